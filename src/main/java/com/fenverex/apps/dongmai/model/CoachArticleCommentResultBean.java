/*
 * Bundles a page of comments, the coach's details and user details keyed by Long. Comment items
 * hold Integer user ids, and an Integer never equals a Long key, so lookups must convert to Long
 * first.
 */
package com.fenverex.apps.dongmai.model;

import java.util.HashMap;

public class CoachArticleCommentResultBean
{
    private CoachArticleCommentListBean listModel;
    private CoachArticleCommentRelativeCoach userAuthModel;
    private HashMap<Long, CoachArticleCommentRelativeUserBean> userMap;

    public CoachArticleCommentListBean getListModel()
    {
        return listModel;
    }

    public CoachArticleCommentRelativeCoach getUserAuthModel()
    {
        return userAuthModel;
    }

    public HashMap<Long, CoachArticleCommentRelativeUserBean> getUserMap()
    {
        return userMap;
    }
}
