/*
 * Represents one user post, with text, link, sound and video strings, a tag, a type and times,
 * plus an ordered list of its images as UserPhotoCompareBean entries. UserPhotoResultBean groups
 * these posts into a list. All scalar fields are wrappers, so any of them may be null.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户发布动态的类型
 */
public class UserPhotoBean implements Serializable {
    /**
     * UserPhotoCompareBean has a field of the same name and type, but setting this value does not
     * update the images already in atlasModelList.
     */
    private Long       userPublicId;
    private Long       userId;
    private String     content;
    private String     link;
    private String     sound;
    private String     video;
    private Long       tag;
    private Integer    type;
    /**
     * publishTime and ptime are separate Long fields with no link between them in this class; each
     * is set and read on its own.
     */
    private Long       publishTime;
    /**
     * The setter keeps the passed list itself, so adding or removing images through the caller's
     * reference changes this post's list.
     */
    private ArrayList<UserPhotoCompareBean> atlasModelList;
    private Long   ptime;

    public void setUserPublicId(Long userPublicId) {
        this.userPublicId = userPublicId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setTag(Long tag) {
        this.tag = tag;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public void setAtlasModelList(ArrayList<UserPhotoCompareBean> atlasModelList) {
        this.atlasModelList = atlasModelList;
    }

    public void setPtime(Long ptime) {
        this.ptime = ptime;
    }

    public Long getUserPublicId() {
        return userPublicId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getSound() {
        return sound;
    }

    public String getVideo() {
        return video;
    }

    public Long getTag() {
        return tag;
    }

    public Integer getType() {
        return type;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public ArrayList<UserPhotoCompareBean> getAtlasModelList() {
        return atlasModelList;
    }

    public Long getPtime() {
        return ptime;
    }


}
