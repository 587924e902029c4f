/*
 * Wires the app's object graph in three stages: Builder collects the modules, initialize links a
 * chain of providers, and the AppComponent getters pull from that chain. Nothing is built during
 * initialize; each object is made the first time a getter, or a provider that depends on it, calls
 * get(). Preferences feed the single HTTP client, the client feeds three Retrofit instances and
 * their API services, those feed RetrofitHelper and HttpHelper, and DataManager joins the HTTP,
 * database and preferences helpers.
 */
package com.ralvora.app.di.component;

import com.ralvora.app.app.App;
import com.ralvora.app.di.module.AppModule;
import com.ralvora.app.di.module.HttpModule;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.dp.DBHelper;
import com.ralvora.app.model.dp.RealmHelper;
import com.ralvora.app.model.dp.RealmHelper_Factory;
import com.ralvora.app.model.http.HttpHelper;
import com.ralvora.app.model.http.RetrofitHelper;
import com.ralvora.app.model.http.RetrofitHelper_Factory;
import com.ralvora.app.model.http.api.MyTestApis;
import com.ralvora.app.model.http.api.NewApis;
import com.ralvora.app.model.http.api.TaoKeApis;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.model.prefs.ImplPreferencesHelper_Factory;
import com.ralvora.app.model.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Hand-written implementation of AppComponent, laid out like a generated Dagger component: every
 * binding is a provider, scoped ones are wrapped in DoubleCheck so each object is made once, on
 * first use.
 */
public final class AppComponentBuilder implements AppComponent {
    /**
     * Each field is assigned once in initialize and only read afterwards; the lambdas read other
     * fields through this when get() runs, not when they are created.
     */
    private Provider<App> provideApplicationContextProvider;
    private Provider<ImplPreferencesHelper> implPreferencesHelperProvider;
    private Provider<PreferencesHelper> providePreferencesHelperProvider;
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
    private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;
    private Provider<OkHttpClient> provideClientProvider;
    private Provider<Retrofit> provideNewRetrofitProvider;
    private Provider<Retrofit> provideMyTestRetrofitProvider;
    private Provider<Retrofit> provideTaoKeRetrofitProvider;
    private Provider<NewApis> provideNewServiceProvider;
    private Provider<MyTestApis> provideMyTestServiceProvider;
    private Provider<TaoKeApis> provideTaoKeServiceProvider;
    private Provider<RetrofitHelper> retrofitHelperProvider;
    private Provider<HttpHelper> provideHttpHelperProvider;
    private Provider<RealmHelper> realmHelperProvider;
    private Provider<DBHelper> provideDBHelperProvider;
    private Provider<DataManager> provideDataManagerProvider;

    private AppComponentBuilder(Builder builder) {
        // Checked only when assertions are enabled; otherwise a null builder fails with a
        // NullPointerException on the first line of initialize.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Copied into final locals so the lambdas capture the modules themselves; the builder is
        // not kept after construction.
        final AppModule appModule = builder.appModule;
        final HttpModule httpModule = builder.httpModule;

        // DoubleCheck runs the lambda on the first get() and returns that same cached instance on
        // every later call.
        this.provideApplicationContextProvider =
                DoubleCheck.provider(() -> appModule.provideApplicationContext());
        this.implPreferencesHelperProvider = DoubleCheck.provider(ImplPreferencesHelper_Factory.create());
        this.providePreferencesHelperProvider =
                DoubleCheck.provider(() -> appModule.providePreferencesHelper(implPreferencesHelperProvider.get()));

        // unscoped: each Retrofit gets its own builder
        this.provideRetrofitBuilderProvider = () -> httpModule.provideRetrofitBuilder();
        // Also unscoped, but its only caller is the scoped client provider, so in practice it runs
        // once.
        this.provideOkHttpBuilderProvider = () -> httpModule.provideOkHttpBuilder();
        // One client instance, shared by all three Retrofit instances below.
        this.provideClientProvider = DoubleCheck.provider(
                () -> httpModule.provideClient(provideOkHttpBuilderProvider.get(), providePreferencesHelperProvider.get()));
        // Each Retrofit asks for a fresh builder but reuses the shared client, so once all three
        // exist, provideRetrofitBuilder has run three times and provideOkHttpBuilder once.
        this.provideNewRetrofitProvider = DoubleCheck.provider(
                () -> httpModule.provideNewRetrofit(provideRetrofitBuilderProvider.get(), provideClientProvider.get()));
        this.provideMyTestRetrofitProvider = DoubleCheck.provider(
                () -> httpModule.provideMyTestRetrofit(provideRetrofitBuilderProvider.get(), provideClientProvider.get()));
        this.provideTaoKeRetrofitProvider = DoubleCheck.provider(
                () -> httpModule.provideTaoKeRetrofit(provideRetrofitBuilderProvider.get(), provideClientProvider.get()));
        this.provideNewServiceProvider =
                DoubleCheck.provider(() -> httpModule.provideNewService(provideNewRetrofitProvider.get()));
        this.provideMyTestServiceProvider =
                DoubleCheck.provider(() -> httpModule.provideMyTestService(provideMyTestRetrofitProvider.get()));
        this.provideTaoKeServiceProvider =
                DoubleCheck.provider(() -> httpModule.provideTaoKeService(provideTaoKeRetrofitProvider.get()));

        // The factory receives the provider objects themselves, so these three fields must already
        // be set here; moved above them, it would be handed null instead.
        this.retrofitHelperProvider = DoubleCheck.provider(RetrofitHelper_Factory.create(
                provideMyTestServiceProvider, provideNewServiceProvider, provideTaoKeServiceProvider));
        this.provideHttpHelperProvider =
                DoubleCheck.provider(() -> appModule.provideHttpHelper(retrofitHelperProvider.get()));
        // Has no dependencies, so the database chain is independent of the HTTP chain.
        this.realmHelperProvider = DoubleCheck.provider(RealmHelper_Factory.create());
        this.provideDBHelperProvider =
                DoubleCheck.provider(() -> appModule.provideDBHelper(realmHelperProvider.get()));
        // Gets the same preferences instance the HTTP client received, since both read the one
        // scoped provider.
        this.provideDataManagerProvider = DoubleCheck.provider(() -> appModule.provideDataManager(
                provideHttpHelperProvider.get(), provideDBHelperProvider.get(), providePreferencesHelperProvider.get()));
    }

    @Override
    public DataManager getDataManager() {
        return provideDataManagerProvider.get();
    }

    @Override
    public ImplPreferencesHelper getPreferencesHelper() {
        return implPreferencesHelperProvider.get();
    }

    @Override
    public RealmHelper getRealmHelper() {
        return realmHelperProvider.get();
    }

    @Override
    public RetrofitHelper getRetrofitHelper() {
        return retrofitHelperProvider.get();
    }

    /**
     * appModule is required; httpModule is optional and defaults to a new HttpModule.
     */
    public static final class Builder {
        private AppModule appModule;
        private HttpModule httpModule;

        private Builder() {
        }

        public AppComponent build() {
            // Checked at build time, so a missing module fails before any provider exists.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            return new AppComponentBuilder(this);
        }

        public Builder appModule(AppModule appModule) {
            // Null is rejected right away in the setter, so the error points at the caller;
            // calling a setter twice keeps the last value.
            if (appModule == null) {
                throw new NullPointerException("appModule");
            }
            this.appModule = appModule;
            return this;
        }

        public Builder httpModule(HttpModule httpModule) {
            if (httpModule == null) {
                throw new NullPointerException("httpModule");
            }
            this.httpModule = httpModule;
            return this;
        }
    }
}
