/*
 * Describes one training plan under a theme: display text, video resource details, coach info,
 * counts, and two nested lists for its actions and user avatars. It is a passive mutable bean;
 * ThemeResultBean holds a list of these, and each entry reaches its TrainActionBean items through
 * planActionModelList. TrainDetailBean carries a near-identical field set, but there time is typed
 * as long and commentCount as int, so values moved between the two need conversion.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No setter validates its argument, so negative counts, null strings and null lists are stored as
 * given.
 */
public class ThemePlanBean implements Serializable {
    private int planId;//训练计划Id
    private int themeId;//主题id
    private int planPeople;//人群
    private int planSeq;//训练计划排序
    private String planName;//训练计划名称
    private String planBg;//训练计划背景图
    private String planDesc;//训练计划描述
    private String videoUrl;//视频流地址
    private String planFileName;//训练计划文件名
    private int planStatus;//训练是否完成
    private int videoType;//视频资源类型
    /**
     * videoSize is a long, so values past 2147483647 are held without overflow, unlike the int
     * count fields.
     */
    private long videoSize;//视频资源大小
    private int planActionNum;//训练包含的训练动作数量
    /**
     * This is an int, whereas TrainActionBean.time and TrainDetailBean.time are long, so assigning
     * either of those here needs an explicit narrowing cast, which drops the bits above
     * Integer.MAX_VALUE.
     */
    private int time;//训练动作耗时
    private String strength;//训练特征
    private String coachName;//教练名称
    private String coachHeadImage;//教练头像
    private long createTime;//训练计划的创建时间
    /**
     * Typed as Object, so it accepts whatever value the producer supplies; callers must check the
     * runtime type before casting, for example with instanceof Number before calling intValue().
     */
    private Object commentCount;//训练计划的评论数
    private int planCalorie;//计划热量
    /**
     * Both list setters keep the caller's ArrayList itself, and the getters hand back that same
     * instance, so edits made through either side change the list the bean holds. A null list
     * stays null.
     */
    private ArrayList<TrainActionBean> planActionModelList;//动作
    private ArrayList<TrainDetailAvatarBean> userSimpleInfoModelList;//头像队列
    public void setPlanId(int planId){
        this.planId = planId;
    }
    public void setThemeId(int themeId){
        this.themeId = themeId;
    }
    public void setPlanPeople(int planPeople){
        this.planPeople = planPeople;
    }
    public void setPlanSeq(int planSeq){
        this.planSeq = planSeq;
    }
    public void setPlanName(String planName){
        this.planName = planName;
    }
    public void setPlanBg(String planBg){
        this.planBg = planBg;
    }
    public void setPlanDesc(String planDesc){
        this.planDesc = planDesc;
    }
    public void setVideoUrl(String videoUrl){
        this.videoUrl = videoUrl;
    }
    public void setPlanStatus(int planStatus){
        this.planStatus = planStatus;
    }
    public void setVideoType(int videoType){
        this.videoType = videoType;
    }
    public void setPlanActionNum(int planActionNum){
        this.planActionNum = planActionNum;
    }
    public void setTime(int time){
        this.time = time;
    }
    public void setCoachName(String coachName){
        this.coachName = coachName;
    }
    public void setCoachHeadImage(String coachHeadImage){
        this.coachHeadImage = coachHeadImage;
    }
    public void setCreateTime(long createTime){
        this.createTime = createTime;
    }
    public void setPlanCalorie(int planCalorie){
        this.planCalorie = planCalorie;
    }
    public void setCommentCount(Object commentCount){
        this.commentCount = commentCount;
    }
    public void setPlanActionModelList(ArrayList<TrainActionBean> planActionModelList){
        this.planActionModelList = planActionModelList;
    }
    public void setUserSimpleInfoModelList(ArrayList<TrainDetailAvatarBean> userSimpleInfoModelList){
        this.userSimpleInfoModelList = userSimpleInfoModelList;
    }
    public int getPlanId(){
        return this.planId;
    }
    public int getThemeId(){
        return this.themeId;
    }
    public int getPlanPeople(){
        return this.planPeople;
    }
    public int getPlanSeq(){
        return this.planSeq;
    }
    public String getPlanName(){
        return this.planName;
    }
    public String getPlanBg(){
        return this.planBg;
    }
    public String getPlanDesc(){
        return this.planDesc;
    }
    public String getVideoUrl(){
        return this.videoUrl;
    }
    public String getPlanFileName() {
        return planFileName;
    }

    public void setPlanFileName(String planFileName) {
        this.planFileName = planFileName;
    }

    public int getPlanStatus(){
        return this.planStatus;
    }
    public int getVideoType(){
        return this.videoType;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public int getPlanActionNum(){
        return this.planActionNum;
    }
    public int getTime(){
        return this.time;
    }
    public String getStrength(){
        return this.strength;
    }
    public String getCoachName(){
        return this.coachName;
    }
    public String getCoachHeadImage(){
        return this.coachHeadImage;
    }
    public long getCreateTime(){
        return this.createTime;
    }
    public Object getCommentCount(){
        return this.commentCount;
    }
    public int getPlanCalorie(){
        return this.planCalorie;
    }
    public ArrayList<TrainActionBean> getPlanActionModelList(){
        return this.planActionModelList;
    }
    public ArrayList<TrainDetailAvatarBean> getUserSimpleInfoModelList(){
        return this.userSimpleInfoModelList;
    }

    public long getVideoSize() {
        return videoSize;
    }
}
