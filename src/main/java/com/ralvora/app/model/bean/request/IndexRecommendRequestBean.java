package com.ralvora.app.model.bean.request;

/**
 * Request body of the home recommend list.
 */
public class IndexRecommendRequestBean {
}
