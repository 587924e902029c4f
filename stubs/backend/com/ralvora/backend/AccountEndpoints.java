/* Stand-in backend, account area: SMS codes, SMS login and the start-up config. */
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
        backend.newApi("member/get_member_info", endpoints::memberInfo);
        backend.newApi("config/get_profession_name", request -> endpoints.names("professions"));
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
        Map<String, Object> reply = new LinkedHashMap<>();
        if (member == null) {
            reply.put("check_mobile", false);
            reply.put("mobile", mobile);
            return reply;
        }
        reply.put("check_mobile", true);
        reply.put("token", state.issueToken(member));
        for (String key : new String[]{"mid", "mobile", "is_pay_password", "is_tbk_auth", "is_pdd_auth",
                "relation_id", "special_id", "is_bind_parent"}) {
            reply.put(key, member.get(key));
        }
        reply.put("is_bind_mobile", "1");
        return reply;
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

    /** MemberMyResponseBean {member_info}: the token's member, with the wallet balance from the ledger. */
    private Object memberInfo(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject info;
        synchronized (state) {
            info = member.deepCopy();
            info.remove("pay_password");
            info.addProperty("balance", state.balance(info.get("mid").getAsString(), BackendState.CASH).toPlainString());
            info.addProperty("is_real_name", "1".equals(BackendState.str(member, "real_name_status")) ? 1 : 0);
        }
        JsonObject reply = new JsonObject();
        reply.add("member_info", info);
        return reply;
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
