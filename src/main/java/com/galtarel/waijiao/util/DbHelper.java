/*
 * SQLite helper for the database "91waijiao.db" at version 1, holding a single user_info table of
 * 19 columns. onCreate builds that table the first time the database is opened. queryUserInfo
 * reads every row, maps each one by column index onto a new UserInfo, and returns the one built
 * last, or null if the table is empty. It logs the result through LogUtil with the session id and
 * password masked, then closes both the cursor and the helper, so each later query reopens the
 * database.
 */
package com.galtarel.waijiao.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galtarel.waijiao.model.UserInfo;

/**
 * 数据库相关类
 */
public class DbHelper extends SQLiteOpenHelper {

    private static String TAG = DbHelper.class.getName();

    private final static String dbName = "91waijiao.db";   // 数据库名
    private static String tableName = "user_info";                       // 表名


    public DbHelper(Context context) {
        // A null factory means default cursors; version 1 is the value SQLiteOpenHelper compares
        // against the stored version on open.
        super(context, dbName, null, 1);    //创建数据库
    }

    public void closeDb() {                  //关闭数据库
        this.close();
    }

    /**
     * Each row replaces userInfo, so the last row read wins: with two rows, the second row's
     * values are returned.
     */
    public UserInfo queryUserInfo() {                                         //查询数据库数据
        UserInfo userInfo = null;
        String selectSql = "select * from " + tableName;
        Cursor cursor = this.getReadableDatabase().rawQuery(selectSql, null);
        while (cursor.moveToNext()) {
            userInfo = new UserInfo();
            // "select *" returns columns in table-definition order, so indexes 0 to 18 depend on
            // the column order in onCreate; inserting or reordering a column there shifts every
            // mapping below it.
            userInfo.setUserId(cursor.getInt(0));
            userInfo.setSessionId(cursor.getString(1));
            userInfo.setUserName(cursor.getString(2));
            userInfo.setPassword(cursor.getString(3));
            userInfo.setNickName(cursor.getString(4));
            userInfo.setQuestionRange(cursor.getString(5));
            userInfo.setRegionCatalogId(cursor.getString(6));
            userInfo.setForecastScore(cursor.getInt(7));
            userInfo.setBeat(cursor.getDouble(8));
            userInfo.setExperience(cursor.getInt(9));
            userInfo.setPetId(cursor.getInt(10));
            userInfo.setPetStatus(cursor.getInt(11));
            userInfo.setTag(cursor.getString(12));
            userInfo.setFinish(cursor.getInt(13));
			userInfo.setRightRate(cursor.getDouble(14));
			userInfo.setTotalUse(cursor.getInt(15));
			userInfo.setRank(cursor.getInt(16));
			userInfo.setTotalFriend(cursor.getInt(17));
			userInfo.setIsFans(cursor.getInt(18));
        }
        if (userInfo != null) {
            // The message string is built whether or not logging is enabled, but LogUtil prints it
            // only when LogUtil.debug is true.
            LogUtil.logDebug(TAG, "用户信息: \nuserId:" + userInfo.getUserId()
                    + "\nsessionId:" + "******"
                    + "\nuserName:" + userInfo.getUserName()
                    + "\npassword:" + "******"
                    + "\nnickName:" + userInfo.getNickName()
                    + "\nquestionRange:" + userInfo.getQuestionRange()
                    + "\nregionCatalogId:" + userInfo.getRegionCatalogId()
                    + "\nforecastScore:" + userInfo.getForecastScore()
                    + "\nbeat:" + userInfo.getBeat()
                    + "\nexperience:" + userInfo.getExperience()
                    + "\npetId:" + userInfo.getPetId()
                    + "\npetStatus:" + userInfo.getPetStatus()
                    + "\ntag:" + userInfo.getTag()
                    + "\nfinish:" + userInfo.getFinish()
					+ "\nrightRate:" + userInfo.getRightRate()
					+ "\ntotalUse:" + userInfo.getTotalUse()
					+ "\nrank:" + userInfo.getRank()
					+ "\ntotalFriend:" + userInfo.getTotalFriend()
					+ "\nisFans:" + userInfo.getIsFans() + "\n"
            );
        }
        cursor.close();
        // Closing the helper closes its open database; a later getReadableDatabase call opens it
        // again.
        this.closeDb();

        return userInfo;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here defines the indexes queryUserInfo reads. There is no primary key,
        // so repeated inserts can leave several rows.
        String createTable = "create table " + tableName + "(" +
                "user_id int , " +
                "session_id char , " +
                "user_name char, " +
                "password char , " +
                "nickName char," +
                "question_range char , " +
                "region_catalog_id char," +
                "forecast_score int , " +
                "beat double, " +
                "experience int , " +
                "pet_id int , " +
                "pet_status int , " +
                "tag char," +
                "finish int , " +
                "right_rate double , " +
                "total_use int , " +
                "rank int , " +
                "total_friend int , " +
                "is_fans int" + ")";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
