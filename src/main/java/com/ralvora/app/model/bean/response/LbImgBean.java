package com.ralvora.app.model.bean.response;

/**
 * Banner image of the Mine page.
 */
public class LbImgBean {
}
