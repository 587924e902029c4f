/*
 * Returns the raw nested list, so check that an entry is non-empty before reading its element 0.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

/**
 * Search suggestions: each entry is [word, ...].
 */
public class LenoveSearchKeyResponseBean {

    private List<List<String>> result;

    public List<List<String>> getResult() {
        return result;
    }
}
