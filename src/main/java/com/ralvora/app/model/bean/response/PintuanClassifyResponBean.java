package com.ralvora.app.model.bean.response;

/**
 * A red-envelope goods category.
 */
public class PintuanClassifyResponBean {
}
