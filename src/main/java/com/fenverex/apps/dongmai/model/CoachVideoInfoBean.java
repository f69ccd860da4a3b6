/*
 * Serializable record of nine nullable fields that pair image and video URL strings with numeric
 * ids, an ordering value, a type and a status. Every setter stores its argument as given and every
 * getter returns it unchanged, with no validation or defaults.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class CoachVideoInfoBean implements Serializable
{
    /**
     * All numeric fields are Integer, so each reads back null until its setter runs; compare them
     * with equals, since == on Integer compares references outside the small cached range.
     */
    private Integer displayId;
    private Integer authId;
    private Integer userId;
    private Integer seq;
    private String imageUrl;
    private String videoUrl;
    private Integer type;
    private Integer status;
    /**
     * webImageUrl is held apart from imageUrl, and nothing in this class derives one from the
     * other.
     */
    private String webImageUrl;

    public void setDisplayId(Integer displayId)
    {
        this.displayId = displayId;
    }

    public void setAuthId(Integer authId)
    {
        this.authId = authId;
    }

    public void setUserId(Integer userId)
    {
        this.userId = userId;
    }

    public void setSeq(Integer seq)
    {
        this.seq = seq;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public void setVideoUrl(String videoUrl)
    {
        this.videoUrl = videoUrl;
    }

    public void setType(Integer type)
    {
        this.type = type;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public void setWebImageUrl(String webImageUrl)
    {
        this.webImageUrl = webImageUrl;
    }

    public Integer getDisplayId()
    {
        return displayId;
    }

    public Integer getAuthId()
    {
        return authId;
    }

    public Integer getUserId()
    {
        return userId;
    }

    public Integer getSeq()
    {
        return seq;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public String getVideoUrl()
    {
        return videoUrl;
    }

    public Integer getType()
    {
        return type;
    }

    public Integer getStatus()
    {
        return status;
    }

    public String getWebImageUrl()
    {
        return webImageUrl;
    }
}
