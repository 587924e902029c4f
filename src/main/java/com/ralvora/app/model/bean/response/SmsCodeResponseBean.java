/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.ralvora.app.model.bean.response;

public class SmsCodeResponseBean {

}
