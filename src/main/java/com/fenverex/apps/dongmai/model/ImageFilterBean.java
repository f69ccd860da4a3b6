/*
 * Describes one selectable image filter: the constructor fixes its name, FilterType, ImageFilter
 * instance and int imageName, and only the selection flag can change afterwards.
 */
package com.fenverex.apps.dongmai.model;

import com.fenverex.apps.dongmai.util.filter.ImageFilter;

public class ImageFilterBean
{
    private String imageFilterName;
    private FilterType filterType;
    private ImageFilter gpuImageFilter;
    private int imageName;
    /**
     * Starts false because the constructor never sets it; setIsSelected is the only way to change
     * it.
     */
    private boolean isSelected;

    public ImageFilterBean(String imageFilterName, FilterType filterType, ImageFilter gpuImageFilter, int imageName)
    {
        this.imageFilterName = imageFilterName;
        this.filterType = filterType;
        this.gpuImageFilter = gpuImageFilter;
        this.imageName = imageName;
    }

    public String getImageFilterName()
    {
        return imageFilterName;
    }

    public FilterType getFilterType()
    {
        return filterType;
    }

    public ImageFilter getGpuImageFilter()
    {
        return gpuImageFilter;
    }

    public int getImageName()
    {
        return imageName;
    }

    public void setIsSelected(boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

}
