/*
 * One member-injection method for each activity that uses injected members. Each overload takes
 * the concrete activity type, so the compiler picks the method from the static type of the
 * argument passed to inject. An activity with no overload here cannot call inject(this) unless an
 * overload for one of its supertypes exists. The component depends on AppComponent for app-wide
 * objects and on ActivityModule for objects scoped to it.
 */
package com.ralvora.app.di.component;

import com.ralvora.app.di.module.ActivityModule;
import com.ralvora.app.di.scope.ActivityScope;
import com.ralvora.app.ui.home.activity.InviteFriendActivity;
import com.ralvora.app.ui.home.activity.SearchActivity;
import com.ralvora.app.ui.home.activity.SearchResultActivity;
import com.ralvora.app.ui.login.activity.CodeLoginActivity;
import com.ralvora.app.ui.login.activity.EnterVerificationCodeActivity;
import com.ralvora.app.ui.login.activity.LoginMainActivity;
import com.ralvora.app.ui.login.activity.PhoneRegistbindActivity;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.main.activity.WelcomeActivity;
import com.ralvora.app.ui.message.activity.MessageSetCenterActivity;
import com.ralvora.app.ui.message.activity.NewMessageCenterActivity;
import com.ralvora.app.ui.message.activity.NewMessageListActivity;
import com.ralvora.app.ui.mine.activity.AddAddressActivity;
import com.ralvora.app.ui.mine.activity.AddressListActivity;
import com.ralvora.app.ui.mine.activity.AgentAreaActivity;
import com.ralvora.app.ui.mine.activity.ChangeBodyWithCodeActivity;
import com.ralvora.app.ui.mine.activity.DiamondsIncreaseActivity;
import com.ralvora.app.ui.mine.activity.FeedbackActivity;
import com.ralvora.app.ui.mine.activity.MyCollectionActivity;
import com.ralvora.app.ui.mine.activity.MyFansActivity;
import com.ralvora.app.ui.mine.activity.MyFansDetailsActivity;
import com.ralvora.app.ui.mine.activity.MyFansSearchActivity;
import com.ralvora.app.ui.mine.activity.NewDiamondsDetailsHomeActivity;
import com.ralvora.app.ui.mine.activity.NewIntegralDetailsHomeActivity;
import com.ralvora.app.ui.mine.activity.NewMyWalletActivity;
import com.ralvora.app.ui.mine.activity.NewRedBeanHomeActivity;
import com.ralvora.app.ui.mine.activity.NewStockDetailsHomeActivity;
import com.ralvora.app.ui.mine.activity.PrivateSettingActivity;
import com.ralvora.app.ui.mine.activity.ProfitCenterActivity;
import com.ralvora.app.ui.mine.activity.ProfitCenterDetailsActivity;
import com.ralvora.app.ui.mine.activity.RedPackageExchangeActivity;
import com.ralvora.app.ui.mine.activity.RedPackageHomeActivity;
import com.ralvora.app.ui.mine.activity.ShoppingPreferencesActivity;
import com.ralvora.app.ui.mine.activity.WalletBillActivity;
import com.ralvora.app.ui.mine.activity.WalletCashActivity;
import com.ralvora.app.ui.mine.activity.WalletRechargeActivity;
import com.ralvora.app.ui.mine.activity.WaterAndRedbeanIncreaseActivity;
import com.ralvora.app.ui.mystores.activity.MyStoreDetailsActivity;
import com.ralvora.app.ui.mystores.activity.MyStoreProfitActivity;
import com.ralvora.app.ui.mystores.activity.MyStoresClaimActivity;
import com.ralvora.app.ui.mystores.activity.MyStoresHomeActivity;
import com.ralvora.app.ui.redenvelopes.activity.IcanExchangeActivity;
import com.ralvora.app.ui.redenvelopes.activity.LogisticsInfoActivity;
import com.ralvora.app.ui.redenvelopes.activity.NewAloneOrderPaystatusActivity;
import com.ralvora.app.ui.redenvelopes.activity.NewWaterOrderDetailsActivity;
import com.ralvora.app.ui.redenvelopes.activity.OrderSearchActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessClassifyActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessGoodsDetailsActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessGoodsListActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessOrderDetailsActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessSureOrderActivity;
import com.ralvora.app.ui.setting.activity.LogooffUserActivity;
import com.ralvora.app.ui.setting.activity.MyInfoSettingActivity;
import com.ralvora.app.ui.setting.activity.SettingActivity;
import com.ralvora.app.ui.setting.activity.UserInfoActivity;
import com.ralvora.app.ui.taobao.activity.BrandSaleHomeActivity;
import com.ralvora.app.ui.taobao.activity.BrandSaleShopGoodActivity;
import com.ralvora.app.ui.taobao.activity.CreateShareActivity;
import com.ralvora.app.ui.taobao.activity.DailyExplosionActivity;
import com.ralvora.app.ui.taobao.activity.FlashSaleActivity;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.activity.OrderRetrievalActivity;
import com.ralvora.app.ui.taobao.activity.ParcelPostActivity;
import com.ralvora.app.ui.taobao.activity.PddSpecialAreaActivity;
import com.ralvora.app.ui.taobao.activity.SuperiorProductListActivity;
import com.ralvora.app.ui.taobao.activity.TaobaoGoodsActivity;
import com.ralvora.app.ui.taobao.activity.TbkOrderDetailsActivity;
import com.ralvora.app.ui.taobao.activity.TbkOrderListActivity;
import com.ralvora.app.ui.taobao.activity.TrendFanActivity;
import com.ralvora.app.ui.thirdservices.activity.HuafeiOrderDetailsActivity;
import com.ralvora.app.ui.thirdservices.activity.OilcostUploadActivity;
import com.ralvora.app.ui.thirdservices.activity.RechargePhoneBillActivity;
import com.ralvora.app.ui.thirdservices.activity.ThirdServicesOrderListActivity;
import com.ralvora.app.ui.web.MyAgentWebActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;

import dagger.Component;

/**
 * Injects the presenter of every activity that calls getActivityComponent().inject(this). Written by hand in the
 * shape Dagger gives a component; ActivityComponentBuilder implements it.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Overloads are kept in alphabetical order of the activity's simple name, so a new activity
     * goes in by its name rather than at the end.
     */
    void inject(AddAddressActivity addAddressActivity);

    /**
     * Only the parameter type matters at the call site; the parameter name has no effect on which
     * overload inject(this) selects.
     */
    void inject(AddressListActivity addressListActivity);

    void inject(AgentAreaActivity agentAreaActivity);

    void inject(BrandSaleHomeActivity brandSaleHomeActivity);

    void inject(BrandSaleShopGoodActivity brandSaleShopGoodActivity);

    void inject(ChangeBodyWithCodeActivity changeBodyWithCodeActivity);

    /**
     * CodeLoginActivity, EnterVerificationCodeActivity, LoginMainActivity and
     * PhoneRegistbindActivity come from ui.login.activity; their overloads are spread through the
     * list by name.
     */
    void inject(CodeLoginActivity codeLoginActivity);

    void inject(CreateShareActivity createShareActivity);

    void inject(DailyExplosionActivity dailyExplosionActivity);

    void inject(DiamondsIncreaseActivity diamondsIncreaseActivity);

    void inject(EnterVerificationCodeActivity enterVerificationCodeActivity);

    void inject(FeedbackActivity feedbackActivity);

    void inject(FlashSaleActivity flashSaleActivity);

    /**
     * HuafeiOrderDetailsActivity, OilcostUploadActivity, RechargePhoneBillActivity and
     * ThirdServicesOrderListActivity come from ui.thirdservices.activity; that package's contracts
     * live in base.contract.thirdservices.
     */
    void inject(HuafeiOrderDetailsActivity huafeiOrderDetailsActivity);

    void inject(IcanExchangeActivity icanExchangeActivity);

    void inject(InviteFriendActivity inviteFriendActivity);

    void inject(LoginMainActivity loginMainActivity);

    void inject(LogisticsInfoActivity logisticsInfoActivity);

    void inject(LogooffUserActivity logooffUserActivity);

    /**
     * MainActivity and WelcomeActivity come from ui.main.activity.
     */
    void inject(MainActivity mainActivity);

    /**
     * MessageSetCenterActivity, NewMessageCenterActivity and NewMessageListActivity come from
     * ui.message.activity.
     */
    void inject(MessageSetCenterActivity messageSetCenterActivity);

    /**
     * MyAgentWebActivity and MyWebviewActivity come from ui.web; base.contract.web holds the web
     * screen's MyWebContract.
     */
    void inject(MyAgentWebActivity myAgentWebActivity);

    void inject(MyCollectionActivity myCollectionActivity);

    void inject(MyFansActivity myFansActivity);

    /**
     * Each parameter type may appear only once; a second overload for the same class would not
     * compile.
     */
    void inject(MyFansDetailsActivity myFansDetailsActivity);

    void inject(MyFansSearchActivity myFansSearchActivity);

    void inject(MyInfoSettingActivity myInfoSettingActivity);

    /**
     * The four screens from ui.mystores.activity are MyStoreDetails, MyStoreProfit, MyStoresClaim
     * and MyStoresHome.
     */
    void inject(MyStoreDetailsActivity myStoreDetailsActivity);

    void inject(MyStoreProfitActivity myStoreProfitActivity);

    void inject(MyStoresClaimActivity myStoresClaimActivity);

    void inject(MyStoresHomeActivity myStoresHomeActivity);

    void inject(MyWebviewActivity myWebviewActivity);

    /**
     * Overloads for a class and one of its subclasses may both exist; Java then picks the most
     * specific one for the argument's static type.
     */
    void inject(NewAloneOrderPaystatusActivity newAloneOrderPaystatusActivity);

    void inject(NewCouponGoodsDetailsActivity newCouponGoodsDetailsActivity);

    void inject(NewDiamondsDetailsHomeActivity newDiamondsDetailsHomeActivity);

    void inject(NewIntegralDetailsHomeActivity newIntegralDetailsHomeActivity);

    void inject(NewMessageCenterActivity newMessageCenterActivity);

    void inject(NewMessageListActivity newMessageListActivity);

    /**
     * The wallet screens NewMyWalletActivity, WalletBillActivity, WalletCashActivity and
     * WalletRechargeActivity come from ui.mine.activity, like most of this list.
     */
    void inject(NewMyWalletActivity newMyWalletActivity);

    void inject(NewRedBeanHomeActivity newRedBeanHomeActivity);

    void inject(NewStockDetailsHomeActivity newStockDetailsHomeActivity);

    void inject(NewWaterOrderDetailsActivity newWaterOrderDetailsActivity);

    void inject(OilcostUploadActivity oilcostUploadActivity);

    void inject(OrderRetrievalActivity orderRetrievalActivity);

    void inject(OrderSearchActivity orderSearchActivity);

    void inject(ParcelPostActivity parcelPostActivity);

    void inject(PddSpecialAreaActivity pddSpecialAreaActivity);

    void inject(PhoneRegistbindActivity phoneRegistbindActivity);

    void inject(PrivateSettingActivity privateSettingActivity);

    void inject(ProfitCenterActivity profitCenterActivity);

    void inject(ProfitCenterDetailsActivity profitCenterDetailsActivity);

    /**
     * Every method returns void; results reach the activity only through the members the
     * implementation fills in.
     */
    void inject(RechargePhoneBillActivity rechargePhoneBillActivity);

    /**
     * The RedEnvelopess screens, together with IcanExchange, LogisticsInfo,
     * NewAloneOrderPaystatus, NewWaterOrderDetails and OrderSearch, come from
     * ui.redenvelopes.activity.
     */
    void inject(RedEnvelopessClassifyActivity redEnvelopessClassifyActivity);

    void inject(RedEnvelopessGoodsDetailsActivity redEnvelopessGoodsDetailsActivity);

    void inject(RedEnvelopessGoodsListActivity redEnvelopessGoodsListActivity);

    void inject(RedEnvelopessOrderDetailsActivity redEnvelopessOrderDetailsActivity);

    void inject(RedEnvelopessSureOrderActivity redEnvelopessSureOrderActivity);

    void inject(RedPackageExchangeActivity redPackageExchangeActivity);

    void inject(RedPackageHomeActivity redPackageHomeActivity);

    /**
     * SearchActivity, SearchResultActivity and InviteFriendActivity come from ui.home.activity.
     */
    void inject(SearchActivity searchActivity);

    void inject(SearchResultActivity searchResultActivity);

    /**
     * SettingActivity, LogooffUserActivity, MyInfoSettingActivity and UserInfoActivity come from
     * ui.setting.activity.
     */
    void inject(SettingActivity settingActivity);

    void inject(ShoppingPreferencesActivity shoppingPreferencesActivity);

    void inject(SuperiorProductListActivity superiorProductListActivity);

    /**
     * Removing an activity class means deleting its overload and its import here as well, or this
     * interface no longer compiles.
     */
    void inject(TaobaoGoodsActivity taobaoGoodsActivity);

    void inject(TbkOrderDetailsActivity tbkOrderDetailsActivity);

    void inject(TbkOrderListActivity tbkOrderListActivity);

    void inject(ThirdServicesOrderListActivity thirdServicesOrderListActivity);

    void inject(TrendFanActivity trendFanActivity);

    void inject(UserInfoActivity userInfoActivity);

    void inject(WalletBillActivity walletBillActivity);

    void inject(WalletCashActivity walletCashActivity);

    void inject(WalletRechargeActivity walletRechargeActivity);

    void inject(WaterAndRedbeanIncreaseActivity waterAndRedbeanIncreaseActivity);

    /**
     * Any overload added here must also be implemented in ActivityComponentBuilder, because that
     * class implements this interface.
     */
    void inject(WelcomeActivity welcomeActivity);
}
