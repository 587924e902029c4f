/*
 * Keeps one user-info bean in a named Realm database that the constructor opens, and all three
 * methods work on that shared Realm instance. Insert deletes the first stored bean and writes the
 * new one in a single transaction. Delete removes that first bean. Get returns a detached copy, or
 * null when nothing is stored.
 */
package com.ralvora.app.model.dp;

import com.ralvora.app.model.bean.response.UserInfoResponBean;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

/**
 * 基于 Realm 的本地用户信息存储
 */
public class RealmHelper implements DBHelper {

    private static final String DB_NAME = "myRealm.realm";

    private Realm mRealm;

    @Inject
    public RealmHelper() {
        // When the schema changes, the database is wiped instead of migrated, so stored user data
        // is lost after such a change.
        mRealm = Realm.getInstance(
                new RealmConfiguration
                        .Builder()
                        .deleteRealmIfMigrationNeeded()//无需主动迁移数据库
                        .name(DB_NAME)
                        .build());
    }


    @Override
    public void insertUserInfoResponBean(UserInfoResponBean bean) {
        // The query runs before the transaction opens, so the delete and the upsert are committed
        // together.
        UserInfoResponBean cityBean = mRealm.where(UserInfoResponBean.class).findFirst();

        mRealm.beginTransaction();
        if (null != cityBean) {
            cityBean.deleteFromRealm();//清除旧数据
        }
        mRealm.copyToRealmOrUpdate(bean);//需要关键字@Primarykey
        mRealm.commitTransaction();
    }

    @Override
    public void deleteUserInfoResponBean() {
        UserInfoResponBean cityBean = mRealm.where(UserInfoResponBean.class).findFirst();
        mRealm.beginTransaction();
        if (null != cityBean) {
            cityBean.deleteFromRealm();//清除旧数据
        }
        mRealm.commitTransaction();
    }

    @Override
    public UserInfoResponBean getUserInfoResponBean() {
        UserInfoResponBean bean = mRealm.where(UserInfoResponBean.class).findFirst();
        // copyFromRealm returns an unmanaged copy, so later writes to the database do not change
        // the bean already returned.
        return bean == null ? null : mRealm.copyFromRealm(bean);//非空说明数据库中存在或者程序没退出前没被清空

    }

}
