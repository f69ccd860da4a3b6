/*
 * Serializable page of IntegralRecordBean entries with a boxed page and pageCount that are null
 * until set; the list is kept by reference, and serializing succeeds only if its entries are
 * serializable too.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IntegralRecordResultBean implements Serializable
{
    private Integer pageCount;
    private Integer page;
    private ArrayList<IntegralRecordBean> list;

    public void setPageCount(Integer pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setPage(Integer page)
    {
        this.page = page;
    }

    public void setList(ArrayList<IntegralRecordBean> list)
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

    public ArrayList<IntegralRecordBean> getList()
    {
        return list;
    }
}
