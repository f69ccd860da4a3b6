/*
 * Stores a user's two int settings, train and wifi, keyed by a long user id; all fields are
 * primitives that read as 0 until set, and no value range is enforced.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class UserSettingBean implements Serializable {
    private long userId;
    private int  train;
    private int  wifi;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setTrain(int train) {
        this.train = train;
    }

    public void setWifi(int wifi) {
        this.wifi = wifi;
    }

    public long getUserId() {
        return userId;
    }

    public int getTrain() {
        return train;
    }

    public int getWifi() {
        return wifi;
    }
}
