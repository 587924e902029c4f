package com.ralvora.app.model.bean.response;

/**
 * Lucky-draw records.
 */
public class RedEnvelopesDetailsResponBean {
}
