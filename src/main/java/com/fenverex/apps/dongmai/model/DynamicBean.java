package com.fenverex.apps.dongmai.model;

public class DynamicBean
{
    private int dynamicType;
    private String content;
    private String beforeCreateTime;
    private String url;

    public int getDynamicType()
    {
        return dynamicType;
    }

    public String getContent()
    {
        return content;
    }

    public String getBeforeCreateTime()
    {
        return beforeCreateTime;
    }

    public String getUrl()
    {
        return url;
    }
}
