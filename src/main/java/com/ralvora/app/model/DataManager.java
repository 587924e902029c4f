/*
 * Gives the rest of the app a single object that serves three interfaces, by forwarding every call
 * to one of three helpers passed in at construction. Remote-request methods go to the HTTP helper,
 * stored settings go to the preferences helper, and the cached user record goes to the database
 * helper. No method changes its arguments or its result, so each Flowable, Call, boolean, String
 * or void comes back exactly as the delegate produced it, with the delegate's timing and error
 * behavior. The three helper references are the only state, and every method shares them. A caller
 * must supply all three helpers before invoking anything.
 */
package com.ralvora.app.model;

import com.ralvora.app.common.bean.PintuanCategoryTooBean;
import com.ralvora.app.model.bean.local.LogisticsInfoBean;
import com.ralvora.app.model.bean.local.RsaInfoCbean;
import com.ralvora.app.model.bean.request.AddressRequestBean;
import com.ralvora.app.model.bean.request.AlipayBindRequestBean;
import com.ralvora.app.model.bean.request.BindWechatRequestBean;
import com.ralvora.app.model.bean.request.BonusListRequestBean;
import com.ralvora.app.model.bean.request.BrandSaleRequestBean;
import com.ralvora.app.model.bean.request.CheckGroupRequestBean;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.request.ConfirmReceiveRequestBean;
import com.ralvora.app.model.bean.request.ConverseStockRequestBean;
import com.ralvora.app.model.bean.request.CouponGoodsRequestBean;
import com.ralvora.app.model.bean.request.ExchangeRedPackageRequest;
import com.ralvora.app.model.bean.request.ExpressInfoRequestBean;
import com.ralvora.app.model.bean.request.FeedBackRequestBean;
import com.ralvora.app.model.bean.request.FundListRequestBean;
import com.ralvora.app.model.bean.request.GoodCategorySortRequestBean;
import com.ralvora.app.model.bean.request.GooddetailsRequestBean;
import com.ralvora.app.model.bean.request.GroupDetailRequestBean;
import com.ralvora.app.model.bean.request.GroupOrderListRequestBean;
import com.ralvora.app.model.bean.request.IndexRecommendRequestBean;
import com.ralvora.app.model.bean.request.IntegralGiveRequestBean;
import com.ralvora.app.model.bean.request.InvitetionRequestBean;
import com.ralvora.app.model.bean.request.JoinGroupPayRequestBean;
import com.ralvora.app.model.bean.request.LoginRequestBean;
import com.ralvora.app.model.bean.request.MemberPrivateSettingRequestBean;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.request.MessageRequestBean;
import com.ralvora.app.model.bean.request.MobileModifyRequestBean;
import com.ralvora.app.model.bean.request.MyStoreRequestBean;
import com.ralvora.app.model.bean.request.MyTeamListRequestBean;
import com.ralvora.app.model.bean.request.NewLoginRequestBean;
import com.ralvora.app.model.bean.request.OilRderRequestBean;
import com.ralvora.app.model.bean.request.OperationRuleRequestBean;
import com.ralvora.app.model.bean.request.OrderEvaluateRequestBean;
import com.ralvora.app.model.bean.request.OssInfoRequestBean;
import com.ralvora.app.model.bean.request.PayInfoRequestBean;
import com.ralvora.app.model.bean.request.PayPasswordRequestBean;
import com.ralvora.app.model.bean.request.PhoneRegistbindRequestBean;
import com.ralvora.app.model.bean.request.PintuanSearchRequestBean;
import com.ralvora.app.model.bean.request.ProfitCenterDetailRequestBean;
import com.ralvora.app.model.bean.request.PurchaseAgentRequestBean;
import com.ralvora.app.model.bean.request.RealnameCertificationRequestBean;
import com.ralvora.app.model.bean.request.RechargeInfoRequestBean;
import com.ralvora.app.model.bean.request.RegistRequestBean;
import com.ralvora.app.model.bean.request.RegisterIdRequestBean;
import com.ralvora.app.model.bean.request.RewardRedEnvelopesRequestBean;
import com.ralvora.app.model.bean.request.SearchRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.request.TaoKeGoodsListRequestBean;
import com.ralvora.app.model.bean.request.TbkAuthRequestBean;
import com.ralvora.app.model.bean.request.TelephoneChargesRequestBean;
import com.ralvora.app.model.bean.request.UnlockWaterDropRequestBean;
import com.ralvora.app.model.bean.request.WithdrawRequestBean;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.AgentAreaBean;
import com.ralvora.app.model.bean.response.BrandIndexResponBean;
import com.ralvora.app.model.bean.response.ConfigIntegralResponBean;
import com.ralvora.app.model.bean.response.ConverseOpenGroupInfoResponBean;
import com.ralvora.app.model.bean.response.ConverseStockInfoResponBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.EPasswordResponBean;
import com.ralvora.app.model.bean.response.EarningsInfoBean;
import com.ralvora.app.model.bean.response.FlsahSaleIndexResponBean;
import com.ralvora.app.model.bean.response.FundRecordResponBean;
import com.ralvora.app.model.bean.response.GoodPreferredInfo;
import com.ralvora.app.model.bean.response.GroupOrderInfoResponse;
import com.ralvora.app.model.bean.response.HomeRecommendResponseBean;
import com.ralvora.app.model.bean.response.HotkeywordResponseBean;
import com.ralvora.app.model.bean.response.IndexCategoryResponseBean;
import com.ralvora.app.model.bean.response.IndexMixedResponseBean;
import com.ralvora.app.model.bean.response.IndexRecommendResponseBean;
import com.ralvora.app.model.bean.response.IndexResponseBean;
import com.ralvora.app.model.bean.response.IndexRotation;
import com.ralvora.app.model.bean.response.InvitetionInfoBean;
import com.ralvora.app.model.bean.response.LoginResponBean;
import com.ralvora.app.model.bean.response.MailShopResponBean;
import com.ralvora.app.model.bean.response.MemberMyResponseBean;
import com.ralvora.app.model.bean.response.MessageCenterResponse;
import com.ralvora.app.model.bean.response.MessageDetailsResponse;
import com.ralvora.app.model.bean.response.MessageSetResponseBean;
import com.ralvora.app.model.bean.response.MyCollectionResponBean;
import com.ralvora.app.model.bean.response.MyStoreBean;
import com.ralvora.app.model.bean.response.MyStoreDetailsBean;
import com.ralvora.app.model.bean.response.NewLoginResponseBean;
import com.ralvora.app.model.bean.response.NewWaterDetailsResponBean;
import com.ralvora.app.model.bean.response.OrderStatusResponBean;
import com.ralvora.app.model.bean.response.OssInfoResponBean;
import com.ralvora.app.model.bean.response.PaySignResponBean;
import com.ralvora.app.model.bean.response.PhoneRegistbindResponBean;
import com.ralvora.app.model.bean.response.PintuanClassifyResponBean;
import com.ralvora.app.model.bean.response.PintuanHeadListResponBean;
import com.ralvora.app.model.bean.response.PintuanOrderDetailsResponBean;
import com.ralvora.app.model.bean.response.ProfitCenterBaseResponse;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.model.bean.response.RechargeInfoResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesDetailsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesInfoBean;
import com.ralvora.app.model.bean.response.RedEnvelopessGoodsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopessOrderListResponBean;
import com.ralvora.app.model.bean.response.RedPackageResponBean;
import com.ralvora.app.model.bean.response.RedPackageTaskResponBean;
import com.ralvora.app.model.bean.response.RedRnvelopeGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.SettingResponseBean;
import com.ralvora.app.model.bean.response.ShareInfoResponseBean;
import com.ralvora.app.model.bean.response.ShareResponBean;
import com.ralvora.app.model.bean.response.ShoppingIndexResponBean;
import com.ralvora.app.model.bean.response.SmsCodeResponseBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.bean.response.TbkTpwdResponse;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;
import com.ralvora.app.model.bean.response.TelephoneChargesResponBean;
import com.ralvora.app.model.bean.response.ThirdServicesOrderListResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.bean.response.WalletInfoResponBean;
import com.ralvora.app.model.bean.response.WaterDetailsResponBean;
import com.ralvora.app.model.bean.response.WaterGoodsClassifyBean;
import com.ralvora.app.model.bean.response.WaterOrderListResponBean;
import com.ralvora.app.model.bean.response.ZfbInfoBean;
import com.ralvora.app.model.dp.DBHelper;
import com.ralvora.app.model.http.HttpHelper;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.model.http.response.MyHttpResponse;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.prefs.PreferencesHelper;
import com.lljjcoder.bean.AddressListBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Because the class implements DBHelper, HttpHelper and PreferencesHelper, any abstract method
 * added to one of those interfaces needs a matching forwarder here, or the class stops compiling.
 * Methods that share a name but take different parameters, such as ptistocksInfo and
 * getJfgoodscate, are Java overloads, and each one needs its own forwarder.
 */
public class DataManager implements DBHelper, HttpHelper, PreferencesHelper {

    /**
     * Target of every remote-call method in the class. It is package-private and not final, so
     * code in the same package can read or replace it, and a replacement redirects every later
     * network-style call made through this object.
     */
    HttpHelper mHttpHelper;

    /**
     * Used by just the three user-record methods at the bottom of the class: insert, delete and
     * get. No other method touches it.
     */
    DBHelper mDbHelper;

    /**
     * Backs every getter and setter for stored values, from the token through the location codes.
     * What a getter returns depends entirely on how this object stored what the matching setter
     * gave it.
     */
    PreferencesHelper mPreferencesHelper;

    /**
     * Keeps the three collaborators exactly as given and does not check them. A null argument is
     * accepted here and only shows up as a NullPointerException the first time a method forwards
     * to that field.
     */
    public DataManager(HttpHelper httpHelper,
                       DBHelper dbHelper,
                       PreferencesHelper preferencesHelper) {
        // The three assignments are independent, so their order does not matter. Within this class
        // the fields are written nowhere else.
        mHttpHelper = httpHelper;


        mDbHelper = dbHelper;

        mPreferencesHelper = preferencesHelper;
    }

    /**
     * 手机号登录或者绑定
     *
     * @param phoneRegistbindRequestBean
     * @return
     */
    @Override
    public Flowable<MyHttpResponse<PhoneRegistbindResponBean>> phoneBind(PhoneRegistbindRequestBean phoneRegistbindRequestBean) {
        // Hands the bean to the HTTP helper and returns its Flowable untouched. Whether and when a
        // request actually runs is decided by that Flowable and its subscriber, not by this
        // method, and errors reach the subscriber without being wrapped here.
        return mHttpHelper.phoneBind(phoneRegistbindRequestBean);
    }



    /**
     * 获取会员信息
     * @return
     */
    @Override
    public Flowable<MyHttpResponse<UserInfoResponBean>> getUserInfo() {
        // Takes no arguments. The payload type is UserInfoResponBean, which is the same type the
        // database helper stores at the end of this class. memberGetMemberInfo, further down,
        // yields MemberMyResponseBean instead.
        return mHttpHelper.getUserInfo();
    }

    @Override
    public Flowable<MyHttpResponse<List<MailShopResponBean>>> getTbyoulike(int taobao) {
        // The int is forwarded as is. There is no range check, so zero or a negative value reaches
        // the helper unchanged.
        return mHttpHelper.getTbyoulike(taobao);
    }

    @Override
    public Flowable<MyHttpResponse<List<PintuanClassifyResponBean>>> getPticatesAll() {
        // getPticatesAll and getPticateslist both yield a list of PintuanClassifyResponBean and
        // differ only in which helper method they call.
        return mHttpHelper.getPticatesAll();
    }

    @Override
    public Flowable<MyHttpResponse<List<PintuanClassifyResponBean>>> getPticateslist() {
        return mHttpHelper.getPticateslist();
    }

    @Override
    public Flowable<MyHttpResponse<PintuanCategoryTooBean>> getPticatesToo(BaseRequest baseRequest) {
        // Accepts the general BaseRequest rather than a dedicated bean. Whatever the caller filled
        // in passes through untouched.
        return mHttpHelper.getPticatesToo(baseRequest);
    }




    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtihotGoodsList(int page, String tap, String cate, String value) {
        // Argument order is kept: page is the only int, followed by tap, cate and value as
        // Strings. Swapping two String arguments at a call site still compiles but changes what
        // the helper receives.
        return mHttpHelper.getPtihotGoodsList(page, tap, cate, value);
    }



    @Override
    public Flowable<MyHttpResponse<AddressListResponBean>> addPtiaddress(AddressRequestBean addressRequestBean) {
        // addPtiaddress and addPtiaddressEdit below take the same AddressRequestBean and return
        // the same type, so at this layer only the method name tells the two calls apart.
        return mHttpHelper.addPtiaddress(addressRequestBean);
    }
    @Override
    public Flowable<MyHttpResponse<AddressListResponBean>> addPtiaddressEdit(AddressRequestBean addressRequestBean) {
        return mHttpHelper.addPtiaddressEdit(addressRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<MailShopResponBean>>> tbGoodsgao(int tapCode) {
        // Follows the same shape as getTbyoulike: an int in, a list of MailShopResponBean out.
        // Only the helper method differs.
        return mHttpHelper.tbGoodsgao(tapCode);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtisearch(PintuanSearchRequestBean baseRequest) {
        // The parameter is typed PintuanSearchRequestBean even though it is named baseRequest. The
        // declared type, not the name, decides what callers may pass.
        return mHttpHelper.getPtisearch(baseRequest);

    }

    @Override
    public Flowable<MyHttpResponse<List<AddressListResponBean>>> getPtiaddresslist() {
        // Yields a list of AddressListResponBean. getAddress, further down, has the same result
        // type but calls a different helper method.
        return mHttpHelper.getPtiaddresslist();
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getPintuansearch(int page, String size, String name, String tapCode, String isLiang) {
        // page is an int while size is a String, and the forwarding order is page, size, name,
        // tapCode, isLiang. The payload is a single RedEnvelopesGoodsResponBean, not a list.
        return mHttpHelper.getPintuansearch(page, size,name,tapCode,isLiang);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> setPaypwd(String oldPass, String newPass) {
        // Both values are forwarded as plain Strings in old-then-new order. This layer does not
        // compare or inspect them, so reversing them at a call site would still compile.
        return mHttpHelper.setPaypwd(oldPass, newPass);

    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPticateGoodsList(int page, String tap, String name, String sort, String cate) {
        // getPticateGoodsList and getPticateOneGoodsList have identical signatures (int, String,
        // String, String, String), so calling the wrong one compiles silently. Each forwards page,
        // tap, name, sort, cate in that order to the helper method with its own name.
        return mHttpHelper.getPticateGoodsList(page, tap,name,sort,cate);

    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPticateOneGoodsList(int page, String tap, String name, String sort, String cate) {
        // Same argument order as getPticateGoodsList above. Only the helper method invoked
        // differs.
        return mHttpHelper.getPticateOneGoodsList(page,tap,name,sort,cate);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> deletePtngoodsList(int CollectionId) {
        // The int passes through unchanged. The capitalised parameter name has no effect on
        // behavior.
        return mHttpHelper.deletePtngoodsList(CollectionId);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptigetIdentity(String Remark) {
        // The single String is forwarded with no null or empty check at this layer.
        return mHttpHelper.ptigetIdentity(Remark);
    }

    @Override
    public Flowable<MyHttpResponse<AddressListResponBean>> pticonfirmationOrder(String id, String num, String type) {
        // id, num and type are all Strings, so the caller must turn any number into text first,
        // for example 3 becomes "3".
        return mHttpHelper.pticonfirmationOrder(id,num,type);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptistarGroup(String ad, String id, String num, String ms, String type, String code, String name) {
        // Seven String parameters are forwarded by position as ad, id, num, ms, type, code, name.
        // Because they share one type, the compiler cannot catch a transposed pair, so call sites
        // must follow this order exactly.
        return mHttpHelper.ptistarGroup(ad,id,num,ms,type,code,name);

    }

    @Override
    public Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> ptiorderInfo(String OrderCode) {
        // Forwards the order code and yields PintuanOrderDetailsResponBean. getGroupOrderDetail
        // and getOrderDetail further down produce the same payload from a GroupDetailRequestBean.
        return mHttpHelper.ptiorderInfo(OrderCode);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopessOrderListResponBean>>> getPtiorderList(int page, int pageSize, String type) {
        // Takes two ints and then a String. A call getPtiorderList(2, 10, type) reaches the helper
        // as (2, 10, type), since no paging arithmetic happens here.
        return mHttpHelper.getPtiorderList(page, pageSize, type);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptijoinGroup(String ad, String gx, String gxt, String id, String num) {
        // Five Strings are forwarded in the order ad, gx, gxt, id, num. As with ptistarGroup, a
        // swapped pair would not be caught at compile time.
        return mHttpHelper.ptijoinGroup(ad,gx,gxt,id,num);
    }

    @Override
    public Flowable<MyHttpResponse<PaySignResponBean>> userpay(String tradeno, String type) {
        // The payload is PaySignResponBean rather than BaseResponse, so the subscriber receives
        // whatever typed object the helper parses. tradeno goes before type.
        return mHttpHelper.userpay(tradeno,type);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptitakeDelivery(String id) {
        // Forwards one String id. The payload type is BaseResponse, as in most of the older
        // pti-prefixed calls.
        return mHttpHelper.ptitakeDelivery(id);
    }

    @Override
    public Flowable<MyHttpResponse<ShareResponBean>> ptiptGoodsShare(String cateCode, String goodCode) {
        // cateCode comes before goodCode. Both are Strings, so nothing but the call site keeps
        // them in order.
        return mHttpHelper.ptiptGoodsShare(cateCode,goodCode);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptieValuation(String num, String description, String reviewFileName, String ogCode) {
        // Four Strings are forwarded in the order num, description, reviewFileName, ogCode.
        return mHttpHelper.ptieValuation(num,description,reviewFileName,ogCode);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> uploadFlie(Map<String, RequestBody> file) {
        // Passes on the same map reference it receives, holding OkHttp RequestBody parts keyed by
        // String, and makes no copy of its own. Any later change the caller makes to that map is
        // therefore visible to the helper if the helper reads it afterwards.
        return mHttpHelper.uploadFlie(file);

    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptihistoryDelete(String url1, String url2) {
        // Forwards url1 then url2, both Strings, in that order.
        return mHttpHelper.ptihistoryDelete(url1,url2);

    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getptigoodsInfo(String cateCode) {
        // The name starts with a lower-case "getpti", unlike its neighbours. Java method names are
        // case-sensitive, so callers must use this exact spelling.
        return mHttpHelper.getptigoodsInfo(cateCode);
    }

    @Override
    public Flowable<MyHttpResponse<PintuanHeadListResponBean>> getPtigroupUserImage(String code) {
        // Takes a single code String and yields PintuanHeadListResponBean. getGroupDetail, further
        // down, returns the same type from a GroupDetailRequestBean.
        return mHttpHelper.getPtigroupUserImage(code);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> getPtigetGroupIntegral(String groupNumber) {
        // getPtigetGroupIntegral and getPtigroupIntegralSum take the same String and return the
        // same type. They differ only in the helper method they reach.
        return mHttpHelper.getPtigetGroupIntegral(groupNumber);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> getPtigroupIntegralSum(String groupNumber) {
        return mHttpHelper.getPtigroupIntegralSum(groupNumber);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> bindUserjg(String clientid) {
        // Forwards the clientid String as given. pushBindRegisterId and memberLoginOut, further
        // down, take a RegisterIdRequestBean instead.
        return mHttpHelper.bindUserjg(clientid);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> updateAlipay(String alipayAccount, String alipayName, String verificationCode, String paymentPassword) {
        // Four Strings are forwarded in the order alipayAccount, alipayName, verificationCode,
        // paymentPassword.
        return mHttpHelper.updateAlipay(alipayAccount,alipayName,verificationCode,paymentPassword);
    }

    @Override
    public Flowable<MyHttpResponse<ZfbInfoBean>> getAlipayinfo() {
        // getAlipayinfo and getAlipayInfoWithBalance both yield ZfbInfoBean. They differ only in
        // the helper method called.
        return mHttpHelper.getAlipayinfo();
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> withdraw(String MoneyNum, String PayPassword,
             String ZfbAccount, String payType,
             String RealName) {
        // Argument order here is MoneyNum, PayPassword, ZfbAccount, payType, RealName.
        // earningsWithdraw below uses a different order (password first, account last), so copying
        // a call from one method to the other without reordering sends the wrong values.
        return mHttpHelper.withdraw(MoneyNum, PayPassword, ZfbAccount, payType, RealName);
    }


    @Override
    public Flowable<MyHttpResponse<EarningsInfoBean>> getPtiprofitCenter(String MoneyType) {
        // Takes a String and yields EarningsInfoBean. getProfitCenter, further down, takes nothing
        // and returns ProfitCenterBaseResponse.
        return mHttpHelper.getPtiprofitCenter(MoneyType);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtiGoodsList(int tapNumber) {
        // Forwards one int and yields a list of RedEnvelopesGoodsResponBean, the element type
        // shared by the other pti goods-list calls.
        return mHttpHelper.getPtiGoodsList(tapNumber);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptibuyDaili(String level) {
        // The level String is forwarded unchanged. Any validation is left to the helper.
        return mHttpHelper.ptibuyDaili(level);
    }

    @Override
    public Flowable<MyHttpResponse<TeamInfoResponBean>> getMyfans(int isDirect, String TimeStr, int pageSize) {
        // Argument types alternate int, String, int (isDirect, TimeStr, pageSize). The payload is
        // a single TeamInfoResponBean.
        return mHttpHelper.getMyfans(isDirect, TimeStr, pageSize);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopessGoodsResponBean>>> getJfgoods(int pageIndex, String classCode) {
        // getJfgoods returns a list of RedEnvelopessGoodsResponBean (with a double s), while
        // getJfgoodsinfo below returns one item of that same type.
        return mHttpHelper.getJfgoods(pageIndex,classCode);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopessGoodsResponBean>> getJfgoodsinfo(String goodCode) {
        return mHttpHelper.getJfgoodsinfo(goodCode);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> integralConversion(String goodCode, String goodNumber, String orderTotal, String transferCode, String transferNo) {
        // Five Strings are forwarded in the order goodCode, goodNumber, orderTotal, transferCode,
        // transferNo. Amounts are text here, so formatting is up to the caller.
        return mHttpHelper.integralConversion(goodCode,goodNumber,orderTotal,transferCode,transferNo);
    }

    @Override
    public Flowable<MyHttpResponse<List<WaterOrderListResponBean>>> getIntegralconversionlist(int page) {
        // getIntegralconversionlist takes an int page and returns a list, while
        // getIntegralconversioninfo below takes an order code and returns one
        // WaterOrderListResponBean.
        return mHttpHelper.getIntegralconversionlist(page);
    }

    @Override
    public Flowable<MyHttpResponse<WaterOrderListResponBean>> getIntegralconversioninfo(String orderCode) {
        return mHttpHelper.getIntegralconversioninfo(orderCode);
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getPtiredBeanInfo(int Index, int pageSize) {
        // Returns a single RedBeanDetailsResponBean for (Index, pageSize). getPtiintegralinfo,
        // below, returns a list of the same type and takes only an index.
        return mHttpHelper.getPtiredBeanInfo(Index,pageSize);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptiredeanProportion(String tradePass) {
        // Forwards the tradePass String as is.
        return mHttpHelper.ptiredeanProportion(tradePass);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptistocksInfo(String pageIndex, String TimeStr) {
        // An overload of ptistocksInfo. This version takes pageIndex and TimeStr as Strings and
        // yields BaseResponse. The no-argument version below yields WaterDetailsResponBean, and
        // Java picks between them by the argument list.
        return mHttpHelper.ptistocksInfo(pageIndex,TimeStr);
    }

    @Override
    public Flowable<MyHttpResponse<WaterDetailsResponBean>> ptistocksInfo() {
        // The no-argument overload. Calling ptistocksInfo() reaches this method and not the
        // two-String version above.
        return mHttpHelper.ptistocksInfo();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getPtiintegralinfo(int Index) {
        return mHttpHelper.getPtiintegralinfo(Index);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptitransferIntegral(String integralNumber, String tradePass) {
        // integralNumber goes before tradePass. Both are Strings, so the caller must format the
        // number as text.
        return mHttpHelper.ptitransferIntegral(integralNumber,tradePass);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptiopinion(String MobileIP, String content, String type) {
        // Forwards MobileIP, content and type in that order. memberAdvise, further down, takes a
        // FeedBackRequestBean instead.
        return mHttpHelper.ptiopinion(MobileIP,content,type);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> settingWxCard(String wxCode) {
        // Forwards one String and yields BaseResponse.
        return mHttpHelper.settingWxCard(wxCode);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> userinfo_edit(String wchat, String auction, String auctionCode) {
        // Three Strings are forwarded in the order wchat, auction, auctionCode.
        return mHttpHelper.userinfo_edit(wchat,auction,auctionCode);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> mobileEdit(String VerificationCode, String MobileCode, String VerificationCodeCompare, String MobileCodeCompare) {
        // Four Strings in two pairs: VerificationCode with MobileCode, then
        // VerificationCodeCompare with MobileCodeCompare. mobileModify, further down, takes a
        // single MobileModifyRequestBean.
        return mHttpHelper.mobileEdit(VerificationCode,MobileCode,VerificationCodeCompare,MobileCodeCompare);
    }

    @Override
    public Flowable<MyHttpResponse<RuleBean>> getPtiguize(String tapCode) {
        // Takes a String and yields RuleBean. getOperationRule, further down, returns the same
        // type from an OperationRuleRequestBean.
        return mHttpHelper.getPtiguize(tapCode);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtihotGroupList(int Index, String tapCode,
                  String cate, String isCanBuy) {
        // Argument order is Index (int), tapCode, cate, isCanBuy (Strings). isCanBuy is a String
        // here, not a boolean.
        return mHttpHelper.getPtihotGroupList(Index,tapCode,cate,isCanBuy);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> pticheckGroup(String groupNumber) {
        // Forwards the groupNumber String. checkOpenGroup and checkJoinGroup, further down, take a
        // CheckGroupRequestBean instead.
        return mHttpHelper.pticheckGroup(groupNumber);

    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptiLucydrawCheck() {
        // The draw methods are spelled inconsistently (ptiLucydrawCheck, ptiLuckydraw,
        // ptiLuckydrawList, ptiLuckyDrawoff), so callers must copy the exact names. All four take
        // no arguments.
        return mHttpHelper.ptiLucydrawCheck();
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptiLuckydraw() {
        return mHttpHelper.ptiLuckydraw();
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesDetailsResponBean>> ptiLuckydrawList() {
        // The only one of the four draw methods whose payload is not BaseResponse: it yields
        // RedEnvelopesDetailsResponBean.
        return mHttpHelper.ptiLuckydrawList();
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptiLuckyDrawoff() {
        return mHttpHelper.ptiLuckyDrawoff();
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> earningsWithdraw(String paymentPassword, String withdrawMoney, String withdrawType, String realName, String zfbaccount) {
        // Order here is paymentPassword, withdrawMoney, withdrawType, realName, zfbaccount, which
        // differs from withdraw above. All five are Strings, so a mismatch compiles.
        return mHttpHelper.earningsWithdraw(paymentPassword,withdrawMoney,withdrawType,realName,zfbaccount);
    }

    @Override
    public Flowable<MyHttpResponse<List<WaterGoodsClassifyBean>>> getJfgoodscate() {
        // An overload of getJfgoodscate. With no arguments it yields a list of
        // WaterGoodsClassifyBean, and with three arguments it yields a list of
        // RedEnvelopessGoodsResponBean.
        return mHttpHelper.getJfgoodscate();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopessGoodsResponBean>>> getJfgoodscate(int pageIndex, String pageSize, String categoryNumber) {
        // The three-argument overload: pageIndex is an int, while pageSize and categoryNumber are
        // Strings.
        return mHttpHelper.getJfgoodscate(pageIndex,pageSize,categoryNumber);
    }

    @Override
    public Flowable<MyHttpResponse<OrderStatusResponBean>> getPtiorderStatus() {
        // Takes no arguments and yields OrderStatusResponBean.
        return mHttpHelper.getPtiorderStatus();
    }

    @Override
    public Flowable<MyHttpResponse<LogisticsInfoBean>> getPtiexpress(String id, int type) {
        // Takes a String id and an int type. The bean-based getExpressInfo, getOrderExpress and
        // getTeamOrderExpress, further down, produce the same LogisticsInfoBean payload.
        return mHttpHelper.getPtiexpress(id,type);
    }


    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getOneGoodsList(int i) {
        // Forwards its int argument unchanged.
        return mHttpHelper.getOneGoodsList(i);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> setPayPwdLoginSuccess(String id, String key, String psd) {
        // Three Strings are forwarded in the order id, key, psd.
        return mHttpHelper.setPayPwdLoginSuccess(id,key,psd);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> getAppErrorInfo(String errorMessage) {
        // Passes the error text to the HTTP helper as is, with no truncation or formatting.
        return mHttpHelper.getAppErrorInfo(errorMessage);
    }

    @Override
    public Flowable<MyHttpResponse<RsaInfoCbean>> getRasdemo(BaseRequest baseRequest) {
        // getRasdemo and startAppConfig both map a BaseRequest to RsaInfoCbean, through different
        // helper methods.
        return mHttpHelper.getRasdemo(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<SmsCodeResponseBean>> smsCode(SmsCodeRequestBean smsCodeRequestBean) {
        // smsCode, smsLoggedCode and memberGetSmsCode share the same request and response types.
        // The caller's choice of method is the only difference at this layer.
        return mHttpHelper.smsCode(smsCodeRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<SmsCodeResponseBean>> smsLoggedCode(SmsCodeRequestBean smsCodeRequestBean) {
        return mHttpHelper.smsLoggedCode(smsCodeRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewLoginResponseBean>> login(NewLoginRequestBean loginRequestBean) {
        // login takes NewLoginRequestBean and yields NewLoginResponseBean. memberWechatLogin and
        // memberCheckSmsCode, further down, yield the older LoginResponBean.
        return mHttpHelper.login(loginRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewLoginResponseBean>> register(RegistRequestBean registRequestBean) {
        // register takes RegistRequestBean and yields NewLoginResponseBean. memberRegister and
        // oldBindMobile take the same request type but yield LoginResponBean.
        return mHttpHelper.register(registRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<InvitetionInfoBean>> getInvitation(InvitetionRequestBean invitetionRequestBean) {
        // Has the same types as memberGetInvitation further down. Each calls its own helper
        // method.
        return mHttpHelper.getInvitation(invitetionRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<HotkeywordResponseBean>>> searchHotkeyword() {
        // searchHotkeyword and tbkHotKeyword both yield a list of HotkeywordResponseBean.
        return mHttpHelper.searchHotkeyword();
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexCategoryResponseBean>>> indexCategory() {
        // Yields the same list type as getCategory further down, through a different helper
        // method.
        return mHttpHelper.indexCategory();
    }

    @Override
    public Flowable<MyHttpResponse<ShareInfoResponseBean>> getShareInfo() {
        return mHttpHelper.getShareInfo();
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> indexRecommend(IndexRecommendRequestBean indexRecommendRequestBean) {
        // Takes an IndexRecommendRequestBean and yields a list of IndexRecommendResponseBean.
        // starGoodList returns the same list type without any argument.
        return mHttpHelper.indexRecommend(indexRecommendRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexMixedResponseBean>>> indexMixed() {
        return mHttpHelper.indexMixed();
    }

    @Override
    public Flowable<MyHttpResponse<MemberMyResponseBean>> memberMy() {
        // Has the same payload type as memberGetMemberInfo but reaches a different helper method.
        return mHttpHelper.memberMy();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> payPasswordSet(PayPasswordRequestBean payPasswordRequestBean) {
        // Starts a run of calls that return NewBaseResponse rather than BaseResponse, and each
        // takes a single request bean instead of loose Strings.
        return mHttpHelper.payPasswordSet(payPasswordRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> mobileModify(MobileModifyRequestBean mobileModifyRequestBean) {
        return mHttpHelper.mobileModify(mobileModifyRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> alipayBind(AlipayBindRequestBean alipayBindRequestBean) {
        return mHttpHelper.alipayBind(alipayBindRequestBean);
    }

    /**
     * addressAdd and modifyAddress share AddressRequestBean with addPtiaddress,
     * deleteMemberAddress and editMemberAddressDefault, so one bean type serves every address
     * operation.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> addressAdd(AddressRequestBean addressRequestBean) {
        return mHttpHelper.addressAdd(addressRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> modifyAddress(AddressRequestBean addressRequestBean) {
        return mHttpHelper.modifyAddress(addressRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<AddressListResponBean>>> getAddress() {
        // Takes no arguments and yields a list of AddressListResponBean.
        return mHttpHelper.getAddress();
    }

    @Override
    public Flowable<MyHttpResponse<SettingResponseBean>> getSetting() {
        // getSetting and memberGetMemberData both yield SettingResponseBean.
        return mHttpHelper.getSetting();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> setMemberbase(MemberbaseRequestBean memberbaseRequestBean) {
        // setMemberbase and memberEditMember take the same MemberbaseRequestBean.
        return mHttpHelper.setMemberbase(memberbaseRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getGooddetail(GooddetailsRequestBean gooddetailsRequestBean) {
        // getGooddetail, getGoodOtherdetail and getGoodSpecDetail all take GooddetailsRequestBean.
        // The first two yield RedEnvelopesGoodsResponBean, while the spec call yields its nested
        // Good type.
        return mHttpHelper.getGooddetail(gooddetailsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getGoodOtherdetail(GooddetailsRequestBean gooddetailsRequestBean) {
        return mHttpHelper.getGoodOtherdetail(gooddetailsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> getGoodSpecDetail(GooddetailsRequestBean gooddetailsRequestBean) {
        // Returns the nested RedEnvelopesGoodsResponBean.Good rather than the outer bean.
        // getTeamGoodSpecDetail, further down, has the same signature.
        return mHttpHelper.getGoodSpecDetail(gooddetailsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> bindWechat(BindWechatRequestBean bindWechatRequestBean) {
        // Forwards the bean and yields NewBaseResponse.
        return mHttpHelper.bindWechat(bindWechatRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> joinGroupPay(JoinGroupPayRequestBean joinGroupPayRequestBean) {
        // Takes the whole JoinGroupPayRequestBean. orderCreate, further down, takes only its
        // nested Info object.
        return mHttpHelper.joinGroupPay(joinGroupPayRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> checkOpenGroup(CheckGroupRequestBean checkGroupRequestBean) {
        // checkOpenGroup and checkJoinGroup have identical signatures, so calling the wrong one
        // compiles silently.
        return mHttpHelper.checkOpenGroup(checkGroupRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> checkJoinGroup(CheckGroupRequestBean checkGroupRequestBean) {
        return mHttpHelper.checkJoinGroup(checkGroupRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<GroupOrderInfoResponse>> getGroupOrderInfo(CheckGroupRequestBean checkGroupRequestBean) {
        // getGroupOrderInfo, getOrderInfo and getTeamOrderInfo all map a CheckGroupRequestBean to
        // GroupOrderInfoResponse.
        return mHttpHelper.getGroupOrderInfo(checkGroupRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<GroupOrderInfoResponse>> getOrderInfo(CheckGroupRequestBean checkGroupRequestBean) {
        return mHttpHelper.getOrderInfo(checkGroupRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> goodSearch(GoodCategorySortRequestBean goodSearchKeyword) {
        // goodSearch returns a list of Good, while groupSearch below returns a single Good from
        // the same request type.
        return mHttpHelper.goodSearch(goodSearchKeyword);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> groupSearch(GoodCategorySortRequestBean groupSearchKeyword) {
        return mHttpHelper.groupSearch(groupSearchKeyword);
    }

    @Override
    public Flowable<MyHttpResponse<PintuanHeadListResponBean>> getGroupDetail(GroupDetailRequestBean groupDetailRequestBean) {
        // getGroupDetail yields PintuanHeadListResponBean, while getGroupOrderDetail, from the
        // same request type, yields PintuanOrderDetailsResponBean.
        return mHttpHelper.getGroupDetail(groupDetailRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> getGroupOrderDetail(GroupDetailRequestBean groupDetailRequestBean) {
        return mHttpHelper.getGroupOrderDetail(groupDetailRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<WalletInfoResponBean>> getWalletInfo() {
        // Takes no arguments and yields WalletInfoResponBean.
        return mHttpHelper.getWalletInfo();
    }

    @Override
    public Flowable<MyHttpResponse<RechargeInfoResponBean>> getWalletRechargeInfo(RechargeInfoRequestBean rechargeInfoRequestBean) {
        // Yields RechargeInfoResponBean. payInfo and teamOrderPayinfo return the same type from a
        // PayInfoRequestBean.
        return mHttpHelper.getWalletRechargeInfo(rechargeInfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<ZfbInfoBean>> getAlipayInfoWithBalance() {
        return mHttpHelper.getAlipayInfoWithBalance();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> walletWithdraw(WithdrawRequestBean withdrawRequestBean) {
        // Uses WithdrawRequestBean rather than the loose Strings of withdraw and earningsWithdraw
        // above.
        return mHttpHelper.walletWithdraw(withdrawRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<FundRecordResponBean>> getFundList(FundListRequestBean fundListRequestBean) {
        // Forwards the FundListRequestBean and yields FundRecordResponBean.
        return mHttpHelper.getFundList(fundListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopessOrderListResponBean>> getGroupOrderlist(GroupOrderListRequestBean groupOrderListRequestBean) {
        // getGroupOrderlist returns one RedEnvelopessOrderListResponBean, while getOrderlist
        // below, with the same request type, returns a list of them.
        return mHttpHelper.getGroupOrderlist(groupOrderListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> getConverseOpenGroupInfo() {
        // getConverseOpenGroupInfo, integralDetail and identityConverseOpenGroupInfo all yield
        // ConverseOpenGroupInfoResponBean with no argument.
        return mHttpHelper.getConverseOpenGroupInfo();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopessOrderListResponBean>>> getOrderlist(GroupOrderListRequestBean groupOrderListRequestBean) {
        return mHttpHelper.getOrderlist(groupOrderListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> getOrderDetail(GroupDetailRequestBean groupDetailRequestBean) {
        // Has the same types as getGroupOrderDetail above but calls a different helper method.
        return mHttpHelper.getOrderDetail(groupDetailRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getBonusBeanDetail() {
        // Takes no arguments and yields a single RedBeanDetailsResponBean. getBonusList below
        // returns a list of them.
        return mHttpHelper.getBonusBeanDetail();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getBonusList(BonusListRequestBean bonusListRequestBean) {
        // BonusListRequestBean also feeds getIntegralList, getIntegralWorthList, getWaterDrop,
        // getIntegralProfitList, getStockPofitList and getMemberStockList.
        return mHttpHelper.getBonusList(bonusListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<ConverseStockInfoResponBean>> getConverseStockInfo() {
        return mHttpHelper.getConverseStockInfo();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> converseStock(ConverseStockRequestBean converseStockRequestBean) {
        // Forwards the ConverseStockRequestBean. getConverseStockInfo, just above, is its
        // no-argument read counterpart.
        return mHttpHelper.converseStock(converseStockRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> integralDetail() {
        return mHttpHelper.integralDetail();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getIntegralList(BonusListRequestBean bonusListRequestBean) {
        // getIntegralList and getIntegralWorthList have identical signatures, so only the method
        // name decides which helper call runs.
        return mHttpHelper.getIntegralList(bonusListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getIntegralWorthList(BonusListRequestBean bonusListRequestBean) {
        return mHttpHelper.getIntegralWorthList(bonusListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> integralGive(IntegralGiveRequestBean integralGiveRequestBean) {
        // integralGive and integralOut share IntegralGiveRequestBean, as do waterDropGive and
        // waterDropOut further down.
        return mHttpHelper.integralGive(integralGiveRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> integralOut(IntegralGiveRequestBean integralGiveRequestBean) {
        return mHttpHelper.integralOut(integralGiveRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<ProfitCenterBaseResponse>> getProfitCenter() {
        // The no-argument profit call yields ProfitCenterBaseResponse. The two
        // ProfitCenterDetailRequestBean calls below yield EarningsInfoBean.
        return mHttpHelper.getProfitCenter();
    }

    @Override
    public Flowable<MyHttpResponse<EarningsInfoBean>> getProfitCenterDetail(ProfitCenterDetailRequestBean requestBean) {
        // getProfitCenterDetail and getProfitCenterInfo have identical signatures and differ only
        // in the helper method they reach.
        return mHttpHelper.getProfitCenterDetail(requestBean);
    }

    @Override
    public Flowable<MyHttpResponse<EarningsInfoBean>> getProfitCenterInfo(ProfitCenterDetailRequestBean requestBean) {
        return mHttpHelper.getProfitCenterInfo(requestBean);
    }

    @Override
    public Flowable<MyHttpResponse<LogisticsInfoBean>> getExpressInfo(ExpressInfoRequestBean requestBean) {
        // Maps an ExpressInfoRequestBean to LogisticsInfoBean, like getOrderExpress and
        // getTeamOrderExpress.
        return mHttpHelper.getExpressInfo(requestBean);
    }

    @Override
    public Flowable<MyHttpResponse<OssInfoResponBean>> getOssInfo(OssInfoRequestBean ossInfoRequestBean) {
        // Forwards the OssInfoRequestBean and yields OssInfoResponBean.
        return mHttpHelper.getOssInfo(ossInfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderEvaluate(OrderEvaluateRequestBean orderEvaluateRequestBean) {
        // orderEvaluate and teamOrderEvaluate take the same OrderEvaluateRequestBean.
        return mHttpHelper.orderEvaluate(orderEvaluateRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> getGroupHot(GoodCategorySortRequestBean goodCategorySortRequestBean) {
        // Yields a list of Good. It shares GoodCategorySortRequestBean with many search and list
        // calls further down.
        return mHttpHelper.getGroupHot(goodCategorySortRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RuleBean>> getOperationRule(OperationRuleRequestBean operationRuleRequestBean) {
        return mHttpHelper.getOperationRule(operationRuleRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> confirmReceive(ConfirmReceiveRequestBean confirmReceiveRequestBean) {
        // ConfirmReceiveRequestBean is reused by confirmReceive, orderReceive, orderDelete,
        // orderCancel, the team-order receive, delete and cancel calls, and deleteThirdOrder.
        return mHttpHelper.confirmReceive(confirmReceiveRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<TeamInfoResponBean>> getMyteamInfo() {
        // getMyteamInfo takes nothing, while getMyteamList below takes a MyTeamListRequestBean.
        // Both yield TeamInfoResponBean.
        return mHttpHelper.getMyteamInfo();
    }

    @Override
    public Flowable<MyHttpResponse<TeamInfoResponBean>> getMyteamList(MyTeamListRequestBean myTeamListRequestBean) {
        return mHttpHelper.getMyteamList(myTeamListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<ConfigIntegralResponBean>> configIntegralServiceFee() {
        // Takes no arguments and yields ConfigIntegralResponBean.
        return mHttpHelper.configIntegralServiceFee();
    }

    @Override
    public Flowable<MyHttpResponse<AddressListBean>> getPurchasedAgentArea() {
        // The payload type, AddressListBean, is imported from outside this app's own packages,
        // unlike the other beans here.
        return mHttpHelper.getPurchasedAgentArea();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> purchaseAgent(PurchaseAgentRequestBean purchaseAgentRequestBean) {
        // Forwards the PurchaseAgentRequestBean and yields NewBaseResponse.
        return mHttpHelper.purchaseAgent(purchaseAgentRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getIntegralWorth() {
        // A no-argument call whose payload is NewBaseResponse.
        return mHttpHelper.getIntegralWorth();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderCreate(JoinGroupPayRequestBean.Info info) {
        // Takes only the nested JoinGroupPayRequestBean.Info, not the outer bean that joinGroupPay
        // expects.
        return mHttpHelper.orderCreate(info);
    }

    /**
     * 获取订单支付信息
     * @param payInfoRequestBean
     * @return
     */
    @Override
    public Flowable<MyHttpResponse<RechargeInfoResponBean>> payInfo(PayInfoRequestBean payInfoRequestBean) {
        // PayInfoRequestBean also feeds orderPaySucess, orderPayStatus, identityBalanceUpgrade,
        // identityIntegralUpgrade, orderPayWater, queryWeikeMobileOrder and the team-order payment
        // calls, so one populated bean can be passed to any of them at this layer.
        return mHttpHelper.payInfo(payInfoRequestBean);
    }

    /**
     * 订单 支付成功
     * @param payInfoRequestBean
     * @return
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderPaySucess(PayInfoRequestBean payInfoRequestBean) {
        return mHttpHelper.orderPaySucess(payInfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderPayStatus(PayInfoRequestBean payInfoRequestBean) {
        // Has the same signature as orderPaySucess above and differs only in the helper method
        // called.
        return mHttpHelper.orderPayStatus(payInfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderReceive(ConfirmReceiveRequestBean confirmReceiveRequestBean) {
        // orderReceive, orderDelete and orderCancel below all take ConfirmReceiveRequestBean and
        // yield NewBaseResponse.
        return mHttpHelper.orderReceive(confirmReceiveRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<LogisticsInfoBean>> getOrderExpress(ExpressInfoRequestBean expressInfoRequestBean) {
        // Has the same types as getExpressInfo above but calls a different helper method.
        return mHttpHelper.getOrderExpress(expressInfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderDelete(ConfirmReceiveRequestBean orderDeleteRequestBean) {
        return mHttpHelper.orderDelete(orderDeleteRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderCancel(ConfirmReceiveRequestBean orderCancelRequestBean) {
        return mHttpHelper.orderCancel(orderCancelRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> identityBalanceUpgrade(PayInfoRequestBean payInfoRequestBean) {
        // identityBalanceUpgrade and identityIntegralUpgrade have identical signatures, so the
        // method name alone selects the helper call.
        return mHttpHelper.identityBalanceUpgrade(payInfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> identityIntegralUpgrade(PayInfoRequestBean payInfoRequestBean) {
        return mHttpHelper.identityIntegralUpgrade(payInfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> identityConverseOpenGroupInfo() {
        return mHttpHelper.identityConverseOpenGroupInfo();
    }

    @Override
    public Flowable<MyHttpResponse<GroupOrderInfoResponse>> getTeamOrderInfo(CheckGroupRequestBean checkGroupRequestBean) {
        // Begins the team-order group, whose methods mirror the plain order methods above with the
        // same request and response types.
        return mHttpHelper.getTeamOrderInfo(checkGroupRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RechargeInfoResponBean>> teamOrderPayinfo(PayInfoRequestBean groupOrderPayinfoRequestBean) {
        // teamOrderPayinfo yields RechargeInfoResponBean, matching payInfo.
        return mHttpHelper.teamOrderPayinfo(groupOrderPayinfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> teamOrderPaySucess(PayInfoRequestBean groupOrderPaySucessRequestBean) {
        return mHttpHelper.teamOrderPaySucess(groupOrderPaySucessRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getTeamOrderPayStatus(PayInfoRequestBean teamOrderPayinfoRequestBean) {
        // getTeamOrderPayStatus matches orderPayStatus in types despite the different name prefix.
        return mHttpHelper.getTeamOrderPayStatus(teamOrderPayinfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> teamOrderReceive(ConfirmReceiveRequestBean teamOrderPayinfoRequestBean) {
        return mHttpHelper.teamOrderReceive(teamOrderPayinfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> teamOrderDelete(ConfirmReceiveRequestBean teamOrderPayinfoRequestBean) {
        return mHttpHelper.teamOrderDelete(teamOrderPayinfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> teamOrderEvaluate(OrderEvaluateRequestBean orderEvaluateRequestBean) {
        return mHttpHelper.teamOrderEvaluate(orderEvaluateRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> teamOrderCancel(ConfirmReceiveRequestBean orderCancelRequestBean) {
        return mHttpHelper.teamOrderCancel(orderCancelRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<LogisticsInfoBean>> getTeamOrderExpress(ExpressInfoRequestBean logisticsInfoRequestBean) {
        // Maps an ExpressInfoRequestBean to LogisticsInfoBean, like the other express calls.
        return mHttpHelper.getTeamOrderExpress(logisticsInfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> pushBindRegisterId(RegisterIdRequestBean registerIdRequestBean) {
        // RegisterIdRequestBean is also what memberLoginOut takes.
        return mHttpHelper.pushBindRegisterId(registerIdRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> getTeamGoodSpecDetail(GooddetailsRequestBean gooddetailsRequestBean) {
        // Has the same signature as getGoodSpecDetail and returns the nested Good type.
        return mHttpHelper.getTeamGoodSpecDetail(gooddetailsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> getIndexSpecialGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean) {
        // Maps a GoodCategorySortRequestBean to a list of Good.
        return mHttpHelper.getIndexSpecialGoodList(goodCategorySortRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewWaterDetailsResponBean>> getConverseWaterDropInfo() {
        // Takes no arguments and yields NewWaterDetailsResponBean.
        return mHttpHelper.getConverseWaterDropInfo();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> waterDropGive(IntegralGiveRequestBean integralGiveRequestBean) {
        // waterDropGive and waterDropOut share IntegralGiveRequestBean with integralGive and
        // integralOut.
        return mHttpHelper.waterDropGive(integralGiveRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> waterDropOut(IntegralGiveRequestBean integralGiveRequestBean) {
        return mHttpHelper.waterDropOut(integralGiveRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getWaterDrop(BonusListRequestBean bonusListRequestBean) {
        // Yields a list of RedBeanDetailsResponBean from a BonusListRequestBean.
        return mHttpHelper.getWaterDrop(bonusListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> unlockWaterDrop(UnlockWaterDropRequestBean unlockWaterDropRequestBean) {
        // UnlockWaterDropRequestBean is also accepted by addRecordAdvertView further down.
        return mHttpHelper.unlockWaterDrop(unlockWaterDropRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderPayWater(PayInfoRequestBean payInfoRequestBean) {
        // Another PayInfoRequestBean call that yields NewBaseResponse.
        return mHttpHelper.orderPayWater(payInfoRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> starStart() {
        // starStart takes nothing and yields NewBaseResponse, while starGoodList below yields a
        // list of IndexRecommendResponseBean.
        return mHttpHelper.starStart();
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> starGoodList() {
        return mHttpHelper.starGoodList();
    }

    @Override
    public Flowable<MyHttpResponse<List<String>>> getConfigAdviseType() {
        // The payload is a plain list of Strings, as in memberGetProfessionName and
        // memberGetLikeName.
        return mHttpHelper.getConfigAdviseType();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> memberAdvise(FeedBackRequestBean feedBackRequestBean) {
        // Forwards the FeedBackRequestBean.
        return mHttpHelper.memberAdvise(feedBackRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<MessageCenterResponse.ActList>>> messageCenter(MessageRequestBean messageRequestBean) {
        // messageCenter, messageMessageList, messageSetMsgReceive and messageClear all take
        // MessageRequestBean, so one bean type covers the message calls.
        return mHttpHelper.messageCenter(messageRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<MessageDetailsResponse>>> messageMessageList(MessageRequestBean messageRequestBean) {
        return mHttpHelper.messageMessageList(messageRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> messageSetMsgReceive(MessageRequestBean messageRequestBean) {
        return mHttpHelper.messageSetMsgReceive(messageRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<MessageSetResponseBean>> memberMsgReceiveInfo() {
        // The read counterpart of messageSetMsgReceive takes no argument and yields
        // MessageSetResponseBean.
        return mHttpHelper.memberMsgReceiveInfo();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> messageClear(MessageRequestBean messageRequestBean) {
        return mHttpHelper.messageClear(messageRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesInfoBean>> goodWaterIndex() {
        // Takes no arguments and yields RedEnvelopesInfoBean.
        return mHttpHelper.goodWaterIndex();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> addMemberGoodCollect(CollectRequestBean collectRequestBean) {
        // addMemberGoodCollect, both delete calls, getMemberGoodCollectList,
        // addMemberGoodCollectNew, getTbkTpwd and the getGoodSelection calls all accept
        // CollectRequestBean.
        return mHttpHelper.addMemberGoodCollect(collectRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberGoodCollectOne(CollectRequestBean collectRequestBean) {
        // deleteMemberGoodCollectOne and deleteMemberGoodCollect have identical signatures, so
        // only the name decides which helper call runs.
        return mHttpHelper.deleteMemberGoodCollectOne(collectRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberGoodCollect(CollectRequestBean collectRequestBean) {
        return mHttpHelper.deleteMemberGoodCollect(collectRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getConfirmOrder(GooddetailsRequestBean gooddetailsRequestBean) {
        // getConfirmOrder, createRedOrder and checkRedOrder, and their New variants, all take
        // GooddetailsRequestBean.
        return mHttpHelper.getConfirmOrder(gooddetailsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> createRedOrder(GooddetailsRequestBean gooddetailsRequestBean) {
        return mHttpHelper.createRedOrder(gooddetailsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<MyCollectionResponBean>>> getMemberGoodCollectList(CollectRequestBean collectRequestBean) {
        // Yields a list of MyCollectionResponBean.
        return mHttpHelper.getMemberGoodCollectList(collectRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<HotkeywordResponseBean>>> tbkHotKeyword() {
        // Has the same result type as searchHotkeyword.
        return mHttpHelper.tbkHotKeyword();
    }

    @Override
    public Flowable<MyHttpResponse<List<String>>> getLenovoSearch(SearchRequestBean searchRequestBean) {
        // Returns a Flowable of a String list. getTaokeLenovoSearch, just below, returns a raw
        // Call instead.
        return mHttpHelper.getLenovoSearch(searchRequestBean);
    }

    @Override
    public Call<ResponseBody> getTaokeLenovoSearch(String q, String size, String sfactor, String cs) {
        // The only method here that returns a Retrofit Call rather than a Flowable. Nothing runs
        // until the caller invokes execute or enqueue, a Call can be run only once (clone it to
        // retry), and whoever reads the raw ResponseBody must close it. The four Strings are
        // forwarded in the order q, size, sfactor, cs.
        return mHttpHelper.getTaokeLenovoSearch(q, size, sfactor, cs);
    }

    @Override
    public Flowable<MyHttpResponse<IndexResponseBean>> getIndexData() {
        // getIndexData and getRedIndex both yield IndexResponseBean with no argument.
        return mHttpHelper.getIndexData();
    }

    @Override
    public Flowable<MyHttpResponse<HomeRecommendResponseBean>> getIndexRecommend(CouponGoodsRequestBean recommendRequestBean) {
        // getIndexRecommend and getNewIndexRecommend have identical signatures.
        return mHttpHelper.getIndexRecommend(recommendRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getGoodSelectionGoodList(CouponGoodsRequestBean couponGoodsRequestBean) {
        // Maps a CouponGoodsRequestBean to a list of CouponGoodsResponseDetailsBean.
        return mHttpHelper.getGoodSelectionGoodList(couponGoodsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<BrandIndexResponBean>>> getBrandIndexGoodList() {
        // getBrandIndexGoodList returns a list, while getBrandGoodList below returns one
        // BrandIndexResponBean for a BrandSaleRequestBean.
        return mHttpHelper.getBrandIndexGoodList();
    }

    @Override
    public Flowable<MyHttpResponse<BrandIndexResponBean>> getBrandGoodList(BrandSaleRequestBean brandSaleRequestBean) {
        return mHttpHelper.getBrandGoodList(brandSaleRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<FlsahSaleIndexResponBean>> getFlashInfo() {
        // getFlashInfo takes nothing, while getFlashGoodList and openFlashRemind take
        // TaoKeGoodsListRequestBean.
        return mHttpHelper.getFlashInfo();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getFlashGoodList(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean) {
        return mHttpHelper.getFlashGoodList(taoKeGoodsListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> openFlashRemind(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean) {
        return mHttpHelper.openFlashRemind(taoKeGoodsListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<ShoppingIndexResponBean>> getTbkActivityShopping() {
        // Pairs with getTbkActivityShoppingGoodList and getTbkActivityShoppingReward below.
        return mHttpHelper.getTbkActivityShopping();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTbkActivityShoppingGoodList(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean) {
        return mHttpHelper.getTbkActivityShoppingGoodList(taoKeGoodsListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getTbkActivityShoppingReward(RewardRedEnvelopesRequestBean rewardRedEnvelopesRequestBean) {
        // Has the same types as getActivityShoppingReward further down.
        return mHttpHelper.getTbkActivityShoppingReward(rewardRedEnvelopesRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getTbkGoodInfo(RewardRedEnvelopesRequestBean rewardRedEnvelopesRequestBean) {
        // getTbkGoodInfo and getThirdGoodInfo map a RewardRedEnvelopesRequestBean to one
        // CouponGoodsResponseDetailsBean.
        return mHttpHelper.getTbkGoodInfo(rewardRedEnvelopesRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedRnvelopeGoodsResponseDetailsBean>> getShareRandRedRnvelopeGood() {
        // Takes no arguments and yields RedRnvelopeGoodsResponseDetailsBean.
        return mHttpHelper.getShareRandRedRnvelopeGood();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> tbkSearch(GoodCategorySortRequestBean searchRequestBean) {
        // tbkSearch returns a list, while thirdSearch, further down, returns one
        // CouponGoodsResponseDetailsBean from the same request type.
        return mHttpHelper.tbkSearch(searchRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> searchRedGood(GoodCategorySortRequestBean searchRequestBean) {
        // Yields a list of RedEnvelopesGoodsDetailsBean.
        return mHttpHelper.searchRedGood(searchRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getTrendFan() {
        // Each head-info call here (getTrendFan, getDailyBotStyle, getHotSale, getLowPriceIndex)
        // takes no argument and yields TaokeListHeadInfoResponBean, paired with a goods-list call
        // that takes GoodCategorySortRequestBean.
        return mHttpHelper.getTrendFan();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTrendFanGoodList(GoodCategorySortRequestBean goodListRequestBean) {
        return mHttpHelper.getTrendFanGoodList(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getDailyBotStyle() {
        return mHttpHelper.getDailyBotStyle();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getDailyBotStyleGoodList(GoodCategorySortRequestBean goodListRequestBean) {
        // The list version yields a List. The New variant, further down, yields one
        // CouponGoodsResponseDetailsBean.
        return mHttpHelper.getDailyBotStyleGoodList(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getHotSale() {
        return mHttpHelper.getHotSale();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getHotSaleGoodList(GoodCategorySortRequestBean goodListRequestBean) {
        // Likewise for hot sale: this one returns a list, and getHotSaleGoodListNew returns a
        // single bean.
        return mHttpHelper.getHotSaleGoodList(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getLowPriceIndex() {
        return mHttpHelper.getLowPriceIndex();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getLowPriceGoodIndex(GoodCategorySortRequestBean goodListRequestBean) {
        // Likewise for low price: a list here, a single bean from getLowPriceGoodIndexNew.
        return mHttpHelper.getLowPriceGoodIndex(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<TaokeListHeadInfoResponBean>>> getTaobaoCateOne() {
        // Returns a list of TaokeListHeadInfoResponBean, the same shape as getPddGoodsCats.
        return mHttpHelper.getTaobaoCateOne();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTaobaoGoodList(GoodCategorySortRequestBean goodListRequestBean) {
        return mHttpHelper.getTaobaoGoodList(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexRotation>>> getPersonBanner() {
        // getPersonBanner and getRedOrderBanner both yield a list of IndexRotation.
        return mHttpHelper.getPersonBanner();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getTbkOrdeTip() {
        // Takes no arguments and yields NewBaseResponse.
        return mHttpHelper.getTbkOrdeTip();
    }

    @Override
    public Flowable<MyHttpResponse<List<TbkOrderListResponBean>>> getTbkOrderList(GroupOrderListRequestBean groupOrderListRequestBean) {
        // Reuses GroupOrderListRequestBean, which getGroupOrderlist and the oil and phone-charge
        // order lists also take.
        return mHttpHelper.getTbkOrderList(groupOrderListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> tbkAuth2(TbkAuthRequestBean tbkAuthRequestBean) {
        // Forwards the TbkAuthRequestBean.
        return mHttpHelper.tbkAuth2(tbkAuthRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<TbkOrderListResponBean>> getTbkOrderInfo(BaseRequest baseRequest) {
        // getTbkOrderInfo and getTbkOrderBack yield TbkOrderListResponBean, while tbkOrderBack
        // below, with a similar name, yields NewBaseResponse.
        return mHttpHelper.getTbkOrderInfo(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<TbkOrderListResponBean>> getTbkOrderBack(BaseRequest baseRequest) {
        return mHttpHelper.getTbkOrderBack(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> tbkOrderBack(BaseRequest baseRequest) {
        return mHttpHelper.tbkOrderBack(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<TbkTpwdResponse>> getTbkTpwd(CollectRequestBean collectRequestBean) {
        // Yields TbkTpwdResponse from a CollectRequestBean.
        return mHttpHelper.getTbkTpwd(collectRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<GoodPreferredInfo>> getGoodSelectionInfo(CollectRequestBean collectRequestBean) {
        // getGoodSelectionInfo returns the outer GoodPreferredInfo, while getGoodSelectionOrder
        // below returns a list of its nested Message type.
        return mHttpHelper.getGoodSelectionInfo(collectRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<GoodPreferredInfo.Message>>> getGoodSelectionOrder(CollectRequestBean collectRequestBean) {
        return mHttpHelper.getGoodSelectionOrder(collectRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> shareRedEnvelope() {
        // Takes no arguments and yields NewBaseResponse.
        return mHttpHelper.shareRedEnvelope();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getRedRecommend(GoodCategorySortRequestBean goodListRequestBean) {
        // getRedRecommend and getRedRedRecommend have identical signatures.
        return mHttpHelper.getRedRecommend(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexRotation>>> getRedOrderBanner() {
        return mHttpHelper.getRedOrderBanner();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTbkRecommend(TaoKeGoodsListRequestBean goodListRequestBean) {
        // Returns a list. getTbkRecommendNew, further down, returns a single
        // CouponGoodsResponseDetailsBean.
        return mHttpHelper.getTbkRecommend(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsTurnChain>> getIdPrivilege(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean) {
        // getIdPrivilege and getIdPrivilegeNew both map a TaoKeGoodsListRequestBean to
        // CouponGoodsTurnChain.
        return mHttpHelper.getIdPrivilege(taoKeGoodsListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getUnreadMessageCount() {
        // The count arrives inside NewBaseResponse and is not unwrapped here.
        return mHttpHelper.getUnreadMessageCount();
    }

    @Override
    public Flowable<MyHttpResponse<AgentAreaBean>> getAreaAgentData() {
        // getAreaAgentData takes nothing and yields AgentAreaBean, while getAreaAgentList yields
        // RedBeanDetailsResponBean from a BaseRequest.
        return mHttpHelper.getAreaAgentData();
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getAreaAgentList(BaseRequest baseRequest) {
        return mHttpHelper.getAreaAgentList(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> checkRedOrder(GooddetailsRequestBean gooddetailsRequestBean) {
        // Has the same request type as createRedOrder.
        return mHttpHelper.checkRedOrder(gooddetailsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> realNameCertification(RealnameCertificationRequestBean certificationRequestBean) {
        // realNameCertification posts the bean, and getRealNameCertificationInfo below reads back
        // RealNameCertificationResponBean.
        return mHttpHelper.realNameCertification(certificationRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RealNameCertificationResponBean>> getRealNameCertificationInfo() {
        return mHttpHelper.getRealNameCertificationInfo();
    }

    @Override
    public Flowable<MyHttpResponse<RedPackageTaskResponBean>> getLockRedTask() {
        // Takes no arguments and yields RedPackageTaskResponBean.
        return mHttpHelper.getLockRedTask();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> addRecordAdvertView(UnlockWaterDropRequestBean unlockWaterDropRequestBean) {
        // Shares UnlockWaterDropRequestBean with unlockWaterDrop.
        return mHttpHelper.addRecordAdvertView(unlockWaterDropRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> stathopping(BaseRequest baseRequest) {
        // Forwards a BaseRequest and yields NewBaseResponse.
        return mHttpHelper.stathopping(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getMorePurchase() {
        // The five head-info calls here take no argument and yield TaokeListHeadInfoResponBean.
        // Each has a goods-list partner below that returns a single CouponGoodsResponseDetailsBean
        // rather than a list.
        return mHttpHelper.getMorePurchase();
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getEpidemicPrefecture() {
        return mHttpHelper.getEpidemicPrefecture();
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getNationalStrike() {
        return mHttpHelper.getNationalStrike();
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getBroupSubsidy() {
        return mHttpHelper.getBroupSubsidy();
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getBillionAllowance() {
        return mHttpHelper.getBillionAllowance();
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getMorePurchaseGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean) {
        // The partner calls all take GoodCategorySortRequestBean and have identical signatures, so
        // only the method name selects the section.
        return mHttpHelper.getMorePurchaseGoodList(goodCategorySortRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getEpidemicPrefectureGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean) {
        return mHttpHelper.getEpidemicPrefectureGoodList(goodCategorySortRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getNationalStrikeGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean) {
        return mHttpHelper.getNationalStrikeGoodList(goodCategorySortRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getBroupSubsidyGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean) {
        return mHttpHelper.getBroupSubsidyGoodList(goodCategorySortRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getBillionAllowanceGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean) {
        return mHttpHelper.getBillionAllowanceGoodList(goodCategorySortRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getDailyBotStyleGoodListNew(GoodCategorySortRequestBean goodListRequestBean) {
        // The New variants return one CouponGoodsResponseDetailsBean, whereas the older names
        // return a list.
        return mHttpHelper.getDailyBotStyleGoodListNew(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getHotSaleGoodListNew(GoodCategorySortRequestBean goodListRequestBean) {
        return mHttpHelper.getHotSaleGoodListNew(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getLowPriceGoodIndexNew(GoodCategorySortRequestBean goodListRequestBean) {
        return mHttpHelper.getLowPriceGoodIndexNew(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<HomeRecommendResponseBean>> getNewIndexRecommend(CouponGoodsRequestBean couponGoodsRequestBean) {
        // Has the same signature as getIndexRecommend.
        return mHttpHelper.getNewIndexRecommend(couponGoodsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsTurnChain>> getIdPrivilegeNew(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean) {
        return mHttpHelper.getIdPrivilegeNew(taoKeGoodsListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getThirdGoodInfo(RewardRedEnvelopesRequestBean rewardRedEnvelopesRequestBean) {
        // Has the same types as getTbkGoodInfo.
        return mHttpHelper.getThirdGoodInfo(rewardRedEnvelopesRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getTbkRecommendNew(TaoKeGoodsListRequestBean goodListRequestBean) {
        // Returns a single bean, unlike getTbkRecommend.
        return mHttpHelper.getTbkRecommendNew(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getActivityShoppingReward(RewardRedEnvelopesRequestBean rewardRedEnvelopesRequestBean) {
        // Has the same types as getTbkActivityShoppingReward.
        return mHttpHelper.getActivityShoppingReward(rewardRedEnvelopesRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> thirdSearch(GoodCategorySortRequestBean goodCategorySortRequestBean) {
        // Returns a single bean, unlike tbkSearch.
        return mHttpHelper.thirdSearch(goodCategorySortRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<TaokeListHeadInfoResponBean>>> getPddGoodsCats() {
        // getPddGoodsCats takes nothing, while getPddGoodList below takes
        // GoodCategorySortRequestBean.
        return mHttpHelper.getPddGoodsCats();
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getPddGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean) {
        return mHttpHelper.getPddGoodList(goodCategorySortRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsTurnChain>> ceatePddTglink() {
        // ceatePddTglink and checkPddAuth both take no argument and yield CouponGoodsTurnChain.
        // The first name is spelled as shown.
        return mHttpHelper.ceatePddTglink();
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsTurnChain>> checkPddAuth() {
        return mHttpHelper.checkPddAuth();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> addMemberGoodCollectNew(CollectRequestBean collectRequestBean) {
        // Has the same signature as addMemberGoodCollect.
        return mHttpHelper.addMemberGoodCollectNew(collectRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getOrderIndex() {
        // Takes no arguments and yields NewBaseResponse.
        return mHttpHelper.getOrderIndex();
    }

    @Override
    public Flowable<MyHttpResponse<EPasswordResponBean>> superSearch(BaseRequest baseRequest) {
        // Maps a BaseRequest to EPasswordResponBean.
        return mHttpHelper.superSearch(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<IndexResponseBean>> getRedIndex() {
        return mHttpHelper.getRedIndex();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getRedRedRecommend(GoodCategorySortRequestBean goodListRequestBean) {
        return mHttpHelper.getRedRedRecommend(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getNewPeople() {
        // getNewPeople and getHotRecommend take nothing and yield TaokeListHeadInfoResponBean.
        // Their list partners below return a list of RedEnvelopesGoodsDetailsBean.
        return mHttpHelper.getNewPeople();
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getHotRecommend() {
        return mHttpHelper.getHotRecommend();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getNewPeopleGoodList(GoodCategorySortRequestBean goodListRequestBean) {
        return mHttpHelper.getNewPeopleGoodList(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getHotRecommendGoodList(GoodCategorySortRequestBean goodListRequestBean) {
        return mHttpHelper.getHotRecommendGoodList(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getRedGoodInfoNew(GooddetailsRequestBean gooddetailsRequestBean) {
        // getRedGoodInfoNew, checkRedOrderNew and createRedOrderNew take GooddetailsRequestBean,
        // like their names without New.
        return mHttpHelper.getRedGoodInfoNew(gooddetailsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> checkRedOrderNew(GooddetailsRequestBean gooddetailsRequestBean) {
        return mHttpHelper.checkRedOrderNew(gooddetailsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> createRedOrderNew(GooddetailsRequestBean gooddetailsRequestBean) {
        return mHttpHelper.createRedOrderNew(gooddetailsRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getTodayShoppingRed() {
        // Takes no arguments and yields NewBaseResponse.
        return mHttpHelper.getTodayShoppingRed();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> shoppingTiming(TaoKeGoodsListRequestBean baseRequest) {
        // The parameter is named baseRequest but typed TaoKeGoodsListRequestBean.
        return mHttpHelper.shoppingTiming(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> recordBehaviorDetail(BaseRequest baseRequest) {
        // recordBehaviorDetail and shareGoods both forward a BaseRequest.
        return mHttpHelper.recordBehaviorDetail(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> shareGoods(BaseRequest baseRequest) {
        return mHttpHelper.shareGoods(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> cancellationMember() {
        // Takes no arguments. Whatever identifies the member is up to the helper.
        return mHttpHelper.cancellationMember();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberAddress(AddressRequestBean addressRequestBean) {
        // deleteMemberAddress and editMemberAddressDefault take AddressRequestBean, like the other
        // address calls.
        return mHttpHelper.deleteMemberAddress(addressRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> editMemberAddressDefault(AddressRequestBean addressRequestBean) {
        return mHttpHelper.editMemberAddressDefault(addressRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexCategoryResponseBean>>> getCategory() {
        // Has the same result type as indexCategory.
        return mHttpHelper.getCategory();
    }

    @Override
    public Flowable<MyHttpResponse<TelephoneChargesResponBean>> getHuafeiConfig() {
        // getHuafeiConfig and getMobileHomeLocation both yield TelephoneChargesResponBean. The
        // second takes a TelephoneChargesRequestBean.
        return mHttpHelper.getHuafeiConfig();
    }

    @Override
    public Flowable<MyHttpResponse<TelephoneChargesResponBean>> getMobileHomeLocation(TelephoneChargesRequestBean telephoneChargesRequestBean) {
        return mHttpHelper.getMobileHomeLocation(telephoneChargesRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> createWeikeMobileOrder(TelephoneChargesRequestBean telephoneChargesRequestBean) {
        // createWeikeMobileOrder takes TelephoneChargesRequestBean, while queryWeikeMobileOrder
        // below takes PayInfoRequestBean.
        return mHttpHelper.createWeikeMobileOrder(telephoneChargesRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> queryWeikeMobileOrder(PayInfoRequestBean baseRequest) {
        return mHttpHelper.queryWeikeMobileOrder(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<String>> getOilCardUrl() {
        // The payload is a bare String inside MyHttpResponse.
        return mHttpHelper.getOilCardUrl();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> createOilRder(OilRderRequestBean oilRderRequestBean) {
        // createOilRder and getAgainOilOrder share OilRderRequestBean.
        return mHttpHelper.createOilRder(oilRderRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getAgainOilOrder(OilRderRequestBean baseRequest) {
        return mHttpHelper.getAgainOilOrder(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getOilHint() {
        // getOilHint and getTip take nothing and yield NewBaseResponse.
        return mHttpHelper.getOilHint();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getTip() {
        return mHttpHelper.getTip();
    }

    @Override
    public Flowable<MyHttpResponse<List<ThirdServicesOrderListResponBean>>> getMyOilOrderList(GroupOrderListRequestBean groupOrderListRequestBean) {
        // getMyOilOrderList and getHuafeiOrderList have identical signatures and return lists of
        // ThirdServicesOrderListResponBean.
        return mHttpHelper.getMyOilOrderList(groupOrderListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<ThirdServicesOrderListResponBean>>> getHuafeiOrderList(GroupOrderListRequestBean groupOrderListRequestBean) {
        return mHttpHelper.getHuafeiOrderList(groupOrderListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<ThirdServicesOrderListResponBean>> getHuafeiOrderInfo(BaseRequest baseRequest) {
        // Returns one ThirdServicesOrderListResponBean from a BaseRequest.
        return mHttpHelper.getHuafeiOrderInfo(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getRecordRedEnvelopeListNew(BaseRequest baseRequest) {
        // Returns one RedBeanDetailsResponBean, while getRecordRedEnvelopeList, further down,
        // returns a list from the same request type.
        return mHttpHelper.getRecordRedEnvelopeListNew(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> deleteThirdOrder(ConfirmReceiveRequestBean confirmReceiveRequestBean) {
        // Shares ConfirmReceiveRequestBean with the order-handling calls.
        return mHttpHelper.deleteThirdOrder(confirmReceiveRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<LoginResponBean>> oldBindMobile(RegistRequestBean registRequestBean) {
        // Takes RegistRequestBean and yields LoginResponBean.
        return mHttpHelper.oldBindMobile(registRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<EarningsInfoBean>> getNewOtherData() {
        // getNewOtherData takes nothing and yields EarningsInfoBean, while getNewOtherList yields
        // RedBeanDetailsResponBean.
        return mHttpHelper.getNewOtherData();
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getNewOtherList(BaseRequest baseRequest) {
        return mHttpHelper.getNewOtherList(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getCanIchange(GoodCategorySortRequestBean goodListRequestBean) {
        // Yields a list of RedEnvelopesGoodsDetailsBean.
        return mHttpHelper.getCanIchange(goodListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<MyStoreBean>> getClaimStoreList() {
        // getClaimStoreList takes nothing and yields one MyStoreBean. The store calls below take
        // MyStoreRequestBean.
        return mHttpHelper.getClaimStoreList();
    }

    @Override
    public Flowable<MyHttpResponse<MyStoreDetailsBean>> getStoreInfo(MyStoreRequestBean myStoreRequestBean) {
        return mHttpHelper.getStoreInfo(myStoreRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getClaimStoreFundList(MyStoreRequestBean myStoreRequestBean) {
        return mHttpHelper.getClaimStoreFundList(myStoreRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<MyStoreBean>>> getResetStoreList(MyStoreRequestBean myStoreRequestBean) {
        // Returns a list of MyStoreBean, unlike getClaimStoreList.
        return mHttpHelper.getResetStoreList(myStoreRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> resetSelectStore(MyStoreRequestBean myStoreRequestBean) {
        return mHttpHelper.resetSelectStore(myStoreRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> indexCommon() {
        // Takes no arguments and yields NewBaseResponse.
        return mHttpHelper.indexCommon();
    }

    @Override
    public Flowable<MyHttpResponse<IndexRecommendResponseBean>> indexGetIndexGroupGood() {
        // Returns one IndexRecommendResponseBean, not the list that indexRecommend returns.
        return mHttpHelper.indexGetIndexGroupGood();
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getIntegralProfitList(BonusListRequestBean bonusListRequestBean) {
        // Returns a single RedBeanDetailsResponBean from a BonusListRequestBean.
        return mHttpHelper.getIntegralProfitList(bonusListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getStockDetail() {
        // getStockDetail takes nothing, while getStockPofitList below returns a list. The name is
        // spelled as shown.
        return mHttpHelper.getStockDetail();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getStockPofitList(BonusListRequestBean bonusListRequestBean) {
        return mHttpHelper.getStockPofitList(bonusListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> getGoodByCategoryId(GoodCategorySortRequestBean goodCategorySortRequestBean) {
        // Maps a GoodCategorySortRequestBean to a list of IndexRecommendResponseBean.
        return mHttpHelper.getGoodByCategoryId(goodCategorySortRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getWaterGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean) {
        // Yields a list of RedEnvelopesGoodsDetailsBean.
        return mHttpHelper.getWaterGoodList(goodCategorySortRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RsaInfoCbean>> startAppConfig(BaseRequest baseRequest) {
        // Has the same types as getRasdemo.
        return mHttpHelper.startAppConfig(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<LoginResponBean>> memberWechatLogin(LoginRequestBean loginRequestBean) {
        // memberWechatLogin and memberCheckSmsCode take LoginRequestBean and yield
        // LoginResponBean.
        return mHttpHelper.memberWechatLogin(loginRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<SmsCodeResponseBean>> memberGetSmsCode(SmsCodeRequestBean loginRequestBean) {
        // The parameter is named loginRequestBean but typed SmsCodeRequestBean.
        return mHttpHelper.memberGetSmsCode(loginRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<LoginResponBean>> memberCheckSmsCode(LoginRequestBean loginRequestBean) {
        return mHttpHelper.memberCheckSmsCode(loginRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<InvitetionInfoBean>> memberGetInvitation(InvitetionRequestBean invitetionRequestBean) {
        return mHttpHelper.memberGetInvitation(invitetionRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<LoginResponBean>> memberRegister(RegistRequestBean registRequestBean) {
        // Takes the same request type as register but yields LoginResponBean.
        return mHttpHelper.memberRegister(registRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> memberLoginOut(RegisterIdRequestBean registerIdRequestBean) {
        // Takes RegisterIdRequestBean, like pushBindRegisterId. This method does not clear the
        // stored token; that goes through setToken.
        return mHttpHelper.memberLoginOut(registerIdRequestBean);
    }

    /**
     * 获取会员信息
     * @return
     */
    @Override
    public Flowable<MyHttpResponse<MemberMyResponseBean>> memberGetMemberInfo() {
        return mHttpHelper.memberGetMemberInfo();
    }

    @Override
    public Flowable<MyHttpResponse<SettingResponseBean>> memberGetMemberData() {
        // Has the same result type as getSetting.
        return mHttpHelper.memberGetMemberData();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> memberEditMember(MemberbaseRequestBean memberbaseRequestBean) {
        // Has the same request type as setMemberbase.
        return mHttpHelper.memberEditMember(memberbaseRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> memberSetMemberPrivacy(MemberPrivateSettingRequestBean memberPrivateSettingRequestBean) {
        // Forwards the MemberPrivateSettingRequestBean.
        return mHttpHelper.memberSetMemberPrivacy(memberPrivateSettingRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<String>>> memberGetProfessionName() {
        // memberGetProfessionName and memberGetLikeName both yield a list of Strings with no
        // argument.
        return mHttpHelper.memberGetProfessionName();
    }

    @Override
    public Flowable<MyHttpResponse<List<String>>> memberGetLikeName() {
        return mHttpHelper.memberGetLikeName();
    }

    @Override
    public Flowable<MyHttpResponse<RedPackageResponBean>> getMemberRedEnvelope() {
        // Takes no arguments and yields RedPackageResponBean.
        return mHttpHelper.getMemberRedEnvelope();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getRecordRedEnvelopeList(BaseRequest baseRequest) {
        // Returns a list, unlike getRecordRedEnvelopeListNew.
        return mHttpHelper.getRecordRedEnvelopeList(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> exchangeRedEnvelope(ExchangeRedPackageRequest baseRequest) {
        // Takes ExchangeRedPackageRequest, a type used by no other method here.
        return mHttpHelper.exchangeRedEnvelope(baseRequest);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getMemberStockList(BonusListRequestBean bonusListRequestBean) {
        // Another BonusListRequestBean list call.
        return mHttpHelper.getMemberStockList(bonusListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> editFansRemark(MyTeamListRequestBean myTeamListRequestBean) {
        // editFansRemark, getFansReport and getFansinfo share MyTeamListRequestBean with
        // getMyteamList.
        return mHttpHelper.editFansRemark(myTeamListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<TeamInfoResponBean>>> getFansReport(MyTeamListRequestBean myTeamListRequestBean) {
        // Returns a list of TeamInfoResponBean, while getFansinfo below returns one.
        return mHttpHelper.getFansReport(myTeamListRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<TeamInfoResponBean>> getFansinfo(MyTeamListRequestBean myTeamListRequestBean) {
        return mHttpHelper.getFansinfo(myTeamListRequestBean);
    }

    @Override
    public boolean getNoImageState() {
        // Preference reads return plain values rather than a Flowable, so they run on the calling
        // thread and take as long as the helper takes.
        return mPreferencesHelper.getNoImageState();
    }

    @Override
    public String getToken() {
        // The token String passes straight through. This class keeps no copy, so a later getToken
        // returns whatever the preferences helper stored.
        return mPreferencesHelper.getToken();
    }

    @Override
    public void setToken(String userToken) {
        // Forwards the token with no null or empty check.
        mPreferencesHelper.setToken(userToken);
    }

    @Override
    public boolean getIsAccepAgreement() {
        // setIsAccepAgreement and getIsAccepAgreement form a pair. The spelling must match the
        // interface exactly.
        return mPreferencesHelper.getIsAccepAgreement();
    }

    @Override
    public void setIsAccepAgreement(boolean isAccepAgreement) {
        mPreferencesHelper.setIsAccepAgreement(isAccepAgreement);
    }

    @Override
    public boolean getIsFirst() {
        // getIsFirst and setIsFirst pass the boolean through unchanged.
        return mPreferencesHelper.getIsFirst();
    }

    @Override
    public void setIsFirst(boolean isFirst) {
        mPreferencesHelper.setIsFirst(isFirst);
    }

    @Override
    public void setIsAlias(boolean isAlias) {
        // setIsAlias comes before its getter in source order. Order of declaration has no effect
        // in Java.
        mPreferencesHelper.setIsAlias(isAlias);
    }

    @Override
    public boolean getIsAlias() {
        return mPreferencesHelper.getIsAlias();
    }

    @Override
    public void setAlertShowCount(int alertShowCount) {
        // The count is an int and the time value a long. This class does no arithmetic on either,
        // so any limit or interval check belongs to the callers.
        mPreferencesHelper.setAlertShowCount(alertShowCount);
    }

    @Override
    public int getAlertShowCount() {
        return mPreferencesHelper.getAlertShowCount();
    }

    @Override
    public void setAlertShowMills(long alertShowMills) {
        // The long passes through without narrowing.
        mPreferencesHelper.setAlertShowMills(alertShowMills);
    }

    @Override
    public long getAlertShowMills() {
        return mPreferencesHelper.getAlertShowMills();
    }

    @Override
    public void saveUdid(String udId) {
        // saveUdid and getUdid pass the String through unchanged.
        mPreferencesHelper.saveUdid(udId);

    }

    @Override
    public String getUdid() {
        return mPreferencesHelper.getUdid();
    }

    @Override
    public void saveHistoryWord(String historyid) {
        // Each history value is a single String. Joining or splitting several words is done
        // outside this class.
        mPreferencesHelper.saveHistoryWord(historyid);
    }

    @Override
    public String getHistoryWord() {
        return mPreferencesHelper.getHistoryWord();
    }

    @Override
    public void saveRedEnvelopesHistoryWord(String packageHistoryid) {
        // Uses different helper methods from saveHistoryWord and getHistoryWord.
        mPreferencesHelper.saveRedEnvelopesHistoryWord(packageHistoryid);
    }

    @Override
    public String getRedEnvelopesHistoryWord() {
        return mPreferencesHelper.getRedEnvelopesHistoryWord();
    }

    @Override
    public void saveKey(String key) {
        // saveKey and getKey forward the String with no transformation.
        mPreferencesHelper.saveKey(key);
    }

    @Override
    public String getKey() {
        return mPreferencesHelper.getKey();
    }

    @Override
    public void saveCurrentAddress(String currentAddress) {
        // Address names and codes are saved through separate methods, so updating a province name
        // does not touch the province code. Callers that change one should also update the other
        // to keep them in step.
        mPreferencesHelper.saveCurrentAddress(currentAddress);
    }

    @Override
    public String getCurrentAddress() {
        return mPreferencesHelper.getCurrentAddress();
    }

    @Override
    public void saveCurrentProvince(String currentProvince) {
        // Province, city and district each have a name setter here and a code setter further down.
        mPreferencesHelper.saveCurrentProvince(currentProvince);
    }

    @Override
    public String getCurrentProvince() {
        return mPreferencesHelper.getCurrentProvince();
    }

    @Override
    public void saveCurrentCity(String currentCity) {
        mPreferencesHelper.saveCurrentCity(currentCity);
    }

    @Override
    public String getCurrentCity() {
        return mPreferencesHelper.getCurrentCity();
    }

    @Override
    public void saveCurrentDistrict(String currentDistrict) {
        mPreferencesHelper.saveCurrentDistrict(currentDistrict);
    }

    @Override
    public String getCurrentDistrict() {
        return mPreferencesHelper.getCurrentDistrict();
    }

    @Override
    public void saveProvinceCode(String currentProvinceCode) {
        // The code methods start here and mirror the name methods above.
        mPreferencesHelper.saveProvinceCode(currentProvinceCode);
    }

    @Override
    public String getProvinceCode() {
        return mPreferencesHelper.getProvinceCode();
    }

    @Override
    public void saveCityCode(String currentCityCode) {
        mPreferencesHelper.saveCityCode(currentCityCode);
    }

    @Override
    public String getCityCode() {
        return mPreferencesHelper.getCityCode();
    }

    @Override
    public void saveDistrictCode(String currentDistrictCode) {
        mPreferencesHelper.saveDistrictCode(currentDistrictCode);
    }

    @Override
    public String getDistrictCode() {
        return mPreferencesHelper.getDistrictCode();
    }

    @Override
    public void saveSelectedAddress(String selectedAddress) {
        // The selected address text and its id are also saved separately, so both setters must be
        // called to keep them consistent.
        mPreferencesHelper.saveSelectedAddress(selectedAddress);
    }

    @Override
    public String getSelectedAddress() {
        return mPreferencesHelper.getSelectedAddress();
    }

    @Override
    public void saveSelectedAddressId(String selectedAddressId) {
        mPreferencesHelper.saveSelectedAddressId(selectedAddressId);
    }

    @Override
    public String getSelectedAddressId() {
        return mPreferencesHelper.getSelectedAddressId();
    }

    @Override
    public void saveTeamLeaderAreaHistoryWord(String userId) {
        // The parameter is named userId but goes to saveTeamLeaderAreaHistoryWord unchanged. Read
        // it back with getTeamLeaderAreaHistoryWord.
        mPreferencesHelper.saveTeamLeaderAreaHistoryWord(userId);
    }

    @Override
    public String getTeamLeaderAreaHistoryWord() {
        return mPreferencesHelper.getTeamLeaderAreaHistoryWord();
    }

    @Override
    public boolean getIsFirstNotice() {
        // getIsFirstNotice and setIsFirstNotice pass the boolean through.
        return mPreferencesHelper.getIsFirstNotice();
    }

    @Override
    public void setIsFirstNotice(boolean isFirstNotice) {
        mPreferencesHelper.setIsFirstNotice(isFirstNotice);
    }

    @Override
    public String getStsServer() {
        // The String is stored and read through the preferences helper like any other value.
        return mPreferencesHelper.getStsServer();
    }

    @Override
    public void setStsServer(String stsServer) {
        mPreferencesHelper.setStsServer(stsServer);
    }

    @Override
    public boolean getIsShowAlertPopup() {
        return mPreferencesHelper.getIsShowAlertPopup();
    }

    @Override
    public void setIsShowAlertPopup(boolean isFirstNotice) {
        // The parameter is named isFirstNotice, but the value goes to setIsShowAlertPopup. The
        // name is only a label.
        mPreferencesHelper.setIsShowAlertPopup(isFirstNotice);
    }

    @Override
    public boolean getIsVersion() {
        return mPreferencesHelper.getIsVersion();
    }

    @Override
    public void setIsVersion(boolean isFirstNotice) {
        // Here too a parameter named isFirstNotice goes to setIsVersion.
        mPreferencesHelper.setIsVersion(isFirstNotice);
    }

    @Override
    public boolean getLocationPermissions() {
        // The boolean passes through. This class does not query the platform permission state
        // itself.
        return mPreferencesHelper.getLocationPermissions();
    }

    @Override
    public void setLocationPermissions(boolean open) {
        mPreferencesHelper.setLocationPermissions(open);
    }

    @Override
    public String getLocalUserInfo() {
        // getLocalUserInfo and setLocalUserInfo store a single String, separate from the
        // UserInfoResponBean handled by the database methods below.
        return mPreferencesHelper.getLocalUserInfo();
    }

    @Override
    public void setLocalUserInfo(String string) {
        mPreferencesHelper.setLocalUserInfo(string);
    }

    /****** DBHelper *********/

    @Override
    public void insertUserInfoResponBean(UserInfoResponBean responEntity) {
        // Takes the same UserInfoResponBean type that getUserInfo delivers, so a fetched payload
        // can be stored here once it has been taken out of its MyHttpResponse wrapper.
        mDbHelper.insertUserInfoResponBean(responEntity);
    }

    @Override
    public void deleteUserInfoResponBean() {
        // Takes no argument. The delete call is passed straight to the database helper.
        mDbHelper.deleteUserInfoResponBean();
    }

    @Override
    public UserInfoResponBean getUserInfoResponBean() {
        // Returns whatever the database helper yields, with no fallback added here, so a missing
        // record reaches the caller in whatever form the helper chooses.
        return mDbHelper.getUserInfoResponBean();
    }


}
