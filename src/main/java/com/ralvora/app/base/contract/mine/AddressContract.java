/*
 * Pairs a Presenter that lists addresses and sets or deletes one by int id with a View. The View
 * gets the list, a list error, and argument-free success calls for the default change and the
 * delete.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.AddressListResponBean;

import java.util.List;

public interface AddressContract {
    interface Presenter extends BasePresenter<View> {
        void getData();

        void editMemberAddressDefault(int memberAddressId);

        void deleteMemberAddress(int memberAddressId);
    }

    interface View extends BaseView {
        void showContent(List<AddressListResponBean> responseBean);

        void showContentError();

        void editMemberAddressDefaultSuccess();

        void deleteMemberAddressSuccess();
    }
}
