/*
 * Serializable record of one exchange order: order, user and goods ids, a trade number, Long score
 * and allScore, a pay time, an order status, logistics and address strings, and an embedded
 * GoodsBean. Plain setters and getters keep every value as given, with no validation or derived
 * fields.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class IntegralExchangeBean implements Serializable
{
    private Integer scoreOrderId;
    private Integer userId;
    /**
     * scoreGoodsId is stored apart from userScoreGoodsModel; setting one does not update the
     * other, so it can disagree with the nested GoodsBean's own id.
     */
    private Integer scoreGoodsId;
    private String tradeNo;
    private Long score;
    /**
     * score and allScore are independent Long values; nothing here computes allScore from score.
     */
    private Long allScore;
    private Long payTime;
    private Integer orderStatus;
    private String logisticsInfo;
    private String address;
    /**
     * Held by reference, so changes made through getUserScoreGoodsModel() alter the same
     * GoodsBean; GoodsBean is Serializable, so it is serialized along with this order.
     */
    private GoodsBean userScoreGoodsModel;

    public void setScoreOrderId(Integer scoreOrderId)
    {
        this.scoreOrderId = scoreOrderId;
    }

    public void setUserId(Integer userId)
    {
        this.userId = userId;
    }

    public void setScoreGoodsId(Integer scoreGoodsId)
    {
        this.scoreGoodsId = scoreGoodsId;
    }

    public void setTradeNo(String tradeNo)
    {
        this.tradeNo = tradeNo;
    }

    public void setScore(Long score)
    {
        this.score = score;
    }

    public void setAllScore(Long allScore)
    {
        this.allScore = allScore;
    }

    public void setPayTime(Long payTime)
    {
        this.payTime = payTime;
    }

    public void setOrderStatus(Integer orderStatus)
    {
        this.orderStatus = orderStatus;
    }

    public void setLogisticsInfo(String logisticsInfo)
    {
        this.logisticsInfo = logisticsInfo;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setUserScoreGoodsModel(GoodsBean userScoreGoodsModel)
    {
        this.userScoreGoodsModel = userScoreGoodsModel;
    }

    public Integer getScoreOrderId()
    {
        return scoreOrderId;
    }

    public Integer getUserId()
    {
        return userId;
    }

    public Integer getScoreGoodsId()
    {
        return scoreGoodsId;
    }

    public String getTradeNo()
    {
        return tradeNo;
    }

    public Long getScore()
    {
        return score;
    }

    public Long getAllScore()
    {
        return allScore;
    }

    public Long getPayTime()
    {
        return payTime;
    }

    public Integer getOrderStatus()
    {
        return orderStatus;
    }

    public String getLogisticsInfo()
    {
        return logisticsInfo;
    }

    public String getAddress()
    {
        return address;
    }

    public GoodsBean getUserScoreGoodsModel()
    {
        return userScoreGoodsModel;
    }
}
