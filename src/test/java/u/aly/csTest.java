package u.aly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class csTest {

    static class Tracker extends cs {
        String value;

        Tracker() {
            super("mac");
        }

        @Override
        public String f() {
            return value;
        }
    }

    private boolean set(Tracker tracker, String value) {
        tracker.value = value;
        return tracker.a();
    }

    @Test
    public void recordsAChangeWithOldAndNewValueAndCount() {
        Tracker tracker = new Tracker();
        assertTrue(set(tracker, " a1 "));
        assertFalse(set(tracker, "a1"));
        assertTrue(set(tracker, "b2"));
        au change = (au) tracker.e().get(1);
        assertEquals("mac", change.a);
        assertEquals("a1", change.b);
        assertEquals("b2", change.c);
        assertEquals(tracker.d().f(), change.d);
        assertEquals("b2", tracker.d().c());
        assertEquals(2, tracker.d().j());
    }

    @Test
    public void ignoresBlankZeroAndUnknown() {
        Tracker tracker = new Tracker();
        for (String value : new String[] {null, "  ", "0", "Unknown"}) {
            assertFalse(set(tracker, value));
        }
        assertNull(tracker.d());
    }

    @Test
    public void keepsTenChangesAndStopsCountingPastTwenty() {
        Tracker tracker = new Tracker();
        for (int i = 1; i <= 20; i++) {
            set(tracker, "v" + i);
        }
        assertEquals(10, tracker.e().size());
        assertEquals("v20", ((au) tracker.e().get(9)).c);
        assertTrue(tracker.c());
        set(tracker, "v21");
        assertFalse(tracker.c());
    }

    @Test
    public void restoredTrackerReportsNoChangeForItsUnchangedValue() {
        Tracker first = new Tracker();
        set(first, "a1");
        Tracker restored = new Tracker();
        restored.a(new ba(Collections.singletonMap("mac", first.d()), new ArrayList(first.e())));
        assertEquals(1, restored.e().size());
        assertFalse(set(restored, "a1"));
        assertTrue(set(restored, "b2"));
        assertEquals(2, restored.d().j());
    }
}
