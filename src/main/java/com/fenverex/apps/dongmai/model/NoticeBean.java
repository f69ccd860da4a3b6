/*
 * Holds one notice: a long id, an int noticeUser, a nullable userId, content and link strings, and
 * an int type, a long time and an int status, each with a plain setter and getter.
 */
package com.fenverex.apps.dongmai.model;

public class NoticeBean
{
    private long id;
    private int noticeUser;
    /**
     * userId is the only boxed number, so it alone can be null, while the other numeric fields
     * default to 0.
     */
    private Integer userId;
    private String content;
    private String link;
    private int noticeType;
    private long noticeTime;
    /**
     * noticeStatus and noticeType are raw ints with no constants here; which values are valid is
     * decided outside this class.
     */
    private int noticeStatus;

    public void setId(long id)
    {
        this.id = id;
    }

    public void setNoticeUser(int noticeUser)
    {
        this.noticeUser = noticeUser;
    }

    public void setUserId(Integer userId)
    {
        this.userId = userId;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    public void setNoticeType(int noticeType)
    {
        this.noticeType = noticeType;
    }

    public void setNoticeTime(long noticeTime)
    {
        this.noticeTime = noticeTime;
    }

    public void setNoticeStatus(int noticeStatus)
    {
        this.noticeStatus = noticeStatus;
    }

    public long getId()
    {
        return id;
    }

    public int getNoticeUser()
    {
        return noticeUser;
    }

    public Integer getUserId()
    {
        return userId;
    }

    public String getContent()
    {
        return content;
    }

    public String getLink()
    {
        return link;
    }

    public int getNoticeType()
    {
        return noticeType;
    }

    public long getNoticeTime()
    {
        return noticeTime;
    }

    public int getNoticeStatus()
    {
        return noticeStatus;
    }
}
