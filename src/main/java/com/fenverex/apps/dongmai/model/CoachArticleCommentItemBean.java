/*
 * One comment of an article. Every field is boxed, so any may be null.
 * CoachArticleCommentReplyClickListener unboxes getColumnId, so comments it handles must carry a
 * column id.
 */
package com.fenverex.apps.dongmai.model;

public class CoachArticleCommentItemBean
{
    private Integer userId;
    private Integer toUserId;
    private Integer authId;
    private Long columnId;
    private Long commentTime;
    private String content;

    public Integer getUserId()
    {
        return userId;
    }

    public Integer getToUserId()
    {
        return toUserId;
    }

    public Integer getAuthId()
    {
        return authId;
    }

    public Long getColumnId()
    {
        return columnId;
    }

    public Long getCommentTime()
    {
        return commentTime;
    }

    public String getContent()
    {
        return content;
    }
}
