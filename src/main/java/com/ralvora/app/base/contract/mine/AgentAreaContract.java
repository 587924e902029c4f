/*
 * Couples a Presenter that fetches area data and a paged list with a View that has a data callback
 * and an error callback for each. The list takes an int page, a String sort and an int type.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.AgentAreaBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;

public interface AgentAreaContract {
    interface Presenter extends BasePresenter<View> {
        void getAreaAgentData();

        void getAreaAgentList(int page,String sort,int type);

    }

    interface View extends BaseView {
        /**
         * The list arrives as a RedBeanDetailsResponBean, not as an agent-specific type.
         */
        void showAreaAgentList(RedBeanDetailsResponBean suppliersResponseBean);

        void showAreaAgentDataError();

        void showAreaAgentListError();

        void showAreaAgentData(AgentAreaBean agentAreaBean);

        void refreshData();

    }
}
