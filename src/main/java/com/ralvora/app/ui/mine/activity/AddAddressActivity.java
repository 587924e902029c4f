/*
 * Form screen that creates a new shipping address or edits an existing one. initEventAndData
 * prefills the fields, region ids and default switch from an optional "address_info" extra and, if
 * it is present, switches into edit mode. The region picker fills the three region ids and the
 * area label, and saveAddress validates everything before sending it to the presenter's addData or
 * editData. The presenter then calls showContent, which posts RxBus events and closes the screen.
 */
package com.ralvora.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.AddAddressPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.AddAddressContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.request.AddressRequestBean;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.util.AutoSoftUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.EditTextWithDel;
import com.gyf.immersionbar.ImmersionBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.muddzdev.styleabletoast.StyleableToast;

/**
 * 添加地址
 */
public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.View {

    @BindView(R.id.et_name)
    EditTextWithDel etName;
    @BindView(R.id.et_phone_no)
    EditTextWithDel etPhoneNo;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_address_details)
    EditTextWithDel etAddressDetails;
    @BindView(R.id.mSwitchButton)
    SwitchButton mSwitchButton;

    /**
     * Area label shown in tvCity and sent as address_area_detail. It is set from the picker or the
     * incoming bean and never from user typing.
     */
    private String addressAreaDetail = "";
    //选择地区
    private String mProvince;
    /**
     * Together with mProvince and mCountry these hold region ids, not names. They stay null until
     * the picker or the incoming bean sets them, and saveAddress refuses to submit while any of
     * the three is empty.
     */
    private String mCity;
    private String mCountry;

    /**
     * Address passed in for editing, or null when adding. In edit mode saveAddress overwrites its
     * fields so showContent can post the updated object.
     */
    private AddressListResponBean addressListResponBean;
    /**
     * Mode flag: -1 means add, any other value is the id of the address being edited. It selects
     * addData or editData and the success toast text.
     */
    private int addressId = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected int getTitleIntText() {
        return R.string.add_address_title;
    }

    @Override
    protected void initEventAndData() {

        // With no extra the cast yields null, so the form stays blank and addressId stays -1.
        addressListResponBean = (AddressListResponBean) getIntent().getSerializableExtra("address_info");
        if (addressListResponBean != null) {
            etName.setText(addressListResponBean.getAddress_receiver());
            etPhoneNo.setText(addressListResponBean.getAddress_mobile());
            tvCity.setText(addressListResponBean.getAddress_area_detail());
            etAddressDetails.setText(addressListResponBean.getAddress_detail());

            addressAreaDetail=addressListResponBean.getAddress_area_detail();
            mProvince=addressListResponBean.getProvince();
            mCity=addressListResponBean.getCity();
            mCountry=addressListResponBean.getDistrict();

            // is_default arrives as a string; the switch is on only when
            // StringUtil.getNumberByString turns it into 1.
            if (StringUtil.getNumberByString(addressListResponBean.getIs_default()) == 1) {
                mSwitchButton.setChecked(true);
            } else {
                mSwitchButton.setChecked(false);
            }
            addressId = addressListResponBean.getAddress_id();
        }
    }

    @OnClick({R.id.layout_area, R.id.tv_lj_save})
    public void doClick(View view) {
        // When AntiShake.check returns true for this id, the click is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            default:
                break;
            case R.id.layout_area:
                // The soft keyboard is hidden first, using the name field, before the picker
                // dialog opens.
                AutoSoftUtils.hideInput(etName);

                JDCityPicker jdCityPicker = new JDCityPicker();
                JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
                // PRO_CITY_DIS makes the picker ask for province, city and district, so onSelected
                // receives all three beans.
                jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                jdCityPicker.init(AddAddressActivity.this);
                jdCityPicker.setConfig(jdCityConfig);
                jdCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // The label joins the three names with no separator; names "A", "B" and
                        // "C" show as "ABC". The request itself uses the ids stored below.
                        tvCity.setText(province.getName() + city.getName() + district.getName());
                        addressAreaDetail = province.getName() + city.getName() + district.getName();

                        mProvince = province.getId();
                        mCity = city.getId();
                        mCountry = district.getId();
                    }

                    // Cancelling keeps whatever region was selected or loaded before.
                    @Override
                    public void onCancel() {

                    }
                });
                jdCityPicker.showCityPicker();
                break;
            case R.id.tv_lj_save:
                saveAddress();
                break;
        }
    }

    /**
     * 保存地址
     */
    private void saveAddress() {
        // Checks run in order and stop at the first failure with a toast: name, phone present,
        // phone format via StringUtil.isPhone, region ids, then detail text. The emptiness checks
        // use the untrimmed text.
        String name = etName.getText().toString();
        String phoneNo = etPhoneNo.getText().toString();
        String detailAddress = etAddressDetails.getText().toString();
        if (TextUtils.isEmpty(name)) {
            StyleableToast.makeText(mContext, "请输入收件人姓名", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (TextUtils.isEmpty(phoneNo)) {
            StyleableToast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (!StringUtil.isPhone(phoneNo)) {
            StyleableToast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }

        if (TextUtils.isEmpty(mProvince) || TextUtils.isEmpty(mCity) || TextUtils.isEmpty(mCountry)) {
            StyleableToast.makeText(mContext, "请输入所在地区", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (TextUtils.isEmpty(detailAddress)) {
            StyleableToast.makeText(mContext, "请输入详细地址", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        // The loading dialog opened here is dismissed in showContent.
        LoadingDialogUtils.show(mContext);
        AddressRequestBean addressRequestBean = new AddressRequestBean();
        addressRequestBean.setAddress_receiver(name.trim());
        addressRequestBean.setAddress_mobile(phoneNo.trim());
        addressRequestBean.setProvince(mProvince);
        addressRequestBean.setCity(mCity);
        addressRequestBean.setDistrict(mCountry);
        addressRequestBean.setAddress_area_detail(addressAreaDetail);
        addressRequestBean.setAddress_detail(detailAddress.trim());
        // The default flag is sent as "1" or "0", the same form initEventAndData reads back.
        addressRequestBean.setIs_default(mSwitchButton.isChecked() ? "1" : "0");

        // Only in edit mode is the incoming bean updated with the same values as the request.
        if (addressListResponBean != null) {
            addressListResponBean.setAddress_receiver(name.trim());
            addressListResponBean.setAddress_mobile(phoneNo.trim());
            addressListResponBean.setProvince(mProvince);
            addressListResponBean.setCity(mCity);
            addressListResponBean.setDistrict(mCountry);
            addressListResponBean.setAddress_area_detail(addressAreaDetail);
            addressListResponBean.setAddress_detail(detailAddress.trim());
            addressListResponBean.setIs_default(mSwitchButton.isChecked() ? "1" : "0");
        }

        if (addressId == -1) {
            mPresenter.addData(addressRequestBean);
        } else {
            // An edit request carries the address id; an add request leaves it unset.
            addressRequestBean.setAddress_id(addressId);
            mPresenter.editData(addressRequestBean);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showContent() {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, addressId == -1 ? "地址添加成功" : "地址编辑成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        // Posts an event with code 1000 after every successful save. In edit mode it also posts
        // code 1002 carrying the updated bean, the same code AddressListActivity uses when an
        // address is chosen.
        RxBus.getDefault().post(new SendEvent("", 1000));
        if (addressListResponBean != null) {
            RxBus.getDefault().post(new SendEvent("", 1002, addressListResponBean));
        }
        // The screen closes only after the events have been posted.
        onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addressListResponBean = null;
    }
}
