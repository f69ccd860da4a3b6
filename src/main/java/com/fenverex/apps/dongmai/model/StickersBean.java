/*
 * Wraps one int stickersName, fixed at construction and read back through its getter.
 */
package com.fenverex.apps.dongmai.model;

public class StickersBean
{
    private int stickersName;

    public StickersBean(int stickersName)
    {
        this.stickersName = stickersName;
    }

    public int getStickersName()
    {
        return stickersName;
    }
}
