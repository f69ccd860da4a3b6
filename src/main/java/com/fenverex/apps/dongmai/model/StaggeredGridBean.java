/*
 * Serializable record of one published item: Long ids, content, link, sound and video strings,
 * Integer tag and type, Long publishTime and ptime, and a list of UserPhotoCompareBean entries.
 * Setters store arguments as given and getters return them, with no checks or derived values.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StaggeredGridBean implements Serializable
{
    /**
     * All numeric fields are boxed and read null until set; unboxing an unset one throws
     * NullPointerException.
     */
    private Long userPublicId;
    private Long userId;
    private String content;
    private String link;
    private String sound;
    private String video;
    private Integer tag;
    private Integer type;
    private Long publishTime;
    /**
     * Stored and returned by reference, so adding to the returned list changes this bean; the bean
     * serializes only if UserPhotoCompareBean is serializable too.
     */
    private ArrayList<UserPhotoCompareBean> atlasModelList;
    /**
     * ptime and publishTime are separate Long fields; neither setter touches the other, so the two
     * can differ.
     */
    private Long ptime;

    public void setUserPublicId(Long userPublicId)
    {
        this.userPublicId = userPublicId;
    }

    public void setUserId(Long userId)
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

    public void setSound(String sound)
    {
        this.sound = sound;
    }

    public void setVideo(String video)
    {
        this.video = video;
    }

    public void setTag(Integer tag)
    {
        this.tag = tag;
    }

    public void setType(Integer type)
    {
        this.type = type;
    }

    public void setPublishTime(Long publishTime)
    {
        this.publishTime = publishTime;
    }

    public void setAtlasModelList(ArrayList<UserPhotoCompareBean> atlasModelList)
    {
        this.atlasModelList = atlasModelList;
    }

    public void setPtime(Long ptime)
    {
        this.ptime = ptime;
    }

    public Long getUserPublicId()
    {
        return userPublicId;
    }

    public Long getUserId()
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

    public String getSound()
    {
        return sound;
    }

    public String getVideo()
    {
        return video;
    }

    public Integer getTag()
    {
        return tag;
    }

    public Integer getType()
    {
        return type;
    }

    public Long getPublishTime()
    {
        return publishTime;
    }

    public ArrayList<UserPhotoCompareBean> getAtlasModelList()
    {
        return atlasModelList;
    }

    public Long getPtime()
    {
        return ptime;
    }
}
