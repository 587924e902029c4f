/*
 * Retrofit service interface for the shop backend: each method maps to one endpoint path resolved
 * against HOST and returns a Flowable that emits the MyHttpResponse wrapper around a typed
 * payload. Most calls post form-urlencoded fields. A few send a serialized request bean as the
 * body, use GET query parameters, or upload multipart parts. No request goes out until the
 * Flowable is subscribed, and the annotation strings, not the Java parameter names, are what the
 * server receives.
 */
package com.ralvora.app.model.http.api;

import com.ralvora.app.common.bean.PintuanCategoryTooBean;
import com.ralvora.app.model.bean.local.LogisticsInfoBean;
import com.ralvora.app.model.bean.request.AddressRequestBean;
import com.ralvora.app.model.bean.request.PhoneRegistbindRequestBean;
import com.ralvora.app.model.bean.request.PintuanSearchRequestBean;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.EarningsInfoBean;
import com.ralvora.app.model.bean.response.MailShopResponBean;
import com.ralvora.app.model.bean.response.OrderStatusResponBean;
import com.ralvora.app.model.bean.response.PaySignResponBean;
import com.ralvora.app.model.bean.response.PhoneRegistbindResponBean;
import com.ralvora.app.model.bean.response.PintuanClassifyResponBean;
import com.ralvora.app.model.bean.response.PintuanHeadListResponBean;
import com.ralvora.app.model.bean.response.PintuanOrderDetailsResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesDetailsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopessGoodsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopessOrderListResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.ShareResponBean;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.bean.response.WaterDetailsResponBean;
import com.ralvora.app.model.bean.response.WaterGoodsClassifyBean;
import com.ralvora.app.model.bean.response.WaterOrderListResponBean;
import com.ralvora.app.model.bean.response.ZfbInfoBean;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.model.http.response.MyHttpResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MyTestApis {
    /**
     * Base URL the relative paths are appended to; Retrofit requires it to end with a slash, as it
     * does here.
     */
    String HOST = "https://beta.api.shop.example/";


    /**
     * Sends the error text as the single form field e; it is form-encoded, so text with line
     * breaks still travels as one value.
     */
    @FormUrlEncoded
    @POST("getAppErrorInfo")
    Flowable<MyHttpResponse<BaseResponse>> getAppErrorInfo(
            @Field("e")String e);



    /**
     * No parameters and no form encoding, so the POST goes out with an empty body; the reply is
     * the same bean type the Realm store holds.
     */
    @POST("userinfo")
    Flowable<MyHttpResponse<UserInfoResponBean>> getUserInfo();

    /**
     * A null String argument is left out of the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("userinfo_edit")
    Flowable<MyHttpResponse<BaseResponse>> userinfo_edit(
            @Field("type")String type,
            @Field("avatar")String avatar,
            @Field("nickname")String nickname
    );

    @FormUrlEncoded
    @POST("userjg")
    Flowable<MyHttpResponse<BaseResponse>> bindUserjg(
            @Field("jpush_id") String jpush_id);


    /**
     * Paged list: page and type are ints sent as decimal text, and search is a string.
     */
    @FormUrlEncoded
    @POST("myfans")
    Flowable<MyHttpResponse<TeamInfoResponBean>> getMyfans(
            @Field("page") int page,
            @Field("search") String search,
            @Field("type") int type
    );

    /**
     * Same response type as getMyfans, but keyed by an id string instead of the int type, on the
     * myfansinfo path.
     */
    @FormUrlEncoded
    @POST("myfansinfo")
    Flowable<MyHttpResponse<TeamInfoResponBean>> getMyfansinfo(
            @Field("page") int page,
            @Field("search") String search,
            @Field("id") String id

    );




    /**
     * Sends one string type field and expects a single EarningsInfoBean, not a list.
     */
    @FormUrlEncoded
    @POST("ptiprofit_center")
    Flowable<MyHttpResponse<EarningsInfoBean>> getPtiprofitCenter(
            @Field("type") String type

    );

    @FormUrlEncoded
    @POST("ptired_bean_info")
    Flowable<MyHttpResponse<RedBeanDetailsResponBean>> getPtiredBeanInfo(
            @Field("page") int page,
            @Field("type") int type
    );
    /**
     * Same bean type as getPtiredBeanInfo but wrapped in a List, so the payload is parsed as an
     * array.
     */
    @FormUrlEncoded
    @POST("ptiintegral_info")
    Flowable<MyHttpResponse<List<RedBeanDetailsResponBean>>> getPtiintegralinfo(
            @Field("page") int page
    );

    /**
     * No-argument overload of ptistocksInfo; despite the shared name, it posts an empty body to
     * ptiintegral_transfer_info and returns WaterDetailsResponBean.
     */
    @POST("ptiintegral_transfer_info")
    Flowable<MyHttpResponse<WaterDetailsResponBean>> ptistocksInfo();

    /**
     * Two-argument overload that posts to ptistocks_info; Java picks the overload by argument
     * count, so the path depends on which form the caller uses.
     */
    @FormUrlEncoded
    @POST("ptistocks_info")
    Flowable<MyHttpResponse<BaseResponse>> ptistocksInfo(
            @Field("number") String number,
            @Field("stocks") String stocks
    );

    /**
     * integral is sent as a String, so the caller controls its formatting.
     */
    @FormUrlEncoded
    @POST("ptiget_group_integral")
    Flowable<MyHttpResponse<BaseResponse>> getPtigetGroupIntegral(
            @Field("integral") String integral

    );


    @FormUrlEncoded
    @POST("ptigroup_integral_sum")
    Flowable<MyHttpResponse<BaseResponse>> getPtigroupIntegralSum(
            @Field("number") String number

    );


    /**
     * group_id is the same field name used by ptiptGoodsShare, pticonfirmationOrder and
     * ptijoinGroup.
     */
    @FormUrlEncoded
    @POST("ptigroup_user_image")
    Flowable<MyHttpResponse<PintuanHeadListResponBean>> getPtigroupUserImage(
            @Field("group_id") String group_id

    );





    /**
     * Field names mix camel-case payType with snake-case pay_price; these exact strings are what
     * the server reads.
     */
    @FormUrlEncoded
    @POST("userpay")
    Flowable<MyHttpResponse<PaySignResponBean>> userpay(@Field("payType") String payType,
                                                        @Field("pay_price") String pay_price);




    /**
     * Both password values go out as given; the interface does no comparison between them.
     */
    @FormUrlEncoded
    @POST("setpaypwd")
    Flowable<MyHttpResponse<BaseResponse>> setPaypwd(@Field("paypwd") String paypwd,
                                                     @Field("paypwd1") String paypwd1
                                                      );


    @FormUrlEncoded

    @POST("setPayPwdLoginSuccess")
    Flowable<MyHttpResponse<BaseResponse>> setPayPwdLoginSuccess(@Field("paypwd") String paypwd,
                                                     @Field("paypwd1") String paypwd1,
                                                                 @Field("code") String code

    );



    @FormUrlEncoded
    @POST("wx_card")
    Flowable<MyHttpResponse<BaseResponse>> settingWxCard(@Field("wx_card") String wx_card
    );


    /**
     * Returns only a BaseResponse, so whatever this endpoint yields has to be read from that
     * generic type.
     */
    @FormUrlEncoded
    @POST("osstoken")
    Flowable<MyHttpResponse<BaseResponse>> getOsstoken(@Field("sessionname") String sessionname
    );



    @FormUrlEncoded
    @POST("ptibuy_daili")
    Flowable<MyHttpResponse<BaseResponse>> ptibuyDaili(@Field("area_id") String area_id
    );


    /**
     * This and the next two lucky-draw calls take no arguments and post empty bodies; only their
     * path suffixes differ.
     */
    @POST("ptilucky_draw_check")
    Flowable<MyHttpResponse<BaseResponse>> ptiLucydrawCheck(
    );

    @POST("ptilucky_draw_off")
    Flowable<MyHttpResponse<BaseResponse>> ptiLuckyDrawoff(
    );

    @POST("ptilucky_draw")
    Flowable<MyHttpResponse<BaseResponse>> ptiLuckydraw(
    );



    /**
     * The list path returns a single RedEnvelopesDetailsResponBean, not a List.
     */
    @POST("ptilucky_draw_list")
    Flowable<MyHttpResponse<RedEnvelopesDetailsResponBean>> ptiLuckydrawList(
    );



    @POST("alipayinfo")
    Flowable<MyHttpResponse<ZfbInfoBean>> getAlipayinfo(
    );


    /**
     * All four string fields, among them code, go in one form body.
     */
    @FormUrlEncoded
    @POST("updatealipay")
    Flowable<MyHttpResponse<BaseResponse>> updateAlipay(@Field("uname") String uname,
                                                        @Field("alipay") String alipay,
                                                        @Field("mobile") String mobile,
                                                        @Field("code") String code

    );


    /**
     * 手机号登录或者绑定
     */
    @POST("phone_bind")
    Flowable<MyHttpResponse<PhoneRegistbindResponBean>> phoneBind(@Body PhoneRegistbindRequestBean phoneRegistbindRequestBean);

    /**
     * Old and new mobile, pwd and code are sent together in one request.
     */
    @FormUrlEncoded
    @POST("mobile_edit")
    Flowable<MyHttpResponse<BaseResponse>> mobileEdit(@Field("old_mobile") String old_mobile,
                                                        @Field("pwd") String pwd,
                                                        @Field("mobile") String mobile,
                                                        @Field("code") String code

    );




    /**
     * Five string fields, including password; earningsWithdraw below sends the identical field set
     * to earnings_withdraw, so keep the two field lists in step.
     */
    @FormUrlEncoded
    @POST("withdraw")
    Flowable<MyHttpResponse<BaseResponse>> withdraw(@Field("price") String price,
                                                    @Field("type") String type,
                                                    @Field("realname") String realname,
                                                    @Field("alipay") String alipay,
                                                    @Field("password") String password
    );




    @FormUrlEncoded
    @POST("earnings_withdraw")
    Flowable<MyHttpResponse<BaseResponse>> earningsWithdraw(@Field("price") String price,
                                                    @Field("type") String type,
                                                    @Field("realname") String realname,
                                                    @Field("alipay") String alipay,
                                                    @Field("password") String password
    );





    /**
     * Paged goods array of RedEnvelopesGoodsResponBean, the bean shared by many of the goods and
     * search calls below.
     */
    @FormUrlEncoded
    @POST("ptigoods_list")
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtiGoodsList(
                                                                                @Field("page") int page
    );

    @FormUrlEncoded
    @POST("getOneGoodsList")
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getOneGoodsList(
            @Field("page") int page
    );



    /**
     * Empty-body POST returning a category array; getPticateslist below has the same return type.
     */
    @POST("pticates_all")
    Flowable<MyHttpResponse<List<PintuanClassifyResponBean>>> getPticatesll(

    );
    /**
     * GET puts page in the URL instead of a body, for example page 2 requests tbyoulike?page=2.
     */
    @GET("tbyoulike")
    Flowable<MyHttpResponse<List<MailShopResponBean>>> getTbyoulike(
            @Query("page") int page
    );
    @GET("tbgoodsgao")
    Flowable<MyHttpResponse<List<MailShopResponBean>>> tbGoodsgao(
            @Query("page") int page
    );
    @Multipart
    @POST
    Flowable<MyHttpResponse<BaseResponse>> uploadFiles(@Url String url, @PartMap Map<String, RequestBody> requestBodyMap);


    /**
     * Sends a type string and parses the reply as RuleBean.
     */
    @FormUrlEncoded
    @POST("ptiguize")
    Flowable<MyHttpResponse<RuleBean>> getPtiguize(
            @Field("type") String type
    );

    /**
     * The BaseRequest object is serialized as the request body in place of form fields.
     */
    @POST("pticates_too")
    Flowable<MyHttpResponse<PintuanCategoryTooBean>> getPticatesToo(
            @Body BaseRequest baseRequest
    );

    @POST("pticates_list")
    Flowable<MyHttpResponse<List<PintuanClassifyResponBean>>> getPticateslist(

    );

    /**
     * Paged goods for a category id, plus the spe_price, sales and people_number strings that the
     * hot, one-category and form search calls repeat.
     */
    @FormUrlEncoded
    @POST("pticate_goods_list")
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPticateGoodsList(
            @Field("page") int page,
            @Field("id") String id,
            @Field("spe_price") String spe_price,
            @Field("sales") String sales,
            @Field("people_number") String people_number

    );

    /**
     * Like getPticateGoodsList, without the id field.
     */
    @FormUrlEncoded
    @POST("ptihot_group_list")
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtihotGroupList(
            @Field("page") int page,
            @Field("spe_price") String spe_price,
            @Field("sales") String sales,
            @Field("people_number") String people_number

    );

    @FormUrlEncoded
    @POST("pticate_one_goods_list")
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPticateOneGoodsList(
            @Field("page") int page,
            @Field("id") String id,
            @Field("spe_price") String spe_price,
            @Field("sales") String sales,
            @Field("people_number") String people_number

    );

    @FormUrlEncoded
    @POST("ptihot_goods_list")
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtihotGoodsList(
            @Field("page") int page,
            @Field("spe_price") String spe_price,
            @Field("sales") String sales,
            @Field("people_number") String people_number

    );

    /**
     * The Java parameter gid is sent under the field name goods_id.
     */
    @FormUrlEncoded
    @POST("ptipt_goods_share")
    Flowable<MyHttpResponse<ShareResponBean>> ptiptGoodsShare(
            @Field("goods_id") String gid,
            @Field("group_id") String group_id

    );



    /**
     * Shares the ptisearch path with getPintuansearch, but sends a request bean as the body and
     * expects a list back.
     */
    @POST("ptisearch")
    Flowable<MyHttpResponse<List<RedEnvelopesGoodsResponBean>>> getPtisearch(
            @Body PintuanSearchRequestBean pintuanSearchRequestBean

    );


    /**
     * Form version of the ptisearch call; its reply is parsed as a single bean, not a list, so the
     * two methods cannot share result handling.
     */
    @FormUrlEncoded
    @POST("ptisearch")
    Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getPintuansearch(
            @Field("page") int page,
            @Field("name") String name,
            @Field("spe_price") String spe_price,
            @Field("sales") String sales,
            @Field("people_number") String people_number

    );





    /**
     * gid travels as goodsid, without the underscore that goods_id uses elsewhere.
     */
    @FormUrlEncoded
    @POST("ptigoods_info")
    Flowable<MyHttpResponse<RedEnvelopesGoodsResponBean>> getptigoodsInfo(
            @Field("goodsid") String gid

    );


    /**
     * page and order_type are ints and type is a string; all three go in the form.
     */
    @FormUrlEncoded
    @POST("ptiorder_list")
    Flowable<MyHttpResponse<List<RedEnvelopessOrderListResponBean>>> getPtiorderList(
            @Field("page") int page,
            @Field("order_type") int order_type,
            @Field("type") String type

    );
    @POST("ptiorder_status")
    Flowable<MyHttpResponse<OrderStatusResponBean>> getPtiorderStatus(

    );
    /**
     * order_id is a String here, as in ptitakeDelivery and getPtiexpress.
     */
    @FormUrlEncoded
    @POST("ptiorder_info")
    Flowable<MyHttpResponse<PintuanOrderDetailsResponBean>> ptiorderInfo(
            @Field("order_id") String order_id

    );

    /**
     * Takes goods, specs and group ids and answers with an AddressListResponBean, the type the
     * address calls also return.
     */
    @FormUrlEncoded
    @POST("pticonfirmation_order")
    Flowable<MyHttpResponse<AddressListResponBean>> pticonfirmationOrder(
            @Field("goods_id") String gid,
            @Field("specs_id") String specs_id,
            @Field("group_id") String group_id

    );

    @FormUrlEncoded
    @POST("ptihistory_delete")
    Flowable<MyHttpResponse<BaseResponse>> ptihistoryDelete(
            @Field("type") String type,
            @Field("name") String name
    );

    /**
     * Address array; addPtiaddress and addPtiaddressEdit send AddressRequestBean as the body and
     * each return one AddressListResponBean.
     */
    @POST("ptiaddress_list")
    Flowable<MyHttpResponse<List<AddressListResponBean>>> getPtiaddresslist(
    );
    @POST("ptiaddress")
    Flowable<MyHttpResponse<AddressListResponBean>> addPtiaddress(
            @Body AddressRequestBean addressRequestBean
    );
    @POST("ptiaddress_edit")
    Flowable<MyHttpResponse<AddressListResponBean>> addPtiaddressEdit(
            @Body AddressRequestBean addressRequestBean
    );
    /**
     * Posts to ptiaddress_delete, and id is an int here, unlike the string ids used elsewhere.
     */
    @FormUrlEncoded
    @POST("ptiaddress_delete")
    Flowable<MyHttpResponse<BaseResponse>> deletePtngoodsList(
            @Field("id") int id
    );




    /**
     * Works from group_id; ptistarGroup below starts from goods_id instead and adds actual_payment
     * and is_goods.
     */
    @FormUrlEncoded
    @POST("ptijoin_group")
    Flowable<MyHttpResponse<BaseResponse>> ptijoinGroup(
            @Field("group_id") String group_id,
            @Field("address_id") String address_id,
            @Field("specs_id") String specs_id,
            @Field("pay_password") String pay_password,
            @Field("order_remark") String order_remark
    );

    @FormUrlEncoded
    @POST("ptistar_group")
    Flowable<MyHttpResponse<BaseResponse>> ptistarGroup(
            @Field("goods_id") String goods_id,
            @Field("address_id") String address_id,
            @Field("specs_id") String specs_id,
            @Field("actual_payment") String actual_payment,
            @Field("pay_password") String pay_password,
            @Field("is_goods") String is_goods,
            @Field("order_remark") String order_remark
    );

    @FormUrlEncoded
    @POST("ptitransfer_integral")
    Flowable<MyHttpResponse<BaseResponse>> ptitransferIntegral(
            @Field("number") String number,
            @Field("mobile") String mobile

    );


    @FormUrlEncoded
    @POST("ptired_bean_proportion")
    Flowable<MyHttpResponse<BaseResponse>> ptiredeanProportion(
            @Field("number") String number

    );


    /**
     * POST Rx Form 表单字段加单个文件上传
     */
    @Multipart
    @POST("ptievaluation")
    Flowable<MyHttpResponse<BaseResponse>> uploadInfo(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * POST Rx Form 多部分表单上传
     */
    @Multipart
    @POST("ptievaluation")
    Flowable<MyHttpResponse<BaseResponse>> uploadFlie(@PartMap Map<String, RequestBody> map);


    /**
     * Third method on ptievaluation: the two multipart methods above send a part map with or
     * without a file part, while this one form-encodes its fields, so image here is a string
     * value, not file data.
     */
    @FormUrlEncoded
    @POST("ptievaluation")
    Flowable<MyHttpResponse<BaseResponse>> ptieValuation(@Field("order_id") String order_id,
                                                        @Field("content") String content,
                                                        @Field("image") String image,
                                                        @Field("stars") String stars

    );

    /**
     * This method and pticheckGroup each post one goods_id string, to different paths.
     */
    @FormUrlEncoded
    @POST("ptiget_identity")
    Flowable<MyHttpResponse<BaseResponse>> ptigetIdentity(@Field("goods_id") String goods_id
    );

    @FormUrlEncoded
    @POST("pticheck_group")
    Flowable<MyHttpResponse<BaseResponse>> pticheckGroup(@Field("goods_id") String goods_id
    );

    @FormUrlEncoded
    @POST("ptiopinion")
    Flowable<MyHttpResponse<BaseResponse>> ptiopinion(@Field("content") String content,
                                                        @Field("platform_type") String platform_type,
                                                        @Field("version") String version

    );

    /**
     * goods_num is a String, so its numeric formatting is up to the caller.
     */
    @FormUrlEncoded
    @POST("integralconversion")
    Flowable<MyHttpResponse<BaseResponse>> integralConversion(@Field("goods_id") String goods_id,
                                                       @Field("goods_num") String goods_num,
                                                       @Field("address_id") String address_id,
                                                       @Field("pay_password") String pay_password,
                                                       @Field("order_remark") String order_remark
    );


    /**
     * getJfgoodscate is overloaded: this form posts page, goods_cate_id and goods_title to
     * jfgoodscate and returns goods beans.
     */
    @FormUrlEncoded
    @POST("jfgoodscate")
    Flowable<MyHttpResponse<List<RedEnvelopessGoodsResponBean>>> getJfgoodscate(
            @Field("page") int page,
            @Field("goods_cate_id") String goods_cate_id,
            @Field("goods_title") String goods_title
    );
    /**
     * The no-argument overload posts an empty body to jfgoodscate1 and returns classification
     * beans.
     */
    @POST("jfgoodscate1")
    Flowable<MyHttpResponse<List<WaterGoodsClassifyBean>>> getJfgoodscate(
    );



    /**
     * Like the three-field getJfgoodscate without goods_cate_id, on the jfgoods path.
     */
    @FormUrlEncoded
    @POST("jfgoods")
    Flowable<MyHttpResponse<List<RedEnvelopessGoodsResponBean>>> getJfgoods(
            @Field("page") int page,
            @Field("goods_title") String goods_title
    );
    @FormUrlEncoded
    @POST("jfgoodsinfo")
    Flowable<MyHttpResponse<RedEnvelopessGoodsResponBean>> getJfgoodsinfo(
            @Field("id") String id
    );

    @FormUrlEncoded
    @POST("ptitake_delivery")
    Flowable<MyHttpResponse<BaseResponse>> ptitakeDelivery( @Field("order_id") String order_id
    );

    /**
     * Mixes a String order_id with an int type; the reply is parsed as LogisticsInfoBean from the
     * local bean package.
     */
    @FormUrlEncoded
    @POST("ptiexpress")
    Flowable<MyHttpResponse<LogisticsInfoBean>> getPtiexpress( @Field("order_id") String order_id,
                                                               @Field("type") int type


    );
    /**
     * Paged WaterOrderListResponBean array; getIntegralconversioninfo returns one of the same
     * beans by id.
     */
    @FormUrlEncoded
    @POST("integralconversionlist")
    Flowable<MyHttpResponse<List<WaterOrderListResponBean>>> getIntegralconversionlist( @Field("page") int page
    );

    @FormUrlEncoded
    @POST("integralconversioninfo")
    Flowable<MyHttpResponse<WaterOrderListResponBean>> getIntegralconversioninfo( @Field("id") String id
    );

}
