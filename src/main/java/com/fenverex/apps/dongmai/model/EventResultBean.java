/*
 * Holds one page of EventBean items with its page number and total page count; the int counts
 * default to 0 and the list is null until set.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;

public class EventResultBean
{
    private int pageCount;
    private int page;
    private ArrayList<EventBean> list;

    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setPage(int page)
    {
        this.page = page;
    }

    public void setList(ArrayList<EventBean> list)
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

    public ArrayList<EventBean> getList()
    {
        return list;
    }
}
