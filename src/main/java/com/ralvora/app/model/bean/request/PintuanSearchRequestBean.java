/*
 * Holds the search parameters for a Pintuan listing: a page number and four text filters for name,
 * spe_price, sales and people_number. The constructor sets all five at once, and the setters can
 * change any of them later. It extends MyHttpRequest.
 */
package com.ralvora.app.model.bean.request;

import com.ralvora.app.model.http.request.MyHttpRequest;

public class PintuanSearchRequestBean extends MyHttpRequest {

    /**
     * name : ramdon
     * spe_price : ramdon
     * sales : ramdon
     * people_number : ramdon
     * page : 1
     */

    private String name;
    private String spe_price;
    private String sales;
    private String people_number;
    /**
     * page is the only int, so it can never be null. The String filters stay null when null is
     * passed to the constructor.
     */
    private int page;

    /**
     * page is the first argument, although the key list above puts it last. Passing arguments in
     * the list's order would not compile, because the first one must be an int.
     */
    public PintuanSearchRequestBean(int page, String name, String spe_price, String sales, String people_number) {
        this.page = page;
        this.name = name;
        this.spe_price = spe_price;
        this.sales = sales;
        this.people_number = people_number;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpe_price() {
        return spe_price;
    }

    public void setSpe_price(String spe_price) {
        this.spe_price = spe_price;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getPeople_number() {
        return people_number;
    }

    public void setPeople_number(String people_number) {
        this.people_number = people_number;
    }
}
