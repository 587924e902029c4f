/*
 * Goods data for the SKU picker: the main image, the selling price as text, the total stock and
 * the Sku list. Every field except stockQuantity has a setter.
 */
package com.ralvora.app.model.bean.local;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

/**
 * Goods with its SKU list, as the spec selector popup reads it.
 */
public class Product {

    private String mainImage;
    private String sellingPrice;
    /**
     * Has no setter, so it stays 0 unless it is filled from parsed data.
     */
    private int stockQuantity;
    private List<Sku> skus;

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }
}
