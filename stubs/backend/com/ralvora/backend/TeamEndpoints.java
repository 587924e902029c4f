/* Stand-in backend, team, area agent, stores and messages area. */
package com.ralvora.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Endpoints of the team, area agent, stores and messages.
 * <p>
 * Team: a member's fans are the members whose inviter chain (member field inviter_mid) leads to
 * the member; direct fans were invited by the member itself. A remark belongs to the member who
 * wrote it (list fans_remarks: mid = writer, fan_mid, remark) and shows wherever that member
 * lists the fan. Report periods: new today (created_at today), active today (last_logged_at
 * today), ordered today (a red-envelope order created today), lost (not logged in for 30 days).
 * A fan's detail counts today, this month and last month from the fan's records ({@link #periodInfo}).
 * <p>
 * Area agent: a member with agent_area (and street_agent_area) is an area agent; its sales are the
 * received red-envelope orders (list orders, receive_at set) whose address (province + city +
 * district + address_detail, or for an order placed in the app, whose province, city and district are
 * region codes, address_area_detail + address_detail) lies in the area; its store earnings are its
 * ledger records of type "area_store".
 * <p>
 * Stores (list stores): a store is claimed by one member only (field claim_mid). A member with
 * store rights (member field is_store_equity 1) may give up a claimed store whose is_reset is 1
 * for an unclaimed one in the same city; the new store cannot be re-selected again. Store
 * earnings are list store_profits (store_id, mid, fund_fee, title, created_at).
 * <p>
 * Messages (list messages: the message bean's fields plus mid, msg_type, is_read): a group per
 * message type; reading a group's page marks those messages read; clearing (msg_id "0") marks all
 * of the member's messages read. Receive switches are member fields (activity_notice, ...,
 * default on); a switched-off type stays off until switched on again.
 */
class TeamEndpoints {

    static void register(StandInBackend backend, BackendState state) {
        TeamEndpoints endpoints = new TeamEndpoints(state);
        backend.newApi("member/get_fans_data", endpoints::fansData);
        backend.newApi("member/get_fans_all_list", endpoints::fansList);
        backend.newApi("member/get_fans_report", endpoints::fansReport);
        backend.newApi("member/get_fans_info_new", endpoints::fansInfo);
        backend.newApi("member/edit_fans_remark", endpoints::editFansRemark);
        backend.newApi("member/get_area_agent_data", endpoints::areaAgentData);
        backend.newApi("member/get_area_agent_list", endpoints::areaAgentList);
        backend.newApi("alliance/get_claim_store_list", endpoints::claimStoreList);
        backend.newApi("alliance/get_reset_store_list", endpoints::resetStoreList);
        backend.newApi("alliance/reset_select_store", endpoints::resetSelectStore);
        backend.newApi("alliance/get_store_info", endpoints::storeInfo);
        backend.newApi("alliance/get_claim_store_fund_list", endpoints::claimStoreFundList);
        backend.newApi("member/get_message_group_list", endpoints::messageGroups);
        backend.newApi("member/get_message_list", endpoints::messageList);
        backend.newApi("member/clear_message", endpoints::clearMessage);
        backend.newApi("member/get_member_message_manage_info", endpoints::messageSettings);
        backend.newApi("member/set_message", endpoints::setMessage);
    }

    private static final int PAGE_SIZE = 20;
    /** Receive switches, in message-type order 1..6. */
    private static final String[] NOTICES = {"activity_notice", "assets_notice", "fans_notice", "system_notice",
            "express_notice", "star_notice"};
    private static final String[] GROUP_TITLES = {"优惠消息", "资产动态", "粉丝消息", "系统通知", "快递物流", "明星总部"};

    private final BackendState state;

    private TeamEndpoints(BackendState state) {
        this.state = state;
    }

    // ---------------------------------------------------------------- team

    /** The member's fans, direct ones first in order of the member list, each with its level (1 direct). */
    private Map<JsonObject, Integer> fansOf(JsonObject member) {
        Map<JsonObject, Integer> fans = new LinkedHashMap<>();
        List<String> level = new ArrayList<>();
        level.add(str(member, "mid"));
        for (int depth = 1; !level.isEmpty(); depth++) {
            List<String> next = new ArrayList<>();
            for (JsonObject m : state.members()) {
                if (level.contains(str(m, "inviter_mid")) && !fans.containsKey(m) && m != member) {
                    fans.put(m, depth);
                    next.add(str(m, "mid"));
                }
            }
            level = next;
        }
        return fans;
    }

    private Object fansData(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        List<JsonObject> fans = new ArrayList<>(fansOf(member).keySet());
        JsonObject data = new JsonObject();
        data.addProperty("fans_count", String.valueOf(fans.size()));
        data.addProperty("today_new", String.valueOf(report(fans, "today_add").size()));
        data.addProperty("today_active", String.valueOf(report(fans, "today_active").size()));
        data.addProperty("fans_order_count", String.valueOf(report(fans, "today_order").size()));
        data.addProperty("ls_count", String.valueOf(report(fans, "ls_member").size()));
        JsonObject parent = state.memberByMid(str(member, "inviter_mid"));
        if (parent != null) {
            data.addProperty("parent_nickname", str(parent, "nickname"));
            data.addProperty("parent_mobile", str(parent, "mobile"));
            data.addProperty("parent_wechat_account", str(parent, "wechat_account"));
            data.addProperty("parent_head_image_url", str(parent, "head_image_url"));
            data.addProperty("parent_created_at", str(parent, "created_at"));
        }
        return data;
    }

    /** MyTeamListRequestBean {page, type all|zt|general|shoppers, q} -> TeamInfoResponBean {data1..3, list}. */
    private Object fansList(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        Map<JsonObject, Integer> fans = fansOf(member);
        String type = request.field("type") == null ? "all" : request.field("type");
        String q = request.field("q") == null ? "" : request.field("q").trim();
        List<JsonObject> found = new ArrayList<>();
        int direct = 0, shoppers = 0;
        for (Map.Entry<JsonObject, Integer> fan : fans.entrySet()) {
            boolean isShopper = !isEmpty(str(fan.getKey(), "is_shoppers"));
            boolean keep;
            switch (type) {
                case "zt":
                    keep = fan.getValue() == 1;
                    break;
                case "general":
                    keep = !isShopper;
                    break;
                case "shoppers":
                    keep = isShopper;
                    break;
                case "all":
                    keep = true;
                    break;
                default:
                    throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "粉丝类型不正确");
            }
            if (!keep || !q.isEmpty() && !matches(member, fan.getKey(), q)) {
                continue;
            }
            found.add(fanRow(member, fan.getKey(), fan.getValue()));
            direct += fan.getValue() == 1 ? 1 : 0;
            shoppers += isShopper ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("data1", String.valueOf(found.size()));
        data.addProperty("data2", String.valueOf("zt".equals(type) ? found.size() - shoppers : direct));
        data.addProperty("data3", String.valueOf("zt".equals(type) ? shoppers : found.size() - direct));
        data.add("list", array(BackendState.page(found, request.page(), PAGE_SIZE)));
        return data;
    }

    /** A search matches the fan's mobile, nickname, invitation code or the member's remark on it. */
    private boolean matches(JsonObject member, JsonObject fan, String q) {
        for (String value : new String[]{str(fan, "mobile"), str(fan, "nickname"), str(fan, "invitation_number"),
                remark(member, fan)}) {
            if (value != null && value.contains(q)) {
                return true;
            }
        }
        return false;
    }

    /** MyTeamListRequestBean {page, type today_add|today_active|today_order|ls_member} -> List<TeamInfoResponBean>. */
    private Object fansReport(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        Map<JsonObject, Integer> fans = fansOf(member);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject fan : report(new ArrayList<>(fans.keySet()), request.field("type"))) {
            rows.add(fanRow(member, fan, fans.get(fan)));
        }
        return array(BackendState.page(rows, request.page(), PAGE_SIZE));
    }

    private List<JsonObject> report(List<JsonObject> fans, String type) throws StandInBackend.ApiError {
        String today = BackendState.now().substring(0, 10);
        String lostBefore = day(-30);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject fan : fans) {
            boolean keep;
            switch (type == null ? "" : type) {
                case "today_add":
                    keep = startsWith(str(fan, "created_at"), today);
                    break;
                case "today_active":
                    keep = startsWith(str(fan, "last_logged_at"), today);
                    break;
                case "today_order":
                    keep = false;
                    for (JsonObject order : state.where("orders", "mid", str(fan, "mid"))) {
                        keep |= startsWith(str(order, "created_at"), today);
                    }
                    break;
                case "ls_member":
                    keep = isLost(fan, lostBefore);
                    break;
                default:
                    throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "报表类型不正确");
            }
            if (keep) {
                found.add(fan);
            }
        }
        return found;
    }

    private static boolean isLost(JsonObject fan, String lostBefore) {
        String last = str(fan, "last_logged_at");
        return last == null || last.compareTo(lostBefore) < 0;
    }

    /** One fan as the member sees it (TeamInfoResponBean). */
    private JsonObject fanRow(JsonObject member, JsonObject fan, int level) {
        String mid = str(fan, "mid");
        String thisMonth = BackendState.now().substring(0, 7);
        String today = BackendState.now().substring(0, 10);
        int todayZt = 0, monthZt = 0;
        for (JsonObject m : state.members()) {
            if (mid.equals(str(m, "inviter_mid"))) {
                todayZt += startsWith(str(m, "created_at"), today) ? 1 : 0;
                monthZt += startsWith(str(m, "created_at"), thisMonth) ? 1 : 0;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("mid", mid);
        row.addProperty("nickname", str(fan, "nickname"));
        row.addProperty("head_image_url", str(fan, "head_image_url"));
        row.addProperty("remark", remark(member, fan));
        row.addProperty("created_at", str(fan, "created_at"));
        row.addProperty("last_logged_at", str(fan, "last_logged_at"));
        row.addProperty("all_order_count", String.valueOf(state.where("orders", "mid", mid).size()));
        row.addProperty("today_zt", String.valueOf(todayZt));
        row.addProperty("month_zt", String.valueOf(monthZt));
        row.addProperty("relation", level == 1 ? "直推" : "间推");
        row.addProperty("is_shoppers", str(fan, "is_shoppers"));
        row.addProperty("is_area_agent", isEmpty(str(fan, "agent_area")) ? "" : "区代");
        row.addProperty("is_street_agent", isEmpty(str(fan, "street_agent_area")) ? "" : "街道代");
        row.addProperty("is_ls", isLost(fan, day(-30)) ? "流失" : "");
        return row;
    }

    /** MyTeamListRequestBean {mid} -> TeamInfoResponBean of one of the member's fans. */
    private Object fansInfo(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        Map<JsonObject, Integer> fans = fansOf(member);
        JsonObject fan = requireFan(fans, request.field("mid"));
        String mid = str(fan, "mid");
        JsonObject info = fanRow(member, fan, fans.get(fan));
        info.addProperty("mobile", str(fan, "mobile"));
        info.addProperty("invitation_number", str(fan, "invitation_number"));
        info.addProperty("wechat_account", str(fan, "wechat_account"));
        List<JsonObject> orders = state.where("orders", "mid", mid);
        String latestOrder = null;
        for (JsonObject order : orders) {
            latestOrder = max(latestOrder, str(order, "created_at"));
        }
        String latestInvite = null;
        for (JsonObject m : state.members()) {
            if (mid.equals(str(m, "inviter_mid"))) {
                latestInvite = max(latestInvite, str(m, "created_at"));
            }
        }
        info.addProperty("lately_create_order", latestOrder == null ? "未下单" : latestOrder);
        info.addProperty("order_all_count", String.valueOf(orders.size()));
        info.addProperty("lately_yq_at", latestInvite == null ? "未邀请" : latestInvite);
        String now = BackendState.now();
        info.add("today", periodInfo(member, mid, orders, now.substring(0, 10)));
        info.add("month", periodInfo(member, mid, orders, now.substring(0, 7)));
        info.add("last_month", periodInfo(member, mid, orders, month(-1)));
        return info;
    }

    /**
     * The fan's figures of the period (a date prefix): the member's earnings from the fan (its ledger records with
     * fan_mid = the fan: red envelopes, cash); per platform (tbk Taobao good_type 1, pdd PDD 2) the fan's rebate
     * orders paid in the period (count, the red envelopes they bring) and goods visits (shopping_visits); for the
     * red-envelope goods (local, good_type 3) the fan's orders (count, amount), visits and shares (goods_shares).
     */
    private JsonObject periodInfo(JsonObject member, String fanMid, List<JsonObject> orders, String period) {
        int count = 0;
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject order : orders) {
            if (startsWith(str(order, "created_at"), period)) {
                count++;
                sum = sum.add(amount(str(order, "pay_fee")));
            }
        }
        BigDecimal red = BigDecimal.ZERO.setScale(2), cash = BigDecimal.ZERO.setScale(2);
        for (JsonObject record : state.records(str(member, "mid"), null)) {
            if (fanMid.equals(str(record, "fan_mid")) && startsWith(str(record, "create_time"), period)) {
                red = BackendState.RED_ENVELOPE.equals(str(record, "kind")) ? red.add(amount(str(record, "amount"))) : red;
                cash = BackendState.CASH.equals(str(record, "kind")) ? cash.add(amount(str(record, "amount"))) : cash;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("all_red_envelope_earnings", red.toPlainString());
        info.addProperty("all_money_earnings", cash.toPlainString());
        for (String[] platform : new String[][]{{"tbk", GoodsEndpoints.TAOBAO}, {"pdd", GoodsEndpoints.PDD}}) {
            int rebateOrders = 0;
            BigDecimal rebate = BigDecimal.ZERO.setScale(2);
            for (JsonObject order : state.where("tbk_orders", "mid", fanMid)) {
                if (platform[1].equals(str(order, "good_type")) && startsWith(str(order, "tb_paid_time"), period)) {
                    rebateOrders++;
                    rebate = rebate.add(amount(str(order, "red_envelope")));
                }
            }
            info.addProperty(platform[0] + "_red_envelope_earnings", rebate.toPlainString());
            info.addProperty(platform[0] + "_order_count", String.valueOf(rebateOrders));
            info.addProperty(platform[0] + "_view_count", String.valueOf(countOf("shopping_visits", fanMid, platform[1], "start_time", period)));
        }
        info.addProperty("local_commission", sum.toPlainString());
        info.addProperty("local_order_count", String.valueOf(count));
        info.addProperty("local_view_count", String.valueOf(countOf("shopping_visits", fanMid, GoodsEndpoints.RED, "start_time", period)));
        info.addProperty("local_share_count", String.valueOf(countOf("goods_shares", fanMid, GoodsEndpoints.RED, "create_time", period)));
        return info;
    }

    /** The fan's items of the list (visits, shares) of the goods type whose time field starts with the period. */
    private int countOf(String list, String fanMid, String goodType, String timeField, String period) {
        int count = 0;
        for (JsonObject item : state.where(list, "mid", fanMid)) {
            count += goodType.equals(str(item, "good_type")) && startsWith(str(item, timeField), period) ? 1 : 0;
        }
        return count;
    }

    /** MyTeamListRequestBean {mid, remark}: the member's remark on one of its fans; an empty remark removes it. */
    private Object editFansRemark(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject fan = requireFan(fansOf(member), request.field("mid"));
        String remark = request.field("remark") == null ? "" : request.field("remark").trim();
        if (remark.length() > 20) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "备注不能超过20个字");
        }
        synchronized (state) {
            List<JsonObject> remarks = state.list("fans_remarks");
            remarks.removeIf(r -> str(member, "mid").equals(str(r, "mid")) && str(fan, "mid").equals(str(r, "fan_mid")));
            if (!remark.isEmpty()) {
                JsonObject item = new JsonObject();
                item.addProperty("id", state.newId());
                item.addProperty("mid", str(member, "mid"));
                item.addProperty("fan_mid", str(fan, "mid"));
                item.addProperty("remark", remark);
                item.addProperty("updated_at", BackendState.now());
                remarks.add(item);
            }
        }
        return new JsonObject();
    }

    private String remark(JsonObject member, JsonObject fan) {
        for (JsonObject r : state.where("fans_remarks", "mid", str(member, "mid"))) {
            if (str(fan, "mid").equals(str(r, "fan_mid"))) {
                return str(r, "remark");
            }
        }
        return "";
    }

    private static JsonObject requireFan(Map<JsonObject, Integer> fans, String mid) throws StandInBackend.ApiError {
        for (JsonObject fan : fans.keySet()) {
            if (str(fan, "mid").equals(mid)) {
                return fan;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "该用户不是您的粉丝");
    }

    // ---------------------------------------------------------------- area agent

    private Object areaAgentData(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject data = new JsonObject();
        data.addProperty("nickname", str(member, "nickname"));
        data.addProperty("head_image_url", str(member, "head_image_url"));
        data.addProperty("agent_area", str(member, "agent_area"));
        data.addProperty("street_agent_area", str(member, "street_agent_area"));
        data.addProperty("area_agent_end_at", str(member, "area_agent_end_at"));
        boolean agent = !isEmpty(str(member, "agent_area")) || !isEmpty(str(member, "street_agent_area"));
        data.addProperty("is_area_agent", agent ? 1 : 0);
        data.addProperty("month_sales", sum(areaOrders(member, BackendState.now().substring(0, 7))).toPlainString());
        data.addProperty("yesterday_sales", sum(areaOrders(member, day(-1))).toPlainString());
        data.addProperty("last_month_sales", sum(areaOrders(member, month(-1))).toPlainString());
        return data;
    }

    /** BaseRequest {page, month_at yyyy-MM, type "1" sales | "2" store earnings} -> RedBeanDetailsResponBean {all_money, list}. */
    private Object areaAgentList(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String month = request.field("month_at");
        if (month == null || !month.matches("\\d{4}-\\d{2}")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请选择月份");
        }
        List<JsonObject> rows = new ArrayList<>();
        if ("1".equals(request.field("type"))) {
            for (JsonObject order : areaOrders(member, month)) {
                JsonObject row = new JsonObject();
                row.addProperty("good_title", str(order, "good_title"));
                row.addProperty("order_no", str(order, "order_no"));
                row.addProperty("receive_at", str(order, "receive_at"));
                row.addProperty("pay_good_fee", str(order, "pay_fee"));
                rows.add(row);
            }
        } else if ("2".equals(request.field("type"))) {
            for (JsonObject record : state.records(str(member, "mid"), null)) {
                if ("area_store".equals(str(record, "type")) && startsWith(str(record, "create_time"), month)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("good_title", str(record, "title"));
                    row.addProperty("order_no", str(record, "id"));
                    row.addProperty("receive_at", str(record, "create_time"));
                    row.addProperty("pay_good_fee", str(record, "amount"));
                    rows.add(row);
                }
            }
        } else {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "列表类型不正确");
        }
        BigDecimal all = BigDecimal.ZERO.setScale(2);
        for (JsonObject row : rows) {
            all = all.add(amount(str(row, "pay_good_fee")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("all_money", all.toPlainString());
        data.add("list", array(BackendState.page(rows, request.page(), PAGE_SIZE)));
        return data;
    }

    /** Received orders whose address lies in the member's agent area (or street area), received in the period, newest first. */
    private List<JsonObject> areaOrders(JsonObject member, String period) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : state.list("orders")) {
            String address = nz(str(order, "province")) + nz(str(order, "city")) + nz(str(order, "district"))
                    + nz(str(order, "address_detail"));
            // an order placed in the app holds region codes, and its address's area names in address_area_detail
            String appAddress = nz(str(order, "address_area_detail")) + nz(str(order, "address_detail"));
            boolean inArea = inArea(address, str(member, "agent_area")) || inArea(address, str(member, "street_agent_area"))
                    || inArea(appAddress, str(member, "agent_area")) || inArea(appAddress, str(member, "street_agent_area"));
            if (inArea && startsWith(str(order, "receive_at"), period)) {
                found.add(0, order);
            }
        }
        return found;
    }

    private static boolean inArea(String address, String area) {
        return !isEmpty(area) && address.startsWith(area);
    }

    private static BigDecimal sum(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject order : orders) {
            sum = sum.add(amount(str(order, "pay_fee")));
        }
        return sum;
    }

    // ---------------------------------------------------------------- stores

    /** -> MyStoreBean: the member's claimed stores with their earnings, or the buy page when it has no store rights. */
    private Object claimStoreList(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject data = new JsonObject();
        if (!"1".equals(str(member, "is_store_equity"))) {
            data.addProperty("is_equity", 0);
            data.addProperty("url", "https://www.shop.example/storeEquity");
            return data;
        }
        String mid = str(member, "mid");
        List<JsonObject> stores = state.where("stores", "claim_mid", mid);
        String thisMonth = BackendState.now().substring(0, 7);
        JsonArray list = new JsonArray();
        for (JsonObject store : stores) {
            JsonObject row = storeRow(store);
            row.addProperty("month_fee", profits(mid, str(store, "store_id"), thisMonth).toPlainString());
            row.addProperty("last_month_water", str(store, "last_month_water"));
            row.addProperty("claim_at", str(store, "claim_at"));
            row.addProperty("is_reset", intOf(store, "is_reset"));
            list.add(row);
        }
        BigDecimal all = profits(mid, null, "");
        data.addProperty("is_equity", 1);
        data.addProperty("desc", "已认领" + stores.size() + "家门店");
        data.addProperty("store_all_earnings", all.toPlainString());
        data.addProperty("yesterday_earnings", profits(mid, null, day(-1)).toPlainString());
        data.addProperty("last_month_earnings", profits(mid, null, month(-1)).toPlainString());
        data.addProperty("all_earnings_balance", all.toPlainString());
        data.add("list", list);
        return data;
    }

    /** MyStoreRequestBean {r_store_id} -> List<MyStoreBean>: the unclaimed stores of the claimed store's city. */
    private Object resetStoreList(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject claimed = requireClaimed(member, request.field("r_store_id"));
        JsonArray list = new JsonArray();
        for (JsonObject store : state.list("stores")) {
            if (isEmpty(str(store, "claim_mid")) && nz(str(claimed, "city_name")).equals(str(store, "city_name"))) {
                JsonObject row = storeRow(store);
                row.addProperty("fund_fee", str(store, "last_month_water"));
                list.add(row);
            }
        }
        return list;
    }

    /** MyStoreRequestBean {r_store_id, new_store_id}: gives up the claimed store for an unclaimed one. */
    private Object resetSelectStore(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        synchronized (state) {
            JsonObject claimed = requireClaimed(member, request.field("r_store_id"));
            if (intOf(claimed, "is_reset") != 1) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该门店不能重新选择");
            }
            JsonObject store = state.find("stores", "store_id", request.field("new_store_id"));
            if (store == null) {
                throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "门店不存在");
            }
            if (!isEmpty(str(store, "claim_mid"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该门店已被认领");
            }
            claimed.addProperty("claim_mid", "");
            claimed.addProperty("claim_at", "");
            store.addProperty("claim_mid", str(member, "mid"));
            store.addProperty("claim_at", BackendState.now());
            store.addProperty("is_reset", 0);
        }
        return new JsonObject();
    }

    /** MyStoreRequestBean {store_id} -> MyStoreDetailsBean of one of the member's claimed stores. */
    private Object storeInfo(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject store = requireClaimed(member, request.field("store_id"));
        JsonObject info = store.deepCopy();
        info.remove("claim_mid");
        info.addProperty("created_at", str(store, "claim_at"));
        info.addProperty("store_all_earnings", profits(str(member, "mid"), str(store, "store_id"), "").toPlainString());
        info.addProperty("last_month_earnings", profits(str(member, "mid"), str(store, "store_id"), month(-1)).toPlainString());
        return info;
    }

    /**
     * MyStoreRequestBean {page, end_at yyyy-MM, r_store_id optional} -> RedBeanDetailsResponBean
     * {month [{month, all_income}], list}: the member's store earnings up to the end of that month, newest first.
     */
    private Object claimStoreFundList(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String end = request.field("end_at");
        String storeId = isEmpty(request.field("r_store_id")) ? null : request.field("r_store_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject profit : state.where("store_profits", "mid", str(member, "mid"))) {
            String at = nz(str(profit, "created_at"));
            if ((storeId == null || storeId.equals(str(profit, "store_id"))) && (isEmpty(end) || at.substring(0, 7).compareTo(end) <= 0)) {
                JsonObject store = state.find("stores", "store_id", str(profit, "store_id"));
                JsonObject row = new JsonObject();
                row.addProperty("yeay_month", at.substring(0, 7));
                row.addProperty("month_day", at.substring(5, 10));
                row.addProperty("store_name", str(store, "store_name"));
                row.addProperty("title", str(profit, "title"));
                row.addProperty("fund_fee", str(profit, "fund_fee"));
                row.addProperty("created_at", at);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        List<JsonObject> page = BackendState.page(rows, request.page(), PAGE_SIZE);
        Map<String, BigDecimal> months = new LinkedHashMap<>();
        for (JsonObject row : page) {
            months.put(str(row, "yeay_month"), BigDecimal.ZERO.setScale(2));
        }
        for (JsonObject row : rows) {
            months.computeIfPresent(str(row, "yeay_month"), (k, v) -> v.add(amount(str(row, "fund_fee"))));
        }
        JsonArray monthInfo = new JsonArray();
        for (Map.Entry<String, BigDecimal> m : months.entrySet()) {
            JsonObject info = new JsonObject();
            info.addProperty("month", m.getKey());
            info.addProperty("all_income", m.getValue().toPlainString());
            monthInfo.add(info);
        }
        JsonObject data = new JsonObject();
        data.add("month", monthInfo);
        data.add("list", array(page));
        return data;
    }

    private JsonObject requireClaimed(JsonObject member, String storeId) throws StandInBackend.ApiError {
        JsonObject store = state.find("stores", "store_id", storeId);
        if (store == null || !str(member, "mid").equals(str(store, "claim_mid"))) {
            throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "您未认领该门店");
        }
        return store;
    }

    private static JsonObject storeRow(JsonObject store) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"store_id", "store_name", "store_head_image_url", "business", "business_hours_start",
                "business_hours_end", "mobile", "province_name", "city_name", "district_name", "address_detail"}) {
            row.addProperty(key, str(store, key));
        }
        return row;
    }

    /** The member's store earnings (of one store when storeId is set) whose time starts with the period. */
    private BigDecimal profits(String mid, String storeId, String period) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject profit : state.where("store_profits", "mid", mid)) {
            if ((storeId == null || storeId.equals(str(profit, "store_id"))) && startsWith(str(profit, "created_at"), period)) {
                sum = sum.add(amount(str(profit, "fund_fee")));
            }
        }
        return sum;
    }

    // ---------------------------------------------------------------- messages

    private List<JsonObject> messages(JsonObject member, int type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : state.where("messages", "mid", str(member, "mid"))) {
            if (type == 0 || type == intOf(message, "msg_type")) {
                found.add(0, message);
            }
        }
        found.sort((a, b) -> nz(str(b, "created_at")).compareTo(nz(str(a, "created_at"))));
        return found;
    }

    /** MessageRequestBean {page} -> List<MessageCenterResponse.ActList>: one group per message type the member has. */
    private Object messageGroups(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        List<JsonObject> groups = new ArrayList<>();
        for (int type = 1; type <= GROUP_TITLES.length; type++) {
            List<JsonObject> messages = messages(member, type);
            if (messages.isEmpty()) {
                continue;
            }
            JsonObject latest = messages.get(0);
            int unread = 0;
            for (JsonObject message : messages) {
                unread += intOf(message, "is_read") == 0 ? 1 : 0;
            }
            JsonObject group = new JsonObject();
            group.addProperty("title", GROUP_TITLES[type - 1]);
            group.addProperty("msg_type", type);
            group.addProperty("msg_title", str(latest, "msg_title"));
            group.addProperty("msg_desc", type == 2 ? "" : str(latest, "msg_desc"));
            group.addProperty("updated_at", str(latest, "created_at"));
            group.addProperty("is_read", unread == 0 ? 1 : 0);
            group.addProperty("target_type", str(latest, "target_type"));
            group.addProperty("target_address", str(latest, "target_address"));
            group.addProperty("is_auth", intOf(latest, "is_auth"));
            groups.add(group);
        }
        return array(BackendState.page(groups, request.page(), PAGE_SIZE));
    }

    /** MessageRequestBean {page, msg_type} -> List<MessageDetailsResponse>; the messages sent are read from now on. */
    private Object messageList(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        int type = parseInt(request.field("msg_type"));
        if (type < 1 || type > GROUP_TITLES.length) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "消息类型不正确");
        }
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (JsonObject message : BackendState.page(messages(member, type), request.page(), PAGE_SIZE)) {
                list.add(message.deepCopy());
                message.addProperty("is_read", 1);
            }
        }
        return list;
    }

    /** MessageRequestBean {msg_id}: "0" marks all of the member's messages read, else the one message. */
    private Object clearMessage(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String id = request.field("msg_id");
        boolean all = id == null || "0".equals(id);
        synchronized (state) {
            boolean found = false;
            for (JsonObject message : messages(member, 0)) {
                if (all || id.equals(str(message, "msg_id"))) {
                    message.addProperty("is_read", 1);
                    found = true;
                }
            }
            if (!all && !found) {
                throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "消息不存在");
            }
        }
        return new JsonObject();
    }

    /** -> MessageSetResponseBean: the member's receive switch per message type (1 on, 0 off; on unless switched off). */
    private Object messageSettings(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject data = new JsonObject();
        for (String notice : NOTICES) {
            data.addProperty(notice, member.has(notice) ? intOf(member, notice) : 1);
        }
        return data;
    }

    /** MessageRequestBean {notice_type, notice_status 0|1}: switches one message type for the member. */
    private Object setMessage(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String notice = request.field("notice_type");
        int status = parseInt(request.field("notice_status"));
        if (!java.util.Arrays.asList(NOTICES).contains(notice) || status < 0 || status > 1) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "消息设置不正确");
        }
        synchronized (state) {
            member.addProperty(notice, status);
        }
        return new JsonObject();
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JsonObject object, String field) {
        return BackendState.str(object, field);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean startsWith(String value, String prefix) {
        return value != null && value.startsWith(prefix);
    }

    private static String max(String a, String b) {
        return a == null || b != null && b.compareTo(a) > 0 ? b : a;
    }

    private static int intOf(JsonObject object, String field) {
        return parseInt(str(object, field));
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static BigDecimal amount(String s) {
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item);
        }
        return array;
    }

    /** The day the given number of days from today, yyyy-MM-dd. */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /** The month the given number of months from this one, yyyy-MM. */
    private static String month(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, offset);
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.getTime());
    }
}
