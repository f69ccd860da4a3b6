/*
 * Records a user's state on one theme: progress, finish state, update time and finish count, with
 * themeModel and themePlanModelList typed as Object. ThemeBean holds one of these as
 * userThemeModel, and ThemeResultBean has the same fields, with ThemeBean and
 * ArrayList<ThemePlanBean> in place of the two Object members.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class UserThemeBean implements Serializable{
    private int themeId;//主题id
    private int progress;//主题进度值
    private int finish;//主题完成状态
    private long updateTime;//主题状态更改时间
    private int finishNum;//主题完成次数
    /**
     * Any object is accepted, so readers must cast, for example to ThemeBean, after an instanceof
     * check; Java serialization of this bean fails if the held value is not Serializable.
     */
    private Object themeModel;//主题信息
    private Object themePlanModelList;//主题下的训练计划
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
    public void setThemeModel(Object themeModel){
        this.themeModel = themeModel;
    }
    public void setThemePlanModelList(Object themePlanModelList){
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
    public Object getThemeModel(){
        return this.themeModel;
    }
    public Object getThemePlanModelList(){
        return this.themePlanModelList;
    }
}
