/*
 * A skill tag's text and its colour, both kept as strings.
 */
package com.fenverex.apps.dongmai.model;

public class CoachSkillTagBean
{
    private String tag;
    private String color;

    public String getTag()
    {
        return tag;
    }

    public String getColor()
    {
        return color;
    }
}
