/*
 * Serializable share payload: content text, an image path and a HashMap from Integer to String
 * named shareType, each stored and returned by reference without checks.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;
import java.util.HashMap;

public class ShareBean implements Serializable
{
    private String content;
    private String imagePath;
    /**
     * Keys are Integer: get(1) boxes to Integer and matches, but a long key such as get(1L)
     * returns null.
     */
    private HashMap<Integer, String> shareType;

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setImagePath(String imagePath)
    {
        this.imagePath = imagePath;
    }

    public void setShareType(HashMap<Integer, String> shareType)
    {
        this.shareType = shareType;
    }

    public String getContent()
    {
        return content;
    }

    public String getImagePath()
    {
        return imagePath;
    }

    public HashMap<Integer, String> getShareType()
    {
        return shareType;
    }
}
