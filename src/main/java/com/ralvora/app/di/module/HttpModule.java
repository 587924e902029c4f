/*
 * Wires the app's network stack for Dagger. A singleton OkHttpClient adds the saved token header
 * and fixed timeouts. Three qualified Retrofit instances are built over that shared client, and
 * one API service is created from each. Every Retrofit goes through createRetrofit, which resolves
 * its base address through baseUrl, so a non-empty ralvora.api.base system property sends all
 * three APIs to the same address.
 */
package com.ralvora.app.di.module;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralvora.app.di.qualifier.MyTestUrl;
import com.ralvora.app.di.qualifier.NewUrl;
import com.ralvora.app.di.qualifier.TaoKeUrl;
import com.ralvora.app.model.http.api.MyTestApis;
import com.ralvora.app.model.http.api.NewApis;
import com.ralvora.app.model.http.api.TaoKeApis;
import com.ralvora.app.model.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the OkHttp client and one Retrofit per API. When the system property ralvora.api.base is
 * set (the stand-in backend's http://LOOPBACK:PORT/), it replaces the HOST of all three APIs.
 */
@Module
public class HttpModule {

    public static final String API_BASE_PROPERTY = "ralvora.api.base";

    /**
     * Unscoped, so each Retrofit provider gets a fresh builder; createRetrofit adds a base URL and
     * factories to it, and a shared builder would pile these up across the three APIs.
     */
    @Provides
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Provides
    public OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    @NewUrl
    public Retrofit provideNewRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, NewApis.HOST);
    }

    @Singleton
    @Provides
    @MyTestUrl
    public Retrofit provideMyTestRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, MyTestApis.HOST);
    }

    @Singleton
    @Provides
    @TaoKeUrl
    public Retrofit provideTaoKeRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, TaoKeApis.HOST);
    }

    /**
     * The logged-in user's token goes with every request as the "token" header.
     */
    @Singleton
    @Provides
    public OkHttpClient provideClient(OkHttpClient.Builder builder, final PreferencesHelper preferencesHelper) {
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            // Read on every request rather than when the client is built, so a token saved or
            // cleared after login takes effect on the next call.
            String token = preferencesHelper.getToken();
            // With a null or empty token the request goes out unchanged, with no token header;
            // header() replaces any token value already present.
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        });
        // Connecting may take up to 10 s, and reading and writing up to 20 s each;
        // retryOnConnectionFailure lets OkHttp retry after connectivity failures.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    @Singleton
    @Provides
    public NewApis provideNewService(@NewUrl Retrofit retrofit) {
        return retrofit.create(NewApis.class);
    }

    @Singleton
    @Provides
    public MyTestApis provideMyTestService(@MyTestUrl Retrofit retrofit) {
        return retrofit.create(MyTestApis.class);
    }

    @Singleton
    @Provides
    public TaoKeApis provideTaoKeService(@TaoKeUrl Retrofit retrofit) {
        return retrofit.create(TaoKeApis.class);
    }

    /**
     * Builds one Retrofit from the builder it is handed; the RxJava2 call adapter and the Gson
     * converter are added in that order.
     */
    private Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String host) {
        return builder
                .baseUrl(baseUrl(host))
                .client(client)
                // Call callbacks (TaoKe sug) on the main thread, as Retrofit does on Android.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The stand-in address from ralvora.api.base when set, else the API's own HOST.
     */
    static String baseUrl(String host) {
        // An unset or empty property returns host unchanged, so baseUrl(NewApis.HOST) gives
        // NewApis.HOST; Retrofit rejects a base URL without a trailing slash, so a set value needs
        // one.
        String base = System.getProperty(API_BASE_PROPERTY);
        return TextUtils.isEmpty(base) ? host : base;
    }
}
