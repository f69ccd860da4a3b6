/*
 * Holds one page of training logs: the page number, the total page count and that page's entries.
 * A caller can compare page with pageCount to decide whether more pages remain. Nothing here keeps
 * page within 1..pageCount.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoUserTrainResultBean implements Serializable {
	private Integer pageCount;//当前分页情况下的总页数
	private Integer page;//当前正在分页的页码
	private ArrayList<VideoUserTrainListBean> list;//训练列表
	public void setPageCount(Integer pageCount) {
		this.pageCount = pageCount;
	}
	public void setPage(Integer page) {
		this.page = page;
	}
	public void setList(ArrayList<VideoUserTrainListBean> list) {
		this.list = list;
	}
	public Integer getPageCount() {
		return pageCount;
	}
	public Integer getPage() {
		return page;
	}
	public ArrayList<VideoUserTrainListBean> getList() {
		return list;
	}	
	
}
