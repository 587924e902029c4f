/*
 * Builds the activity-level dependency graph and uses it to give each screen activity its
 * presenter. Builder collects an ActivityModule and an AppComponent, and build() refuses to
 * continue unless both are set. The private constructor then runs initialize(), which creates
 * three layers in order: one DataManager provider backed by the AppComponent, one provider per
 * presenter type fed by that DataManager provider, and one members injector per activity fed by a
 * presenter provider. Every inject overload passes its activity to the matching injector.
 * Providers and injectors are created once per component and reused by every later inject call,
 * and several activities share one presenter provider.
 */
package com.ralvora.app.di.component;

import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.BaseActivity_MembersInjector;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.di.module.ActivityModule;
import com.ralvora.app.login.CodeLoginPresenter;
import com.ralvora.app.login.CodeLoginPresenterFactory;
import com.ralvora.app.login.LoginPresenter;
import com.ralvora.app.login.LoginPresenter2;
import com.ralvora.app.login.LoginPresenter2Factory;
import com.ralvora.app.login.LoginPresenterFactory;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.mystores.MyStoreDetailsPresenter;
import com.ralvora.app.mystores.MyStoreDetailsPresenterFactory;
import com.ralvora.app.mystores.MyStoresHomePresenter;
import com.ralvora.app.mystores.MyStoresHomePresenterFactory;
import com.ralvora.app.presenter.InviteFriendPresenter;
import com.ralvora.app.presenter.InviteFriendPresenterFactory;
import com.ralvora.app.presenter.MainPresenter;
import com.ralvora.app.presenter.MainPresenterFactory;
import com.ralvora.app.presenter.SearchPresenter;
import com.ralvora.app.presenter.SearchPresenterFactory;
import com.ralvora.app.presenter.SearchResultPresenter;
import com.ralvora.app.presenter.SearchResultPresenterFactory;
import com.ralvora.app.presenter.WelcomePresenter;
import com.ralvora.app.presenter.WelcomePresenterFactory;
import com.ralvora.app.presenter.message.NewMessagePresenter;
import com.ralvora.app.presenter.message.NewMessagePresenterFactory;
import com.ralvora.app.presenter.mine.AddAddressPresenter;
import com.ralvora.app.presenter.mine.AddressPresenter;
import com.ralvora.app.presenter.mine.AddressPresenterFactory;
import com.ralvora.app.presenter.mine.AgentAreaPresenter;
import com.ralvora.app.presenter.mine.ChangeBodyWithCodePresenter;
import com.ralvora.app.presenter.mine.ChangeBodyWithCodePresenterFactory;
import com.ralvora.app.presenter.mine.AgentAreaPresenterFactory;
import com.ralvora.app.presenter.mine.FeedbackPresenter;
import com.ralvora.app.presenter.mine.FeedbackPresenterFactory;
import com.ralvora.app.presenter.mine.IntegralDetailsHomePresenter;
import com.ralvora.app.presenter.mine.IntegralDetailsHomePresenterFactory;
import com.ralvora.app.presenter.mine.LogisticsInfoPresenter;
import com.ralvora.app.presenter.mine.LogisticsInfoPresenterFactory;
import com.ralvora.app.presenter.mine.RedPackagePresenterFactory;
import com.ralvora.app.presenter.mine.MyCollectionPresenter;
import com.ralvora.app.presenter.mine.MyCollectionPresenterFactory;
import com.ralvora.app.presenter.mine.MyInfoSettingPresenter;
import com.ralvora.app.presenter.mine.MyInfoSettingPresenterFactory;
import com.ralvora.app.presenter.mine.MyTeamPresenter;
import com.ralvora.app.presenter.mine.MyTeamPresenterFactory;
import com.ralvora.app.presenter.mine.MyWalletPresenter;
import com.ralvora.app.presenter.mine.MyWalletPresenterFactory;
import com.ralvora.app.presenter.mine.AddAddressPresenterFactory;
import com.ralvora.app.presenter.mine.ProfitCenterPresenter;
import com.ralvora.app.presenter.mine.ProfitCenterPresenterFactory;
import com.ralvora.app.presenter.mine.RedBeanHomePresenter;
import com.ralvora.app.presenter.mine.RedBeanHomePresenterFactory;
import com.ralvora.app.presenter.mine.RedPackagePresenter;
import com.ralvora.app.presenter.mine.WalletBillPresenter;
import com.ralvora.app.presenter.mine.WalletBillPresenterFactory;
import com.ralvora.app.presenter.mine.WalletCashPresenter;
import com.ralvora.app.presenter.mine.WalletCashPresenterFactory;
import com.ralvora.app.presenter.mine.WalletRechargePresenter;
import com.ralvora.app.presenter.mine.WalletRechargePresenterFactory;
import com.ralvora.app.presenter.mine.WaterIncreasePresenter;
import com.ralvora.app.presenter.mine.WaterIncreasePresenterFactory;
import com.ralvora.app.presenter.redenvelopes.IcanExchangePresenter;
import com.ralvora.app.presenter.redenvelopes.IcanExchangePresenterFactory;
import com.ralvora.app.presenter.redenvelopes.NewAloneOrderPresenter;
import com.ralvora.app.presenter.redenvelopes.NewAloneOrderPresenterFactory;
import com.ralvora.app.presenter.redenvelopes.OrderSearchPresenter;
import com.ralvora.app.presenter.redenvelopes.OrderSearchPresenterFactory;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesClassifyPresenter;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesClassifyPresenterFactory;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesGoodsDetailsPresenter;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesGoodsDetailsPresenterFactory;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesGoodsListPresenter;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesGoodsListPresenterFactory;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesOrderDetailsPresenter;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesOrderDetailsPresenterFactory;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesSureOrderPresenter;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesSureOrderPresenterFactory;
import com.ralvora.app.presenter.setting.LogoffPresenter;
import com.ralvora.app.presenter.setting.LogoffPresenterFactory;
import com.ralvora.app.presenter.setting.SettingPresenter;
import com.ralvora.app.presenter.setting.SettingPresenterFactory;
import com.ralvora.app.presenter2.BrandSalePresenter;
import com.ralvora.app.presenter2.BrandSalePresenterFactory;
import com.ralvora.app.presenter2.CouponGoodsDetailsPresenter;
import com.ralvora.app.presenter2.CouponGoodsDetailsPresenterFactory;
import com.ralvora.app.presenter2.CreateSharePresenter;
import com.ralvora.app.presenter2.CreateSharePresenterFactory;
import com.ralvora.app.presenter2.FlashSalePresenter;
import com.ralvora.app.presenter2.FlashSalePresenterFactory;
import com.ralvora.app.presenter2.PddSpecialAreaPresenter;
import com.ralvora.app.presenter2.PddSpecialAreaPresenterFactory;
import com.ralvora.app.presenter2.TaobaoGoodsPresenter;
import com.ralvora.app.presenter2.TaobaoGoodsPresenterFactory;
import com.ralvora.app.presenter2.TbkOrderDetailsPresenter;
import com.ralvora.app.presenter2.TbkOrderDetailsPresenterFactory;
import com.ralvora.app.presenter2.TbkOrderListPresenter;
import com.ralvora.app.presenter2.TbkOrderListPresenterFactory;
import com.ralvora.app.presenter2.TrendFanPresenter;
import com.ralvora.app.presenter2.TrendFanPresenter_Factory;
import com.ralvora.app.thirdservices.HuafeiOrderDetailsPresenter;
import com.ralvora.app.thirdservices.HuafeiOrderDetailsPresenter_Factory;
import com.ralvora.app.thirdservices.OilcostUploadPresenter;
import com.ralvora.app.thirdservices.OilcostUploadPresenter_Factory;
import com.ralvora.app.thirdservices.RechargePhoneBillPresenter;
import com.ralvora.app.thirdservices.RechargePhoneBillPresenter_Factory;
import com.ralvora.app.thirdservices.ThirdServicesOrderListPresenter;
import com.ralvora.app.thirdservices.ThirdServicesOrderListPresenter_Factory;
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
import com.ralvora.app.web.MyWebPresenter;
import com.ralvora.app.web.MyWebPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written stand-in for the component Dagger would generate: build() returns an
 * implementation whose inject methods build the presenter through its first-commit factory,
 * with the DataManager taken from the AppComponent, and set it through
 * BaseActivity_MembersInjector. Every inject call gets a new presenter.
 */
public final class ActivityComponentBuilder implements ActivityComponent {
    /**
     * Assigned first in initialize and passed to every presenter factory, so all presenters draw
     * their DataManager through this one object. It asks the AppComponent again on every get().
     */
    private Provider<DataManager> getDataManagerProvider;

    /**
     * Feeds only the AddAddressActivity injector.
     */
    private Provider<AddAddressPresenter> addAddressPresenterProvider;

    /**
     * Feeds only the AddressListActivity injector, whose presenter type parameter is
     * AddressPresenter.
     */
    private Provider<AddressPresenter> addressPresenterProvider;

    /**
     * Feeds only the AgentAreaActivity injector.
     */
    private Provider<AgentAreaPresenter> agentAreaPresenterProvider;

    /**
     * Shared by BrandSaleHomeActivity and BrandSaleShopGoodActivity. Both injectors hold this same
     * provider object, so a change here affects both screens.
     */
    private Provider<BrandSalePresenter> brandSalePresenterProvider;

    /**
     * Feeds only the ChangeBodyWithCodeActivity injector.
     */
    private Provider<ChangeBodyWithCodePresenter> changeBodyWithCodePresenterProvider;

    /**
     * Serves only CodeLoginActivity. It is separate from loginPresenterProvider and
     * loginPresenter2Provider, which serve the other login screens.
     */
    private Provider<CodeLoginPresenter> codeLoginPresenterProvider;

    /**
     * Serves only NewCouponGoodsDetailsActivity.
     */
    private Provider<CouponGoodsDetailsPresenter> couponGoodsDetailsPresenterProvider;

    /**
     * Serves only CreateShareActivity.
     */
    private Provider<CreateSharePresenter> createSharePresenterProvider;

    /**
     * Serves only FeedbackActivity.
     */
    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    /**
     * Serves only FlashSaleActivity.
     */
    private Provider<FlashSalePresenter> flashSalePresenterProvider;

    /**
     * Serves only HuafeiOrderDetailsActivity. It is built from the underscore-named
     * HuafeiOrderDetailsPresenter_Factory.
     */
    private Provider<HuafeiOrderDetailsPresenter> huafeiOrderDetailsPresenterProvider;

    /**
     * Serves only IcanExchangeActivity.
     */
    private Provider<IcanExchangePresenter> icanExchangePresenterProvider;

    /**
     * Serves only NewIntegralDetailsHomeActivity.
     */
    private Provider<IntegralDetailsHomePresenter> integralDetailsHomePresenterProvider;

    /**
     * Serves only InviteFriendActivity.
     */
    private Provider<InviteFriendPresenter> inviteFriendPresenterProvider;

    /**
     * Shared by EnterVerificationCodeActivity and PhoneRegistbindActivity. LoginMainActivity uses
     * loginPresenter2Provider instead, so changing this one leaves that screen alone.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Serves only LoginMainActivity, whose type parameter is LoginPresenter2 and not
     * LoginPresenter.
     */
    private Provider<LoginPresenter2> loginPresenter2Provider;

    /**
     * Serves only LogisticsInfoActivity.
     */
    private Provider<LogisticsInfoPresenter> logisticsInfoPresenterProvider;

    /**
     * Serves only LogooffUserActivity.
     */
    private Provider<LogoffPresenter> logoffPresenterProvider;

    /**
     * Serves only MainActivity.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * Serves only MyCollectionActivity.
     */
    private Provider<MyCollectionPresenter> myCollectionPresenterProvider;

    /**
     * Serves only MyInfoSettingActivity.
     */
    private Provider<MyInfoSettingPresenter> myInfoSettingPresenterProvider;

    /**
     * Shared by MyStoreDetailsActivity and MyStoreProfitActivity.
     */
    private Provider<MyStoreDetailsPresenter> myStoreDetailsPresenterProvider;

    /**
     * Shared by MyStoresClaimActivity and MyStoresHomeActivity.
     */
    private Provider<MyStoresHomePresenter> myStoresHomePresenterProvider;

    /**
     * Shared by MyFansActivity, MyFansDetailsActivity and MyFansSearchActivity, which all declare
     * MyTeamPresenter as their type parameter.
     */
    private Provider<MyTeamPresenter> myTeamPresenterProvider;

    /**
     * Serves only NewMyWalletActivity.
     */
    private Provider<MyWalletPresenter> myWalletPresenterProvider;

    /**
     * Shared by MyAgentWebActivity and MyWebviewActivity. It is built from MyWebPresenter_Factory.
     */
    private Provider<MyWebPresenter> myWebPresenterProvider;

    /**
     * Serves only NewAloneOrderPaystatusActivity.
     */
    private Provider<NewAloneOrderPresenter> newAloneOrderPresenterProvider;

    /**
     * Shared by three screens: MessageSetCenterActivity, NewMessageCenterActivity and
     * NewMessageListActivity.
     */
    private Provider<NewMessagePresenter> newMessagePresenterProvider;

    /**
     * Serves only OilcostUploadActivity.
     */
    private Provider<OilcostUploadPresenter> oilcostUploadPresenterProvider;

    /**
     * Serves only OrderSearchActivity.
     */
    private Provider<OrderSearchPresenter> orderSearchPresenterProvider;

    /**
     * Serves only PddSpecialAreaActivity.
     */
    private Provider<PddSpecialAreaPresenter> pddSpecialAreaPresenterProvider;

    /**
     * Shared by ProfitCenterActivity and ProfitCenterDetailsActivity.
     */
    private Provider<ProfitCenterPresenter> profitCenterPresenterProvider;

    /**
     * Serves only RechargePhoneBillActivity.
     */
    private Provider<RechargePhoneBillPresenter> rechargePhoneBillPresenterProvider;

    /**
     * The most widely shared presenter provider. It feeds NewDiamondsDetailsHomeActivity,
     * NewRedBeanHomeActivity, NewStockDetailsHomeActivity and WaterAndRedbeanIncreaseActivity.
     */
    private Provider<RedBeanHomePresenter> redBeanHomePresenterProvider;

    /**
     * Serves only RedEnvelopessClassifyActivity; the activity name has a doubled s and the
     * presenter name does not.
     */
    private Provider<RedEnvelopesClassifyPresenter> redEnvelopesClassifyPresenterProvider;

    /**
     * Serves only RedEnvelopessGoodsDetailsActivity.
     */
    private Provider<RedEnvelopesGoodsDetailsPresenter> redEnvelopesGoodsDetailsPresenterProvider;

    /**
     * Serves only RedEnvelopessGoodsListActivity.
     */
    private Provider<RedEnvelopesGoodsListPresenter> redEnvelopesGoodsListPresenterProvider;

    /**
     * Shared by NewWaterOrderDetailsActivity and RedEnvelopessOrderDetailsActivity.
     */
    private Provider<RedEnvelopesOrderDetailsPresenter> redEnvelopesOrderDetailsPresenterProvider;

    /**
     * Serves only RedEnvelopessSureOrderActivity.
     */
    private Provider<RedEnvelopesSureOrderPresenter> redEnvelopesSureOrderPresenterProvider;

    /**
     * Shared by RedPackageExchangeActivity and RedPackageHomeActivity.
     */
    private Provider<RedPackagePresenter> redPackagePresenterProvider;

    /**
     * Serves only SearchActivity.
     */
    private Provider<SearchPresenter> searchPresenterProvider;

    /**
     * Serves only SearchResultActivity.
     */
    private Provider<SearchResultPresenter> searchResultPresenterProvider;

    /**
     * Shared by four settings screens: PrivateSettingActivity, SettingActivity,
     * ShoppingPreferencesActivity and UserInfoActivity.
     */
    private Provider<SettingPresenter> settingPresenterProvider;

    /**
     * Shared by OrderRetrievalActivity, SuperiorProductListActivity and TaobaoGoodsActivity.
     */
    private Provider<TaobaoGoodsPresenter> taobaoGoodsPresenterProvider;

    /**
     * Serves only TbkOrderDetailsActivity.
     */
    private Provider<TbkOrderDetailsPresenter> tbkOrderDetailsPresenterProvider;

    /**
     * Serves only TbkOrderListActivity.
     */
    private Provider<TbkOrderListPresenter> tbkOrderListPresenterProvider;

    /**
     * Serves only ThirdServicesOrderListActivity.
     */
    private Provider<ThirdServicesOrderListPresenter> thirdServicesOrderListPresenterProvider;

    /**
     * Shared by DailyExplosionActivity, ParcelPostActivity and TrendFanActivity. It is built from
     * TrendFanPresenter_Factory.
     */
    private Provider<TrendFanPresenter> trendFanPresenterProvider;

    /**
     * Serves only WalletBillActivity.
     */
    private Provider<WalletBillPresenter> walletBillPresenterProvider;

    /**
     * Serves only WalletCashActivity.
     */
    private Provider<WalletCashPresenter> walletCashPresenterProvider;

    /**
     * Serves only WalletRechargeActivity.
     */
    private Provider<WalletRechargePresenter> walletRechargePresenterProvider;

    /**
     * Serves only DiamondsIncreaseActivity.
     */
    private Provider<WaterIncreasePresenter> waterIncreasePresenterProvider;

    /**
     * Serves only WelcomeActivity.
     */
    private Provider<WelcomePresenter> welcomePresenterProvider;

    /**
     * Each injector field is typed BaseActivity of the presenter its activity declares. The
     * matching inject overload compiles only while that activity stays a BaseActivity of exactly
     * this presenter type, so changing an activity's type parameter means changing its field,
     * provider and injector line together.
     */
    private MembersInjector<BaseActivity<AddAddressPresenter>> addAddressActivityMembersInjector;

    private MembersInjector<BaseActivity<AddressPresenter>> addressListActivityMembersInjector;

    private MembersInjector<BaseActivity<AgentAreaPresenter>> agentAreaActivityMembersInjector;

    /**
     * Distinct injector object from the BrandSaleShopGood one below, but both were created with
     * the same brandSalePresenterProvider.
     */
    private MembersInjector<BaseActivity<BrandSalePresenter>> brandSaleHomeActivityMembersInjector;

    private MembersInjector<BaseActivity<BrandSalePresenter>> brandSaleShopGoodActivityMembersInjector;

    private MembersInjector<BaseActivity<ChangeBodyWithCodePresenter>> changeBodyWithCodeActivityMembersInjector;

    private MembersInjector<BaseActivity<CodeLoginPresenter>> codeLoginActivityMembersInjector;

    private MembersInjector<BaseActivity<CreateSharePresenter>> createShareActivityMembersInjector;

    /**
     * Typed with TrendFanPresenter because DailyExplosionActivity is wired to
     * trendFanPresenterProvider.
     */
    private MembersInjector<BaseActivity<TrendFanPresenter>> dailyExplosionActivityMembersInjector;

    /**
     * Typed with WaterIncreasePresenter, the presenter DiamondsIncreaseActivity is wired to.
     */
    private MembersInjector<BaseActivity<WaterIncreasePresenter>> diamondsIncreaseActivityMembersInjector;

    /**
     * Uses LoginPresenter, the type PhoneRegistbindActivity's injector also uses.
     */
    private MembersInjector<BaseActivity<LoginPresenter>> enterVerificationCodeActivityMembersInjector;

    private MembersInjector<BaseActivity<FeedbackPresenter>> feedbackActivityMembersInjector;

    private MembersInjector<BaseActivity<FlashSalePresenter>> flashSaleActivityMembersInjector;

    private MembersInjector<BaseActivity<HuafeiOrderDetailsPresenter>> huafeiOrderDetailsActivityMembersInjector;

    private MembersInjector<BaseActivity<IcanExchangePresenter>> icanExchangeActivityMembersInjector;

    private MembersInjector<BaseActivity<InviteFriendPresenter>> inviteFriendActivityMembersInjector;

    /**
     * Uses LoginPresenter2, unlike the other login-flow injectors.
     */
    private MembersInjector<BaseActivity<LoginPresenter2>> loginMainActivityMembersInjector;

    private MembersInjector<BaseActivity<LogisticsInfoPresenter>> logisticsInfoActivityMembersInjector;

    private MembersInjector<BaseActivity<LogoffPresenter>> logooffUserActivityMembersInjector;

    private MembersInjector<BaseActivity<MainPresenter>> mainActivityMembersInjector;

    /**
     * Typed with NewMessagePresenter; MessageSetCenterActivity shares that presenter provider with
     * both NewMessage screens.
     */
    private MembersInjector<BaseActivity<NewMessagePresenter>> messageSetCenterActivityMembersInjector;

    /**
     * Uses the same MyWebPresenter type as myWebviewActivityMembersInjector.
     */
    private MembersInjector<BaseActivity<MyWebPresenter>> myAgentWebActivityMembersInjector;

    private MembersInjector<BaseActivity<MyCollectionPresenter>> myCollectionActivityMembersInjector;

    /**
     * First of three MyTeamPresenter injectors for the MyFans screens.
     */
    private MembersInjector<BaseActivity<MyTeamPresenter>> myFansActivityMembersInjector;

    private MembersInjector<BaseActivity<MyTeamPresenter>> myFansDetailsActivityMembersInjector;

    private MembersInjector<BaseActivity<MyTeamPresenter>> myFansSearchActivityMembersInjector;

    private MembersInjector<BaseActivity<MyInfoSettingPresenter>> myInfoSettingActivityMembersInjector;

    private MembersInjector<BaseActivity<MyStoreDetailsPresenter>> myStoreDetailsActivityMembersInjector;

    /**
     * Typed with MyStoreDetailsPresenter because MyStoreProfitActivity reuses the store details
     * provider.
     */
    private MembersInjector<BaseActivity<MyStoreDetailsPresenter>> myStoreProfitActivityMembersInjector;

    /**
     * Typed with MyStoresHomePresenter; the claim screen reuses the stores home provider.
     */
    private MembersInjector<BaseActivity<MyStoresHomePresenter>> myStoresClaimActivityMembersInjector;

    private MembersInjector<BaseActivity<MyStoresHomePresenter>> myStoresHomeActivityMembersInjector;

    private MembersInjector<BaseActivity<MyWebPresenter>> myWebviewActivityMembersInjector;

    private MembersInjector<BaseActivity<NewAloneOrderPresenter>> newAloneOrderPaystatusActivityMembersInjector;

    private MembersInjector<BaseActivity<CouponGoodsDetailsPresenter>> newCouponGoodsDetailsActivityMembersInjector;

    /**
     * Typed with RedBeanHomePresenter, like three other injectors that draw from
     * redBeanHomePresenterProvider.
     */
    private MembersInjector<BaseActivity<RedBeanHomePresenter>> newDiamondsDetailsHomeActivityMembersInjector;

    private MembersInjector<BaseActivity<IntegralDetailsHomePresenter>> newIntegralDetailsHomeActivityMembersInjector;

    private MembersInjector<BaseActivity<NewMessagePresenter>> newMessageCenterActivityMembersInjector;

    private MembersInjector<BaseActivity<NewMessagePresenter>> newMessageListActivityMembersInjector;

    private MembersInjector<BaseActivity<MyWalletPresenter>> newMyWalletActivityMembersInjector;

    private MembersInjector<BaseActivity<RedBeanHomePresenter>> newRedBeanHomeActivityMembersInjector;

    /**
     * Another RedBeanHomePresenter injector, for NewStockDetailsHomeActivity.
     */
    private MembersInjector<BaseActivity<RedBeanHomePresenter>> newStockDetailsHomeActivityMembersInjector;

    /**
     * Typed with RedEnvelopesOrderDetailsPresenter, matching the RedEnvelopessOrderDetails
     * injector.
     */
    private MembersInjector<BaseActivity<RedEnvelopesOrderDetailsPresenter>> newWaterOrderDetailsActivityMembersInjector;

    private MembersInjector<BaseActivity<OilcostUploadPresenter>> oilcostUploadActivityMembersInjector;

    /**
     * Typed with TaobaoGoodsPresenter; OrderRetrievalActivity is wired to the goods provider.
     */
    private MembersInjector<BaseActivity<TaobaoGoodsPresenter>> orderRetrievalActivityMembersInjector;

    private MembersInjector<BaseActivity<OrderSearchPresenter>> orderSearchActivityMembersInjector;

    /**
     * Typed with TrendFanPresenter, the same as the DailyExplosion and TrendFan injectors.
     */
    private MembersInjector<BaseActivity<TrendFanPresenter>> parcelPostActivityMembersInjector;

    private MembersInjector<BaseActivity<PddSpecialAreaPresenter>> pddSpecialAreaActivityMembersInjector;

    /**
     * Typed with LoginPresenter, matching enterVerificationCodeActivityMembersInjector.
     */
    private MembersInjector<BaseActivity<LoginPresenter>> phoneRegistbindActivityMembersInjector;

    /**
     * First of four SettingPresenter injectors that share settingPresenterProvider.
     */
    private MembersInjector<BaseActivity<SettingPresenter>> privateSettingActivityMembersInjector;

    private MembersInjector<BaseActivity<ProfitCenterPresenter>> profitCenterActivityMembersInjector;

    private MembersInjector<BaseActivity<ProfitCenterPresenter>> profitCenterDetailsActivityMembersInjector;

    private MembersInjector<BaseActivity<RechargePhoneBillPresenter>> rechargePhoneBillActivityMembersInjector;

    private MembersInjector<BaseActivity<RedEnvelopesClassifyPresenter>> redEnvelopessClassifyActivityMembersInjector;

    private MembersInjector<BaseActivity<RedEnvelopesGoodsDetailsPresenter>> redEnvelopessGoodsDetailsActivityMembersInjector;

    private MembersInjector<BaseActivity<RedEnvelopesGoodsListPresenter>> redEnvelopessGoodsListActivityMembersInjector;

    private MembersInjector<BaseActivity<RedEnvelopesOrderDetailsPresenter>> redEnvelopessOrderDetailsActivityMembersInjector;

    private MembersInjector<BaseActivity<RedEnvelopesSureOrderPresenter>> redEnvelopessSureOrderActivityMembersInjector;

    private MembersInjector<BaseActivity<RedPackagePresenter>> redPackageExchangeActivityMembersInjector;

    private MembersInjector<BaseActivity<RedPackagePresenter>> redPackageHomeActivityMembersInjector;

    private MembersInjector<BaseActivity<SearchPresenter>> searchActivityMembersInjector;

    private MembersInjector<BaseActivity<SearchResultPresenter>> searchResultActivityMembersInjector;

    private MembersInjector<BaseActivity<SettingPresenter>> settingActivityMembersInjector;

    private MembersInjector<BaseActivity<SettingPresenter>> shoppingPreferencesActivityMembersInjector;

    /**
     * Typed with TaobaoGoodsPresenter, like the OrderRetrieval and TaobaoGoods injectors.
     */
    private MembersInjector<BaseActivity<TaobaoGoodsPresenter>> superiorProductListActivityMembersInjector;

    private MembersInjector<BaseActivity<TaobaoGoodsPresenter>> taobaoGoodsActivityMembersInjector;

    private MembersInjector<BaseActivity<TbkOrderDetailsPresenter>> tbkOrderDetailsActivityMembersInjector;

    private MembersInjector<BaseActivity<TbkOrderListPresenter>> tbkOrderListActivityMembersInjector;

    private MembersInjector<BaseActivity<ThirdServicesOrderListPresenter>> thirdServicesOrderListActivityMembersInjector;

    private MembersInjector<BaseActivity<TrendFanPresenter>> trendFanActivityMembersInjector;

    /**
     * Typed with SettingPresenter, so UserInfoActivity is wired to the settings provider.
     */
    private MembersInjector<BaseActivity<SettingPresenter>> userInfoActivityMembersInjector;

    private MembersInjector<BaseActivity<WalletBillPresenter>> walletBillActivityMembersInjector;

    private MembersInjector<BaseActivity<WalletCashPresenter>> walletCashActivityMembersInjector;

    private MembersInjector<BaseActivity<WalletRechargePresenter>> walletRechargeActivityMembersInjector;

    /**
     * Typed with RedBeanHomePresenter, the fourth injector on that provider.
     */
    private MembersInjector<BaseActivity<RedBeanHomePresenter>> waterAndRedbeanIncreaseActivityMembersInjector;

    private MembersInjector<BaseActivity<WelcomePresenter>> welcomeActivityMembersInjector;

    /**
     * Private, because the only caller is Builder.build(), which has already checked that both
     * builder fields are set. That is why initialize can read builder.appComponent without a null
     * check.
     */
    private ActivityComponentBuilder(Builder builder) {
        // Evaluated only when the JVM runs with assertions enabled. build() always passes this, so
        // the normal path never trips it.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder, so separate builders never share values.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every field in dependency order. A field's current value is read at the moment it is
     * passed, so each provider must be assigned before the create call that receives it;
     * reordering would hand null to that call.
     */
    private void initialize(final Builder builder) {
        // An anonymous Factory, not a stored value. Nothing is fetched here, and every get() calls
        // getDataManager() again, so a presenter receives whatever the AppComponent returns at
        // that moment.
        this.getDataManagerProvider = new Factory<DataManager>() {
            // Copies builder.appComponent when this object is created during build(). Calling
            // appComponent(...) on the same Builder afterwards does not change this component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DataManager get() {
                // If getDataManager() returns null, this throws a NullPointerException with this
                // message while a presenter is being obtained, not when build() runs.
                return Preconditions.checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Each presenter factory receives a no-op members injector for its presenter, so no member
        // injection runs on the presenter itself, and it receives the shared DataManager provider.
        // This whole block must finish before the injector block reads these fields.
        this.addAddressPresenterProvider = AddAddressPresenterFactory.create(MembersInjectors.<AddAddressPresenter>noOp(), getDataManagerProvider);
        this.addressPresenterProvider = AddressPresenterFactory.create(MembersInjectors.<AddressPresenter>noOp(), getDataManagerProvider);
        this.agentAreaPresenterProvider = AgentAreaPresenterFactory.create(MembersInjectors.<AgentAreaPresenter>noOp(), getDataManagerProvider);
        this.brandSalePresenterProvider = BrandSalePresenterFactory.create(MembersInjectors.<BrandSalePresenter>noOp(), getDataManagerProvider);
        this.changeBodyWithCodePresenterProvider = ChangeBodyWithCodePresenterFactory.create(MembersInjectors.<ChangeBodyWithCodePresenter>noOp(), getDataManagerProvider);
        this.codeLoginPresenterProvider = CodeLoginPresenterFactory.create(MembersInjectors.<CodeLoginPresenter>noOp(), getDataManagerProvider);
        this.couponGoodsDetailsPresenterProvider = CouponGoodsDetailsPresenterFactory.create(MembersInjectors.<CouponGoodsDetailsPresenter>noOp(), getDataManagerProvider);
        this.createSharePresenterProvider = CreateSharePresenterFactory.create(MembersInjectors.<CreateSharePresenter>noOp(), getDataManagerProvider);
        this.feedbackPresenterProvider = FeedbackPresenterFactory.create(MembersInjectors.<FeedbackPresenter>noOp(), getDataManagerProvider);
        this.flashSalePresenterProvider = FlashSalePresenterFactory.create(MembersInjectors.<FlashSalePresenter>noOp(), getDataManagerProvider);
        // Built through an underscore-named factory class, as are MyWebPresenter, OilcostUpload,
        // RechargePhoneBill, ThirdServicesOrderList and TrendFan, with the same two arguments as
        // the others.
        this.huafeiOrderDetailsPresenterProvider = HuafeiOrderDetailsPresenter_Factory.create(MembersInjectors.<HuafeiOrderDetailsPresenter>noOp(), getDataManagerProvider);
        this.icanExchangePresenterProvider = IcanExchangePresenterFactory.create(MembersInjectors.<IcanExchangePresenter>noOp(), getDataManagerProvider);
        this.integralDetailsHomePresenterProvider = IntegralDetailsHomePresenterFactory.create(MembersInjectors.<IntegralDetailsHomePresenter>noOp(), getDataManagerProvider);
        this.inviteFriendPresenterProvider = InviteFriendPresenterFactory.create(MembersInjectors.<InviteFriendPresenter>noOp(), getDataManagerProvider);
        // The plain LoginPresenter provider that feeds two login injectors further down.
        this.loginPresenterProvider = LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), getDataManagerProvider);
        this.loginPresenter2Provider = LoginPresenter2Factory.create(MembersInjectors.<LoginPresenter2>noOp(), getDataManagerProvider);
        this.logisticsInfoPresenterProvider = LogisticsInfoPresenterFactory.create(MembersInjectors.<LogisticsInfoPresenter>noOp(), getDataManagerProvider);
        this.logoffPresenterProvider = LogoffPresenterFactory.create(MembersInjectors.<LogoffPresenter>noOp(), getDataManagerProvider);
        this.mainPresenterProvider = MainPresenterFactory.create(MembersInjectors.<MainPresenter>noOp(), getDataManagerProvider);
        this.myCollectionPresenterProvider = MyCollectionPresenterFactory.create(MembersInjectors.<MyCollectionPresenter>noOp(), getDataManagerProvider);
        this.myInfoSettingPresenterProvider = MyInfoSettingPresenterFactory.create(MembersInjectors.<MyInfoSettingPresenter>noOp(), getDataManagerProvider);
        this.myStoreDetailsPresenterProvider = MyStoreDetailsPresenterFactory.create(MembersInjectors.<MyStoreDetailsPresenter>noOp(), getDataManagerProvider);
        this.myStoresHomePresenterProvider = MyStoresHomePresenterFactory.create(MembersInjectors.<MyStoresHomePresenter>noOp(), getDataManagerProvider);
        // MyTeamPresenter provider; all three MyFans injectors below are created from this one
        // field.
        this.myTeamPresenterProvider = MyTeamPresenterFactory.create(MembersInjectors.<MyTeamPresenter>noOp(), getDataManagerProvider);
        this.myWalletPresenterProvider = MyWalletPresenterFactory.create(MembersInjectors.<MyWalletPresenter>noOp(), getDataManagerProvider);
        this.myWebPresenterProvider = MyWebPresenter_Factory.create(MembersInjectors.<MyWebPresenter>noOp(), getDataManagerProvider);
        this.newAloneOrderPresenterProvider = NewAloneOrderPresenterFactory.create(MembersInjectors.<NewAloneOrderPresenter>noOp(), getDataManagerProvider);
        this.newMessagePresenterProvider = NewMessagePresenterFactory.create(MembersInjectors.<NewMessagePresenter>noOp(), getDataManagerProvider);
        this.oilcostUploadPresenterProvider = OilcostUploadPresenter_Factory.create(MembersInjectors.<OilcostUploadPresenter>noOp(), getDataManagerProvider);
        this.orderSearchPresenterProvider = OrderSearchPresenterFactory.create(MembersInjectors.<OrderSearchPresenter>noOp(), getDataManagerProvider);
        this.pddSpecialAreaPresenterProvider = PddSpecialAreaPresenterFactory.newInstance(MembersInjectors.<PddSpecialAreaPresenter>noOp(), getDataManagerProvider);
        this.profitCenterPresenterProvider = ProfitCenterPresenterFactory.create(MembersInjectors.<ProfitCenterPresenter>noOp(), getDataManagerProvider);
        this.rechargePhoneBillPresenterProvider = RechargePhoneBillPresenter_Factory.create(MembersInjectors.<RechargePhoneBillPresenter>noOp(), getDataManagerProvider);
        // RedBeanHomePresenter provider; four injectors below read this same field.
        this.redBeanHomePresenterProvider = RedBeanHomePresenterFactory.create(MembersInjectors.<RedBeanHomePresenter>noOp(), getDataManagerProvider);
        this.redEnvelopesClassifyPresenterProvider = RedEnvelopesClassifyPresenterFactory.create(MembersInjectors.<RedEnvelopesClassifyPresenter>noOp(), getDataManagerProvider);
        this.redEnvelopesGoodsDetailsPresenterProvider = RedEnvelopesGoodsDetailsPresenterFactory.create(MembersInjectors.<RedEnvelopesGoodsDetailsPresenter>noOp(), getDataManagerProvider);
        this.redEnvelopesGoodsListPresenterProvider = RedEnvelopesGoodsListPresenterFactory.create(MembersInjectors.<RedEnvelopesGoodsListPresenter>noOp(), getDataManagerProvider);
        this.redEnvelopesOrderDetailsPresenterProvider = RedEnvelopesOrderDetailsPresenterFactory.create(MembersInjectors.<RedEnvelopesOrderDetailsPresenter>noOp(), getDataManagerProvider);
        this.redEnvelopesSureOrderPresenterProvider = RedEnvelopesSureOrderPresenterFactory.create(MembersInjectors.<RedEnvelopesSureOrderPresenter>noOp(), getDataManagerProvider);
        this.redPackagePresenterProvider = RedPackagePresenterFactory.create(MembersInjectors.<RedPackagePresenter>noOp(), getDataManagerProvider);
        this.searchPresenterProvider = SearchPresenterFactory.create(MembersInjectors.<SearchPresenter>noOp(), getDataManagerProvider);
        this.searchResultPresenterProvider = SearchResultPresenterFactory.create(MembersInjectors.<SearchResultPresenter>noOp(), getDataManagerProvider);
        // SettingPresenter provider, read by four injectors below.
        this.settingPresenterProvider = SettingPresenterFactory.create(MembersInjectors.<SettingPresenter>noOp(), getDataManagerProvider);
        // TaobaoGoodsPresenter provider, read by three injectors below.
        this.taobaoGoodsPresenterProvider = TaobaoGoodsPresenterFactory.create(MembersInjectors.<TaobaoGoodsPresenter>noOp(), getDataManagerProvider);
        this.tbkOrderDetailsPresenterProvider = TbkOrderDetailsPresenterFactory.create(MembersInjectors.<TbkOrderDetailsPresenter>noOp(), getDataManagerProvider);
        this.tbkOrderListPresenterProvider = TbkOrderListPresenterFactory.create(MembersInjectors.<TbkOrderListPresenter>noOp(), getDataManagerProvider);
        this.thirdServicesOrderListPresenterProvider = ThirdServicesOrderListPresenter_Factory.create(MembersInjectors.<ThirdServicesOrderListPresenter>noOp(), getDataManagerProvider);
        // TrendFanPresenter provider, read by the DailyExplosion, ParcelPost and TrendFan
        // injectors.
        this.trendFanPresenterProvider = TrendFanPresenter_Factory.create(MembersInjectors.<TrendFanPresenter>noOp(), getDataManagerProvider);
        this.walletBillPresenterProvider = WalletBillPresenterFactory.create(MembersInjectors.<WalletBillPresenter>noOp(), getDataManagerProvider);
        this.walletCashPresenterProvider = WalletCashPresenterFactory.create(MembersInjectors.<WalletCashPresenter>noOp(), getDataManagerProvider);
        this.walletRechargePresenterProvider = WalletRechargePresenterFactory.create(MembersInjectors.<WalletRechargePresenter>noOp(), getDataManagerProvider);
        this.waterIncreasePresenterProvider = WaterIncreasePresenterFactory.create(MembersInjectors.<WaterIncreasePresenter>noOp(), getDataManagerProvider);
        this.welcomePresenterProvider = WelcomePresenterFactory.create(MembersInjectors.<WelcomePresenter>noOp(), getDataManagerProvider);

        // Each activity injector gets a no-op SimpleActivity-level injector, so nothing is
        // injected at that level, plus the presenter provider that matches its field's type
        // parameter. The generic types make the compiler reject a provider of the wrong presenter
        // type.
        this.addAddressActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), addAddressPresenterProvider);
        this.addressListActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), addressPresenterProvider);
        this.agentAreaActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), agentAreaPresenterProvider);
        this.brandSaleHomeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), brandSalePresenterProvider);
        // A second injector on brandSalePresenterProvider; the BrandSaleHome injector above holds
        // the same provider object.
        this.brandSaleShopGoodActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), brandSalePresenterProvider);
        this.changeBodyWithCodeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), changeBodyWithCodePresenterProvider);
        this.codeLoginActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), codeLoginPresenterProvider);
        this.createShareActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), createSharePresenterProvider);
        // DailyExplosionActivity draws from trendFanPresenterProvider, like ParcelPostActivity and
        // TrendFanActivity further down.
        this.dailyExplosionActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), trendFanPresenterProvider);
        // DiamondsIncreaseActivity is the only screen wired to waterIncreasePresenterProvider.
        this.diamondsIncreaseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), waterIncreasePresenterProvider);
        // EnterVerificationCodeActivity uses loginPresenterProvider, which PhoneRegistbindActivity
        // also uses.
        this.enterVerificationCodeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), loginPresenterProvider);
        this.feedbackActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), feedbackPresenterProvider);
        this.flashSaleActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), flashSalePresenterProvider);
        this.huafeiOrderDetailsActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), huafeiOrderDetailsPresenterProvider);
        this.icanExchangeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), icanExchangePresenterProvider);
        this.inviteFriendActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), inviteFriendPresenterProvider);
        // LoginMainActivity is wired to loginPresenter2Provider, not loginPresenterProvider.
        this.loginMainActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), loginPresenter2Provider);
        this.logisticsInfoActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), logisticsInfoPresenterProvider);
        this.logooffUserActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), logoffPresenterProvider);
        this.mainActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), mainPresenterProvider);
        // MessageSetCenterActivity shares newMessagePresenterProvider with the two NewMessage
        // screens.
        this.messageSetCenterActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), newMessagePresenterProvider);
        // MyAgentWebActivity and MyWebviewActivity both read myWebPresenterProvider.
        this.myAgentWebActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myWebPresenterProvider);
        this.myCollectionActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myCollectionPresenterProvider);
        // First of three injectors on myTeamPresenterProvider; the MyFansDetails and MyFansSearch
        // injectors follow directly.
        this.myFansActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myTeamPresenterProvider);
        this.myFansDetailsActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myTeamPresenterProvider);
        this.myFansSearchActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myTeamPresenterProvider);
        this.myInfoSettingActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myInfoSettingPresenterProvider);
        this.myStoreDetailsActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myStoreDetailsPresenterProvider);
        // MyStoreProfitActivity reuses the store details provider instead of having its own.
        this.myStoreProfitActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myStoreDetailsPresenterProvider);
        // MyStoresClaimActivity reuses myStoresHomePresenterProvider, as the next line does for
        // the home screen.
        this.myStoresClaimActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myStoresHomePresenterProvider);
        this.myStoresHomeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myStoresHomePresenterProvider);
        this.myWebviewActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myWebPresenterProvider);
        this.newAloneOrderPaystatusActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), newAloneOrderPresenterProvider);
        this.newCouponGoodsDetailsActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), couponGoodsDetailsPresenterProvider);
        // NewDiamondsDetailsHomeActivity is wired to redBeanHomePresenterProvider.
        this.newDiamondsDetailsHomeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redBeanHomePresenterProvider);
        this.newIntegralDetailsHomeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), integralDetailsHomePresenterProvider);
        this.newMessageCenterActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), newMessagePresenterProvider);
        this.newMessageListActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), newMessagePresenterProvider);
        this.newMyWalletActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), myWalletPresenterProvider);
        this.newRedBeanHomeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redBeanHomePresenterProvider);
        // NewStockDetailsHomeActivity is also wired to redBeanHomePresenterProvider.
        this.newStockDetailsHomeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redBeanHomePresenterProvider);
        // NewWaterOrderDetailsActivity shares the red envelopes order details provider with
        // RedEnvelopessOrderDetailsActivity.
        this.newWaterOrderDetailsActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redEnvelopesOrderDetailsPresenterProvider);
        this.oilcostUploadActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), oilcostUploadPresenterProvider);
        // OrderRetrievalActivity is wired to taobaoGoodsPresenterProvider.
        this.orderRetrievalActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), taobaoGoodsPresenterProvider);
        this.orderSearchActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), orderSearchPresenterProvider);
        // ParcelPostActivity is wired to trendFanPresenterProvider.
        this.parcelPostActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), trendFanPresenterProvider);
        this.pddSpecialAreaActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), pddSpecialAreaPresenterProvider);
        // PhoneRegistbindActivity shares loginPresenterProvider with
        // EnterVerificationCodeActivity.
        this.phoneRegistbindActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), loginPresenterProvider);
        // PrivateSettingActivity is the first of four screens on settingPresenterProvider.
        this.privateSettingActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), settingPresenterProvider);
        this.profitCenterActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), profitCenterPresenterProvider);
        // ProfitCenterDetailsActivity shares profitCenterPresenterProvider with
        // ProfitCenterActivity.
        this.profitCenterDetailsActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), profitCenterPresenterProvider);
        this.rechargePhoneBillActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), rechargePhoneBillPresenterProvider);
        this.redEnvelopessClassifyActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redEnvelopesClassifyPresenterProvider);
        this.redEnvelopessGoodsDetailsActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redEnvelopesGoodsDetailsPresenterProvider);
        this.redEnvelopessGoodsListActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redEnvelopesGoodsListPresenterProvider);
        this.redEnvelopessOrderDetailsActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redEnvelopesOrderDetailsPresenterProvider);
        this.redEnvelopessSureOrderActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redEnvelopesSureOrderPresenterProvider);
        this.redPackageExchangeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redPackagePresenterProvider);
        // RedPackageHomeActivity shares redPackagePresenterProvider with
        // RedPackageExchangeActivity.
        this.redPackageHomeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redPackagePresenterProvider);
        this.searchActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), searchPresenterProvider);
        this.searchResultActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), searchResultPresenterProvider);
        this.settingActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), settingPresenterProvider);
        // ShoppingPreferencesActivity is wired to settingPresenterProvider.
        this.shoppingPreferencesActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), settingPresenterProvider);
        // SuperiorProductListActivity is wired to taobaoGoodsPresenterProvider.
        this.superiorProductListActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), taobaoGoodsPresenterProvider);
        this.taobaoGoodsActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), taobaoGoodsPresenterProvider);
        this.tbkOrderDetailsActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), tbkOrderDetailsPresenterProvider);
        this.tbkOrderListActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), tbkOrderListPresenterProvider);
        this.thirdServicesOrderListActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), thirdServicesOrderListPresenterProvider);
        this.trendFanActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), trendFanPresenterProvider);
        // UserInfoActivity is wired to settingPresenterProvider.
        this.userInfoActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), settingPresenterProvider);
        this.walletBillActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), walletBillPresenterProvider);
        this.walletCashActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), walletCashPresenterProvider);
        this.walletRechargeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), walletRechargePresenterProvider);
        // WaterAndRedbeanIncreaseActivity is the fourth screen on redBeanHomePresenterProvider.
        this.waterAndRedbeanIncreaseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), redBeanHomePresenterProvider);
        // Last assignment. After initialize returns no injector field is null, so every inject
        // overload can run.
        this.welcomeActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), welcomePresenterProvider);
    }

    /**
     * Each inject overload forwards its activity to the injector built for it in initialize.
     * Calling it twice on one activity runs that injector twice.
     */
    @Override
    public void inject(AddAddressActivity addAddressActivity) {
        addAddressActivityMembersInjector.injectMembers(addAddressActivity);
    }

    /**
     * Passes the activity to the AddressPresenter-typed injector.
     */
    @Override
    public void inject(AddressListActivity addressListActivity) {
        addressListActivityMembersInjector.injectMembers(addressListActivity);
    }

    /**
     * Forwards to the injector on agentAreaPresenterProvider.
     */
    @Override
    public void inject(AgentAreaActivity agentAreaActivity) {
        agentAreaActivityMembersInjector.injectMembers(agentAreaActivity);
    }

    /**
     * Uses brandSalePresenterProvider, the same provider BrandSaleShopGoodActivity's injection
     * reads.
     */
    @Override
    public void inject(BrandSaleHomeActivity brandSaleHomeActivity) {
        brandSaleHomeActivityMembersInjector.injectMembers(brandSaleHomeActivity);
    }

    /**
     * Has its own injector field but shares the BrandSale provider with the home screen.
     */
    @Override
    public void inject(BrandSaleShopGoodActivity brandSaleShopGoodActivity) {
        brandSaleShopGoodActivityMembersInjector.injectMembers(brandSaleShopGoodActivity);
    }

    /**
     * Forwards to the injector on changeBodyWithCodePresenterProvider.
     */
    @Override
    public void inject(ChangeBodyWithCodeActivity changeBodyWithCodeActivity) {
        changeBodyWithCodeActivityMembersInjector.injectMembers(changeBodyWithCodeActivity);
    }

    /**
     * Uses the CodeLoginPresenter provider, separate from both other login providers.
     */
    @Override
    public void inject(CodeLoginActivity codeLoginActivity) {
        codeLoginActivityMembersInjector.injectMembers(codeLoginActivity);
    }

    /**
     * Forwards to the injector on createSharePresenterProvider.
     */
    @Override
    public void inject(CreateShareActivity createShareActivity) {
        createShareActivityMembersInjector.injectMembers(createShareActivity);
    }

    /**
     * Injects from trendFanPresenterProvider.
     */
    @Override
    public void inject(DailyExplosionActivity dailyExplosionActivity) {
        dailyExplosionActivityMembersInjector.injectMembers(dailyExplosionActivity);
    }

    /**
     * Injects from waterIncreasePresenterProvider.
     */
    @Override
    public void inject(DiamondsIncreaseActivity diamondsIncreaseActivity) {
        diamondsIncreaseActivityMembersInjector.injectMembers(diamondsIncreaseActivity);
    }

    /**
     * Injects from loginPresenterProvider.
     */
    @Override
    public void inject(EnterVerificationCodeActivity enterVerificationCodeActivity) {
        enterVerificationCodeActivityMembersInjector.injectMembers(enterVerificationCodeActivity);
    }

    /**
     * Forwards to the injector on feedbackPresenterProvider.
     */
    @Override
    public void inject(FeedbackActivity feedbackActivity) {
        feedbackActivityMembersInjector.injectMembers(feedbackActivity);
    }

    /**
     * Forwards to the injector on flashSalePresenterProvider.
     */
    @Override
    public void inject(FlashSaleActivity flashSaleActivity) {
        flashSaleActivityMembersInjector.injectMembers(flashSaleActivity);
    }

    /**
     * Injects from the provider built by HuafeiOrderDetailsPresenter_Factory.
     */
    @Override
    public void inject(HuafeiOrderDetailsActivity huafeiOrderDetailsActivity) {
        huafeiOrderDetailsActivityMembersInjector.injectMembers(huafeiOrderDetailsActivity);
    }

    /**
     * Forwards to the injector on icanExchangePresenterProvider.
     */
    @Override
    public void inject(IcanExchangeActivity icanExchangeActivity) {
        icanExchangeActivityMembersInjector.injectMembers(icanExchangeActivity);
    }

    /**
     * Forwards to the injector on inviteFriendPresenterProvider.
     */
    @Override
    public void inject(InviteFriendActivity inviteFriendActivity) {
        inviteFriendActivityMembersInjector.injectMembers(inviteFriendActivity);
    }

    /**
     * Injects from loginPresenter2Provider.
     */
    @Override
    public void inject(LoginMainActivity loginMainActivity) {
        loginMainActivityMembersInjector.injectMembers(loginMainActivity);
    }

    /**
     * Forwards to the injector on logisticsInfoPresenterProvider.
     */
    @Override
    public void inject(LogisticsInfoActivity logisticsInfoActivity) {
        logisticsInfoActivityMembersInjector.injectMembers(logisticsInfoActivity);
    }

    /**
     * Injects from logoffPresenterProvider into LogooffUserActivity.
     */
    @Override
    public void inject(LogooffUserActivity logooffUserActivity) {
        logooffUserActivityMembersInjector.injectMembers(logooffUserActivity);
    }

    /**
     * Forwards to the injector on mainPresenterProvider.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    /**
     * Injects from newMessagePresenterProvider.
     */
    @Override
    public void inject(MessageSetCenterActivity messageSetCenterActivity) {
        messageSetCenterActivityMembersInjector.injectMembers(messageSetCenterActivity);
    }

    /**
     * Injects from myWebPresenterProvider, the same provider MyWebviewActivity uses.
     */
    @Override
    public void inject(MyAgentWebActivity myAgentWebActivity) {
        myAgentWebActivityMembersInjector.injectMembers(myAgentWebActivity);
    }

    /**
     * Forwards to the injector on myCollectionPresenterProvider.
     */
    @Override
    public void inject(MyCollectionActivity myCollectionActivity) {
        myCollectionActivityMembersInjector.injectMembers(myCollectionActivity);
    }

    /**
     * Injects from myTeamPresenterProvider.
     */
    @Override
    public void inject(MyFansActivity myFansActivity) {
        myFansActivityMembersInjector.injectMembers(myFansActivity);
    }

    /**
     * Also injects from myTeamPresenterProvider.
     */
    @Override
    public void inject(MyFansDetailsActivity myFansDetailsActivity) {
        myFansDetailsActivityMembersInjector.injectMembers(myFansDetailsActivity);
    }

    /**
     * Third screen on myTeamPresenterProvider.
     */
    @Override
    public void inject(MyFansSearchActivity myFansSearchActivity) {
        myFansSearchActivityMembersInjector.injectMembers(myFansSearchActivity);
    }

    /**
     * Forwards to the injector on myInfoSettingPresenterProvider.
     */
    @Override
    public void inject(MyInfoSettingActivity myInfoSettingActivity) {
        myInfoSettingActivityMembersInjector.injectMembers(myInfoSettingActivity);
    }

    /**
     * Injects from myStoreDetailsPresenterProvider.
     */
    @Override
    public void inject(MyStoreDetailsActivity myStoreDetailsActivity) {
        myStoreDetailsActivityMembersInjector.injectMembers(myStoreDetailsActivity);
    }

    /**
     * Also injects from myStoreDetailsPresenterProvider.
     */
    @Override
    public void inject(MyStoreProfitActivity myStoreProfitActivity) {
        myStoreProfitActivityMembersInjector.injectMembers(myStoreProfitActivity);
    }

    /**
     * Injects from myStoresHomePresenterProvider.
     */
    @Override
    public void inject(MyStoresClaimActivity myStoresClaimActivity) {
        myStoresClaimActivityMembersInjector.injectMembers(myStoresClaimActivity);
    }

    /**
     * Also injects from myStoresHomePresenterProvider.
     */
    @Override
    public void inject(MyStoresHomeActivity myStoresHomeActivity) {
        myStoresHomeActivityMembersInjector.injectMembers(myStoresHomeActivity);
    }

    /**
     * Shares myWebPresenterProvider with MyAgentWebActivity.
     */
    @Override
    public void inject(MyWebviewActivity myWebviewActivity) {
        myWebviewActivityMembersInjector.injectMembers(myWebviewActivity);
    }

    /**
     * Injects from newAloneOrderPresenterProvider.
     */
    @Override
    public void inject(NewAloneOrderPaystatusActivity newAloneOrderPaystatusActivity) {
        newAloneOrderPaystatusActivityMembersInjector.injectMembers(newAloneOrderPaystatusActivity);
    }

    /**
     * Injects from couponGoodsDetailsPresenterProvider.
     */
    @Override
    public void inject(NewCouponGoodsDetailsActivity newCouponGoodsDetailsActivity) {
        newCouponGoodsDetailsActivityMembersInjector.injectMembers(newCouponGoodsDetailsActivity);
    }

    /**
     * Injects from redBeanHomePresenterProvider.
     */
    @Override
    public void inject(NewDiamondsDetailsHomeActivity newDiamondsDetailsHomeActivity) {
        newDiamondsDetailsHomeActivityMembersInjector.injectMembers(newDiamondsDetailsHomeActivity);
    }

    /**
     * Injects from integralDetailsHomePresenterProvider.
     */
    @Override
    public void inject(NewIntegralDetailsHomeActivity newIntegralDetailsHomeActivity) {
        newIntegralDetailsHomeActivityMembersInjector.injectMembers(newIntegralDetailsHomeActivity);
    }

    /**
     * Injects from newMessagePresenterProvider.
     */
    @Override
    public void inject(NewMessageCenterActivity newMessageCenterActivity) {
        newMessageCenterActivityMembersInjector.injectMembers(newMessageCenterActivity);
    }

    /**
     * Third screen on newMessagePresenterProvider.
     */
    @Override
    public void inject(NewMessageListActivity newMessageListActivity) {
        newMessageListActivityMembersInjector.injectMembers(newMessageListActivity);
    }

    /**
     * Injects from myWalletPresenterProvider.
     */
    @Override
    public void inject(NewMyWalletActivity newMyWalletActivity) {
        newMyWalletActivityMembersInjector.injectMembers(newMyWalletActivity);
    }

    /**
     * Injects from redBeanHomePresenterProvider.
     */
    @Override
    public void inject(NewRedBeanHomeActivity newRedBeanHomeActivity) {
        newRedBeanHomeActivityMembersInjector.injectMembers(newRedBeanHomeActivity);
    }

    /**
     * Also injects from redBeanHomePresenterProvider.
     */
    @Override
    public void inject(NewStockDetailsHomeActivity newStockDetailsHomeActivity) {
        newStockDetailsHomeActivityMembersInjector.injectMembers(newStockDetailsHomeActivity);
    }

    /**
     * Injects from redEnvelopesOrderDetailsPresenterProvider.
     */
    @Override
    public void inject(NewWaterOrderDetailsActivity newWaterOrderDetailsActivity) {
        newWaterOrderDetailsActivityMembersInjector.injectMembers(newWaterOrderDetailsActivity);
    }

    /**
     * Injects from the provider built by OilcostUploadPresenter_Factory.
     */
    @Override
    public void inject(OilcostUploadActivity oilcostUploadActivity) {
        oilcostUploadActivityMembersInjector.injectMembers(oilcostUploadActivity);
    }

    /**
     * Injects from taobaoGoodsPresenterProvider.
     */
    @Override
    public void inject(OrderRetrievalActivity orderRetrievalActivity) {
        orderRetrievalActivityMembersInjector.injectMembers(orderRetrievalActivity);
    }

    /**
     * Forwards to the injector on orderSearchPresenterProvider.
     */
    @Override
    public void inject(OrderSearchActivity orderSearchActivity) {
        orderSearchActivityMembersInjector.injectMembers(orderSearchActivity);
    }

    /**
     * Injects from trendFanPresenterProvider.
     */
    @Override
    public void inject(ParcelPostActivity parcelPostActivity) {
        parcelPostActivityMembersInjector.injectMembers(parcelPostActivity);
    }

    /**
     * Forwards to the injector on pddSpecialAreaPresenterProvider.
     */
    @Override
    public void inject(PddSpecialAreaActivity pddSpecialAreaActivity) {
        pddSpecialAreaActivityMembersInjector.injectMembers(pddSpecialAreaActivity);
    }

    /**
     * Injects from loginPresenterProvider.
     */
    @Override
    public void inject(PhoneRegistbindActivity phoneRegistbindActivity) {
        phoneRegistbindActivityMembersInjector.injectMembers(phoneRegistbindActivity);
    }

    /**
     * Injects from settingPresenterProvider.
     */
    @Override
    public void inject(PrivateSettingActivity privateSettingActivity) {
        privateSettingActivityMembersInjector.injectMembers(privateSettingActivity);
    }

    /**
     * Injects from profitCenterPresenterProvider.
     */
    @Override
    public void inject(ProfitCenterActivity profitCenterActivity) {
        profitCenterActivityMembersInjector.injectMembers(profitCenterActivity);
    }

    /**
     * Also injects from profitCenterPresenterProvider.
     */
    @Override
    public void inject(ProfitCenterDetailsActivity profitCenterDetailsActivity) {
        profitCenterDetailsActivityMembersInjector.injectMembers(profitCenterDetailsActivity);
    }

    /**
     * Injects from the provider built by RechargePhoneBillPresenter_Factory.
     */
    @Override
    public void inject(RechargePhoneBillActivity rechargePhoneBillActivity) {
        rechargePhoneBillActivityMembersInjector.injectMembers(rechargePhoneBillActivity);
    }

    /**
     * Forwards to the injector on redEnvelopesClassifyPresenterProvider.
     */
    @Override
    public void inject(RedEnvelopessClassifyActivity redEnvelopessClassifyActivity) {
        redEnvelopessClassifyActivityMembersInjector.injectMembers(redEnvelopessClassifyActivity);
    }

    /**
     * Forwards to the injector on redEnvelopesGoodsDetailsPresenterProvider.
     */
    @Override
    public void inject(RedEnvelopessGoodsDetailsActivity redEnvelopessGoodsDetailsActivity) {
        redEnvelopessGoodsDetailsActivityMembersInjector.injectMembers(redEnvelopessGoodsDetailsActivity);
    }

    /**
     * Forwards to the injector on redEnvelopesGoodsListPresenterProvider.
     */
    @Override
    public void inject(RedEnvelopessGoodsListActivity redEnvelopessGoodsListActivity) {
        redEnvelopessGoodsListActivityMembersInjector.injectMembers(redEnvelopessGoodsListActivity);
    }

    /**
     * Shares its provider with NewWaterOrderDetailsActivity.
     */
    @Override
    public void inject(RedEnvelopessOrderDetailsActivity redEnvelopessOrderDetailsActivity) {
        redEnvelopessOrderDetailsActivityMembersInjector.injectMembers(redEnvelopessOrderDetailsActivity);
    }

    /**
     * Forwards to the injector on redEnvelopesSureOrderPresenterProvider.
     */
    @Override
    public void inject(RedEnvelopessSureOrderActivity redEnvelopessSureOrderActivity) {
        redEnvelopessSureOrderActivityMembersInjector.injectMembers(redEnvelopessSureOrderActivity);
    }

    /**
     * Injects from redPackagePresenterProvider.
     */
    @Override
    public void inject(RedPackageExchangeActivity redPackageExchangeActivity) {
        redPackageExchangeActivityMembersInjector.injectMembers(redPackageExchangeActivity);
    }

    /**
     * Also injects from redPackagePresenterProvider.
     */
    @Override
    public void inject(RedPackageHomeActivity redPackageHomeActivity) {
        redPackageHomeActivityMembersInjector.injectMembers(redPackageHomeActivity);
    }

    /**
     * Forwards to the injector on searchPresenterProvider.
     */
    @Override
    public void inject(SearchActivity searchActivity) {
        searchActivityMembersInjector.injectMembers(searchActivity);
    }

    /**
     * Forwards to the injector on searchResultPresenterProvider.
     */
    @Override
    public void inject(SearchResultActivity searchResultActivity) {
        searchResultActivityMembersInjector.injectMembers(searchResultActivity);
    }

    /**
     * Injects from settingPresenterProvider.
     */
    @Override
    public void inject(SettingActivity settingActivity) {
        settingActivityMembersInjector.injectMembers(settingActivity);
    }

    /**
     * Injects from settingPresenterProvider.
     */
    @Override
    public void inject(ShoppingPreferencesActivity shoppingPreferencesActivity) {
        shoppingPreferencesActivityMembersInjector.injectMembers(shoppingPreferencesActivity);
    }

    /**
     * Injects from taobaoGoodsPresenterProvider.
     */
    @Override
    public void inject(SuperiorProductListActivity superiorProductListActivity) {
        superiorProductListActivityMembersInjector.injectMembers(superiorProductListActivity);
    }

    /**
     * Also injects from taobaoGoodsPresenterProvider.
     */
    @Override
    public void inject(TaobaoGoodsActivity taobaoGoodsActivity) {
        taobaoGoodsActivityMembersInjector.injectMembers(taobaoGoodsActivity);
    }

    /**
     * Forwards to the injector on tbkOrderDetailsPresenterProvider.
     */
    @Override
    public void inject(TbkOrderDetailsActivity tbkOrderDetailsActivity) {
        tbkOrderDetailsActivityMembersInjector.injectMembers(tbkOrderDetailsActivity);
    }

    /**
     * Forwards to the injector on tbkOrderListPresenterProvider.
     */
    @Override
    public void inject(TbkOrderListActivity tbkOrderListActivity) {
        tbkOrderListActivityMembersInjector.injectMembers(tbkOrderListActivity);
    }

    /**
     * Injects from the provider built by ThirdServicesOrderListPresenter_Factory.
     */
    @Override
    public void inject(ThirdServicesOrderListActivity thirdServicesOrderListActivity) {
        thirdServicesOrderListActivityMembersInjector.injectMembers(thirdServicesOrderListActivity);
    }

    /**
     * Third screen on trendFanPresenterProvider.
     */
    @Override
    public void inject(TrendFanActivity trendFanActivity) {
        trendFanActivityMembersInjector.injectMembers(trendFanActivity);
    }

    /**
     * Fourth screen on settingPresenterProvider.
     */
    @Override
    public void inject(UserInfoActivity userInfoActivity) {
        userInfoActivityMembersInjector.injectMembers(userInfoActivity);
    }

    /**
     * Forwards to the injector on walletBillPresenterProvider.
     */
    @Override
    public void inject(WalletBillActivity walletBillActivity) {
        walletBillActivityMembersInjector.injectMembers(walletBillActivity);
    }

    /**
     * Forwards to the injector on walletCashPresenterProvider.
     */
    @Override
    public void inject(WalletCashActivity walletCashActivity) {
        walletCashActivityMembersInjector.injectMembers(walletCashActivity);
    }

    /**
     * Forwards to the injector on walletRechargePresenterProvider.
     */
    @Override
    public void inject(WalletRechargeActivity walletRechargeActivity) {
        walletRechargeActivityMembersInjector.injectMembers(walletRechargeActivity);
    }

    /**
     * Fourth screen on redBeanHomePresenterProvider.
     */
    @Override
    public void inject(WaterAndRedbeanIncreaseActivity waterAndRedbeanIncreaseActivity) {
        waterAndRedbeanIncreaseActivityMembersInjector.injectMembers(waterAndRedbeanIncreaseActivity);
    }

    /**
     * Forwards to the injector on welcomePresenterProvider.
     */
    @Override
    public void inject(WelcomeActivity welcomeActivity) {
        welcomeActivityMembersInjector.injectMembers(welcomeActivity);
    }

    /**
     * Collects the two inputs. Setters can be called in any order and more than once, with the
     * last value kept; build() checks both.
     */
    public static final class Builder {
        /**
         * Must be set before build() creates a component.
         */
        private ActivityModule activityModule;

        /**
         * Source of every DataManager; the provider created in initialize copies this reference
         * during build().
         */
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        /**
         * Each successful call creates a separate component with its own providers and injectors,
         * even when called twice on the same Builder.
         */
        public ActivityComponent build() {
            // activityModule is checked first, so when both values are missing the message names
            // ActivityModule.
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // Reached only once activityModule is set; the message carries AppComponent's
            // canonical name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Both fields are non-null here, which the constructor and initialize rely on.
            return new ActivityComponentBuilder(this);
        }

        /**
         * Preconditions.checkNotNull rejects null at once with a NullPointerException, so build()
         * sees a missing module only when this setter was never called. Returns this for chaining.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Applies the same immediate null check. The value is captured when build() runs, so a
         * later call affects only components built after it.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
