/*
 * One page of coach articles with its page number and page count, both primitive ints that default
 * to 0 if never set.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;

public class CoachArticleResultBean
{
    private int page;
    private int pageCount;
    private ArrayList<CoachArticleBean> list;

    public int getPage()
    {
        return page;
    }

    public int getPageCount()
    {
        return pageCount;
    }

    public ArrayList<CoachArticleBean> getList()
    {
        return list;
    }
}
