/*
 * Holds a user's profile and account figures as one Realm-persisted, Serializable record keyed by
 * id. Flags are ints and counts or amounts are Strings, so callers parse the text before any
 * arithmetic. A flag that was never set reads 0 and a String reads null. Realm stores every
 * non-static, non-transient field, public or private. The field list is therefore the table
 * schema, and adding, renaming or retyping a field changes that schema.
 */
package com.ralvora.app.model.bean.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 用户个人信息
 */
public class UserInfoResponBean extends RealmObject implements Serializable{

    /**
     * Realm primary key: at most one stored record exists per id, and Realm refuses a new id on an
     * object it already manages.
     */
    @PrimaryKey
    public int id;
    /**
     * Plain int code; the class attaches no meaning to its values and does no range check.
     */
    private int gender;
    private int is_shoppers;

    // 自己推荐的人的下级人数
    private String buy_num;
    // 直属粉丝
    private String directly_fans;
    // 币
    private String jin;
    // 佐
    private String zuo;

    // 月分成
    private String month;

    /**
     * Public, so it can be read directly or through getIs_bind_wx; both paths touch the same
     * single column.
     */
    public int is_bind_wx;

    private int is_real_name;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * Declared below its accessors; Java resolves fields anywhere in the class, and Realm maps
     * columns by field name, not by order.
     */
    public String mid;

    private int is_pdd_auth;
//是否已经绑定了微信
    public int is_wx_card;

    public String getWx_card() {
        return wx_card;
    }

    public void setWx_card(String wx_card) {
        this.wx_card = wx_card;
    }

    public String wx_card;

    public int is_daili;
    public int is_mobile;
    public String mobile;
    /**
     * Stored in the same Realm row as the profile, so it stays on disk for as long as this record
     * does.
     */
    public String token;
    /**
     * Text, not a number; parse it before comparing or summing, and handle null when the server
     * sent nothing.
     */
    public String integral;

    public String getRed_bean() {
        return red_bean;
    }

    public void setRed_bean(String red_bean) {
        this.red_bean = red_bean;
    }

    public String red_bean;
    public String total;
    public String group_integral;
    public String balance;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String nickname;

    /**
     * Returns the stored int unchanged; a record built without this value gives 0, not a "not set"
     * marker.
     */
    public int getIs_wx_card() {
        return is_wx_card;
    }

    public void setIs_wx_card(int is_wx_card) {
        this.is_wx_card = is_wx_card;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Three separate int columns in one declaration, each with its own getter and setter pair
     * below.
     */
    public int is_parend,is_pwd,is_password;

    public int getIs_parend() {
        return is_parend;
    }

    public void setIs_parend(int is_parend) {
        this.is_parend = is_parend;
    }

    public int getIs_password() {
        return is_password;
    }

    public void setIs_password(int is_password) {
        this.is_password = is_password;
    }

    public int getIs_pwd() {
        return is_pwd;
    }

    public void setIs_pwd(int is_pwd) {
        this.is_pwd = is_pwd;
    }

    /**
     * Returns the text as stored; a caller that needs a count must parse it, for example "25" to
     * 25.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    // 推荐人数
    public String number;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_daili() {
        return is_daili;
    }

    public void setIs_daili(int is_daili) {
        this.is_daili = is_daili;
    }

    /**
     * Separate from create_time further down; each is its own column, and neither accessor reads
     * or fills the other.
     */
    private String created_at;
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Kept as a String; the class neither checks nor converts any date format.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMember_like() {
        return member_like;
    }

    public void setMember_like(String member_like) {
        this.member_like = member_like;
    }

    public String getMember_profession() {
        return member_profession;
    }

    public void setMember_profession(String member_profession) {
        this.member_profession = member_profession;
    }

    public int getIs_show_mobile() {
        return is_show_mobile;
    }

    public void setIs_show_mobile(int is_show_mobile) {
        this.is_show_mobile = is_show_mobile;
    }

    public int getIs_show_wechat_account() {
        return is_show_wechat_account;
    }

    public void setIs_show_wechat_account(int is_show_wechat_account) {
        this.is_show_wechat_account = is_show_wechat_account;
    }

    /**
     * Private like address and alipay, so outside code reaches these only through the accessors
     * above.
     */
    private int is_show_mobile;
    private int is_show_wechat_account;
    public String headimg;

    /**
     * Returns whatever text was stored; the class does not check that the value points to an
     * image.
     */
    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getIs_mobile() {
        return is_mobile;
    }

    public void setIs_mobile(int is_mobile) {
        this.is_mobile = is_mobile;
    }

    /**
     * Private profile and payment-account fields; each has a getter and setter further down and
     * nothing else touches them.
     */
    private String address;
    private String alipay;
    private String alipay_name;

    private String birthday;

    /**
     * Flags stay 0 until set, so a fresh object reads as "no" for every one of them.
     */
    private int is_alipay;
    private int is_tbk_auth;
    private int is_unionid;

    private String member_like;
    private String member_profession;
    private String special_id;
    private String relation_id;
    /**
     * Stored as text like the other identifiers here; nothing in the class checks or decodes it.
     */
    private String wechat_qr_code;

    public int getIs_real_name() {
        return is_real_name;
    }

    public void setIs_real_name(int is_real_name) {
        this.is_real_name = is_real_name;
    }

    public int getIs_shoppers() {
        return is_shoppers;
    }

    public void setIs_shoppers(int is_shoppers) {
        this.is_shoppers = is_shoppers;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public int getIs_tbk_auth() {
        return is_tbk_auth;
    }

    public void setIs_tbk_auth(int is_tbk_auth) {
        this.is_tbk_auth = is_tbk_auth;
    }

    public int getIs_pdd_auth() {
        return is_pdd_auth;
    }

    public void setIs_pdd_auth(int is_pdd_auth) {
        this.is_pdd_auth = is_pdd_auth;
    }

    public int getIs_unionid() {
        return is_unionid;
    }

    public void setIs_unionid(int is_unionid) {
        this.is_unionid = is_unionid;
    }

    public String getWechat_qr_code() {
        return wechat_qr_code;
    }

    public void setWechat_qr_code(String wechat_qr_code) {
        this.wechat_qr_code = wechat_qr_code;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }


    /**
     * Public, unlike created_at, so it can also be set directly without going through
     * setCreate_time.
     */
    public String create_time;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_alipay() {
        return is_alipay;
    }

    public void setIs_alipay(int is_alipay) {
        this.is_alipay = is_alipay;
    }

    /**
     * A count held as text; parse it before doing any arithmetic, for example "3" to 3.
     */
    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public String getDirectly_fans() {
        return directly_fans;
    }

    public void setDirectly_fans(String directly_fans) {
        this.directly_fans = directly_fans;
    }

    /**
     * Amount kept as text; for money, parse with BigDecimal rather than double so that "0.10"
     * keeps its exact value.
     */
    public String getJin() {
        return jin;
    }

    public void setJin(String jin) {
        this.jin = jin;
    }

    public String getZuo() {
        return zuo;
    }

    public void setZuo(String zuo) {
        this.zuo = zuo;
    }

    /**
     * Returns the stored figure unchanged; the class does no monthly calculation of its own.
     */
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getGroup_integral() {
        return group_integral;
    }

    public void setGroup_integral(String group_integral) {
        this.group_integral = group_integral;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Returns the same token that setToken stored; the class never checks or renews it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Last accessor pair: the getter and setter both work directly on the public is_bind_wx field.
     */
    public int getIs_bind_wx() {
        return is_bind_wx;
    }

    public void setIs_bind_wx(int is_bind_wx) {
        this.is_bind_wx = is_bind_wx;
    }

}
