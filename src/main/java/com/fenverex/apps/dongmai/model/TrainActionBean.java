/*
 * Describes one action inside a training plan, with its order, text and several duration values,
 * as a serializable bean of primitives and strings; ThemePlanBean and TrainDetailBean each hold
 * lists of these.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class TrainActionBean implements Serializable{
    private int actionId;//训练的动作Id
    private int actionSeq;//训练的动作排序
    /**
     * Holds a plan id of its own, separate from the planId of whichever ThemePlanBean or
     * TrainDetailBean list contains this action; nothing in these classes keeps the two equal.
     */
    private int planId;//训练计划Id
    private String actionName;//动作名称
    private String actionDesc;//动作描述
    private long time;//动作时长
    private long jumpTime;//动作跳过时长
    private long readyTime;//动作准备阶段时长
    /**
     * restTime is an int while the other durations are long; in an expression such as time +
     * restTime it is widened to long, but storing a long sum back here needs a narrowing cast.
     */
    private int restTime;//动作间歇阶段时长
    public void setActionId(int actionId){
        this.actionId = actionId;
    }
    public void setActionSeq(int actionSeq){
        this.actionSeq = actionSeq;
    }
    public void setPlanId(int planId){
        this.planId = planId;
    }
    public void setActionName(String actionName){
        this.actionName = actionName;
    }
    public void setActionDesc(String actionDesc){
        this.actionDesc = actionDesc;
    }
    public void setTime(long time){
        this.time = time;
    }
    public void setJumpTime(long jumpTime){
        this.jumpTime = jumpTime;
    }
    public void setReadyTime(long readyTime){
        this.readyTime = readyTime;
    }
    public void setRestTime(int restTime){
        this.restTime = restTime;
    }
    public int getActionId(){
        return this.actionId;
    }
    public int getActionSeq(){
        return this.actionSeq;
    }
    public int getPlanId(){
        return this.planId;
    }
    public String getActionName(){
        return this.actionName;
    }
    public String getActionDesc(){
        return this.actionDesc;
    }
    public long getTime(){
        return this.time;
    }
    public long getJumpTime(){
        return this.jumpTime;
    }
    public long getReadyTime(){
        return this.readyTime;
    }
    public int getRestTime(){
        return this.restTime;
    }
}
