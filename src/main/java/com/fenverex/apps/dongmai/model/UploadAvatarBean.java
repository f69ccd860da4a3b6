/*
 * Holds one path string, read through getPath; it stays null until a parser fills it.
 */
package com.fenverex.apps.dongmai.model;

public class UploadAvatarBean
{
    private String path;

    public String getPath()
    {
        return path;
    }
}
