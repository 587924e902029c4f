/*
 * Carries the keyword q of a search, which stays null until setQ is called.
 */
package com.ralvora.app.model.bean.request;

/**
 * Keyword search.
 */
public class SearchRequestBean {

    private String q;

    public void setQ(String q) {
        this.q = q;
    }
}
