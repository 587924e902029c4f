/* Stand-in for the SKU selector (wuhenzhizao android-sku, modified fork; not served): only the members the app calls. */
package com.wuhenzhizao.sku.bean;

import java.util.List;

public class Sku {

    private String id;
    private String three_spec_id;
    private String sellingPrice;
    private String spec_alone_price;
    private int stockQuantity;
    private List<SkuAttribute> attributes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThree_spec_id(String three_spec_id) {
        this.three_spec_id = three_spec_id;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getSpec_alone_price() {
        return spec_alone_price;
    }

    public void setSpec_alone_price(String spec_alone_price) {
        this.spec_alone_price = spec_alone_price;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }
}
