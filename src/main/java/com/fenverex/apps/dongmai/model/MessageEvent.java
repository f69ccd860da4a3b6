/*
 * Plain event object. Each constructor sets the message plus a subset of the public fields, and
 * any field left unset keeps its default: null for the boxed and object fields, 0 for position and
 * id. A receiver must read only the fields that match the message it handles.
 */
package com.fenverex.apps.dongmai.model;

/**
 * EventBus event: message names the event, the other fields carry what the poster passes.
 */
public class MessageEvent
{
    public String message;
    public Long state;
    public String content;
    public int position;
    public int id;
    public Long outerPosition;
    public Long innerPosition;
    public Object object;

    public MessageEvent(String message)
    {
        this.message = message;
    }

    public MessageEvent(String message, Long state)
    {
        this.message = message;
        this.state = state;
    }

    public MessageEvent(String message, int position)
    {
        this.message = message;
        this.position = position;
    }

    public MessageEvent(String message, String content)
    {
        this.message = message;
        this.content = content;
    }

    /**
     * Overload choice decides which field is filled. A String argument picks the String
     * constructor and a Long picks the Long one, as the more specific matches, and a plain int
     * picks the int one. Other reference types, Integer included, end up in object.
     */
    public MessageEvent(String message, Object object)
    {
        this.message = message;
        this.object = object;
    }

    public MessageEvent(String message, int position, int id)
    {
        this.message = message;
        this.position = position;
        this.id = id;
    }

    public MessageEvent(String message, Long state, String content)
    {
        this.message = message;
        this.state = state;
        this.content = content;
    }

    /**
     * CoachArticleCommentReplyClickListener uses this constructor with a column id, a comment id,
     * a target user id or 0, and a nickname.
     */
    public MessageEvent(String message, Long outerPosition, Long innerPosition, Long state, String content)
    {
        this.message = message;
        this.outerPosition = outerPosition;
        this.innerPosition = innerPosition;
        this.state = state;
        this.content = content;
    }
}
