/*
 * Read-only coach profile of name, description, intro and head image: the same four text fields as
 * CoachInfoBean, without its id or lists.
 */
package com.fenverex.apps.dongmai.model;

public class CoachDetailInfoBean
{
    private String authName;
    private String authDesc;
    private String authIntro;
    private String authHeadImage;

    public String getAuthName()
    {
        return authName;
    }

    public String getAuthDesc()
    {
        return authDesc;
    }

    public String getAuthIntro()
    {
        return authIntro;
    }

    public String getAuthHeadImage()
    {
        return authHeadImage;
    }
}
