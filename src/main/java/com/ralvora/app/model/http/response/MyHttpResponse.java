/*
 * Each reply is deserialized into this envelope, with T fixed by the calling endpoint, and the
 * public setters also allow building one by hand. transform lets a missing data field travel down
 * an RxJava stream as an Optional holding null, since the stream itself cannot emit null.
 */
package com.ralvora.app.model.http.response;

import com.ralvora.app.model.bean.response.VersionResponBean;

/**
 * Envelope of every API reply: code, msg and the payload under data. NewApis succeed with 2000 and
 * MyTestApis with 0 (see RxUtil); info carries the update details sent with code 3002.
 */
public class MyHttpResponse<T> {

    private int code;
    private String msg;
    private T data;
    /**
     * Kept apart from data, so an update reply can carry its details whatever payload type T is.
     */
    private VersionResponBean info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public VersionResponBean getInfo() {
        return info;
    }

    public void setInfo(VersionResponBean info) {
        this.info = info;
    }

    /**
     * Wraps data, which may be null, so it can pass through a Flowable.
     */
    public Optional<T> transform() {
        return new Optional<>(data);
    }
}
