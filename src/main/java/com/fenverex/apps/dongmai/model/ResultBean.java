/*
 * Has no setters or constructor, so its fields are set by parsing; AddLikeResponseListener reads
 * one with Jackson, checks isSuccess and on failure shows getMessage.
 */
package com.fenverex.apps.dongmai.model;

/**
 * The server's reply envelope: success flag, error code, message and the result of type T.
 */
public class ResultBean<T>
{
    private boolean success;
    private int code;
    private String message;
    private T result;

    public boolean isSuccess()
    {
        return success;
    }

    public int getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }

    public T getResult()
    {
        return result;
    }
}
