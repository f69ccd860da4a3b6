/*
 * Holds a media-store id and a file path, both set once in the constructor; only the path can be
 * read back.
 */
package com.fenverex.apps.dongmai.model;

/**
 * One image of the device's media store.
 */
public class PhotoBean
{
    private int id;
    private String photoPath;

    public PhotoBean(int id, String photoPath)
    {
        this.id = id;
        this.photoPath = photoPath;
    }

    public String getPhotoPath()
    {
        return photoPath;
    }
}
