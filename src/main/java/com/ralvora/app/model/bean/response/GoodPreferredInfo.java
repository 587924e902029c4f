/*
 * Only an outer type holding one empty nested Message class; neither one declares fields.
 */
package com.ralvora.app.model.bean.response;

/**
 * Preferred goods info of an order retrieval.
 */
public class GoodPreferredInfo {

    public static class Message {
    }
}
