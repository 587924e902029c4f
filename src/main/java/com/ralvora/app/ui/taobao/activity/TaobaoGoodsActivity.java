/*
 * Shows category tabs of goods for one of two sources, chosen by the int extra tk_goods_type: 2,
 * or anything else. Each source gets its own header images and search box. On start it asks the
 * presenter for categories, and showTaobaoCateOne builds one TaobaoGoodsFragment per category in a
 * ViewPager with custom tab views, the selected tab shown with a bold title and an indicator. An
 * AppBarLayout offset listener fades the toolbar background as the header collapses. For non-2
 * types it also widens the search box margins and swaps it for the title-row search box once the
 * scroll passes scrollLength, which is measured in onWindowFocusChanged. Both search boxes open
 * SearchActivity.
 */
package com.ralvora.app.ui.taobao.activity;

import android.animation.IntEvaluator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.azhon.appupdate.utils.DensityUtil;
import com.ralvora.app.R;
import com.ralvora.app.presenter2.TaobaoGoodsPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.taobao.TaobaoGoodsContract;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.GoodPreferredInfo;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.home.activity.SearchActivity;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.ralvora.app.ui.taobao.fragment.TaobaoGoodsFragment;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.ruffian.library.widget.helper.RBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：淘宝商品列表
 */
public class TaobaoGoodsActivity extends BaseActivity<TaobaoGoodsPresenter> implements TaobaoGoodsContract.View {
	@BindView(R.id.ablAppBar)
	AppBarLayout ablAppBar;
	@BindView(R.id.iv_taobao_goods_top_title)
	ImageView ivTaobaoGoodsTopTitle;
	@BindView(R.id.layout_search)
	RLinearLayout layoutSearch;
	@BindView(R.id.layout_search_title)
	RLinearLayout layoutSearchTitle;
	@BindView(R.id.layout_top)
	RelativeLayout layoutTop;
	@BindView(R.id.layout_pdd_title)
	ImageView layoutPddTitle;
	@BindView(R.id.xtabLayout)
	XTabLayout xtabLayout;
	@BindView(R.id.viewpage)
	ViewPager viewpage;
	
	/**
	 * In pixels; it stays 0 until the window first gains focus, and offset changes before then use
	 * that 0.
	 */
	private int scrollLength;//可滚动距离
	/**
	 * fragmentList and list_Title are parallel: index i of each belongs to the same category. Both
	 * are rebuilt on every initFragment call.
	 */
	private List<Fragment> fragmentList;
	private List<String> list_Title;
	private int tkGoodsType;//1-淘宝联盟；2-拼多多
	/**
	 * Reference to layoutSearch's own params, changed in place, which is why requestLayout
	 * follows.
	 */
	private RelativeLayout.LayoutParams layoutParams;
	/**
	 * Interpolated margins in pixels, recomputed on each offset change.
	 */
	private int evaluatemarginleft, evaluatemarginright;
	/**
	 * Margins are in dp and converted with DensityUtil.dip2px; the search box's left margin goes from 20 to 50
	 * and its right margin from 20 to 26 as the header collapses.
	 */
	private static final float STARTMARGINLEFT = 20;
	private static final float STARTMARGINTOP = 200;
	private static final float ENDMARGINLEFT = 50;
	private static final float ENDMARGINRIGHT = 26;
	private static final float ENDMARGINTOP = 0;
	
	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(this)
				.titleBar(mToolbar)
				.init();
	}
	
	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}
	
	@Override
	protected int getLayout() {
		return R.layout.activity_taobao_goods;
	}
	
	@Override
	protected void initEventAndData() {
		// Defaults to 1 when the extra is absent; any value other than 2 takes the else branch.
		tkGoodsType = getIntent().getIntExtra("tk_goods_type", 1);
		RBaseHelper ss = layoutSearchTitle.getHelper();
		if (tkGoodsType == 2) {
			layoutTop.setBackgroundResource(R.mipmap.icon_pdd_top_bg);
			layoutPddTitle.setVisibility(View.VISIBLE);
			ivTaobaoGoodsTopTitle.setVisibility(View.INVISIBLE);
			layoutSearch.setVisibility(View.INVISIBLE);
			layoutSearchTitle.setVisibility(View.VISIBLE);
			ss.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.white));
		} else {
			layoutTop.setBackgroundResource(R.mipmap.icon_taobao_goods_top_bg);
			layoutPddTitle.setVisibility(View.GONE);
			ivTaobaoGoodsTopTitle.setVisibility(View.VISIBLE);
			layoutSearch.setVisibility(View.VISIBLE);
			layoutSearchTitle.setVisibility(View.INVISIBLE);
		}
		initListener();
		// Categories arrive in showTaobaoCateOne.
		mPresenter.getTaobaoCateOne(tkGoodsType);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Measured after focus because the views are laid out by then and getTop and getHeight are
		// real. Example: search top 400, title top 100, title height 80 gives 220 px.
		super.onWindowFocusChanged(hasFocus);
		//1.获取可滑动距离
		scrollLength = layoutSearch.getTop() - layoutSearchTitle.getTop() - layoutSearchTitle.getHeight() ;//可滚动距离 = layoutSearch的起点顶部距离 - layoutSearchTitle起点顶部距离 - layoutSearchTitle初始高度

	}
	
	private void initListener() {
		ablAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				if (tkGoodsType == 2) {
					// verticalOffset is 0 when fully expanded and grows negative as the bar
					// collapses.
					int scrollY = Math.abs(verticalOffset);
					// Fraction of the collapsible range. Example: bar 600 px, toolbar 150 px and
					// 225 px scrolled give 0.5. The setters clamp values above 1.
					float alpha = scrollY * 1.0f / (ablAppBar.getHeight() - mToolbar.getHeight());
					setPddToolbarBackgroundColor(alpha);
					// Past scrollLength the toolbar gets a solid colour, overriding the faded one
					// set just above.
					if ((scrollLength - scrollY) <= 0) {
						mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fa2c1a));
					}
				} else {
					int scrollY = Math.abs(verticalOffset);
					float alpha = scrollY * 1.0f / (ablAppBar.getHeight() - mToolbar.getHeight());
					// The navigation icon resource flips at the halfway point of the collapse.
					if (alpha > 0.5) {
						mToolbar.setNavigationIcon(R.mipmap.icon_fan_black);
					} else {
						mToolbar.setNavigationIcon(R.mipmap.icon_back_white);
					}
					setToolbarBackgroundColor(alpha);
					// Until the search box reaches the title row, it stays visible and the
					// title-row box stays hidden.
					if (scrollLength - scrollY > 0) {
						layoutSearch.setVisibility(View.VISIBLE);
						layoutSearchTitle.setVisibility(View.INVISIBLE);
						// 按滚动进度插值搜索框的左右边距
						float dPercent = (float) (scrollLength - scrollY) / scrollLength;
						if (dPercent <= 1) {
							IntEvaluator intEvaluator = new IntEvaluator();
							// IntEvaluator gives start + fraction * (end - start), truncated.
							// Example at density 2 and alpha 0.5: left 40 + 0.5 * 60 = 70 px;
							// right 40 + 0.5 * 12 = 46 px.
							evaluatemarginleft = intEvaluator.evaluate(alpha, DensityUtil.dip2px(mContext, STARTMARGINLEFT), DensityUtil.dip2px(mContext, ENDMARGINLEFT));
							evaluatemarginright = intEvaluator.evaluate(alpha, DensityUtil.dip2px(mContext, STARTMARGINLEFT), DensityUtil.dip2px(mContext, ENDMARGINRIGHT));

							layoutParams = (RelativeLayout.LayoutParams) layoutSearch.getLayoutParams();
							layoutParams.leftMargin = evaluatemarginleft;
							layoutParams.rightMargin = evaluatemarginright;
							layoutSearch.requestLayout();
						}
					} else {
						// The search box has reached the title row, so the title-row box replaces
						// it on a solid toolbar.
						layoutSearch.setVisibility(View.INVISIBLE);
						layoutSearchTitle.setVisibility(View.VISIBLE);
						mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
						mToolbar.setNavigationIcon(R.mipmap.icon_fan_black);
					}
				}
			}
		});
	}
	
	// 设置Toolbar背景颜色渐变
	private void setToolbarBackgroundColor(float alpha) {
		// alpha is capped at 1, so the colour never goes past fully opaque.
		mToolbar.setBackgroundColor(getGradientOverlayColor(ContextCompat.getColor(this, R.color.white),
				alpha > 1 ? 1 : alpha));
	}
	
	// 设置Toolbar背景颜色渐变
	private void setPddToolbarBackgroundColor(float alpha) {
		mToolbar.setBackgroundColor(getGradientOverlayColor(ContextCompat.getColor(this, R.color.color_fa2c1a),
				alpha > 1 ? 1 : alpha));
	}
	
	/**
	 * Keeps the RGB and scales only the alpha channel. Example: opaque white at 0.5 gives alpha
	 * 127, since 127.5 is truncated.
	 */
	private int getGradientOverlayColor(int startColor, float alpha) {
		int red = Color.red(startColor);
		int green = Color.green(startColor);
		int blue = Color.blue(startColor);
		return Color.argb((int) (Color.alpha(startColor) * alpha), red, green, blue);
	}
	
	private void initFragment(List<TaokeListHeadInfoResponBean> list) {
		// More than 4 categories makes the tabs scroll; 4 or fewer share fixed widths.
		if (list.size() > 4) {
			xtabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
		} else {
			xtabLayout.setTabMode(XTabLayout.MODE_FIXED);
		}
		fragmentList = new ArrayList<>();
		list_Title = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			TaokeListHeadInfoResponBean responBean = list.get(i);
			// Type 2 takes the title and id from the cat_name and cat_id fields; other types use
			// name and tb_cid.
			list_Title.add(tkGoodsType == 2 ? responBean.getCat_name() : responBean.getName());
			TaobaoGoodsFragment fragment = new TaobaoGoodsFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("tk_goods_type", tkGoodsType);
			bundle.putString("taobao_cid", tkGoodsType == 2 ? responBean.getCat_id() : responBean.getTb_cid());
			fragment.setArguments(bundle);
			fragmentList.add(fragment);
		}
		// The same fragment and title lists back the adapter, which also supplies the custom tab
		// views.
		MyCustomPagerAdapter adapter = new MyCustomPagerAdapter(getSupportFragmentManager(), mContext, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragmentList, list_Title);
		viewpage.setAdapter(adapter);
		xtabLayout.setupWithViewPager(viewpage);
		for(int i=0;i<xtabLayout.getTabCount();i++){  //遍历TabLayout
			XTabLayout.Tab tab = xtabLayout.getTabAt(i);
			if (tab != null) {
				// The listener below looks up tv_title and view_indicator inside these custom
				// views.
				tab.setCustomView(adapter.getWaterTabView(i));
			}
		}
		// The first tab is styled here because the selection listener is added only afterwards.
		// This needs at least one tab, which showTaobaoCateOne guarantees.
		View firstTabCustomTextView = xtabLayout.getTabAt(0).getCustomView();
		TextView tv_title = firstTabCustomTextView.findViewById(R.id.tv_title);
		RView view_indicator = firstTabCustomTextView.findViewById(R.id.view_indicator);
		tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		view_indicator.setVisibility(View.VISIBLE);
		xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(XTabLayout.Tab tab) {
				View selectedTabCustomTextView = tab.getCustomView();
				TextView tv_title = selectedTabCustomTextView.findViewById(R.id.tv_title);
				RView view_indicator = selectedTabCustomTextView.findViewById(R.id.view_indicator);
				tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				view_indicator.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onTabUnselected(XTabLayout.Tab tab) {
				View unSelectedTabCustomTextView = tab.getCustomView();
				TextView tv_title = unSelectedTabCustomTextView.findViewById(R.id.tv_title);
				RView view_indicator = unSelectedTabCustomTextView.findViewById(R.id.view_indicator);
				tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				view_indicator.setVisibility(View.INVISIBLE);
			}
			
			@Override
			public void onTabReselected(XTabLayout.Tab tab) {
			
			}
		});
	}
	
	/**
	 * 控件点击
	 */
	@OnClick({R.id.layout_search, R.id.layout_search_title})
	public void doClick(View view) {
		if (AntiShake.check(view.getId())) {      //判断是否多次点击
			return;
		}
		switch (view.getId()) {
			case R.id.layout_search:
			case R.id.layout_search_title:
				try {
					// Both search boxes lead to the same SearchActivity; a failure to start it is
					// only logged.
					new StartActivityUtil(mContext, SearchActivity.class).startActivity(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	public void showGoodSelectionOrder(List<GoodPreferredInfo.Message> message) {
	
	}
	
	@Override
	public void showGoodSelectionInfo(GoodPreferredInfo goodPreferredInfo) {
	
	}
	
	@Override
	public void showTaobaoCateOne(List<TaokeListHeadInfoResponBean> list) {
		// A null or empty list leaves the pager without tabs and keeps initFragment's getTabAt(0)
		// from running on an empty tab strip.
		if (list == null || list.size() == 0) {
			return;
		}
		initFragment(list);
	}

	@Override
	public void showTaobaoGoodListSuccess(List<CouponGoodsResponseDetailsBean> goodList) {

	}

	@Override
	public void showTaobaoGoodListError() {

	}

	@Override
	public void showGoodSelectionGoodListSuccess(List<CouponGoodsResponseDetailsBean> goodList) {

	}

	@Override
	public void showGoodSelectionGoodListError() {

	}

	@Override
	public void showPddGoodListSuccess(CouponGoodsResponseDetailsBean goodList) {

	}

	@Override
	public void showTbkOrderBackSuccess(TbkOrderListResponBean tbkOrderList) {

	}

	@Override
	public void showTbkOrderBackError() {

	}

	@Override
	public void showIdPrivilege(CouponGoodsTurnChain couponGoodsTurnChain) {

	}

	@Override
	public void showTbkAuth(NewBaseResponse newBaseResponse) {

	}

	@Override
	public void tbkOrderBackError() {

	}

	@Override
	public void tbkOrderBackSuccess(NewBaseResponse newBaseResponse) {

	}

	@Override
	public void refreshData(String cacheTag) {

	}
}
