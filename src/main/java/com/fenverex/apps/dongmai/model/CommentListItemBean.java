/*
 * Holds one comment: its ids, its text, a creation time as a long and a separate String form of
 * that time, all stored and returned without checks.
 */
package com.fenverex.apps.dongmai.model;

public class CommentListItemBean
{
    private int commentId;
    /**
     * userId and toUserId are boxed Long and may be null, unlike commentId and planId, which
     * default to 0.
     */
    private Long userId;
    private int planId;
    private String content;
    private Long toUserId;
    private long createTime;
    /**
     * Kept independently of createTime; setting one does not update the other.
     */
    private String beforeCreateTime;

    public void setCommentId(int commentId)
    {
        this.commentId = commentId;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public void setPlanId(int planId)
    {
        this.planId = planId;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setToUserId(Long toUserId)
    {
        this.toUserId = toUserId;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public void setBeforeCreateTime(String beforeCreateTime)
    {
        this.beforeCreateTime = beforeCreateTime;
    }

    public int getCommentId()
    {
        return commentId;
    }

    public Long getUserId()
    {
        return userId;
    }

    public int getPlanId()
    {
        return planId;
    }

    public String getContent()
    {
        return content;
    }

    public Long getToUserId()
    {
        return toUserId;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public String getBeforeCreateTime()
    {
        return beforeCreateTime;
    }
}
