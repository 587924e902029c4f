/* Stand-in for CityPicker (not served): the app names this bean only as a response type. */
package com.lljjcoder.bean;

public class AddressListBean {
}
