/*
 * Collects the photos of one image bucket: callers set the id, name, cover and date, call addPhoto
 * once per image, and read the photos back as beans or as paths, in the order they were added.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One image bucket of the media store. Two directories are equal when their ids are equal.
 */
public class PhotoDirectoryBean
{
    private String id;
    private String name;
    private String coverPath;
    private long dateAdded;
    /**
     * Starts empty and is never replaced; getPhotos hands out this same list, so changes made
     * through it change the directory.
     */
    private List<PhotoBean> photos = new ArrayList<PhotoBean>();

    public void setId(String id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setCoverPath(String coverPath)
    {
        this.coverPath = coverPath;
    }

    public void setDateAdded(long dateAdded)
    {
        this.dateAdded = dateAdded;
    }

    public String getName()
    {
        return name;
    }

    public List<PhotoBean> getPhotos()
    {
        return photos;
    }

    public List<String> getPhotoPaths()
    {
        // A fresh list is built on every call, sized to the photo count; a directory with no
        // photos gives an empty list, never null.
        List<String> paths = new ArrayList<String>(photos.size());
        for (PhotoBean photo : photos) {
            paths.add(photo.getPhotoPath());
        }
        return paths;
    }

    public void addPhoto(int id, String path)
    {
        photos.add(new PhotoBean(id, path));
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoDirectoryBean)) {
            return false;
        }
        PhotoDirectoryBean other = (PhotoDirectoryBean) o;
        // Only the id is compared: two directories named differently but both with id "x" are
        // equal, and so are two whose ids were never set.
        return id == null ? other.id == null : id.equals(other.id);
    }
}
