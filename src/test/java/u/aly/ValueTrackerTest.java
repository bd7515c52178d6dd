/*
 * Drives ValueTracker through a subclass whose currentValue() returns a field, so set() both
 * changes the value and runs one update. The tests cover trimming and repeat detection, the
 * ignored placeholder values, the ten-entry history with the count limit, and restore from an
 * Imprint.
 */
package u.aly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class ValueTrackerTest {

    static class Tracker extends ValueTracker {
        String value;

        Tracker() {
            // Every tracker here uses the name "mac", which restore matches against both the
            // record key and each change's name.
            super("mac");
        }

        @Override
        public String currentValue() {
            return value;
        }
    }

    private boolean set(Tracker tracker, String value) {
        tracker.value = value;
        return tracker.update();
    }

    @Test
    public void recordsAChangeWithOldAndNewValueAndCount() {
        Tracker tracker = new Tracker();
        // " a1 " is stored trimmed, so "a1" next is no change and the count ends at 2, not 3.
        assertTrue(set(tracker, " a1 "));
        assertFalse(set(tracker, "a1"));
        assertTrue(set(tracker, "b2"));
        ValueChange change = (ValueChange) tracker.getChanges().get(1);
        assertEquals("mac", change.name);
        assertEquals("a1", change.oldValue);
        assertEquals("b2", change.newValue);
        assertEquals(tracker.getRecord().getTime(), change.time);
        assertEquals("b2", tracker.getRecord().getValue());
        assertEquals(2, tracker.getRecord().getCount());
    }

    @Test
    public void ignoresBlankZeroAndUnknown() {
        Tracker tracker = new Tracker();
        for (String value : new String[] {null, "  ", "0", "Unknown"}) {
            assertFalse(set(tracker, value));
        }
        assertNull(tracker.getRecord());
    }

    @Test
    public void keepsTenChangesAndStopsCountingPastTwenty() {
        Tracker tracker = new Tracker();
        // Twenty changes leave v11 to v20 in the history and a count of 20, still within the
        // limit; v21 takes it to 21.
        for (int i = 1; i <= 20; i++) {
            set(tracker, "v" + i);
        }
        assertEquals(10, tracker.getChanges().size());
        assertEquals("v20", ((ValueChange) tracker.getChanges().get(9)).newValue);
        assertTrue(tracker.isWithinChangeLimit());
        set(tracker, "v21");
        assertFalse(tracker.isWithinChangeLimit());
    }

    @Test
    public void restoredTrackerReportsNoChangeForItsUnchangedValue() {
        Tracker first = new Tracker();
        set(first, "a1");
        Tracker restored = new Tracker();
        // The imprint shares first's record object, so updating restored also changes first's
        // record in place.
        restored.restore(new Imprint(Collections.singletonMap("mac", first.getRecord()), new ArrayList(first.getChanges())));
        assertEquals(1, restored.getChanges().size());
        assertFalse(set(restored, "a1"));
        assertTrue(set(restored, "b2"));
        // The count continues from the restored record's 1 rather than restarting.
        assertEquals(2, restored.getRecord().getCount());
    }
}
