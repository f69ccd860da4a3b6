/*
 * Author name and head image of the coach shown alongside a comment list.
 */
package com.fenverex.apps.dongmai.model;

public class CoachArticleCommentRelativeCoach
{
    private String authName;
    private String authHeadImage;

    public String getAuthName()
    {
        return authName;
    }

    public String getAuthHeadImage()
    {
        return authHeadImage;
    }
}
