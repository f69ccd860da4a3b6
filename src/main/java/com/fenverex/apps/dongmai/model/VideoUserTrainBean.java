/*
 * Holds the short profile of the user who owns a training log: id, nickname, avatar, sex, login
 * type and modifyHeadImage, exposed through plain getters and setters. VideoUserTrainListBean
 * carries one as userSimpleInfoModel. Both classes are Serializable, so a whole log entry can be
 * passed in an Intent or a Bundle.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class VideoUserTrainBean implements Serializable{
	private Integer userId;//训练日志所属用户的用户id
	private String nickname;//训练日志所属用户的昵称
	private String headImage;//训练日志所属用户的头像
	private Integer sex;//用户性别
	private Integer loginType;//用户登录类型
	/**
	 * modifyHeadImage is stored and returned as given; no code here reads or interprets its value.
	 */
	private Integer modifyHeadImage ;
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}
	public void setSex(Integer sex) {
		this.sex = sex;
	}
	public void setLoginType(Integer loginType) {
		this.loginType = loginType;
	}
	public void setModifyHeadImage(Integer modifyHeadImage) {
		this.modifyHeadImage = modifyHeadImage;
	}
	public Integer getUserId() {
		return userId;
	}
	public String getNickname() {
		return nickname;
	}
	public String getHeadImage() {
		return headImage;
	}
	public Integer getSex() {
		return sex;
	}
	public Integer getLoginType() {
		return loginType;
	}
	public Integer getModifyHeadImage() {
		return modifyHeadImage;
	}
	
}
