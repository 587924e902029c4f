/*
 * Connects CreateShareActivity to its layout. It looks up sixteen views by id into the activity's
 * fields, and attaches click listeners to thirteen views, three of which have no field. Every
 * listener forwards to the activity's single doClick, so the activity must tell the views apart by
 * the clicked view's id. The clickable views are also kept here, because unbind needs them to
 * detach the listeners after nulling the fields. Construct once per layout and unbind at most
 * once, since a second unbind throws.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.ShareSelectedTagView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class CreateShareActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set to null by unbind, which marks the binding as
     * cleared.
     */
    private CreateShareActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener, including tv_save, tv_copyurl
     * and tv_copywriting, which have no field in the activity.
     */
    private View imagsTitleView;
    private View wxView;
    private View friendView;
    private View rewardView;
    private View saveMoneyTagView;
    private View amoyPasswordTagView;
    private View orderAddressTagView;
    private View appDownloadUrlTagView;
    private View inviteCodeTagView;

    private View copyTbpwdView;

    private View saveView;

    private View copyUrlView;
    private View copywritingView;

    public CreateShareActivity_ViewBinding(CreateShareActivity target) {
        // Uses the window's decor view as the root, so the whole window hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    public CreateShareActivity_ViewBinding(CreateShareActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // Clickable views are found and cast in two steps because the same view object is needed
        // for the field, the stored reference and the listener; the quoted text names what
        // requires the view in the failure message.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_imags_title, "field 'tvImagsTitle' and method 'doClick'");
        target.tvImagsTitle = Utils.castView(view, R.id.tv_imags_title, "field 'tvImagsTitle'", TextView.class);
        imagsTitleView = view;
        // ButterKnife's debouncing listener collapses rapid repeat clicks, so doClick is not run
        // twice for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each of the thirteen listeners calls this same method and passes the clicked
                // view, and the activity branches on that view.
                target.doClick(v);
            }
        });
        // Views that only fill a field are found and cast in one call and get no listener.
        target.tvShareWenan = Utils.findRequiredViewAsType(source, R.id.tv_share_wenan, "field 'tvShareWenan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'doClick'");
        target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'doClick'");
        target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
        friendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
        target.tvRedEnvelopeNum = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_num, "field 'tvRedEnvelopeNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_reward, "field 'layoutReward' and method 'doClick'");
        target.layoutReward = Utils.castView(view, R.id.layout_reward, "field 'layoutReward'", RRelativeLayout.class);
        rewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tag_save_money, "field 'tagSaveMoney' and method 'doClick'");
        target.tagSaveMoney = Utils.castView(view, R.id.tag_save_money, "field 'tagSaveMoney'", ShareSelectedTagView.class);
        saveMoneyTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tag_amoy_password, "field 'tagAmoyPassword' and method 'doClick'");
        target.tagAmoyPassword = Utils.castView(view, R.id.tag_amoy_password, "field 'tagAmoyPassword'", ShareSelectedTagView.class);
        amoyPasswordTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tag_order_address, "field 'tagOrderAddress' and method 'doClick'");
        target.tagOrderAddress = Utils.castView(view, R.id.tag_order_address, "field 'tagOrderAddress'", ShareSelectedTagView.class);
        orderAddressTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tag_app_download_url, "field 'tagAppDownloadUrl' and method 'doClick'");
        target.tagAppDownloadUrl = Utils.castView(view, R.id.tag_app_download_url, "field 'tagAppDownloadUrl'", ShareSelectedTagView.class);
        appDownloadUrlTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tag_invite_code, "field 'tagInviteCode' and method 'doClick'");
        target.tagInviteCode = Utils.castView(view, R.id.tag_invite_code, "field 'tagInviteCode'", ShareSelectedTagView.class);
        inviteCodeTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        // The card and the lab layout are bound for reading only; they have no click handling.
        target.layoutImageCreateView = Utils.findRequiredViewAsType(source, R.id.layout_image_create_view, "field 'layoutImageCreateView'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy_tbpwd, "field 'tvCopyTbpwd' and method 'doClick'");
        target.tvCopyTbpwd = Utils.castView(view, R.id.tv_copy_tbpwd, "field 'tvCopyTbpwd'", RTextView.class);
        copyTbpwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.layoutCreateShareLab = Utils.findRequiredViewAsType(source, R.id.layout_create_share_lab, "field 'layoutCreateShareLab'", LinearLayout.class);
        // tv_save is bound only for its click, so the view is kept here and nowhere else.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'doClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        // Like tv_save, the copy-link and copywriting views feed only doClick and are not visible
        // to the activity as fields.
        view = Utils.findRequiredView(source, R.id.tv_copyurl, "method 'doClick'");
        copyUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copywriting, "method 'doClick'");
        copywritingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local first so the field can be nulled before its views are
        // cleared.
        CreateShareActivity target = this.target;
        // A null target means the bindings were already cleared, and repeating the clear would
        // dereference the views nulled below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field keeps the activity from holding views of a layout that is no
        // longer bound.
        target.recyclerView = null;
        target.tvImagsTitle = null;
        target.tvShareWenan = null;
        target.tvWx = null;
        target.tvFriend = null;
        target.tvShareText = null;
        target.tvRedEnvelopeNum = null;
        target.layoutReward = null;
        target.tagSaveMoney = null;
        target.tagAmoyPassword = null;
        target.tagOrderAddress = null;
        target.tagAppDownloadUrl = null;
        target.tagInviteCode = null;
        target.layoutImageCreateView = null;
        target.tvCopyTbpwd = null;
        target.layoutCreateShareLab = null;

        // Each listener captures the activity, so removing it from the view breaks the link from
        // the view back to the activity before the stored reference is dropped.
        imagsTitleView.setOnClickListener(null);
        imagsTitleView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        friendView.setOnClickListener(null);
        friendView = null;
        rewardView.setOnClickListener(null);
        rewardView = null;
        saveMoneyTagView.setOnClickListener(null);
        saveMoneyTagView = null;
        amoyPasswordTagView.setOnClickListener(null);
        amoyPasswordTagView = null;
        orderAddressTagView.setOnClickListener(null);
        orderAddressTagView = null;
        appDownloadUrlTagView.setOnClickListener(null);
        appDownloadUrlTagView = null;
        inviteCodeTagView.setOnClickListener(null);
        inviteCodeTagView = null;
        copyTbpwdView.setOnClickListener(null);
        copyTbpwdView = null;

        // These views have no activity field, so this is the only place their listeners are
        // removed.
        saveView.setOnClickListener(null);
        saveView = null;
        copyUrlView.setOnClickListener(null);
        copyUrlView = null;

        copywritingView.setOnClickListener(null);
        copywritingView = null;
    }
}
