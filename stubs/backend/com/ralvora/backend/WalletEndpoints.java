/* Stand-in backend, wallet, assets and profit area. */
package com.ralvora.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Endpoints of the wallet, assets and profit: red-package centre, wallet, withdraw, bill, recharge, red beans, stock rights, water drops, diamonds, profit.
 *
 * Every balance is the sum of the member's ledger records of its kind (BackendState); each move
 * writes a record, so the screens agree. Besides the shared kinds this area keeps locked water
 * drops (kind integral_frozen, released by the daily unlock). Locked red envelopes (lock_red_envelope)
 * are released by the red goods' browse task (GoodsEndpoints). Record types: cash "withdrawal",
 * "refund", "stock_benefits" (dividend income), others are income or spending by sign; red-envelope
 * types are the app's filter names (top_up_deduct, shopping_for, fans_earnings,
 * red_envelope_consumption, activities_for, red_envelope_back); diamonds "integral_profit" is profit.
 * Rates, prices and the stock ladder come from the seed object wallet_config; exchange cards from the
 * list red_envelope_cards, tasks from red_tasks; watched ads go to advert_views, withdrawals to
 * withdrawals, recharge orders (unpaid until paid) to recharges, unlocks to water_drop_unlocks.
 */
class WalletEndpoints {

    static final String FROZEN_INTEGRAL = "integral_frozen";
    private static final int PAGE_SIZE = 20;

    static void register(StandInBackend backend, BackendState state) {
        WalletEndpoints w = new WalletEndpoints(state, backend);
        backend.newApi("member/get_member_wallet_info", w::walletInfo);
        backend.newApi("member/withdraw_info", w::withdrawInfo);
        backend.newApi("member/withdraw", w::withdraw);
        backend.newApi("member/get_record_fund_list_new", w::fundList);
        backend.newApi("wallet/recharge_info", w::rechargeInfo);
        backend.newApi("wallet/alipay_notify", w::rechargeNotify);
        backend.newApi("member/get_member_red_envelope", w::redEnvelope);
        backend.newApi("member/get_record_red_envelope_list_new2", w::redEnvelopeMonthList);
        backend.newApi("member/get_record_red_envelope_list", w::redEnvelopeList);
        backend.newApi("member/exchange_red_envelope", w::exchangeCard);
        backend.newApi("activity/get_lock_red_task", w::redTasks);
        backend.newApi("activity/add_record_advert_view", w::advertView);
        backend.newApi("member/get_bonus_bean_info", r -> obj("bonus_bean", w.bal(w.mid(r), BackendState.RED_BEAN)));
        backend.newApi("member/get_bonus_bean_list", w::bonusBeanList);
        backend.newApi("member/get_converse_stock_data", w::converseStockData);
        backend.newApi("member/converse_stock", w::converseStock);
        backend.testApi("ptitransfer_integral", w::transferIntegral);
        backend.newApi("member/get_member_stock_info", w::stockInfo);
        backend.newApi("member/get_member_stock_list", w::stockList);
        backend.newApi("member/get_member_stock_benefits_list", w::stockBenefitsList);
        backend.newApi("member/get_member_water_drop_info", w::waterDropInfo);
        backend.newApi("member/get_member_water_drop_list", w::waterDropList);
        backend.newApi("member/unlock_water_drop", w::unlockWaterDrop);
        backend.newApi("member/water_drop_give", r -> w.give(r, BackendState.INTEGRAL, "water_drop", "water_drop_give_rate", "积分"));
        backend.newApi("member/water_drop_out", r -> w.out(r, BackendState.INTEGRAL, "water_drop", "water_drop_out_rate", "water_drop_worth", "积分"));
        backend.newApi("member/get_member_integral_info", w::integralInfo);
        backend.newApi("member/get_integral_list", w::integralList);
        backend.newApi("config/integral_service_fee", r -> obj("give_service_fee_rate", w.config("give_service_fee_rate"),
                "out_service_fee_rate", w.config("out_service_fee_rate")));
        backend.newApi("member/integral_give", r -> w.give(r, BackendState.DIAMOND, "integral", "give_service_fee_rate", "钻石"));
        backend.newApi("member/integral_out", r -> w.out(r, BackendState.DIAMOND, "integral", "out_service_fee_rate", "current_integral_worth", "钻石"));
        backend.newApi("member/get_profit_center", w::profitCenter);
        backend.newApi("member/get_profit_center_info", r -> w.periods(w.mid(r), r.field("channel_type")));
        backend.newApi("member/get_new_other_data", w::otherData);
        backend.newApi("member/get_new_other_list", w::otherList);
    }

    private final BackendState state;
    private final StandInBackend backend;

    private WalletEndpoints(BackendState state, StandInBackend backend) {
        this.state = state;
        this.backend = backend;
    }

    // ---- wallet, withdraw, bill, recharge ----

    /** WalletInfoResponBean: every balance of the member. */
    private Object walletInfo(StandInBackend.Request r) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(r);
        String mid = BackendState.str(member, "mid");
        return obj("balance", bal(mid, BackendState.CASH), "frozen_balance", "0.00",
                "red_envelope", bal(mid, BackendState.RED_ENVELOPE), "bonus_bean", bal(mid, BackendState.RED_BEAN),
                "member_stock", stockCount(mid), "water_drop", bal(mid, BackendState.INTEGRAL),
                "integral", bal(mid, BackendState.DIAMOND), "original_equity", orZero(member, "original_equity"),
                "claim_fee", orZero(member, "claim_fee"), "number_store_fee", orZero(member, "number_store_fee"));
    }

    /** ZfbInfoBean: the bound Alipay account, the cash balance and the fee rate. */
    private Object withdrawInfo(StandInBackend.Request r) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(r);
        return obj("balance", bal(BackendState.str(member, "mid"), BackendState.CASH),
                "alipay", BackendState.str(member, "alipay"), "alipay_name", BackendState.str(member, "alipay_name"),
                "is_pay_password", member.has("is_pay_password") ? member.get("is_pay_password").getAsInt() : 0,
                "withdraw_service_fee_rate", new BigDecimal(config("withdraw_service_fee_rate")));
    }

    /** WithdrawRequestBean {withdraw_fee, pay_password}: takes the amount from the cash balance to the bound Alipay account. */
    private Object withdraw(StandInBackend.Request r) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(r);
        String mid = BackendState.str(member, "mid");
        if (isEmpty(BackendState.str(member, "alipay"))) {
            throw error("请先绑定支付宝账号");
        }
        checkPassword(member, r.field("pay_password"));
        BigDecimal amount = amount(r.field("withdraw_fee"));
        synchronized (state) {
            if (amount.compareTo(state.balance(mid, BackendState.CASH)) > 0) {
                throw error("提现金额超过可提现余额");
            }
            BigDecimal fee = amount.multiply(new BigDecimal(config("withdraw_service_fee_rate")))
                    .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
            JsonObject record = state.debit(mid, BackendState.CASH, amount, "withdrawal", "余额提现");
            record.addProperty("remark", "到账支付宝 " + BackendState.str(member, "alipay") + "，手续费" + fee.toPlainString());
            JsonObject withdrawal = obj("id", state.newId(), "mid", mid, "amount", amount.toPlainString(),
                    "fee", fee.toPlainString(), "alipay", BackendState.str(member, "alipay"), "status", "0",
                    "create_time", BackendState.now());
            state.list("withdrawals").add(withdrawal);
        }
        return new JsonObject();
    }

    /** FundListRequestBean {page, itype, end_at (yyyy-MM or yyyy-MM-dd)} -> FundRecordResponBean {list, month}. */
    private Object fundList(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        String itype = r.field("itype");
        String date = r.field("end_at");
        List<JsonObject> found = filter(state.records(mid, BackendState.CASH), rec -> inDate(rec, date) && fundType(rec, itype));
        JsonArray list = new JsonArray();
        for (JsonObject rec : BackendState.page(found, r.page(), PAGE_SIZE)) {
            boolean income = signum(rec) > 0;
            JsonObject item = obj("fund_id", num(rec), "title", BackendState.str(rec, "title"),
                    "created_at", BackendState.str(rec, "create_time"), "yeay_month", month(rec),
                    "fund_status", income ? 1 : 2, "fund_fee", abs(rec), "fund_target_type", "withdrawal".equals(type(rec)) ? 108 : 0);
            item.add("fund_info", obj("title", BackendState.str(rec, "title"), "subtitle", "",
                    "remark", BackendState.str(rec, "remark")));
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.add("month", monthSums(found));
        return reply;
    }

    /**
     * RechargeInfoRequestBean {recharge_type, recharge_fee}: an unpaid recharge order and its signed pay parameter;
     * nothing is credited here, only when Alipay's paid notice reaches the order's notify_url.
     */
    private Object rechargeInfo(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        String type = r.field("recharge_type");
        if (!"alipay".equals(type) && !"wechat".equals(type)) {
            throw error("不支持的支付方式");
        }
        BigDecimal fee = amount(r.field("recharge_fee"));
        String orderNo = "RC" + state.newId();
        state.list("recharges").add(obj("id", orderNo, "mid", mid, "recharge_type", type,
                "recharge_fee", fee.toPlainString(), "status", "unpaid", "create_time", BackendState.now()));
        // This stub builds the Alipay order string from only app_id, method, notify_url and
        // biz_content, with a fixed app_id. Alipay's app payment also expects fields such as
        // charset, sign_type, timestamp and version, plus a sign made with the merchant's private
        // key. The WeChat branch here fills appid, partnerid and sign with fixed text, whereas
        // WeChat Pay's app payment expects the merchant's real ids and a signature computed over
        // these fields.
        String param = "alipay".equals(type)
                ? "app_id=stand-in&method=alipay.trade.app.pay&notify_url="
                + URLEncoder.encode(backend.baseUrl() + "wallet/alipay_notify", StandardCharsets.UTF_8) + "&biz_content="
                + URLEncoder.encode(obj("out_trade_no", orderNo, "total_amount", fee.toPlainString(), "subject", "钱包充值").toString(), StandardCharsets.UTF_8)
                : obj("appid", "YOUR_WX_APP_ID", "partnerid", "stand-in", "prepayid", orderNo, "package", "Sign=WXPay",
                "noncestr", orderNo, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in").toString();
        return obj("pay_source", type, "pay_param", Base64.getEncoder().encodeToString(param.getBytes(StandardCharsets.UTF_8)));
    }

    /** Alipay's notice (out_trade_no, trade_status): an unpaid recharge becomes paid and credits its fee to the cash balance, once. */
    private Object rechargeNotify(StandInBackend.Request r) throws StandInBackend.ApiError {
        JsonObject order = state.find("recharges", "id", r.field("out_trade_no"));
        // This stub reads only out_trade_no and trade_status. Alipay's asynchronous notice also
        // carries sign and sign_type, which the merchant is expected to verify. It also reports
        // TRADE_FINISHED, as well as TRADE_SUCCESS, for paid trades.
        if (order == null || !"TRADE_SUCCESS".equals(r.field("trade_status"))) {
            throw error("订单不存在");
        }
        synchronized (state) {
            if ("unpaid".equals(BackendState.str(order, "status"))) {
                order.addProperty("status", "paid");
                state.credit(BackendState.str(order, "mid"), BackendState.CASH, new BigDecimal(BackendState.str(order, "recharge_fee")), "recharge", "钱包充值");
            }
        }
        return "success";
    }

    // ---- red-package centre ----

    /** RedPackageResponBean: the red-envelope balance and the locked one. */
    private Object redEnvelope(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        return obj("red_envelope", bal(mid, BackendState.RED_ENVELOPE), "lock_red_envelope", bal(mid, BackendState.LOCK_RED_ENVELOPE));
    }

    /** BaseRequest {page, itype, end_at, min_red, max_red} -> RedBeanDetailsResponBean {list, month}. */
    private Object redEnvelopeMonthList(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        String itype = r.field("itype");
        String date = r.field("end_at");
        BigDecimal min = bound(r.field("min_red"));
        BigDecimal max = bound(r.field("max_red"));
        List<JsonObject> found = filter(state.records(mid, BackendState.RED_ENVELOPE), rec -> inDate(rec, date)
                && (isEmpty(itype) || "all".equals(itype) || itype.equals(type(rec)))
                && (min == null || new BigDecimal(abs(rec)).compareTo(min) >= 0)
                && (max == null || new BigDecimal(abs(rec)).compareTo(max) <= 0));
        JsonObject reply = new JsonObject();
        reply.add("list", redItems(BackendState.page(found, r.page(), PAGE_SIZE)));
        reply.add("month", monthSums(found));
        return reply;
    }

    /** BaseRequest {page, type}: the red-envelope records, or the locked ones (type lock_red_envelope). */
    private Object redEnvelopeList(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        List<JsonObject> found = state.records(mid, BackendState.LOCK_RED_ENVELOPE.equals(r.field("type"))
                ? BackendState.LOCK_RED_ENVELOPE : BackendState.RED_ENVELOPE);
        return redItems(BackendState.page(found, r.page(), PAGE_SIZE));
    }

    private JsonArray redItems(List<JsonObject> records) {
        JsonArray list = new JsonArray();
        for (JsonObject rec : records) {
            list.add(obj("red_id", num(rec), "desc", BackendState.str(rec, "title"), "title", BackendState.str(rec, "title"),
                    "created_at", BackendState.str(rec, "create_time"), "yeay_month", month(rec),
                    "red_status", signum(rec) > 0 ? 1 : 2, "red_envelope_num", abs(rec), "red_type", type(rec),
                    "lock_red_envelope_num", BackendState.LOCK_RED_ENVELOPE.equals(BackendState.str(rec, "kind")) ? abs(rec) : null));
        }
        return list;
    }

    /** ExchangeRedPackageRequest {card_password}: a card credits its amount once. */
    private Object exchangeCard(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        String code = r.field("card_password");
        synchronized (state) {
            JsonObject card = isEmpty(code) ? null : state.find("red_envelope_cards", "card_password", code.trim());
            if (card == null) {
                throw error("卡密不存在");
            }
            if (!isEmpty(BackendState.str(card, "used_mid"))) {
                throw error("该红包卡已被使用");
            }
            card.addProperty("used_mid", mid);
            card.addProperty("used_at", BackendState.now());
            state.credit(mid, BackendState.RED_ENVELOPE, new BigDecimal(BackendState.str(card, "red_envelope")),
                    "top_up_deduct", "红包卡兑换");
        }
        return new JsonObject();
    }

    /** RedPackageTaskResponBean {list, advert}: the tasks with the member's progress today. */
    private Object redTasks(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        JsonArray list = new JsonArray();
        for (JsonObject task : state.list("red_tasks")) {
            int done = viewsToday(mid, BackendState.str(task, "android_advert_id"));
            int all = task.get("progress_all").getAsInt();
            list.add(obj("id", BackendState.str(task, "id"), "title", BackendState.str(task, "title"),
                    "msg", BackendState.str(task, "msg"), "button_title", BackendState.str(task, "button_title"),
                    "target_type", BackendState.str(task, "target_type"), "progress_type", 1,
                    "progress_ing", Math.min(done, all), "progress_all", all, "status", done >= all ? 1 : 0));
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        JsonObject first = state.list("red_tasks").isEmpty() ? null : state.list("red_tasks").get(0);
        reply.add("advert", obj("android_advert_id", BackendState.str(first, "android_advert_id"),
                "ios_advert_id", BackendState.str(first, "android_advert_id")));
        return reply;
    }

    /** UnlockWaterDropRequestBean {advert_id, advert_type}: records a watched reward video and credits its task's reward. */
    private Object advertView(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        String advert = r.field("advert_id");
        synchronized (state) {
            JsonObject task = isEmpty(advert) ? null : state.find("red_tasks", "android_advert_id", advert);
            if (task == null) {
                throw error("广告不存在");
            }
            if (viewsToday(mid, advert) >= task.get("progress_all").getAsInt()) {
                throw error("今日任务已完成");
            }
            state.list("advert_views").add(obj("id", state.newId(), "mid", mid, "advert_id", advert,
                    "advert_type", r.field("advert_type"), "create_time", BackendState.now()));
            state.credit(mid, BackendState.RED_ENVELOPE, new BigDecimal(BackendState.str(task, "reward")),
                    "activities_for", BackendState.str(task, "title"));
        }
        return new JsonObject();
    }

    private int viewsToday(String mid, String advert) {
        String today = LocalDate.now().toString();
        int n = 0;
        for (JsonObject view : state.where("advert_views", "mid", mid)) {
            if (advert != null && advert.equals(BackendState.str(view, "advert_id"))
                    && BackendState.str(view, "create_time").startsWith(today)) {
                n++;
            }
        }
        return n;
    }

    // ---- red beans and stock rights ----

    /** BonusListRequestBean {page, bonus_type bonus_bean | stock}: red-bean (or stock-right) records. */
    private Object bonusBeanList(StandInBackend.Request r) throws StandInBackend.ApiError {
        String kind = "stock".equals(r.field("bonus_type")) ? BackendState.STOCK : BackendState.RED_BEAN;
        JsonArray list = new JsonArray();
        for (JsonObject rec : BackendState.page(state.records(mid(r), kind), r.page(), PAGE_SIZE)) {
            JsonObject item = obj("id", num(rec), "created_at", BackendState.str(rec, "create_time"),
                    "bean_status", signum(rec) > 0 ? 1 : 2, "bean_fee", abs(rec));
            item.add("bean_info", obj("title", BackendState.str(rec, "title")));
            list.add(item);
        }
        return list;
    }

    /** ConverseStockInfoResponBean: red beans, all members' stock rights and the price ladder. */
    private Object converseStockData(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        JsonObject reply = obj("bonus_bean", bal(mid, BackendState.RED_BEAN), "integral", bal(mid, BackendState.DIAMOND),
                "all_member_stock", allStock());
        reply.add("ladder_bonus_bean", state.seedObject("wallet_config").getAsJsonArray("ladder_bonus_bean"));
        return reply;
    }

    /** ConverseStockRequestBean {stock_num, bonus_bean_num}: buys stock rights with red beans at the ladder price. */
    private Object converseStock(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        long count;
        try {
            count = Long.parseLong(r.field("stock_num"));
        } catch (RuntimeException e) {
            throw error("请输入转化加权分红股数");
        }
        if (count <= 0) {
            throw error("请输入转化加权分红股数");
        }
        synchronized (state) {
            long next = allStock();
            long cost = 0;
            for (long i = 1; i <= count; i++) {
                cost += unitPrice(next + i);
            }
            if (r.field("bonus_bean_num") != null && new BigDecimal(r.field("bonus_bean_num")).compareTo(new BigDecimal(cost)) != 0) {
                throw error("分红豆数量已变化，请重新输入");
            }
            state.debit(mid, BackendState.RED_BEAN, new BigDecimal(cost), "converse_stock", "转化加权分红股");
            for (long i = 0; i < count; i++) {
                state.credit(mid, BackendState.STOCK, BigDecimal.ONE, "converse_stock", "成功转化1个分红股");
            }
        }
        return new JsonObject();
    }

    private long unitPrice(long position) throws StandInBackend.ApiError {
        for (JsonElement e : state.seedObject("wallet_config").getAsJsonArray("ladder_bonus_bean")) {
            JsonObject ladder = e.getAsJsonObject();
            if (position >= ladder.get("start_section").getAsLong() && position < ladder.get("end_section").getAsLong()) {
                return ladder.get("unit_bonus_bean").getAsLong();
            }
        }
        throw error("分红股已售罄");
    }

    /** RedBeanDetailsResponBean: the member's stock rights and their dividend income. */
    private Object stockInfo(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        List<JsonObject> benefits = filter(state.records(mid, BackendState.CASH), rec -> "stock_benefits".equals(type(rec)));
        String yesterday = LocalDate.now().minusDays(1).toString();
        return obj("member_stock", stockCount(mid), "all_member_stock", String.valueOf(allStock()),
                "month_benefits", sum(filter(benefits, rec -> inDate(rec, LocalDate.now().toString().substring(0, 7)))),
                "all_benefits", sum(benefits), "profit", sum(filter(benefits, rec -> inDate(rec, yesterday))));
    }

    /** BonusListRequestBean {page}: one row per stock right, numbered. */
    private Object stockList(StandInBackend.Request r) throws StandInBackend.ApiError {
        JsonArray list = new JsonArray();
        List<JsonObject> rights = filter(state.records(mid(r), BackendState.STOCK), rec -> signum(rec) > 0);
        for (JsonObject rec : BackendState.page(rights, r.page(), PAGE_SIZE)) {
            list.add(obj("id", num(rec), "created_at", BackendState.str(rec, "create_time"),
                    "stock_no", "RV" + BackendState.str(rec, "id")));
        }
        return list;
    }

    /** BonusListRequestBean {page}: dividend income records. */
    private Object stockBenefitsList(StandInBackend.Request r) throws StandInBackend.ApiError {
        JsonArray list = new JsonArray();
        List<JsonObject> benefits = filter(state.records(mid(r), BackendState.CASH), rec -> "stock_benefits".equals(type(rec)));
        for (JsonObject rec : BackendState.page(benefits, r.page(), PAGE_SIZE)) {
            list.add(obj("id", num(rec), "created_at", BackendState.str(rec, "create_time"), "fund_fee", BackendState.str(rec, "amount")));
        }
        return list;
    }

    // ---- water drops ----

    /** NewWaterDetailsResponBean: water drops, locked ones, the rates and whether today's unlock is still open. */
    private Object waterDropInfo(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        boolean unlocked = unlockedToday(mid);
        return obj("water_drop", bal(mid, BackendState.INTEGRAL), "frozen_water_drop", bal(mid, FROZEN_INTEGRAL),
                "water_drop_unlock_rate", config("water_drop_unlock_rate"), "android_advert_id", config("water_advert_id"),
                "ios_advert_id", config("water_advert_id"), "water_drop_give_rate", config("water_drop_give_rate"),
                "water_drop_out_rate", config("water_drop_out_rate"), "is_can_unlock", unlocked ? 0 : 1,
                "next_unlock_at", (unlocked ? LocalDate.now().plusDays(1) : LocalDate.now()) + " 00:00:00");
    }

    /** BonusListRequestBean {page, water_type 1 (water drops) or 2 (locked)}. */
    private Object waterDropList(StandInBackend.Request r) throws StandInBackend.ApiError {
        String kind = "2".equals(r.field("water_type")) ? FROZEN_INTEGRAL : BackendState.INTEGRAL;
        JsonArray list = new JsonArray();
        for (JsonObject rec : BackendState.page(state.records(mid(r), kind), r.page(), PAGE_SIZE)) {
            list.add(obj("water_id", BackendState.str(rec, "id"), "desc", BackendState.str(rec, "title"),
                    "created_at", BackendState.str(rec, "create_time"), "water_status", signum(rec) > 0 ? 1 : 2,
                    "water_drop_num", abs(rec)));
        }
        return list;
    }

    /** UnlockWaterDropRequestBean {advert_id}: after a watched video, releases the configured share of the locked drops, once a day. */
    private Object unlockWaterDrop(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        if (!config("water_advert_id").equals(r.field("advert_id"))) {
            throw error("广告不存在");
        }
        synchronized (state) {
            if (unlockedToday(mid)) {
                throw error("今日已解锁，请明天再来");
            }
            BigDecimal share = state.balance(mid, FROZEN_INTEGRAL).multiply(new BigDecimal(config("water_drop_unlock_rate")))
                    .divide(new BigDecimal(100), 2, RoundingMode.DOWN);
            if (share.signum() <= 0) {
                throw error("暂无可解锁的积分");
            }
            state.debit(mid, FROZEN_INTEGRAL, share, "unlock", "解锁释放");
            state.credit(mid, BackendState.INTEGRAL, share, "unlock", "看视频解锁积分");
            state.list("water_drop_unlocks").add(obj("id", state.newId(), "mid", mid, "amount", share.toPlainString(),
                    "advert_id", r.field("advert_id"), "create_time", BackendState.now()));
        }
        return new JsonObject();
    }

    private boolean unlockedToday(String mid) {
        for (JsonObject unlock : state.where("water_drop_unlocks", "mid", mid)) {
            if (BackendState.str(unlock, "create_time").startsWith(LocalDate.now().toString())) {
                return true;
            }
        }
        return false;
    }

    // ---- diamonds (the app's "integral") and transfers ----

    /** ConverseOpenGroupInfoResponBean: diamonds, their worth and profit. */
    private Object integralInfo(StandInBackend.Request r) throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(r);
        String mid = BackendState.str(member, "mid");
        List<JsonObject> profit = filter(state.records(mid, BackendState.DIAMOND), rec -> "integral_profit".equals(type(rec)));
        return obj("integral", bal(mid, BackendState.DIAMOND), "mobile", BackendState.str(member, "mobile"),
                "current_integral_worth", new BigDecimal(config("current_integral_worth")),
                "today_integral_profit", sum(filter(profit, rec -> inDate(rec, LocalDate.now().toString()))),
                "all_integral_profit", sum(profit), "yesterday_sales", config("yesterday_sales"));
    }

    /** BonusListRequestBean {page, type integral_list | integral_profit_list | history_integral_worth}. */
    private Object integralList(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        String type = r.field("type");
        JsonArray list = new JsonArray();
        if ("history_integral_worth".equals(type)) {
            for (JsonObject day : BackendState.page(state.list("integral_worth_history"), r.page(), PAGE_SIZE)) {
                list.add(day.deepCopy());
            }
            return list;
        }
        boolean profit = "integral_profit_list".equals(type);
        List<JsonObject> found = filter(state.records(mid, BackendState.DIAMOND), rec -> !profit || "integral_profit".equals(type(rec)));
        for (JsonObject rec : BackendState.page(found, r.page(), PAGE_SIZE)) {
            JsonObject item = obj("integral_id", num(rec), "title", BackendState.str(rec, "title"),
                    "created_at", BackendState.str(rec, "create_time"), "integral_status", signum(rec) > 0 ? 1 : 2,
                    "integral_fee", abs(rec), "integral_profit", BackendState.str(rec, "amount"));
            item.add("integral_info", obj("title", BackendState.str(rec, "title")));
            list.add(item);
        }
        return list;
    }

    /**
     * IntegralGiveRequestBean {mobile, the amount field, pay_password}: gives to another member; the
     * giver also pays the configured fee (a percentage of the amount).
     */
    private Object give(StandInBackend.Request r, String kind, String field, String rateKey, String name)
            throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(r);
        checkPassword(member, r.field("pay_password"));
        BigDecimal amount = amount(r.field(field));
        transfer(member, r.field("mobile"), kind, amount, rateKey, name);
        return new JsonObject();
    }

    /** ptitransfer_integral {number, mobile}: diamonds to another member, with the give fee. */
    private Object transferIntegral(StandInBackend.Request r) throws StandInBackend.ApiError {
        JsonObject member = state.memberByToken(r.token());
        if (member == null) {
            throw new StandInBackend.ApiError(403, "请先登录");
        }
        transfer(member, r.field("mobile"), BackendState.DIAMOND, amount(r.field("number")), "give_service_fee_rate", "钻石");
        return new JsonObject();
    }

    private void transfer(JsonObject member, String mobile, String kind, BigDecimal amount, String rateKey, String name)
            throws StandInBackend.ApiError {
        JsonObject receiver = state.member(mobile);
        if (receiver == null) {
            throw error("接收人账号不存在");
        }
        if (receiver == member) {
            throw error("不能转赠给自己");
        }
        String mid = BackendState.str(member, "mid");
        BigDecimal fee = fee(amount, rateKey);
        synchronized (state) {
            if (state.balance(mid, kind).compareTo(amount.add(fee)) < 0) {
                throw error(name + "可用数量不足");
            }
            state.debit(mid, kind, amount, "give", name + "转赠给" + mobile);
            if (fee.signum() > 0) {
                state.debit(mid, kind, fee, "service_fee", name + "转赠手续费");
            }
            state.credit(BackendState.str(receiver, "mid"), kind, amount, "receive", "收到" + BackendState.str(member, "mobile") + "转赠");
        }
    }

    /** IntegralGiveRequestBean {the amount field, pay_password}: turns the amount into cash at the configured worth, plus the fee. */
    private Object out(StandInBackend.Request r, String kind, String field, String rateKey, String worthKey, String name)
            throws StandInBackend.ApiError {
        JsonObject member = state.requireMember(r);
        String mid = BackendState.str(member, "mid");
        checkPassword(member, r.field("pay_password"));
        BigDecimal amount = amount(r.field(field));
        BigDecimal fee = fee(amount, rateKey);
        synchronized (state) {
            if (state.balance(mid, kind).compareTo(amount.add(fee)) < 0) {
                throw error(name + "可用数量不足");
            }
            state.debit(mid, kind, amount, "out", name + "转出");
            if (fee.signum() > 0) {
                state.debit(mid, kind, fee, "service_fee", name + "转出手续费");
            }
            BigDecimal cash = amount.multiply(new BigDecimal(config(worthKey))).setScale(2, RoundingMode.DOWN);
            if (cash.signum() > 0) {
                state.credit(mid, BackendState.CASH, cash, name.equals("钻石") ? "integral_out" : "water_drop_out", name + "转出到余额");
            }
        }
        return new JsonObject();
    }

    private BigDecimal fee(BigDecimal amount, String rateKey) {
        return amount.multiply(new BigDecimal(config(rateKey))).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
    }

    // ---- profit ----

    /** ProfitCenterDetailRequestBean {itype red_channel | other, channel_type}: red-envelope profit by period and channel, and the other profit. */
    private Object profitCenter(StandInBackend.Request r) throws StandInBackend.ApiError {
        String mid = mid(r);
        String channel = r.field("channel_type");
        JsonObject reply = periods(mid, "red".equals(channel) || isEmpty(channel) ? null : channel);
        reply.addProperty("red_envelope", bal(mid, BackendState.RED_ENVELOPE));
        reply.add("other_profit", otherData(mid));
        return reply;
    }

    /** today, yesterday, month and last_month of the red-envelope income (of one channel, or all with their channel_list). */
    private JsonObject periods(String mid, String channel) {
        LocalDate today = LocalDate.now();
        String[][] periods = {{"today", today.toString()}, {"yesterday", today.minusDays(1).toString()},
                {"month", today.toString().substring(0, 7)}, {"last_month", today.minusMonths(1).toString().substring(0, 7)}};
        List<JsonObject> income = filter(state.records(mid, BackendState.RED_ENVELOPE), rec -> signum(rec) > 0);
        JsonObject reply = new JsonObject();
        for (String[] period : periods) {
            List<JsonObject> inPeriod = filter(income, rec -> inDate(rec, period[1]));
            JsonObject bean = channelSums(filter(inPeriod, rec -> channel == null || channel.equals(type(rec))));
            if (channel == null) {
                JsonArray channels = new JsonArray();
                for (JsonElement e : state.seedObject("wallet_config").getAsJsonArray("profit_channels")) {
                    JsonObject item = channelSums(filter(inPeriod, rec -> BackendState.str(e.getAsJsonObject(), "channel_type").equals(type(rec))));
                    item.addProperty("channel_type", BackendState.str(e.getAsJsonObject(), "channel_type"));
                    item.addProperty("channel_title", BackendState.str(e.getAsJsonObject(), "channel_title"));
                    channels.add(item);
                }
                bean.add("channel_list", channels);
            }
            reply.add(period[0], bean);
        }
        return reply;
    }

    /** Credited red envelopes count as settled at once, so the expected sum equals the settled one. */
    private static JsonObject channelSums(List<JsonObject> records) {
        String total = sum(records);
        return obj("order_count", String.valueOf(records.size()), "red_envelope_prospect_sum", total, "red_envelope_sum", total);
    }

    private Object otherData(StandInBackend.Request r) throws StandInBackend.ApiError {
        return otherData(mid(r));
    }

    /** EarningsInfoBean: cash balance, what was withdrawn and all cash income. */
    private JsonObject otherData(String mid) {
        List<JsonObject> cash = state.records(mid, BackendState.CASH);
        BigDecimal withdrawn = new BigDecimal(sum(filter(cash, rec -> "withdrawal".equals(type(rec))))).abs();
        return obj("balance", bal(mid, BackendState.CASH), "have_withdrawal", withdrawn.setScale(2).toPlainString(),
                "all_income", sum(filter(cash, WalletEndpoints::isIncome)));
    }

    /** BaseRequest {page, end_at}: the cash income of the month -> RedBeanDetailsResponBean {list, month}. */
    private Object otherList(StandInBackend.Request r) throws StandInBackend.ApiError {
        String date = r.field("end_at");
        List<JsonObject> found = filter(state.records(mid(r), BackendState.CASH), rec -> isIncome(rec) && inDate(rec, date));
        JsonArray list = new JsonArray();
        for (JsonObject rec : BackendState.page(found, r.page(), PAGE_SIZE)) {
            list.add(obj("id", num(rec), "title", BackendState.str(rec, "title"), "created_at", BackendState.str(rec, "create_time"),
                    "yeay_month", month(rec), "fund_fee", BackendState.str(rec, "amount")));
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.add("month", monthSums(found));
        return reply;
    }

    // ---- helpers ----

    private String mid(StandInBackend.Request r) throws StandInBackend.ApiError {
        return BackendState.str(state.requireMember(r), "mid");
    }

    private String bal(String mid, String kind) {
        return state.balance(mid, kind).toPlainString();
    }

    private String stockCount(String mid) {
        return String.valueOf(state.balance(mid, BackendState.STOCK).intValue());
    }

    private long allStock() {
        long all = 0;
        for (JsonObject member : state.members()) {
            all += state.balance(BackendState.str(member, "mid"), BackendState.STOCK).longValue();
        }
        return all;
    }

    private String config(String key) {
        return BackendState.str(state.seedObject("wallet_config"), key);
    }

    private void checkPassword(JsonObject member, String password) throws StandInBackend.ApiError {
        if (isEmpty(BackendState.str(member, "pay_password"))) {
            throw error("请先设置支付密码");
        }
        if (!state.checkPayPassword(member, password)) {
            throw error("支付密码错误");
        }
    }

    private static BigDecimal amount(String value) throws StandInBackend.ApiError {
        try {
            BigDecimal amount = new BigDecimal(value.trim());
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException ignored) {
            // not a number: refused below
        }
        throw error("请输入正确的数量");
    }

    /** A min/max filter value; none when empty or not a number. */
    private static BigDecimal bound(String value) {
        try {
            return isEmpty(value) ? null : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean fundType(JsonObject rec, String itype) {
        if (isEmpty(itype) || "all".equals(itype)) {
            return true;
        }
        switch (itype) {
            case "income":
                return isIncome(rec);
            case "pay":
                return signum(rec) < 0 && !"withdrawal".equals(type(rec));
            default:
                return itype.equals(type(rec));
        }
    }

    private static boolean isIncome(JsonObject rec) {
        return signum(rec) > 0 && !"refund".equals(type(rec));
    }

    private static boolean inDate(JsonObject rec, String date) {
        return isEmpty(date) || BackendState.str(rec, "create_time").startsWith(date);
    }

    private static JsonArray monthSums(List<JsonObject> records) {
        Map<String, BigDecimal[]> months = new LinkedHashMap<>();
        for (JsonObject rec : records) {
            BigDecimal[] sums = months.computeIfAbsent(month(rec), m -> new BigDecimal[]{BigDecimal.ZERO.setScale(2), BigDecimal.ZERO.setScale(2)});
            BigDecimal amount = new BigDecimal(BackendState.str(rec, "amount"));
            sums[amount.signum() > 0 ? 0 : 1] = sums[amount.signum() > 0 ? 0 : 1].add(amount.abs());
        }
        JsonArray array = new JsonArray();
        months.forEach((month, sums) -> array.add(obj("month", month, "all_income", sums[0].toPlainString(),
                "all_expend", sums[1].toPlainString())));
        return array;
    }

    private static String sum(List<JsonObject> records) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject rec : records) {
            sum = sum.add(new BigDecimal(BackendState.str(rec, "amount")));
        }
        return sum.toPlainString();
    }

    private static List<JsonObject> filter(List<JsonObject> records, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rec : records) {
            if (test.test(rec)) {
                found.add(rec);
            }
        }
        return found;
    }

    private static String month(JsonObject rec) {
        return BackendState.str(rec, "create_time").substring(0, 7);
    }

    private static String type(JsonObject rec) {
        return BackendState.str(rec, "type");
    }

    private static int signum(JsonObject rec) {
        return new BigDecimal(BackendState.str(rec, "amount")).signum();
    }

    private static String abs(JsonObject rec) {
        return new BigDecimal(BackendState.str(rec, "amount")).abs().toPlainString();
    }

    private static long num(JsonObject rec) {
        return Long.parseLong(BackendState.str(rec, "id"));
    }

    private static String orZero(JsonObject member, String field) {
        return isEmpty(BackendState.str(member, field)) ? "0.00" : BackendState.str(member, field);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static StandInBackend.ApiError error(String msg) {
        return new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, msg);
    }

    /** A JSON object from name/value pairs. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            String k = (String) pairs[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else {
                o.addProperty(k, v == null ? null : v.toString());
            }
        }
        return o;
    }
}
