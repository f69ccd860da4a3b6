/*
 * Carries one training theme: its text, image, plan and ordering values, plus an optional link to
 * the user's own state for that theme in a UserThemeBean. Fields are primitives or references that
 * are set and read through plain accessors, and ThemeResultBean embeds this type as its
 * themeModel.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class ThemeBean implements Serializable{
    /**
     * The int and long fields default to 0 when never set, so a stored 0 cannot be told apart from
     * a missing value.
     */
    private int themeId;//主题id
    private String themeName;//主题名称 例如轻盈小蛮腰。
    private String themeTitle;//主题标题
    private String themeDesc;//主题描述
    private String themeBg;//主题图片
    private int themePlan;//主题训练计划
    private String themePeople;//主题训练人群
    private int themeSeq;//主题排序
    private int themeTag;//主题标签
    private long createTime;//主题创建时间
    /**
     * Stored by reference exactly as passed to the setter, and null when no user state was
     * attached. Serializing a ThemeBean also serializes this object and, through its Object-typed
     * fields, whatever runtime values they hold, which must themselves be serializable.
     */
    private UserThemeBean userThemeModel;
    public void setThemeId(int themeId){
        this.themeId = themeId;
    }
    public void setThemeName(String themeName){
        this.themeName = themeName;
    }
    public void setThemeTitle(String themeTitle){
        this.themeTitle = themeTitle;
    }
    public void setThemeDesc(String themeDesc){
        this.themeDesc = themeDesc;
    }
    public void setThemeBg(String themeBg){
        this.themeBg = themeBg;
    }
    public void setThemePlan(int themePlan){
        this.themePlan = themePlan;
    }
    public void setThemePeople(String themePeople){
        this.themePeople = themePeople;
    }
    public void setThemeSeq(int themeSeq){
        this.themeSeq = themeSeq;
    }
    public void setThemeTag(int themeTag){
        this.themeTag = themeTag;
    }
    public void setCreateTime(long createTime){
        this.createTime = createTime;
    }
    public void setUserThemeModel(UserThemeBean userThemeModel){
        this.userThemeModel = userThemeModel;
    }
    public int getThemeId(){
        return this.themeId;
    }
    public String getThemeName(){
        return this.themeName;
    }
    public String getThemeTitle(){
        return this.themeTitle;
    }
    public String getThemeDesc(){
        return this.themeDesc;
    }
    public String getThemeBg(){
        return this.themeBg;
    }
    public int getThemePlan(){
        return this.themePlan;
    }
    public String getThemePeople(){
        return this.themePeople;
    }
    public int getThemeSeq(){
        return this.themeSeq;
    }
    public int getThemeTag(){
        return this.themeTag;
    }
    public long getCreateTime(){
        return this.createTime;
    }
    public UserThemeBean getUserThemeModel(){
        return this.userThemeModel;
    }
}
