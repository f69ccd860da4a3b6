/*
 * Holds one page of UserPhotoBean items with a boxed page and pageCount plus a nextPage string,
 * each read through its own getter; the class does not implement Serializable.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;

public class StaggeredGridResultBean
{
    private Integer pageCount;
    private Integer page;
    private ArrayList<UserPhotoBean> list;
    private String nextPage;

    public void setPageCount(Integer pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setPage(Integer page)
    {
        this.page = page;
    }

    public void setList(ArrayList<UserPhotoBean> list)
    {
        this.list = list;
    }

    public Integer getPageCount()
    {
        return pageCount;
    }

    public Integer getPage()
    {
        return page;
    }

    public ArrayList<UserPhotoBean> getList()
    {
        return list;
    }

    public String getNextPage()
    {
        return nextPage;
    }
}
