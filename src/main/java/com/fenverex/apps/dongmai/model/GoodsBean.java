/*
 * Serializable record of one goods item with eleven nullable fields: an id, a name, description
 * and image string, Integer type, amount, oldAmount, goodsNum and status, and two Long times.
 * Setters store arguments as given and getters return them with no checks. IntegralExchangeBean
 * embeds one of these as its goods model.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class GoodsBean implements Serializable
{
    /**
     * Every field is boxed, so any getter may return null; unboxing one into an int or long
     * without a null check throws NullPointerException.
     */
    private Integer scoreGoodsId;
    private String goodsName;
    private String goodsDesc;
    private String goodsImage;
    private Integer goodsType;
    /**
     * amount is Integer here but Long in IntegralCommodityBean, so copying from that class needs a
     * conversion such as intValue(), which keeps only the low 32 bits of values outside the int
     * range.
     */
    private Integer amount;
    private Integer oldAmount;
    private Integer goodsNum;
    private Long expireTime;
    private Long addTime;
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

    public void setAmount(Integer amount)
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

    public Integer getAmount()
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
