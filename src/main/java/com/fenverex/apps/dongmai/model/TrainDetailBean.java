/*
 * Carries the detail view of one training plan: plan text and images, video location and type,
 * coach data, action count, time, comment count, and lists of its actions and of user avatars. It
 * only stores values, with a setter and getter per field and no validation. Its fields overlap
 * ThemePlanBean, but here time is long and commentCount is int, and planFileName, videoSize,
 * strength and planCalorie are absent, so copying between the two drops or converts those values.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainDetailBean implements Serializable
{
    private int planId;//训练计划Id
    private int themeId;//主题ID
    private int planPeople;//人群
    private int planSeq;//训练计划排序
    private String planName;//训练计划名称
    private String planBg;//训练计划背景图
    private String planDesc;//训练计划描述
    private String videoUrl;//视频流地址
    /**
     * planStatus, videoType and planPeople are plain ints that default to 0, and the code attaches
     * no meaning to particular values.
     */
    private int planStatus;//训练是否完成
    private int videoType;//视频资源类型
    private int planActionNum;//训练包含的训练动作数量
    /**
     * This is a long, so a ThemePlanBean.time int assigns here by widening with no loss, while the
     * reverse direction needs a cast.
     */
    private long time;//训练时长
    private String coachName;//教练名称
    private String coachHeadImage;//教练头像
    private long createTime;//训练动作的创建时间
    /**
     * This is a primitive int, so a missing count reads as 0; converting from ThemePlanBean's
     * Object commentCount requires a type check and a cast first.
     */
    private int commentCount;//训练动作的评论数
    /**
     * The list is stored and returned as the same ArrayList instance; its TrainActionBean elements
     * carry their own planId, which nothing here compares against this bean's planId.
     */
    private ArrayList<TrainActionBean> planActionModelList;//动作
    /**
     * Holds TrainDetailAvatarBean elements by reference, and stays null until the setter runs.
     */
    private ArrayList<TrainDetailAvatarBean> userSimpleInfoModelList;//首页默认的头像队列
    public void setPlanId(int planId)
    {
        this.planId = planId;
    }

    public void setThemeId(int themeId)
    {
        this.themeId = themeId;
    }

    public void setPlanPeople(int planPeople)
    {
        this.planPeople = planPeople;
    }

    public void setPlanSeq(int planSeq)
    {
        this.planSeq = planSeq;
    }

    public void setPlanName(String planName)
    {
        this.planName = planName;
    }

    public void setPlanBg(String planBg)
    {
        this.planBg = planBg;
    }

    public void setPlanDesc(String planDesc)
    {
        this.planDesc = planDesc;
    }

    public void setVideoUrl(String videoUrl)
    {
        this.videoUrl = videoUrl;
    }

    public void setPlanStatus(int planStatus)
    {
        this.planStatus = planStatus;
    }

    public void setVideoType(int videoType)
    {
        this.videoType = videoType;
    }

    public void setPlanActionNum(int planActionNum)
    {
        this.planActionNum = planActionNum;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public void setCoachName(String coachName)
    {
        this.coachName = coachName;
    }

    public void setCoachHeadImage(String coachHeadImage)
    {
        this.coachHeadImage = coachHeadImage;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public void setCommentCount(int commentCount)
    {
        this.commentCount = commentCount;
    }

    public void setPlanActionModelList(ArrayList<TrainActionBean> planActionModelList)
    {
        this.planActionModelList = planActionModelList;
    }

    public void setUserSimpleInfoModelList(ArrayList<TrainDetailAvatarBean> userSimpleInfoModelList)
    {
        this.userSimpleInfoModelList = userSimpleInfoModelList;
    }

    public int getPlanId()
    {
        return this.planId;
    }

    public int getThemeId()
    {
        return this.themeId;
    }

    public int getPlanPeople()
    {
        return this.planPeople;
    }

    public int getPlanSeq()
    {
        return this.planSeq;
    }

    public String getPlanName()
    {
        return this.planName;
    }

    public String getPlanBg()
    {
        return this.planBg;
    }

    public String getPlanDesc()
    {
        return this.planDesc;
    }

    public String getVideoUrl()
    {
        return this.videoUrl;
    }

    public int getPlanStatus()
    {
        return this.planStatus;
    }

    public int getVideoType()
    {
        return this.videoType;
    }

    public int getPlanActionNum()
    {
        return this.planActionNum;
    }

    public long getTime()
    {
        return this.time;
    }

    public String getCoachName()
    {
        return this.coachName;
    }

    public String getCoachHeadImage()
    {
        return this.coachHeadImage;
    }

    public long getCreateTime()
    {
        return this.createTime;
    }

    public int getCommentCount()
    {
        return this.commentCount;
    }

    public ArrayList<TrainActionBean> getPlanActionModelList()
    {
        return this.planActionModelList;
    }

    public ArrayList<TrainDetailAvatarBean> getUserSimpleInfoModelList()
    {
        return this.userSimpleInfoModelList;
    }
}
