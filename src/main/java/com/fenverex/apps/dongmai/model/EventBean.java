/*
 * Holds one activity entry as nine fields: an int id, three strings and five more numeric values,
 * two of them long. Each is written and read through plain accessors with no validation or derived
 * values.
 */
package com.fenverex.apps.dongmai.model;

public class EventBean
{
    /**
     * Every field is primitive or String, so an unset number reads 0 and an unset string reads
     * null; a caller cannot tell a real 0 from a value that was never set.
     */
    private int activityId;
    private String activityTitle;
    private String activityBanner;
    private String activityLink;
    private long up;
    private int activityType;
    /**
     * activitySeq is stored as given; no sorting happens in this class, so any ordering by it is
     * done by callers.
     */
    private int activitySeq;
    private int activityTag;
    private long createTime;

    public void setActivityId(int activityId)
    {
        this.activityId = activityId;
    }

    public void setActivityTitle(String activityTitle)
    {
        this.activityTitle = activityTitle;
    }

    public void setActivityBanner(String activityBanner)
    {
        this.activityBanner = activityBanner;
    }

    public void setActivityLink(String activityLink)
    {
        this.activityLink = activityLink;
    }

    public void setUp(long up)
    {
        this.up = up;
    }

    public void setActivityType(int activityType)
    {
        this.activityType = activityType;
    }

    public void setActivitySeq(int activitySeq)
    {
        this.activitySeq = activitySeq;
    }

    public void setActivityTag(int activityTag)
    {
        this.activityTag = activityTag;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public int getActivityId()
    {
        return activityId;
    }

    public String getActivityTitle()
    {
        return activityTitle;
    }

    public String getActivityBanner()
    {
        return activityBanner;
    }

    public String getActivityLink()
    {
        return activityLink;
    }

    public long getUp()
    {
        return up;
    }

    public int getActivityType()
    {
        return activityType;
    }

    public int getActivitySeq()
    {
        return activitySeq;
    }

    public int getActivityTag()
    {
        return activityTag;
    }

    public long getCreateTime()
    {
        return createTime;
    }
}
