/*
 * Describes one image of a post: its ids, a full image URL, two extra URL variants, a WebP URL,
 * times, and a list of TagInfoBean entries placed on the image. Values are boxed wrappers or
 * references and are null until set.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UserPhotoCompareBean implements Serializable {
    private Long                 atlasId;
    private Long                 userId;
    private String    imageUrl;
    private Long      uploadTime;
    private Long      routeTime;
    private Long      userPublicId;
    /**
     * markId is a Long here but an Integer in StickersTagBean, so Long.equals(Integer) is false
     * even for equal numbers; compare the two through longValue() instead.
     */
    private Long markId;
    /**
     * Stored by reference and shared with the caller's list.
     */
    private ArrayList<TagInfoBean> imageTagModelList;
    /**
     * These two field names begin with a capital letter. Java names are case-sensitive, so in the
     * setters below the parameter imageUrl300 does not shadow the field ImageUrl300, and the
     * assignment without this. still writes the field.
     */
    private String ImageUrl300;
    private String ImageUrl150;
    private String webpImageUrl;

    public void setAtlasId(Long atlasId) {
        this.atlasId = atlasId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setRouteTime(Long routeTime) {
        this.routeTime = routeTime;
    }

    public void setUserPublicId(Long userPublicId) {
        this.userPublicId = userPublicId;
    }

    public void setMarkId(Long markId) {
        this.markId = markId;
    }

    public void setImageTagModelList(ArrayList<TagInfoBean> imageTagModelList) {
        this.imageTagModelList = imageTagModelList;
    }

    public void setImageUrl300(String imageUrl300) {
        ImageUrl300 = imageUrl300;
    }

    public void setImageUrl150(String imageUrl150) {
        ImageUrl150 = imageUrl150;
    }

    public void setWebpImageUrl(String webpImageUrl) {
        this.webpImageUrl = webpImageUrl;
    }

    public Long getAtlasId() {
        return atlasId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    public Long getRouteTime() {
        return routeTime;
    }

    public Long getUserPublicId() {
        return userPublicId;
    }

    public Long getMarkId() {
        return markId;
    }

    public ArrayList<TagInfoBean> getImageTagModelList() {
        return imageTagModelList;
    }

    public String getImageUrl300() {
        return ImageUrl300;
    }

    public String getImageUrl150() {
        return ImageUrl150;
    }

    public String getWebpImageUrl() {
        return webpImageUrl;
    }


}
