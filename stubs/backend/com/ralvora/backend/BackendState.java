/* Stand-in backend state: members, SMS codes, tokens and start-up config, in memory, seeded from backend-data.json. */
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the stand-in backend knows. Members are kept by mobile as JSON objects with the field
 * names of the app's beans; each SMS code is kept per mobile (a new code replaces the old one);
 * tokens map to the member they were issued to. All methods are synchronized: the server answers
 * on several threads.
 */
class BackendState {

    private final File dataFile;
    private final File smsFile;
    private final SecureRandom random = new SecureRandom();

    private JsonObject config;
    private final Map<String, JsonObject> membersByMobile = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private int nextMid;

    BackendState(File dataFile, File outputDir) {
        this.dataFile = dataFile;
        outputDir.mkdirs();
        this.smsFile = new File(outputDir, "stand-in-sms.txt");
        reset();
    }

    synchronized void reset() {
        JsonObject seed;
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
        member.addProperty("balance", "0.00");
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
