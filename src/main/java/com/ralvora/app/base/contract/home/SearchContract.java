/*
 * Links a Presenter with two void searches, each tagged with an int requestType, to a View. The
 * View gets hot words as HotkeywordResponseBean objects but suggestion results only as strings.
 */
package com.ralvora.app.base.contract.home;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.HotkeywordResponseBean;

import java.util.List;

public interface SearchContract {
    interface Presenter extends BasePresenter<View> {
        void getHotWords(int requestType);

        void getLenovoSearch(int requestType, String searchParam);
    }

    interface View extends BaseView {
        void showtHotWords(List<HotkeywordResponseBean> hotkeywordResponseBeanList);

        /**
         * Despite the parameter name, the list holds plain String values, not
         * HotkeywordResponseBean objects.
         */
        void showLenovoSearch(List<String> hotkeywordResponseBeanList);

        void deleteHistoryFail();

        void clearSearch();
    }
}
