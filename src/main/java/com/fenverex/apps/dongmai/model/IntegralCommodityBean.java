/*
 * Serializable record of one goods item with the same eleven nullable fields as GoodsBean and
 * plain setters and getters with no checks, except that amount is a Long here instead of an
 * Integer.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class IntegralCommodityBean implements Serializable
{
    private Integer scoreGoodsId;
    private String goodsName;
    private String goodsDesc;
    private String goodsImage;
    private Integer goodsType;
    /**
     * amount is Long while oldAmount stays Integer; comparing them unboxes both, widening
     * oldAmount to long, and throws NullPointerException if either is null.
     */
    private Long amount;
    private Integer oldAmount;
    private Integer goodsNum;
    /**
     * expireTime and addTime are Long values stored as given; no unit or time zone is applied in
     * this class.
     */
    private Long expireTime;
    private Long addTime;
    /**
     * status is a raw Integer with no constants defined here, so the meaning of each value is
     * decided by callers.
     */
    private Integer status;

    public void setScoreGoodsId(Integer scoreGoodsId)
    {
        this.scoreGoodsId = scoreGoodsId;
    }

    public void setGoodsName(String goodsName)
    {
        this.goodsName = goodsName;
    }

    public void setGoodsDesc(String goodsDesc)
    {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsImage(String goodsImage)
    {
        this.goodsImage = goodsImage;
    }

    public void setGoodsType(Integer goodsType)
    {
        this.goodsType = goodsType;
    }

    public void setAmount(Long amount)
    {
        this.amount = amount;
    }

    public void setOldAmount(Integer oldAmount)
    {
        this.oldAmount = oldAmount;
    }

    public void setGoodsNum(Integer goodsNum)
    {
        this.goodsNum = goodsNum;
    }

    public void setExpireTime(Long expireTime)
    {
        this.expireTime = expireTime;
    }

    public void setAddTime(Long addTime)
    {
        this.addTime = addTime;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public Integer getScoreGoodsId()
    {
        return scoreGoodsId;
    }

    public String getGoodsName()
    {
        return goodsName;
    }

    public String getGoodsDesc()
    {
        return goodsDesc;
    }

    public String getGoodsImage()
    {
        return goodsImage;
    }

    public Integer getGoodsType()
    {
        return goodsType;
    }

    public Long getAmount()
    {
        return amount;
    }

    public Integer getOldAmount()
    {
        return oldAmount;
    }

    public Integer getGoodsNum()
    {
        return goodsNum;
    }

    public Long getExpireTime()
    {
        return expireTime;
    }

    public Long getAddTime()
    {
        return addTime;
    }

    public Integer getStatus()
    {
        return status;
    }
}
