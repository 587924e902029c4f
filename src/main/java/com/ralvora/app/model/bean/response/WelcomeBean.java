package com.ralvora.app.model.bean.response;

/**
 * Content of the welcome screen.
 */
public class WelcomeBean {
}
