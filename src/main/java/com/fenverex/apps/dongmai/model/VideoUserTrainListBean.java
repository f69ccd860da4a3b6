/*
 * Describes one training-log entry in a paged list. It holds the log itself (id, content, type,
 * video url, creation time), the plan it belongs to (name, stage, theme, image, finish count) and
 * the owner's profile as a nested VideoUserTrainBean. No setter checks or converts its argument,
 * so any field may be null until it is filled. VideoUserTrainResultBean keeps a list of these for
 * each page.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class VideoUserTrainListBean implements Serializable {
	private Integer id;//训练日志的id,编号.
	/**
	 * userId is a Long here but an Integer in VideoUserTrainBean, so copying between the two needs
	 * an explicit conversion, and an id above Integer.MAX_VALUE does not fit the nested bean.
	 */
	private Long userId;//训练日志所属用户的用户id
	private String  content;//训练日志的内容
	private  Integer dynamicType;//训练日志的类型
	private  Integer relationId;//训练数据的id，相当于关联id
	private String url;//训练日志的视频url
	/**
	 * createTime is kept as a raw Long; this class sets no unit for it.
	 */
	private Long createTime;//训练日志的创建时间
	private Integer finishNum;//训练这个训练计划，已经训练过的次数
	private Integer planSeq;//训练这个训练计划是所属的阶段，第几阶段
	private String planName;//训练计划的名字
	private Integer themeId;//训练计划的类型id
	private String imageUrl;//训练计划的图片url
	private String themeName;//训练计划的类型名字
	private VideoUserTrainBean userSimpleInfoModel;//用户的简要信息
	/**
	 * beforeCreateTime is stored as ready-made text next to createTime and is not computed from it
	 * here, so the two agree only if whoever fills the bean sets both.
	 */
	private String beforeCreateTime;//训练日志创建时间到现在的时间间隔
	public void setId(Integer id) {
		this.id = id;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDynamicType(Integer dynamicType) {
		this.dynamicType = dynamicType;
	}
	public void setRelationId(Integer relationId) {
		this.relationId = relationId;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public void setFinishNum(Integer finishNum) {
		this.finishNum = finishNum;
	}
	public void setPlanSeq(Integer planSeq) {
		this.planSeq = planSeq;
	}
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	public void setThemeId(Integer themeId) {
		this.themeId = themeId;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setThemeName(String themeName) {
		this.themeName = themeName;
	}
	/**
	 * Keeps the given reference itself, so later changes to that VideoUserTrainBean show through
	 * this entry.
	 */
	public void setUserSimpleInfoModel(VideoUserTrainBean userSimpleInfoModel) {
		this.userSimpleInfoModel = userSimpleInfoModel;
	}
	public void setBeforeCreateTime(String beforeCreateTime) {
		this.beforeCreateTime = beforeCreateTime;
	}
	public Integer getId() {
		return id;
	}
	public Long getUserId() {
		return userId;
	}
	public String getContent() {
		return content;
	}
	public Integer getDynamicType() {
		return dynamicType;
	}
	public Integer getRelationId() {
		return relationId;
	}
	public String getUrl() {
		return url;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public Integer getFinishNum() {
		return finishNum;
	}
	public Integer getPlanSeq() {
		return planSeq;
	}
	public String getPlanName() {
		return planName;
	}
	public Integer getThemeId() {
		return themeId;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getThemeName() {
		return themeName;
	}
	public VideoUserTrainBean getUserSimpleInfoModel() {
		return userSimpleInfoModel;
	}
	public String getBeforeCreateTime() {
		return beforeCreateTime;
	}


	
}
