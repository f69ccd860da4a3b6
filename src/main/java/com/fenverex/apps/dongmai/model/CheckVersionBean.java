/*
 * Serializable, read-only result of an update check: an int update type, the target version string
 * and an update URL.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class CheckVersionBean implements Serializable
{
    private int updateType;
    private String targetVersion;
    private String updateUrl;

    public int getUpdateType()
    {
        return updateType;
    }

    public String getTargetVersion()
    {
        return targetVersion;
    }

    public String getUpdateUrl()
    {
        return updateUrl;
    }
}
