/*
 * Carries one user's login, profile, token and settings values, each set and read on its own with
 * no checks; being Serializable, it can pass through Java serialization, for example as an Intent
 * extra.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class UserInfoBean implements Serializable
{
    private String account;
    private String password;
    private String nickname;
    private String headImage;
    /**
     * A primitive, so an unset sex reads as 0 and cannot be told apart from an explicit 0.
     */
    private int sex;
    /**
     * Boxed, unlike sex, so a missing birthday stays null; unboxing it into a long would then
     * throw a NullPointerException.
     */
    private Long birthday;
    /**
     * Height and weight are kept as strings exactly as given, with no parsing of numbers or units.
     */
    private String height;
    private String weight;
    private String tokenId;
    private String u;
    /**
     * Has a getter but no setter, so it stays null unless a parser or deserialisation fills it.
     */
    private UserSettingBean userSettingModel;

    public void setAccount(String account)
    {
        this.account = account;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public void setHeadImage(String headImage)
    {
        this.headImage = headImage;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public void setBirthday(Long birthday)
    {
        this.birthday = birthday;
    }

    public void setHeight(String height)
    {
        this.height = height;
    }

    public void setWeight(String weight)
    {
        this.weight = weight;
    }

    public void setTokenId(String tokenId)
    {
        this.tokenId = tokenId;
    }

    public void setU(String u)
    {
        this.u = u;
    }

    public String getAccount()
    {
        return account;
    }

    public String getPassword()
    {
        return password;
    }

    public String getNickname()
    {
        return nickname;
    }

    public String getHeadImage()
    {
        return headImage;
    }

    public int getSex()
    {
        return sex;
    }

    public Long getBirthday()
    {
        return birthday;
    }

    public String getHeight()
    {
        return height;
    }

    public String getWeight()
    {
        return weight;
    }

    public String getTokenId()
    {
        return tokenId;
    }

    public String getU()
    {
        return u;
    }

    public UserSettingBean getUserSettingModel()
    {
        return userSettingModel;
    }
}
