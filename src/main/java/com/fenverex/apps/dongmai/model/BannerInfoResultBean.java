/*
 * Wraps a reply's banner list. getList hands back the stored list itself, which is null when
 * unset.
 */
package com.fenverex.apps.dongmai.model;

import java.util.ArrayList;

public class BannerInfoResultBean
{
    private ArrayList<BannerInfoBean> list;

    public ArrayList<BannerInfoBean> getList()
    {
        return list;
    }
}
