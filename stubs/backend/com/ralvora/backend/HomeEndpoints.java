/* Stand-in backend, main screen, home feed, search, search results and the Mine tab area. */
package com.ralvora.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the main screen, home feed, search, search results and the Mine tab.
 *
 * Rules: banners are the items of list home_banners at their position (banner_index, capsule_index_one,
 * pop_ads, suspen_ads, person); home goods and coupon search come from the one catalogue goods, red-envelope
 * search from red_goods, both filtered by the keyword in the title, sorted by the request's sort and paged by
 * 20 (the page the screens take as full). A search (its first page in the default order) counts towards its
 * word's hot rank (hot_keywords, per kind tbk / red). The unread count is the member's unread items of messages; the member summary is the token's own
 * member, with its cash balance and earnings from the ledger. Every NewApis reply says 3002 with the newest
 * release (list app_versions) while one is newer than the version the app has (see {@link #newerVersion}).
 * The channel entries are home_categories; the mixed blocks show the goods area's lists (good_selection, the
 * running flash slot, brands, promo lists with their heads).
 */
class HomeEndpoints {

    /** The screens end paging at a page of fewer than 20 items. */
    static final int PAGE_SIZE = 20;
    /** The version the app has: it sends none with its requests, and its code names 5.3.0 (FeedbackActivity, the start config). */
    static final int APP_VERSION_CODE = 530;
    /** RxUtil: a newer version is out; the envelope's info carries it (VersionResponBean). */
    static final int NEWER_VERSION = 3002;

    static void register(StandInBackend backend, BackendState state) {
        HomeEndpoints endpoints = new HomeEndpoints(state);
        backend.newApi("index", request -> endpoints.index());
        backend.newApi("new_recommend", endpoints::recommend);
        backend.newApi("member/get_unread_message_count", endpoints::unreadCount);
        backend.newApi("member/get_member_info", endpoints::memberInfo);
        backend.newApi("member/get_person_banner", request -> endpoints.banners("person"));
        backend.newApi("tbk_hot_keyword", request -> endpoints.hotWords("tbk"));
        backend.newApi("good/red_good_hot_keyword", request -> endpoints.hotWords("red"));
        backend.newApi("good/get_lenovo_search", endpoints::redSuggestions);
        backend.rawApi("sug", endpoints::couponSuggestions);
        backend.newApi("third_search", endpoints::couponSearch);
        backend.newApi("good/search_red_good", endpoints::redSearch);
        backend.newApi("order/get_order_index", endpoints::orderIndex);
    }

    /** The newest release when it is newer than the app's version, as VersionResponBean; null otherwise. */
    static JsonObject newerVersion(BackendState state) {
        JsonObject newest = null;
        for (JsonObject release : state.list("app_versions")) {
            if (release.get("version_code").getAsInt() > (newest == null ? APP_VERSION_CODE : newest.get("version_code").getAsInt())) {
                newest = release;
            }
        }
        return newest == null ? null : newest.deepCopy();
    }

    private final BackendState state;

    private HomeEndpoints(BackendState state) {
        this.state = state;
    }

    /** IndexResponseBean: banners, capsule, channel entries, the preferred goods block and the ads. */
    private Object index() {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("banner_index", banners("banner_index"));
        reply.put("capsule_index_one", banners("capsule_index_one"));
        reply.put("index_category", state.list("home_categories"));
        reply.put("hybrid_template", mixed());
        List<JsonObject> pop = banners("pop_ads");
        reply.put("pop_ads", pop.isEmpty() ? null : pop.get(0));
        List<JsonObject> suspen = banners("suspen_ads");
        reply.put("suspen_ads", suspen.isEmpty() ? null : suspen.get(0));
        return reply;
    }

    /** The mixed blocks of IndexMixedResponseBean that show a promo list: {block, list (goods lists and goods_list_heads), target_type}. */
    private static final String[][] MIXED = {{"epidemic_prefecture", "epidemic_prefecture", "epidemic_prefecture"},
            {"billion_allowance", "billion_allowance", "billion_allowance"}, {"national_strike", "national_strike", "national_strike"},
            {"broup_subsidy", "broup_subsidy", "broup_subsidy"}, {"more_purchase", "more_purchase", "more_purchase"},
            {"daily_hot_style", "daily_bot_style", "daily_hot_style"}, {"good_selection", "good_selection", "good_preferred"},
            {"big_coupon", "low_price", "low_price"}, {"book_mark", "trend_fan", "trend_fan"}};

    /**
     * IndexMixedResponseBean: good_preferred (the first goods of good_selection, which its 更多 lists), flash_sale (the
     * goods of the slot running now and its time), brand_sale (each brand's first goods) and a block per list of MIXED
     * that has goods and a head: the head's title, cover_img and bg_color, the target_type that StringUtil.bannerToMake
     * opens the list with, and the list's first goods as self_cover (its picture as cover_img, the head's title and colour
     * as its subhead). hot_sale has no list, so it stays out.
     */
    private Map<String, Object> mixed() {
        Map<String, Object> hybrid = new LinkedHashMap<>();
        hybrid.put("good_preferred", BackendState.page(GoodsEndpoints.listGoods(state, "good_selection", null), 1, 3));
        JsonObject time = GoodsEndpoints.runningSlot(state);
        if (time != null) {
            Map<String, Object> flash = new LinkedHashMap<>();
            flash.put("time", time);
            flash.put("good_list", state.where("goods", "flash_key", BackendState.str(time, "key")));
            flash.put("target_type", "flash_sale");
            hybrid.put("flash_sale", flash);
        }
        List<JsonObject> brandSale = new ArrayList<>();
        for (JsonObject brand : state.list("brands")) {
            List<JsonObject> goods = state.where("goods", "bid", BackendState.str(brand, "bid"));
            if (!goods.isEmpty()) {
                brandSale.add(goods.get(0));
            }
        }
        hybrid.put("brand_sale", brandSale);
        JsonObject heads = state.seedObject("goods_list_heads");
        for (String[] block : MIXED) {
            List<JsonObject> goods = GoodsEndpoints.listGoods(state, block[1], null);
            if (heads.has(block[1]) && !goods.isEmpty()) {
                JsonObject mixed = heads.getAsJsonObject(block[1]);
                mixed.addProperty("target_type", block[2]);
                JsonArray cover = new JsonArray();
                for (JsonObject good : BackendState.page(goods, 1, 3)) {
                    JsonObject item = good.deepCopy();
                    item.addProperty("cover_img", BackendState.str(good, "pict_url"));
                    item.addProperty("good_title", BackendState.str(good, "title"));
                    item.addProperty("subhead_title", BackendState.str(mixed, "title"));
                    item.addProperty("subhead_color", BackendState.str(mixed, "bg_color"));
                    cover.add(item);
                }
                mixed.add("self_cover", cover);
                hybrid.put(block[0], mixed);
            }
        }
        return hybrid;
    }

    private List<JsonObject> banners(String position) {
        return state.where("home_banners", "position", position);
    }

    /** CouponGoodsRequestBean {page, good_type, list_id} -> HomeRecommendResponseBean {list, list_id}. */
    private Object recommend(StandInBackend.Request request) {
        String goodType = request.field("good_type");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("list", BackendState.page(goods(goodType, null), request.page(), PAGE_SIZE));
        reply.put("list_id", "recommend_" + goodType);
        return reply;
    }

    /** NewBaseResponse {unread_message_count}: the member's messages not yet read. */
    private Object unreadCount(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        int unread = 0;
        for (JsonObject message : state.where("messages", "mid", BackendState.str(member, "mid"))) {
            if (!"1".equals(BackendState.str(message, "is_read"))) {
                unread++;
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("unread_message_count", unread);
        return reply;
    }

    /**
     * MemberMyResponseBean {member_info, earning}: the member with its cash balance, real-name state (member field
     * real_name_status), area-agent state (1 when it has an agent_area or street_agent_area) and is_shoppers (1 for a
     * member with a shopper label, which the team lists show); earnings are ledger credits of today and this month.
     */
    private Object memberInfo(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(request);
        String mid = BackendState.str(member, "mid");
        JsonObject info = member.deepCopy();
        info.remove("pay_password");
        info.addProperty("balance", state.balance(mid, BackendState.CASH).toPlainString());
        info.addProperty("is_unionid", member.has("unionid") ? 1 : 0);
        info.addProperty("is_real_name", "1".equals(BackendState.str(member, "real_name_status")) ? 1 : 0);
        String area = BackendState.str(member, "agent_area"), street = BackendState.str(member, "street_agent_area");
        info.addProperty("is_area_agent", area != null && !area.isEmpty() || street != null && !street.isEmpty() ? 1 : 0);
        String shopper = BackendState.str(member, "is_shoppers");
        info.addProperty("is_shoppers", shopper == null || shopper.isEmpty() ? 0 : 1);
        String today = BackendState.now().substring(0, 10);
        String month = today.substring(0, 7);
        Map<String, Object> earning = new LinkedHashMap<>();
        earning.put("today_red", earned(mid, BackendState.RED_ENVELOPE, today));
        earning.put("today_earning", earned(mid, BackendState.CASH, today));
        earning.put("month_red", earned(mid, BackendState.RED_ENVELOPE, month));
        earning.put("month_earning", earned(mid, BackendState.CASH, month));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("member_info", info);
        reply.put("earning", earning);
        return reply;
    }

    private String earned(String mid, String kind, String datePrefix) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject record : state.records(mid, kind)) {
            BigDecimal amount = new BigDecimal(BackendState.str(record, "amount"));
            if (amount.signum() > 0 && String.valueOf(BackendState.str(record, "create_time")).startsWith(datePrefix)) {
                sum = sum.add(amount);
            }
        }
        return sum.toPlainString();
    }

    /** List<HotkeywordResponseBean>: the kind's words, most searched first. */
    private Object hotWords(String kind) {
        List<JsonObject> words = state.where("hot_keywords", "kind", kind);
        words.sort(Comparator.comparing((JsonObject w) -> number(w, "search_count")).reversed());
        return BackendState.page(words, 1, 10);
    }

    /** A search of the word counts towards its hot rank. */
    private void countSearch(String kind, String word) {
        synchronized (state) {
            for (JsonObject item : state.where("hot_keywords", "kind", kind)) {
                if (word.equals(BackendState.str(item, "hot_keyword"))) {
                    item.addProperty("search_count", number(item, "search_count").intValue() + 1);
                    return;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("kind", kind);
            item.addProperty("hot_keyword", word);
            item.addProperty("search_count", 1);
            state.list("hot_keywords").add(item);
        }
    }

    /** SearchRequestBean {q} -> List<String>: titles of red-envelope goods that contain the text. */
    private Object redSuggestions(StandInBackend.Request request) {
        String q = request.field("q");
        List<String> titles = new ArrayList<>();
        for (JsonObject good : state.list("red_goods")) {
            String title = BackendState.str(good, "good_title");
            if (q != null && !q.trim().isEmpty() && title != null && title.contains(q.trim()) && titles.size() < 10) {
                titles.add(title);
            }
        }
        return titles;
    }

    /** TaoKe sug {q, callback}: JSONP callback({"result":[[title, ""], ...]}) of the catalogue titles that contain q. */
    private Object couponSuggestions(StandInBackend.Request request) {
        String q = request.field("q");
        JsonArray result = new JsonArray();
        for (JsonObject good : state.list("goods")) {
            String title = BackendState.str(good, "title");
            if (q != null && !q.trim().isEmpty() && title != null && title.contains(q.trim()) && result.size() < 10) {
                JsonArray entry = new JsonArray();
                entry.add(title);
                entry.add("");
                result.add(entry);
            }
        }
        JsonObject body = new JsonObject();
        body.add("result", result);
        return request.field("callback") + "(" + body + ")";
    }

    /**
     * GoodCategorySortRequestBean {page, q, good_type, type_sort, has_coupon} -> CouponGoodsResponseDetailsBean
     * {list, list_id}: catalogue goods of the source whose title contains the keyword.
     */
    private Object couponSearch(StandInBackend.Request request) throws StandInBackend.ApiError {
        String q = keyword(request);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject good : goods(request.field("good_type"), q)) {
            if (!"1".equals(request.field("has_coupon")) || number(good, "coupon_amount").signum() > 0) {
                found.add(good);
            }
        }
        String sort = String.valueOf(request.field("type_sort"));
        if (sort.startsWith("price_")) {
            found.sort(Comparator.comparing((JsonObject g) -> number(g, "price_after_discount")));
        } else if (sort.startsWith("total_sales_")) {
            found.sort(Comparator.comparing((JsonObject g) -> number(g, "volume")));
        }
        if (sort.endsWith("_des")) {
            Collections.reverse(found);
        }
        if (request.page() == 1 && "default".equals(sort)) {
            countSearch("tbk", q);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("list", BackendState.page(found, request.page(), PAGE_SIZE));
        reply.put("list_id", "search_" + q);
        return reply;
    }

    /**
     * GoodCategorySortRequestBean {page, q, category_first_id, category_id, category_level, type, rule} ->
     * List<RedEnvelopesGoodsDetailsBean>: red-envelope goods of the category at its level (1 category_id,
     * 2 category_second_id, 3 category_third_id), or without a category those whose title contains the keyword.
     */
    private Object redSearch(StandInBackend.Request request) throws StandInBackend.ApiError {
        String q = keyword(request);
        String category = request.field("category_id") != null ? request.field("category_id") : request.field("category_first_id");
        String level = request.field("category_level");
        String levelField = "2".equals(level) ? "category_second_id" : "3".equals(level) ? "category_third_id" : "category_id";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject good : state.list("red_goods")) {
            String title = BackendState.str(good, "good_title");
            if (category != null ? category.equals(BackendState.str(good, levelField)) : title != null && title.contains(q)) {
                found.add(redListItem(good));
            }
        }
        String type = String.valueOf(request.field("type"));
        if ("new".equals(type)) {
            found.sort(Comparator.comparing((JsonObject g) -> String.valueOf(BackendState.str(g, "created_at"))));
        } else if ("red".equals(type) || "sale".equals(type)) {
            String field = "red".equals(type) ? "red_min_spec_price" : "false_sale_volume";
            found.sort(Comparator.comparing((JsonObject g) -> number(g, field)));
        }
        if ("desc".equals(request.field("rule"))) {
            Collections.reverse(found);
        }
        if (request.page() == 1 && "all".equals(type) && category == null) {
            countSearch("red", q);
        }
        return BackendState.page(found, request.page(), PAGE_SIZE);
    }

    /** A red-envelope goods as lists show it: a goods with specs (good_spec) costs its lowest spec's red_envelope_num. */
    private static JsonObject redListItem(JsonObject good) {
        JsonObject item = good.deepCopy();
        if (item.has("good_spec") && item.get("good_spec").isJsonArray()) {
            BigDecimal min = null;
            for (JsonElement spec : item.remove("good_spec").getAsJsonArray()) {
                BigDecimal price = number(spec.getAsJsonObject(), "red_envelope_num");
                min = min == null || price.compareTo(min) < 0 ? price : min;
            }
            if (min != null) {
                item.addProperty("min_spec_price", min.toPlainString());
                item.addProperty("red_min_spec_price", min.toPlainString());
            }
        }
        return item;
    }

    /** NewBaseResponse: the member's red-envelope orders to ship (2) and to receive (3), and its rebate orders by source. */
    private Object orderIndex(StandInBackend.Request request) throws StandInBackend.ApiError {
        String mid = BackendState.str(state.requireMember(request), "mid");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("red_order_count_2", count("orders", mid, "order_status", "2"));
        reply.put("red_order_count_3", count("orders", mid, "order_status", "3"));
        reply.put("tbk_order_status", count("tbk_orders", mid, "good_type", "1"));
        reply.put("pdd_order_status", count("tbk_orders", mid, "good_type", "2"));
        return reply;
    }

    private int count(String list, String mid, String field, String value) {
        int n = 0;
        for (JsonObject item : state.where(list, "mid", mid)) {
            if (value.equals(BackendState.str(item, field))) {
                n++;
            }
        }
        return n;
    }

    /** Catalogue goods of the source (any when null) whose title contains the keyword (any when null). */
    private List<JsonObject> goods(String goodType, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject good : state.list("goods")) {
            String title = BackendState.str(good, "title");
            if ((goodType == null || goodType.equals(BackendState.str(good, "good_type")))
                    && (keyword == null || title != null && title.contains(keyword))) {
                found.add(good);
            }
        }
        return found;
    }

    private static String keyword(StandInBackend.Request request) throws StandInBackend.ApiError {
        String q = request.field("q");
        if (q == null || q.trim().isEmpty()) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请输入搜索内容");
        }
        return q.trim();
    }

    private static BigDecimal number(JsonObject item, String field) {
        String value = BackendState.str(item, field);
        try {
            return value == null ? BigDecimal.ZERO : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
