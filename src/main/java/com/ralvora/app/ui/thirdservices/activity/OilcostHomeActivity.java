/*
 * Shows the fuel home screen with two remote banner images and a button that opens the shared
 * in-app web page. SimpleActivity supplies the layout and title through getLayout and
 * getTitleStrText, and then calls initEventAndData to start the image loads. The generated view
 * binding fills ivTop and ivBottom and sends taps on tv_ljjy to doClick.
 */
package com.ralvora.app.ui.thirdservices.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.ralvora.app.R;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.ui.web.MyAgentWebActivity;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @Description:   加油首页
 **/
public class OilcostHomeActivity extends SimpleActivity {
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @Override
    protected String getTitleStrText() {
        return "加油";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_oilcost_home;
    }

    @Override
    protected void initEventAndData() {
        // Builds a 300 ms cross-fade with cross-fading turned on, so the top image fades in over
        // the placeholder instead of appearing at once.
        DrawableCrossFadeFactory bitmapTransitionOptions = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        // If the load fails, the shared error picture is shown; the top image gets only the fade
        // and no extra caching or size options.
        Glide.with(mContext).load("http://oss-one.example/app_share/icon_oil_top.png").error(R.mipmap.icon_common_error_pic).transition(DrawableTransitionOptions.with((TransitionFactory)bitmapTransitionOptions)).into(ivTop);
        // The content image loads at its original size, is cached on disk in both source and
        // decoded form, and is decoded as RGB_565, which uses half the memory per pixel of
        // ARGB_8888.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .error(R.mipmap.icon_common_error_pic);
        // applyDefaultRequestOptions sets these options on the request manager returned by this
        // Glide.with call, so they apply to the bottom image load.
        Glide.with(mContext).applyDefaultRequestOptions(requestOptions).load("http://oss-one.example/app_share/icon_oil_content.png").into(ivBottom);
    }

    @Override
    protected void initImmersionBar(){
        // Calls the base setup first, so the transparent status bar and dark icons set here
        // replace whatever the base class configured.
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @OnClick(R.id.tv_ljjy)
    public void doClick(View view) {
        // When AntiShake.check reports a repeated tap on the same view id, the click is dropped,
        // so the web screen opens only once.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Opens MyAgentWebActivity with a fixed title and a web_type extra.
        if(view.getId()==R.id.tv_ljjy){
            //开启H5界面
            new StartActivityUtil(mContext,MyAgentWebActivity.class).putExtra("weburl_title","加油").putExtra("web_type",200).startActivity(true);
        }
    }
    
}
