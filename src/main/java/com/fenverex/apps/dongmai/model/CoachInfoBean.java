/*
 * Coach profile with an id, name, description, intro, head image, a list of skill tags and a list
 * of display videos. The getters return the stored lists themselves, so changing them changes this
 * bean. Either list may be null.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;

public class CoachInfoBean
{
    private int authId;
    private String authName;
    private String authDesc;
    private String authIntro;
    private String authHeadImage;
    private ArrayList<CoachSkillTagBean> userAuthTagModelList;
    private ArrayList<CoachVideoInfoBean> userAuthDisplayModelList;

    public int getAuthId()
    {
        return authId;
    }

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

    public ArrayList<CoachSkillTagBean> getUserAuthTagModelList()
    {
        return userAuthTagModelList;
    }

    public ArrayList<CoachVideoInfoBean> getUserAuthDisplayModelList()
    {
        return userAuthDisplayModelList;
    }
}
