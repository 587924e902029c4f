package com.ralvora.app.model.bean.response;

/**
 * An integral goods category.
 */
public class WaterGoodsClassifyBean {
}
