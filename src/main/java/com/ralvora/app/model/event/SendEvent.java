/*
 * Immutable once built; the two-argument constructor leaves data null. PayUtil posts type 1003
 * with an empty string and a PayResult, and the shop presenter reads getString from type 2008
 * events.
 */
package com.ralvora.app.model.event;

/**
 * Event posted on RxBus: type tells the listeners what happened, string and data carry what goes
 * with it.
 */
public class SendEvent<T> {

    private String string;
    private int type;
    private T data;

    public SendEvent(String string, int type) {
        this.string = string;
        this.type = type;
    }

    public SendEvent(String string, int type, T data) {
        this.string = string;
        this.type = type;
        this.data = data;
    }

    public String getString() {
        return string;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
