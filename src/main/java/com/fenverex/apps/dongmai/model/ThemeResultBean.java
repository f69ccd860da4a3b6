/*
 * Bundles a user's progress on one theme with the theme itself and its plans: themeModel is a
 * ThemeBean and themePlanModelList is a list of ThemePlanBean. It mirrors UserThemeBean field for
 * field, except that those two members are typed here rather than held as Object.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ThemeResultBean implements Serializable{
    private int themeId;//主题id
    /**
     * progress and finish are plain ints, and their setters apply no range check.
     */
    private int progress;//主题进度值
    private int finish;//主题完成状态
    private long updateTime;//主题状态更改时间
    private int finishNum;//主题完成次数
    private ThemeBean themeModel;//主题信息
    /**
     * Kept by reference, so the setter and getter share the caller's list; the field is null until
     * set.
     */
    private ArrayList<ThemePlanBean> themePlanModelList;//主题下的训练计划
    public void setThemeId(int themeId){
        this.themeId = themeId;
    }
    public void setProgress(int progress){
        this.progress = progress;
    }
    public void setFinish(int finish){
        this.finish = finish;
    }
    public void setUpdateTime(long updateTime){
        this.updateTime = updateTime;
    }
    public void setFinishNum(int finishNum){
        this.finishNum = finishNum;
    }
    public void setThemeModel(ThemeBean themeModel){
        this.themeModel = themeModel;
    }
    public void setThemePlanModelList(ArrayList<ThemePlanBean> themePlanModelList){
        this.themePlanModelList = themePlanModelList;
    }
    public int getThemeId(){
        return this.themeId;
    }
    public int getProgress(){
        return this.progress;
    }
    public int getFinish(){
        return this.finish;
    }
    public long getUpdateTime(){
        return this.updateTime;
    }
    public int getFinishNum(){
        return this.finishNum;
    }
    public ThemeBean getThemeModel(){
        return this.themeModel;
    }
    public ArrayList<ThemePlanBean> getThemePlanModelList(){
        return this.themePlanModelList;
    }
}
