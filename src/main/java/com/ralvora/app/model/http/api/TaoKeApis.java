/*
 * Retrofit interface for a separate host; its one call returns the raw ResponseBody through a
 * plain Call, so the caller executes it and parses the text itself, and all four query values,
 * callback included, go in the URL.
 */
package com.ralvora.app.model.http.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TaoKeApis {
    String HOST = "https://suggest.taobao.com/";

    @GET("sug")
    Call<ResponseBody> getTaokeLenovoSearch(@Query("area") String area,
                                            @Query("code") String code,
                                            @Query("callback") String callback,
                                            @Query("q") String q);
}
