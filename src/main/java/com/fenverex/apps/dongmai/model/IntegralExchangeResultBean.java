/*
 * Serializable page of IntegralExchangeBean orders with a boxed page number and page count that
 * read null until set; the list is stored and returned by reference, so every holder sees the same
 * changes.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IntegralExchangeResultBean implements Serializable
{
    private Integer pageCount;
    private Integer page;
    private ArrayList<IntegralExchangeBean> list;

    public void setPageCount(Integer pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setPage(Integer page)
    {
        this.page = page;
    }

    public void setList(ArrayList<IntegralExchangeBean> list)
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

    public ArrayList<IntegralExchangeBean> getList()
    {
        return list;
    }
}
