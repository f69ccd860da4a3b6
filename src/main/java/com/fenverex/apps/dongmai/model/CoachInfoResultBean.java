/*
 * Holds one page of coach results: the page number, the total page count and that page's
 * CoachInfoBean list, each stored and returned by reference with no checks.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CoachInfoResultBean implements Serializable
{
    /**
     * Boxed, so it reads null until set, and unboxing an unset value throws NullPointerException.
     */
    private Integer pageCount;
    private Integer page;
    private ArrayList<CoachInfoBean> list;

    public void setPageCount(Integer pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setPage(Integer page)
    {
        this.page = page;
    }

    public void setList(ArrayList<CoachInfoBean> list)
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

    public ArrayList<CoachInfoBean> getList()
    {
        return list;
    }
}
