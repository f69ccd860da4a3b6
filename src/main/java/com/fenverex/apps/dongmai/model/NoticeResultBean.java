/*
 * Holds one page of NoticeBean items with its page number and total page count; the int counts
 * read 0 and the list reads null until their setters run.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;

public class NoticeResultBean
{
    private int pageCount;
    private int page;
    private ArrayList<NoticeBean> list;

    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setPage(int page)
    {
        this.page = page;
    }

    public void setList(ArrayList<NoticeBean> list)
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

    public ArrayList<NoticeBean> getList()
    {
        return list;
    }
}
