/*
 * Holds one user's account, session and progress values as a mutable bean with a plain getter and
 * setter for each field, and implements Serializable so whole instances can go through Java
 * serialization. DbHelper.queryUserInfo fills every field from one user_info row by column index,
 * then reads them all back for a debug log. Setters store any value without checks, so until set,
 * the numeric fields read as 0 or 0.0 and the strings as null.
 */
package com.galtarel.waijiao.model;

import java.io.Serializable;

/**
 * 用户信息实体类
 */
public class UserInfo implements Serializable {
    /**
     * Filled from column 0 of user_info; field order here differs from the table, where session_id
     * is column 1 and user_name is column 2.
     */
    private int userId;
    private String userName;
    /**
     * Printed as "******" rather than its value in DbHelper's debug log, like sessionId.
     */
    private String password;
    private String nickName;
    /**
     * Read from column 1 (session_id) by DbHelper.queryUserInfo.
     */
    private String sessionId;
    private String questionRange;
    private String regionCatalogId;
    private int forecastScore;
    /**
     * Stored as a double and read with getDouble from column 8, like rightRate from column 14.
     */
    private double beat;
    private int experience;

    /**
     * The fields from here down map in order to table columns 10 through 18, pet_id to is_fans.
     */
    private int petId;
    private int petStatus;
    private String tag;
    private int finish;
    private double rightRate;
    private int totalUse;
    private int rank;
    private int totalFriend;
    private int isFans;

    public int getUserId() {
        return userId;
    }

    public void setBeat(double beat) {
        this.beat = beat;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setRightRate(double rightRate) {
        this.rightRate = rightRate;
    }

    public void setForecastScore(int forecastScore) {
        this.forecastScore = forecastScore;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setPetStatus(int petStatus) {
        this.petStatus = petStatus;
    }

    public void setQuestionRange(String questionRange) {
        this.questionRange = questionRange;
    }

    public String getQuestionRange() {
        return questionRange;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setRegionCatalogId(String regionCatalogId) {
        this.regionCatalogId = regionCatalogId;
    }

    public String getRegionCatalogId() {
        return regionCatalogId;
    }

    public void setTotalUse(int totalUse) {
        this.totalUse = totalUse;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getForecastScore() {
        return forecastScore;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getBeat() {
        return beat;
    }

    public void setTotalFriend(int totalFriend) {
        this.totalFriend = totalFriend;
    }

    public int getExperience() {
        return experience;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public int getPetId() {
        return petId;
    }

    public int getPetStatus() {
        return petStatus;
    }

    public String getTag() {
        return tag;
    }

    public int getFinish() {
        return finish;
    }

    public double getRightRate() {
        return rightRate;
    }

    public int getTotalUse() {
        return totalUse;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalFriend() {
        return totalFriend;
    }

    public int getIsFans() {
        return isFans;
    }
}
