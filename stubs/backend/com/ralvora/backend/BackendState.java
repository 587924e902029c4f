/* Stand-in backend state: members, SMS codes, tokens, start-up config, the members' ledger and the seeded lists of every
 * area, in memory, seeded from backend-data.json. */
package com.ralvora.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the stand-in backend knows. Members are kept by mobile as JSON objects with the field
 * names of the app's beans; each SMS code is kept per mobile (a new code replaces the old one);
 * tokens map to the member they were issued to. Every other top-level array of the seed file is a
 * named list ({@link #list}) that the area classes read and change; an area that keeps more state
 * of its own clears it in a reset listener ({@link #onReset}). The ledger ({@link #credit},
 * {@link #debit}, {@link #balance}) keeps one record per move of a member's balance of one kind;
 * a balance is the sum of its records. Methods are synchronized on this state: the server answers
 * on several threads, and area classes synchronize on it too.
 */
class BackendState {

    private final File dataFile;
    private final File smsFile;
    private final SecureRandom random = new SecureRandom();

    private JsonObject config;
    private final Map<String, JsonObject> membersByMobile = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final List<Runnable> resetListeners = new ArrayList<>();
    private JsonObject seed;
    private int nextMid;
    private long nextId;

    BackendState(File dataFile, File outputDir) {
        this.dataFile = dataFile;
        outputDir.mkdirs();
        this.smsFile = new File(outputDir, "stand-in-sms.txt");
        reset();
    }

    synchronized void reset() {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + dataFile, e);
        }
        config = seed.getAsJsonObject("config");
        membersByMobile.clear();
        nextMid = 10001;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject member = e.getAsJsonObject();
            membersByMobile.put(member.get("mobile").getAsString(), member);
            nextMid = Math.max(nextMid, member.get("mid").getAsInt() + 1);
        }
        smsCodes.clear();
        tokens.clear();
        smsFile.delete();
        lists.clear();
        nextId = 1000;
        for (Runnable listener : resetListeners) {
            listener.run();
        }
    }

    /** Runs after every reset, when the seed is loaded again: an area clears the state it keeps itself. */
    synchronized void onReset(Runnable listener) {
        resetListeners.add(listener);
        listener.run();
    }

    /**
     * The named list: a copy of the seed file's top-level array of that name (empty when it has
     * none), made at first use after a reset and then changed in place by the endpoints.
     */
    synchronized List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, key -> {
            List<JsonObject> items = new ArrayList<>();
            if (seed.has(key) && seed.get(key).isJsonArray()) {
                for (JsonElement e : seed.getAsJsonArray(key)) {
                    items.add(e.getAsJsonObject().deepCopy());
                }
            }
            return items;
        });
    }

    /** The seed file's top-level object of that name, as a copy; an empty object when it has none. */
    synchronized JsonObject seedObject(String name) {
        return seed.has(name) && seed.get(name).isJsonObject() ? seed.getAsJsonObject(name).deepCopy() : new JsonObject();
    }

    /** A new id, unique since the last reset. */
    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** The items of the list whose field has the value. */
    synchronized List<JsonObject> where(String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : list(list)) {
            if (value != null && value.equals(str(item, field))) {
                found.add(item);
            }
        }
        return found;
    }

    /** The first item of the list whose field has the value, or null. */
    synchronized JsonObject find(String list, String field, String value) {
        List<JsonObject> found = where(list, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The token's member; refuses a missing or unknown token with 2001, which sends the app to login. */
    synchronized JsonObject requireMember(StandInBackend.Request request) throws StandInBackend.ApiError {
        JsonObject member = memberByToken(request.token());
        if (member == null) {
            throw new StandInBackend.ApiError(StandInBackend.NOT_LOGGED_IN, "请先登录");
        }
        return member;
    }

    synchronized JsonObject memberByMid(String mid) {
        for (JsonObject member : membersByMobile.values()) {
            if (member.get("mid").getAsString().equals(mid)) {
                return member;
            }
        }
        return null;
    }

    synchronized List<JsonObject> members() {
        return new ArrayList<>(membersByMobile.values());
    }

    /** Ends the token (log-out). */
    synchronized void endToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** Moves a member to a new mobile, keeping the member's tokens. */
    synchronized void changeMobile(JsonObject member, String mobile) {
        String old = member.get("mobile").getAsString();
        membersByMobile.remove(old);
        member.addProperty("mobile", mobile);
        membersByMobile.put(mobile, member);
        tokens.replaceAll((token, m) -> m.equals(old) ? mobile : m);
    }

    /** True when the member has set a pay password and the given one is it. */
    synchronized boolean checkPayPassword(JsonObject member, String password) {
        String set = str(member, "pay_password");
        return set != null && !set.isEmpty() && set.equals(password);
    }

    /** Ledger kinds: wallet cash, red-envelope balance, locked red envelopes, red beans, stock rights, water drops, diamonds. */
    static final String CASH = "cash", RED_ENVELOPE = "red_envelope", LOCK_RED_ENVELOPE = "lock_red_envelope",
            RED_BEAN = "red_bean", STOCK = "stock", INTEGRAL = "integral", DIAMOND = "diamond";

    /** The member's balance of the kind: the sum of its ledger records, with two decimals. */
    synchronized BigDecimal balance(String mid, String kind) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject record : records(mid, kind)) {
            sum = sum.add(new BigDecimal(str(record, "amount")));
        }
        return sum;
    }

    /** The member's ledger records of the kind (all kinds when null), newest first. */
    synchronized List<JsonObject> records(String mid, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : list("ledger")) {
            if (mid.equals(str(record, "mid")) && (kind == null || kind.equals(str(record, "kind")))) {
                found.add(0, record);
            }
        }
        return found;
    }

    /** Adds to the member's balance of the kind, with a record of the type and title. */
    synchronized JsonObject credit(String mid, String kind, BigDecimal amount, String type, String title) {
        JsonObject record = new JsonObject();
        record.addProperty("id", newId());
        record.addProperty("mid", mid);
        record.addProperty("kind", kind);
        record.addProperty("amount", amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        record.addProperty("type", type);
        record.addProperty("title", title);
        record.addProperty("create_time", now());
        list("ledger").add(record);
        return record;
    }

    /** Takes from the member's balance of the kind; refuses to go below zero. */
    synchronized JsonObject debit(String mid, String kind, BigDecimal amount, String type, String title)
            throws StandInBackend.ApiError {
        if (amount.signum() <= 0) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "金额不正确");
        }
        if (balance(mid, kind).compareTo(amount) < 0) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "余额不足");
        }
        return credit(mid, kind, amount.negate(), type, title);
    }

    /** The time now as the app shows it: yyyy-MM-dd HH:mm:ss. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The items of the page (1-based) of the given size; empty past the end. */
    static <T> List<T> page(List<T> items, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    /** The field as a string; null when absent or JSON null. */
    static String str(JsonObject object, String field) {
        JsonElement e = object == null ? null : object.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Issues a new 6-digit code to the mobile, never the same as the one before; that one stops working. */
    synchronized String sendSmsCode(String mobile) {
        String code;
        do {
            code = String.format("%06d", random.nextInt(1_000_000));
        } while (code.equals(smsCodes.get(mobile)));
        smsCodes.put(mobile, code);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(smsFile, true), StandardCharsets.UTF_8)) {
            out.write(mobile + " " + code + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return code;
    }

    synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True when the code is the last one sent to the mobile. */
    synchronized boolean checkSmsCode(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    File smsFile() {
        return smsFile;
    }

    synchronized JsonObject member(String mobile) {
        return mobile == null ? null : membersByMobile.get(mobile);
    }

    /** The member the token was issued to, or null. */
    synchronized JsonObject memberByToken(String token) {
        String mobile = token == null ? null : tokens.get(token);
        return mobile == null ? null : membersByMobile.get(mobile);
    }

    /** Adds a member with only a mobile, the way a first SMS login signs one up. */
    synchronized JsonObject addMember(String mobile) {
        JsonObject member = new JsonObject();
        member.addProperty("mid", String.valueOf(nextMid++));
        member.addProperty("mobile", mobile);
        member.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
        member.addProperty("invitation_number", "RV" + member.get("mid").getAsString());
        member.addProperty("is_pay_password", 0);
        member.addProperty("is_tbk_auth", 0);
        member.addProperty("is_pdd_auth", 0);
        member.addProperty("relation_id", "");
        member.addProperty("special_id", "");
        member.addProperty("is_bind_parent", "0");
        membersByMobile.put(mobile, member);
        return member;
    }

    /** A new token for the member; earlier tokens stay valid (other devices). */
    synchronized String issueToken(JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member.get("mobile").getAsString());
        return token;
    }

    synchronized JsonObject config() {
        return config.deepCopy();
    }
}
