/*
 * Write-only body with the page number and the brand id bid; page stays 0 if never set.
 */
package com.ralvora.app.model.bean.request;

/**
 * Paged goods of one brand.
 */
public class BrandSaleRequestBean {

    private int page;
    private String bid;

    public void setPage(int page) {
        this.page = page;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
