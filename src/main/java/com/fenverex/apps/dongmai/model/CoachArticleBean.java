/*
 * Serializable state of one coach article: ids, a type code, text, counters, video links and an
 * image list. Only the praise flag and the praise and share counts have setters, so these are the
 * fields the client changes after loading. The comment count and everything else keep their loaded
 * values.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CoachArticleBean implements Serializable
{
    private int columnId;
    private int authId;
    /**
     * This id is boxed, unlike the other ids, so it can be null, and callers that unbox it must
     * check first.
     */
    private Integer userId;
    private int type;
    private String content;
    private boolean praise;
    private int praiseNum;
    private int shareNum;
    private int commentNum;
    private String videoImageUrl;
    private String videoUrl;
    /**
     * Nothing here initialises the image list, so it is null unless it was filled when the article
     * was loaded.
     */
    private ArrayList<CoachImageBean> userColumnAtlasModelList;

    public void setPraise(boolean praise)
    {
        this.praise = praise;
    }

    public void setPraiseNum(int praiseNum)
    {
        this.praiseNum = praiseNum;
    }

    public void setShareNum(int shareNum)
    {
        this.shareNum = shareNum;
    }

    public int getColumnId()
    {
        return columnId;
    }

    public int getAuthId()
    {
        return authId;
    }

    public Integer getUserId()
    {
        return userId;
    }

    public int getType()
    {
        return type;
    }

    public String getContent()
    {
        return content;
    }

    public boolean isPraise()
    {
        return praise;
    }

    public int getPraiseNum()
    {
        return praiseNum;
    }

    public int getShareNum()
    {
        return shareNum;
    }

    public int getCommentNum()
    {
        return commentNum;
    }

    public String getVideoImageUrl()
    {
        return videoImageUrl;
    }

    public String getVideoUrl()
    {
        return videoUrl;
    }

    public ArrayList<CoachImageBean> getUserColumnAtlasModelList()
    {
        return userColumnAtlasModelList;
    }
}
