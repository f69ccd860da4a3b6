/*
 * Score and time are boxed Longs that may be null. IntegralRecordAdapter unboxes the score, so
 * every record it shows needs one.
 */
package com.fenverex.apps.dongmai.model;

/**
 * One row of the points history: what the points were for, the points gained (negative when spent)
 * and when, in ms.
 */
public class IntegralRecordBean
{
    private String content;
    private Long score;
    private Long addTime;

    public String getContent()
    {
        return content;
    }

    public Long getScore()
    {
        return score;
    }

    public Long getAddTime()
    {
        return addTime;
    }
}
