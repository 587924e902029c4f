/*
 * Declares the app's server operations as one interface: each method takes a request bean, a few
 * positional values, or nothing, and returns its payload wrapped in MyHttpResponse inside an
 * RxJava Flowable, so results and failures reach the caller only through subscription. Only
 * getTaokeLenovoSearch differs, returning a Retrofit Call over the raw ResponseBody. Write-style
 * operations answer with BaseResponse or NewBaseResponse, while queries carry a specific bean, a
 * List of beans, or Strings. The interface keeps no state and fixes no call order, but several
 * request beans are shared by families of related methods, so a change to one bean reaches all of
 * them.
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
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.model.http.response.MyHttpResponse;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.lljjcoder.bean.AddressListBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 网络请求Api
 */
public interface HttpHelper {
    /**
     * Unlike every other method here, this returns a Retrofit Call over the raw ResponseBody
     * instead of a parsed MyHttpResponse, so the caller decodes the body itself and must close it
     * to release the connection. A Call runs once through execute or enqueue; repeating the
     * request needs clone().
     */
    Call<ResponseBody> getTaokeLenovoSearch(String keyword, String apikey, String pverName, String cat);

    /**
     * Shares RegistRequestBean with memberRegister and register; this one and memberRegister
     * answer with LoginResponBean, while register answers with NewLoginResponseBean, so the parser
     * must match the method chosen.
     */
    Flowable<MyHttpResponse<LoginResponBean>> oldBindMobile(RegistRequestBean registRequestBean);

    /**
     * 上传文件
     */
    Flowable<MyHttpResponse<BaseResponse>> uploadFlie(Map<String, RequestBody> map);

    /**
     * The upload declared just above instead takes a Map of RequestBody parts keyed by String, one
     * entry per multipart field, and answers with BaseResponse.
     */
    Flowable<MyHttpResponse<OssInfoResponBean>> getOssInfo(OssInfoRequestBean ossInfoRequestBean);

    /**
     * 获取APP配置
     */
    Flowable<MyHttpResponse<RsaInfoCbean>> startAppConfig(BaseRequest baseRequest);

    /**
     * 获取配置类型
     */
    Flowable<MyHttpResponse<List<String>>> getConfigAdviseType();

    /**
     * Returns a single IndexResponseBean; getRedIndex further down yields the same type, so one
     * consumer can handle both.
     */
    Flowable<MyHttpResponse<IndexResponseBean>> getIndexData();

    /**
     * 获取常用搜索关键词
     */
    Flowable<MyHttpResponse<List<HotkeywordResponseBean>>> tbkHotKeyword();

    /**
     * 获取推荐商品列表
     */
    Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> indexRecommend(IndexRecommendRequestBean indexRecommendRequestBean);

    /**
     * 获取推荐商品列表
     */
    Flowable<MyHttpResponse<List<MailShopResponBean>>> getTbyoulike(int pca);


    /**
     * Same result type as getTbyoulike above, a List of MailShopResponBean, and it likewise takes
     * a single int argument.
     */
    Flowable<MyHttpResponse<List<MailShopResponBean>>> tbGoodsgao(int rr);

    /**
     * 获取我的收藏列表
     */
    Flowable<MyHttpResponse<List<MyCollectionResponBean>>> getMemberGoodCollectList(CollectRequestBean collectRequestBean);

    /**
     * Takes no arguments and returns a List of AddressListResponBean, the same type
     * getPtiaddresslist returns; the write calls for addresses all send an AddressRequestBean.
     */
    Flowable<MyHttpResponse<List<AddressListResponBean>>> getAddress();

    /**
     * 删除地址
     */
    Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberAddress(AddressRequestBean addressRequestBean);

    /**
     * 设为默认地址
     */
    Flowable<MyHttpResponse<NewBaseResponse>> editMemberAddressDefault(AddressRequestBean addressRequestBean);

    /**
     * Shares UnlockWaterDropRequestBean with unlockWaterDrop, so a change to that bean affects
     * both calls.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> addRecordAdvertView(UnlockWaterDropRequestBean unlockWaterDropRequestBean);

    /**
     * Returns the generic NewBaseResponse rather than a dedicated bean, as getUnreadMessageCount
     * below also does; callers read whatever fields NewBaseResponse exposes.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> getTip();

    /**
     * 退出登录
     */
    Flowable<MyHttpResponse<NewBaseResponse>> memberLoginOut(RegisterIdRequestBean registerIdRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> getUnreadMessageCount();

    /**
     * getSetting and memberGetMemberData both return SettingResponseBean with no arguments, so one
     * parsing path serves either.
     */
    Flowable<MyHttpResponse<SettingResponseBean>> getSetting();

    Flowable<MyHttpResponse<SettingResponseBean>> memberGetMemberData();

    /**
     * 更改收藏
     */
    Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberGoodCollectOne(CollectRequestBean collectRequestBean);

    /**
     * 更改收藏
     */
    Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberGoodCollect(CollectRequestBean collectRequestBean);

    /**
     * 更改收藏
     */
    Flowable<MyHttpResponse<NewBaseResponse>> addMemberGoodCollect(CollectRequestBean collectRequestBean);

    /**
     * 获取生水滴列表
     */
    Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getWaterDrop(BonusListRequestBean bonusListRequestBean);

    /**
     * Same argument and List of RedBeanDetailsResponBean as getWaterDrop above.
     * BonusListRequestBean also feeds getMemberStockList, getIntegralList, getStockPofitList,
     * getIntegralWorthList and getIntegralProfitList, the last returning one bean rather than a
     * List.
     */
    Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getBonusList(BonusListRequestBean bonusListRequestBean);

    /**
     * 获取首页信息
     */
    Flowable<MyHttpResponse<HomeRecommendResponseBean>> getIndexRecommend(CouponGoodsRequestBean couponGoodsRequestBean);

    /**
     * 获取首页信息
     */
    Flowable<MyHttpResponse<HomeRecommendResponseBean>> getNewIndexRecommend(CouponGoodsRequestBean couponGoodsRequestBean);

    /**
     * memberRegister and memberCheckSmsCode both answer with LoginResponBean; the SMS check sends
     * a LoginRequestBean, the same bean memberWechatLogin sends.
     */
    Flowable<MyHttpResponse<LoginResponBean>> memberRegister(RegistRequestBean registRequestBean);

    Flowable<MyHttpResponse<LoginResponBean>> memberCheckSmsCode(LoginRequestBean loginRequestBean);

    /**
     * Same BaseRequest-to-RsaInfoCbean signature as startAppConfig, so either result can feed the
     * same consumer.
     */
    Flowable<MyHttpResponse<RsaInfoCbean>> getRasdemo(BaseRequest baseRequest);

    /**
     * Sends a bare userId String and answers with BaseResponse rather than NewBaseResponse.
     */
    Flowable<MyHttpResponse<BaseResponse>> bindUserjg(String userId);

    /**
     * getCategory and indexCategory further down both return a List of IndexCategoryResponseBean
     * with no arguments.
     */
    Flowable<MyHttpResponse<List<IndexCategoryResponseBean>>> getCategory();

    /**
     * memberGetLikeName and memberGetProfessionName each return a plain List of String with no
     * wrapping bean, so entries are read directly as text.
     */
    Flowable<MyHttpResponse<List<String>>> memberGetLikeName();

    Flowable<MyHttpResponse<List<String>>> memberGetProfessionName();

    /**
     * setMemberbase and memberEditMember both send a MemberbaseRequestBean and get
     * NewBaseResponse, so that bean carries the fields for both calls.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> setMemberbase(MemberbaseRequestBean memberbaseRequestBean);

    Flowable<MyHttpResponse<IndexResponseBean>> getRedIndex();

    /**
     * Reads into MessageSetResponseBean, while the related write messageSetMsgReceive sends a
     * MessageRequestBean, a different type.
     */
    Flowable<MyHttpResponse<MessageSetResponseBean>> memberMsgReceiveInfo();

    Flowable<MyHttpResponse<NewBaseResponse>> memberSetMemberPrivacy(MemberPrivateSettingRequestBean memberPrivateSettingRequestBean);

    /**
     * memberGetSmsCode, smsCode and smsLoggedCode all take SmsCodeRequestBean and return
     * SmsCodeResponseBean; their signatures differ only by name.
     */
    Flowable<MyHttpResponse<SmsCodeResponseBean>> memberGetSmsCode(SmsCodeRequestBean smsCodeRequestBean);

    Flowable<MyHttpResponse<LoginResponBean>> memberWechatLogin(LoginRequestBean loginRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> alipayBind(AlipayBindRequestBean alipayBindRequestBean);

    /**
     * 绑定微信
     */
    Flowable<MyHttpResponse<NewBaseResponse>> bindWechat(BindWechatRequestBean bindWechatRequestBean);

    /**
     * getInvitation and memberGetInvitation share both the InvitetionRequestBean argument and the
     * InvitetionInfoBean result.
     */
    Flowable<MyHttpResponse<InvitetionInfoBean>> getInvitation(InvitetionRequestBean invitetionRequestBean);

    Flowable<MyHttpResponse<List<IndexMixedResponseBean>>> indexMixed();

    /**
     * integralDetail, identityConverseOpenGroupInfo and getConverseOpenGroupInfo all return
     * ConverseOpenGroupInfoResponBean without arguments.
     */
    Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> integralDetail();

    /**
     * 开团信息
     */
    Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> identityConverseOpenGroupInfo();

    Flowable<MyHttpResponse<ConfigIntegralResponBean>> configIntegralServiceFee();

    Flowable<MyHttpResponse<NewBaseResponse>> starStart();

    /**
     * The type argument is a free String; nothing in the signature limits which values may be
     * passed.
     */
    Flowable<MyHttpResponse<BaseResponse>> settingWxCard(String type);

    Flowable<MyHttpResponse<NewBaseResponse>> indexCommon();

    Flowable<MyHttpResponse<NewBaseResponse>> getTbkOrdeTip();

    /**
     * getFansReport returns a List of TeamInfoResponBean, while getMyteamList, getFansinfo and
     * editFansRemark take the same MyTeamListRequestBean but return a single bean or
     * NewBaseResponse.
     */
    Flowable<MyHttpResponse<List<TeamInfoResponBean>>> getFansReport(MyTeamListRequestBean myTeamListRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> memberEditMember(MemberbaseRequestBean memberbaseRequestBean);

    Flowable<MyHttpResponse<TeamInfoResponBean>> getMyteamInfo();

    /**
     * All three arguments are positional and two share the int type, so swapping those two still
     * compiles; unlike getMyteamList it takes no request bean.
     */
    Flowable<MyHttpResponse<TeamInfoResponBean>> getMyfans(int p, String uid, int pca);

    /**
     * 我的团队
     */
    Flowable<MyHttpResponse<TeamInfoResponBean>> getMyteamList(MyTeamListRequestBean myTeamListRequestBean);

    Flowable<MyHttpResponse<SmsCodeResponseBean>> smsCode(SmsCodeRequestBean smsCodeRequestBean);

    /**
     * Returns a List of RedBeanDetailsResponBean for an int type, whereas getPtiredBeanInfo
     * further down returns a single bean for a page and a type.
     */
    Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getPtiintegralinfo(int type);

    /**
     * createRedOrderNew, checkRedOrderNew, createRedOrder and checkRedOrder all send a
     * GooddetailsRequestBean and receive NewBaseResponse, so the check and create calls share one
     * request shape.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> createRedOrderNew(GooddetailsRequestBean gooddetailsRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> checkRedOrderNew(GooddetailsRequestBean gooddetailsRequestBean);

    /**
     * PayInfoRequestBean is shared widely: orderPayWater, orderPaySucess, orderPayStatus,
     * teamOrderPaySucess, getTeamOrderPayStatus, identityIntegralUpgrade, identityBalanceUpgrade
     * and queryWeikeMobileOrder answer with NewBaseResponse, while payInfo and teamOrderPayinfo
     * answer with RechargeInfoResponBean.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> orderPayWater(PayInfoRequestBean payInfoRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> createRedOrder(GooddetailsRequestBean gooddetailsRequestBean);

    Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getMemberStockList(BonusListRequestBean bonusListRequestBean);

    /**
     * 兑换记录
     */
    Flowable<MyHttpResponse<List<WaterOrderListResponBean>>> getIntegralconversionlist(int p


    );

    /**
     * 兑换详情
     */
    Flowable<MyHttpResponse<WaterOrderListResponBean>> getIntegralconversioninfo(String id);

    /**
     * getNewOtherData, getPtiprofitCenter, getProfitCenterDetail and getProfitCenterInfo all yield
     * EarningsInfoBean; the last two take ProfitCenterDetailRequestBean and getPtiprofitCenter a
     * String type.
     */
    Flowable<MyHttpResponse<EarningsInfoBean>> getNewOtherData();

    /**
     * Sends a CouponGoodsRequestBean, the same bean as the two home-recommend calls above, and
     * returns a List of CouponGoodsResponseDetailsBean.
     */
    Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getGoodSelectionGoodList(CouponGoodsRequestBean couponGoodsRequestBean);

    Flowable<MyHttpResponse<GoodPreferredInfo>> getGoodSelectionInfo(CollectRequestBean collectRequestBean);

    /**
     * memberGetMemberInfo and memberMy both return MemberMyResponseBean with no arguments.
     */
    Flowable<MyHttpResponse<MemberMyResponseBean>> memberGetMemberInfo();

    /**
     * ConfirmReceiveRequestBean is sent by orderDelete, orderCancel, confirmReceive, orderReceive,
     * teamOrderReceive, teamOrderDelete, teamOrderCancel and deleteThirdOrder, each answering with
     * NewBaseResponse, so a change to that bean touches all eight.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> orderDelete(ConfirmReceiveRequestBean confirmReceiveRequestBean);

    /**
     * Takes the same CollectRequestBean as getGoodSelectionInfo but returns a List of the nested
     * GoodPreferredInfo.Message type rather than GoodPreferredInfo itself.
     */
    Flowable<MyHttpResponse<List<GoodPreferredInfo.Message>>> getGoodSelectionOrder(CollectRequestBean collectRequestBean);

    /**
     * getDailyBotStyle returns the header bean TaokeListHeadInfoResponBean, and its goods come
     * from getDailyBotStyleGoodList as a List or getDailyBotStyleGoodListNew as a single bean; the
     * same header-plus-goods pairing recurs for getTrendFan, getHotSale, getLowPriceIndex and
     * others below.
     */
    Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getDailyBotStyle();

    Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getDailyBotStyleGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getTrendFan();

    Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTrendFanGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /**
     * Returns one CouponGoodsResponseDetailsBean instead of a List, so switching from
     * getDailyBotStyleGoodList means changing how the result is read, not just the method name.
     */
    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getDailyBotStyleGoodListNew(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> orderCancel(ConfirmReceiveRequestBean confirmReceiveRequestBean);

    /**
     * The goods call for this section exists only in the single-bean form, whereas the hot-sale
     * and low-price sections offer both a List call and a New single-bean call.
     */
    Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getEpidemicPrefecture();

    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getEpidemicPrefectureGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getHotSale();

    Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getHotSaleGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getHotSaleGoodListNew(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getLowPriceIndex();

    /**
     * getLowPriceGoodIndex returns a List and getLowPriceGoodIndexNew a single bean; both take
     * GoodCategorySortRequestBean, the sort bean shared by many goods queries here.
     */
    Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getLowPriceGoodIndex(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getLowPriceGoodIndexNew(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /**
     * 创建充话费
     */
    Flowable<MyHttpResponse<NewBaseResponse>> createWeikeMobileOrder(TelephoneChargesRequestBean telephoneChargesRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> orderPaySucess(PayInfoRequestBean payInfoRequestBean);

    /**
     * getMobileHomeLocation and getHuafeiConfig both return TelephoneChargesResponBean; the lookup
     * sends the TelephoneChargesRequestBean that createWeikeMobileOrder also uses, while the
     * config call takes nothing.
     */
    Flowable<MyHttpResponse<TelephoneChargesResponBean>> getMobileHomeLocation(TelephoneChargesRequestBean telephoneChargesRequestBean);

    Flowable<MyHttpResponse<TelephoneChargesResponBean>> getHuafeiConfig();

    /**
     * Sends GroupOrderListRequestBean and gets a List of ThirdServicesOrderListResponBean, the
     * same List type as getMyOilOrderList; getHuafeiOrderInfo returns one such bean from a
     * BaseRequest.
     */
    Flowable<MyHttpResponse<List<ThirdServicesOrderListResponBean>>> getHuafeiOrderList(GroupOrderListRequestBean groupOrderListRequestBean);

    Flowable<MyHttpResponse<ThirdServicesOrderListResponBean>> getHuafeiOrderInfo(BaseRequest baseRequest);

    /**
     * 创建订单
     */
    Flowable<MyHttpResponse<NewBaseResponse>> orderCreate(JoinGroupPayRequestBean.Info info);

    /**
     * getConfirmOrder, getGoodOtherdetail, getGooddetail and getRedGoodInfoNew all map
     * GooddetailsRequestBean to RedEnvelopesGoodsResponBean. orderCreate above sends only the
     * nested JoinGroupPayRequestBean.Info, whereas joinGroupPay sends the whole
     * JoinGroupPayRequestBean.
     */
    Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getConfirmOrder(GooddetailsRequestBean gooddetailsRequestBean);

    /**
     * 分享赚---分享信息
     */
    Flowable<MyHttpResponse<ShareInfoResponseBean>> getShareInfo();

    /**
     * Returns RedPackageTaskResponBean, a separate result type from the RedPackageResponBean that
     * getMemberRedEnvelope returns.
     */
    Flowable<MyHttpResponse<RedPackageTaskResponBean>> getLockRedTask();

    Flowable<MyHttpResponse<NewBaseResponse>> shareRedEnvelope();

    /**
     * 兑换红包
     */
    Flowable<MyHttpResponse<NewBaseResponse>> exchangeRedEnvelope(ExchangeRedPackageRequest exchangeRedPackageRequest);

    Flowable<MyHttpResponse<RedRnvelopeGoodsResponseDetailsBean>> getShareRandRedRnvelopeGood();

    /**
     * 领取红包列表
     */
    Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getRecordRedEnvelopeListNew(BaseRequest baseRequest);

    /**
     * getRedOrderBanner and getPersonBanner both return a List of IndexRotation with no arguments.
     */
    Flowable<MyHttpResponse<List<IndexRotation>>> getRedOrderBanner();

    Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getHotRecommendGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /**
     * Sends an OperationRuleRequestBean; getPtiguize reaches the same RuleBean result from a bare
     * ruleId String.
     */
    Flowable<MyHttpResponse<RuleBean>> getOperationRule(OperationRuleRequestBean operationRuleRequestBean);

    /**
     * The category id is an int here, while getPtihotGroupList and getPtihotGoodsList take
     * categoryId as a String, so the caller converts depending on which call it uses.
     */
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtiGoodsList(int categoryId);

    /**
     * One int followed by four Strings in a fixed order; any two Strings can be swapped without a
     * compile error, so keep level, jfgoodscate, keyword and sort as declared. Unlike
     * getPtiGoodsList it returns a single bean, not a List.
     */
    Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getPintuansearch(int currentPage, String level, String jfgoodscate, String keyword, String sort
    );

    /**
     * getIndexSpecialGoodList, goodSearch and getGroupHot return Lists of the nested
     * RedEnvelopesGoodsResponBean.Good, while getGoodSpecDetail, groupSearch and
     * getTeamGoodSpecDetail return one Good.
     */
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> getIndexSpecialGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /**
     * getWaterGoodList, getRedRecommend, getRedRedRecommend, getHotRecommendGoodList,
     * getNewPeopleGoodList, getCanIchange and searchRedGood all map GoodCategorySortRequestBean to
     * a List of RedEnvelopesGoodsDetailsBean.
     */
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getWaterGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getRedRecommend(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getRedRedRecommend(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /*添加地址*/
    Flowable<MyHttpResponse<NewBaseResponse>> addressAdd(AddressRequestBean addressRequestBean);


    /**
     *编辑地址
     */
    Flowable<MyHttpResponse<NewBaseResponse>> modifyAddress(AddressRequestBean addressRequestBean);

    Flowable<MyHttpResponse<List<IndexRotation>>> getPersonBanner();

    /*支付宝信息*/
    Flowable<MyHttpResponse<ZfbInfoBean>> getAlipayinfo();


    /**
     * Sends error text as a single String and gets back a BaseResponse.
     */
    Flowable<MyHttpResponse<BaseResponse>> getAppErrorInfo(String errorInfo);

    Flowable<MyHttpResponse<WalletInfoResponBean>> getWalletInfo();

    /*我的商店*/
    Flowable<MyHttpResponse<MyStoreBean>> getClaimStoreList();

    /*领取商店详情*/
    Flowable<MyHttpResponse<MyStoreDetailsBean>> getStoreInfo(MyStoreRequestBean myStoreRequestBean);

    /*获取我的商店基金列表*/
    Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getClaimStoreFundList(MyStoreRequestBean myStoreRequestBean);

    /*拼团推荐商品*/
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtihotGroupList(int currentPage, String keyword, String categoryId, String jfgoodscate);

    /*拼团推荐商品*/
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtihotGoodsList(int currentPage, String keyword, String categoryId, String jfgoodscate
    );

    Flowable<MyHttpResponse<OrderStatusResponBean>> getPtiorderStatus(
    );

    /**
     * type and p are adjacent ints, so the compiler cannot catch them swapped; state is a String.
     */
    Flowable<MyHttpResponse<List<RedEnvelopessOrderListResponBean>>> getPtiorderList(int type, int p, String state);

    /**
     * Takes a String type then a String id; swapping them still compiles, so the caller must keep
     * the order.
     */
    Flowable<MyHttpResponse<BaseResponse>> ptihistoryDelete (String type, String id);

    Flowable<MyHttpResponse<List<AddressListResponBean>>> getPtiaddresslist(
    );

    /**
     * addPtiaddress and addPtiaddressEdit return an AddressListResponBean, while addressAdd and
     * modifyAddress answer only with NewBaseResponse, though all four send AddressRequestBean.
     */
    Flowable<MyHttpResponse<AddressListResponBean>> addPtiaddress(AddressRequestBean addressRequestBean);

    Flowable<MyHttpResponse<AddressListResponBean>> addPtiaddressEdit(AddressRequestBean addressRequestBean);

    /**
     * ptiLuckyDrawoff, ptiLuckydraw and ptiLucydrawCheck all return BaseResponse with no
     * arguments, while ptiLuckydrawList returns RedEnvelopesDetailsResponBean.
     */
    Flowable<MyHttpResponse<BaseResponse>> ptiLuckyDrawoff();

    /*以往抽奖记录*/
    Flowable<MyHttpResponse<RedEnvelopesDetailsResponBean>> ptiLuckydrawList();

    /*抽奖*/
    Flowable<MyHttpResponse<BaseResponse>> ptiLuckydraw();

    Flowable<MyHttpResponse<BaseResponse>> ptiLucydrawCheck();

    /*建议反馈*/
    Flowable<MyHttpResponse<BaseResponse>> ptiopinion(String content, String url, String type);

    Flowable<MyHttpResponse<BaseResponse>> ptibuyDaili(String id);

    /*用户头像*/
    Flowable<MyHttpResponse<PintuanHeadListResponBean>> getPtigroupUserImage(String id);

    /*收益中心*/
    Flowable<MyHttpResponse<EarningsInfoBean>> getPtiprofitCenter(String type);

    /*通过id拼团信息*/
    Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getptigoodsInfo(String id);

    /**
     * Returns PintuanHeadListResponBean, the type getPtigroupUserImage builds from a bare id
     * String; getGroupOrderDetail and getOrderDetail send the same GroupDetailRequestBean but
     * return PintuanOrderDetailsResponBean.
     */
    Flowable<MyHttpResponse<PintuanHeadListResponBean>> getGroupDetail(GroupDetailRequestBean groupDetailRequestBean);

    /*类别列表*/
    Flowable<MyHttpResponse<List<PintuanClassifyResponBean>>> getPticateslist(

    );

    /*搜索商品*/
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtisearch(PintuanSearchRequestBean pintuanSearchRequestBean);

    /**
     * One int then four Strings; categories and keyword sit side by side and swap silently, so
     * keep the declared order.
     */
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPticateGoodsList(int currentPage, String categories, String keyword, String jfgoodscate, String sort
    );

    /**
     * The parameter is named level but is a whole BonusListRequestBean, as in getStockPofitList
     * and getIntegralWorthList.
     */
    Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getIntegralList(BonusListRequestBean level);

    Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getStockPofitList(BonusListRequestBean level);

    /**
     * Returns a List, whereas getRecordRedEnvelopeListNew above takes the same BaseRequest type
     * and returns one RedBeanDetailsResponBean.
     */
    Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getRecordRedEnvelopeList(BaseRequest baseRequest);

    /**
     * Like getAreaAgentList, getClaimStoreFundList, getBonusBeanDetail, getStockDetail,
     * getPtiredBeanInfo and getIntegralProfitList, this returns one RedBeanDetailsResponBean
     * rather than a List.
     */
    Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getNewOtherList(BaseRequest baseRequest);

    Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getIntegralWorthList(BonusListRequestBean level);

    /**
     * Three positional Strings in the order addressId, goodsId, skuId; the reply is an
     * AddressListResponBean.
     */
    Flowable<MyHttpResponse<AddressListResponBean>> pticonfirmationOrder(String addressId, String goodsId, String skuId);

    /*收益详情*/
    Flowable<MyHttpResponse<EarningsInfoBean>> getProfitCenterDetail(ProfitCenterDetailRequestBean profitCenterDetailRequestBean);

    /**
     * Takes an int category, as getPticateOneGoodsList does; that call adds four Strings, with
     * priceLow passed as a String so the caller formats any number.
     */
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getOneGoodsList(int category);

    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> goodSearch(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPticateOneGoodsList(int category, String orderType, String jfgoodscate,String keywords,String priceLow);

    /**
     * integralGive, waterDropGive, integralOut and waterDropOut share IntegralGiveRequestBean and
     * each returns NewBaseResponse, so one bean holds the fields for all four.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> integralGive(IntegralGiveRequestBean integralGiveRequestBean);


    Flowable<MyHttpResponse<NewBaseResponse>> waterDropGive(IntegralGiveRequestBean integralGiveRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> integralOut(IntegralGiveRequestBean integralGiveRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> waterDropOut(IntegralGiveRequestBean integralGiveRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> confirmReceive(ConfirmReceiveRequestBean confirmReceiveRequestBean);


    /**
     * getOrderExpress, getTeamOrderExpress and getExpressInfo turn an ExpressInfoRequestBean into
     * LogisticsInfoBean; getPtiexpress yields the same type from a String and an int.
     */
    Flowable<MyHttpResponse<LogisticsInfoBean>> getOrderExpress(ExpressInfoRequestBean expressInfoRequestBean);

    /**
     * getOrderInfo, getTeamOrderInfo and getGroupOrderInfo share CheckGroupRequestBean in and
     * GroupOrderInfoResponse out; checkJoinGroup and checkOpenGroup send the same bean but return
     * NewBaseResponse.
     */
    Flowable<MyHttpResponse<GroupOrderInfoResponse>> getOrderInfo(CheckGroupRequestBean checkGroupRequestBean);

    /**
     * Returns a List of RedEnvelopessOrderListResponBean, while getGroupOrderlist sends the same
     * GroupOrderListRequestBean and returns one bean of that type.
     */
    Flowable<MyHttpResponse<List<RedEnvelopessOrderListResponBean>>> getOrderlist(GroupOrderListRequestBean groupOrderListRequestBean);

    Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getNewPeopleGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /**
     * Holds two declarations: getNewPeople, returning the header type TaokeListHeadInfoResponBean,
     * and getTeamOrderInfo, which takes CheckGroupRequestBean like getOrderInfo.
     */
    Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getNewPeople(); Flowable<MyHttpResponse<GroupOrderInfoResponse>> getTeamOrderInfo(CheckGroupRequestBean checkGroupRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> orderReceive(ConfirmReceiveRequestBean confirmReceiveRequestBean);

    /**
     * getTbkOrderInfo and getTbkOrderBack share BaseRequest in and TbkOrderListResponBean out;
     * tbkOrderBack, a separate method without the get prefix, sends the same BaseRequest but
     * returns NewBaseResponse.
     */
    Flowable<MyHttpResponse<TbkOrderListResponBean>> getTbkOrderInfo(BaseRequest baseRequest);

    Flowable<MyHttpResponse<TbkOrderListResponBean>> getTbkOrderBack(BaseRequest baseRequest);


    Flowable<MyHttpResponse<NewBaseResponse>> shareGoods(BaseRequest baseRequest);


    Flowable<MyHttpResponse<NewBaseResponse>> teamOrderReceive(ConfirmReceiveRequestBean confirmReceiveRequestBean);


    /**
     * Returns a List of TbkOrderListResponBean from the GroupOrderListRequestBean that several
     * order-list calls share.
     */
    Flowable<MyHttpResponse<List<TbkOrderListResponBean>>> getTbkOrderList(GroupOrderListRequestBean groupOrderListRequestBean);


    /**
     * getPtigroupIntegralSum, getPtigetGroupIntegral and ptiredeanProportion each send one id
     * String and get BaseResponse, so any value comes back inside that generic wrapper.
     */
    Flowable<MyHttpResponse<BaseResponse>> getPtigroupIntegralSum(String id);

    /**
     * The amount is a String, not a number, so its formatting is chosen by the caller; type
     * follows it positionally, and the reply is a PaySignResponBean.
     */
    Flowable<MyHttpResponse<PaySignResponBean>> userpay(String amount, String type);

    Flowable<MyHttpResponse<ProfitCenterBaseResponse>> getProfitCenter();


    Flowable<MyHttpResponse<BaseResponse>> getPtigetGroupIntegral(String id);


    Flowable<MyHttpResponse<BaseResponse>> ptiredeanProportion(String id);

    /**
     * An id followed by jfqq, jfqqname and jfqqsno, all Strings, so order is enforced only by
     * position.
     */
    Flowable<MyHttpResponse<BaseResponse>> ptieValuation(String id, String jfqq, String jfqqname, String jfqqsno);

    Flowable<MyHttpResponse<ShareResponBean>> ptiptGoodsShare(String id, String type);


    Flowable<MyHttpResponse<BaseResponse>> ptitransferIntegral(String type, String code);

    /**
     * Five Strings in the order goodsId, specId, address, groupId, jfgift; nothing tells them
     * apart by type, so a swapped pair still compiles.
     */
    Flowable<MyHttpResponse<BaseResponse>> ptijoinGroup(String goodsId,String specId,String address,String groupId,String jfgift);

    /**
     * ptigetIdentity, ptitakeDelivery and pticheckGroup each send one String named code and return
     * BaseResponse.
     */
    Flowable<MyHttpResponse<BaseResponse>> ptigetIdentity(String code);

    Flowable<MyHttpResponse<BaseResponse>> ptitakeDelivery(String code);

    Flowable<MyHttpResponse<BaseResponse>> pticheckGroup(String code);
    /**
     * The signature requires address, phone and email on every call, as three positional Strings
     * in that order.
     */
    Flowable<MyHttpResponse<BaseResponse>> userinfo_edit(String address, String phone, String email);

    Flowable<MyHttpResponse<NewBaseResponse>> stathopping(BaseRequest wsd);

    /**
     * Two positional Strings, code then sno; payPasswordSet instead wraps its input in
     * PayPasswordRequestBean and returns NewBaseResponse.
     */
    Flowable<MyHttpResponse<BaseResponse>> setPaypwd(String code, String sno);

    Flowable<MyHttpResponse<SmsCodeResponseBean>> smsLoggedCode(SmsCodeRequestBean sdf);

    /**
     * Four positional Strings ending with psd; earningsWithdraw and withdraw also end with a psd
     * String.
     */
    Flowable<MyHttpResponse<BaseResponse>> updateAlipay(String alipayName, String code, String alipaySno,String psd);

    /*提现*/
    Flowable<MyHttpResponse<BaseResponse>> earningsWithdraw(String id,String name,String type,String no,String psd);

    Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> getGoodSpecDetail(GooddetailsRequestBean gooddetailsRequestBean);

    Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> groupSearch(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /**
     * Shares its RechargeInfoResponBean result with payInfo and teamOrderPayinfo, though the
     * request here is a RechargeInfoRequestBean.
     */
    Flowable<MyHttpResponse<RechargeInfoResponBean>> getWalletRechargeInfo(RechargeInfoRequestBean rechargeInfoRequestBean);

    /**
     * mobile, code and password travel as three positional Strings in that order; the result is
     * BaseResponse.
     */
    Flowable<MyHttpResponse<BaseResponse>> setPayPwdLoginSuccess(String mobile, String code, String password);

    /**
     * pushBindRegisterId and memberLoginOut send the same RegisterIdRequestBean.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> pushBindRegisterId(RegisterIdRequestBean registerIdRequestBean);

    /*口令解析*/
    Flowable<MyHttpResponse<EPasswordResponBean>> superSearch(BaseRequest lang);

    /**
     * MessageRequestBean serves messageMessageList, messageClear, messageSetMsgReceive and
     * messageCenter; the list call yields MessageDetailsResponse entries and messageCenter the
     * nested MessageCenterResponse.ActList type.
     */
    Flowable<MyHttpResponse<List<MessageDetailsResponse>>> messageMessageList(MessageRequestBean messageRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> messageClear(MessageRequestBean messageRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> messageSetMsgReceive(MessageRequestBean messageRequestBean);

    /**
     * getNationalStrike, getMorePurchase, getBillionAllowance and getBroupSubsidy take no
     * arguments and return the header bean; each matching goods call returns a single
     * CouponGoodsResponseDetailsBean.
     */
    Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getNationalStrike(

    );

    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getNationalStrikeGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getMorePurchase();


    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getMorePurchaseGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /**
     * Returns a List of TaokeListHeadInfoResponBean rather than one header, as getPddGoodsCats
     * does; the goods call after it returns a List too.
     */
    Flowable<MyHttpResponse<List<TaokeListHeadInfoResponBean>>> getTaobaoCateOne(


    );


    Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTaobaoGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getBillionAllowance();


    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getBillionAllowanceGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);


    Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getBroupSubsidy();


    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getBroupSubsidyGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /*淘宝登录授权*/
    Flowable<MyHttpResponse<NewBaseResponse>> tbkAuth2(TbkAuthRequestBean tbkAuthRequestBean);

    /*充值*/
    Flowable<MyHttpResponse<RechargeInfoResponBean>> payInfo(PayInfoRequestBean payInfoRequestBean);

    /**
     * No-argument header call; tbkSearch after it returns a List of
     * CouponGoodsResponseDetailsBean, while thirdSearch with the same request bean returns a
     * single one.
     */
    Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getHotRecommend(


    );

    Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> tbkSearch(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /**
     * openFlashRemind and shoppingTiming send TaoKeGoodsListRequestBean for a NewBaseResponse,
     * while getIdPrivilege, getTbkRecommend and the activity and flash goods lists use that bean
     * to fetch data.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> openFlashRemind(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean);

    Flowable<MyHttpResponse<ShoppingIndexResponBean>> getTbkActivityShopping();

    /*实名认证*/
    Flowable<MyHttpResponse<RealNameCertificationResponBean>> getRealNameCertificationInfo();

    Flowable<MyHttpResponse<FlsahSaleIndexResponBean>> getFlashInfo();

    Flowable<MyHttpResponse<List<ThirdServicesOrderListResponBean>>> getMyOilOrderList(GroupOrderListRequestBean groupOrderListRequestBean);

    /**
     * Returns one FundRecordResponBean for a FundListRequestBean, not a List.
     */
    Flowable<MyHttpResponse<FundRecordResponBean>> getFundList(FundListRequestBean fundListRequestBean);

    //分润中心
    Flowable<MyHttpResponse<EarningsInfoBean>> getProfitCenterInfo(ProfitCenterDetailRequestBean profitCenterDetailRequestBean);

    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> getGroupHot(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /*积分解锁*/
    Flowable<MyHttpResponse<NewBaseResponse>> identityIntegralUpgrade(PayInfoRequestBean payInfoRequestBean);

    Flowable<MyHttpResponse<TeamInfoResponBean>> getFansinfo(MyTeamListRequestBean myTeamListRequestBean);


    Flowable<MyHttpResponse<NewBaseResponse>> editFansRemark(MyTeamListRequestBean myTeamListRequestBean);

    /**
     * Returns AgentAreaBean; getPurchasedAgentArea below instead returns AddressListBean from the
     * com.lljjcoder package rather than one of the app's own beans.
     */
    Flowable<MyHttpResponse<AgentAreaBean>> getAreaAgentData();


    /**
     * Sends a MobileModifyRequestBean; mobileEdit below takes four positional Strings instead:
     * oldPhone, oldCode, phone, smsCode.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> mobileModify(MobileModifyRequestBean mobileModifyRequestBean);



    Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getAreaAgentList(BaseRequest baseRequest);

    Flowable<MyHttpResponse<NewBaseResponse>> recordBehaviorDetail(BaseRequest pageType);

    Flowable<MyHttpResponse<List<TaokeListHeadInfoResponBean>>> getPddGoodsCats();

    /**
     * Returns a single CouponGoodsResponseDetailsBean, paired with the List-returning category
     * call above.
     */
    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getPddGoodList(GoodCategorySortRequestBean goodCategorySortRequestBean);



    /**
     * Returns PintuanCategoryTooBean, a type from the common.bean package rather than
     * model.bean.response; getPticatesAll and getPticateslist return Lists of
     * PintuanClassifyResponBean.
     */
    Flowable<MyHttpResponse<PintuanCategoryTooBean>> getPticatesToo(BaseRequest jfgoodscate);

    Flowable<MyHttpResponse<List<PintuanClassifyResponBean>>> getPticatesAll();

    /**
     * idListid is a String and type an int; the result type matches the order express calls.
     */
    Flowable<MyHttpResponse<LogisticsInfoBean>> getPtiexpress(String idListid, int type);

    Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> ptiorderInfo(String id);

    /**
     * ptistocksInfo is overloaded: this form takes actMobile1 and type and returns BaseResponse,
     * while the no-argument form returns WaterDetailsResponBean. Java picks by argument count, so
     * dropping the arguments silently switches the result type.
     */
    Flowable<MyHttpResponse<BaseResponse>> ptistocksInfo(String actMobile1, String type);

    Flowable<MyHttpResponse<WaterDetailsResponBean>> ptistocksInfo();

    Flowable<MyHttpResponse<RuleBean>> getPtiguize(String ruleId);

    /*注销账号*/
    Flowable<MyHttpResponse<NewBaseResponse>> cancellationMember();

    Flowable<MyHttpResponse<LogisticsInfoBean>> getTeamOrderExpress(ExpressInfoRequestBean expressInfoRequestBean);

    /**
     * teamOrderEvaluate and orderEvaluate share OrderEvaluateRequestBean and both answer with
     * NewBaseResponse.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> teamOrderEvaluate(OrderEvaluateRequestBean orderEvaluateRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> orderEvaluate(OrderEvaluateRequestBean orderEvaluateRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> teamOrderDelete(ConfirmReceiveRequestBean confirmReceiveRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> orderPayStatus(PayInfoRequestBean payInfoRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> teamOrderCancel(ConfirmReceiveRequestBean confirmReceiveRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> getOilHint();

    /**
     * The only method whose payload is a bare String, so no bean parsing applies to its result.
     */
    Flowable<MyHttpResponse<String>> getOilCardUrl();

    /**
     * getAgainOilOrder and createOilRder send the same OilRderRequestBean and both return
     * NewBaseResponse.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> getAgainOilOrder(OilRderRequestBean oilRderRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> createOilRder(OilRderRequestBean oilRderRequestBean);

    /**
     * Returns a List of BrandIndexResponBean with no input, while getBrandGoodList returns one
     * such bean for a BrandSaleRequestBean.
     */
    Flowable<MyHttpResponse<List<BrandIndexResponBean>>> getBrandIndexGoodList();

    Flowable<MyHttpResponse<BrandIndexResponBean>> getBrandGoodList(BrandSaleRequestBean brandSaleRequestBean);

    /**
     * Returns NewLoginResponseBean, the same type login returns for a NewLoginRequestBean.
     */
    Flowable<MyHttpResponse<NewLoginResponseBean>> register(RegistRequestBean registRequestBean);

    /**
     * getIdPrivilege and getIdPrivilegeNew share input and output types; ceatePddTglink and
     * checkPddAuth return the same CouponGoodsTurnChain with no arguments.
     */
    Flowable<MyHttpResponse<CouponGoodsTurnChain>> getIdPrivilege(TaoKeGoodsListRequestBean entry);

    Flowable<MyHttpResponse<CouponGoodsTurnChain>> getIdPrivilegeNew(TaoKeGoodsListRequestBean entry);

    Flowable<MyHttpResponse<NewWaterDetailsResponBean>> getConverseWaterDropInfo();

    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> thirdSearch(GoodCategorySortRequestBean goodCategorySortRequestBean);

    /**
     * getTbkRecommend returns a List and getTbkRecommendNew a single bean, both from the same
     * request bean.
     */
    Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTbkRecommend(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean);

    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getTbkRecommendNew(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> teamOrderPaySucess(PayInfoRequestBean payInfoRequestBean);

    /**
     * getThirdGoodInfo and getTbkGoodInfo take RewardRedEnvelopesRequestBean, here named
     * gooddetailsRequestBean, and return one CouponGoodsResponseDetailsBean.
     */
    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getThirdGoodInfo(RewardRedEnvelopesRequestBean gooddetailsRequestBean);

    Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getTbkGoodInfo(RewardRedEnvelopesRequestBean gooddetailsRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> getTeamOrderPayStatus(PayInfoRequestBean payInfoRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> unlockWaterDrop(UnlockWaterDropRequestBean unlockItem);

    /**
     * getTbkActivityShoppingGoodList and getFlashGoodList both return a List of
     * CouponGoodsResponseDetailsBean from TaoKeGoodsListRequestBean.
     */
    Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTbkActivityShoppingGoodList(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean);

    Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getFlashGoodList(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean);

    /**
     * getTbkActivityShoppingReward and getActivityShoppingReward send the same
     * RewardRedEnvelopesRequestBean and return NewBaseResponse.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> getTbkActivityShoppingReward(RewardRedEnvelopesRequestBean rewardRedEnvelopesRequestBean);

    Flowable<MyHttpResponse<RedPackageResponBean>> getMemberRedEnvelope();

    Flowable<MyHttpResponse<RedEnvelopesInfoBean>> goodWaterIndex();

    Flowable<MyHttpResponse<ConverseStockInfoResponBean>> getConverseStockInfo();

    /**
     * Returns a List of IndexRecommendResponseBean, as indexRecommend and getGoodByCategoryId do;
     * indexGetIndexGroupGood returns just one.
     */
    Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> starGoodList();

    Flowable<MyHttpResponse<NewBaseResponse>> getIntegralWorth();

    /**
     * MyStoreRequestBean is shared by resetSelectStore, getResetStoreList, getStoreInfo and
     * getClaimStoreFundList; getResetStoreList yields a List of MyStoreBean while
     * getClaimStoreList yields one.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> resetSelectStore(MyStoreRequestBean myStoreRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> converseStock(ConverseStockRequestBean converseStockRequestBean);

    Flowable<MyHttpResponse<List<MyStoreBean>>> getResetStoreList(MyStoreRequestBean myStoreRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> getActivityShoppingReward(RewardRedEnvelopesRequestBean rewardRedEnvelopesRequestBean);

    /**
     * Seven positional Strings in the order id, specId, address, phone, jfmobile, jfqq, jfqqname;
     * with no types to tell them apart, keep this order exactly.
     */
    Flowable<MyHttpResponse<BaseResponse>> ptistarGroup(String id,String specId,String address,String phone,String jfmobile,String jfqq,String jfqqname);

    Flowable<MyHttpResponse<PhoneRegistbindResponBean>> phoneBind(PhoneRegistbindRequestBean phoneRegistbindRequestBean);

    Flowable<MyHttpResponse<BaseResponse>> mobileEdit(String oldPhone, String oldCode, String phone, String smsCode);

    Flowable<MyHttpResponse<AddressListBean>> getPurchasedAgentArea();

    Flowable<MyHttpResponse<NewBaseResponse>> addMemberGoodCollectNew(CollectRequestBean collectRequestBean);

    Flowable<MyHttpResponse<CouponGoodsTurnChain>> ceatePddTglink();

    Flowable<MyHttpResponse<NewBaseResponse>> checkJoinGroup(CheckGroupRequestBean checkGroupRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> checkOpenGroup(CheckGroupRequestBean checkGroupRequestBean);

    Flowable<MyHttpResponse<CouponGoodsTurnChain>> checkPddAuth();

    Flowable<MyHttpResponse<NewBaseResponse>> checkRedOrder(GooddetailsRequestBean gooddetailsRequestBean);

    /**
     * Takes the id as an int, unlike the String id that getptigoodsInfo and ptiorderInfo take, and
     * returns BaseResponse.
     */
    Flowable<MyHttpResponse<BaseResponse>> deletePtngoodsList(int id);

    Flowable<MyHttpResponse<NewBaseResponse>> deleteThirdOrder(ConfirmReceiveRequestBean confirmReceiveRequestBean);

    Flowable<MyHttpResponse<ZfbInfoBean>> getAlipayInfoWithBalance();

    Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getBonusBeanDetail();

    Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getCanIchange(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> getConverseOpenGroupInfo();

    Flowable<MyHttpResponse<LogisticsInfoBean>> getExpressInfo(ExpressInfoRequestBean expressInfoRequestBean);

    Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> getGoodByCategoryId(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getGoodOtherdetail(GooddetailsRequestBean gooddetailsRequestBean);

    Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getGooddetail(GooddetailsRequestBean gooddetailsRequestBean);

    Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> getGroupOrderDetail(GroupDetailRequestBean groupDetailRequestBean);

    Flowable<MyHttpResponse<GroupOrderInfoResponse>> getGroupOrderInfo(CheckGroupRequestBean checkGroupRequestBean);

    Flowable<MyHttpResponse<RedEnvelopessOrderListResponBean>> getGroupOrderlist(GroupOrderListRequestBean groupOrderListRequestBean);

    Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getIntegralProfitList(BonusListRequestBean bonusListRequestBean);

    Flowable<MyHttpResponse<List<RedEnvelopessGoodsResponBean>>> getJfgoods(int page, String keyword);

    /**
     * getJfgoodscate is overloaded: with no arguments it returns a List of WaterGoodsClassifyBean,
     * and with page, categoryId and keyword a List of RedEnvelopessGoodsResponBean, so the
     * argument count decides both request and result type.
     */
    Flowable<MyHttpResponse<List<WaterGoodsClassifyBean>>> getJfgoodscate();

    Flowable<MyHttpResponse<List<RedEnvelopessGoodsResponBean>>> getJfgoodscate(int page, String categoryId, String keyword);

    /**
     * Returns one RedEnvelopessGoodsResponBean by id; the double s in that name marks a different
     * type from RedEnvelopesGoodsResponBean.
     */
    Flowable<MyHttpResponse<RedEnvelopessGoodsResponBean>> getJfgoodsinfo(String id);

    /**
     * Returns a parsed List of String, whereas getTaokeLenovoSearch at the top hands back a raw
     * ResponseBody through a Call.
     */
    Flowable<MyHttpResponse<List<String>>> getLenovoSearch(SearchRequestBean searchRequestBean);

    Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> getOrderDetail(GroupDetailRequestBean groupDetailRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> getOrderIndex();

    /**
     * page then type, both int, so the compiler cannot catch them swapped.
     */
    Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getPtiredBeanInfo(int page, int type);

    Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getRedGoodInfoNew(GooddetailsRequestBean gooddetailsRequestBean);

    Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getStockDetail();

    /**
     * Sends CollectRequestBean, the bean the collection calls also use, and returns
     * TbkTpwdResponse.
     */
    Flowable<MyHttpResponse<TbkTpwdResponse>> getTbkTpwd(CollectRequestBean collectRequestBean);

    Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> getTeamGoodSpecDetail(GooddetailsRequestBean gooddetailsRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> getTodayShoppingRed();

    Flowable<MyHttpResponse<UserInfoResponBean>> getUserInfo();

    Flowable<MyHttpResponse<NewBaseResponse>> identityBalanceUpgrade(PayInfoRequestBean payInfoRequestBean);

    Flowable<MyHttpResponse<List<IndexCategoryResponseBean>>> indexCategory();

    Flowable<MyHttpResponse<IndexRecommendResponseBean>> indexGetIndexGroupGood();

    /**
     * Five positional Strings: goodsId, addressId, count, password, remark; count is a String, so
     * the caller formats the number.
     */
    Flowable<MyHttpResponse<BaseResponse>> integralConversion(String goodsId, String addressId, String count, String password, String remark);

    Flowable<MyHttpResponse<NewBaseResponse>> joinGroupPay(JoinGroupPayRequestBean joinGroupPayRequestBean);

    Flowable<MyHttpResponse<NewLoginResponseBean>> login(NewLoginRequestBean newLoginRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> memberAdvise(FeedBackRequestBean feedBackRequestBean);

    Flowable<MyHttpResponse<InvitetionInfoBean>> memberGetInvitation(InvitetionRequestBean invitetionRequestBean);

    Flowable<MyHttpResponse<MemberMyResponseBean>> memberMy();

    Flowable<MyHttpResponse<List<MessageCenterResponse.ActList>>> messageCenter(MessageRequestBean messageRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> payPasswordSet(PayPasswordRequestBean payPasswordRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> purchaseAgent(PurchaseAgentRequestBean purchaseAgentRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> queryWeikeMobileOrder(PayInfoRequestBean payInfoRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> realNameCertification(RealnameCertificationRequestBean realnameCertificationRequestBean);

    /**
     * searchHotkeyword and tbkHotKeyword both return a List of HotkeywordResponseBean with no
     * arguments.
     */
    Flowable<MyHttpResponse<List<HotkeywordResponseBean>>> searchHotkeyword();

    Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> searchRedGood(GoodCategorySortRequestBean goodCategorySortRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> shoppingTiming(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean);

    Flowable<MyHttpResponse<NewBaseResponse>> tbkOrderBack(BaseRequest baseRequest);

    Flowable<MyHttpResponse<RechargeInfoResponBean>> teamOrderPayinfo(PayInfoRequestBean payInfoRequestBean);

    /**
     * Sends a WithdrawRequestBean and answers with NewBaseResponse, unlike the String-based
     * withdraw calls.
     */
    Flowable<MyHttpResponse<NewBaseResponse>> walletWithdraw(WithdrawRequestBean withdrawRequestBean);

    /**
     * Same five positional Strings, in the same order, as earningsWithdraw: id, name, type, no,
     * psd; both return BaseResponse.
     */
    Flowable<MyHttpResponse<BaseResponse>> withdraw(String id, String name, String type, String no, String psd);
}
