/*
 * Wraps a theme list; getList returns null until a parser sets the field.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;

public class ThemeListActivityResultBean
{
    private ArrayList<ThemeBean> list;

    public ArrayList<ThemeBean> getList()
    {
        return list;
    }
}
