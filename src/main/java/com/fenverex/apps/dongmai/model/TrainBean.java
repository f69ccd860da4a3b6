/*
 * Holds one page of theme results: the page number, the page count and the ThemeBean entries for
 * that page.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;

/**
 * Does not implement Serializable, so writing an instance to an ObjectOutputStream fails with
 * NotSerializableException even though its ThemeBean elements are serializable.
 */
public class TrainBean {
    private int pageCount;//总页数
    private int page;//分页
    private ArrayList<ThemeBean> list;//主题模板队列
    public void setPageCount(int pageCount){
        this.pageCount = pageCount;
    }
    public void setPage(int page){
        this.page = page;
    }
    public void setList(ArrayList<ThemeBean> list){
        this.list = list;
    }
    public int getPageCount(){
        return this.pageCount;
    }
    public int getPage(){
        return this.page;
    }
    public ArrayList<ThemeBean> getList(){
        return this.list;
    }
}
