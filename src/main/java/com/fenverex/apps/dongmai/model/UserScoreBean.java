/*
 * Holds a score record for a user: a score id, a user id, a Long score and a last-consume time,
 * all as nullable wrappers.
 */
package com.fenverex.apps.dongmai.model;

/**
 * Not Serializable, unlike most beans in this package. Its userId is an Integer while other beans
 * use long or Long, so copying a larger id in needs a cast that loses values above
 * Integer.MAX_VALUE.
 */
public class UserScoreBean {
    private Integer scoreId;
    private Integer userId;
    private Long      score;
    private Long lastConsumeTime;

    public void setScoreId(Integer scoreId) {
        this.scoreId = scoreId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public void setLastConsumeTime(Long lastConsumeTime) {
        this.lastConsumeTime = lastConsumeTime;
    }

    public Integer getScoreId() {
        return scoreId;
    }

    public Integer getUserId() {
        return userId;
    }

    public Long getScore() {
        return score;
    }

    public Long getLastConsumeTime() {
        return lastConsumeTime;
    }
}
