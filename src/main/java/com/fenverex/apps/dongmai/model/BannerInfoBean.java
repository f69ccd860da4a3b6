/*
 * Read-only description of one banner: its image, its name, a URL, an int type code and a related
 * id.
 */
package com.fenverex.apps.dongmai.model;

public class BannerInfoBean
{
    private int bannerType;
    private int relationId;
    private String url;
    private String bannerName;
    /**
     * BannerImageAdapter loads this into the banner view only when it is neither null nor empty.
     */
    private String bannerImage;

    public int getBannerType()
    {
        return bannerType;
    }

    public int getRelationId()
    {
        return relationId;
    }

    public String getUrl()
    {
        return url;
    }

    public String getBannerName()
    {
        return bannerName;
    }

    public String getBannerImage()
    {
        return bannerImage;
    }
}
