package com.ralvora.app.common.bean;

/**
 * Second-level red-envelope categories.
 */
public class PintuanCategoryTooBean {
}
