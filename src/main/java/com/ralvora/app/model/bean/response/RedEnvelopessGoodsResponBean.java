package com.ralvora.app.model.bean.response;

/**
 * Integral goods.
 */
public class RedEnvelopessGoodsResponBean {
}
