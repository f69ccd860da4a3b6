/*
 * Serializable page of IntegralCommodityBean items with a boxed page number and page count that
 * read null until set; its fields and list elements are all serializable types, so the whole page
 * can be serialized.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IntegralCommodityResultBean implements Serializable
{
    private Integer pageCount;
    private Integer page;
    private ArrayList<IntegralCommodityBean> list;

    public void setPageCount(Integer pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setPage(Integer page)
    {
        this.page = page;
    }

    public void setList(ArrayList<IntegralCommodityBean> list)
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

    public ArrayList<IntegralCommodityBean> getList()
    {
        return list;
    }
}
