/*
 * Holds a single value, the session string of the Taobao authorization, which stays null until
 * setSession is called.
 */
package com.ralvora.app.model.bean.request;

/**
 * Taobao authorization result sent to the server.
 */
public class TbkAuthRequestBean {

    private String session;

    public void setSession(String session) {
        this.session = session;
    }
}
