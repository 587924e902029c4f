/*
 * Keeps two lists in the default MMKV store, each as one JSON string under its own key: behavior
 * records and phone-recharge records. Every writer reads the whole string, parses it with Gson
 * into a list, appends one entry and writes the whole list back, so each write is a
 * read-modify-write of the full list. Readers get either the raw JSON or a filtered, parsed list.
 * The clear methods store an empty string, so the next write starts from an empty list.
 */
package com.ralvora.app.util;

import android.text.TextUtils;

import com.ralvora.app.model.bean.local.RecordBehaviorDetail;
import com.ralvora.app.model.bean.response.TelephoneChargesResponBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MmkvUtils {

    /**
     * MMKV key holding the JSON array of behavior records; the encode, get and clear methods below
     * all share it.
     */
    private static final String BEHAVIOR = "behavior";


    /**
     * Appends one record to the stored array. Start, end and browse times pass through
     * StringUtil.getNoNullString, while the other fields are stored as given. A RuntimeException
     * thrown before the final encode is printed and swallowed, leaving the stored value as it was.
     */
    public static void encodeRecordBehaviorDetail(String behavior, String type, String target_id, String start_time, String end_time, String browse_time, String target_name) {
        try {
            MMKV mmkv =  MMKV.defaultMMKV();
            String behaviorJsonStr = mmkv.decodeString(BEHAVIOR);
            List<RecordBehaviorDetail> behaviorDetailList = new ArrayList<>();
            Gson gson = new Gson();
            try {
                if(!TextUtils.isEmpty(behaviorJsonStr)) {
                    // If the stored text is not valid JSON, fromJson throws and the list stays the
                    // empty ArrayList, so the final encode replaces the unreadable history with
                    // only the new record.
                    behaviorDetailList = gson.fromJson(behaviorJsonStr, new TypeToken<ArrayList<RecordBehaviorDetail>>(){}.getType());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // fromJson can return null here, and then no record is appended.
            if(behaviorDetailList!=null) {
                RecordBehaviorDetail recordBehaviorDetail = new RecordBehaviorDetail();
                recordBehaviorDetail.setBehavior(behavior);
                recordBehaviorDetail.setType(type);
                recordBehaviorDetail.setTarget_id(target_id);
                recordBehaviorDetail.setStart_time(StringUtil.getNoNullString(start_time));
                recordBehaviorDetail.setEnd_time(StringUtil.getNoNullString(end_time));
                recordBehaviorDetail.setBrowse_time(StringUtil.getNoNullString(browse_time));
                recordBehaviorDetail.setTarget_name(target_name);
                behaviorDetailList.add(recordBehaviorDetail);
            }
            mmkv.encode(BEHAVIOR, StringUtil.getNoNullString(gson.toJson(behaviorDetailList)));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw JSON array string as stored, or whatever MMKV gives for a missing key;
     * callers parse it themselves.
     */
    public static String getBehaviorDetail(){
        return MMKV.defaultMMKV().decodeString(BEHAVIOR);
    }

    public static void clearBehaviorDetail() {
        // Stores an empty string rather than removing the key; the writer's TextUtils.isEmpty
        // check then treats it as no history.
        MMKV.defaultMMKV().encode(BEHAVIOR, "");
    }

    private static final String RECHARGE_PHONEBILL_RECORD = "recharge_phonebill_record";

    /**
     * Returns the records whose mobile contains search_text as a substring, so "138" matches
     * "13812345678" and an empty search_text matches every record. A parse failure gives an empty
     * list. A RuntimeException during filtering, such as from a record with no mobile, is
     * swallowed, and the matches collected so far are returned.
     */
    public static List<TelephoneChargesResponBean> getRechargePhonebillRecord(String search_text){
        List<TelephoneChargesResponBean> searchList = null;
        try {
            MMKV mmkv =  MMKV.defaultMMKV();
            String rechargePhonebillRecord = mmkv.decodeString(RECHARGE_PHONEBILL_RECORD);
            List<TelephoneChargesResponBean> responBeanList = new ArrayList<>();
            Gson gson = new Gson();
            try {
                if(!TextUtils.isEmpty(rechargePhonebillRecord)) {
                    responBeanList = gson.fromJson(rechargePhonebillRecord, new TypeToken<ArrayList<TelephoneChargesResponBean>>(){}.getType());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            searchList = new ArrayList<>();
            if (responBeanList!=null){
                for (TelephoneChargesResponBean responBean : responBeanList){
                    if(responBean.getMobile().contains(search_text)){
                        searchList.add(responBean);
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return searchList;
    }

    public static void setRechargePhonebillRecord(String mobile, String mobile_home_location) {
        try {
            MMKV mmkv =  MMKV.defaultMMKV();
            String rechargePhonebillRecord = mmkv.decodeString(RECHARGE_PHONEBILL_RECORD);
            // The duplicate check runs on the raw JSON text, not record by record. A mobile that
            // occurs anywhere in the stored string is skipped, so "1381234" is not stored once
            // "13812345678" is. An empty mobile is never stored.
            if(TextUtils.isEmpty(mobile) || (rechargePhonebillRecord!=null && rechargePhonebillRecord.contains(mobile))){
                return;
            }
            List<TelephoneChargesResponBean> responBeanList = new ArrayList<>();
            Gson gson = new Gson();
            try {
                if(!TextUtils.isEmpty(rechargePhonebillRecord)) {
                    responBeanList = gson.fromJson(rechargePhonebillRecord, new TypeToken<ArrayList<TelephoneChargesResponBean>>(){}.getType());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if(responBeanList!=null) {
                TelephoneChargesResponBean responBean = new TelephoneChargesResponBean();
                responBean.setMobile(mobile);
                responBean.setMobile_home_location(mobile_home_location);
                responBeanList.add(responBean);
            }
            mmkv.encode(RECHARGE_PHONEBILL_RECORD, StringUtil.getNoNullString(gson.toJson(responBeanList)));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public static void clearRechargePhonebillRecord() {
        MMKV.defaultMMKV().encode(RECHARGE_PHONEBILL_RECORD, "");
    }

}
