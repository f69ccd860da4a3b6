/*
 * Holds one page of CommentListItemBean entries with its page number and page count; the counts
 * are primitive int, so they read 0 rather than null when never set.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;

public class CommentListBean
{
    private int pageCount;
    private int page;
    private ArrayList<CommentListItemBean> list;

    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setPage(int page)
    {
        this.page = page;
    }

    public void setList(ArrayList<CommentListItemBean> list)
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

    public ArrayList<CommentListItemBean> getList()
    {
        return list;
    }
}
