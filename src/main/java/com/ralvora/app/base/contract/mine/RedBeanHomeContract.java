/*
 * Declares the View and Presenter pair for the red bean home screen, with the Presenter bound to
 * this View through BasePresenter<View>. The Presenter methods take only Strings and ints, such as
 * the payment password and points that increase and ptitransferIntegral both take. The View
 * callbacks receive response beans, lists of RedBeanDetailsResponBean, or no argument at all. The
 * View has only one error callback, showContentError, and it takes no arguments.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.ConverseOpenGroupInfoResponBean;
import com.ralvora.app.model.bean.response.ConverseStockInfoResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.WaterDetailsResponBean;
import com.ralvora.app.model.http.response.BaseResponse;

import java.util.List;

/**
 * @描述:我的-红豆.
 **/
public interface RedBeanHomeContract {
    interface View extends BaseView {

        void showBonusBeanDetail(RedBeanDetailsResponBean redList);

        void showContentError();

        void showContent(List<RedBeanDetailsResponBean> redList);

        void showStockDetail(RedBeanDetailsResponBean redList);

        void showConverseStockInfo(ConverseStockInfoResponBean responseBean);

        void showIntegralDetail(ConverseOpenGroupInfoResponBean responseBean);

        void increaseSuccess();

        void showWaterContent(List<RedBeanDetailsResponBean> redList);

        void showWaterDetails(WaterDetailsResponBean carDetail);

        void showIntegralOutSuccess();

        void refreshData();

        public void showPtiguize(RuleBean responseBean);
/**
 * Has the same name as the Presenter's ptiredeanProportion(String), but this one takes a
 * BaseResponse while the Presenter version takes the proportion String.
 */
void ptiredeanProportion(BaseResponse responseBean);
    }

    interface Presenter extends BasePresenter<View> {

        //获取列表
        void getBonusBeanDetail();

        //获取列表
        void getData(int status, int id, int unitStatus, int type);

        void getStockDetail();

        //获取转换股数信息
        void getConverseStockInfo();
        public void getPtistocksInfo() ;

        //转换股权
        void increase(String pay_password, String points);
        void ptitransferIntegral(String pay_password, String points);

        /**
         * Takes three Strings in the order userId, userScore, payPassword, so passing them in
         * another order still compiles.
         */
        void integralGive(String userId, String userScore, String payPassword);

        //领取水能
        void integralOut(String picLocation, String bankCode, String cardNo);

        void integralDetail();

        public void getPtiguize(String id) ;

        void ptiredeanProportion(String proportion);
    }
}
