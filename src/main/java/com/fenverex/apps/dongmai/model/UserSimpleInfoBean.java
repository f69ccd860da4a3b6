/*
 * A read-only pair of nickname and head image, both null until a parser fills them.
 */
package com.fenverex.apps.dongmai.model;

public class UserSimpleInfoBean
{
    private String nickname;
    private String headImage;

    public String getNickname()
    {
        return nickname;
    }

    public String getHeadImage()
    {
        return headImage;
    }
}
