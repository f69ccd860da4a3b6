/*
 * Wraps a list of UserPhotoBean posts together with an Integer tag, held as one serializable
 * value.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户照片列表返回信息
 */
public class UserPhotoResultBean implements Serializable {
    private Integer            tag;
    /**
     * Null until set; the getter returns the same ArrayList instance the setter received.
     */
    private ArrayList<UserPhotoBean> userPublicModelList;

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public void setUserPublicModelList(ArrayList<UserPhotoBean> userPublicModelList) {
        this.userPublicModelList = userPublicModelList;
    }

    public Integer getTag() {
        return tag;
    }

    public ArrayList<UserPhotoBean> getUserPublicModelList() {
        return userPublicModelList;
    }
}
