/* Stand-in backend, coupon goods area. */
package com.ralvora.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Endpoints of the coupon goods: detail, collect, coupon link, share, flash sale, brand sale, selected products, category goods and promo lists.
 *
 * Rules: one catalogue (list goods); each item has its source (good_type 1 Taobao, 2 PDD), category
 * (the tb_cid of a taobao_categories entry or the cat_id of a pdd_categories entry), brand (bid of
 * brands), flash slot (flash_key of flash_slots) and list memberships (lists: trend_fan,
 * daily_bot_style, billion_allowance, low_price, good_selection, more_purchase, epidemic_prefecture,
 * national_strike, broup_subsidy). A list returns only its own goods, filtered by the request's
 * good_type, sorted by its type_sort (or type and rule) and paged by its page, 20 a page.
 * Collections (list collections) are kept per member, goods id and goods type, so the red-envelope
 * goods (type 3) share the same endpoints; collecting again answers the same record. Flash
 * reminders (flash_reminds) are kept per member, slot and goods. A detail opens a shopping visit
 * (shopping_visits, by sid) that stat_shopping ends and that earns its browse reward once per member
 * and goods; a red goods' visit (good_type 3, opened by RedShopEndpoints) moves the goods' unit from
 * the locked red envelopes to the red-envelope balance.
 */
class GoodsEndpoints {

    static final int PAGE_SIZE = 20;
    static final String TAOBAO = "1", PDD = "2", RED = "3";

    static void register(StandInBackend backend, BackendState state) {
        GoodsEndpoints e = new GoodsEndpoints(state);
        backend.newApi("activity/get_third_good_info", e::goodInfo);
        backend.newApi("activity/get_tbk_recommend_new", e::recommend);
        backend.newApi("member/add_member_good_collect_new", e::addCollect);
        backend.newApi("member/delete_member_good_collect", e::deleteCollect);
        backend.newApi("member/get_member_good_collect_list", e::collectList);
        backend.newApi("activity/id_privilege_new", e::privilege);
        backend.newApi("member/check_pdd_auth", e::checkPddAuth);
        backend.newApi("member/ceate_pdd_tglink", e::pddAuthLink);
        backend.newApi("tbk_auth2", e::tbkAuth);
        backend.newApi("activity/get_activity_shopping_reward", e::shoppingReward);
        backend.newApi("activity/stat_shopping", e::statShopping);
        backend.newApi("activity/get_tbk_tpwd", e::tpwd);
        backend.newApi("activity/share_goods", e::shareGoods);
        backend.newApi("activity/get_flash_info", e::flashInfo);
        backend.newApi("activity/get_flash_good_list", e::flashGoods);
        backend.newApi("activity/open_flash_remind", e::flashRemind);
        backend.newApi("activity/get_brand_index_good_list", e::brandIndex);
        backend.newApi("activity/get_brand_good_list", e::brandGoods);
        backend.newApi("activity/get_good_selection_good_list", r -> e.goods(r, "good_selection").get("list"));
        backend.newApi("activity/get_taobao_cate_one", r -> state.list("taobao_categories"));
        backend.newApi("activity/get_pdd_goods_cats", r -> state.list("pdd_categories"));
        backend.newApi("activity/get_taobao_good_list", r -> e.categoryGoods(r, TAOBAO, r.field("cat")).get("list"));
        backend.newApi("activity/get_pdd_good_list", r -> e.categoryGoods(r, PDD, r.field("cat_id")));
        backend.newApi("activity/get_trend_fan_good_list", r -> e.goods(r, "trend_fan").get("list"));
        String[][] promos = {{"get_daily_bot_style", "get_daily_bot_style_good_list_new"},
                {"get_billion_allowance", "get_billion_allowance_good_list"},
                {"get_low_price_index", "get_low_price_good_index_new"},
                {"get_trend_fan", null},
                {"get_more_purchase", "get_more_purchase_good_list"},
                {"get_epidemic_prefecture", "get_epidemic_prefecture_good_list"},
                {"get_national_strike", "get_national_strike_good_list"},
                {"get_broup_subsidy", "get_broup_subsidy_good_list"}};
        for (String[] promo : promos) {
            String name = promo[0].substring(4).replace("_index", "");
            backend.newApi("activity/" + promo[0], r -> e.head(name));
            if (promo[1] != null) {
                backend.newApi("activity/" + promo[1], r -> e.goods(r, name));
            }
        }
    }

    private final BackendState state;

    private GoodsEndpoints(BackendState state) {
        this.state = state;
    }

    // ---- detail ----

    /** RewardRedEnvelopesRequestBean {goods_id, good_type} -> {good_info with its small_images, image, is_collect, sid}; opens a visit. */
    private Object goodInfo(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject item = requireGoods(request.field("goods_id"), request.field("good_type"));
        JsonObject member = state.memberByToken(request.token());
        JsonObject reply = new JsonObject();
        JsonObject info = view(item, member);
        info.add("small_images", images(item));
        reply.add("good_info", info);
        JsonArray image = item.has("image") ? item.getAsJsonArray("image") : images(item);
        reply.add("image", image);
        JsonObject collect = member == null ? null : collection(mid(member), str(item, "goods_id"), str(item, "good_type"));
        reply.addProperty("is_collect", collect == null ? 0 : collect.get("id").getAsInt());
        if (member != null) {
            reply.addProperty("sid", openVisit(state, mid(member), str(item, "goods_id"), str(item, "good_type")));
        }
        return reply;
    }

    /** Opens the member's shopping visit of the goods; returns its sid. */
    static String openVisit(BackendState state, String mid, String goodsId, String goodType) {
        JsonObject visit = new JsonObject();
        visit.addProperty("sid", "S" + state.newId());
        visit.addProperty("mid", mid);
        visit.addProperty("goods_id", goodsId);
        visit.addProperty("good_type", goodType);
        visit.addProperty("start_time", BackendState.now());
        visit.addProperty("rewarded", 0);
        synchronized (state) {
            state.list("shopping_visits").add(visit);
        }
        return str(visit, "sid");
    }

    /** Whether the member was already given the browse reward of the goods. */
    static boolean rewarded(BackendState state, String mid, String goodsId, String goodType) {
        synchronized (state) {
            for (JsonObject other : state.where("shopping_visits", "mid", mid)) {
                if ("1".equals(str(other, "rewarded")) && eq(str(other, "goods_id"), goodsId) && eq(str(other, "good_type"), goodType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** TaoKeGoodsListRequestBean {page, goods_id, good_type} -> {id, list}: the same source's other goods, its category first. */
    private Object recommend(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject item = requireGoods(request.field("goods_id"), request.field("good_type"));
        List<JsonObject> same = new ArrayList<>(), other = new ArrayList<>();
        for (JsonObject g : state.list("goods")) {
            if (g != item && str(item, "good_type").equals(str(g, "good_type"))) {
                (eq(str(g, "category"), str(item, "category")) ? same : other).add(g);
            }
        }
        same.addAll(other);
        JsonObject reply = page(request, same);
        reply.addProperty("id", "rec-" + str(item, "goods_id"));
        return reply;
    }

    // ---- collections ----

    /** CollectRequestBean {goods_id, good_type, conllect_type, item_title, item_img, good_price, …} -> {id}. */
    private Object addCollect(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String goodsId = request.field("goods_id");
        String type = request.field("good_type");
        if (empty(goodsId) || empty(type)) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "收藏的商品不存在");
        }
        JsonObject item = RED.equals(type) ? null : requireGoods(goodsId, type);
        synchronized (state) {
            JsonObject record = collection(mid(member), goodsId, type);
            if (record == null) {
                record = new JsonObject();
                record.addProperty("id", Integer.parseInt(state.newId()));
                record.addProperty("mid", mid(member));
                record.addProperty("goods_id", goodsId);
                record.addProperty("good_type", Integer.parseInt(type));
                for (String key : new String[]{"conllect_type", "item_title", "item_img", "good_price", "goods_sign",
                        "search_id", "coupon_share_url", "url", "click_url"}) {
                    record.addProperty(key, request.field(key));
                }
                if (item != null) {
                    // the catalogue's values where the request leaves them out
                    fill(record, "item_title", item, "title");
                    fill(record, "item_img", item, "pict_url");
                    fill(record, "good_price", item, "price_after_discount");
                }
                record.addProperty("created_at", BackendState.now());
                state.list("collections").add(record);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("id", record.get("id").getAsInt());
            return reply;
        }
    }

    /** CollectRequestBean {id}: one or more of the member's collection ids, comma separated. */
    private Object deleteCollect(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String ids = request.field("id");
        int removed = 0;
        synchronized (state) {
            for (String id : empty(ids) ? new String[0] : ids.split(",")) {
                Iterator<JsonObject> it = state.list("collections").iterator();
                while (it.hasNext()) {
                    JsonObject record = it.next();
                    if (mid(member).equals(str(record, "mid")) && id.trim().equals(str(record, "id"))) {
                        it.remove();
                        removed++;
                    }
                }
            }
        }
        if (removed == 0) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "收藏不存在或已删除");
        }
        return new JsonObject();
    }

    /** CollectRequestBean {page} -> the member's collections, newest first, with the goods' current prices. */
    private Object collectList(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : state.where("collections", "mid", mid(member))) {
            JsonObject row = record.deepCopy();
            if (!RED.equals(str(record, "good_type"))) {
                JsonObject item = find(str(record, "goods_id"), str(record, "good_type"));
                row.addProperty("is_failure", item == null ? 1 : 0);
                if (item != null) {
                    JsonObject v = view(item, member);
                    for (String key : new String[]{"reserve_price", "price_after_discount", "has_coupon", "coupon_amount",
                            "red_envelope_num", "red_envelope_num_unit", "user_type"}) {
                        if (v.has(key)) {
                            row.add(key, v.get(key));
                        }
                    }
                }
            }
            mine.add(0, row);
        }
        return BackendState.page(mine, request.page(), PAGE_SIZE);
    }

    // ---- coupon link and authorisation ----

    /** TaoKeGoodsListRequestBean {good_type, goods_id} -> CouponGoodsTurnChain: the member's promotion link. */
    private Object privilege(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject item = requireGoods(request.field("goods_id"), request.field("good_type"));
        JsonObject reply = new JsonObject();
        if (PDD.equals(str(item, "good_type"))) {
            if (!"1".equals(str(member, "is_pdd_auth"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请先完成拼多多授权");
            }
            // The .example host is a reserved name, so these PDD links and the mini-program path
            // open no real PDD page.
            reply.addProperty("mobile_url", "https://mobile.pdd.example/goods?goods_id=" + str(item, "goods_id") + "&pid=" + mid(member));
            JsonObject weApp = new JsonObject();
            weApp.addProperty("user_name", "gh_pdd_example");
            weApp.addProperty("page_path", "pages/goods/goods?goods_id=" + str(item, "goods_id") + "&pid=" + mid(member));
            reply.add("we_app_info", weApp);
        } else {
            if (!"1".equals(str(member, "is_tbk_auth"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请先完成淘宝授权");
            }
            // The coupon link goes to a reserved .example host, not to Taobao, so it opens no real
            // coupon page.
            reply.addProperty("coupon_click_url", "https://uland.taobao.example/coupon?item_id=" + str(item, "goods_id")
                    + "&relation_id=" + str(member, "relation_id"));
        }
        return reply;
    }

    /** -> {bind}: 1 when the member has authorised PDD. */
    private Object checkPddAuth(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("bind", "1".equals(str(member, "is_pdd_auth")) ? 1 : 0);
        return reply;
    }

    /** -> {mobile_url}: the member's PDD authorisation page. */
    private Object pddAuthLink(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("bind", "1".equals(str(member, "is_pdd_auth")) ? 1 : 0);
        reply.addProperty("mobile_url", "https://mobile.pdd.example/auth?pid=" + mid(member));
        return reply;
    }

    /** TbkAuthRequestBean {session} -> {relation_id, special_id}; marks the member Taobao-authorised. */
    private Object tbkAuth(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        // Any non-empty session is accepted without checking it with Taobao, and relation_id and
        // special_id are made up from the mid.
        if (empty(request.field("session"))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "淘宝授权失败");
        }
        synchronized (state) {
            member.addProperty("is_tbk_auth", 1);
            member.addProperty("relation_id", "R" + mid(member));
            member.addProperty("special_id", "S" + mid(member));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("relation_id", str(member, "relation_id"));
        reply.addProperty("special_id", str(member, "special_id"));
        return reply;
    }

    /** RewardRedEnvelopesRequestBean {goods_id, good_type, sid}: the visit's browse reward, once, as red envelope (for a red goods, released from the locked ones). */
    private Object shoppingReward(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        synchronized (state) {
            JsonObject visit = visit(member, request.field("sid"));
            if (!eq(str(visit, "goods_id"), request.field("goods_id"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "浏览记录不存在");
            }
            if (rewarded(state, mid(member), str(visit, "goods_id"), str(visit, "good_type"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该商品的浏览红包已领取");
            }
            boolean red = RED.equals(str(visit, "good_type"));
            JsonObject item = red ? state.find("red_goods", "goods_id", str(visit, "goods_id")) : find(str(visit, "goods_id"), str(visit, "good_type"));
            BigDecimal amount = new BigDecimal(item == null || empty(str(item, "red_envelope_num_unit")) ? "0" : str(item, "red_envelope_num_unit"));
            if (amount.signum() <= 0) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该商品没有浏览红包");
            }
            if (red) {
                state.debit(mid(member), BackendState.LOCK_RED_ENVELOPE, amount, "browse", "浏览商品释放锁定红包");
            }
            visit.addProperty("rewarded", 1);
            state.credit(mid(member), BackendState.RED_ENVELOPE, amount, "browse", red ? "浏览商品释放锁定红包" : "浏览商品奖励");
            JsonObject reply = new JsonObject();
            reply.addProperty("red_envelope_num", amount.toPlainString());
            return reply;
        }
    }

    /** BaseRequest {sid}: ends the visit. */
    private Object statShopping(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        synchronized (state) {
            visit(member, request.field("sid")).addProperty("end_time", BackendState.now());
        }
        return new JsonObject();
    }

    // ---- share ----

    /** CollectRequestBean {goods_id, good_type} -> TbkTpwdResponse: share text, password and the member's goods link. */
    private Object tpwd(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        JsonObject item = requireGoods(request.field("goods_id"), request.field("good_type"));
        JsonObject v = view(item, member);
        String invite = str(member, "invitation_number");
        // The share link and the download link point at a reserved .example host, so they lead
        // nowhere real.
        String link = "https://app.example/goods?good_type=" + str(item, "good_type") + "&goods_id=" + str(item, "goods_id")
                + "&invite=" + invite;
        JsonObject reply = new JsonObject();
        reply.addProperty("treatment", str(item, "title") + "\n【原价】¥" + str(item, "reserve_price")
                + "\n【券后价】¥" + str(item, "price_after_discount"));
        reply.addProperty("model", PDD.equals(str(item, "good_type")) ? link
                : "￥" + Integer.toString(Math.abs((str(item, "goods_id") + invite).hashCode()), 36).toUpperCase(Locale.ROOT) + "￥ " + link);
        reply.addProperty("password_simple", link);
        reply.addProperty("sqtip", "【省钱提示】领券立减" + str(v, "coupon_amount") + "元");
        reply.addProperty("d_link", link);
        reply.addProperty("invitation_number", "【邀请码】" + invite);
        reply.addProperty("app_download_url", "https://app.example/download?invite=" + invite);
        reply.addProperty("app_download_url2", link);
        return reply;
    }

    /** BaseRequest {goods_id, good_type}: records the member's share. */
    private Object shareGoods(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String type = request.field("good_type");
        if (!RED.equals(type)) {
            requireGoods(request.field("goods_id"), type);
        } else if (empty(request.field("goods_id"))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "分享的商品不存在");
        }
        JsonObject share = new JsonObject();
        share.addProperty("id", state.newId());
        share.addProperty("mid", mid(member));
        share.addProperty("goods_id", request.field("goods_id"));
        share.addProperty("good_type", type);
        share.addProperty("create_time", BackendState.now());
        state.list("goods_shares").add(share);
        return new JsonObject();
    }

    // ---- flash sale ----

    /** -> FlsahSaleIndexResponBean {aid, timestamp (s), h_json: slots of today (and day_offset days on)}. */
    private Object flashInfo(StandInBackend.Request request) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        JsonObject reply = new JsonObject();
        reply.addProperty("aid", flashAid());
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        JsonArray slots = new JsonArray();
        for (JsonObject slot : state.list("flash_slots")) {
            Calendar start = slotStart(slot);
            Calendar end = slotEnd(slot, start);
            JsonObject row = new JsonObject();
            row.addProperty("key", str(slot, "key"));
            row.addProperty("title", str(slot, "title"));
            row.addProperty("desc", str(slot, "desc"));
            row.addProperty("start_time", format.format(start.getTime()));
            row.addProperty("end_time", format.format(end.getTime()));
            slots.add(row);
        }
        reply.add("h_json", slots);
        return reply;
    }

    /** TaoKeGoodsListRequestBean {page, aid, key} -> the slot's goods with the member's reminder and the follow count. */
    private Object flashGoods(StandInBackend.Request request) throws StandInBackend.ApiError {
        String key = requireSlot(request);
        JsonObject member = state.memberByToken(request.token());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : state.where("goods", "flash_key", key)) {
            JsonObject v = view(item, member);
            int follows = 0, mine = 0;
            for (JsonObject remind : state.where("flash_reminds", "flash_key", key)) {
                if (eq(str(remind, "goods_id"), str(item, "goods_id"))) {
                    follows++;
                    mine += member != null && mid(member).equals(str(remind, "mid")) ? 1 : 0;
                }
            }
            v.addProperty("item_follow_count", follows);
            v.addProperty("is_follow", mine > 0 ? 1 : 0);
            rows.add(v);
        }
        return BackendState.page(rows, request.page(), PAGE_SIZE);
    }

    /** TaoKeGoodsListRequestBean {aid, key, id (goods), status (0 sets, 1 cancels)}. */
    private Object flashRemind(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String key = requireSlot(request);
        JsonObject item = find(request.field("id"), null);
        if (item == null || !key.equals(str(item, "flash_key"))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该商品不在本场抢购中");
        }
        synchronized (state) {
            JsonObject found = null;
            for (JsonObject remind : state.where("flash_reminds", "mid", mid(member))) {
                if (key.equals(str(remind, "flash_key")) && eq(str(remind, "goods_id"), str(item, "goods_id"))) {
                    found = remind;
                }
            }
            if ("1".equals(request.field("status"))) {
                state.list("flash_reminds").remove(found);
            } else if (found == null) {
                JsonObject remind = new JsonObject();
                remind.addProperty("id", state.newId());
                remind.addProperty("mid", mid(member));
                remind.addProperty("flash_key", key);
                remind.addProperty("goods_id", str(item, "goods_id"));
                remind.addProperty("create_time", BackendState.now());
                state.list("flash_reminds").add(remind);
            }
        }
        return new JsonObject();
    }

    private String flashAid() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    private String requireSlot(StandInBackend.Request request) throws StandInBackend.ApiError {
        String key = request.field("key");
        if (!flashAid().equals(request.field("aid")) || state.find("flash_slots", "key", key) == null) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "抢购场次已更新，请刷新");
        }
        return key;
    }

    /**
     * The home block's FlashSaleTime of the slot running now, timed as flashInfo times the slots: {key, sale_ing (its
     * start), sale_next_timestamp (seconds until it ends)}; null when none runs.
     */
    static JsonObject runningSlot(BackendState state) {
        long now = System.currentTimeMillis();
        for (JsonObject slot : state.list("flash_slots")) {
            Calendar start = slotStart(slot);
            Calendar end = slotEnd(slot, start);
            if (start.getTimeInMillis() <= now && now <= end.getTimeInMillis()) {
                JsonObject time = new JsonObject();
                time.addProperty("key", str(slot, "key"));
                time.addProperty("sale_ing", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(start.getTime()));
                time.addProperty("sale_next_timestamp", (end.getTimeInMillis() + 1000 - now) / 1000);
                return time;
            }
        }
        return null;
    }

    /** The slot's last second. */
    private static Calendar slotEnd(JsonObject slot, Calendar start) {
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.HOUR_OF_DAY, Integer.parseInt(str(slot, "hours")));
        end.add(Calendar.SECOND, -1);
        return end;
    }

    private static Calendar slotStart(JsonObject slot) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(str(slot, "start_hour")));
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        start.add(Calendar.DAY_OF_MONTH, slot.has("day_offset") ? slot.get("day_offset").getAsInt() : 0);
        return start;
    }

    // ---- brands ----

    /** -> List<BrandIndexResponBean> {brand, good_list (the brand's first three goods)} of the brands that have goods. */
    private Object brandIndex(StandInBackend.Request request) {
        JsonObject member = state.memberByToken(request.token());
        List<JsonObject> reply = new ArrayList<>();
        for (JsonObject brand : state.list("brands")) {
            JsonArray goods = new JsonArray();
            for (JsonObject item : BackendState.page(state.where("goods", "bid", str(brand, "bid")), 1, 3)) {
                goods.add(view(item, member));
            }
            if (goods.size() > 0) {
                JsonObject row = new JsonObject();
                row.add("brand", brand);
                row.add("good_list", goods);
                reply.add(row);
            }
        }
        return reply;
    }

    /** BrandSaleRequestBean {page, bid} -> BrandIndexResponBean {info, good_list}: that brand's goods only. */
    private Object brandGoods(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject brand = state.find("brands", "bid", request.field("bid"));
        if (brand == null) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "品牌不存在");
        }
        JsonObject reply = new JsonObject();
        reply.add("info", brand);
        reply.add("good_list", sortedPage(request, state.where("goods", "bid", str(brand, "bid"))));
        return reply;
    }

    // ---- lists ----

    /** The promo list's head: title, cover_img, bg_color (seed object goods_list_heads). */
    private Object head(String name) {
        JsonElement head = state.seedObject("goods_list_heads").get(name);
        return head == null ? new JsonObject() : head;
    }

    /** The goods of the named list, of the request's good_type when it has one, as {list_id, list}. */
    private JsonObject goods(StandInBackend.Request request, String list) {
        JsonObject reply = page(request, listGoods(state, list, request.field("good_type")));
        reply.addProperty("list_id", list);
        return reply;
    }

    /** GoodCategorySortRequestBean {page, cat / cat_id, type_sort} -> {list_id, list}: the source's goods of the category. */
    private JsonObject categoryGoods(StandInBackend.Request request, String type, String category) throws StandInBackend.ApiError {
        if (state.find(TAOBAO.equals(type) ? "taobao_categories" : "pdd_categories", TAOBAO.equals(type) ? "tb_cid" : "cat_id", category) == null) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "分类不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : state.where("goods", "category", category)) {
            if (type.equals(str(item, "good_type"))) {
                found.add(item);
            }
        }
        JsonObject reply = page(request, found);
        reply.addProperty("list_id", "cat-" + category);
        return reply;
    }

    private JsonObject page(StandInBackend.Request request, List<JsonObject> items) {
        JsonObject reply = new JsonObject();
        reply.add("list", sortedPage(request, items));
        return reply;
    }

    /**
     * The request's page of the items, sorted by its type_sort (price_asc, price_des, total_sales_asc,
     * total_sales_des) or by its type (sale, red, new) and rule (asc, desc); catalogue order otherwise.
     */
    private JsonArray sortedPage(StandInBackend.Request request, List<JsonObject> items) {
        String sort = request.field("type_sort");
        String type = request.field("type");
        Comparator<JsonObject> by = null;
        boolean desc = "desc".equals(request.field("rule"));
        if (sort != null && sort.startsWith("price")) {
            by = Comparator.comparing(i -> number(i, "price_after_discount"));
            desc = sort.endsWith("des");
        } else if (sort != null && sort.startsWith("total_sales")) {
            by = Comparator.comparing(i -> number(i, "volume"));
            desc = sort.endsWith("des");
        } else if ("sale".equals(type)) {
            by = Comparator.comparing(i -> number(i, "volume"));
        } else if ("red".equals(type)) {
            by = Comparator.comparing(i -> number(i, "red_envelope_num"));
        } else if ("new".equals(type)) {
            by = Comparator.comparing(i -> number(i, "goods_id"));
            desc = !"asc".equals(request.field("rule"));
        }
        List<JsonObject> sorted = new ArrayList<>(items);
        if (by != null) {
            sorted.sort(desc ? by.reversed() : by);
        }
        JsonObject member = state.memberByToken(request.token());
        JsonArray page = new JsonArray();
        for (JsonObject item : BackendState.page(sorted, request.page(), PAGE_SIZE)) {
            page.add(view(item, member));
        }
        return page;
    }

    // ---- helpers ----

    /** The item as the app reads it: id and has_coupon filled in, is_collect for the member. */
    private JsonObject view(JsonObject item, JsonObject member) {
        JsonObject v = item.deepCopy();
        if (!v.has("id")) {
            v.addProperty("id", str(item, "goods_id"));
        }
        if (!v.has("has_coupon")) {
            v.addProperty("has_coupon", number(item, "coupon_amount").signum() > 0);
        }
        if (!v.has("good_title")) {
            v.addProperty("good_title", str(item, "title"));
        }
        JsonObject collect = member == null ? null : collection(mid(member), str(item, "goods_id"), str(item, "good_type"));
        v.addProperty("is_collect", collect == null ? 0 : collect.get("id").getAsInt());
        return v;
    }

    private static void fill(JsonObject record, String key, JsonObject item, String from) {
        if (empty(str(record, key))) {
            record.addProperty(key, str(item, from));
        }
    }

    private static JsonArray images(JsonObject item) {
        if (item.has("small_images")) {
            return item.getAsJsonArray("small_images").deepCopy();
        }
        JsonArray images = new JsonArray();
        images.add(str(item, "pict_url"));
        return images;
    }

    private JsonObject collection(String mid, String goodsId, String type) {
        for (JsonObject record : state.where("collections", "mid", mid)) {
            if (eq(str(record, "goods_id"), goodsId) && eq(str(record, "good_type"), type)) {
                return record;
            }
        }
        return null;
    }

    private JsonObject visit(JsonObject member, String sid) throws StandInBackend.ApiError {
        JsonObject visit = state.find("shopping_visits", "sid", sid);
        if (visit == null || !mid(member).equals(str(visit, "mid"))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "浏览记录不存在");
        }
        return visit;
    }

    /** The catalogue item with the goods id (and the type, when given), or null. */
    private JsonObject find(String goodsId, String type) {
        for (JsonObject item : state.where("goods", "goods_id", goodsId)) {
            if (empty(type) || type.equals(str(item, "good_type"))) {
                return item;
            }
        }
        return null;
    }

    private JsonObject requireGoods(String goodsId, String type) throws StandInBackend.ApiError {
        JsonObject item = find(goodsId, type);
        if (item == null) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "商品不存在或已下架");
        }
        return item;
    }

    /** The catalogue goods of the named list (their lists), of the type when it is given, in catalogue order. */
    static List<JsonObject> listGoods(BackendState state, String list, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : state.list("goods")) {
            if (inList(item, list) && (empty(type) || type.equals(str(item, "good_type")))) {
                found.add(item);
            }
        }
        return found;
    }

    private static boolean inList(JsonObject item, String list) {
        if (item.has("lists")) {
            for (JsonElement e : item.getAsJsonArray("lists")) {
                if (list.equals(e.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static BigDecimal number(JsonObject item, String field) {
        String value = str(item, field);
        try {
            return empty(value) ? BigDecimal.ZERO : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String mid(JsonObject member) {
        return str(member, "mid");
    }

    private static String str(JsonObject object, String field) {
        return BackendState.str(object, field);
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
