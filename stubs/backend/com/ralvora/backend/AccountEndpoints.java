/* Stand-in backend, account area: SMS codes, SMS and WeChat login, registration, profile, settings, SMS-checked
 * account changes, real name, addresses, feedback and the start-up config. */
package com.ralvora.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rules: a code is sent to one mobile at a time and only the last code sent to it is accepted
 * (it stays valid for the registration step that follows the check). member/check_sms_code logs
 * in a known member (check_mobile true, with a token) and tells the app to bind/register an
 * unknown one (check_mobile false, no token). login signs an unknown mobile up and logs it in.
 * A WeChat code stands for the WeChat user "wx_" + code (WeChat itself can't be reached); a new one
 * registers with a known member's invite code (inviter_mid), a phone can't belong to two members,
 * and the changes made while logged in (phone, pay password, Alipay) need the last code sent to
 * the member's phone. The pay password is kept in plain text in pay_password.
 */
class AccountEndpoints {

    static void register(StandInBackend backend, BackendState state) {
        AccountEndpoints endpoints = new AccountEndpoints(state);
        backend.newApi("sms_code", endpoints::sendSmsCode);
        backend.newApi("member/get_sms_code", endpoints::sendSmsCode);
        backend.newApi("member/check_sms_code", endpoints::checkSmsCode);
        backend.newApi("login", endpoints::login);
        backend.newApi("config/start_app_config", request -> state.config());
        backend.newApi("member/edit_member", endpoints::editMember);
        backend.newApi("config/get_profession_name", request -> endpoints.names("professions"));
        backend.newApi("config/get_like_name", request -> endpoints.names("likes"));
        backend.newApi("config/advise_type", request -> endpoints.names("advise_types"));
        backend.newApi("member/wechat_login", endpoints::wechatLogin);
        backend.newApi("member/get_invitation", endpoints::invitation);
        backend.newApi("member/register", endpoints::registerMember);
        backend.newApi("member/old_bind_mobile", endpoints::oldBindMobile);
        backend.newApi("member/login_out", request -> {
            state.requireMember(request);
            state.endToken(request.token());
            return new JsonObject();
        });
        backend.newApi("member/set_member_privacy", request -> {
            JsonObject member = state.requireMember(request);
            synchronized (state) {
                member.addProperty("is_show_mobile", "1".equals(request.field("is_show_mobile")) ? 1 : 0);
                member.addProperty("is_show_wechat_account", "1".equals(request.field("is_show_wechat_account")) ? 1 : 0);
            }
            return new JsonObject();
        });
        backend.newApi("member/cancellation_member", request -> {
            JsonObject member = state.requireMember(request);
            synchronized (state) {
                member.addProperty("cancelled_at", BackendState.now());
                state.endToken(request.token());
            }
            return new JsonObject();
        });
        backend.newApi("member/edit_member_mobile", endpoints::editMobile);
        backend.newApi("member/edit_pay_password", endpoints::editPayPassword);
        backend.newApi("member/bind_alipay", endpoints::bindAlipay);
        backend.newApi("member/real_name_certification", endpoints::realNameCertification);
        backend.newApi("member/get_real_name_certification_info", endpoints::realNameInfo);
        backend.newApi("member/member_advise", endpoints::advise);
        backend.newApi("member/get_member_address", endpoints::addresses);
        backend.newApi("member/add_member_address", request -> endpoints.saveAddress(request, true));
        backend.newApi("member/edit_member_address", request -> endpoints.saveAddress(request, false));
        backend.newApi("member/edit_member_address_default", endpoints::defaultAddress);
        backend.newApi("member/delete_member_address", endpoints::deleteAddress);
    }

    private final BackendState state;

    private AccountEndpoints(BackendState state) {
        this.state = state;
    }

    /**
     * SmsCodeRequestBean {mobile, type, is_login}. A logged-in change (is_login "1") may leave out
     * the mobile: the code then goes to the token's member.
     */
    private Object sendSmsCode(StandInBackend.Request request) throws StandInBackend.ApiError {
        String mobile = request.field("mobile");
        if ((mobile == null || mobile.isEmpty()) && "1".equals(request.field("is_login"))) {
            JsonObject member = state.memberByToken(request.token());
            if (member == null) {
                throw new StandInBackend.ApiError(StandInBackend.NOT_LOGGED_IN, "请登录");
            }
            mobile = member.get("mobile").getAsString();
        }
        checkMobile(mobile);
        state.sendSmsCode(mobile);
        return new JsonObject();
    }

    /** LoginRequestBean {mobile, code, register_id} -> LoginResponBean. */
    private Object checkSmsCode(StandInBackend.Request request) throws StandInBackend.ApiError {
        String mobile = request.field("mobile");
        checkMobile(mobile);
        checkCode(mobile, request.field("code"));
        JsonObject member = state.member(mobile);
        checkNotCancelled(member);
        Map<String, Object> reply = new LinkedHashMap<>();
        if (member == null) {
            reply.put("check_mobile", false);
            reply.put("mobile", mobile);
            return reply;
        }
        return loggedIn(member);
    }

    /** NewLoginRequestBean {type "mobile", info {mobile, code}} -> NewLoginResponseBean. */
    private Object login(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonElement info = request.json().get("info");
        if (!"mobile".equals(request.field("type")) || info == null || !info.isJsonObject()) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "不支持的登录方式");
        }
        String mobile = string(info.getAsJsonObject(), "mobile");
        checkMobile(mobile);
        checkCode(mobile, string(info.getAsJsonObject(), "code"));
        JsonObject member = state.member(mobile);
        checkNotCancelled(member);
        if (member == null) {
            member = state.addMember(mobile);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("token", state.issueToken(member));
        reply.put("mobile", mobile);
        reply.put("is_pay_password", member.get("is_pay_password"));
        return reply;
    }

    /** The seed object "account"'s list of names (jobs, shopping-preference tags, feedback types). */
    private java.util.List<String> names(String key) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (JsonElement e : state.seedObject("account").getAsJsonArray(key)) {
            names.add(e.getAsString());
        }
        return names;
    }

    /** MemberbaseRequestBean {type, and the field the type names}: one profile item of the token's member. */
    private Object editMember(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String type = request.field("type");
        if ("wechat_code".equals(type)) { // binding WeChat (MainActivity.showWechatcode)
            String unionid = unionid(request.field("wechat_code"));
            synchronized (state) {
                JsonObject bound = memberByUnionid(unionid);
                if (bound != null && bound != member) {
                    throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该微信已绑定其他账号");
                }
                member.addProperty("unionid", unionid);
            }
            return new JsonObject();
        }
        // request field -> member field (MemberMyResponseBean.MemberInfo names)
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("head_image_url", "head_image_url");
        fields.put("nickname", "nickname");
        fields.put("gender", "gender");
        fields.put("birthday", "birthday");
        fields.put("address", "address");
        fields.put("profession", "profession");
        fields.put("like", "like");
        fields.put("wx_card", "wechat_account");
        String value = type == null ? null : request.field(type);
        if (!fields.containsKey(type) || value == null) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "修改内容不能为空");
        }
        if ("nickname".equals(type) && value.trim().isEmpty()) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "昵称不能为空");
        }
        synchronized (state) {
            member.addProperty(fields.get(type), value);
        }
        return new JsonObject();
    }

    /** The WeChat code as WeChat would resolve it: here each code stands for the WeChat user "wx_" + code. */
    private static String unionid(String wechatCode) throws StandInBackend.ApiError {
        if (wechatCode == null || wechatCode.isEmpty()) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "微信授权失败");
        }
        return "wx_" + wechatCode;
    }

    /** LoginResponBean of a member logged in with a new token. */
    private Map<String, Object> loggedIn(JsonObject member) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("check_mobile", true);
        reply.put("token", state.issueToken(member));
        for (String key : new String[]{"mid", "mobile", "is_pay_password", "is_tbk_auth", "is_pdd_auth",
                "relation_id", "special_id", "is_bind_parent"}) {
            reply.put(key, member.get(key));
        }
        reply.put("is_bind_mobile", "1");
        return reply;
    }

    /**
     * LoginRequestBean {wechat_code}: a member bound to the WeChat user logs in; a WeChat user the shop
     * knows from before without a phone (seed list wechat_users) answers 6007 with the unionid as msg
     * (bind a phone); an unknown one answers 6001 (register with an invite code).
     */
    private Object wechatLogin(StandInBackend.Request request) throws StandInBackend.ApiError {
        String unionid = unionid(request.field("wechat_code"));
        JsonObject member = memberByUnionid(unionid);
        if (member != null) {
            return loggedIn(member);
        }
        if (state.find("wechat_users", "unionid", unionid) != null) {
            throw new StandInBackend.ApiError(6007, unionid);
        }
        throw new StandInBackend.ApiError(6001, "请绑定手机号");
    }

    private JsonObject memberByUnionid(String unionid) {
        for (JsonObject m : state.members()) {
            if (unionid.equals(BackendState.str(m, "unionid"))) {
                return m;
            }
        }
        return null;
    }

    /** The member whose invitation number is given; refused when none. */
    private JsonObject inviter(String field, String value) throws StandInBackend.ApiError {
        for (JsonObject m : state.members()) {
            if (value != null && value.equalsIgnoreCase(BackendState.str(m, field))) {
                return m;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "邀请码不存在");
    }

    /** InvitetionRequestBean {invitation_number} -> InvitetionInfoBean of the inviter. */
    private Object invitation(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject inviter = inviter("invitation_number", request.field("invitation_number"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("invitation_id", inviter.get("mid").getAsString());
        reply.put("invitation_number", inviter.get("invitation_number").getAsString());
        reply.put("nickname", BackendState.str(inviter, "nickname"));
        reply.put("head_image_url", BackendState.str(inviter, "head_image_url"));
        return reply;
    }

    /**
     * RegistRequestBean {type "mobile" or "wechat_code", mobile, code, invitation_id, wechat_code}: a new
     * member for a phone no member has yet, linked to the inviter (inviter_mid); with a WeChat code
     * also bound to that WeChat user. Logs the new member in.
     */
    private Object registerMember(StandInBackend.Request request) throws StandInBackend.ApiError {
        String mobile = request.field("mobile");
        checkMobile(mobile);
        checkCode(mobile, request.field("code"));
        String unionid = "mobile".equals(request.field("type")) ? null : unionid(request.field("wechat_code"));
        synchronized (state) {
            if (state.member(mobile) != null) {
                throw new StandInBackend.ApiError(2002, "该手机号已注册，请使用手机号登录");
            }
            if (unionid != null && memberByUnionid(unionid) != null) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该微信已绑定其他手机号");
            }
            JsonObject inviter = inviter("mid", request.field("invitation_id"));
            JsonObject member = state.addMember(mobile);
            member.addProperty("inviter_mid", inviter.get("mid").getAsString());
            member.addProperty("is_bind_parent", "1");
            member.addProperty("created_at", BackendState.now());
            if (unionid != null) {
                member.addProperty("unionid", unionid);
            }
            return loggedIn(member);
        }
    }

    /**
     * RegistRequestBean {mobile, code, unionid}: a WeChat user the shop knows from before (wechat_users)
     * binds a phone no member has yet and becomes a member with it; logs in.
     */
    private Object oldBindMobile(StandInBackend.Request request) throws StandInBackend.ApiError {
        String mobile = request.field("mobile");
        checkMobile(mobile);
        checkCode(mobile, request.field("code"));
        synchronized (state) {
            JsonObject wechatUser = state.find("wechat_users", "unionid", request.field("unionid"));
            if (wechatUser == null) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "微信用户不存在");
            }
            if (state.member(mobile) != null) {
                throw new StandInBackend.ApiError(2002, "该手机号已被绑定");
            }
            JsonObject member = state.addMember(mobile);
            member.addProperty("unionid", wechatUser.get("unionid").getAsString());
            member.addProperty("nickname", BackendState.str(wechatUser, "nickname"));
            member.addProperty("created_at", BackendState.str(wechatUser, "created_at"));
            state.list("wechat_users").remove(wechatUser);
            return loggedIn(member);
        }
    }

    /** The code must be the last one sent to the token's member's phone. */
    private JsonObject memberWithCode(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        checkCode(member.get("mobile").getAsString(), request.field("code"));
        return member;
    }

    /** MobileModifyRequestBean {new_mobile, code}: the code went to the current phone; the new one must be free. */
    private Object editMobile(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = memberWithCode(request);
        String mobile = request.field("new_mobile");
        checkMobile(mobile);
        synchronized (state) {
            if (state.member(mobile) != null) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该手机号已被绑定");
            }
            state.changeMobile(member, mobile);
        }
        return new JsonObject();
    }

    /** PayPasswordRequestBean {pay_password, pay_password_again, code}: six digits, kept as pay_password. */
    private Object editPayPassword(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = memberWithCode(request);
        String password = request.field("pay_password");
        if (password == null || !password.matches("\\d{6}")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "支付密码必须为6位数字");
        }
        if (!password.equals(request.field("pay_password_again"))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "两次输入的密码不一致");
        }
        synchronized (state) {
            member.addProperty("pay_password", password);
            member.addProperty("is_pay_password", 1);
        }
        return new JsonObject();
    }

    /** AlipayBindRequestBean {alipay, alipay_name, code}. */
    private Object bindAlipay(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = memberWithCode(request);
        String alipay = request.field("alipay");
        String name = request.field("alipay_name");
        if (alipay == null || alipay.trim().isEmpty() || name == null || name.trim().isEmpty()) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请输入支付宝账号和姓名");
        }
        synchronized (state) {
            member.addProperty("alipay", alipay.trim());
            member.addProperty("alipay_name", name.trim());
        }
        return new JsonObject();
    }

    /** RealnameCertificationRequestBean {name, mobile, id_num}: once per member. */
    private Object realNameCertification(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String name = request.field("name");
        String idNum = request.field("id_num");
        String mobile = request.field("mobile") == null ? null : request.field("mobile").trim();
        checkMobile(mobile);
        if (name == null || name.trim().isEmpty() || idNum == null || !idNum.matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "姓名或身份证号不正确");
        }
        synchronized (state) {
            if (member.has("real_name")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "已实名认证");
            }
            JsonObject info = new JsonObject();
            info.addProperty("name", name.trim());
            info.addProperty("mobile", mobile);
            info.addProperty("id_num", idNum);
            member.add("real_name", info);
            member.addProperty("is_real_name", 1);
        }
        return new JsonObject();
    }

    /** RealNameCertificationResponBean {is_real, info {name, mobile, id_num}}. */
    private Object realNameInfo(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject reply = new JsonObject();
        synchronized (state) {
            reply.addProperty("is_real", member.has("real_name") ? 1 : 0);
            reply.add("info", member.has("real_name") ? member.get("real_name").deepCopy() : null);
        }
        return reply;
    }

    /** FeedBackRequestBean: kept in the list "advises" with the member's mid. */
    private Object advise(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        if (!names("advise_types").contains(request.field("advise_type"))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请选择反馈类型");
        }
        String desc = request.field("advise_desc");
        if (desc == null || desc.trim().isEmpty()) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请填写反馈内容");
        }
        JsonObject advise = request.json().deepCopy();
        synchronized (state) {
            advise.addProperty("id", state.newId());
            advise.addProperty("mid", member.get("mid").getAsString());
            advise.addProperty("create_time", BackendState.now());
            state.list("advises").add(advise);
        }
        return new JsonObject();
    }

    /** List<AddressListResponBean>: the member's addresses, the default first. */
    private Object addresses(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        synchronized (state) {
            for (JsonObject address : state.where("addresses", "mid", member.get("mid").getAsString())) {
                if ("1".equals(BackendState.str(address, "is_default"))) {
                    mine.add(0, address);
                } else {
                    mine.add(address);
                }
            }
        }
        return mine;
    }

    /** The member's address of the request's address_id; refused when it is not theirs. */
    private JsonObject ownAddress(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject address = state.find("addresses", "address_id", request.field("address_id"));
        if (address == null || !member.get("mid").getAsString().equals(BackendState.str(address, "mid"))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "地址不存在");
        }
        return address;
    }

    /** Only one default per member: marks the address default and the member's others not. */
    private void makeDefault(JsonObject address) {
        for (JsonObject other : state.where("addresses", "mid", BackendState.str(address, "mid"))) {
            other.addProperty("is_default", other == address ? "1" : "0");
        }
    }

    /** AddressRequestBean: a new address (add) or the member's address_id changed (edit). */
    private Object saveAddress(StandInBackend.Request request, boolean add) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        for (String field : new String[]{"address_receiver", "province", "city", "address_detail"}) {
            if (request.field(field) == null || request.field(field).trim().isEmpty()) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请填写完整的收货地址");
            }
        }
        checkMobile(request.field("address_mobile"));
        synchronized (state) {
            JsonObject address = add ? new JsonObject() : ownAddress(request);
            if (add) {
                address.addProperty("address_id", Integer.parseInt(state.newId()));
                address.addProperty("mid", member.get("mid").getAsString());
                state.list("addresses").add(address);
            }
            for (String field : new String[]{"address_receiver", "address_mobile", "province", "city", "district",
                    "address_area_detail", "address_detail"}) {
                address.addProperty(field, request.field(field) == null ? "" : request.field(field));
            }
            address.addProperty("is_default", "0");
            if ("1".equals(request.field("is_default"))) {
                makeDefault(address);
            }
        }
        return new JsonObject();
    }

    private Object defaultAddress(StandInBackend.Request request) throws StandInBackend.ApiError {
        synchronized (state) {
            makeDefault(ownAddress(request));
        }
        return new JsonObject();
    }

    private Object deleteAddress(StandInBackend.Request request) throws StandInBackend.ApiError {
        synchronized (state) {
            state.list("addresses").remove(ownAddress(request));
        }
        return new JsonObject();
    }

    /** A member cancelled by member/cancellation_member can't log in again. */
    private static void checkNotCancelled(JsonObject member) throws StandInBackend.ApiError {
        if (member != null && member.has("cancelled_at")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该账号已注销");
        }
    }

    private static void checkMobile(String mobile) throws StandInBackend.ApiError {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "手机号格式不正确");
        }
    }

    private void checkCode(String mobile, String code) throws StandInBackend.ApiError {
        if (!state.checkSmsCode(mobile, code)) {
            throw new StandInBackend.ApiError(StandInBackend.WRONG_CODE, "验证码错误");
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
