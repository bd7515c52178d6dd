/*
 * Checks DbHelper.queryUserInfo against an empty database and then against two inserted rows. With
 * no rows it returns null; with two it must map the second row, column by column, into UserInfo.
 * The insert lists nineteen values by position, so their order must match the user_info table's
 * column order. Each column gets a distinct number, for example 20 to 28 in the second row, so a
 * swapped column shows as a failed assertion.
 */
package com.galtarel.waijiao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galtarel.waijiao.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void queryUserInfoReturnsLastRowByColumnOrNullWhenEmpty() {
        // Robolectric gives each test a new application, so the database starts with no rows.
        DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
        assertNull(db.queryUserInfo());

        String insert = "insert into user_info values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        db.getWritableDatabase().execSQL(insert, new Object[] {1, "s1", "old", "p1", "n1", "q1", "r1", 10, 0.1,
                11, 12, 13, "t1", 14, 0.2, 15, 16, 17, 18});
        // The second row is the one expected back; the first has different values in every column
        // so a wrong row is caught.
        db.getWritableDatabase().execSQL(insert, new Object[] {2, "s2", "amy", "p2", "Amy", "q2", "r2", 20, 0.5,
                21, 22, 23, "t2", 24, 0.75, 25, 26, 27, 28});
        UserInfo user = db.queryUserInfo();

        assertEquals(2, user.getUserId());
        assertEquals("s2", user.getSessionId());
        assertEquals("amy", user.getUserName());
        assertEquals("p2", user.getPassword());
        assertEquals("Amy", user.getNickName());
        assertEquals("q2", user.getQuestionRange());
        assertEquals("r2", user.getRegionCatalogId());
        assertEquals(20, user.getForecastScore());
        // A delta of 0 demands exact doubles; 0.5 and 0.75 are exactly representable, so this
        // holds.
        assertEquals(0.5, user.getBeat(), 0);
        assertEquals(21, user.getExperience());
        assertEquals(22, user.getPetId());
        assertEquals(23, user.getPetStatus());
        assertEquals("t2", user.getTag());
        assertEquals(24, user.getFinish());
        assertEquals(0.75, user.getRightRate(), 0);
        assertEquals(25, user.getTotalUse());
        assertEquals(26, user.getRank());
        assertEquals(27, user.getTotalFriend());
        assertEquals(28, user.getIsFans());
    }
}
