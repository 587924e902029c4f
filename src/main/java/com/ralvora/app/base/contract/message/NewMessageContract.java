/*
 * Couples a Presenter for message receive settings, clearing and two paged lists with a View. The
 * View has error callbacks only for the receive setting and the two lists. Results of the receive
 * setting and of the clear come back as strings rather than beans.
 */
package com.ralvora.app.base.contract.message;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.MessageCenterResponse;
import com.ralvora.app.model.bean.response.MessageDetailsResponse;
import com.ralvora.app.model.bean.response.MessageSetResponseBean;

import java.util.List;

public interface NewMessageContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * receiveType is a String while messageSwitch is an int, so the switch travels as a
         * number.
         */
        void messageSetMsgReceive(String receiveType, int messageSwitch);

        void memberMsgReceiveInfo();

        void messageClear(String userId);

        void messageMessageList(int page, int type);

        void messageCenter(int page);

    }

    interface View extends BaseView {
        void showMessageSetMsgReceive(String str);

        void showMessageSetMsgReceiveError(String str);

        void showMemberMsgReceiveInfo(MessageSetResponseBean messageSetResponseBean);

        void messageClearSuccess(String str);

        void showMessageMessageList(List<MessageDetailsResponse>detailsResponseList);

        void showMessageMessageListError();

        /**
         * Receives the nested MessageCenterResponse.ActList items, not whole MessageCenterResponse
         * objects.
         */
        void showMessageCenter(List<MessageCenterResponse.ActList>actLists);

        void showMessageCenterError();
    }


}
