/* Stand-in backend, red-envelope mall and orders area. */
package com.ralvora.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the red-envelope mall and orders: shop tab, goods detail, order and pay, order lists and detail, logistics, order search, rebate orders.
 *
 * Lists: red_goods (goods with their specs in good_spec, stock per spec in spec_stock, first-level
 * category in category_id, below it category_second_id and category_third_id, flags is_new_people /
 * is_hot_recommend), orders (red-envelope orders of
 * a member, mid; order_status 2 to ship, 3 to receive, 4 finished, 5 cancelled; express_trace holds
 * the tracking), tbk_orders (rebate orders; mid is empty while no member has claimed the order),
 * addresses (the account area's list, read here), express_templates (freight templates, by template_id, that
 * a goods names in express_template_id). Objects: red_index (tabs, banners, entry heads),
 * red_categories (category tree). Rules: an order needs stock, the member's own address within the
 * goods' delivery area and the right pay password; paying takes the goods plus the freight from the
 * member's red-envelope balance and lowers the spec's stock; only an order to receive can be
 * confirmed, only a finished or cancelled one deleted; a rebate order can be claimed once; a
 * share-to-claim offer is credited once. A goods detail opens a browse visit (shopping_visits, whose
 * reward GoodsEndpoints pays once per member and goods).
 */
class RedShopEndpoints {

    static void register(StandInBackend backend, BackendState state) {
        RedShopEndpoints e = new RedShopEndpoints(state);
        backend.newApi("red/get_red_index", e::redIndex);
        backend.newApi("red/get_red_recommend", e::redRecommend);
        backend.newApi("red/get_category", request -> state.list("red_categories"));
        backend.newApi("red/get_new_people", request -> state.seedObject("red_index").get("new_people"));
        backend.newApi("red/get_hot_recommend", request -> state.seedObject("red_index").get("hot_recommend"));
        backend.newApi("red/get_new_people_good_list", request -> e.flagged(request, "is_new_people"));
        backend.newApi("red/get_hot_recommend_good_list", request -> e.flagged(request, "is_hot_recommend"));
        backend.newApi("red/get_can_i_change", e::canIChange);
        backend.newApi("good/get_red_good_list", e::redGoodList);
        backend.newApi("good/get_red_recommend", e::recommendAfterOrder);
        backend.newApi("good/get_red_good_info_new", e::goodInfo);
        backend.newApi("order/check_red_order_new", e::checkOrder);
        backend.newApi("order/get_confirm_order", e::confirmOrder);
        backend.newApi("order/create_red_order", e::createOrder);
        backend.newApi("order/create_red_order_new", e::createOrder);
        backend.newApi("order/get_red_order_banner", request -> state.seedObject("red_index").get("order_banner"));
        backend.newApi("order/get_red_order_list", e::orderList);
        backend.newApi("order/get_red_order_info", request -> e.orderInfo(request, "order_id"));
        backend.newApi("group/order_detail", request -> e.orderInfo(request, "group_order_id"));
        backend.newApi("order/update_red_order_status", e::confirmReceipt);
        backend.newApi("order/delete_red_order", e::deleteOrder);
        backend.newApi("order/get_red_order_express", e::express);
        backend.newApi("team/order/express", e::express);
        backend.newApi("order/get_third_order_list", e::thirdOrderList);
        backend.newApi("order/get_third_order_info", e::thirdOrderInfo);
        backend.newApi("order/delete_third_order", e::deleteThirdOrder);
        backend.newApi("order/get_tbk_orde_tip", e::tbkTip);
        backend.newApi("order/get_tbk_order_back", e::findTbkOrder);
        backend.newApi("order/tbk_order_back", e::claimTbkOrder);
        backend.newApi("activity/get_share_rand_red_rnvelope_good", e::shareOffer);
        backend.newApi("activity/share_red_envelope", e::shareClaim);
        backend.newApi("activity/get_tbk_activity_shopping", e::tbkActivityShopping);
    }

    private static final int PAGE_SIZE = 20;
    /** The red-envelope balance is too low (the goods screen then offers the red-envelope tasks). */
    private static final int NOT_ENOUGH_RED = 6008;

    private final BackendState state;
    /** Per member: the red envelope the last share offer promises, until it is claimed. */
    private final Map<String, BigDecimal> shareOffers = new HashMap<>();

    private RedShopEndpoints(BackendState state) {
        this.state = state;
        state.onReset(shareOffers::clear);
    }

    // ------------------------------------------------------------------ goods

    /** IndexResponseBean: the member's red-envelope balance, tabs ("精选" first), banners, entry rows. */
    private Object redIndex(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject index = state.seedObject("red_index");
        index.addProperty("red_envelope", plain(redBalance(member)));
        JsonArray tabs = new JsonArray();
        JsonObject home = new JsonObject();
        home.addProperty("category_id", "");
        home.addProperty("category_title", "精选");
        tabs.add(home);
        for (JsonObject category : state.list("red_categories")) {
            tabs.add(category);
        }
        index.add("category", tabs);
        entryRow(index, "new_people", "is_new_people");
        entryRow(index, "hot_recommend", "is_hot_recommend");
        index.remove("order_banner");
        return index;
    }

    /** The entry head with a preview row (good_list of cover images) of the goods that carry the flag. */
    private void entryRow(JsonObject index, String name, String flag) {
        JsonObject head = index.has(name) ? index.getAsJsonObject(name) : new JsonObject();
        JsonArray row = new JsonArray();
        for (JsonObject good : goods()) {
            if ("1".equals(BackendState.str(good, flag))) {
                JsonObject item = new JsonObject();
                item.addProperty("goods_id", BackendState.str(good, "goods_id"));
                item.addProperty("title", BackendState.str(good, "good_title"));
                item.addProperty("cover_img", BackendState.str(good, "good_main_media_url"));
                row.add(item);
            }
        }
        head.add("good_list", row);
        index.add(name, head);
    }

    /**
     * The shop tab's goods: size goods of the category red_type (home_type "2") or of all
     * categories (home_type "1"); money_type 1 keeps only goods the member's balance pays.
     */
    private Object redRecommend(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        boolean category = "2".equals(request.field("home_type"));
        boolean affordable = "1".equals(request.field("money_type"));
        BigDecimal balance = redBalance(member);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject good : goods()) {
            if (category && !same(request.field("red_type"), BackendState.str(good, "category_id"))) {
                continue;
            }
            if (affordable && minPrice(good).compareTo(balance) > 0) {
                continue;
            }
            found.add(listItem(good));
        }
        return BackendState.page(found, 1, Math.max(1, intField(request, "size", PAGE_SIZE)));
    }

    private Object flagged(StandInBackend.Request request, String flag) throws StandInBackend.ApiError {
        state.requireMember(request);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject good : goods()) {
            if ("1".equals(BackendState.str(good, flag))) {
                found.add(listItem(good));
            }
        }
        return BackendState.page(found, request.page(), PAGE_SIZE);
    }

    /** Goods whose lowest red-envelope price is within the member's balance, sorted as asked (type, rule). */
    private Object canIChange(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        BigDecimal balance = redBalance(member);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject good : goods()) {
            if (minPrice(good).compareTo(balance) <= 0) {
                found.add(good);
            }
        }
        String type = request.field("type");
        Comparator<JsonObject> order = null;
        if ("new".equals(type)) {
            order = Comparator.comparing(g -> String.valueOf(BackendState.str(g, "created_at")));
        } else if ("red".equals(type)) {
            order = Comparator.comparing(RedShopEndpoints::minPrice);
        } else if ("sale".equals(type)) {
            order = Comparator.comparing(g -> number(BackendState.str(g, "sale_volume")));
        }
        if (order != null) {
            found.sort("desc".equals(request.field("rule")) ? order.reversed() : order);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject good : BackendState.page(found, request.page(), PAGE_SIZE)) {
            items.add(listItem(good));
        }
        return items;
    }

    /** The mall list: goods of the category (category_id or cat_id; all when empty), paged. */
    private Object redGoodList(StandInBackend.Request request) throws StandInBackend.ApiError {
        state.requireMember(request);
        String category = request.field("category_id") != null ? request.field("category_id") : request.field("cat_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject good : goods()) {
            if (category == null || category.isEmpty() || same(category, BackendState.str(good, "category_id"))) {
                found.add(listItem(good));
            }
        }
        return BackendState.page(found, request.page(), PAGE_SIZE);
    }

    /** Recommendations under an order (pay result, logistics): the goods of the order's category first, then the rest; never the ordered goods. */
    private Object recommendAfterOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject order = memberOrder(member, request.field("order_id"), false);
        JsonObject ordered = order == null ? null : good(BackendState.str(order, "goods_id"));
        String category = ordered == null ? null : BackendState.str(ordered, "category_id");
        List<JsonObject> first = new ArrayList<>();
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject good : goods()) {
            if (good == ordered) {
                continue;
            }
            (same(category, BackendState.str(good, "category_id")) ? first : rest).add(listItem(good));
        }
        first.addAll(rest);
        return BackendState.page(first, request.page(), PAGE_SIZE);
    }

    /**
     * RedEnvelopesGoodsResponBean of one goods: the goods, its specs with stock, freight template
     * and its rules (express_service), the services, collect id, the member's default address, and the browse task (the goods' unit, the member's
     * locked red envelopes, whether this member was rewarded for this goods, a new visit's sid).
     */
    private Object goodInfo(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject good = requireGood(request.field("goods_id"));
        String mid = BackendState.str(member, "mid");
        String goodsId = BackendState.str(good, "goods_id");
        JsonObject reply = new JsonObject();
        JsonObject info = good.deepCopy();
        info.remove("good_spec");
        info.addProperty("min_spec_price", plain(minPrice(good)));
        reply.add("red_good_info", info);
        reply.add("good_spec", specs(good));
        reply.addProperty("is_collect", collectId(member, BackendState.str(good, "goods_id")));
        reply.addProperty("share_url", "https://shop.example/redGood?goods_id=" + BackendState.str(good, "goods_id"));
        JsonObject template = expressTemplate(good);
        reply.add("express_template", template);
        reply.add("express_service", expressService(template));
        String unit = BackendState.str(good, "red_envelope_num_unit");
        reply.addProperty("red_envelope_num_unit", unit == null ? "0" : unit);
        reply.addProperty("lock_red_envelope", state.balance(mid, BackendState.LOCK_RED_ENVELOPE).toPlainString());
        reply.addProperty("is_browse", GoodsEndpoints.rewarded(state, mid, goodsId, GoodsEndpoints.RED) ? 1 : 0);
        reply.addProperty("sid", GoodsEndpoints.openVisit(state, mid, goodsId, GoodsEndpoints.RED));
        JsonObject index = state.seedObject("red_index");
        reply.add("red_good_rule", index.get("good_rule"));
        reply.add("service", goodService(index.getAsJsonObject("good_service"), template != null));
        reply.add("address", addressJson(defaultAddress(member)));
        return reply;
    }

    /** The seed's service list; a goods with a freight template leaves out the promise of free shipping. */
    private static JsonObject goodService(JsonObject service, boolean charged) {
        JsonObject copy = service.deepCopy();
        JsonArray list = copy.getAsJsonArray("service");
        for (int i = list.size() - 1; charged && i >= 0; i--) {
            if ("全国包邮".equals(BackendState.str(list.get(i).getAsJsonObject(), "service_title"))) {
                list.remove(i);
            }
        }
        return copy;
    }

    /**
     * The template's rules as the 运费说明 list (Support: service_title, service_desc): per
     * template_json entry (the template itself when it has none) its places, its first items with
     * their freight and each further group; then, without a default entry, the area it does not
     * reach. null without a template.
     */
    private static JsonArray expressService(JsonObject template) {
        if (template == null) {
            return null;
        }
        JsonArray entries = new JsonArray();
        if (template.has("template_json")) {
            entries.addAll(template.getAsJsonArray("template_json"));
        }
        if (entries.size() == 0) {
            entries.add(template);
        }
        JsonArray rules = new JsonArray();
        List<String> reached = new ArrayList<>();
        boolean everywhere = false;
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            List<String> places = new ArrayList<>();
            if (entry.has("province")) {
                places(entry, 0, "", places);
            }
            reached.addAll(places);
            if (entry == template || "1".equals(BackendState.str(entry, "is_default"))) {
                everywhere = true;
                places.add(entry == template ? "全国" : "其他地区");
            }
            String desc = "首" + firstItems(entry) + "件"
                    + plain(decimal(BackendState.str(entry, "template_default_freight"))) + "红包";
            int renewal = renewalItems(entry);
            if (renewal > 0) {
                desc += "，每续" + renewal + "件加" + plain(decimal(BackendState.str(entry, "template_renewal_freight"))) + "红包";
            }
            rules.add(support(String.join("、", places), desc));
        }
        if (!everywhere) {
            rules.add(support("不配送地区", String.join("、", reached) + "以外的地区"));
        }
        return rules;
    }

    private static final String[] LEVELS = {"province", "city", "district"};

    /** Adds the names of the places the node's regions cover, a partly covered one by its parts (e.g. 浙江省杭州市). */
    private static void places(JsonObject node, int level, String prefix, List<String> names) {
        for (JsonElement e : node.getAsJsonArray(LEVELS[level])) {
            JsonObject place = e.getAsJsonObject();
            String name = prefix + BackendState.str(place, "name");
            if (level == 2 || coversAll(place, LEVELS[level + 1])) {
                names.add(name);
            } else {
                places(place, level + 1, name, names);
            }
        }
    }

    private static JsonObject support(String title, String desc) {
        JsonObject item = new JsonObject();
        item.addProperty("service_title", title);
        item.addProperty("service_desc", desc);
        return item;
    }

    /** The id of the member's collection of this red goods (good_type 3), 0 when not collected. */
    private int collectId(JsonObject member, String goodsId) {
        String mid = BackendState.str(member, "mid");
        for (JsonObject item : state.list("collections")) {
            if (mid.equals(BackendState.str(item, "mid")) && same(goodsId, BackendState.str(item, "goods_id"))
                    && "3".equals(BackendState.str(item, "good_type"))) {
                return (int) number(BackendState.str(item, "id"));
            }
        }
        return 0;
    }

    // ------------------------------------------------------------------ order and pay

    /** GooddetailsRequestBean {goods_id, spec_id, purchase_count}: the spec has the stock and the balance pays it. */
    private Object checkOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject good = requireGood(request.field("goods_id"));
        JsonObject spec = requireSpec(good, request.field("spec_id"));
        int count = requireCount(request, spec);
        if (price(spec).multiply(BigDecimal.valueOf(count)).compareTo(redBalance(member)) > 0) {
            throw new StandInBackend.ApiError(NOT_ENOUGH_RED, "红包余额不足");
        }
        return new JsonObject();
    }

    /** The confirm page: goods, chosen spec, freight template and the member's address (the one asked for, else the default). */
    private Object confirmOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject good = requireGood(request.field("goods_id"));
        JsonObject spec = requireSpec(good, request.field("spec_id"));
        JsonObject address = memberAddress(member, request.field("address_id"));
        JsonObject reply = new JsonObject();
        JsonObject info = good.deepCopy();
        info.remove("good_spec");
        reply.add("red_good_info", info);
        reply.add("spec_info", spec.deepCopy());
        reply.add("express_template", expressTemplate(good));
        reply.add("address", addressJson(address != null ? address : defaultAddress(member)));
        return reply;
    }

    /**
     * GooddetailsRequestBean {goods_id, spec_id, purchase_count, address_id, password, order_remark}:
     * checks the pay password, stock and address (within the delivery area), takes the goods plus the
     * freight from the red-envelope balance, lowers the stock and files the order as to ship (2).
     */
    private Object createOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        synchronized (state) {
            JsonObject member = state.requireMember(request);
            if (!"1".equals(BackendState.str(member, "is_pay_password"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请先设置支付密码");
            }
            if (!state.checkPayPassword(member, request.field("password"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "支付密码错误");
            }
            JsonObject good = requireGood(request.field("goods_id"));
            JsonObject spec = requireSpec(good, request.field("spec_id"));
            int count = requireCount(request, spec);
            JsonObject address = memberAddress(member, request.field("address_id"));
            if (address == null) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请选择收货地址");
            }
            BigDecimal freight = freight(good, count, address);
            if (freight == null) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该地址不在配送范围内");
            }
            BigDecimal unit = price(spec);
            BigDecimal total = unit.multiply(BigDecimal.valueOf(count));
            BigDecimal pay = total.add(freight);
            String mid = BackendState.str(member, "mid");
            if (redBalance(member).compareTo(pay) < 0) {
                throw new StandInBackend.ApiError(NOT_ENOUGH_RED, "红包余额不足");
            }
            String orderId = state.newId();
            state.debit(mid, BackendState.RED_ENVELOPE, pay, "order", "兑换" + BackendState.str(good, "good_title"));
            spec.addProperty("spec_stock", (int) number(BackendState.str(spec, "spec_stock")) - count);
            good.addProperty("sale_volume", String.valueOf((long) number(BackendState.str(good, "sale_volume")) + count));
            JsonObject order = new JsonObject();
            order.addProperty("order_id", Integer.parseInt(orderId));
            order.addProperty("order_no", "R" + orderId);
            order.addProperty("mid", mid);
            order.addProperty("good_type", 3);
            order.addProperty("goods_id", BackendState.str(good, "goods_id"));
            order.addProperty("good_id", BackendState.str(good, "goods_id"));
            order.addProperty("good_title", BackendState.str(good, "good_title"));
            order.addProperty("good_main_media_url", BackendState.str(good, "good_main_media_url"));
            order.add("spec_id", spec.get("spec_id"));
            order.addProperty("spec_title", BackendState.str(spec, "spec_bind_title"));
            order.addProperty("purchase_count", String.valueOf(count));
            order.addProperty("pay_unit_fee", plain(unit));
            order.addProperty("pay_good_fee", plain(total));
            order.addProperty("pay_express_fee", plain(freight));
            order.addProperty("pay_fee", plain(pay));
            order.addProperty("order_status", 2);
            order.addProperty("order_remark", request.field("order_remark") == null ? "" : request.field("order_remark"));
            order.addProperty("created_at", BackendState.now());
            order.addProperty("paid_at", BackendState.now());
            for (String key : new String[]{"address_id", "address_receiver", "address_mobile", "province", "city",
                    "district", "address_area_detail", "address_detail"}) {
                order.add(key, address.get(key));
            }
            state.list("orders").add(order);
            JsonObject reply = new JsonObject();
            reply.addProperty("order_id", orderId);
            return reply;
        }
    }

    // ------------------------------------------------------------------ red-envelope orders

    /** GroupOrderListRequestBean {page, order_status ("0" all), q}: the member's orders, newest first. */
    private Object orderList(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String status = request.field("order_status");
        String q = request.field("q");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : state.where("orders", "mid", BackendState.str(member, "mid"))) {
            if (status != null && !status.isEmpty() && !"0".equals(status) && !status.equals(BackendState.str(order, "order_status"))) {
                continue;
            }
            if (q != null && !q.isEmpty() && !contains(order, q, "good_title", "order_no", "spec_title")) {
                continue;
            }
            found.add(0, order);
        }
        return BackendState.page(found, request.page(), PAGE_SIZE);
    }

    private Object orderInfo(StandInBackend.Request request, String idField) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String id = request.field(idField) != null ? request.field(idField) : request.field("order_id");
        JsonObject order = memberOrder(member, id, true).deepCopy();
        order.remove("express_trace");
        return order;
    }

    /** Confirms receipt: an order to receive (3) becomes finished (4); a rebate order waiting for receipt (12) becomes received (14). */
    private Object confirmReceipt(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject order = memberOrder(member, request.field("order_id"), false);
        if (order == null) {
            JsonObject tbk = memberTbkOrder(member, request.field("order_id"));
            if (tbk.get("tk_status").getAsInt() != 12) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该订单不能确认收货");
            }
            tbk.addProperty("tk_status", 14);
            tbk.addProperty("tk_status_desc", "已收货");
            return new JsonObject();
        }
        if (order.get("order_status").getAsInt() != 3) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该订单不能确认收货");
        }
        order.addProperty("order_status", 4);
        order.addProperty("receive_at", BackendState.now());
        return new JsonObject();
    }

    /** Deletes a finished (4) or cancelled (5) order of the member; a rebate order when it is settled (3) or void (13). */
    private Object deleteOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject order = memberOrder(member, request.field("order_id"), false);
        if (order == null) {
            return deleteThirdOrder(request);
        }
        int status = order.get("order_status").getAsInt();
        if (status != 4 && status != 5) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "只能删除已完成或已取消的订单");
        }
        state.list("orders").remove(order);
        return new JsonObject();
    }

    /** LogisticsInfoBean of the member's order: company, number and its tracking, newest first. */
    private Object express(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject order = memberOrder(member, request.field("order_id"), true);
        String no = BackendState.str(order, "express_no");
        if (no == null || no.isEmpty()) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该订单暂未发货");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("express_name", BackendState.str(order, "express_company_name"));
        reply.addProperty("express_no", no);
        JsonArray trace = order.has("express_trace") ? order.getAsJsonArray("express_trace") : new JsonArray();
        reply.addProperty("express_status", order.get("order_status").getAsInt() == 4 ? 3 : 1);
        reply.add("express", trace.deepCopy());
        return reply;
    }

    // ------------------------------------------------------------------ rebate orders

    /**
     * GroupOrderListRequestBean {page, order_type ("me" or "fans"), good_type, order_status ("", "all"
     * or a tk_status), q}: the member's rebate orders, or those of the members they invited.
     */
    private Object thirdOrderList(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String mid = BackendState.str(member, "mid");
        List<String> owners = new ArrayList<>();
        if ("fans".equals(request.field("order_type"))) {
            for (JsonObject fan : state.members()) {
                if (mid.equals(BackendState.str(fan, "inviter_mid"))) {
                    owners.add(BackendState.str(fan, "mid"));
                }
            }
        } else {
            owners.add(mid);
        }
        String goodType = request.field("good_type");
        String status = request.field("order_status");
        String q = request.field("q");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : state.list("tbk_orders")) {
            if (!owners.contains(BackendState.str(order, "mid"))
                    || (goodType != null && !goodType.isEmpty() && !goodType.equals(BackendState.str(order, "good_type")))
                    || (status != null && !status.isEmpty() && !"all".equals(status) && !status.equals(BackendState.str(order, "tk_status")))
                    || (q != null && !q.isEmpty() && !contains(order, q, "item_title", "order_id", "trade_parent_id"))) {
                continue;
            }
            found.add(0, order);
        }
        return BackendState.page(found, request.page(), PAGE_SIZE);
    }

    private Object thirdOrderInfo(StandInBackend.Request request) throws StandInBackend.ApiError {
        return memberTbkOrder(state.requireMember(request), request.field("order_id"));
    }

    /** Deletes the member's settled (3) or void (13) rebate order. */
    private Object deleteThirdOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject order = memberTbkOrder(state.requireMember(request), request.field("order_id"));
        int status = order.get("tk_status").getAsInt();
        if (status != 3 && status != 13) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "只能删除已结算或已失效的订单");
        }
        state.list("tbk_orders").remove(order);
        return new JsonObject();
    }

    /** The tip over the member's rebate orders: how many wait for settlement. */
    private Object tbkTip(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        int waiting = 0;
        for (JsonObject order : state.where("tbk_orders", "mid", BackendState.str(member, "mid"))) {
            if (order.get("tk_status").getAsInt() == 12) {
                waiting++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("tip", waiting == 0 ? "" : "您有" + waiting + "笔订单待结算，确认收货后结算红包");
        return reply;
    }

    /** BaseRequest {trade_parent_id}: the rebate order with that number, if no other member has it. */
    private Object findTbkOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject order = tbkByTradeId(request.field("trade_parent_id"));
        String owner = BackendState.str(order, "mid");
        if (owner != null && !owner.isEmpty() && !owner.equals(BackendState.str(member, "mid"))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该订单已被其他用户找回");
        }
        return order;
    }

    /** Claims the rebate order with that number for the member; an order can be claimed once. */
    private Object claimTbkOrder(StandInBackend.Request request) throws StandInBackend.ApiError {
        synchronized (state) {
            JsonObject member = state.requireMember(request);
            JsonObject order = tbkByTradeId(request.field("trade_parent_id"));
            String owner = BackendState.str(order, "mid");
            if (owner != null && !owner.isEmpty()) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该订单已被找回");
            }
            order.addProperty("mid", BackendState.str(member, "mid"));
            return new JsonObject();
        }
    }

    // ------------------------------------------------------------------ share to claim

    /** RedRnvelopeGoodsResponseDetailsBean: goods to share and the red envelope sharing earns; the offer waits for the claim. */
    private Object shareOffer(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject offer = state.seedObject("red_index").getAsJsonObject("share_offer");
        BigDecimal amount = new BigDecimal(BackendState.str(offer, "red_envelope_num"));
        synchronized (state) {
            shareOffers.put(BackendState.str(member, "mid"), amount);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("share_url", "https://shop.example/share?inviter=" + BackendState.str(member, "invitation_number"));
        reply.addProperty("red_envelope_num", plain(amount));
        JsonArray list = new JsonArray();
        for (JsonObject good : BackendState.page(goods(), 1, 3)) {
            list.add(listItem(good));
        }
        reply.add("list", list);
        return reply;
    }

    /** Credits the red envelope of the member's last share offer, once. */
    private Object shareClaim(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String mid = BackendState.str(member, "mid");
        BigDecimal amount;
        synchronized (state) {
            amount = shareOffers.remove(mid);
            if (amount == null) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "暂无可领取的分享红包");
            }
            state.credit(mid, BackendState.RED_ENVELOPE, amount, "share", "分享领红包");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("red_envelope", plain(amount));
        return reply;
    }

    /** ShoppingIndexResponBean of the go-shopping page: its blocks and the red envelopes the member got from shopping and sharing. */
    private Object tbkActivityShopping(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject record : state.records(BackendState.str(member, "mid"), BackendState.RED_ENVELOPE)) {
            if ("share".equals(BackendState.str(record, "type"))) {
                sum = sum.add(new BigDecimal(BackendState.str(record, "amount")));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        reply.addProperty("record_red_sum", plain(sum));
        reply.add("block_list", state.seedObject("red_index").get("shopping_blocks"));
        return reply;
    }

    // ------------------------------------------------------------------ helpers

    private List<JsonObject> goods() {
        return state.list("red_goods");
    }

    private JsonObject good(String goodsId) {
        return goodsId == null ? null : state.find("red_goods", "goods_id", goodsId);
    }

    private JsonObject requireGood(String goodsId) throws StandInBackend.ApiError {
        JsonObject good = good(goodsId);
        if (good == null) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "商品不存在或已下架");
        }
        return good;
    }

    private static JsonArray specs(JsonObject good) {
        return good.has("good_spec") ? good.getAsJsonArray("good_spec") : new JsonArray();
    }

    private static JsonObject requireSpec(JsonObject good, String specId) throws StandInBackend.ApiError {
        for (JsonElement e : specs(good)) {
            if (same(specId, BackendState.str(e.getAsJsonObject(), "spec_id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请选择商品规格");
    }

    /** The goods' freight template (express_templates entry named by its express_template_id), or null when it has none. */
    private JsonObject expressTemplate(JsonObject good) {
        String id = BackendState.str(good, "express_template_id");
        JsonObject template = id == null ? null : state.find("express_templates", "template_id", id);
        return template == null ? null : template.deepCopy();
    }

    /**
     * The freight of count items of the goods to the address, as the app computes it
     * (StringUtil.getFreight): the first template_json entry whose regions cover the address's codes,
     * else the entry marked is_default; its first template_default items cost
     * template_default_freight, every started group of template_renewal more adds
     * template_renewal_freight. Free without a template; null when the address is outside the area.
     */
    private BigDecimal freight(JsonObject good, int count, JsonObject address) {
        JsonObject template = expressTemplate(good);
        if (template == null) {
            return BigDecimal.ZERO;
        }
        JsonArray entries = template.has("template_json") ? template.getAsJsonArray("template_json") : new JsonArray();
        JsonObject entry = entries.size() == 0 ? template : null;
        for (JsonElement e : entries) {
            if (entry == null && coversPlace(e.getAsJsonObject(), address)) {
                entry = e.getAsJsonObject();
            }
        }
        for (JsonElement e : entries) {
            if (entry == null && "1".equals(BackendState.str(e.getAsJsonObject(), "is_default"))) {
                entry = e.getAsJsonObject();
            }
        }
        if (entry == null) {
            return null;
        }
        BigDecimal freight = decimal(BackendState.str(entry, "template_default_freight"));
        int extra = count - firstItems(entry);
        int renewal = renewalItems(entry);
        if (extra > 0 && renewal > 0) {
            freight = freight.add(decimal(BackendState.str(entry, "template_renewal_freight"))
                    .multiply(BigDecimal.valueOf((extra + renewal - 1) / renewal)));
        }
        return freight;
    }

    /** The template entry's first items, which template_default_freight pays (at least one). */
    private static int firstItems(JsonObject entry) {
        return Math.max(1, (int) number(BackendState.str(entry, "template_default")));
    }

    /** The template entry's further group, each of which adds template_renewal_freight (0: none). */
    private static int renewalItems(JsonObject entry) {
        return (int) number(BackendState.str(entry, "template_renewal"));
    }

    /** Whether the entry's regions hold the address's province (whole, or its city, whole or its district). */
    private static boolean coversPlace(JsonObject entry, JsonObject address) {
        JsonObject province = regionNode(entry, "province", BackendState.str(address, "province"));
        if (province == null || coversAll(province, "city")) {
            return province != null;
        }
        JsonObject city = regionNode(province, "city", BackendState.str(address, "city"));
        if (city == null || coversAll(city, "district")) {
            return city != null;
        }
        return regionNode(city, "district", BackendState.str(address, "district")) != null;
    }

    /** The node of the parent's list (province, city or district) with the code, or null. */
    private static JsonObject regionNode(JsonObject parent, String list, String code) {
        if (parent.has(list) && parent.get(list).isJsonArray()) {
            for (JsonElement e : parent.getAsJsonArray(list)) {
                if (same(code, BackendState.str(e.getAsJsonObject(), "code"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A region node covers everything below it when check_all is set or it lists nothing below. */
    private static boolean coversAll(JsonObject node, String below) {
        return "true".equals(BackendState.str(node, "check_all")) || !node.has(below) || node.getAsJsonArray(below).size() == 0;
    }

    private static BigDecimal decimal(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int requireCount(StandInBackend.Request request, JsonObject spec) throws StandInBackend.ApiError {
        int count = intField(request, "purchase_count", 0);
        if (count < 1) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "购买数量不正确");
        }
        if (count > number(BackendState.str(spec, "spec_stock"))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "库存不足");
        }
        return count;
    }

    private static BigDecimal price(JsonObject spec) {
        return new BigDecimal(BackendState.str(spec, "red_envelope_num"));
    }

    /** The lowest red-envelope price of the goods' specs (min_spec_price when it has none). */
    private static BigDecimal minPrice(JsonObject good) {
        BigDecimal min = null;
        for (JsonElement e : specs(good)) {
            BigDecimal p = price(e.getAsJsonObject());
            min = min == null || p.compareTo(min) < 0 ? p : min;
        }
        String field = BackendState.str(good, "min_spec_price");
        return min != null ? min : field == null ? BigDecimal.ZERO : new BigDecimal(field);
    }

    /** A goods as the lists show it (RedEnvelopesGoodsDetailsBean): lowest price and stock over its specs. */
    private static JsonObject listItem(JsonObject good) {
        JsonObject item = good.deepCopy();
        item.remove("good_spec");
        item.remove("good_spec_type");
        item.remove("good_detail_html");
        item.addProperty("min_spec_price", plain(minPrice(good)));
        item.addProperty("red_min_spec_price", plain(minPrice(good)));
        long stock = 0;
        for (JsonElement e : specs(good)) {
            stock += (long) number(BackendState.str(e.getAsJsonObject(), "spec_stock"));
        }
        item.addProperty("all_spec_stock", String.valueOf(stock));
        return item;
    }

    private BigDecimal redBalance(JsonObject member) {
        return state.balance(BackendState.str(member, "mid"), BackendState.RED_ENVELOPE);
    }

    private JsonObject memberOrder(JsonObject member, String orderId, boolean required) throws StandInBackend.ApiError {
        for (JsonObject order : state.where("orders", "mid", BackendState.str(member, "mid"))) {
            if (same(orderId, BackendState.str(order, "order_id")) || same(orderId, BackendState.str(order, "group_order_id"))) {
                return order;
            }
        }
        if (required) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "订单不存在");
        }
        return null;
    }

    private JsonObject memberTbkOrder(JsonObject member, String orderId) throws StandInBackend.ApiError {
        for (JsonObject order : state.where("tbk_orders", "mid", BackendState.str(member, "mid"))) {
            if (same(orderId, BackendState.str(order, "order_id"))) {
                return order;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "订单不存在");
    }

    private JsonObject tbkByTradeId(String tradeId) throws StandInBackend.ApiError {
        JsonObject order = tradeId == null ? null : state.find("tbk_orders", "trade_parent_id", tradeId.trim());
        if (order == null) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "未查询到该订单");
        }
        return order;
    }

    /** The member's address with that id, or null. */
    private JsonObject memberAddress(JsonObject member, String addressId) {
        for (JsonObject address : state.where("addresses", "mid", BackendState.str(member, "mid"))) {
            if (same(addressId, BackendState.str(address, "address_id"))) {
                return address;
            }
        }
        return null;
    }

    /** The member's default address, else their first one, or null. */
    private JsonObject defaultAddress(JsonObject member) {
        List<JsonObject> mine = state.where("addresses", "mid", BackendState.str(member, "mid"));
        for (JsonObject address : mine) {
            if ("1".equals(BackendState.str(address, "is_default"))) {
                return address;
            }
        }
        return mine.isEmpty() ? null : mine.get(0);
    }

    private static JsonElement addressJson(JsonObject address) {
        return address == null ? null : address.deepCopy();
    }

    private static boolean contains(JsonObject item, String q, String... fields) {
        for (String field : fields) {
            String value = BackendState.str(item, field);
            if (value != null && value.contains(q.trim())) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(String a, String b) {
        return a != null && a.equals(b);
    }

    private static int intField(StandInBackend.Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.field(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String plain(BigDecimal value) {
        BigDecimal stripped = value.stripTrailingZeros();
        return (stripped.scale() < 0 ? stripped.setScale(0) : stripped).toPlainString();
    }
}
