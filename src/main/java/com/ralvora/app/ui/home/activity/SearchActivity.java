/*
 * Search entry screen: it shows the saved search history and server-supplied hot keywords as tag
 * clouds, offers keyword suggestions while the user types, and opens SearchResultActivity with the
 * chosen text and the search type taken from the launching intent. Typing drives the presenter's
 * getLenovoSearch, whose answer arrives in showLenovoSearch and swaps between the suggestion list
 * and the scroll view holding the history and hot tags. initEventAndData wires the input box,
 * builds the suggestion adapter and asks for hot words, which come back through showtHotWords;
 * onResume reloads the history from preferences each time the screen returns. The searchType field
 * selects which stored history list is read and cleared, and it is passed along with every search.
 */
package com.ralvora.app.ui.home.activity;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.SearchPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.home.SearchContract;
import com.ralvora.app.model.bean.response.HotkeywordResponseBean;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.ui.home.adapter.SearchViewAdapter;
import com.ralvora.app.util.AutoSoftUtils;
import com.ralvora.app.util.HandlerUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements HandlerUtils.OnReceiveMessageListener so the activity can be passed to the
 * HandlerHolder created in onResume; its handlerMessage does nothing.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View, HandlerUtils.OnReceiveMessageListener {


    @BindView(R.id.toolbar)
    LinearLayout mToolbar;

    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;

    @BindView(R.id.flowLayout_hot)
    TagFlowLayout flowLayoutHot;

    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;

    @BindView(R.id.et_search)
    EditText et_search;


    @BindView(R.id.nest_view)
    NestedScrollView nestView;

    @BindView(R.id.layout_hotsearch)
    LinearLayout layoutHotsearch;

    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;

    private SearchViewAdapter searchViewAdapter;
    private int searchType = 1; //搜索类型（为 2 时使用红包搜索历史）


    /**
     * Public static, so it is shared by all instances; it is reset to 0 at the start of
     * initEventAndData.
     */
    public static int currentPosition = 0;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        currentPosition = 0;
        // A missing extra defaults to 1; the value is kept so every later history read and every
        // SearchResultActivity launch uses the same type.
        searchType = getIntent().getIntExtra("search_type", 1);
        String searchBody = getIntent().getStringExtra("search_input_body");
        // Prefills the box; the TextWatcher is attached further down, so this text does not by
        // itself request suggestions.
        if (!TextUtils.isEmpty(searchBody)) {
            if (et_search != null) {
                et_search.setText(searchBody);
            }
        }
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v,int actionId,KeyEvent event){
                // Fires for the keyboard's search action and also for a key event whose code is
                // KEYCODE_UNKNOWN; returning false for other actions leaves them to the default
                // handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                    //点击搜索要做的内容
                    String keyWord = et_search.getText().toString().trim();
                    // Blank or whitespace-only input shows a toast and consumes the action without
                    // leaving the screen; otherwise the trimmed text is sent, e.g. "  shoes "
                    // becomes "shoes".
                    if (TextUtils.isEmpty(keyWord.trim())) {
                        StyleableToast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return true;
                    }
                    AutoSoftUtils.hideInput(et_search);
                    Intent intent = new Intent(mContext, SearchResultActivity.class);
                    intent.putExtra("search_body", keyWord);
                    intent.putExtra("search_type", searchType);
                    startActivity(intent);
                    // Zero animation ids suppress the transition between the two screens.
                    overridePendingTransition(0, 0);
                    return true;
                }
                return false;
            }

        });
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Old suggestions are cleared on every edit so stale rows never stay visible while
                // the request for the new text is pending.
                if (searchRecyclerView != null) {
                    searchViewAdapter.setNewData(new ArrayList<>());
                }
                // Any non-empty text, including spaces only, requests suggestions for the current
                // type; an empty box hides the list and shows the history and hot tags again.
                if (!TextUtils.isEmpty(editable.toString())) {
                    mPresenter.getLenovoSearch(searchType,editable.toString());
                } else {
                    searchRecyclerView.setVisibility(View.GONE);
                    nestView.setVisibility(View.VISIBLE);

                }
            }
        });
        // Creates searchViewAdapter, which the TextWatcher and showLenovoSearch both use, and
        // attaches it to the suggestion list; hot words are requested afterwards and arrive in
        // showtHotWords.
        initNewSearchViewListPopup();
        mPresenter.getHotWords(searchType);
    }


    private void initNewSearchViewListPopup() {


        searchViewAdapter = new SearchViewAdapter(R.layout.item_search_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        searchViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (searchViewAdapter == null) {
                    return;
                }
                Intent intent = new Intent(mContext, SearchResultActivity.class);
                intent.putExtra("search_body", searchViewAdapter.getItem(position));
                intent.putExtra("search_type", searchType);
                startActivity(intent);
                overridePendingTransition(0, 0);
                // Setting the text fires the TextWatcher, so a new suggestion request for the
                // chosen item follows the launch.
                et_search.setText(StringUtil.getNoNullString(searchViewAdapter.getItem(position)));
            }
        });

        searchRecyclerView.setLayoutManager(linearLayoutManager);
        searchRecyclerView.setAdapter(searchViewAdapter);
        searchRecyclerView.setHasFixedSize(true);
        searchRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is read here rather than in initEventAndData so it is rebuilt each time the
        // screen comes back to the foreground; type 2 reads the red-envelope list, and any other
        // type reads the normal one.
        ImplPreferencesHelper preferencesHelper = App.getAppComponent().getPreferencesHelper();
        String historyStr;
        if (2 == searchType) {
            historyStr = preferencesHelper.getRedEnvelopesHistoryWord();
        } else {
            historyStr = preferencesHelper.getHistoryWord();
        }
        if (!TextUtils.isEmpty(historyStr)) {
            try {

                // Stored history is a JSON array of strings, e.g. ["shoes","bag"] becomes two tags
                // in that order; an empty array or the JSON literal null hides the section.
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                List<String> historyList = new Gson().fromJson(historyStr, type);

                if (historyList == null || historyList.size() == 0) {
                    layoutHistory.setVisibility(View.GONE);
                } else {
                    layoutHistory.setVisibility(View.VISIBLE);
                    TagAdapter<String> tagAdapter = new TagAdapter<String>(historyList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // Inflated against flowLayout without attaching, so the layout params
                            // come from that parent while TagFlowLayout adds the returned view
                            // itself.
                            TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_shop_history, flowLayout, false);
                            textView.setText(s);
                            return textView;
                        }
                    };

                    flowLayout.setAdapter(tagAdapter);
                    flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            String keyStr = tagAdapter.getItem(position);
                            if (!TextUtils.isEmpty(keyStr)) {
                                // Filling the box also triggers the TextWatcher and so a
                                // suggestion request.
                                et_search.setText(keyStr);
                                Intent intent = new Intent(mContext, SearchResultActivity.class);
                                intent.putExtra("search_body", keyStr);
                                intent.putExtra("search_type", searchType);
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                            }
                            return true;
                        }
                    });
                }
            } catch (JsonSyntaxException e) {
                // Malformed JSON is only logged; the history section keeps whatever visibility it
                // already had.
                e.printStackTrace();
            }

        } else {
            layoutHistory.setVisibility(View.GONE);
        }

        // The task runs 300 ms later, opens the keyboard on the box and puts the cursor after any
        // text, e.g. after "bag" the cursor sits at index 3.
        HandlerUtils.HandlerHolder handlerHolder = new HandlerUtils.HandlerHolder(this);
        handlerHolder.postDelayed(new Runnable() {
            @Override
            public void run() {
                AutoSoftUtils.showSoftInput(et_search);
                String inputText = et_search.getText().toString();
                if (!TextUtils.isEmpty(inputText)) {
                    et_search.setSelection(inputText.length());
                }
            }
        }, 300);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a non-empty search_input_body changes the screen; search_type in the new intent is
        // not read, so searchType keeps its first value, and setText here also fires the
        // TextWatcher.
        String searchBody = intent.getStringExtra("search_input_body");
        if (!TextUtils.isEmpty(searchBody)) {
            if (et_search != null) {
                et_search.setText(searchBody);
                AutoSoftUtils.showSoftInput(et_search);
                et_search.setSelection(searchBody.length());
            }
        }
    }

    private void initHotList(List<HotkeywordResponseBean> data) {

        List<String> strings = new ArrayList<>();
        // Keywords keep the order of data, and that order decides the rank styling below.
        for (HotkeywordResponseBean gongTobeBean : data) {
            strings.add(gongTobeBean.getHot_keyword());
        }

        TagAdapter<String> tagAdapter = new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_search_shop_hot, flowLayoutHot, false);
                TextView textView = layout.findViewById(R.id.tv_title);
                ImageView imageView = layout.findViewById(R.id.iv_hot);
                // Indices 0, 1 and 2 get the highlight color and the first, second and third rank
                // icons; e.g. with five keywords the last two are drawn plain with no icon.
                if (position < 3) {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(position == 0 ? R.mipmap.icon_hot_first : position == 1 ? R.mipmap.icon_hot_second : R.mipmap.icon_hot_thrid);

                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_3d3d47));
                    imageView.setVisibility(View.GONE);
                }
                textView.setText(s);
                return layout;
            }
        };
        flowLayoutHot.setAdapter(tagAdapter);
        flowLayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same flow as the history tags: it fills the box, which requests suggestions,
                // then opens the results.
                String keyStr = tagAdapter.getItem(position);
                if (!TextUtils.isEmpty(keyStr)) {
                    et_search.setText(keyStr);
                    Intent intent = new Intent(mContext, SearchResultActivity.class);
                    intent.putExtra("search_body", keyStr);
                    intent.putExtra("search_type", searchType);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                return true;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_search})
    public void doClick(View view) {
        // Returns early whenever AntiShake.check returns true for this view id, on top of the
        // debouncing listener that routes clicks here.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                AutoSoftUtils.hideInput(et_search);
                onBackPressedSupport();
                break;
            case R.id.iv_delete:
                AutoSoftUtils.hideInput(et_search);
                ImplPreferencesHelper preferencesHelper = App.getAppComponent().getPreferencesHelper();
                // Type 1 clears the normal history and every other type clears the red-envelope
                // one; on screen only the section is hidden, and the tag adapter is left as it is.
                if (1 == searchType) {
                    preferencesHelper.saveHistoryWord("");
                } else {
                    preferencesHelper.saveRedEnvelopesHistoryWord("");
                }
                layoutHistory.setVisibility(View.GONE);
                StyleableToast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
                break;
            case R.id.tv_search:
                // Unlike the keyboard action, the text is sent untrimmed; only the emptiness check
                // trims it.
                String searchText = et_search.getText().toString();
                if (TextUtils.isEmpty(searchText.trim())) {
                    StyleableToast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    break;
                }
                Intent intent = new Intent(mContext, SearchResultActivity.class);
                intent.putExtra("search_body", searchText);
                intent.putExtra("search_type", searchType);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
        }
    }


    /**
     * Required by OnReceiveMessageListener; messages are ignored.
     */
    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    public void showLenovoSearch(List<String> data) {
        // Null or empty suggestions fall back to the history and hot panel.
        if (data == null || data.size() == 0) {
            try {
                searchRecyclerView.setVisibility(View.GONE);
                nestView.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            try {
                searchRecyclerView.setVisibility(View.VISIBLE);
                nestView.setVisibility(View.GONE);
                String searchText = et_search.getText().toString();
                // The search text is set before the data so rows bound from the new list see the
                // current input.
                searchViewAdapter.setSearchText(searchText);
                searchViewAdapter.setNewData(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void showtHotWords(List<HotkeywordResponseBean> data) {
        // Null is treated as an empty list, which hides the hot section.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data.size() > 0) {
            layoutHotsearch.setVisibility(View.VISIBLE);
            initHotList(data);
        } else {
            layoutHotsearch.setVisibility(View.GONE);
        }
    }

    /**
     * Contract callback; emptying the box fires the TextWatcher, which clears the suggestions and
     * shows the history and hot tags again.
     */
    @Override
    public void clearSearch() {
        try {
            et_search.setText("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Contract callback with no action here.
     */
    @Override
    public void deleteHistoryFail() {

    }
}
