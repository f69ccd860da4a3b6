/*
 * Serializable record of one atlas image: a full URL, a second webp URL, an int flag and a
 * selection flag, which is the only field with a setter.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

/**
 * One image of a coach article's atlas. isSelected is client state, not sent by the server.
 */
public class CoachImageBean implements Serializable
{
    private int hgif;
    private String imageUrlAll;
    private String webpImageUrl300;
    private boolean isSelected;

    public void setIsSelected(boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    public int getHgif()
    {
        return hgif;
    }

    public String getImageUrlAll()
    {
        return imageUrlAll;
    }

    public String getWebpImageUrl300()
    {
        return webpImageUrl300;
    }

    public boolean isSelected()
    {
        return isSelected;
    }
}
