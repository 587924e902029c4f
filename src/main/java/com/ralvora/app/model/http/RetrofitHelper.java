/*
 * Routes each network call declared by HttpHelper to one of three injected API interfaces and
 * returns that interface's result unchanged. Calls from phoneBind through getAppErrorInfo go to
 * the first service and mostly take loose strings and ints. From getRasdemo onward, calls go to
 * the second service and mostly take request beans. The keyword-suggestion call
 * getTaokeLenovoSearch alone uses the third service. No method transforms arguments, adds RxJava
 * operators or caches anything, so subscribing, threading, error handling and unwrapping
 * MyHttpResponse are all left to the caller.
 */
package com.ralvora.app.model.http;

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
import com.ralvora.app.model.http.api.MyTestApis;
import com.ralvora.app.model.http.api.NewApis;
import com.ralvora.app.model.http.api.TaoKeApis;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.model.http.response.MyHttpResponse;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.lljjcoder.bean.AddressListBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 对数据处理的切入点
 */
public class RetrofitHelper implements HttpHelper {
    /**
     * Backs every forwarding method from phoneBind down to getAppErrorInfo. Most of those pass
     * scalar arguments positionally rather than a request bean, so argument order at the call site
     * must match the interface's parameter order exactly.
     */
    private MyTestApis mMyTestApis;
    /**
     * Backs every method from getRasdemo to the end of the class except getTaokeLenovoSearch. Its
     * calls mostly take one request bean, or no argument at all.
     */
    private NewApis mNewApiService;
    /**
     * Used by exactly one method, getTaokeLenovoSearch, which is also the only method here that
     * returns a Retrofit Call instead of a Flowable.
     */
    private TaoKeApis mTaoKeApisService;

    @Inject
    public RetrofitHelper(MyTestApis mMyTestApis, NewApis mNewApiService, TaoKeApis mTaoKeApisService) {
        this.mMyTestApis = mMyTestApis;
        this.mNewApiService = mNewApiService;
        this.mTaoKeApisService = mTaoKeApisService;
    }

    /**
     * Opens the block served by mMyTestApis. The bean is passed by reference without being read or
     * validated, and the Flowable returned is the interface's own instance. Nothing here
     * subscribes, so subscribing, threading and retry are the caller's concern.
     */
    @Override
    public Flowable<MyHttpResponse<PhoneRegistbindResponBean>> phoneBind(PhoneRegistbindRequestBean mBasebean) {
        return mMyTestApis.phoneBind(mBasebean);
    }

    /**
     * Takes no arguments, so any user identification has to come from how the interface or its
     * HTTP client is set up, not from this call.
     */
    @Override
    public Flowable<MyHttpResponse<UserInfoResponBean>> getUserInfo() {
        return mMyTestApis.getUserInfo();
    }

    /**
     * The index is forwarded as-is with no paging arithmetic. A caller passing 1 sends 1, and any
     * zero-based or one-based convention is decided by the caller and the interface.
     */
    @Override
    public Flowable<MyHttpResponse<List<MailShopResponBean>>> getTbyoulike(int index) {
        return mMyTestApis.getTbyoulike(index);
    }

    /**
     * Unlike its neighbours on this service, this takes the generic BaseRequest, so any
     * BaseRequest subtype the interface accepts can be passed through.
     */
    @Override
    public Flowable<MyHttpResponse<PintuanCategoryTooBean>> getPticatesToo(BaseRequest mBasebean) {
        return mMyTestApis.getPticatesToo(mBasebean);
    }


    /**
     * The four filters go through in the same positional order. Sort, categoryId and name are all
     * String, so swapping two of them at a call site still compiles and silently sends the wrong
     * filter. Null values are passed on untouched.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtihotGoodsList(int currentPage, String sort, String categoryId, String name) {
        return mMyTestApis.getPtihotGoodsList(currentPage, sort, categoryId, name);
    }

    /**
     * Add and edit (next method) take the same AddressRequestBean and return the same
     * AddressListResponBean wrapper; only the interface method chosen differs. The second
     * service's addressAdd and modifyAddress return NewBaseResponse for the same bean type.
     */
    @Override
    public Flowable<MyHttpResponse<AddressListResponBean>> addPtiaddress(AddressRequestBean mBasebean) {
        return mMyTestApis.addPtiaddress(mBasebean);
    }

    /**
     * Forwards to the edit variant. Any field that tells the backend which address to change has
     * to be set inside the bean, because no separate id parameter exists.
     */
    @Override
    public Flowable<MyHttpResponse<AddressListResponBean>> addPtiaddressEdit(AddressRequestBean mBasebean) {
        return mMyTestApis.addPtiaddressEdit(mBasebean);
    }


    /**
     * The public name ends in "All", but the call goes to an interface method spelled
     * getPticatesll. Renaming either side has to keep this one-to-one mapping by hand, because the
     * names do not match.
     */
    @Override
    public Flowable<MyHttpResponse<List<PintuanClassifyResponBean>>> getPticatesAll() {
        return mMyTestApis.getPticatesll();
    }

    /**
     * Returns the same list type as getPticatesAll, so callers can reuse one parser for both. The
     * two are told apart only by which interface method is invoked.
     */
    @Override
    public Flowable<MyHttpResponse<List<PintuanClassifyResponBean>>> getPticateslist() {
        return mMyTestApis.getPticateslist();
    }

    /**
     * Paging value passed unchanged as the only argument; no sort or filter is available on this
     * call.
     */
    @Override
    public Flowable<MyHttpResponse<List<MailShopResponBean>>> tbGoodsgao(int currentPage) {
        return mMyTestApis.tbGoodsgao(currentPage);
    }


    /**
     * The bean form of the group-buy search. It returns a list, whereas getPintuansearch below
     * takes five scalars and returns a single RedEnvelopesGoodsResponBean, so the two are not
     * interchangeable at call sites.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtisearch(PintuanSearchRequestBean mBasebean) {
        return mMyTestApis.getPtisearch(mBasebean);
    }

    /**
     * No parameters; scoping the address list to a user relies on whatever the interface and its
     * client attach.
     */
    @Override
    public Flowable<MyHttpResponse<List<AddressListResponBean>>> getPtiaddresslist() {
        return mMyTestApis.getPtiaddresslist();
    }

    /**
     * Address_id is the fifth positional String. Its value, including null, reaches the interface
     * exactly as given, and the single-object result differs from the list-returning searches next
     * to it.
     */
    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getPintuansearch(int currentPage, String sort, String categoryId, String name, String address_id) {
        return mMyTestApis.getPintuansearch(currentPage, sort, categoryId, name, address_id);
    }

    /**
     * Both password strings are forwarded without being compared or trimmed. Nothing here rejects
     * paypwd and paypwd2 when they differ, so any matching rule has to be applied before this call
     * or by the backend.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> setPaypwd(String paypwd, String paypwd2) {
        return mMyTestApis.setPaypwd(paypwd, paypwd2);
    }

    /**
     * Same five-parameter shape as getPintuansearch but returns a list. The order is page, sort,
     * category, name, address.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPticateGoodsList(int currentPage, String sort, String categoryId, String name, String address_id) {
        return mMyTestApis.getPticateGoodsList(currentPage, sort, categoryId, name, address_id);
    }


    /**
     * Signature and result type are identical to getPticateGoodsList. The only difference is the
     * interface method it reaches, so picking the wrong one of the pair would compile without
     * complaint.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPticateOneGoodsList(int currentPage, String sort, String categoryId, String name, String address_id) {
        return mMyTestApis.getPticateOneGoodsList(currentPage, sort, categoryId, name, address_id);
    }


    /**
     * GoodsId is an int here, while most goods calls on this service take goodsId as a String.
     * Callers holding a String id must parse it first, and a non-numeric id would fail in that
     * conversion before this method is reached.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> deletePtngoodsList(int goodsId) {
        return mMyTestApis.deletePtngoodsList(goodsId);
    }

    /**
     * The String goodsId is passed unchanged. No numeric check happens, so an empty string reaches
     * the interface as is.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptigetIdentity(String goodsId) {
        return mMyTestApis.ptigetIdentity(goodsId);
    }

    /**
     * TotalPrice travels as a String, so no rounding or decimal formatting happens here. For
     * example, "12.50" is sent exactly as written rather than being converted to a number.
     */
    @Override
    public Flowable<MyHttpResponse<AddressListResponBean>> pticonfirmationOrder(String goodsId, String identity, String totalPrice) {
        return mMyTestApis.pticonfirmationOrder(goodsId, identity, totalPrice);
    }

    /**
     * Seven String arguments in fixed order: goods, identity, price, quantity, address,
     * self-pickup flag, remark. Quantity and the self-pickup flag are also strings, so their
     * encoding is set entirely by the caller.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptistarGroup(String goodsId, String identity, String totalPrice, String quantity, String addressId, String selfLifting, String remark) {
        return mMyTestApis.ptistarGroup(goodsId, identity, totalPrice, quantity, addressId, selfLifting, remark);
    }

    /**
     * Group id forwarded unchanged; the order-detail bean comes straight from the interface.
     */
    @Override
    public Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> ptiorderInfo(String groupId) {
        return mMyTestApis.ptiorderInfo(groupId);
    }

    /**
     * Page and status are ints and orderSn is a String, all forwarded positionally without any
     * default status being filled in.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopessOrderListResponBean>>> getPtiorderList(int currentPage, int status, String orderSn) {
        return mMyTestApis.getPtiorderList(currentPage, status, orderSn);
    }

    /**
     * The parameter order differs from ptistarGroup: quantity comes first and groupId fourth, and
     * there is no goodsId or totalPrice. Copying arguments between the two calls needs care.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptijoinGroup(String quantity, String addressId, String selfLifting, String groupId, String remark) {
        return mMyTestApis.ptijoinGroup(quantity, addressId, selfLifting, groupId, remark);
    }

    /**
     * The payment password and pay id are forwarded as plain strings, and this method does not
     * hash or encrypt them. Any such processing must be in the interface layer or done by the
     * caller beforehand.
     */
    @Override
    public Flowable<MyHttpResponse<PaySignResponBean>> userpay(String paypassword, String payId) {
        return mMyTestApis.userpay(paypassword, payId);
    }

    /**
     * Order id forwarded as is; the generic BaseResponse wrapper carries the outcome.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptitakeDelivery(String orderId) {
        return mMyTestApis.ptitakeDelivery(orderId);
    }

    /**
     * The type string selects the share variant and is passed through untouched.
     */
    @Override
    public Flowable<MyHttpResponse<ShareResponBean>> ptiptGoodsShare(String goodsId, String type) {
        return mMyTestApis.ptiptGoodsShare(goodsId, type);
    }

    /**
     * Score and thumbsUp are Strings, so a numeric rating such as 5 must be converted by the
     * caller, for example to "5".
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptieValuation(String goodsId, String score, String content, String thumbsUp) {
        return mMyTestApis.ptieValuation(goodsId, score, content, thumbsUp);
    }

    /**
     * The part map is handed over unchanged: keys become whatever part names the interface maps
     * them to, and each RequestBody keeps the media type the caller gave it. An empty map is
     * forwarded rather than short-circuited.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> uploadFlie(Map<String, RequestBody> files) {
        return mMyTestApis.uploadFlie(files);
    }

    /**
     * The goods id and type pair are forwarded together, so deleting history for one goods id
     * still needs the right type to be chosen by the caller.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptihistoryDelete(String goodsId,String type) {
        return mMyTestApis.ptihistoryDelete(goodsId,type);
    }


    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getptigoodsInfo(String goodsId) {
        return mMyTestApis.getptigoodsInfo(goodsId);
    }

    /**
     * Returns the head-list bean for a group; the second service's getGroupDetail returns the same
     * type from a bean request.
     */
    @Override
    public Flowable<MyHttpResponse<PintuanHeadListResponBean>> getPtigroupUserImage(String groupId) {
        return mMyTestApis.getPtigroupUserImage(groupId);
    }

    /**
     * This call and getPtigroupIntegralSum below take the same single addressData string and
     * return BaseResponse. They differ only in the interface method.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> getPtigetGroupIntegral(String addressData) {
        return mMyTestApis.getPtigetGroupIntegral(addressData);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> getPtigroupIntegralSum(String addressData) {
        return mMyTestApis.getPtigroupIntegralSum(addressData);
    }

    /**
     * The push registration id is forwarded as a bare string. The second service's
     * pushBindRegisterId wraps the same kind of value in RegisterIdRequestBean.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> bindUserjg(String regId) {
        return mMyTestApis.bindUserjg(regId);
    }

    /**
     * All four strings, including the pay password and SMS code, are forwarded positionally
     * without validation. The account comes first, then the name.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> updateAlipay(String alipayAccount, String alipayName, String paypassword, String mobileCode) {
        return mMyTestApis.updateAlipay(alipayAccount, alipayName, paypassword, mobileCode);
    }

    /**
     * No arguments. The second service's getAlipayInfoWithBalance returns the same ZfbInfoBean
     * type.
     */
    @Override
    public Flowable<MyHttpResponse<ZfbInfoBean>> getAlipayinfo() {
        return mMyTestApis.getAlipayinfo();
    }

    /**
     * The amount is a String, so "100" and "100.00" are sent as written. This call and
     * earningsWithdraw share the same five-parameter order: amount, pay password, code, account,
     * name.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> withdraw(String amount, String paypassword, String mobileCode, String alipayAccount, String alipayName) {
        return mMyTestApis.withdraw(amount, paypassword, mobileCode, alipayAccount, alipayName);
    }


    /**
     * The date string is not parsed or reformatted here, so its format is whatever the caller
     * supplies. The second service's getProfitCenterDetail returns the same EarningsInfoBean.
     */
    @Override
    public Flowable<MyHttpResponse<EarningsInfoBean>> getPtiprofitCenter(String date) {
        return mMyTestApis.getPtiprofitCenter(date);
    }

    /**
     * Single page argument, no filters.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtiGoodsList(int currentPage) {
        return mMyTestApis.getPtiGoodsList(currentPage);
    }

    /**
     * The identifier is forwarded as a String with no check for emptiness.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptibuyDaili(String disid) {
        return mMyTestApis.ptibuyDaili(disid);
    }

    /**
     * Page number is the last argument here, unlike most list calls where currentPage comes first.
     * MaxLevel is an int and keywords may be passed as given, null included.
     */
    @Override
    public Flowable<MyHttpResponse<TeamInfoResponBean>> getMyfans(int maxLevel, String keywords, int currentPage) {
        return mMyTestApis.getMyfans(maxLevel, keywords, currentPage);
    }

    /**
     * Page first, then name, which differs from the three-argument getJfgoodscate overload further
     * down.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopessGoodsResponBean>>> getJfgoods(int currentPage, String name) {
        return mMyTestApis.getJfgoods(currentPage, name);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopessGoodsResponBean>> getJfgoodsinfo(String goodsId) {
        return mMyTestApis.getJfgoodsinfo(goodsId);
    }

    /**
     * Five positional strings; note that address_id here is fourth, whereas in getPintuansearch it
     * is fifth.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> integralConversion(String goodsId, String identity, String quantity, String address_id, String remark) {
        return mMyTestApis.integralConversion(goodsId, identity, quantity, address_id, remark);
    }

    /**
     * List of exchange orders for one page; getIntegralconversioninfo fetches a single entry by
     * order id.
     */
    @Override
    public Flowable<MyHttpResponse<List<WaterOrderListResponBean>>> getIntegralconversionlist(int currentPage) {
        return mMyTestApis.getIntegralconversionlist(currentPage);
    }

    @Override
    public Flowable<MyHttpResponse<WaterOrderListResponBean>> getIntegralconversioninfo(String orderId) {
        return mMyTestApis.getIntegralconversioninfo(orderId);
    }

    /**
     * Both page and pageSize are given explicitly. For example, page 2 with pageSize 20 is
     * forwarded as exactly those two ints, with no offset computed here.
     */
    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getPtiredBeanInfo(int page, int pageSize) {
        return mMyTestApis.getPtiredBeanInfo(page, pageSize);
    }

    /**
     * The percentage is a String and is not range-checked here, so "150" would be forwarded just
     * like "50".
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptiredeanProportion(String percentage) {
        return mMyTestApis.ptiredeanProportion(percentage);
    }

    /**
     * Overloaded with the no-argument ptistocksInfo below. Java picks the overload by argument
     * count, and the two return different result types (BaseResponse here, WaterDetailsResponBean
     * there).
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptistocksInfo(String shares, String paypassword) {
        return mMyTestApis.ptistocksInfo(shares, paypassword);
    }

    /**
     * The no-argument overload; it reads detail data rather than submitting shares and a password.
     */
    @Override
    public Flowable<MyHttpResponse<WaterDetailsResponBean>> ptistocksInfo() {
        return mMyTestApis.ptistocksInfo();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getPtiintegralinfo(int currentPage) {
        return mMyTestApis.getPtiintegralinfo(currentPage);
    }

    /**
     * Account and pay password are forwarded positionally. The second service's integralGive takes
     * the same kind of action as a bean.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptitransferIntegral(String account, String paypassword) {
        return mMyTestApis.ptitransferIntegral(account, paypassword);
    }

    /**
     * The image arrives as a single String, so several images must already be combined into one
     * value by the caller.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptiopinion(String content, String image, String linkman) {
        return mMyTestApis.ptiopinion(content, image, linkman);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> settingWxCard(String wechat) {
        return mMyTestApis.settingWxCard(wechat);
    }

    /**
     * Image and headImg are separate strings forwarded side by side; whichever the caller leaves
     * null reaches the interface as null.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> userinfo_edit(String image, String headImg, String nickName) {
        return mMyTestApis.userinfo_edit(image, headImg, nickName);
    }

    /**
     * The parameter order is password, mobile, repeated password, captcha: the second password
     * comes after mobile, not next to the first.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> mobileEdit(String paypassword, String mobile, String repaypassword, String captcha) {
        return mMyTestApis.mobileEdit(paypassword, mobile, repaypassword, captcha);
    }

    @Override
    public Flowable<MyHttpResponse<RuleBean>> getPtiguize(String type) {
        return mMyTestApis.getPtiguize(type);
    }

    /**
     * Same shape as getPtihotGoodsList except the fourth String is a type rather than a name.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtihotGroupList(int currentPage, String sort, String categoryId, String type) {
        return mMyTestApis.getPtihotGroupList(currentPage, sort, categoryId, type);
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> pticheckGroup(String goodsId) {
        return mMyTestApis.pticheckGroup(goodsId);
    }

    /**
     * Check and draw (next method) are separate calls with no link enforced here. Calling
     * ptiLuckydraw without first calling this one is not blocked by this class.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptiLucydrawCheck() {
        return mMyTestApis.ptiLucydrawCheck();
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptiLuckydraw() {
        return mMyTestApis.ptiLuckydraw();
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesDetailsResponBean>> ptiLuckydrawList() {
        return mMyTestApis.ptiLuckydrawList();
    }

    @Override
    public Flowable<MyHttpResponse<BaseResponse>> ptiLuckyDrawoff() {
        return mMyTestApis.ptiLuckyDrawoff();
    }

    /**
     * Identical parameter list and result type to withdraw; only the interface method differs, so
     * the choice between them decides which balance the backend uses.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> earningsWithdraw(String amount, String paypassword, String mobileCode, String alipayAccount, String alipayName) {
        return mMyTestApis.earningsWithdraw(amount, paypassword, mobileCode, alipayAccount, alipayName);
    }

    /**
     * No-argument overload returning categories; the three-argument overload below returns goods.
     * The call's argument count decides which one runs.
     */
    @Override
    public Flowable<MyHttpResponse<List<WaterGoodsClassifyBean>>> getJfgoodscate() {
        return mMyTestApis.getJfgoodscate();
    }


    /**
     * Page first, then keywords, then name. Two adjacent Strings mean swapping keywords and name
     * compiles without warning.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopessGoodsResponBean>>> getJfgoodscate(int currentPage, String keywords, String name) {
        return mMyTestApis.getJfgoodscate(currentPage, keywords, name);
    }

    @Override
    public Flowable<MyHttpResponse<OrderStatusResponBean>> getPtiorderStatus() {
        return mMyTestApis.getPtiorderStatus();
    }

    /**
     * The express company name is a String but the official number is an int, so the caller
     * converts it before the call.
     */
    @Override
    public Flowable<MyHttpResponse<LogisticsInfoBean>> getPtiexpress(String expressName, int expressOfficialNo) {
        return mMyTestApis.getPtiexpress(expressName, expressOfficialNo);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getOneGoodsList(int currentPage) {
        return mMyTestApis.getOneGoodsList(currentPage);
    }
    /**
     * Captcha comes first, then the two password strings, neither of which is compared here.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> setPayPwdLoginSuccess(String captcha, String pwd1, String pwd2) {
        return mMyTestApis.setPayPwdLoginSuccess(captcha, pwd1, pwd2);
    }

    /**
     * Sends the error text as a single string argument; the content and length are up to the
     * caller.
     */
    @Override
    public Flowable<MyHttpResponse<BaseResponse>> getAppErrorInfo(String errorinfo) {
        return mMyTestApis.getAppErrorInfo(errorinfo);
    }


    /**
     * First method routed to mNewApiService. It shares the RsaInfoCbean result type with
     * startAppConfig near the end of the class, and both take a plain BaseRequest.
     */
    @Override
    public Flowable<MyHttpResponse<RsaInfoCbean>> getRasdemo(BaseRequest mBasebean) {
        return mNewApiService.getRasdemo(mBasebean);
    }

    /**
     * The logged-out form of the SMS code request; smsLoggedCode below takes the same bean and
     * returns the same type. Only the interface method tells the two apart.
     */
    @Override
    public Flowable<MyHttpResponse<SmsCodeResponseBean>> smsCode(SmsCodeRequestBean mBasebean) {
        return mNewApiService.smsCode(mBasebean);
    }

    @Override
    public Flowable<MyHttpResponse<SmsCodeResponseBean>> smsLoggedCode(SmsCodeRequestBean mBasebean) {
        return mNewApiService.smsLoggedCode(mBasebean);
    }

    /**
     * Login and register both yield NewLoginResponseBean, whereas the member* login flow further
     * down (memberCheckSmsCode, memberRegister) yields LoginResponBean. Callers must not mix their
     * parsers.
     */
    @Override
    public Flowable<MyHttpResponse<NewLoginResponseBean>> login(NewLoginRequestBean mbean) {
        return mNewApiService.login(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewLoginResponseBean>> register(RegistRequestBean mbean) {
        return mNewApiService.register(mbean);
    }

    /**
     * Returns the same InvitetionInfoBean type as memberGetInvitation further down, through a
     * different interface method.
     */
    @Override
    public Flowable<MyHttpResponse<InvitetionInfoBean>> getInvitation(InvitetionRequestBean mbean) {
        return mNewApiService.getInvitation(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<List<HotkeywordResponseBean>>> searchHotkeyword() {
        return mNewApiService.searchHotkeyword();
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexCategoryResponseBean>>> indexCategory() {
        return mNewApiService.indexCategory();
    }

    @Override
    public Flowable<MyHttpResponse<ShareInfoResponseBean>> getShareInfo() {
        return mNewApiService.getShareInfo();
    }

    /**
     * The request bean's paging fields decide which slice is returned; this method adds none.
     */
    @Override
    public Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> indexRecommend(IndexRecommendRequestBean mbean) {
        return mNewApiService.indexRecommend(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexMixedResponseBean>>> indexMixed() {
        return mNewApiService.indexMixed();
    }

    @Override
    public Flowable<MyHttpResponse<MemberMyResponseBean>> memberMy() {
        return mNewApiService.memberMy();
    }

    /**
     * The blank line inside the body has no effect; the bean is forwarded as with every other
     * call.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> payPasswordSet(PayPasswordRequestBean mbean) {

        return mNewApiService.payPasswordSet(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> mobileModify(MobileModifyRequestBean mbean) {
        return mNewApiService.mobileModify(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> alipayBind(AlipayBindRequestBean mbean) {
        return mNewApiService.alipayBind(mbean);
    }

    /**
     * Add and modify (next method) share one bean type, so whether an id field is set inside it is
     * the only thing the backend can use to tell them apart.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> addressAdd(AddressRequestBean mbean) {
        return mNewApiService.addressAdd(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> modifyAddress(AddressRequestBean mbean) {
        return mNewApiService.modifyAddress(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<List<AddressListResponBean>>> getAddress() {
        return mNewApiService.getAddress();
    }

    @Override
    public Flowable<MyHttpResponse<SettingResponseBean>> getSetting() {
        return mNewApiService.getSetting();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> setMemberbase(MemberbaseRequestBean mbean) {
        return mNewApiService.setMemberbase(mbean);
    }

    /**
     * GetGooddetail and getGoodOtherdetail take the same bean and return the whole goods bean.
     * GetGoodSpecDetail below returns only the nested Good type.
     */
    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getGooddetail(GooddetailsRequestBean mbean) {
        return mNewApiService.getGooddetail(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getGoodOtherdetail(GooddetailsRequestBean mbean) {
        return mNewApiService.getGoodOtherdetail(mbean);
    }

    /**
     * The result type is the nested RedEnvelopesGoodsResponBean.Good, not the outer bean, so
     * callers parse one goods record rather than a full detail response.
     */
    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> getGoodSpecDetail(GooddetailsRequestBean mbean) {
        return mNewApiService.getGoodSpecDetail(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> bindWechat(BindWechatRequestBean mbean) {
        return mNewApiService.bindWechat(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> joinGroupPay(JoinGroupPayRequestBean mbean) {
        return mNewApiService.joinGroupPay(mbean);
    }

    /**
     * Check-open and check-join (next method) take one CheckGroupRequestBean type and both return
     * NewBaseResponse. Nothing here requires a check before joinGroupPay.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> checkOpenGroup(CheckGroupRequestBean mbean) {
        return mNewApiService.checkOpenGroup(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> checkJoinGroup(CheckGroupRequestBean mbean) {
        return mNewApiService.checkJoinGroup(mbean);
    }

    /**
     * The same request bean type feeds getGroupOrderInfo, getOrderInfo and getTeamOrderInfo, all
     * returning GroupOrderInfoResponse; only the interface method differs.
     */
    @Override
    public Flowable<MyHttpResponse<GroupOrderInfoResponse>> getGroupOrderInfo(CheckGroupRequestBean mbean) {
        return mNewApiService.getGroupOrderInfo(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<GroupOrderInfoResponse>> getOrderInfo(CheckGroupRequestBean mbean) {
        return mNewApiService.getOrderInfo(mbean);
    }

    /**
     * Returns a list of Good items, while groupSearch next takes the same bean type but returns a
     * single Good.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> goodSearch(GoodCategorySortRequestBean mbean) {
        return mNewApiService.goodSearch(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> groupSearch(GoodCategorySortRequestBean mbean) {
        return mNewApiService.groupSearch(mbean);
    }

    /**
     * Group detail and group order detail below share GroupDetailRequestBean but return different
     * beans.
     */
    @Override
    public Flowable<MyHttpResponse<PintuanHeadListResponBean>> getGroupDetail(GroupDetailRequestBean mbean) {
        return mNewApiService.getGroupDetail(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> getGroupOrderDetail(GroupDetailRequestBean mbean) {
        return mNewApiService.getGroupOrderDetail(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<WalletInfoResponBean>> getWalletInfo() {
        return mNewApiService.getWalletInfo();
    }

    /**
     * The recharge bean is forwarded unchanged; RechargeInfoResponBean is also what payInfo and
     * teamOrderPayinfo return.
     */
    @Override
    public Flowable<MyHttpResponse<RechargeInfoResponBean>> getWalletRechargeInfo(RechargeInfoRequestBean mbean) {
        return mNewApiService.getWalletRechargeInfo(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<ZfbInfoBean>> getAlipayInfoWithBalance() {
        return mNewApiService.getAlipayInfoWithBalance();
    }

    /**
     * The bean form of a withdrawal, replacing the positional five-string calls on the first
     * service for callers of this method.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> walletWithdraw(WithdrawRequestBean mbean) {
        return mNewApiService.walletWithdraw(mbean);
    }


    @Override
    public Flowable<MyHttpResponse<FundRecordResponBean>> getFundList(FundListRequestBean mbean) {
        return mNewApiService.getFundList(mbean);
    }

    /**
     * Returns a single RedEnvelopessOrderListResponBean, while getOrderlist below takes the same
     * bean type and returns a list of them.
     */
    @Override
    public Flowable<MyHttpResponse<RedEnvelopessOrderListResponBean>> getGroupOrderlist(GroupOrderListRequestBean mbean) {
        return mNewApiService.getGroupOrderlist(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> getConverseOpenGroupInfo() {
        return mNewApiService.getConverseOpenGroupInfo();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopessOrderListResponBean>>> getOrderlist(GroupOrderListRequestBean mbean) {
        return mNewApiService.getOrderlist(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> getOrderDetail(GroupDetailRequestBean mbean) {
        return mNewApiService.getOrderDetail(mbean);
    }

    /**
     * No arguments; getBonusList fetches the paged entries that go with this summary.
     */
    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getBonusBeanDetail() {
        return mNewApiService.getBonusBeanDetail();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getBonusList(BonusListRequestBean mbean) {
        return mNewApiService.getBonusList(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<ConverseStockInfoResponBean>> getConverseStockInfo() {
        return mNewApiService.getConverseStockInfo();
    }

    /**
     * The stock-conversion bean is passed as is; getConverseStockInfo above supplies the read-only
     * view.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> converseStock(ConverseStockRequestBean mbean) {
        return mNewApiService.converseStock(mbean);
    }

    /**
     * Returns ConverseOpenGroupInfoResponBean, the same type as getConverseOpenGroupInfo and
     * identityConverseOpenGroupInfo, despite reading integral details.
     */
    @Override
    public Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> integralDetail() {
        return mNewApiService.integralDetail();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getIntegralList(BonusListRequestBean mbean) {
        return mNewApiService.getIntegralList(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getIntegralWorthList(BonusListRequestBean mbean) {
        return mNewApiService.getIntegralWorthList(mbean);
    }

    /**
     * Give and out (next method) share IntegralGiveRequestBean, as do waterDropGive and
     * waterDropOut further down; all four return NewBaseResponse.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> integralGive(IntegralGiveRequestBean mbean) {
        return mNewApiService.integralGive(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> integralOut(IntegralGiveRequestBean mbean) {
        return mNewApiService.integralOut(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<ProfitCenterBaseResponse>> getProfitCenter() {
        return mNewApiService.getProfitCenter();
    }

    /**
     * Detail and info (next method) take the same ProfitCenterDetailRequestBean and both return
     * EarningsInfoBean.
     */
    @Override
    public Flowable<MyHttpResponse<EarningsInfoBean>> getProfitCenterDetail(ProfitCenterDetailRequestBean mbean) {
        return mNewApiService.getProfitCenterDetail(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<EarningsInfoBean>> getProfitCenterInfo(ProfitCenterDetailRequestBean mbean) {
        return mNewApiService.getProfitCenterInfo(mbean);
    }

    /**
     * Express lookup by bean. The team and normal order variants (getOrderExpress,
     * getTeamOrderExpress) return the same LogisticsInfoBean.
     */
    @Override
    public Flowable<MyHttpResponse<LogisticsInfoBean>> getExpressInfo(ExpressInfoRequestBean mbean) {
        return mNewApiService.getExpressInfo(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<OssInfoResponBean>> getOssInfo(OssInfoRequestBean mbean) {
        return mNewApiService.getOssInfo(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderEvaluate(OrderEvaluateRequestBean mbean) {
        return mNewApiService.orderEvaluate(mbean);
    }

    /**
     * The parameter is named indexRecommendRequestBean, but its type is
     * GoodCategorySortRequestBean; the name does not restrict what may be passed.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> getGroupHot(GoodCategorySortRequestBean indexRecommendRequestBean) {
        return mNewApiService.getGroupHot(indexRecommendRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<RuleBean>> getOperationRule(OperationRuleRequestBean mbean) {
        return mNewApiService.getOperationRule(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> confirmReceive(ConfirmReceiveRequestBean mbean) {
        return mNewApiService.confirmReceive(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<TeamInfoResponBean>> getMyteamInfo() {
        return mNewApiService.getMyteamInfo();
    }


    @Override
    public Flowable<MyHttpResponse<TeamInfoResponBean>> getMyteamList(MyTeamListRequestBean mbean) {
        return mNewApiService.getMyteamList(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<ConfigIntegralResponBean>> configIntegralServiceFee() {
        return mNewApiService.configIntegralServiceFee();
    }

    /**
     * The result type is AddressListBean from the com.lljjcoder package rather than one of the
     * app's own response beans, so it parses straight into that library's area model.
     */
    @Override
    public Flowable<MyHttpResponse<AddressListBean>> getPurchasedAgentArea() {
        return mNewApiService.getPurchasedAgentArea();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> purchaseAgent(PurchaseAgentRequestBean bean) {
        return mNewApiService.purchaseAgent(bean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getIntegralWorth() {
        return mNewApiService.getIntegralWorth();
    }

    /**
     * Takes the nested JoinGroupPayRequestBean.Info, not the outer bean that joinGroupPay expects,
     * so callers pass the inner object.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderCreate(JoinGroupPayRequestBean.Info mbean) {
        return mNewApiService.orderCreate(mbean);
    }

    /**
     * PayInfo, orderPaySucess and orderPayStatus all take PayInfoRequestBean. This class enforces
     * no order between them, so each can be called on its own.
     */
    @Override
    public Flowable<MyHttpResponse<RechargeInfoResponBean>> payInfo(PayInfoRequestBean bean) {
        return mNewApiService.payInfo(bean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderPaySucess(PayInfoRequestBean bean) {
        return mNewApiService.orderPaySucess(bean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderPayStatus(PayInfoRequestBean bean) {
        return mNewApiService.orderPayStatus(bean);
    }

    /**
     * Receive, delete and cancel for normal orders all take ConfirmReceiveRequestBean; the team*
     * equivalents further down take the same type.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderReceive(ConfirmReceiveRequestBean mbean) {
        return mNewApiService.orderReceive(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<LogisticsInfoBean>> getOrderExpress(ExpressInfoRequestBean mbean) {
        return mNewApiService.getOrderExpress(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderDelete(ConfirmReceiveRequestBean mbean) {
        return mNewApiService.orderDelete(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderCancel(ConfirmReceiveRequestBean mbean) {
        return mNewApiService.orderCancel(mbean);
    }

    /**
     * Balance and integral upgrades (next method) share PayInfoRequestBean and differ only in the
     * interface method invoked.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> identityBalanceUpgrade(PayInfoRequestBean mbean) {
        return mNewApiService.identityBalanceUpgrade(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> identityIntegralUpgrade(PayInfoRequestBean mbean) {
        return mNewApiService.identityIntegralUpgrade(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> identityConverseOpenGroupInfo() {
        return mNewApiService.identityConverseOpenGroupInfo();
    }

    /**
     * The team-order group mirrors the normal order calls one-for-one (info, pay info, pay
     * success, pay status, receive, delete, evaluate, cancel, express) on separate interface
     * methods.
     */
    @Override
    public Flowable<MyHttpResponse<GroupOrderInfoResponse>> getTeamOrderInfo(CheckGroupRequestBean mbean) {
        return mNewApiService.getTeamOrderInfo(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<RechargeInfoResponBean>> teamOrderPayinfo(PayInfoRequestBean bean) {
        return mNewApiService.teamOrderPayinfo(bean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> teamOrderPaySucess(PayInfoRequestBean bean) {
        return mNewApiService.teamOrderPaySucess(bean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getTeamOrderPayStatus(PayInfoRequestBean bean) {
        return mNewApiService.getTeamOrderPayStatus(bean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> teamOrderReceive(ConfirmReceiveRequestBean mbean) {
        return mNewApiService.teamOrderReceive(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> teamOrderDelete(ConfirmReceiveRequestBean mbean) {
        return mNewApiService.teamOrderDelete(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> teamOrderEvaluate(OrderEvaluateRequestBean mbean) {
        return mNewApiService.teamOrderEvaluate(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> teamOrderCancel(ConfirmReceiveRequestBean mbean) {
        return mNewApiService.teamOrderCancel(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<LogisticsInfoBean>> getTeamOrderExpress(ExpressInfoRequestBean bean) {
        return mNewApiService.getTeamOrderExpress(bean);
    }

    /**
     * Binds the push registration id; memberLoginOut further down takes the same
     * RegisterIdRequestBean type.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> pushBindRegisterId(RegisterIdRequestBean mbean) {
        return mNewApiService.pushBindRegisterId(mbean);
    }

    /**
     * Returns the nested Good type like getGoodSpecDetail, but through the team-specific interface
     * method.
     */
    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> getTeamGoodSpecDetail(GooddetailsRequestBean mbean) {
        return mNewApiService.getTeamGoodSpecDetail(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> getIndexSpecialGoodList(GoodCategorySortRequestBean mbean) {
        return mNewApiService.getIndexSpecialGoodList(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewWaterDetailsResponBean>> getConverseWaterDropInfo() {
        return mNewApiService.getConverseWaterDropInfo();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> waterDropGive(IntegralGiveRequestBean mbean) {
        return mNewApiService.waterDropGive(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> waterDropOut(IntegralGiveRequestBean mbean) {
        return mNewApiService.waterDropOut(mbean);
    }

    /**
     * Returns a list of RedBeanDetailsResponBean, the same element type as getBonusList and
     * getIntegralList.
     */
    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getWaterDrop(BonusListRequestBean mbean) {
        return mNewApiService.getWaterDrop(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> unlockWaterDrop(UnlockWaterDropRequestBean mbean) {
        return mNewApiService.unlockWaterDrop(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> orderPayWater(PayInfoRequestBean mbean) {
        return mNewApiService.orderPayWater(mbean);
    }

    /**
     * No arguments; starGoodList below is a separate call returning the recommended list.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> starStart() {
        return mNewApiService.starStart();
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> starGoodList() {
        return mNewApiService.starGoodList();
    }

    /**
     * Returns plain strings, so the advise types are labels rather than structured beans.
     */
    @Override
    public Flowable<MyHttpResponse<List<String>>> getConfigAdviseType() {
        return mNewApiService.getConfigAdviseType();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> memberAdvise(FeedBackRequestBean mbean) {
        return mNewApiService.memberAdvise(mbean);
    }

    /**
     * The result is a list of the nested MessageCenterResponse.ActList type rather than the outer
     * response.
     */
    @Override
    public Flowable<MyHttpResponse<List<MessageCenterResponse.ActList>>> messageCenter(MessageRequestBean mbean) {
        return mNewApiService.messageCenter(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<List<MessageDetailsResponse>>> messageMessageList(MessageRequestBean mbean) {
        return mNewApiService.messageMessageList(mbean);
    }

    /**
     * Set-receive, clear and the two list calls all take MessageRequestBean; which fields matter
     * is decided by the interface method.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> messageSetMsgReceive(MessageRequestBean mbean) {
        return mNewApiService.messageSetMsgReceive(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<MessageSetResponseBean>> memberMsgReceiveInfo() {
        return mNewApiService.memberMsgReceiveInfo();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> messageClear(MessageRequestBean mbean) {
        return mNewApiService.messageClear(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<RedEnvelopesInfoBean>> goodWaterIndex() {
        return mNewApiService.goodWaterIndex();
    }

    /**
     * Add, delete-one and delete-all collect calls share CollectRequestBean. Deleting one versus
     * all depends only on which of these methods is called.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> addMemberGoodCollect(CollectRequestBean collectRequestBean) {
        return mNewApiService.addMemberGoodCollect(collectRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberGoodCollectOne(CollectRequestBean collectRequestBean) {
        return mNewApiService.deleteMemberGoodCollectOne(collectRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberGoodCollect(CollectRequestBean collectRequestBean) {
        return mNewApiService.deleteMemberGoodCollect(collectRequestBean);
    }

    /**
     * GetConfirmOrder and createRedOrder take the same GooddetailsRequestBean. The New variants
     * further down (checkRedOrderNew, createRedOrderNew) use different interface methods with that
     * bean.
     */
    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getConfirmOrder(GooddetailsRequestBean info) {
        return mNewApiService.getConfirmOrder(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> createRedOrder(GooddetailsRequestBean info) {
        return mNewApiService.createRedOrder(info);
    }

    @Override
    public Flowable<MyHttpResponse<List<MyCollectionResponBean>>> getMemberGoodCollectList(CollectRequestBean info) {
        return mNewApiService.getMemberGoodCollectList(info);
    }

    @Override
    public Flowable<MyHttpResponse<List<HotkeywordResponseBean>>> tbkHotKeyword() {
        return mNewApiService.tbkHotKeyword();
    }

    /**
     * Suggestions come back as plain strings from the second service. The Call-based
     * getTaokeLenovoSearch next is the alternative path through the third service.
     */
    @Override
    public Flowable<MyHttpResponse<List<String>>> getLenovoSearch(SearchRequestBean mbean) {
        return mNewApiService.getLenovoSearch(mbean);
    }

    /**
     * The only method on the third service and the only one returning a Retrofit Call. Nothing
     * runs until the caller calls execute or enqueue, and a Call can run only once. The body
     * arrives as a raw ResponseBody, not a MyHttpResponse, so the caller parses it and must close
     * it. The app key and secret come from the caller as plain arguments.
     */
    @Override
    public Call<ResponseBody> getTaokeLenovoSearch(String appKey, String keyword, String appSecret, String channel) {
        return mTaoKeApisService.getTaokeLenovoSearch(appKey, keyword, appSecret, channel);
    }

    /**
     * Returns the same IndexResponseBean type as getRedIndex, through a different interface
     * method.
     */
    @Override
    public Flowable<MyHttpResponse<IndexResponseBean>> getIndexData() {
        return mNewApiService.getIndexData();
    }

    /**
     * Old and new index recommendation (getNewIndexRecommend) share CouponGoodsRequestBean and
     * HomeRecommendResponseBean.
     */
    @Override
    public Flowable<MyHttpResponse<HomeRecommendResponseBean>> getIndexRecommend(CouponGoodsRequestBean indexRecommendRequestBean) {
        return mNewApiService.getIndexRecommend(indexRecommendRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getGoodSelectionGoodList(CouponGoodsRequestBean indexRecommendRequestBean) {
        return mNewApiService.getGoodSelectionGoodList(indexRecommendRequestBean);
    }

    @Override
    public Flowable<MyHttpResponse<List<BrandIndexResponBean>>> getBrandIndexGoodList() {
        return mNewApiService.getBrandIndexGoodList();
    }

    @Override
    public Flowable<MyHttpResponse<BrandIndexResponBean>> getBrandGoodList(BrandSaleRequestBean mbean) {
        return mNewApiService.getBrandGoodList(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<FlsahSaleIndexResponBean>> getFlashInfo() {
        return mNewApiService.getFlashInfo();
    }

    /**
     * Flash goods, activity goods and openFlashRemind all take TaoKeGoodsListRequestBean; the
     * reminder call returns only NewBaseResponse.
     */
    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getFlashGoodList(TaoKeGoodsListRequestBean mbean) {
        return mNewApiService.getFlashGoodList(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> openFlashRemind(TaoKeGoodsListRequestBean mbean) {
        return mNewApiService.openFlashRemind(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<ShoppingIndexResponBean>> getTbkActivityShopping() {
        return mNewApiService.getTbkActivityShopping();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTbkActivityShoppingGoodList(TaoKeGoodsListRequestBean mbean) {
        return mNewApiService.getTbkActivityShoppingGoodList(mbean);
    }

    /**
     * Reward and goods info (next method) share RewardRedEnvelopesRequestBean, which
     * getThirdGoodInfo and getActivityShoppingReward also take.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getTbkActivityShoppingReward(RewardRedEnvelopesRequestBean mbean) {
        return mNewApiService.getTbkActivityShoppingReward(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getTbkGoodInfo(RewardRedEnvelopesRequestBean mbean) {
        return mNewApiService.getTbkGoodInfo(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<RedRnvelopeGoodsResponseDetailsBean>> getShareRandRedRnvelopeGood() {
        return mNewApiService.getShareRandRedRnvelopeGood();
    }

    /**
     * Returns a list of coupon goods, whereas thirdSearch further down takes the same bean type
     * but returns a single CouponGoodsResponseDetailsBean.
     */
    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>>  tbkSearch(GoodCategorySortRequestBean mbean) {
        return mNewApiService.tbkSearch(mbean);
    }
    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> searchRedGood(GoodCategorySortRequestBean mbean) {
        return mNewApiService.searchRedGood(mbean);
    }

    /**
     * Each themed page comes as a header call returning TaokeListHeadInfoResponBean plus a
     * goods-list call taking GoodCategorySortRequestBean. The older list calls return a List, the
     * *New variants further down a single bean.
     */
    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getTrendFan() {
        return mNewApiService.getTrendFan();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTrendFanGoodList(GoodCategorySortRequestBean mbean) {
        return mNewApiService.getTrendFanGoodList(mbean);
    }


    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getDailyBotStyle() {
        return mNewApiService.getDailyBotStyle();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getDailyBotStyleGoodList(GoodCategorySortRequestBean mbean) {
        return mNewApiService.getDailyBotStyleGoodList(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getHotSale() {
        return mNewApiService.getHotSale();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getHotSaleGoodList(GoodCategorySortRequestBean mbean) {
        return mNewApiService.getHotSaleGoodList(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getLowPriceIndex() {
        return mNewApiService.getLowPriceIndex();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getLowPriceGoodIndex(GoodCategorySortRequestBean mbean) {
        return mNewApiService.getLowPriceGoodIndex(mbean);
    }

    /**
     * Unlike the other header calls, this returns a list of TaokeListHeadInfoResponBean, one per
     * category.
     */
    @Override
    public Flowable<MyHttpResponse<List<TaokeListHeadInfoResponBean>>> getTaobaoCateOne() {
        return mNewApiService.getTaobaoCateOne();
    }
    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTaobaoGoodList(GoodCategorySortRequestBean mbean) {
        return mNewApiService.getTaobaoGoodList(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexRotation>>> getPersonBanner() {
        return mNewApiService.getPersonBanner();
    }
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getTbkOrdeTip() {
        return mNewApiService.getTbkOrdeTip();
    }
    @Override
    public Flowable<MyHttpResponse<List<TbkOrderListResponBean>>> getTbkOrderList(GroupOrderListRequestBean mbean) {
        return mNewApiService.getTbkOrderList(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> tbkAuth2(TbkAuthRequestBean mbean) {
        return mNewApiService.tbkAuth2(mbean);
    }

    /**
     * GetTbkOrderInfo and getTbkOrderBack return TbkOrderListResponBean. TbkOrderBack, without the
     * get prefix, returns only NewBaseResponse; all three take BaseRequest.
     */
    @Override
    public Flowable<MyHttpResponse<TbkOrderListResponBean>> getTbkOrderInfo(BaseRequest request) {
        return mNewApiService.getTbkOrderInfo(request);
    }

    @Override
    public Flowable<MyHttpResponse<TbkOrderListResponBean>> getTbkOrderBack(BaseRequest request) {
        return mNewApiService.getTbkOrderBack(request);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> tbkOrderBack(BaseRequest request) {
        return mNewApiService.tbkOrderBack(request);
    }

    @Override
    public Flowable<MyHttpResponse<TbkTpwdResponse>> getTbkTpwd(CollectRequestBean bean) {
        return mNewApiService.getTbkTpwd(bean);
    }

    /**
     * Info returns GoodPreferredInfo, while getGoodSelectionOrder below returns a list of its
     * nested Message type from the same CollectRequestBean.
     */
    @Override
    public Flowable<MyHttpResponse<GoodPreferredInfo>> getGoodSelectionInfo(CollectRequestBean bean) {
        return mNewApiService.getGoodSelectionInfo(bean);
    }
    @Override
    public Flowable<MyHttpResponse<List<GoodPreferredInfo.Message>>> getGoodSelectionOrder(CollectRequestBean bean) {
        return mNewApiService.getGoodSelectionOrder(bean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> shareRedEnvelope() {
        return mNewApiService.shareRedEnvelope();
    }


    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getRedRecommend(GoodCategorySortRequestBean info) {
        return mNewApiService.getRedRecommend(info);
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexRotation>>> getRedOrderBanner() {
        return mNewApiService.getRedOrderBanner();
    }

    @Override
    public Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTbkRecommend(TaoKeGoodsListRequestBean info) {
        return mNewApiService.getTbkRecommend(info);
    }

    /**
     * GetIdPrivilege and getIdPrivilegeNew share TaoKeGoodsListRequestBean and
     * CouponGoodsTurnChain and differ only in the interface method.
     */
    @Override
    public Flowable<MyHttpResponse<CouponGoodsTurnChain>> getIdPrivilege(TaoKeGoodsListRequestBean info) {
        return mNewApiService.getIdPrivilege(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getUnreadMessageCount() {
        return mNewApiService.getUnreadMessageCount();
    }

    @Override
    public Flowable<MyHttpResponse<AgentAreaBean>> getAreaAgentData() {
        return mNewApiService.getAreaAgentData();
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getAreaAgentList(BaseRequest info) {
        return mNewApiService.getAreaAgentList(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> checkRedOrder(GooddetailsRequestBean info) {
        return mNewApiService.checkRedOrder(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> realNameCertification(RealnameCertificationRequestBean info) {
        return mNewApiService.realNameCertification(info);
    }

    @Override
    public Flowable<MyHttpResponse<RealNameCertificationResponBean>> getRealNameCertificationInfo() {
        return mNewApiService.getRealNameCertificationInfo();
    }

    @Override
    public Flowable<MyHttpResponse<RedPackageTaskResponBean>> getLockRedTask() {
        return mNewApiService.getLockRedTask();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> addRecordAdvertView(UnlockWaterDropRequestBean info) {
        return mNewApiService.addRecordAdvertView(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> stathopping(BaseRequest mBasebean) {
        return mNewApiService.stathopping(mBasebean);
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getMorePurchase() {
        return mNewApiService.getMorePurchase();
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getEpidemicPrefecture() {
        return mNewApiService.getEpidemicPrefecture();
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getNationalStrike() {
        return mNewApiService.getNationalStrike();
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getBroupSubsidy() {
        return mNewApiService.getBroupSubsidy();
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getBillionAllowance() {
        return mNewApiService.getBillionAllowance();
    }

    /**
     * These themed goods-list calls return a single CouponGoodsResponseDetailsBean rather than a
     * List, so the list must be read from inside that bean.
     */
    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getMorePurchaseGoodList(GoodCategorySortRequestBean info) {
        return mNewApiService.getMorePurchaseGoodList(info);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getEpidemicPrefectureGoodList(GoodCategorySortRequestBean info) {
        return mNewApiService.getEpidemicPrefectureGoodList(info);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getNationalStrikeGoodList(GoodCategorySortRequestBean info) {
        return mNewApiService.getNationalStrikeGoodList(info);
    }


    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getBroupSubsidyGoodList(GoodCategorySortRequestBean info) {
        return mNewApiService.getBroupSubsidyGoodList(info);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getBillionAllowanceGoodList(GoodCategorySortRequestBean info) {
        return mNewApiService.getBillionAllowanceGoodList(info);
    }


    /**
     * The New variants of the daily, hot-sale and low-price lists return a single bean, while
     * their older namesakes above return a List; switching between them changes the parsing.
     */
    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getDailyBotStyleGoodListNew(GoodCategorySortRequestBean info) {
        return mNewApiService.getDailyBotStyleGoodListNew(info);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getHotSaleGoodListNew(GoodCategorySortRequestBean info) {
        return mNewApiService.getHotSaleGoodListNew(info);
    }


    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getLowPriceGoodIndexNew(GoodCategorySortRequestBean info) {
        return mNewApiService.getLowPriceGoodIndexNew(info);
    }


    @Override
    public Flowable<MyHttpResponse<HomeRecommendResponseBean>> getNewIndexRecommend(CouponGoodsRequestBean info) {
        return mNewApiService.getNewIndexRecommend(info);
    }


    @Override
    public Flowable<MyHttpResponse<CouponGoodsTurnChain>> getIdPrivilegeNew(TaoKeGoodsListRequestBean info) {
        return mNewApiService.getIdPrivilegeNew(info);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getThirdGoodInfo(RewardRedEnvelopesRequestBean info) {
        return mNewApiService.getThirdGoodInfo(info);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getTbkRecommendNew(TaoKeGoodsListRequestBean info) {
        return mNewApiService.getTbkRecommendNew(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getActivityShoppingReward(RewardRedEnvelopesRequestBean info) {
        return mNewApiService.getActivityShoppingReward(info);
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> thirdSearch(GoodCategorySortRequestBean mbean) {
        return mNewApiService.thirdSearch(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<List<TaokeListHeadInfoResponBean>>> getPddGoodsCats() {
        return mNewApiService.getPddGoodsCats();
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getPddGoodList(GoodCategorySortRequestBean mbean) {
        return mNewApiService.getPddGoodList(mbean);
    }

    /**
     * Takes no arguments, like checkPddAuth below; both return CouponGoodsTurnChain.
     */
    @Override
    public Flowable<MyHttpResponse<CouponGoodsTurnChain>> ceatePddTglink() {
        return mNewApiService.ceatePddTglink();
    }

    @Override
    public Flowable<MyHttpResponse<CouponGoodsTurnChain>> checkPddAuth() {
        return mNewApiService.checkPddAuth();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> addMemberGoodCollectNew(CollectRequestBean info) {
        return mNewApiService.addMemberGoodCollectNew(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getOrderIndex() {
        return mNewApiService.getOrderIndex();
    }

    /**
     * The search input comes as a generic BaseRequest and the result is EPasswordResponBean,
     * unlike the other searches, which return goods beans.
     */
    @Override
    public Flowable<MyHttpResponse<EPasswordResponBean>> superSearch(BaseRequest info) {
        return mNewApiService.superSearch(info);
    }

    @Override
    public Flowable<MyHttpResponse<IndexResponseBean>> getRedIndex() {
        return mNewApiService.getRedIndex();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getRedRedRecommend(GoodCategorySortRequestBean info) {
        return mNewApiService.getRedRedRecommend(info);
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getNewPeople() {
        return mNewApiService.getNewPeople();
    }

    @Override
    public Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getHotRecommend() {
        return mNewApiService.getHotRecommend();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getNewPeopleGoodList(GoodCategorySortRequestBean mbean) {
        return mNewApiService.getNewPeopleGoodList(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getHotRecommendGoodList(GoodCategorySortRequestBean mbean) {
        return mNewApiService.getHotRecommendGoodList(mbean);
    }

    /**
     * GetRedGoodInfoNew returns the full goods bean from GooddetailsRequestBean, the same pairing
     * as getGooddetail through a different interface method.
     */
    @Override
    public Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getRedGoodInfoNew(GooddetailsRequestBean mbean) {
        return mNewApiService.getRedGoodInfoNew(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> checkRedOrderNew(GooddetailsRequestBean info) {
        return mNewApiService.checkRedOrderNew(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> createRedOrderNew(GooddetailsRequestBean info) {
        return mNewApiService.createRedOrderNew(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getTodayShoppingRed() {
        return mNewApiService.getTodayShoppingRed();
    }

    /**
     * Timing reports reuse TaoKeGoodsListRequestBean, and recordBehaviorDetail and shareGoods
     * below use BaseRequest; all three return only NewBaseResponse.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> shoppingTiming(TaoKeGoodsListRequestBean info) {
        return mNewApiService.shoppingTiming(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> recordBehaviorDetail(BaseRequest mBasebean) {
        return mNewApiService.recordBehaviorDetail(mBasebean);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> shareGoods(BaseRequest mBasebean) {
        return mNewApiService.shareGoods(mBasebean);
    }


    /**
     * Takes no argument, so the member being cancelled is identified by whatever the interface and
     * client attach rather than by this call.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> cancellationMember() {
        return mNewApiService.cancellationMember();
    }

    /**
     * Delete and set-default (next method) reuse AddressRequestBean, so the address id has to be
     * inside the bean.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberAddress(AddressRequestBean info) {
        return mNewApiService.deleteMemberAddress(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> editMemberAddressDefault(AddressRequestBean info) {
        return mNewApiService.editMemberAddressDefault(info);
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexCategoryResponseBean>>> getCategory() {
        return mNewApiService.getCategory();
    }

    @Override
    public Flowable<MyHttpResponse<TelephoneChargesResponBean>> getHuafeiConfig() {
        return mNewApiService.getHuafeiConfig();
    }

    /**
     * Location lookup and order creation (next method) share TelephoneChargesRequestBean; the
     * order query then takes PayInfoRequestBean instead.
     */
    @Override
    public Flowable<MyHttpResponse<TelephoneChargesResponBean>> getMobileHomeLocation(TelephoneChargesRequestBean info) {
        return mNewApiService.getMobileHomeLocation(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> createWeikeMobileOrder(TelephoneChargesRequestBean info) {
        return mNewApiService.createWeikeMobileOrder(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> queryWeikeMobileOrder(PayInfoRequestBean info) {
        return mNewApiService.queryWeikeMobileOrder(info);
    }

    /**
     * The payload is a bare String inside MyHttpResponse rather than a bean.
     */
    @Override
    public Flowable<MyHttpResponse<String>> getOilCardUrl() {
        return mNewApiService.getOilCardUrl();
    }

    /**
     * Create and again share OilRderRequestBean; both return only NewBaseResponse.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> createOilRder(OilRderRequestBean info) {
        return mNewApiService.createOilRder(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getAgainOilOrder(OilRderRequestBean info) {
        return mNewApiService.getAgainOilOrder(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getOilHint() {
        return mNewApiService.getOilHint();
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> getTip() {
        return mNewApiService.getTip();
    }


    /**
     * Oil and phone-charge order lists share GroupOrderListRequestBean and
     * ThirdServicesOrderListResponBean; getHuafeiOrderInfo returns a single one from a
     * BaseRequest.
     */
    @Override
    public Flowable<MyHttpResponse<List<ThirdServicesOrderListResponBean>>> getMyOilOrderList(GroupOrderListRequestBean info) {
        return mNewApiService.getMyOilOrderList(info);
    }

    @Override
    public Flowable<MyHttpResponse<List<ThirdServicesOrderListResponBean>>> getHuafeiOrderList(GroupOrderListRequestBean info) {
        return mNewApiService.getHuafeiOrderList(info);
    }

    @Override
    public Flowable<MyHttpResponse<ThirdServicesOrderListResponBean>> getHuafeiOrderInfo(BaseRequest info) {
        return mNewApiService.getHuafeiOrderInfo(info);
    }

    /**
     * Returns one RedBeanDetailsResponBean, while getRecordRedEnvelopeList further down returns a
     * list of them from the same BaseRequest type.
     */
    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getRecordRedEnvelopeListNew(BaseRequest info) {
        return mNewApiService.getRecordRedEnvelopeListNew(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> deleteThirdOrder(ConfirmReceiveRequestBean info) {
        return mNewApiService.deleteThirdOrder(info);
    }

    /**
     * Takes the registration bean type but returns LoginResponBean, matching the member login flow
     * rather than NewLoginResponseBean.
     */
    @Override
    public Flowable<MyHttpResponse<LoginResponBean>> oldBindMobile(RegistRequestBean mbean) {
        return mNewApiService.oldBindMobile(mbean);
    }

    @Override
    public Flowable<MyHttpResponse<EarningsInfoBean>> getNewOtherData() {
        return mNewApiService.getNewOtherData();
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getNewOtherList(BaseRequest info) {
        return mNewApiService.getNewOtherList(info);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getCanIchange(GoodCategorySortRequestBean info) {
        return mNewApiService.getCanIchange(info);
    }

    /**
     * No-argument store list returning MyStoreBean. GetResetStoreList below takes
     * MyStoreRequestBean and returns a list of MyStoreBean.
     */
    @Override
    public Flowable<MyHttpResponse<MyStoreBean>> getClaimStoreList() {
        return mNewApiService.getClaimStoreList();
    }

    @Override
    public Flowable<MyHttpResponse<MyStoreDetailsBean>> getStoreInfo(MyStoreRequestBean info) {
        return mNewApiService.getStoreInfo(info);
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getClaimStoreFundList(MyStoreRequestBean info) {
        return mNewApiService.getClaimStoreFundList(info);
    }

    @Override
    public Flowable<MyHttpResponse<List<MyStoreBean>>> getResetStoreList(MyStoreRequestBean info) {
        return mNewApiService.getResetStoreList(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> resetSelectStore(MyStoreRequestBean info) {
        return mNewApiService.resetSelectStore(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> indexCommon() {
        return mNewApiService.indexCommon();
    }

    @Override
    public Flowable<MyHttpResponse<IndexRecommendResponseBean>> indexGetIndexGroupGood() {
        return mNewApiService.indexGetIndexGroupGood();
    }

    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getIntegralProfitList(BonusListRequestBean info) {
        return mNewApiService.getIntegralProfitList(info);
    }

    /**
     * Summary with no arguments; getStockPofitList below pages entries through
     * BonusListRequestBean.
     */
    @Override
    public Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getStockDetail() {
        return mNewApiService.getStockDetail();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getStockPofitList(BonusListRequestBean info) {
        return mNewApiService.getStockPofitList(info);
    }

    @Override
    public Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> getGoodByCategoryId(GoodCategorySortRequestBean info) {
        return mNewApiService.getGoodByCategoryId(info);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getWaterGoodList(GoodCategorySortRequestBean info) {
        return mNewApiService.getWaterGoodList(info);
    }

    /**
     * Shares its RsaInfoCbean result and BaseRequest argument with getRasdemo at the top of this
     * service's block.
     */
    @Override
    public Flowable<MyHttpResponse<RsaInfoCbean>> startAppConfig(BaseRequest mbean) {
        return mNewApiService.startAppConfig(mbean);
    }

    /**
     * WeChat login returns LoginResponBean, the same type as memberCheckSmsCode and memberRegister
     * in this member group.
     */
    @Override
    public Flowable<MyHttpResponse<LoginResponBean>> memberWechatLogin(LoginRequestBean mbean) {
        return mNewApiService.memberWechatLogin(mbean);
    }

    /**
     * Same request and result types as smsCode, through the member-prefixed interface method.
     */
    @Override
    public Flowable<MyHttpResponse<SmsCodeResponseBean>> memberGetSmsCode(SmsCodeRequestBean info) {
        return mNewApiService.memberGetSmsCode(info);
    }


    @Override
    public Flowable<MyHttpResponse<LoginResponBean>> memberCheckSmsCode(LoginRequestBean info) {
        return mNewApiService.memberCheckSmsCode(info);
    }
    @Override
    public Flowable<MyHttpResponse<InvitetionInfoBean>> memberGetInvitation(InvitetionRequestBean info) {
        return mNewApiService.memberGetInvitation(info);
    }


    @Override
    public Flowable<MyHttpResponse<LoginResponBean>> memberRegister(RegistRequestBean info) {
        return mNewApiService.memberRegister(info);
    }


    /**
     * Logging out takes RegisterIdRequestBean, the type also used by pushBindRegisterId, so the
     * push id travels with the logout request.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> memberLoginOut(RegisterIdRequestBean info) {
        return mNewApiService.memberLoginOut(info);
    }

    @Override
    public Flowable<MyHttpResponse<MemberMyResponseBean>> memberGetMemberInfo() {
        return mNewApiService.memberGetMemberInfo();
    }

    @Override
    public Flowable<MyHttpResponse<SettingResponseBean>> memberGetMemberData() {
        return mNewApiService.memberGetMemberData();
    }

    /**
     * Edit and privacy (next method) take different beans but both return only NewBaseResponse.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> memberEditMember(MemberbaseRequestBean info) {
        return mNewApiService.memberEditMember(info);
    }

    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> memberSetMemberPrivacy(MemberPrivateSettingRequestBean info) {
        return mNewApiService.memberSetMemberPrivacy(info);
    }

    /**
     * Profession and like names (next method) come back as plain string lists, usable directly as
     * picker labels.
     */
    @Override
    public Flowable<MyHttpResponse<List<String>>> memberGetProfessionName() {
        return mNewApiService.memberGetProfessionName();
    }


    @Override
    public Flowable<MyHttpResponse<List<String>>> memberGetLikeName() {
        return mNewApiService.memberGetLikeName();
    }


    @Override
    public Flowable<MyHttpResponse<RedPackageResponBean>> getMemberRedEnvelope() {
        return mNewApiService.getMemberRedEnvelope();
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getRecordRedEnvelopeList(BaseRequest info) {
        return mNewApiService.getRecordRedEnvelopeList(info);
    }

    /**
     * ExchangeRedPackageRequest is used only by this call; the result carries no payload beyond
     * NewBaseResponse.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> exchangeRedEnvelope(ExchangeRedPackageRequest info) {
        return mNewApiService.exchangeRedEnvelope(info);
    }

    @Override
    public Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getMemberStockList(BonusListRequestBean info) {
        return mNewApiService.getMemberStockList(info);
    }

    /**
     * Remark edit, report list and fan info all take MyTeamListRequestBean. Report returns a list
     * of TeamInfoResponBean, while info returns a single one.
     */
    @Override
    public Flowable<MyHttpResponse<NewBaseResponse>> editFansRemark(MyTeamListRequestBean info) {
        return mNewApiService.editFansRemark(info);
    }

    @Override
    public Flowable<MyHttpResponse<List<TeamInfoResponBean>>> getFansReport(MyTeamListRequestBean info) {
        return mNewApiService.getFansReport(info);
    }

    @Override
    public Flowable<MyHttpResponse<TeamInfoResponBean>> getFansinfo(MyTeamListRequestBean info) {
        return mNewApiService.getFansinfo(info);
    }
}
