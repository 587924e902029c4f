/*
 * Carries only the type string of a rule query, and it stays null until setType is called.
 */
package com.ralvora.app.model.bean.request;

/**
 * Rule text query by type.
 */
public class OperationRuleRequestBean {

    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
