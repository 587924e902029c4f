/* Stand-in backend, phone-bill and fuel services, service orders, web pages and invite friends area. */
package com.ralvora.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the phone-bill and fuel services, service orders, web pages and invite friends.
 * Orders of both services live in the list service_orders (service_type 1 phone bill, 2 fuel),
 * with the field names of ThirdServicesOrderListResponBean. Rules: a recharge order takes a full
 * mobile number and one of the configured amounts; paid from the balance it is paid at once and
 * waits for settlement (status 2), otherwise it stays unpaid (pay_status 0) and is not listed until
 * Alipay's notice (pay/alipay_notify) pays it. A fuel order carries its voucher's URL and the object
 * key it was uploaded under (OSS stand-in) and waits for review (auth_status 0); only a rejected one
 * (2) can be resubmitted. The carrier and place of a number come from the longest matching prefix
 * in mobile_segments.
 */
class ServiceEndpoints {

    private static final int PAGE_SIZE = 20;
    private static final int HUAFEI = 1, OIL = 2;

    static void register(StandInBackend backend, BackendState state) {
        ServiceEndpoints endpoints = new ServiceEndpoints(backend, state);
        backend.newApi("activity/get_huafei_config", endpoints::huafeiConfig);
        backend.newApi("activity/get_mobile_home_location", endpoints::mobileHomeLocation);
        backend.newApi("activity/create_weike_mobile_order", endpoints::createMobileOrder);
        backend.newApi("activity/query_weike_mobile_order", endpoints::queryMobileOrder);
        backend.newApi("pay/alipay_notify", endpoints::alipayNotify);
        backend.newApi("order/get_huafei_order_list", endpoints::huafeiOrderList);
        backend.newApi("order/get_huafei_order_info", endpoints::huafeiOrderInfo);
        backend.newApi("order/get_tip", endpoints::huafeiTip);
        backend.newApi("activity/get_oil_hint", endpoints::oilHint);
        backend.newApi("activity/get_oil_card_url", endpoints::oilCardUrl);
        backend.newApi("activity/create_oil_rder", endpoints::createOilOrder);
        backend.newApi("activity/get_again_oil_order", endpoints::againOilOrder);
        backend.newApi("activity/get_my_oil_order_list", endpoints::oilOrderList);
        backend.newApi("config/get_share_info", endpoints::shareInfo);
        backend.newApi("operation/rule", endpoints::rule);
    }

    /** The bucket the app uploads to (OssManager). */
    private static final String BUCKET = "demo-bucket";

    private final StandInBackend backend;
    private final BackendState state;

    private ServiceEndpoints(StandInBackend backend, BackendState state) {
        this.backend = backend;
        this.state = state;
    }

    private JsonObject config() {
        return state.seedObject("service_config");
    }

    /** TelephoneChargesResponBean: the amounts, the member's balance and number with its place. */
    private Object huafeiConfig(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject config = config();
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("balance", state.balance(mid(member), BackendState.CASH).toPlainString());
        reply.put("mobile", BackendState.str(member, "mobile"));
        reply.put("mobile_home_location", location(BackendState.str(member, "mobile")));
        reply.put("desc", BackendState.str(config, "huafei_desc"));
        reply.put("list", config.get("huafei_list"));
        return reply;
    }

    /** TelephoneChargesRequestBean {mobile} -> TelephoneChargesResponBean {mobile, mobile_home_location}. */
    private Object mobileHomeLocation(StandInBackend.Request request) throws StandInBackend.ApiError {
        state.requireMember(request);
        String mobile = checkMobile(request.field("mobile"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("mobile", mobile);
        reply.put("mobile_home_location", location(mobile));
        reply.put("is_mobile_home_location", location(mobile).isEmpty() ? 0 : 1);
        return reply;
    }

    /** "place carrier" of the longest segment the number starts with; empty when none. */
    private String location(String mobile) {
        JsonObject best = null;
        for (JsonObject segment : state.list("mobile_segments")) {
            String prefix = BackendState.str(segment, "segment");
            if (mobile != null && mobile.startsWith(prefix)
                    && (best == null || prefix.length() > BackendState.str(best, "segment").length())) {
                best = segment;
            }
        }
        return best == null ? "" : BackendState.str(best, "place") + " " + BackendState.str(best, "carrier");
    }

    /**
     * TelephoneChargesRequestBean {mobile, pay_fee, pay_method 1 balance / 3 Alipay / 5 WeChat}
     * -> {order_id, form_data (the Alipay order string)}.
     */
    private Object createMobileOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String mobile = checkMobile(request.field("mobile"));
        String fee = request.field("pay_fee");
        JsonObject amount = null;
        for (JsonElement e : config().getAsJsonArray("huafei_list")) {
            if (e.getAsJsonObject().get("huafei_fee").getAsString().equals(fee)) {
                amount = e.getAsJsonObject();
            }
        }
        if (amount == null) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请选择充值金额");
        }
        String method = request.field("pay_method");
        if (!"1".equals(method) && !"3".equals(method) && !"5".equals(method)) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "不支持的支付方式");
        }
        synchronized (state) {
            String id = state.newId();
            if ("1".equals(method)) {
                state.debit(mid(member), BackendState.CASH, new BigDecimal(fee), "huafei", "话费充值 " + mobile);
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("order_id", Integer.parseInt(id));
            order.addProperty("mid", mid(member));
            order.addProperty("service_type", HUAFEI);
            order.addProperty("order_no", "HF" + id);
            order.addProperty("weike_mobile", mobile);
            order.addProperty("weike_money", fee);
            order.addProperty("red_envelope", BackendState.str(amount, "red_envelope_num"));
            order.addProperty("pay_method", method);
            order.addProperty("pay_status", "1".equals(method) ? 1 : 0);
            order.addProperty("status", 2);
            order.addProperty("t_desc", "");
            order.addProperty("images_url", BackendState.str(config(), "huafei_image"));
            order.addProperty("created_at", BackendState.now());
            state.list("service_orders").add(order);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("order_id", id);
            reply.put("pay_status", order.get("pay_status").getAsInt());
            if ("3".equals(method)) {
                reply.put("form_data", "app_id=stand-in&method=alipay.trade.app.pay&notify_url="
                        + URLEncoder.encode(backend.baseUrl() + "pay/alipay_notify", StandardCharsets.UTF_8) + "&biz_content="
                        + URLEncoder.encode("{\"out_trade_no\":\"HF" + id + "\",\"total_amount\":\"" + fee + "\",\"subject\":\"话费充值\"}", StandardCharsets.UTF_8));
            }
            return reply;
        }
    }

    /** Alipay's notice to notify_url (out_trade_no, trade_status): a paid recharge order becomes paid. */
    private Object alipayNotify(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject order = state.find("service_orders", "order_no", request.field("out_trade_no"));
        if (order == null || !"TRADE_SUCCESS".equals(request.field("trade_status"))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "订单不存在");
        }
        synchronized (state) {
            order.addProperty("pay_status", 1);
        }
        return "success";
    }

    /** PayInfoRequestBean {order_id} -> {order_id, pay_status}. */
    private Object queryMobileOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject order = ownOrder(state.requireMember(request), HUAFEI, "order_id", request.field("order_id"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("order_id", BackendState.str(order, "id"));
        reply.put("pay_status", order.get("pay_status").getAsInt());
        return reply;
    }

    /** GroupOrderListRequestBean {page, type all / d_settle / y_settle}: the member's paid recharges. */
    private Object huafeiOrderList(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String type = request.field("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders(member, HUAFEI)) {
            int status = order.get("status").getAsInt();
            if (order.get("pay_status").getAsInt() == 1 && ("all".equals(type)
                    || "d_settle".equals(type) && status == 2 || "y_settle".equals(type) && status == 1)) {
                found.add(order);
            }
        }
        return BackendState.page(found, request.page(), PAGE_SIZE);
    }

    /** BaseRequest {order_id}: one of the member's recharge orders. */
    private Object huafeiOrderInfo(StandInBackend.Request request) throws StandInBackend.ApiError {
        return ownOrder(state.requireMember(request), HUAFEI, "order_id", request.field("order_id"));
    }

    /** NewBaseResponse {huafei_tip}: how many paid recharges wait for settlement; empty when none. */
    private Object huafeiTip(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        int waiting = 0;
        for (JsonObject order : orders(member, HUAFEI)) {
            if (order.get("pay_status").getAsInt() == 1 && order.get("status").getAsInt() == 2) {
                waiting++;
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("huafei_tip", waiting == 0 ? "" : String.format(BackendState.str(config(), "huafei_tip"), waiting));
        return reply;
    }

    /** NewBaseResponse {tip}: how many fuel orders wait for review; empty when none. */
    private Object oilHint(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        int waiting = 0;
        for (JsonObject order : orders(member, OIL)) {
            if (order.get("auth_status").getAsInt() == 0) {
                waiting++;
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("tip", waiting == 0 ? "" : String.format(BackendState.str(config(), "oil_hint"), waiting));
        return reply;
    }

    /** The fuel-card purchase page for the member. */
    private Object oilCardUrl(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        return BackendState.str(config(), "oil_card_url") + "?mid=" + mid(member);
    }

    /** OilRderRequestBean {order_image}: a new fuel order for the uploaded voucher. */
    private Object createOilOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String image = checkVoucher(request.field("order_image"), null);
        synchronized (state) {
            String id = state.newId();
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("oil_order_id", Integer.parseInt(id));
            order.addProperty("mid", mid(member));
            order.addProperty("service_type", OIL);
            order.addProperty("oil_order_no", "OIL" + id);
            order.addProperty("order_image", image);
            order.addProperty("object_key", objectKey(image));
            order.addProperty("auth_status", 0);
            order.addProperty("red_number", "0");
            order.addProperty("remark", "");
            order.addProperty("created_at", BackendState.now());
            state.list("service_orders").add(order);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("order_id", id);
            return reply;
        }
    }

    /** OilRderRequestBean {oil_order_id, order_image}: a rejected fuel order goes back to review with the new voucher. */
    private Object againOilOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject order = ownOrder(state.requireMember(request), OIL, "oil_order_id", request.field("oil_order_id"));
        String image = checkVoucher(request.field("order_image"), BackendState.str(order, "order_image"));
        synchronized (state) {
            if (order.get("auth_status").getAsInt() != 2) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该订单无需重新提交");
            }
            order.addProperty("order_image", image);
            order.addProperty("object_key", objectKey(image));
            order.addProperty("auth_status", 0);
            order.addProperty("remark", "");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("order_id", BackendState.str(order, "id"));
        return reply;
    }

    /** GroupOrderListRequestBean {page, type "1" all / "2" to settle (in review or rejected) / "3" settled}. */
    private Object oilOrderList(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String type = request.field("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders(member, OIL)) {
            boolean settled = order.get("auth_status").getAsInt() == 1;
            if ("1".equals(type) || "2".equals(type) && !settled || "3".equals(type) && settled) {
                found.add(order);
            }
        }
        return BackendState.page(found, request.page(), PAGE_SIZE);
    }

    /** ShareInfoResponseBean: the member's own invitation code and register link, the poster backgrounds. */
    private Object shareInfo(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject config = config();
        String code = BackendState.str(member, "invitation_number");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("invitation_number", code);
        reply.put("register_url", BackendState.str(config, "register_url") + "?invitation_number=" + code);
        reply.put("background_image_url_gather", config.get("share_images"));
        return reply;
    }

    /** OperationRuleRequestBean {type} -> RuleBean {title, content}. */
    private Object rule(StandInBackend.Request request) throws StandInBackend.ApiError {
        state.requireMember(request);
        JsonObject rule = state.find("operation_rules", "type", request.field("type"));
        if (rule == null) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "暂无规则");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("title", BackendState.str(rule, "title"));
        reply.put("content", rule.get("content"));
        return reply;
    }

    /** The member's orders of the service, newest first. */
    private List<JsonObject> orders(JsonObject member, int service) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : state.where("service_orders", "mid", mid(member))) {
            if (order.get("service_type").getAsInt() == service) {
                found.add(0, order);
            }
        }
        return found;
    }

    private JsonObject ownOrder(JsonObject member, int service, String idField, String id) throws StandInBackend.ApiError {
        for (JsonObject order : orders(member, service)) {
            if (id != null && id.equals(BackendState.str(order, idField))) {
                return order;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "订单不存在");
    }

    private static String checkMobile(String mobile) throws StandInBackend.ApiError {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请输入正确的手机号码");
        }
        return mobile;
    }

    /** The voucher must be an object uploaded to the OSS stand-in (or, on a resubmission, the order's present one). */
    private String checkVoucher(String image, String present) throws StandInBackend.ApiError {
        if (image == null || objectKey(image).isEmpty()
                || backend.uploaded(objectKey(image)) == null && !image.equals(present)) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请上传加油凭证");
        }
        return image;
    }

    /** The object key of an OSS URL: virtual-hosted https://bucket.endpoint/key or path style http://endpoint/bucket/key. */
    private static String objectKey(String url) {
        try {
            URI uri = URI.create(url);
            String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/", "");
            if (uri.getHost() != null && uri.getHost().startsWith(BUCKET + ".")) {
                return path;
            }
            return path.startsWith(BUCKET + "/") ? path.substring(BUCKET.length() + 1) : "";
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static String mid(JsonObject member) {
        return member.get("mid").getAsString();
    }
}
