/*
 * A Serializable holder of one head image string, read only through getHeadImage.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class TrainDetailAvatarBean implements Serializable
{
    private String headImage;

    public String getHeadImage()
    {
        return headImage;
    }
}
