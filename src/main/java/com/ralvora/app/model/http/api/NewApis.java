/*
 * Declares the app's server calls as a Retrofit service interface. Every method is a POST to a
 * path relative to a base URL and carries at most one bean, which is sent as the request body
 * through the Retrofit instance's converter. Each result is a Flowable of MyHttpResponse wrapping
 * the bean the caller reads, so the Retrofit instance needs an RxJava call adapter. Calling a
 * method only builds the stream. Retrofit's RxJava adapter sends nothing until subscription, and
 * each new subscription, including a retry, sends the POST again. Several paths are bound by more
 * than one method.
 */
package com.ralvora.app.model.http.api;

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
import com.ralvora.app.model.bean.response.MemberMyResponseBean;
import com.ralvora.app.model.bean.response.MessageCenterResponse;
import com.ralvora.app.model.bean.response.MessageDetailsResponse;
import com.ralvora.app.model.bean.response.MessageSetResponseBean;
import com.ralvora.app.model.bean.response.MyCollectionResponBean;
import com.ralvora.app.model.bean.response.MyStoreBean;
import com.ralvora.app.model.bean.response.MyStoreDetailsBean;
import com.ralvora.app.model.bean.response.NewLoginResponseBean;
import com.ralvora.app.model.bean.response.NewWaterDetailsResponBean;
import com.ralvora.app.model.bean.response.OssInfoResponBean;
import com.ralvora.app.model.bean.response.PintuanHeadListResponBean;
import com.ralvora.app.model.bean.response.PintuanOrderDetailsResponBean;
import com.ralvora.app.model.bean.response.ProfitCenterBaseResponse;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.model.bean.response.RechargeInfoResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesInfoBean;
import com.ralvora.app.model.bean.response.RedEnvelopessOrderListResponBean;
import com.ralvora.app.model.bean.response.RedPackageResponBean;
import com.ralvora.app.model.bean.response.RedPackageTaskResponBean;
import com.ralvora.app.model.bean.response.RedRnvelopeGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.SettingResponseBean;
import com.ralvora.app.model.bean.response.ShareInfoResponseBean;
import com.ralvora.app.model.bean.response.ShoppingIndexResponBean;
import com.ralvora.app.model.bean.response.SmsCodeResponseBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.bean.response.TbkTpwdResponse;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;
import com.ralvora.app.model.bean.response.TelephoneChargesResponBean;
import com.ralvora.app.model.bean.response.ThirdServicesOrderListResponBean;
import com.ralvora.app.model.bean.response.WalletInfoResponBean;
import com.ralvora.app.model.bean.response.ZfbInfoBean;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.MyHttpResponse;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.lljjcoder.bean.AddressListBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit turns this interface into a runtime proxy, and each method's annotations become its
 * request. Unless the builder validates eagerly, Retrofit parses a method's annotations on its
 * first invocation and caches the result, so a malformed path or parameter annotation fails at
 * that first call, not at startup. No method here declares a header, query or form parameter, so
 * the path and the optional body are the only per-call inputs. Anything else on the wire comes
 * from how the shared Retrofit and HTTP client are configured.
 */
public interface NewApis {
   /**
    * Fields of an interface are implicitly public, static and final, so HOST is a compile-time
    * constant readable without an instance and inlined into every class that references it;
    * changing it requires recompiling those classes too. The trailing slash matters when the value
    * serves as a Retrofit base URL, because Retrofit rejects a base URL whose path does not end in
    * "/". Because the paths below have no leading slash, they are appended under it: "login"
    * resolves to HOST followed by "login", and "team/order/info" to HOST followed by those three
    * segments.
    */
   public String HOST = "https://api.shop.example/";

   /**
    * 参团支付
    */
   @POST("pay")
   Flowable<MyHttpResponse<NewBaseResponse>> joinGroupPay(@Body JoinGroupPayRequestBean bean);

   /**
    * With no parameter, Retrofit still issues a POST, with an empty request body, to
    * order/get_order_index. The payload is the shared NewBaseResponse type, so the call itself
    * carries no order id, page or filter. Whatever comes back depends only on the path and on the
    * headers the shared client adds. A caller that needs typed fields must read them out of
    * NewBaseResponse.
    */
   @POST("order/get_order_index")
   Flowable<MyHttpResponse<NewBaseResponse>> getOrderIndex();

   /**
    * 检查是否可以开团
    *
    * @param bean
    * @return
    */
   @POST("group/check_open_group")
   Flowable<MyHttpResponse<NewBaseResponse>> checkOpenGroup(@Body CheckGroupRequestBean bean);

   //地址列表
   @POST("member/get_member_address")
   Flowable<MyHttpResponse<List<AddressListResponBean>>> getAddress();

   //增加地址
   @POST("member/add_member_address")
   Flowable<MyHttpResponse<NewBaseResponse>> addressAdd(@Body AddressRequestBean bean);

   //修改地址
   @POST("member/edit_member_address")
   Flowable<MyHttpResponse<NewBaseResponse>> modifyAddress(@Body AddressRequestBean bean);

   //删除地址
   @POST("member/delete_member_address")
   Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberAddress(@Body AddressRequestBean bean);

   //设置默认地址
   @POST("member/edit_member_address_default")
   Flowable<MyHttpResponse<NewBaseResponse>> editMemberAddressDefault(@Body AddressRequestBean bean);

   /**
    * 检查是否可以礼享返利（立即下单）
    *
    * @param bean
    * @return
    */
   @POST("order/check_red_order")
   Flowable<MyHttpResponse<NewBaseResponse>> checkRedOrder(@Body GooddetailsRequestBean bean);

   /**
    * 检查是否可以礼享返利（立即下单）
    *
    * @param bean
    * @return
    */
   @POST("order/check_red_order_new")
   Flowable<MyHttpResponse<NewBaseResponse>> checkRedOrderNew(@Body GooddetailsRequestBean bean);

   /**
    * 检查是否可以礼享返利（参团下单）
    *
    * @param bean
    * @return
    */
   @POST("group/check_join_group")
   Flowable<MyHttpResponse<NewBaseResponse>> checkJoinGroup(@Body CheckGroupRequestBean bean);

   /**
    * 支付成功
    *
    * @param bean
    * @return
    */
   @POST("pay/success")
   Flowable<MyHttpResponse<NewBaseResponse>> orderPaySucess(@Body PayInfoRequestBean bean);

   //水滴支付
   @POST("pay/water")
   Flowable<MyHttpResponse<NewBaseResponse>> orderPayWater(@Body PayInfoRequestBean bean);

   //查询订单状态
   @POST("order/pay_status")
   Flowable<MyHttpResponse<NewBaseResponse>> orderPayStatus(@Body PayInfoRequestBean bean);

   //红利中心
   @POST("red/get_red_index")
   Flowable<MyHttpResponse<IndexResponseBean>> getRedIndex();

   //热门搜索
   @POST("good/red_good_hot_keyword")
   Flowable<MyHttpResponse<List<HotkeywordResponseBean>>> searchHotkeyword();

   //品牌推荐列表
   @POST("red/get_red_recommend")
   Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getRedRedRecommend(@Body GoodCategorySortRequestBean bean);

   //新人补贴
   @POST("red/get_new_people")
   Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getNewPeople();

   //新人补贴商品列表
   @POST("red/get_new_people_good_list")
   Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getNewPeopleGoodList(@Body GoodCategorySortRequestBean bean);

   //可兑换商品
   @POST("red/get_can_i_change")
   Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getCanIchange(@Body GoodCategorySortRequestBean bean);

   //热门推荐
   @POST("red/get_hot_recommend")
   Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getHotRecommend();

   //热门推荐商品列表
   @POST("red/get_hot_recommend_good_list")
   Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getHotRecommendGoodList(@Body GoodCategorySortRequestBean bean);

   //分类信息
   @POST("red/get_category")
   Flowable<MyHttpResponse<List<IndexCategoryResponseBean>>> getCategory();

   /**
    * 领奖
    *
    * @param bean
    * @return
    */
   @POST("activity/get_activity_shopping_reward")
   Flowable<MyHttpResponse<NewBaseResponse>> getActivityShoppingReward(@Body RewardRedEnvelopesRequestBean bean);

   //礼品商品详情(补贴详情)
   @POST("good/get_red_good_info")
   Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getGooddetail(@Body GooddetailsRequestBean bean);

   //补贴
   @POST("good/get_red_good_info_new")
   Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getRedGoodInfoNew(@Body GooddetailsRequestBean bean);

   //礼品商品列表
   @POST("good/get_red_good_list")
   Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getWaterGoodList(@Body GoodCategorySortRequestBean bean);

   //礼品首页
   @POST("good/red_index")
   Flowable<MyHttpResponse<RedEnvelopesInfoBean>> goodWaterIndex();

   //拼团(礼品商品)详情
   @POST("group/detail")
   Flowable<MyHttpResponse<PintuanHeadListResponBean>> getGroupDetail(@Body GroupDetailRequestBean bean);

   //拼团(参团)详情
   @POST("order/info")
   Flowable<MyHttpResponse<GroupOrderInfoResponse>> getOrderInfo(@Body CheckGroupRequestBean bean);

   //团(开团)详情
   @POST("group/get_group_order_info")
   Flowable<MyHttpResponse<GroupOrderInfoResponse>> getGroupOrderInfo(@Body CheckGroupRequestBean bean);

   /**
    * 获取积分价格
    */
   @POST("operator/integral_worth")
   Flowable<MyHttpResponse<NewBaseResponse>> getIntegralWorth();

   /**
    * 获取积分服务费用
    */
   @POST("config/integral_service_fee")
   Flowable<MyHttpResponse<ConfigIntegralResponBean>> configIntegralServiceFee();

   /**
    * 红豆详情
    */
   @POST("member/get_bonus_bean_info")
   Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getBonusBeanDetail();

   //淘客授权
   @POST("tbk_auth2")
   Flowable<MyHttpResponse<NewBaseResponse>> tbkAuth2(@Body TbkAuthRequestBean bean);

   /**
    * 查看手机号是否已经被注册
    */
   @POST("member/old_bind_mobile")
   Flowable<MyHttpResponse<LoginResponBean>> oldBindMobile(@Body RegistRequestBean bean);

   /**
    * 手机号码注册
    */
   @POST("member/register")
   Flowable<MyHttpResponse<LoginResponBean>> memberRegister(@Body RegistRequestBean bean);

   /**
    * Posts the same RegistRequestBean type as memberRegister, but to the root-level "register"
    * path, and expects NewLoginResponseBean instead of LoginResponBean. Switching a screen between
    * the two therefore changes the response class it has to read, not only the URL. The response
    * type matches login below, so code that stores the result of a login can take the result of
    * this call in the same shape.
    */
   @POST("register")
   Flowable<MyHttpResponse<NewLoginResponseBean>> register(@Body RegistRequestBean bean);

   /**
    * Sends NewLoginRequestBean to the root-level "login" path and expects the same
    * NewLoginResponseBean as register. The member-prefixed sign-in calls, memberCheckSmsCode and
    * memberWechatLogin, use LoginRequestBean and return LoginResponBean. Callers on one family
    * cannot pass or read the other family's beans without conversion. Resubscribing to the
    * returned Flowable sends the credentials in a new request each time.
    */
   @POST("login")
   Flowable<MyHttpResponse<NewLoginResponseBean>> login(@Body NewLoginRequestBean bean);

   //注册发送短信
   @POST("sms_code")
   Flowable<MyHttpResponse<SmsCodeResponseBean>> smsCode(@Body SmsCodeRequestBean bean);

   /**
    * 登录发送短信
    */
   @POST("sms_logged_code")
   Flowable<MyHttpResponse<SmsCodeResponseBean>> smsLoggedCode(@Body SmsCodeRequestBean bean);


   /**
    * Uses the same SmsCodeRequestBean and SmsCodeResponseBean as smsCode and smsLoggedCode; only
    * the path, member/get_sms_code, differs. Which of the three a screen calls decides which
    * server route handles the code request, while the Java types stay identical. A mix-up between
    * them therefore compiles and runs without any type error.
    */
   @POST("member/get_sms_code")
   Flowable<MyHttpResponse<SmsCodeResponseBean>> memberGetSmsCode(@Body SmsCodeRequestBean bean);

   //手机验证码登陆
   @POST("member/check_sms_code")
   Flowable<MyHttpResponse<LoginResponBean>> memberCheckSmsCode(@Body LoginRequestBean bean);

   //微信登录
   @POST("member/wechat_login")
   Flowable<MyHttpResponse<LoginResponBean>> memberWechatLogin(@Body LoginRequestBean bean);

   //退出登录
   @POST("member/login_out")
   Flowable<MyHttpResponse<NewBaseResponse>> memberLoginOut(@Body RegisterIdRequestBean bean);

   //注销账号
   @POST("member/cancellation_member")
   Flowable<MyHttpResponse<NewBaseResponse>> cancellationMember();

   //个人中心
   @POST("member/my")
   Flowable<MyHttpResponse<MemberMyResponseBean>> memberMy();

   /**
    * Returns the same MemberMyResponseBean as memberMy, from member/get_member_info instead of
    * member/my, and like it sends an empty POST body. The two share one response class, so
    * whatever fields one route leaves out simply stay unset in the bean the caller gets.
    */
   @POST("member/get_member_info")
   Flowable<MyHttpResponse<MemberMyResponseBean>> memberGetMemberInfo();

   /**
    * Sends an empty-body POST to member/get_member_data and expects SettingResponseBean, the same
    * type getSetting reads from member/setting. Both calls fill one bean class from two routes, so
    * a field added to SettingResponseBean is filled only by a route whose response contains it.
    */
   @POST("member/get_member_data")
   Flowable<MyHttpResponse<SettingResponseBean>> memberGetMemberData();

   //公告
   @POST("index/common")
   Flowable<MyHttpResponse<NewBaseResponse>> indexCommon();

   //推送绑定
   @POST("index/bind_register_id")
   Flowable<MyHttpResponse<NewBaseResponse>> pushBindRegisterId(@Body RegisterIdRequestBean bean);

   //绑定微信
   @POST("member/bind_wechat")
   Flowable<MyHttpResponse<NewBaseResponse>> bindWechat(@Body BindWechatRequestBean bean);

   //绑定支付宝
   @POST("member/bind_alipay")
   Flowable<MyHttpResponse<NewBaseResponse>> alipayBind(@Body AlipayBindRequestBean bean);

   //充值进行微信支付获取信息
   @POST("pay/info")
   Flowable<MyHttpResponse<RechargeInfoResponBean>> payInfo(@Body PayInfoRequestBean bean);

   //分享红包
   @POST("activity/share_red_envelope")
   Flowable<MyHttpResponse<NewBaseResponse>> shareRedEnvelope();

   /**
    * 实名认证获取信息
    */
   @POST("member/get_real_name_certification_info")
   Flowable<MyHttpResponse<RealNameCertificationResponBean>> getRealNameCertificationInfo();

   //实名认证
   @POST("member/real_name_certification")
   Flowable<MyHttpResponse<NewBaseResponse>> realNameCertification(@Body RealnameCertificationRequestBean bean);

   //保存个人基本信息
   @POST("member/set_member_privacy")
   Flowable<MyHttpResponse<NewBaseResponse>> memberSetMemberPrivacy(@Body MemberPrivateSettingRequestBean bean);

   //设置支付密码
   @POST("member/edit_pay_password")
   Flowable<MyHttpResponse<NewBaseResponse>> payPasswordSet(@Body PayPasswordRequestBean bean);

   //淘客搜索
   @POST("tbk_search")
   Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> tbkSearch(@Body GoodCategorySortRequestBean bean);

   //产品搜索
   @POST("third_search")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> thirdSearch(@Body GoodCategorySortRequestBean bean);

   //产品推荐
   @POST("recommend")
   Flowable<MyHttpResponse<HomeRecommendResponseBean>> getIndexRecommend(@Body CouponGoodsRequestBean bean);

   //产品推荐new
   @POST("new_recommend")
   Flowable<MyHttpResponse<HomeRecommendResponseBean>> getNewIndexRecommend(@Body CouponGoodsRequestBean bean);

   //获取oss信息
   @POST("config/oss_info")
   Flowable<MyHttpResponse<OssInfoResponBean>> getOssInfo(@Body OssInfoRequestBean bean);

   //打开闪购提醒
   @POST("activity/open_flash_remind")
   Flowable<MyHttpResponse<NewBaseResponse>> openFlashRemind(@Body TaoKeGoodsListRequestBean bean);

   /**
    * 开团
    *
    * @param bean
    * @return
    */
   @POST("order/create")
   Flowable<MyHttpResponse<NewBaseResponse>> orderCreate(@Body JoinGroupPayRequestBean.Info bean);

   /**
    * 购买升级
    */
   @POST("identity/balance_upgrade")
   Flowable<MyHttpResponse<NewBaseResponse>> identityBalanceUpgrade(@Body PayInfoRequestBean info);

   /**
    * 积分升级
    */
   @POST("identity/integral_upgrade")
   Flowable<MyHttpResponse<NewBaseResponse>> identityIntegralUpgrade(@Body PayInfoRequestBean info);

   /**
    * 转让会籍秒数
    */
   @POST("identity/converse_open_group_info")
   Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> identityConverseOpenGroupInfo();

   /**
    * 转让会籍秒数
    */
   @POST("center/converse_open_group_info")
   Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> getConverseOpenGroupInfo();

   /**
    * 申请转让会籍
    */
   @POST("member/converse_stock")
   Flowable<MyHttpResponse<NewBaseResponse>> converseStock(@Body ConverseStockRequestBean bean);

   /**
    * 获取申请转让会籍数据
    */
   @POST("member/get_converse_stock_data")
   Flowable<MyHttpResponse<ConverseStockInfoResponBean>> getConverseStockInfo();

   /**
    * 获取水滴信息
    */
   @POST("member/get_member_water_drop_info")
   Flowable<MyHttpResponse<NewWaterDetailsResponBean>> getConverseWaterDropInfo();

   /**
    * 获取我的资金列表（资金记录列表）
    */
   @POST("member/get_record_fund_list_new")
   Flowable<MyHttpResponse<FundRecordResponBean>> getFundList(@Body FundListRequestBean bean);

   /**
    * 获取积分列表
    */
   @POST("member/get_integral_list")
   Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getIntegralList(@Body BonusListRequestBean bean);

   /**
    * 积分收益列表
    */
   @POST("wallet/integral_profit_list")
   Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getIntegralProfitList(@Body BonusListRequestBean bean);

   /**
    * 领取每日中奖
    */
   @POST("red/get_today_shopping_red")
   Flowable<MyHttpResponse<NewBaseResponse>> getTodayShoppingRed();

   /*
   积分转换
    */
   @POST("member/get_integral_list")
   Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getIntegralWorthList(@Body BonusListRequestBean info);

   /**
    * 获取水滴列表
    */
   @POST("member/get_member_water_drop_list")
   Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getWaterDrop(@Body BonusListRequestBean info);

   /**
    * 获取会籍盈利
    */
   @POST("member/get_member_stock_list")
   Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getMemberStockList(@Body BonusListRequestBean info);

   /**
    * 获取余额列表-只包含余额
    */
   @POST("member/get_record_red_envelope_list")
   Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getRecordRedEnvelopeList(@Body BaseRequest bean);

   /**
    * 获取余额列表（包含余额 积分 水滴)
    */
   @POST("member/get_record_red_envelope_list_new2")
   Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getRecordRedEnvelopeListNew(@Body BaseRequest bean);

   /**
    * 获取积分说明
    */
   @POST("member/get_member_integral_info")
   Flowable<MyHttpResponse<ConverseOpenGroupInfoResponBean>> integralDetail();

   /**
    * 积分转增
    */
   @POST("member/integral_give")
   Flowable<MyHttpResponse<NewBaseResponse>> integralGive(@Body IntegralGiveRequestBean bean);

   /**
    * 转出积分
    */
   @POST("member/integral_out")
   Flowable<MyHttpResponse<NewBaseResponse>> integralOut(@Body IntegralGiveRequestBean bean);

   /**
    * 获取红豆列表
    */
   @POST("member/get_bonus_bean_list")
   Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getBonusList(@Body BonusListRequestBean bean);

   /**
    * 兑换红包
    */
   @POST("member/exchange_red_envelope")
   Flowable<MyHttpResponse<NewBaseResponse>> exchangeRedEnvelope(@Body ExchangeRedPackageRequest bean);

   /**
    * 提现余额
    */
   @POST("member/withdraw")
   Flowable<MyHttpResponse<NewBaseResponse>> walletWithdraw(@Body WithdrawRequestBean bean);

   /**
    * 钱包信息
    */
   @POST("member/get_member_wallet_info")
   Flowable<MyHttpResponse<WalletInfoResponBean>> getWalletInfo();

   /**
    * 赠送水滴
    */
   @POST("member/water_drop_give")
   Flowable<MyHttpResponse<NewBaseResponse>> waterDropGive(@Body IntegralGiveRequestBean bean);

   /**
    * 水滴转出
    */
   @POST("member/water_drop_out")
   Flowable<MyHttpResponse<NewBaseResponse>> waterDropOut(@Body IntegralGiveRequestBean bean);

   /**
    * 解锁水滴
    */
   @POST("member/unlock_water_drop")
   Flowable<MyHttpResponse<NewBaseResponse>> unlockWaterDrop(@Body UnlockWaterDropRequestBean bean);

   /**
    * 观看广告
    */
   @POST("activity/add_record_advert_view")
   Flowable<MyHttpResponse<NewBaseResponse>> addRecordAdvertView(@Body UnlockWaterDropRequestBean bean);


   /**
    * 获取会籍收益信息
    */
   @POST("member/get_member_stock_info")
   Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getStockDetail();

   /**
    * 获取会籍收益列表
    */
   @POST("member/get_member_stock_benefits_list")
   Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getStockPofitList(@Body BonusListRequestBean bean);

   //收益中心列表
   @POST("wallet/profit_center")
   Flowable<MyHttpResponse<ProfitCenterBaseResponse>> getProfitCenter();

   //收益中心明细
   @POST("member/get_profit_center")
   Flowable<MyHttpResponse<EarningsInfoBean>> getProfitCenterDetail(@Body ProfitCenterDetailRequestBean bean);

   //收益中心明细
   @POST("member/get_profit_center_info")
   Flowable<MyHttpResponse<EarningsInfoBean>> getProfitCenterInfo(@Body ProfitCenterDetailRequestBean bean);

   /*
   收益中心/明细/推荐
    */
   @POST("member/get_new_other_list")
   Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getNewOtherList(@Body BaseRequest bean);

   /*
   收益中心推荐
    */
   @POST("member/get_new_other_data")
   Flowable<MyHttpResponse<EarningsInfoBean>> getNewOtherData();

   /**
    * 获取我的团队
    *
    * @param bean
    * @return
    */
   @POST("member/get_fans_info_new")
   Flowable<MyHttpResponse<TeamInfoResponBean>> getFansinfo(@Body MyTeamListRequestBean bean);

   /**
    * 判断商品是否浏览过
    *
    * @return
    */
   @POST("good/other_detail")
   Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getGoodOtherdetail(@Body GooddetailsRequestBean bean);

   /**
    * 产品取消
    */
   @POST("order/cancel")
   Flowable<MyHttpResponse<NewBaseResponse>> orderCancel(@Body ConfirmReceiveRequestBean bean);

   /**
    * 删除订单
    */
   @POST("order/delete_red_order")
   Flowable<MyHttpResponse<NewBaseResponse>> orderDelete(@Body ConfirmReceiveRequestBean bean);

   /**
    * 订单评价
    */
   @POST("order/evaluate")
   Flowable<MyHttpResponse<NewBaseResponse>> orderEvaluate(@Body OrderEvaluateRequestBean bean);

   /**
    * 邀请好友
    */
   @POST("get_invitation")
   Flowable<MyHttpResponse<InvitetionInfoBean>> getInvitation(@Body InvitetionRequestBean bean);

   /**
    * Mirrors getInvitation above with the same InvitetionRequestBean and InvitetionInfoBean; the
    * only difference is the member/ prefix on the path. Because the Java signature is the same
    * apart from the name, a caller can switch between the two routes without any other code
    * change.
    */
   @POST("member/get_invitation")
   Flowable<MyHttpResponse<InvitetionInfoBean>> memberGetInvitation(@Body InvitetionRequestBean bean);

   /**
    * 确认收货
    */
   @POST("order/update_red_order_status")
   Flowable<MyHttpResponse<NewBaseResponse>> orderReceive(@Body ConfirmReceiveRequestBean bean);

   /**
    * 订单详情
    */
   @POST("order/get_red_order_info")
   Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> getOrderDetail(@Body GroupDetailRequestBean bean);

   /**
    * 拼团订单详情
    */
   @POST("group/order_detail")
   Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> getGroupOrderDetail(@Body GroupDetailRequestBean bean);

   /**
    * 商品特价专区
    */
   @POST("activity/get_good_selection_order")
   Flowable<MyHttpResponse<List<GoodPreferredInfo.Message>>> getGoodSelectionOrder(@Body CollectRequestBean bean);

   /**
    * 商品特价专区
    */
   @POST("activity/get_good_selection_info")
   Flowable<MyHttpResponse<GoodPreferredInfo>> getGoodSelectionInfo(@Body CollectRequestBean bean);

   /**
    * 获取拼团订单列表
    *
    * @param bean
    * @return
    */
   @POST("group/order_list")
   Flowable<MyHttpResponse<RedEnvelopessOrderListResponBean>> getGroupOrderlist(@Body GroupOrderListRequestBean bean);

   /**
    * 获取红豆商品列表
    *
    * @param bean
    * @return
    */
   @POST("good/get_red_recommend")
   Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> getRedRecommend(@Body GoodCategorySortRequestBean bean);

   /**
    * 团队列表
    */
   @POST("member/get_fans_all_list")
   Flowable<MyHttpResponse<TeamInfoResponBean>> getMyteamList(@Body MyTeamListRequestBean bean);


   /**
    * 团队数据
    */
   @POST("member/get_fans_data")
   Flowable<MyHttpResponse<TeamInfoResponBean>> getMyteamInfo();

   /*
   团队报表
   */
   @POST("member/get_fans_report")
   Flowable<MyHttpResponse<List<TeamInfoResponBean>>> getFansReport(@Body MyTeamListRequestBean bean);

   /**
    * 团队修改备注
    */
   @POST("member/edit_fans_remark")
   Flowable<MyHttpResponse<NewBaseResponse>> editFansRemark(@Body MyTeamListRequestBean bean);


   /**
    * 分类精选
    */
   @POST("index/get_index_group_good")
   Flowable<MyHttpResponse<IndexRecommendResponseBean>> indexGetIndexGroupGood();

   /**
    * 获取分类商品列表
    */
   @POST("good/get_good_by_category_id")
   Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> getGoodByCategoryId(@Body GoodCategorySortRequestBean bean);

   /**
    * 搜索商品
    *
    * @param bean
    * @return
    */
   @POST("good/search_red_good")
   Flowable<MyHttpResponse<List<RedEnvelopesGoodsDetailsBean>>> searchRedGood(@Body GoodCategorySortRequestBean bean);

   /**
    * 修改会员信息
    */
   @POST("member/edit_member")
   Flowable<MyHttpResponse<NewBaseResponse>> memberEditMember(@Body MemberbaseRequestBean bean);

   /**
    * 获取问题反馈类型
    */
   @POST("config/advise_type")
   Flowable<MyHttpResponse<List<String>>> getConfigAdviseType();

   /**
    * 获取职业列表
    */
   @POST("config/get_profession_name")
   Flowable<MyHttpResponse<List<String>>> memberGetProfessionName();

   /**
    * 获取爱好列表
    */
   @POST("config/get_like_name")
   Flowable<MyHttpResponse<List<String>>> memberGetLikeName();

   /**
    * 产品反馈
    */
   @POST("member/member_advise")
   Flowable<MyHttpResponse<NewBaseResponse>> memberAdvise(@Body FeedBackRequestBean bean);

   /**
    * 获取广告位（已领取）
    */
   @POST("member/get_person_banner")
   Flowable<MyHttpResponse<List<IndexRotation>>> getPersonBanner();

   /**
    * Binds exactly the same path, member/edit_member, and the same MemberbaseRequestBean body and
    * NewBaseResponse result as memberEditMember. The two methods send identical requests, and
    * Retrofit allows several methods to share one path. A change to the path must be made in both
    * places to keep them pointing at the same route. getIntegralList and getIntegralWorthList also
    * share one path and types.
    */
   @POST("member/edit_member")
   Flowable<MyHttpResponse<NewBaseResponse>> setMemberbase(@Body MemberbaseRequestBean bean);

   /**
    * 获取消息未读信息
    */
   @POST("member/get_unread_message_count")
   Flowable<MyHttpResponse<NewBaseResponse>> getUnreadMessageCount();

   /**
    * 获取消息列表
    */
   @POST("member/get_message_group_list")
   Flowable<MyHttpResponse<List<MessageCenterResponse.ActList>>> messageCenter(@Body MessageRequestBean requestBean);

   /**
    * 获取消息详情列表
    */
   @POST("member/get_message_list")
   Flowable<MyHttpResponse<List<MessageDetailsResponse>>> messageMessageList(@Body MessageRequestBean requestBean);

   /**
    * 消息清除
    */
   @POST("member/clear_message")
   Flowable<MyHttpResponse<NewBaseResponse>> messageClear(@Body MessageRequestBean requestBean);

   /**
    * 消息设置
    */
   @POST("member/set_message")
   Flowable<MyHttpResponse<NewBaseResponse>> messageSetMsgReceive(@Body MessageRequestBean requestBean);

   /**
    * 获取消息接收配置
    */
   @POST("member/get_member_message_manage_info")
   Flowable<MyHttpResponse<MessageSetResponseBean>> memberMsgReceiveInfo();

   /**
    * 修改联系方式
    *
    * @param bean
    * @return
    */
   @POST("member/edit_member_mobile")
   Flowable<MyHttpResponse<NewBaseResponse>> mobileModify(@Body MobileModifyRequestBean bean);

   /**
    * 获取提现账户信息
    */
   @POST("member/withdraw_info")
   Flowable<MyHttpResponse<ZfbInfoBean>> getAlipayInfoWithBalance();

   /**
    * 根据物流单号获取物流信息
    */
   @POST("express/info")
   Flowable<MyHttpResponse<LogisticsInfoBean>> getExpressInfo(@Body ExpressInfoRequestBean bean);

   /**
    * Posts a BaseRequest to the root-level "get_r" path and expects RsaInfoCbean, the same
    * response class startAppConfig reads from config/start_app_config. Both calls take the generic
    * BaseRequest, so the fields actually sent are whatever the caller has set on that bean. The
    * converter serializes the bean's fields, including any left unset, according to its own rules.
    */
   @POST("get_r")
   Flowable<MyHttpResponse<RsaInfoCbean>> getRasdemo(@Body BaseRequest abean);

   /**
    * 启动配置
    */
   @POST("config/start_app_config")
   Flowable<MyHttpResponse<RsaInfoCbean>> startAppConfig(@Body BaseRequest abean);

   /**
    * 新版获取自己的店铺信息
    */
   @POST("alliance/get_claim_store_list")
   Flowable<MyHttpResponse<MyStoreBean>> getClaimStoreList();

   /**
    * 新版获取自己的店铺信息详情
    */
   @POST("alliance/get_store_info")
   Flowable<MyHttpResponse<MyStoreDetailsBean>> getStoreInfo(@Body MyStoreRequestBean abean);

   /**
    * 获取更换店铺信息
    */
   @POST("alliance/get_reset_store_list")
   Flowable<MyHttpResponse<List<MyStoreBean>>> getResetStoreList(@Body MyStoreRequestBean abean);

   /**
    * 更换店铺
    */
   @POST("alliance/reset_select_store")
   Flowable<MyHttpResponse<NewBaseResponse>> resetSelectStore(@Body MyStoreRequestBean abean);

   /**
    * 领取店铺金
    */
   @POST("alliance/get_claim_store_fund_list")
   Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getClaimStoreFundList(@Body MyStoreRequestBean abean);

   /**
    * 获取用户设置（user）
    */
   @POST("member/setting")
   Flowable<MyHttpResponse<SettingResponseBean>> getSetting();

   /**
    * 生成淘口令
    */
   @POST("activity/get_tbk_tpwd")
   Flowable<MyHttpResponse<TbkTpwdResponse>> getTbkTpwd(@Body CollectRequestBean abean);

   /**
    * 清单列表
    */
   @POST("member/get_member_good_collect_list")
   Flowable<MyHttpResponse<List<MyCollectionResponBean>>> getMemberGoodCollectList(@Body CollectRequestBean abean);

   /**
    * 添加到清单
    *
    * @param abean
    * @return
    */
   @POST("member/add_member_good_collect")
   Flowable<MyHttpResponse<NewBaseResponse>> addMemberGoodCollect(@Body CollectRequestBean abean);

   /**
    * 新版添加到清单
    *
    * @param abean
    * @return
    */
   @POST("member/add_member_good_collect_new")
   Flowable<MyHttpResponse<NewBaseResponse>> addMemberGoodCollectNew(@Body CollectRequestBean abean);

   /**
    * 取消清单
    *
    * @param abean
    * @return
    */
   @POST("member/delete_member_good_collect")
   Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberGoodCollect(@Body CollectRequestBean abean);

   /**
    * 新版取消清单
    *
    * @param abean
    * @return
    */
   @POST("member/delete_member_good_collect_one")
   Flowable<MyHttpResponse<NewBaseResponse>> deleteMemberGoodCollectOne(@Body CollectRequestBean abean);

   /**
    * 闪购
    */
   @POST("activity/get_flash_info")
   Flowable<MyHttpResponse<FlsahSaleIndexResponBean>> getFlashInfo();

   /**
    * 闪购商品列表
    */
   @POST("activity/get_flash_good_list")
   Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getFlashGoodList(@Body TaoKeGoodsListRequestBean abean);

   /**
    * 品牌街
    */
   @POST("activity/get_brand_index_good_list")
   Flowable<MyHttpResponse<List<BrandIndexResponBean>>> getBrandIndexGoodList();

   /**
    * 品牌街商品列表
    */
   @POST("activity/get_brand_good_list")
   Flowable<MyHttpResponse<BrandIndexResponBean>> getBrandGoodList(@Body BrandSaleRequestBean abean);

   /**
    * 商品类目
    */
   @POST("activity/get_taobao_cate_one")
   Flowable<MyHttpResponse<List<TaokeListHeadInfoResponBean>>> getTaobaoCateOne();

   /**
    * 商品类目列表
    */
   @POST("activity/get_taobao_good_list")
   Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTaobaoGoodList(@Body GoodCategorySortRequestBean abean);

   /**
    * 拼多多类目
    */
   @POST("activity/get_pdd_goods_cats")
   Flowable<MyHttpResponse<List<TaokeListHeadInfoResponBean>>> getPddGoodsCats();

   /**
    * 拼多多类目列表
    */
   @POST("activity/get_pdd_good_list")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getPddGoodList(@Body GoodCategorySortRequestBean abean);

   /**
    * 淘宝订单
    */
   @POST("order/get_tbk_order_back")
   Flowable<MyHttpResponse<TbkOrderListResponBean>> getTbkOrderBack(@Body BaseRequest subBaseRequest);

   /**
    * 第三方订单详情
    */
   @POST("order/get_third_order_info")
   Flowable<MyHttpResponse<TbkOrderListResponBean>> getTbkOrderInfo(@Body BaseRequest contentBaseRequest);

   /**
    * 新版推广
    */
   @POST("activity/get_tbk_activity_shopping")
   Flowable<MyHttpResponse<ShoppingIndexResponBean>> getTbkActivityShopping();

   /**
    * 新版推广商品列表
    */
   @POST("activity/get_tbk_activity_shopping_good_list")
   Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTbkActivityShoppingGoodList(@Body TaoKeGoodsListRequestBean abean);

   /**
    * 新版推广点击领取
    */
   @POST("activity/get_tbk_activity_shopping_reward")
   Flowable<MyHttpResponse<NewBaseResponse>> getTbkActivityShoppingReward(@Body RewardRedEnvelopesRequestBean abean);

   /**
    * 购物计时
    */
   @POST("activity/shopping_timing")
   Flowable<MyHttpResponse<NewBaseResponse>> shoppingTiming(@Body TaoKeGoodsListRequestBean abean);

   /**
    * 购物统计
    */
   @POST("activity/stat_shopping")
   Flowable<MyHttpResponse<NewBaseResponse>> stathopping(@Body BaseRequest abean);

   /**
    * 商品导购
    */
   @POST("activity/id_privilege")
   Flowable<MyHttpResponse<CouponGoodsTurnChain>> getIdPrivilege(@Body TaoKeGoodsListRequestBean abean);

   /**
    * 新版商品导购
    */
   @POST("activity/id_privilege_new")
   Flowable<MyHttpResponse<CouponGoodsTurnChain>> getIdPrivilegeNew(@Body TaoKeGoodsListRequestBean abean);

   /**
    * 商品搜索 搜索商品
    */
   @POST("super_search")
   Flowable<MyHttpResponse<EPasswordResponBean>> superSearch(@Body BaseRequest restsBean);

   /**
    * 商品搜 商品信息
    */
   @POST("activity/get_tbk_good_info")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getTbkGoodInfo(@Body RewardRedEnvelopesRequestBean abean);

   /**
    * 第三方商品
    */
   @POST("activity/get_third_good_info")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getThirdGoodInfo(@Body RewardRedEnvelopesRequestBean abean);

   /**
    * 拼多多推广链接
    */
   @POST("member/ceate_pdd_tglink")
   Flowable<MyHttpResponse<CouponGoodsTurnChain>> ceatePddTglink();

   /**
    * 拼多多授权检查
    */
   @POST("member/check_pdd_auth")
   Flowable<MyHttpResponse<CouponGoodsTurnChain>> checkPddAuth();

   /**
    * 代理数据
    */
   @POST("member/get_area_agent_data")
   Flowable<MyHttpResponse<AgentAreaBean>> getAreaAgentData();

   /**
    * 代理列表
    */
   @POST("member/get_area_agent_list")
   Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getAreaAgentList(@Body BaseRequest rests);

   /**
    * 采购代理区域
    */
   @POST("agent/purchased_agent_area")
   Flowable<MyHttpResponse<AddressListBean>> getPurchasedAgentArea();

   /**
    * 代理
    */
   @POST("agent/purchase")
   Flowable<MyHttpResponse<NewBaseResponse>> purchaseAgent(@Body PurchaseAgentRequestBean rests);

   /**
    * 售后原因
    */
   @POST("order/get_tip")
   Flowable<MyHttpResponse<NewBaseResponse>> getTip();

   /**
    * 手机归属地
    */
   @POST("activity/get_mobile_home_location")
   Flowable<MyHttpResponse<TelephoneChargesResponBean>> getMobileHomeLocation(@Body TelephoneChargesRequestBean abean);

   /**
    * 话费配置
    */
   @POST("activity/get_huafei_config")
   Flowable<MyHttpResponse<TelephoneChargesResponBean>> getHuafeiConfig();

   /**
    * 充值手机
    */
   @POST("activity/create_weike_mobile_order")
   Flowable<MyHttpResponse<NewBaseResponse>> createWeikeMobileOrder(@Body TelephoneChargesRequestBean abean);

   /**
    * 查询充值状态
    *
    * @param abean
    * @return
    */
   @POST("activity/query_weike_mobile_order")
   Flowable<MyHttpResponse<NewBaseResponse>> queryWeikeMobileOrder(@Body PayInfoRequestBean abean);

   /**
    * 获取充值列表
    */
   @POST("order/get_huafei_order_list")
   Flowable<MyHttpResponse<List<ThirdServicesOrderListResponBean>>> getHuafeiOrderList(@Body GroupOrderListRequestBean abean);

   /**
    * 订单物流
    *
    * @param abean
    * @return
    */
   @POST("order/get_red_order_express")
   Flowable<MyHttpResponse<LogisticsInfoBean>> getOrderExpress(@Body ExpressInfoRequestBean abean);


   /**
    * 删除第三方订单
    */
   @POST("order/delete_third_order")
   Flowable<MyHttpResponse<NewBaseResponse>> deleteThirdOrder(@Body ConfirmReceiveRequestBean bean);

   /**
    * 第三方充值记录
    */
   @POST("order/get_huafei_order_info")
   Flowable<MyHttpResponse<ThirdServicesOrderListResponBean>> getHuafeiOrderInfo(@Body BaseRequest rests);

   /**
    * 记录用户浏览记录
    */
   @POST("record_behavior_detail")
   Flowable<MyHttpResponse<NewBaseResponse>> recordBehaviorDetail(@Body BaseRequest rests);


   /**
    * 首页配置
    */
   @POST("index/new_mixed")
   Flowable<MyHttpResponse<List<IndexMixedResponseBean>>> indexMixed();

   /**
    * 首页分类
    */
   @POST("index/category")
   Flowable<MyHttpResponse<List<IndexCategoryResponseBean>>> indexCategory();

   /**
    * 首页推荐（搜索）
    */
   @POST("index/recommend")
   Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> indexRecommend(@Body IndexRecommendRequestBean abean);

   /**
    * 首页专题商品
    */
   @POST("index/special_good_list")
   Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> getIndexSpecialGoodList(@Body GoodCategorySortRequestBean abean);

   /**
    * 获取首页配置
    */
   @POST("index")
   Flowable<MyHttpResponse<IndexResponseBean>> getIndexData();

   /**
    * 运营规则
    */
   @POST("operation/rule")
   Flowable<MyHttpResponse<RuleBean>> getOperationRule(@Body OperationRuleRequestBean abean);

   /**
    * 充值信息
    */
   @POST("wallet/recharge_info")
   Flowable<MyHttpResponse<RechargeInfoResponBean>> getWalletRechargeInfo(@Body RechargeInfoRequestBean rests);


   /**
    * 领取新手权限
    */
   @POST("star/start")
   Flowable<MyHttpResponse<NewBaseResponse>> starStart();

   /**
    * 新手商品列表
    */
   @POST("star/good_list")
   Flowable<MyHttpResponse<List<IndexRecommendResponseBean>>> starGoodList();

   /**
    * 推荐商品
    */
   @POST("activity/get_tbk_recommend")
   Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTbkRecommend(@Body TaoKeGoodsListRequestBean abean);

   /**
    * 新版补贴商品
    */
   @POST("activity/get_tbk_recommend_new")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getTbkRecommendNew(@Body TaoKeGoodsListRequestBean abean);

   /**
    * 第三方订单列表
    */
   @POST("order/get_third_order_list")
   Flowable<MyHttpResponse<List<TbkOrderListResponBean>>> getTbkOrderList(@Body GroupOrderListRequestBean abean);

   /**
    * 浮层提醒
    */
   @POST("order/get_tbk_orde_tip")
   Flowable<MyHttpResponse<NewBaseResponse>> getTbkOrdeTip();

   /**
    * 获取搜索联想词
    */
   @POST("good/get_lenovo_search")
   Flowable<MyHttpResponse<List<String>>> getLenovoSearch(@Body SearchRequestBean requestBean);

   /**
    * 商品预览 详情信息
    */
   @POST("good/spec_detail")
   Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> getGoodSpecDetail(
           @Body GooddetailsRequestBean requestBean);

   /**
    * 热搜词
    */
   @POST("tbk_hot_keyword")
   Flowable<MyHttpResponse<List<HotkeywordResponseBean>>> tbkHotKeyword(

   );

   // 分享商品
   @POST("activity/share_goods")
   Flowable<MyHttpResponse<NewBaseResponse>> shareGoods(@Body BaseRequest requestBean);

   /**
    * 淘宝类目活动
    */
   @POST("activity/get_trend_fan")
   Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getTrendFan();

   /**
    * 淘宝类目活动列表
    */
   @POST("activity/get_trend_fan_good_list")
   Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getTrendFanGoodList(@Body GoodCategorySortRequestBean abean);

   /**
    * 更多好货
    */
   @POST("activity/get_more_purchase")
   Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getMorePurchase();

   /**
    * 更多好货列表
    */
   @POST("activity/get_more_purchase_good_list")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getMorePurchaseGoodList(@Body GoodCategorySortRequestBean abean);

   /**
    * 低价拍集合
    */
   @POST("activity/get_low_price_index")
   Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getLowPriceIndex();

   /**
    * 百亿补贴
    */
   @POST("activity/get_billion_allowance")
   Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getBillionAllowance();

   /**
    * 百亿补贴商品列表
    */
   @POST("activity/get_billion_allowance_good_list")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getBillionAllowanceGoodList(@Body GoodCategorySortRequestBean abean);

   /**
    * 拼团补贴
    */
   @POST("activity/get_broup_subsidy")
   Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getBroupSubsidy();

   /**
    * 拼团补贴列表
    */
   @POST("activity/get_broup_subsidy_good_list")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getBroupSubsidyGoodList(@Body GoodCategorySortRequestBean abean);

   /**
    * 全国战略
    */
   @POST("activity/get_national_strike")
   Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getNationalStrike();

   /**
    * 全国战略商品列表
    */
   @POST("activity/get_national_strike_good_list")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getNationalStrikeGoodList(@Body GoodCategorySortRequestBean abean);



   /**
    * 每日爆款
    */
   @POST("activity/get_daily_bot_style")
   Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getDailyBotStyle();



   /**
    * 每日爆款 商品列表
    */
   @POST("activity/get_daily_bot_style_good_list")
   Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getDailyBotStyleGoodList(@Body GoodCategorySortRequestBean abean);
   /**
    * 新版每日爆款 商品列表
    */
   @POST("activity/get_daily_bot_style_good_list_new")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getDailyBotStyleGoodListNew(@Body GoodCategorySortRequestBean abean);


   /**
    * 热销爆款
    */
   @POST("activity/get_hot_sale")
   Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getHotSale();

   /**
    * 热销爆款商品列表
    */
   @POST("activity/get_hot_sale_good_list")
   Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getHotSaleGoodList(@Body GoodCategorySortRequestBean abean);
   /**
    * 新版热销爆款商品列表
    */
   @POST("activity/get_hot_sale_good_list_new")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getHotSaleGoodListNew(@Body GoodCategorySortRequestBean abean);

   /**
    * 特惠专区
    */
   @POST("activity/get_epidemic_prefecture")
   Flowable<MyHttpResponse<TaokeListHeadInfoResponBean>> getEpidemicPrefecture();

   /**
    * 特惠专区商品列表
    */
   @POST("activity/get_epidemic_prefecture_good_list")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getEpidemicPrefectureGoodList(@Body GoodCategorySortRequestBean abean);

   /**
    * 每周爆券好货商品列表
    */
   @POST("activity/get_low_price_good_index")
   Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getLowPriceGoodIndex(@Body GoodCategorySortRequestBean requestBean);

   /**
    * 每周爆券好货商品列表（新）
    */
   @POST("activity/get_low_price_good_index_new")
   Flowable<MyHttpResponse<CouponGoodsResponseDetailsBean>> getLowPriceGoodIndexNew(@Body GoodCategorySortRequestBean requestBean);

   /**
    * 商品精选列表
    */
   @POST("activity/get_good_selection_good_list")
   Flowable<MyHttpResponse<List<CouponGoodsResponseDetailsBean>>> getGoodSelectionGoodList(@Body CouponGoodsRequestBean requestBean);

   /**
    * 商品搜索
    */
   @POST("good/search")
   Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> goodSearch(@Body GoodCategorySortRequestBean requestBean);

   /**
    * 商品搜索
    */
   @POST("group/search")
   Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> groupSearch(@Body GoodCategorySortRequestBean requestBean);


   /**
    * Empty-body POST to activity/get_oil_hint with the generic NewBaseResponse result. It belongs
    * with the fuel-order calls below: getOilCardUrl, getMyOilOrderList, createOilRder and
    * getAgainOilOrder. None of them depends on the others at the type level, so any order of calls
    * between them is left to the screens that use them.
    */
   @POST("activity/get_oil_hint")
   Flowable<MyHttpResponse<NewBaseResponse>> getOilHint();

   /**
    * The only method in this interface whose MyHttpResponse payload is a bare String rather than a
    * bean or a list. The converter must therefore read that part of the response as a single
    * string value. Other string results here, such as getConfigAdviseType or getLenovoSearch, are
    * typed List<String> instead, so a payload of either shape read into the other type reaches the
    * subscriber as an error.
    */
   @POST("activity/get_oil_card_url")
   Flowable<MyHttpResponse<String>> getOilCardUrl();
   /*
   获取加油订单信息
    */
   @POST("activity/get_my_oil_order_list")
   Flowable<MyHttpResponse<List<ThirdServicesOrderListResponBean>>> getMyOilOrderList(@Body GroupOrderListRequestBean requestBean);


   //获取加油信息
   @POST("activity/create_oil_rder")
   Flowable<MyHttpResponse<NewBaseResponse>> createOilRder(@Body OilRderRequestBean requestBean);


   //热门拼团
   @POST("group/hot")
   Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean.Good>>> getGroupHot(@Body GoodCategorySortRequestBean requestBean);

   //重新获取加油订单
   @POST("activity/get_again_oil_order")
   Flowable<MyHttpResponse<NewBaseResponse>> getAgainOilOrder(@Body OilRderRequestBean requestBean);

   /**
    * Sends ConfirmReceiveRequestBean to order/confirm_receive and gets the generic
    * NewBaseResponse. The same bean type also drives orderReceive on order/update_red_order_status
    * and teamOrderReceive on team/order/receive, so the Java type does not pick the route and the
    * method name alone decides which receipt path the server sees. Since this is a state change,
    * resubscribing to the returned Flowable sends the request a second time.
    */
   @POST("order/confirm_receive")
   Flowable<MyHttpResponse<NewBaseResponse>> confirmReceive(@Body ConfirmReceiveRequestBean bean);

   /**
    * Takes a GooddetailsRequestBean, like createRedOrder and checkRedOrder, and returns
    * RedEnvelopesGoodsResponBean, the same class getGooddetail and getRedGoodInfoNew fill. A
    * screen can reuse one bean instance for the detail, confirm and create calls and read the
    * confirm result with the same model it uses for the product detail.
    */
   @POST("order/get_confirm_order")
   Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getConfirmOrder(
           @Body GooddetailsRequestBean bean);

   //获取订单列表
   @POST("order/get_red_order_list")
   Flowable<MyHttpResponse<List<RedEnvelopessOrderListResponBean>>> getOrderlist(@Body GroupOrderListRequestBean bean);

   //获取温馨信息
   @POST("order/get_red_order_banner")
   Flowable<MyHttpResponse<List<IndexRotation>>> getRedOrderBanner();

   //生成订单
   @POST("order/create_red_order")
   Flowable<MyHttpResponse<NewBaseResponse>> createRedOrder(@Body GooddetailsRequestBean bean);

   /**
    * Same body type and result as createRedOrder but on the create_red_order_new path, in the way
    * checkRedOrderNew pairs with checkRedOrder. Creating an order is not a read, so with
    * Retrofit's RxJava adapter each subscription, including one made by a retry or repeat
    * operator, posts a new creation request. A caller that resubscribes after an error can
    * therefore reach the server more than once with the same bean.
    */
   @POST("order/create_red_order_new")
   Flowable<MyHttpResponse<NewBaseResponse>> createRedOrderNew(@Body GooddetailsRequestBean bean);

   //团购商品规格
   @POST("team/good/spec_detail")
   Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean.Good>> getTeamGoodSpecDetail(@Body GooddetailsRequestBean bean);

   //团购订单物流
   @POST("team/order/express")
   Flowable<MyHttpResponse<LogisticsInfoBean>> getTeamOrderExpress(@Body ExpressInfoRequestBean bean);

   //团购订单详情
   @POST("team/order/info")
   Flowable<MyHttpResponse<GroupOrderInfoResponse>> getTeamOrderInfo(@Body CheckGroupRequestBean bean);

   //团购订单支付状态
   @POST("team/order/pay_status")
   Flowable<MyHttpResponse<NewBaseResponse>> getTeamOrderPayStatus(@Body PayInfoRequestBean bean);

   //团购订单取消
   @POST("team/order/cancel")
   Flowable<MyHttpResponse<NewBaseResponse>> teamOrderCancel(@Body ConfirmReceiveRequestBean bean);

   //团购订单删除
   @POST("team/order/delete")
   Flowable<MyHttpResponse<NewBaseResponse>> teamOrderDelete(@Body ConfirmReceiveRequestBean bean);

   //团购订单评价
   @POST("team/order/evaluate")
   Flowable<MyHttpResponse<NewBaseResponse>> teamOrderEvaluate(@Body OrderEvaluateRequestBean bean);

   //团购订单支付成功
   @POST("team/order/success")
   Flowable<MyHttpResponse<NewBaseResponse>> teamOrderPaySucess(@Body PayInfoRequestBean bean);

   //团购订单支付信息
   @POST("team/order/pay_info")
   Flowable<MyHttpResponse<RechargeInfoResponBean>> teamOrderPayinfo(@Body PayInfoRequestBean bean);

   //团购订单确认收货
   @POST("team/order/receive")
   Flowable<MyHttpResponse<NewBaseResponse>> teamOrderReceive(@Body ConfirmReceiveRequestBean bean);

   //随机领取红包
   @POST("activity/get_share_rand_red_rnvelope_good")
   Flowable<MyHttpResponse<RedRnvelopeGoodsResponseDetailsBean>> getShareRandRedRnvelopeGood();

   //领取任务
   @POST("member/get_member_red_envelope")
   Flowable<MyHttpResponse<RedPackageResponBean>> getMemberRedEnvelope();

   //福利任务
   @POST("activity/get_lock_red_task")
   Flowable<MyHttpResponse<RedPackageTaskResponBean>> getLockRedTask();

   //分享接口
   @POST("config/get_share_info")
   Flowable<MyHttpResponse<ShareInfoResponseBean>> getShareInfo();

   /*
   淘宝订单找回
    */
   @POST("order/tbk_order_back")
   Flowable<MyHttpResponse<NewBaseResponse>> tbkOrderBack(@Body BaseRequest bean);
}
