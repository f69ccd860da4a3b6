/*
 * Holds one sticker tag record as a mutable bean of boxed values, with a plain getter and setter
 * for each field and no other logic.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

/**
 * Instances are Java-serializable, but no serialVersionUID is declared, so the runtime derives one
 * from the class shape; adding, removing or retyping a field stops older serialized copies from
 * being read back.
 */
public class StickersTagBean implements Serializable {
    /**
     * Every field is a wrapper type, so an unset value reads back as null, and unboxing it into an
     * int or long throws NullPointerException.
     */
    private Integer markId;
    private Integer tag;
    private String  markText;
    private Integer markType;
    private String markUrl;
    private String selectMarkUrl;
    private Long   addTime;
    private Integer   status;

    public void setMarkId(Integer markId) {
        this.markId = markId;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public void setMarkText(String markText) {
        this.markText = markText;
    }

    public void setMarkType(Integer markType) {
        this.markType = markType;
    }

    public void setMarkUrl(String markUrl) {
        this.markUrl = markUrl;
    }

    public void setSelectMarkUrl(String selectMarkUrl) {
        this.selectMarkUrl = selectMarkUrl;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getMarkId() {
        return markId;
    }

    public Integer getTag() {
        return tag;
    }

    public String getMarkText() {
        return markText;
    }

    public Integer getMarkType() {
        return markType;
    }

    public String getMarkUrl() {
        return markUrl;
    }

    public String getSelectMarkUrl() {
        return selectMarkUrl;
    }

    public Long getAddTime() {
        return addTime;
    }

    public Integer getStatus() {
        return status;
    }
}
