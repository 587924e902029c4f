/*
 * Shows the signed-in user's real-name details: name, mobile number and ID number. They come from
 * a Serializable bean passed under the REALNAME_CERTIFICATION intent extra. There is no server
 * request here, and the toolbar is restyled to a transparent bar with a white back icon and white
 * title.
 */
package com.ralvora.app.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ralvora.app.R;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 实名认证显示
 */
public class RealnameAuthenticationActivity extends SimpleActivity {
    @BindView(R.id.tv_real_name_certification_name)
    TextView tvRealNameCertificationName;
    @BindView(R.id.tv_real_name_certification_phone_no)
    TextView tvRealNameCertificationPhoneNo;
    @BindView(R.id.tv_real_name_certification_id_number)
    TextView tvRealNameCertificationIdNumber;

    @Override
    protected void initEventAndData() {
        // The toolbar background is removed so the layout shows through behind the transparent
        // status bar.
        mToolbar.setBackground(null);
        mToolbar.setNavigationIcon(R.mipmap.icon_back_white);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvTitle.setText("实名认证");
        Intent intent = getIntent();
        RealNameCertificationResponBean realName = (RealNameCertificationResponBean) intent.getSerializableExtra("REALNAME_CERTIFICATION");
        // With no bean, a toast asks the user to contact support, and the three text views keep
        // whatever the layout gives them.
        if(null == realName){
            //提示
            showShortToast("认证信息为空,请联系客服！");
            return;
        }
        // getNoNullString guards each field, so a null value from the bean is not passed to
        // setText as is.
        tvRealNameCertificationName.setText(StringUtil.getNoNullString(realName.getName()));
        tvRealNameCertificationPhoneNo.setText(StringUtil.getNoNullString(realName.getMobile()));
        tvRealNameCertificationIdNumber.setText(StringUtil.getNoNullString(realName.getId_num()));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).transparentStatusBar().init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_realname_authentication;
    }
}
