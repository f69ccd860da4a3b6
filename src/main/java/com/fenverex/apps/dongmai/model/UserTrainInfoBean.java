/*
 * Holds a user's training summary: head image and nickname strings, sex, training count, training
 * seconds and consecutive training days, all as primitive or String fields with plain accessors;
 * the class does not implement Serializable.
 */
package com.fenverex.apps.dongmai.model;

public class UserTrainInfoBean{
    /**
     * Declared before the field it reads, which is legal because Java resolves fields across the
     * whole class body.
     */
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    private long userId;
    private String headImage;//用户头像
    private String nickname;//用户昵称
    private int sex;//性别
    private int trainNum;//训练次数
    /**
     * trainSeconds is an int, so it caps at 2147483647 seconds, and a larger long total cast into
     * it wraps to a wrong value.
     */
    private int trainSeconds;//运动时长
    private int continueTrainDay;//连续训练天数

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getTrainNum() {
        return trainNum;
    }

    public void setTrainNum(int trainNum) {
        this.trainNum = trainNum;
    }

    public int getTrainSeconds() {
        return trainSeconds;
    }

    public void setTrainSeconds(int trainSeconds) {
        this.trainSeconds = trainSeconds;
    }

    public int getContinueTrainDay() {
        return continueTrainDay;
    }

    public void setContinueTrainDay(int continueTrainDay) {
        this.continueTrainDay = continueTrainDay;
    }
}
