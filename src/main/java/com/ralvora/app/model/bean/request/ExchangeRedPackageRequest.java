/*
 * Wraps the one card_password value that an exchange request carries, stored and returned
 * unchanged.
 */
package com.ralvora.app.model.bean.request;

public class ExchangeRedPackageRequest {
    private String card_password;

    public String getCard_password() {
        return card_password;
    }

    public void setCard_password(String card_password) {
        this.card_password = card_password;
    }
}
