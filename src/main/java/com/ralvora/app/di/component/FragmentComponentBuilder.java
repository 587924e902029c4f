/*
 * Implements FragmentComponent by building a chain of providers and members injectors once per
 * component, then routing each inject call to the matching injector. Builder collects an
 * AppComponent and a FragmentModule, and build() rejects a missing one before calling the private
 * constructor, which runs initialize(). initialize() first wraps AppComponent.getDataManager() in
 * a provider. It passes that provider to one factory per presenter type, then passes each
 * presenter provider to BaseFragment_MembersInjector for each fragment. All fields are written
 * only inside initialize(), so after build() the inject methods are plain delegations over fixed
 * state.
 */
package com.ralvora.app.di.component;

import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.BaseFragment_MembersInjector;
import com.ralvora.app.base.BaseImmersionFragment;
import com.ralvora.app.di.module.FragmentModule;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.presenter.HomePresenter;
import com.ralvora.app.presenter.HomePresenterFactory;
import com.ralvora.app.presenter.mine.AgentAreaPresenter;
import com.ralvora.app.presenter.mine.AgentAreaPresenterFactory;
import com.ralvora.app.presenter.mine.MinePresenter;
import com.ralvora.app.presenter.mine.MinePresenterFactory;
import com.ralvora.app.presenter.mine.MyTeamPresenter;
import com.ralvora.app.presenter.mine.MyTeamPresenterFactory;
import com.ralvora.app.presenter.mine.OrderTabPresenter;
import com.ralvora.app.presenter.mine.OrderTabPresenterFactory;
import com.ralvora.app.presenter.mine.ProfitCenterPresenter;
import com.ralvora.app.presenter.mine.ProfitCenterPresenterFactory;
import com.ralvora.app.presenter.mine.RedBeanHomePresenter;
import com.ralvora.app.presenter.mine.RedBeanHomePresenterFactory;
import com.ralvora.app.presenter.mine.WaterIncreasePresenter2;
import com.ralvora.app.presenter.mine.WaterIncreasePresenterFactory2;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesMallPresenter;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesMallPresenterFactory;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesOrderListPresenter;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesOrderListPresenterFactory;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesShoppingPresenter;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesShoppingPresenterFactory;
import com.ralvora.app.presenter2.FlashSalePresenter;
import com.ralvora.app.presenter2.FlashSalePresenterFactory;
import com.ralvora.app.presenter2.GoShoppingPresenter;
import com.ralvora.app.presenter2.GoShoppingPresenterFactory;
import com.ralvora.app.presenter2.TaobaoGoodsPresenter;
import com.ralvora.app.presenter2.TaobaoGoodsPresenterFactory;
import com.ralvora.app.presenter2.TbkOrderListPresenter;
import com.ralvora.app.presenter2.TbkOrderListPresenterFactory;
import com.ralvora.app.presenter2.TrendFanPresenter;
import com.ralvora.app.presenter2.TrendFanPresenter_Factory;
import com.ralvora.app.thirdservices.ThirdServicesOrderListPresenter;
import com.ralvora.app.thirdservices.ThirdServicesOrderListPresenter_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written stand-in for the component Dagger would generate: build() returns an
 * implementation whose inject methods build the presenter through its first-commit factory,
 * with the DataManager taken from the AppComponent, and set it through
 * BaseFragment_MembersInjector. Every inject call gets a new presenter.
 */
public final class FragmentComponentBuilder implements FragmentComponent {
    /**
     * Reads the DataManager from the AppComponent on each get(); every presenter provider below
     * depends on it, so it must be assigned before them.
     */
    private Provider<DataManager> getDataManagerProvider;

    /**
     * One provider per presenter type, each built from a factory over getDataManagerProvider;
     * several are shared by more than one fragment injector, so there are fewer of these than
     * inject methods.
     */
    private Provider<AgentAreaPresenter> agentAreaPresenterProvider;

    private Provider<FlashSalePresenter> flashSalePresenterProvider;

    private Provider<GoShoppingPresenter> goShoppingPresenterProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private Provider<MinePresenter> minePresenterProvider;

    private Provider<MyTeamPresenter> myTeamPresenterProvider;

    private Provider<OrderTabPresenter> orderTabPresenterProvider;

    private Provider<ProfitCenterPresenter> profitCenterPresenterProvider;

    private Provider<RedBeanHomePresenter> redBeanHomePresenterProvider;

    private Provider<RedEnvelopesMallPresenter> redEnvelopesMallPresenterProvider;

    private Provider<RedEnvelopesOrderListPresenter> redEnvelopesOrderListPresenterProvider;

    private Provider<RedEnvelopesShoppingPresenter> redEnvelopesShoppingPresenterProvider;

    private Provider<TaobaoGoodsPresenter> taobaoGoodsPresenterProvider;

    private Provider<TbkOrderListPresenter> tbkOrderListPresenterProvider;

    private Provider<ThirdServicesOrderListPresenter> thirdServicesOrderListPresenterProvider;

    private Provider<TrendFanPresenter> trendFanPresenterProvider;

    private Provider<WaterIncreasePresenter2> waterIncreasePresenter2Provider;

    /**
     * One injector per inject method; the type argument must match the fragment's presenter type,
     * since the call in the inject method compiles only if the fragment class extends BaseFragment
     * parameterized with that presenter.
     */
    private MembersInjector<BaseFragment<AgentAreaPresenter>> agentAreaFragmentMembersInjector;

    /**
     * Named after DiamondsIncreaseFragment but typed on RedBeanHomePresenter: that fragment and
     * RedBeanFragment get their presenters from the same redBeanHomePresenterProvider.
     */
    private MembersInjector<BaseFragment<RedBeanHomePresenter>> diamondsIncreaseFragmentMembersInjector;

    private MembersInjector<BaseFragment<FlashSalePresenter>> flashSaleFragmentMembersInjector;

    private MembersInjector<BaseFragment<GoShoppingPresenter>> goShoppingChildFragmentMembersInjector;

    private MembersInjector<BaseFragment<GoShoppingPresenter>> goShoppingFragmentMembersInjector;

    private MembersInjector<BaseFragment<HomePresenter>> homeFragmentMembersInjector;

    /**
     * HotSaleFragment and ParcelPostFragment both take TrendFanPresenter, so this field and
     * parcelPostFragmentMembersInjector wrap the same provider.
     */
    private MembersInjector<BaseFragment<TrendFanPresenter>> hotSaleFragmentMembersInjector;

    private MembersInjector<BaseFragment<MyTeamPresenter>> myFansFragmentMembersInjector;

    private MembersInjector<BaseFragment<MyTeamPresenter>> myFansReportFragmentMembersInjector;

    private MembersInjector<BaseFragment<MinePresenter>> myFragmentMembersInjector;

    private MembersInjector<BaseFragment<WaterIncreasePresenter2>> newIntegralIncreaseFragmentMembersInjector;

    private MembersInjector<BaseFragment<OrderTabPresenter>> orderTabFragmentMembersInjector;

    private MembersInjector<BaseFragment<ProfitCenterPresenter>> otherProfitFragmentMembersInjector;

    private MembersInjector<BaseFragment<TrendFanPresenter>> parcelPostFragmentMembersInjector;

    private MembersInjector<BaseFragment<RedBeanHomePresenter>> redBeanFragmentMembersInjector;

    private MembersInjector<BaseFragment<RedEnvelopesMallPresenter>> redEnvelopessMallFragmentMembersInjector;

    private MembersInjector<BaseFragment<RedEnvelopesOrderListPresenter>> redEnvelopessOrderListFragmentMembersInjector;

    private MembersInjector<BaseFragment<RedEnvelopesShoppingPresenter>> redEvnvelopessShoppingChildFragmentMembersInjector;

    private MembersInjector<BaseFragment<RedEnvelopesShoppingPresenter>> redEvnvelopessShoppingFragmentMembersInjector;

    private MembersInjector<BaseFragment<ProfitCenterPresenter>> redProfitFragmentMembersInjector;

    private MembersInjector<BaseFragment<TaobaoGoodsPresenter>> taobaoGoodsFragmentMembersInjector;

    private MembersInjector<BaseFragment<TbkOrderListPresenter>> tbkMyOrderStatusListFragmentMembersInjector;

    private MembersInjector<BaseFragment<ThirdServicesOrderListPresenter>> thirdServicesOrderListFragmentMembersInjector;

    /**
     * Private so the only way in is Builder.build(), which has already checked that both
     * dependencies are set; all wiring is left to initialize().
     */
    private FragmentComponentBuilder(Builder builder) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null builder fails
        // with a NullPointerException on the first read of builder.appComponent inside
        // initialize().
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starting point for callers: set appComponent and fragmentModule on the returned Builder,
     * then call build() to get the FragmentComponent.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the graph in dependency order. Each later step passes a field assigned by an earlier
     * one, so moving a presenter line above the DataManager provider, or an injector line above
     * its presenter provider, would hand a still-null field to the factory.
     */
    private void initialize(final Builder builder) {
        // An anonymous Factory rather than a fixed DataManager: this provider reads nothing from
        // AppComponent until get() is called, and then reads it again on every call.
        this.getDataManagerProvider = new Factory<DataManager>() {
            // Captured when the anonymous instance is created, so later changes to the Builder's
            // appComponent do not reach this provider.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DataManager get() {
                // Preconditions.checkNotNull throws a NullPointerException with this message if
                // AppComponent returns null, so get() either returns a non-null DataManager or
                // throws.
                return Preconditions.checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The noOp members injector means the presenter gets no field injection after its factory
        // constructs it; the DataManager provider is the only input this line supplies.
        this.agentAreaPresenterProvider = AgentAreaPresenterFactory.create(MembersInjectors.<AgentAreaPresenter>noOp(), getDataManagerProvider);
        this.flashSalePresenterProvider = FlashSalePresenterFactory.create(MembersInjectors.<FlashSalePresenter>noOp(), getDataManagerProvider);
        this.goShoppingPresenterProvider = GoShoppingPresenterFactory.newInstance(MembersInjectors.<GoShoppingPresenter>noOp(), getDataManagerProvider);
        this.homePresenterProvider = HomePresenterFactory.create(MembersInjectors.<HomePresenter>noOp(), getDataManagerProvider);
        // MinePresenter is used only by myFragmentMembersInjector; no other fragment draws from
        // this provider.
        this.minePresenterProvider = MinePresenterFactory.create(MembersInjectors.<MinePresenter>noOp(), getDataManagerProvider);
        this.myTeamPresenterProvider = MyTeamPresenterFactory.create(MembersInjectors.<MyTeamPresenter>noOp(), getDataManagerProvider);
        this.orderTabPresenterProvider = OrderTabPresenterFactory.create(MembersInjectors.<OrderTabPresenter>noOp(), getDataManagerProvider);
        this.profitCenterPresenterProvider = ProfitCenterPresenterFactory.create(MembersInjectors.<ProfitCenterPresenter>noOp(), getDataManagerProvider);
        this.redBeanHomePresenterProvider = RedBeanHomePresenterFactory.create(MembersInjectors.<RedBeanHomePresenter>noOp(), getDataManagerProvider);
        this.redEnvelopesMallPresenterProvider = RedEnvelopesMallPresenterFactory.create(MembersInjectors.<RedEnvelopesMallPresenter>noOp(), getDataManagerProvider);
        this.redEnvelopesOrderListPresenterProvider = RedEnvelopesOrderListPresenterFactory.create(MembersInjectors.<RedEnvelopesOrderListPresenter>noOp(), getDataManagerProvider);
        this.redEnvelopesShoppingPresenterProvider = RedEnvelopesShoppingPresenterFactory.create(MembersInjectors.<RedEnvelopesShoppingPresenter>noOp(), getDataManagerProvider);
        this.taobaoGoodsPresenterProvider = TaobaoGoodsPresenterFactory.create(MembersInjectors.<TaobaoGoodsPresenter>noOp(), getDataManagerProvider);
        this.tbkOrderListPresenterProvider = TbkOrderListPresenterFactory.create(MembersInjectors.<TbkOrderListPresenter>noOp(), getDataManagerProvider);
        this.thirdServicesOrderListPresenterProvider = ThirdServicesOrderListPresenter_Factory.create(MembersInjectors.<ThirdServicesOrderListPresenter>noOp(), getDataManagerProvider);
        this.trendFanPresenterProvider = TrendFanPresenter_Factory.create(MembersInjectors.<TrendFanPresenter>noOp(), getDataManagerProvider);
        // The order among presenter providers is free, since none depends on another; only the
        // DataManager provider has to come before them all.
        this.waterIncreasePresenter2Provider = WaterIncreasePresenterFactory2.create(MembersInjectors.<WaterIncreasePresenter2>noOp(), getDataManagerProvider);

        // Each fragment injector skips the BaseImmersionFragment supertype's members through noOp
        // and fills BaseFragment's members from the given provider; a field added for injection in
        // BaseImmersionFragment would need a real injector here.
        this.agentAreaFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), agentAreaPresenterProvider);
        this.diamondsIncreaseFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), redBeanHomePresenterProvider);
        this.flashSaleFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), flashSalePresenterProvider);
        // GoShoppingChildFragment and GoShoppingFragment share goShoppingPresenterProvider; each
        // inject call asks the provider separately, so whether they end up with one presenter or
        // two is decided by the factory, not here.
        this.goShoppingChildFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), goShoppingPresenterProvider);
        this.goShoppingFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), goShoppingPresenterProvider);
        this.homeFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), homePresenterProvider);
        this.hotSaleFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), trendFanPresenterProvider);
        // MyFansFragment and MyFansReportFragment share myTeamPresenterProvider, and
        // OtherProfitFragment and RedProfitFragment share profitCenterPresenterProvider further
        // down.
        this.myFansFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), myTeamPresenterProvider);
        this.myFansReportFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), myTeamPresenterProvider);
        this.myFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), minePresenterProvider);
        this.newIntegralIncreaseFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), waterIncreasePresenter2Provider);
        this.orderTabFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), orderTabPresenterProvider);
        this.otherProfitFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), profitCenterPresenterProvider);
        this.parcelPostFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), trendFanPresenterProvider);
        this.redBeanFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), redBeanHomePresenterProvider);
        this.redEnvelopessMallFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), redEnvelopesMallPresenterProvider);
        this.redEnvelopessOrderListFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), redEnvelopesOrderListPresenterProvider);
        // Both red-envelope shopping fragments use redEnvelopesShoppingPresenterProvider.
        this.redEvnvelopessShoppingChildFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), redEnvelopesShoppingPresenterProvider);
        this.redEvnvelopessShoppingFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), redEnvelopesShoppingPresenterProvider);
        this.redProfitFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), profitCenterPresenterProvider);
        this.taobaoGoodsFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), taobaoGoodsPresenterProvider);
        this.tbkMyOrderStatusListFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), tbkOrderListPresenterProvider);
        // Last injector assigned; from here on every field has been set, and the inject methods
        // rely on that because they use their field without a check.
        this.thirdServicesOrderListFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseImmersionFragment>noOp(), thirdServicesOrderListPresenterProvider);
    }

    /**
     * Each inject method only forwards to its prebuilt injector. It cannot be reached before
     * build(), since no instance exists until then, and calling it twice on the same fragment runs
     * the injector again.
     */
    @Override
    public void inject(AgentAreaFragment agentAreaFragment) {
        agentAreaFragmentMembersInjector.injectMembers(agentAreaFragment);
    }

    @Override
    public void inject(DiamondsIncreaseFragment diamondsIncreaseFragment) {
        diamondsIncreaseFragmentMembersInjector.injectMembers(diamondsIncreaseFragment);
    }

    @Override
    public void inject(FlashSaleFragment flashSaleFragment) {
        flashSaleFragmentMembersInjector.injectMembers(flashSaleFragment);
    }

    @Override
    public void inject(GoShoppingChildFragment goShoppingChildFragment) {
        goShoppingChildFragmentMembersInjector.injectMembers(goShoppingChildFragment);
    }

    @Override
    public void inject(GoShoppingFragment goShoppingFragment) {
        goShoppingFragmentMembersInjector.injectMembers(goShoppingFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        homeFragmentMembersInjector.injectMembers(homeFragment);
    }

    @Override
    public void inject(HotSaleFragment hotSaleFragment) {
        hotSaleFragmentMembersInjector.injectMembers(hotSaleFragment);
    }

    @Override
    public void inject(MyFansFragment myFansFragment) {
        myFansFragmentMembersInjector.injectMembers(myFansFragment);
    }

    @Override
    public void inject(MyFansReportFragment myFansReportFragment) {
        myFansReportFragmentMembersInjector.injectMembers(myFansReportFragment);
    }

    @Override
    public void inject(MyFragment myFragment) {
        myFragmentMembersInjector.injectMembers(myFragment);
    }

    @Override
    public void inject(NewIntegralIncreaseFragment newIntegralIncreaseFragment) {
        newIntegralIncreaseFragmentMembersInjector.injectMembers(newIntegralIncreaseFragment);
    }

    @Override
    public void inject(OrderTabFragment orderTabFragment) {
        orderTabFragmentMembersInjector.injectMembers(orderTabFragment);
    }

    @Override
    public void inject(OtherProfitFragment otherProfitFragment) {
        otherProfitFragmentMembersInjector.injectMembers(otherProfitFragment);
    }

    @Override
    public void inject(ParcelPostFragment parcelPostFragment) {
        parcelPostFragmentMembersInjector.injectMembers(parcelPostFragment);
    }

    @Override
    public void inject(RedBeanFragment redBeanFragment) {
        redBeanFragmentMembersInjector.injectMembers(redBeanFragment);
    }

    @Override
    public void inject(RedEnvelopessMallFragment redEnvelopessMallFragment) {
        redEnvelopessMallFragmentMembersInjector.injectMembers(redEnvelopessMallFragment);
    }

    @Override
    public void inject(RedEnvelopessOrderListFragment redEnvelopessOrderListFragment) {
        redEnvelopessOrderListFragmentMembersInjector.injectMembers(redEnvelopessOrderListFragment);
    }

    @Override
    public void inject(RedEvnvelopessShoppingChildFragment redEvnvelopessShoppingChildFragment) {
        redEvnvelopessShoppingChildFragmentMembersInjector.injectMembers(redEvnvelopessShoppingChildFragment);
    }

    @Override
    public void inject(RedEvnvelopessShoppingFragment redEvnvelopessShoppingFragment) {
        redEvnvelopessShoppingFragmentMembersInjector.injectMembers(redEvnvelopessShoppingFragment);
    }

    @Override
    public void inject(RedProfitFragment redProfitFragment) {
        redProfitFragmentMembersInjector.injectMembers(redProfitFragment);
    }

    @Override
    public void inject(TaobaoGoodsFragment taobaoGoodsFragment) {
        taobaoGoodsFragmentMembersInjector.injectMembers(taobaoGoodsFragment);
    }

    @Override
    public void inject(TbkMyOrderStatusListFragment tbkMyOrderStatusListFragment) {
        tbkMyOrderStatusListFragmentMembersInjector.injectMembers(tbkMyOrderStatusListFragment);
    }

    @Override
    public void inject(ThirdServicesOrderListFragment thirdServicesOrderListFragment) {
        thirdServicesOrderListFragmentMembersInjector.injectMembers(thirdServicesOrderListFragment);
    }

    /**
     * Collects the two inputs build() requires; instances come only from
     * FragmentComponentBuilder.builder() because the constructor is private, and each setter
     * returns the builder so calls can be chained.
     */
    public static final class Builder {
        /**
         * Required by build(); the setter rejects null, so this is either unset or non-null.
         */
        private FragmentModule fragmentModule;

        /**
         * Source of the DataManager; initialize() copies this reference into the DataManager
         * provider.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first, so when both are missing the exception names FragmentModule. A
         * failure here is an IllegalStateException, while passing null to a setter fails earlier
         * with a NullPointerException.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                // getCanonicalName() puts the full class name into the message, for example
                // "com.ralvora.app.di.module.FragmentModule must be set".
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each call builds an independent component with its own providers and injectors,
            // sharing only the Builder's AppComponent.
            return new FragmentComponentBuilder(this);
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            // Preconditions.checkNotNull throws a NullPointerException on null, so the field never
            // becomes null through this setter; calling it again replaces the previous module.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same null rule as fragmentModule(); the last AppComponent set before build() is the
            // one the component captures.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
