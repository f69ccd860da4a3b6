/*
 * Pairs a CommentListBean page with UserSimpleInfoBean entries keyed by Long, the same type as the
 * userId and toUserId fields in CommentListItemBean.
 */
package com.fenverex.apps.dongmai.model;

import java.util.HashMap;

public class CommentBean
{
    private CommentListBean listModel;
    /**
     * Keys are Long, so look up with a long value: get(5L) matches, while get(5) boxes to Integer
     * and returns null.
     */
    private HashMap<Long, UserSimpleInfoBean> userSimpleInfoModelMap;

    public void setListModel(CommentListBean listModel)
    {
        this.listModel = listModel;
    }

    public void setUserSimpleInfoModelMap(HashMap<Long, UserSimpleInfoBean> userSimpleInfoModelMap)
    {
        this.userSimpleInfoModelMap = userSimpleInfoModelMap;
    }

    public CommentListBean getListModel()
    {
        return listModel;
    }

    public HashMap<Long, UserSimpleInfoBean> getUserSimpleInfoModelMap()
    {
        return userSimpleInfoModelMap;
    }
}
