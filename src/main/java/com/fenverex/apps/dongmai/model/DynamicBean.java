/*
 * Mutable record of one feed entry: an int type, content text, a creation time and a URL, each
 * with a getter and setter. The time is held as a String, so it is stored and returned exactly as
 * given, with no date parsing.
 */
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

    public void setDynamicType(int dynamicType)
    {
        this.dynamicType = dynamicType;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setBeforeCreateTime(String beforeCreateTime)
    {
        this.beforeCreateTime = beforeCreateTime;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
