/*
 * A plain settable record of one tag with no checks. Being Serializable, it can go through Java
 * serialization, for example as an Intent extra. Until set, content and direction are null and
 * position and margins are zero.
 */
package com.fenverex.apps.dongmai.model;

import java.io.Serializable;

/**
 * A text tag placed on a photo: its content, its position as fractions of the image size, the
 * side it points to, and the layout margins of its view in the editor.
 */
public class TagInfoBean implements Serializable
{
    /**
     * getDirection gives each side a fixed int code: LEFT gives 0 and RIGHT gives 1.
     */
    public enum Direction
    {
        LEFT(0), RIGHT(1);

        private final int direction;

        Direction(int direction)
        {
            this.direction = direction;
        }

        public int getDirection()
        {
            return direction;
        }
    }

    private String content;
    /**
     * Both coordinates are stored as given, with no range check; by the class comment, an x of 0.5
     * is the middle of the image width.
     */
    private float positionX;
    private float positionY;
    private Direction tagDirection;
    /**
     * The four margins are separate from the position; nothing here derives one from the other,
     * and each is copied as given.
     */
    private int leftMargin;
    private int topMargin;
    private int rightMargin;
    private int bottomMargin;

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setPositionX(float positionX)
    {
        this.positionX = positionX;
    }

    public void setPositionY(float positionY)
    {
        this.positionY = positionY;
    }

    public void setTagDirection(Direction tagDirection)
    {
        this.tagDirection = tagDirection;
    }

    public void setLeftMargin(int leftMargin)
    {
        this.leftMargin = leftMargin;
    }

    public void setTopMargin(int topMargin)
    {
        this.topMargin = topMargin;
    }

    public void setRightMargin(int rightMargin)
    {
        this.rightMargin = rightMargin;
    }

    public void setBottomMargin(int bottomMargin)
    {
        this.bottomMargin = bottomMargin;
    }

    public String getContent()
    {
        return content;
    }

    public float getPositionX()
    {
        return positionX;
    }

    public float getPositionY()
    {
        return positionY;
    }

    public Direction getTagDirection()
    {
        return tagDirection;
    }

    public int getLeftMargin()
    {
        return leftMargin;
    }

    public int getTopMargin()
    {
        return topMargin;
    }

    public int getRightMargin()
    {
        return rightMargin;
    }

    public int getBottomMargin()
    {
        return bottomMargin;
    }
}
