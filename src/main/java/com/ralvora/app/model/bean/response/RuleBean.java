/*
 * Holds a rule title and its paragraphs as a list of strings, kept in list order; content may be
 * null.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

/**
 * A rule page: its title and paragraphs.
 */
public class RuleBean {

    private String title;
    private List<String> content;

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }
}
