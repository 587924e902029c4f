/* Stand-in for the SKU selector (wuhenzhizao android-sku, modified fork; not served): only the members the app calls. */
package com.wuhenzhizao.sku.bean;

/** One attribute of a SKU, e.g. key "颜色", value "红色". */
public class SkuAttribute {

    private int id;
    private String key;
    private String value;

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
