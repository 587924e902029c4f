/*
 * Declares the fragment-level injection graph: a component scoped with FragmentScope that draws on
 * AppComponent for shared objects and on FragmentModule for its own bindings, with one inject
 * method per concrete fragment class. FragmentComponentBuilder implements every method here, so
 * each declaration added or removed must be matched there or the build fails.
 */
package com.ralvora.app.di.component;

import com.ralvora.app.di.module.FragmentModule;
import com.ralvora.app.di.scope.FragmentScope;
import com.ralvora.app.ui.home.fragment.HomeFragment;
import com.ralvora.app.ui.mine.activity.OrderTabFragment;
import com.ralvora.app.ui.mine.fragment.AgentAreaFragment;
import com.ralvora.app.ui.mine.fragment.DiamondsIncreaseFragment;
import com.ralvora.app.ui.mine.fragment.MyFansFragment;
import com.ralvora.app.ui.mine.fragment.MyFansReportFragment;
import com.ralvora.app.ui.mine.fragment.MyFragment;
import com.ralvora.app.ui.mine.fragment.NewIntegralIncreaseFragment;
import com.ralvora.app.ui.mine.fragment.OtherProfitFragment;
import com.ralvora.app.ui.mine.fragment.RedBeanFragment;
import com.ralvora.app.ui.mine.fragment.RedProfitFragment;
import com.ralvora.app.ui.redenvelopes.fragment.RedEnvelopessMallFragment;
import com.ralvora.app.ui.redenvelopes.fragment.RedEnvelopessOrderListFragment;
import com.ralvora.app.ui.redenvelopes.fragment.RedEvnvelopessShoppingChildFragment;
import com.ralvora.app.ui.redenvelopes.fragment.RedEvnvelopessShoppingFragment;
import com.ralvora.app.ui.taobao.fragment.FlashSaleFragment;
import com.ralvora.app.ui.taobao.fragment.GoShoppingChildFragment;
import com.ralvora.app.ui.taobao.fragment.GoShoppingFragment;
import com.ralvora.app.ui.taobao.fragment.HotSaleFragment;
import com.ralvora.app.ui.taobao.fragment.ParcelPostFragment;
import com.ralvora.app.ui.taobao.fragment.TaobaoGoodsFragment;
import com.ralvora.app.ui.taobao.fragment.TbkMyOrderStatusListFragment;
import com.ralvora.app.ui.thirdservices.fragment.ThirdServicesOrderListFragment;

import dagger.Component;

/**
 * Injects the presenter of every fragment that calls getFragmentComponent().inject(this). Written by hand in the
 * shape Dagger gives a component; FragmentComponentBuilder implements it.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Each parameter is a concrete fragment type, because Dagger members injection through a
     * supertype parameter only reaches that supertype's members; every fragment that injects
     * itself therefore needs its own overload.
     */
    void inject(AgentAreaFragment agentAreaFragment);

    /**
     * The implementation gives this fragment a RedBeanHomePresenter, the same presenter type
     * RedBeanFragment receives, so both must stay BaseFragment subclasses over that presenter.
     */
    void inject(DiamondsIncreaseFragment diamondsIncreaseFragment);

    void inject(FlashSaleFragment flashSaleFragment);

    void inject(GoShoppingChildFragment goShoppingChildFragment);

    void inject(GoShoppingFragment goShoppingFragment);

    void inject(HomeFragment homeFragment);

    /**
     * HotSaleFragment and ParcelPostFragment both receive TrendFanPresenter; changing one
     * fragment's presenter type means giving it its own provider in the implementation.
     */
    void inject(HotSaleFragment hotSaleFragment);

    void inject(MyFansFragment myFansFragment);

    void inject(MyFansReportFragment myFansReportFragment);

    void inject(MyFragment myFragment);

    void inject(NewIntegralIncreaseFragment newIntegralIncreaseFragment);

    void inject(OrderTabFragment orderTabFragment);

    /**
     * OtherProfitFragment shares ProfitCenterPresenter with RedProfitFragment, just as
     * MyFansFragment and MyFansReportFragment share MyTeamPresenter.
     */
    void inject(OtherProfitFragment otherProfitFragment);

    void inject(ParcelPostFragment parcelPostFragment);

    void inject(RedBeanFragment redBeanFragment);

    void inject(RedEnvelopessMallFragment redEnvelopessMallFragment);

    void inject(RedEnvelopessOrderListFragment redEnvelopessOrderListFragment);

    void inject(RedEvnvelopessShoppingChildFragment redEvnvelopessShoppingChildFragment);

    void inject(RedEvnvelopessShoppingFragment redEvnvelopessShoppingFragment);

    void inject(RedProfitFragment redProfitFragment);

    void inject(TaobaoGoodsFragment taobaoGoodsFragment);

    void inject(TbkMyOrderStatusListFragment tbkMyOrderStatusListFragment);

    void inject(ThirdServicesOrderListFragment thirdServicesOrderListFragment);
}
