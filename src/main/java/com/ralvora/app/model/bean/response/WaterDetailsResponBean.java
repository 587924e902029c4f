package com.ralvora.app.model.bean.response;

/**
 * Integral transfer details.
 */
public class WaterDetailsResponBean {
}
