/*
 * Only an outer type holding one empty nested Category class; neither one declares fields or
 * methods.
 */
package com.ralvora.app.model.bean.response;

/**
 * Categories of the red-envelope shop.
 */
public class CategoryResponseBean {

    public static class Category {
    }
}
