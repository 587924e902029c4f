/*
 * Write-only query body shared by many goods lists. Each screen sets only the filters it needs and
 * leaves the rest null, which Gson omits. page, size and money_type are ints, so they go out as 0
 * when never set.
 */
package com.ralvora.app.model.bean.request;

/**
 * Paged goods query with category, keyword and sort; type / rule and type_sort take the constants
 * below.
 */
public class GoodCategorySortRequestBean {

    /**
     * Three value groups follow. First come these four list kinds. Next come the plain directions
     * asc and desc. Last come the sort keys: default stands alone, while price and total sales
     * each have an _asc and a _des form.
     */
    public static final String ALL_TYPE = "all";
    public static final String NEW_TYPE = "new";
    public static final String RED_TYPE = "red";
    public static final String SALE_TYPE = "sale";
    public static final String ASC = "asc";
    public static final String DESC = "desc";
    public static final String DEFAULT_TYPE = "default";
    /**
     * Descending keys end in _des, not desc, so they cannot be built by joining a key with DESC.
     */
    public static final String PRICE_ASC = "price_asc";
    public static final String PRICE_DES = "price_des";
    public static final String TOTAL_SALES_ASC = "total_sales_asc";
    public static final String TOTAL_SALES_DES = "total_sales_des";

    /**
     * Page number; sent as 0 when never set.
     */
    private int page;
    /**
     * Search keyword; when null it is left out of the body.
     */
    private String q;
    private String cat;
    private String cat_id;
    private String category_first_id;
    private String category_id;
    private String category_level;
    private String good_type;
    private String has_coupon;
    private String list_id;
    private String order_id;
    private String type;
    private String rule;
    private String type_sort;
    /**
     * Page size; 0 when unset, and no default is applied here.
     */
    private int size;
    private String red_type;
    private String home_type;
    /**
     * Also a primitive int, so it is sent as 0 rather than omitted when not set.
     */
    private int money_type;

    public void setPage(int page) {
        this.page = page;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCategory_first_id(String category_first_id) {
        this.category_first_id = category_first_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_level(String category_level) {
        this.category_level = category_level;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }

    public void setHas_coupon(String has_coupon) {
        this.has_coupon = has_coupon;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setType_sort(String type_sort) {
        this.type_sort = type_sort;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setRed_type(String red_type) {
        this.red_type = red_type;
    }

    public void setHome_type(String home_type) {
        this.home_type = home_type;
    }

    public void setMoney_type(int money_type) {
        this.money_type = money_type;
    }
}
