/*
 * Generic wrapper whose only content is one result of type T.
 */
package com.fenverex.apps.dongmai.model;

/**
 * Reply envelope read by Gson, which fills the field by its name.
 */
public class GZIPBean<T>
{
    private T result;

    public T getResult()
    {
        return result;
    }
}
