/*
 * Holds one page of DynamicBean items plus the page number and total page count; the int fields
 * default to 0 and the list stays null until setList is called.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;

public class DynamicResultBean
{
    private int pageCount;
    private int page;
    private ArrayList<DynamicBean> list;

    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setPage(int page)
    {
        this.page = page;
    }

    public void setList(ArrayList<DynamicBean> list)
    {
        this.list = list;
    }

    public int getPageCount()
    {
        return pageCount;
    }

    public int getPage()
    {
        return page;
    }

    public ArrayList<DynamicBean> getList()
    {
        return list;
    }
}
