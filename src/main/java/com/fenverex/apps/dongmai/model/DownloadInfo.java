/*
 * Serializable progress record for one file download: name, URL, total size, bytes so far and a
 * progress int. All five fields have setters, but only name, URL and progress have getters. The
 * progress value is stored as given and is never derived from the byte counts.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

public class DownloadInfo implements Serializable
{
    private String fileName;
    private String fileUrl;
    private long fileSize;
    private long currentBytes;
    private int filePorgress;

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl)
    {
        this.fileUrl = fileUrl;
    }

    public void setFileSize(long fileSize)
    {
        this.fileSize = fileSize;
    }

    public void setCurrentBytes(long currentBytes)
    {
        this.currentBytes = currentBytes;
    }

    public void setFilePorgress(int filePorgress)
    {
        this.filePorgress = filePorgress;
    }

    public String getFileName()
    {
        return fileName;
    }

    public String getFileUrl()
    {
        return fileUrl;
    }

    public int getFilePorgress()
    {
        return filePorgress;
    }
}
