/*
 * Declares the local store for the user-info response bean: save it, remove it and read it back.
 */
package com.ralvora.app.model.dp;

import com.ralvora.app.model.bean.response.UserInfoResponBean;

public interface DBHelper {
    void insertUserInfoResponBean(UserInfoResponBean bean);

    void deleteUserInfoResponBean();

    UserInfoResponBean getUserInfoResponBean();


}
