/*
 * One page of article comments with its page number and page count. pageCount is boxed and may be
 * null, while page defaults to 0.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;

public class CoachArticleCommentListBean
{
    private int page;
    private Integer pageCount;
    private ArrayList<CoachArticleCommentItemBean> list;

    public int getPage()
    {
        return page;
    }

    public Integer getPageCount()
    {
        return pageCount;
    }

    public ArrayList<CoachArticleCommentItemBean> getList()
    {
        return list;
    }
}
