/*
 * Base for screens without a presenter: onCreate fixes one setup order, so subclasses only fill in
 * hooks. Title text comes from getTitleIntText or getTitleStrText and goes either through the
 * Toolbar or straight into tv_title. Each activity registers itself with App. ButterKnife bindings
 * are released in onDestroy, and finish adds a slide transition unless finishAnim is false.
 */
package com.ralvora.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity base class without a presenter. onCreate sets the layout from getLayout, binds the
 * views, registers the activity with App, sets up the title bar and then runs the hooks in this
 * order: onViewCreated, initView, intSmartRefreshLayout, initImmersionBar, initEventAndData
 * (beforeCreate runs before the layout is set).
 */
public abstract class SimpleActivity extends SupportActivity {

    protected Activity mContext;
    /**
     * The androidx Toolbar with id R.id.toolbar, or null when the layout has none (some layouts
     * use R.id.toolbar for a plain LinearLayout title bar).
     */
    protected Toolbar mToolbar;
    /**
     * The title TextView (id R.id.tv_title) in the title bar, or null when the layout has none.
     */
    protected TextView tvTitle;
    /**
     * When true, finish plays the slide-back transition. Screens that set their own transition
     * before finishing turn it off.
     */
    protected boolean finishAnim = true;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // beforeCreate runs after super.onCreate but before setContentView, so window features
        // requested there still take effect.
        super.onCreate(savedInstanceState);
        beforeCreate();
        setContentView(getLayout());
        // Bound right after the layout is set, so every hook below sees bound views.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // App's lifecycle callback adds the activity too; addActivity ignores the second add.
        App.getInstance().addActivity(this);
        View title = findViewById(R.id.tv_title);
        // instanceof also rejects null, so a layout without tv_title leaves tvTitle null.
        if (title instanceof TextView) {
            tvTitle = (TextView) title;
        }
        String titleText = getTitleText();
        View toolbar = findViewById(R.id.toolbar);
        // Only an androidx Toolbar goes through setToolBar; any other view with that id falls back
        // to setting tvTitle directly.
        if (toolbar instanceof Toolbar) {
            mToolbar = (Toolbar) toolbar;
            setToolBar(mToolbar, titleText);
        } else if (tvTitle != null && titleText != null) {
            tvTitle.setText(titleText);
        }
        onViewCreated();
        initView(savedInstanceState);
        intSmartRefreshLayout();
        initImmersionBar();
        initEventAndData();
    }

    /**
     * Shows the title (in tvTitle when the bar has one) and a back arrow that closes the screen.
     */
    protected void setToolBar(Toolbar toolbar, String title) {
        if (tvTitle != null) {
            // The toolbar's own title is blanked so the text is not shown twice when the bar has a
            // tv_title.
            toolbar.setTitle("");
            if (title != null) {
                tvTitle.setText(title);
            }
        } else {
            toolbar.setTitle(title == null ? "" : title);
        }
        toolbar.setNavigationIcon(R.mipmap.icon_fan_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow takes the same onBackPressedSupport path as the back key in
                // SupportActivity.
                onBackPressedSupport();
            }
        });
    }

    /**
     * The string resource from getTitleIntText wins over getTitleStrText.
     */
    private String getTitleText() {
        // Example: a subclass whose getTitleIntText returns a string id gets that string even if
        // getTitleStrText also returns text; 0 means no resource.
        if (getTitleIntText() != 0) {
            return getString(getTitleIntText());
        }
        return getTitleStrText();
    }

    protected int getTitleIntText() {
        return 0;
    }

    protected String getTitleStrText() {
        return null;
    }

    /**
     * Runs before the layout is set, e.g. to set window flags.
     */
    protected void beforeCreate() {
    }

    protected void onViewCreated() {
    }

    /**
     * Runs after the views are bound, with the saved state for views that restore from it.
     */
    protected void initView(Bundle savedInstanceState) {
    }

    protected void intSmartRefreshLayout() {
    }

    protected void initImmersionBar() {
        // Default status bar setup; subclasses override it to change the setup or to skip it.
        ImmersionBar.with(this).init();
    }

    @Override
    public void finish() {
        // The transition is set right after super.finish so it replaces the default exit
        // animation.
        super.finish();
        if (finishAnim) {
            overridePendingTransition(R.anim.setup_pre_in, R.anim.setup_pre_out);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) {
            // Null only when onCreate failed before binding.
            mUnBinder.unbind();
        }
    }

    protected void slideRightIn() {
        // Call right after starting another activity to get the forward transition that matches
        // finish's animation.
        overridePendingTransition(R.anim.setup_next_in, R.anim.setup_next_out);
    }

    /**
     * 显示短时间的消息提示
     *
     * @param message 消息内容
     */
    protected void showShortToast(String message) {
        // Uses mContext, so it works only after onCreate has set it.
        StyleableToast.makeText(mContext, message, Toast.LENGTH_SHORT, R.style.mytoast).show();
    }

    /**
     * Layout resource id; it must contain every view the subclass binds with ButterKnife.
     */
    protected abstract int getLayout();

    /**
     * Last hook, run after the views, refresh layout and status bar are set up.
     */
    protected abstract void initEventAndData();
}
