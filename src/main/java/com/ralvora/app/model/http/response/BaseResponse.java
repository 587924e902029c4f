/*
 * Read-only: integral and stocks have no setters, so they come only from the deserialized reply,
 * kept as strings.
 */
package com.ralvora.app.model.http.response;

/**
 * Payload of the MyTestApis replies that carry only a few values.
 */
public class BaseResponse {

    private String integral;
    private String stocks;

    public String getIntegral() {
        return integral;
    }

    public String getStocks() {
        return stocks;
    }
}
