/*
 * Immutable: the payload is fixed at construction, and MyHttpResponse.transform makes a new holder
 * for each reply.
 */
package com.ralvora.app.model.http.response;

/**
 * Holder for a payload that may be null; RxJava streams cannot carry null themselves.
 */
public class Optional<T> {

    private final T optional;

    public Optional(T optional) {
        this.optional = optional;
    }

    /**
     * Returns the payload, or null when the reply had no data.
     */
    public T getIncludeNull() {
        return optional;
    }
}
