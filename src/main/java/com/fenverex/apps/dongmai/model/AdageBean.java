/*
 * Read-only holder of a name and its content text; nothing in it sets the fields.
 */
package com.fenverex.apps.dongmai.model;

public class AdageBean
{
    private String name;
    private String content;

    public String getName()
    {
        return name;
    }

    public String getContent()
    {
        return content;
    }
}
