/*
 * Static helpers with no shared state besides the compiled patterns. The number helpers parse
 * leniently and fall back to zero or to the input. The money and count formatters go through
 * BigDecimal so binary float noise never shows. The freight part walks a goods' express template:
 * getFreightEntry picks the entry for a place through coversPlace and findNode, and getFreight
 * prices the count against that entry. bannerToMake maps a target type to a screen started through
 * StartActivityUtil, and the share-image helpers download with Glide on the calling thread, save
 * with ImageUtils and report through a Handler.
 */
package com.ralvora.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.badoo.mobile.util.WeakHandler;
import com.bumptech.glide.Glide;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.activity.BrandSaleHomeActivity;
import com.ralvora.app.ui.taobao.activity.DailyExplosionActivity;
import com.ralvora.app.ui.taobao.activity.FlashSaleActivity;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.activity.ParcelPostActivity;
import com.ralvora.app.ui.taobao.activity.PddSpecialAreaActivity;
import com.ralvora.app.ui.taobao.activity.SuperiorProductListActivity;
import com.ralvora.app.ui.taobao.activity.TaobaoGoodsActivity;
import com.ralvora.app.ui.taobao.activity.TrendFanActivity;
import com.ralvora.app.ui.thirdservices.activity.OilcostHomeActivity;
import com.ralvora.app.ui.thirdservices.activity.RechargePhoneBillActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Text rules the screens show (phone masking, money, counts, dates), input checks, freight from
 * a goods' express template, and the jump from a banner / push target to its screen.
 */
public class StringUtil {

    /**
     * A second digit of 3 to 9 followed by nine more digits, 11 in all. The anchors require the
     * whole text to match, so "+8613812345678" fails.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * No sign is allowed, so "-5" fails, while leading zeros such as "007" pass.
     */
    private static final Pattern INTEGER = Pattern.compile("^\\d+$");
    /**
     * Only the shape is checked: 15 digits, or 17 digits followed by a digit, X or x.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    /**
     * 6 to 16 letters and digits, with at least one of each.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}$");

    public static String getNoNullString(String str) {
        return str == null ? "" : str;
    }

    // ---------------------------------------------------------------- numbers

    /**
     * 0 for empty or non-numeric text.
     */
    public static float getFloatByString(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0f;
        }
        try {
            // trim lets " 3.5 " parse. Float.parseFloat also accepts forms such as "1e3" and
            // "NaN".
            return Float.parseFloat(str.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * 0 for empty or non-integer text.
     */
    public static int getNumberByString(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            // Values outside the int range, decimals such as "3.0", and text that is blank after
            // trimming all throw here and give 0.
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 0 for empty or non-integer text.
     */
    public static long getLongByString(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0L;
        }
        try {
            // parseLong throws beyond the long range, so the result is 0 rather than a wrapped
            // value.
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * A price without trailing zeros: "12.50" gives "12.5", "12.00" gives "12". Empty stays
     * empty, and text that is not a number is returned as it is.
     */
    public static String getNoLastZero(String num) {
        if (TextUtils.isEmpty(num)) {
            return "";
        }
        try {
            // stripTrailingZeros alone turns "10" into 1E+1, and toPlainString gives "10" back.
            // Exponent input such as "1e2" is accepted and becomes "100".
            return new BigDecimal(num.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * A float amount rounded to cents without trailing zeros: 35.0 gives "35", 30.300001 gives
     * "30.3".
     */
    public static String getNoZeroByFloat(float num) {
        // Float.toString starts from the float's short decimal form, "0.1" for 0.1f, not its exact
        // binary value 0.100000001490116...; rounding gives 0.10 and stripping gives "0.1".
        return new BigDecimal(Float.toString(num)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /**
     * A float amount with two decimals, rounded half up: 1 gives "1.00", 0.125 gives "0.13".
     */
    public static String getDoubleByFloat(float num) {
        // Because rounding starts from the float's short text, 2.675f rounds from "2.675" up to
        // "2.68" instead of down from its binary value, which lies just below.
        return new BigDecimal(Float.toString(num)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A unit worth with five decimals, rounded half up: 0.0123456 gives "0.01235".
     */
    public static String getFiveByFloat(float num) {
        // The result is plain text with no exponent: 0.00001f gives "0.00001", where
        // Float.toString alone gives "1.0E-5".
        return new BigDecimal(Float.toString(num)).setScale(5, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Money with two decimals, rounded half up ("1234.5" gives "1234.50"). With isWan, amounts of
     * 10000 and more are shown in 万 ("123456" gives "12.35万"). Empty or non-numeric text
     * counts as 0.
     */
    public static String formatNum(String num, boolean isWan) {
        BigDecimal value;
        try {
            // Empty text and text that fails to parse both fall back to zero, so "abc" shows as
            // "0.00".
            value = TextUtils.isEmpty(num) ? BigDecimal.ZERO : new BigDecimal(num.trim());
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        // abs makes the 万 form apply to negative amounts as well: "-20000" gives "-2.00万".
        if (isWan && value.abs().compareTo(BigDecimal.valueOf(10000)) >= 0) {
            // divide without a scale is exact here, because dividing by 10000 always ends.
            // Rounding then gives the two decimals: 123456 / 10000 = 12.3456, shown as 12.35.
            return value.divide(BigDecimal.valueOf(10000)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "万";
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * formatNum with 万 for amounts of 10000 and more.
     */
    public static String formatNumW(String num) {
        return formatNum(num, true);
    }

    /**
     * A count as shown in lists: empty gives "0", 10000 and more is shown in 万 with one decimal
     * ("12345" gives "1.2万"), smaller counts as they are.
     */
    public static String getTrueNumber(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(num.trim());
            // There is no abs here, so negative counts never switch to 万. Rounding DOWN never
            // shows a count larger than it is: 19999 gives "1.9万", not "2.0万".
            if (value.compareTo(BigDecimal.valueOf(10000)) >= 0) {
                return value.divide(BigDecimal.valueOf(10000)).setScale(1, RoundingMode.DOWN).toPlainString() + "万";
            }
            // Smaller counts lose trailing zeros: "12.0" gives "12", and "100" passes through 1E+2
            // before toPlainString turns it back into "100".
            return value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return num;
        }
    }

    // ---------------------------------------------------------------- text

    /**
     * A phone number with its middle four digits hidden: "13812345678" gives "138****5678".
     * Shorter text is returned as it is.
     */
    public static String getFormatePhone(String phone) {
        // Text of 11 or more characters keeps its first three characters and everything from index
        // 7 on. A 12-character text therefore shows as 3 characters, ****, and 5 characters.
        if (phone == null || phone.length() < 11) {
            return getNoNullString(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Cuts text longer than maxLength to maxLength characters and adds "...".
     */
    public static String getLengthTextByStr(String str, int maxLength) {
        if (str == null) {
            return "";
        }
        // maxLength counts chars, and "..." is added on top, so the result is at most maxLength +
        // 3 characters long.
        if (str.length() <= maxLength) {
            return str;
        }
        return str.substring(0, maxLength) + "...";
    }

    /**
     * The lines of a rule text, one per row.
     */
    public static String getStringByStringList(List<String> list) {
        if (list == null) {
            return "";
        }
        // An empty list gives "", and a one-line list gives that line with no newline.
        return TextUtils.join("\n", list);
    }

    /**
     * The file suffix with its dot, e.g. ".png" for "/sdcard/a.png"; "" when the name has none.
     */
    public static String getLastImgSuffix(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // A dot before the last slash belongs to a folder name, as in "/a.b/c", which gives "". A
        // trailing dot, as in "/x/a.", gives ".".
        if (dot < 0 || dot < slash) {
            return "";
        }
        return path.substring(dot);
    }

    /**
     * A month "yyyy-MM" as shown over a month's records: "2024-05" gives "2024年05月". Other text
     * is returned as it is.
     */
    public static String getTrueDate(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth)) {
            return "";
        }
        // matches needs the whole text to fit, so "2024-5" or "2024-05-01" is returned unchanged.
        if (yearMonth.matches("\\d{4}-\\d{2}")) {
            return yearMonth.substring(0, 4) + "年" + yearMonth.substring(5, 7) + "月";
        }
        return yearMonth;
    }

    /**
     * The date of a server time with dots: "2024-05-01 08:30:00" gives "2024.05.01".
     */
    public static String getTrueTime(String time) {
        // Despite the shared name, this delegates to TimeUtils.getTrueDate, not to the getTrueDate
        // of this class.
        return TimeUtils.getTrueDate(time);
    }

    /**
     * A countdown as "HH:mm:ss"; hours are not wrapped at 24.
     */
    public static String getTimeStr(long millis) {
        // Negative input shows as 00:00:00. 90061000 ms is 90061 s, which gives 25 hours, 61 s
        // left, and so "25:01:01".
        long seconds = Math.max(0, millis / 1000);
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * The hour of a flash-sale session: "2024-05-01 10:00:00" and "10:00" both give "10".
     */
    public static String getTimeSessions(String saleTime) {
        if (TextUtils.isEmpty(saleTime)) {
            return "";
        }
        long millis = TimeUtils.string2Millis(saleTime);
        // A negative result counts as unparsable text. The fallback then keeps the part before the
        // first colon, so "10:00" gives "10", and text without a colon comes back whole.
        if (millis >= 0) {
            return TimeUtils.millis2String(millis, "HH");
        }
        int colon = saleTime.indexOf(':');
        return colon > 0 ? saleTime.substring(0, colon) : saleTime;
    }

    // ---------------------------------------------------------------- checks

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19. Spaces are not allowed.
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * Digits only, at least one.
     */
    public static boolean isInteger(String str) {
        return str != null && INTEGER.matcher(str).matches();
    }

    /**
     * A 15-digit or an 18-character identity card number (the last may be X).
     */
    public static boolean isIdcard(String idNumber) {
        return idNumber != null && ID_CARD.matcher(idNumber).matches();
    }

    public static boolean isPassWord(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    // ---------------------------------------------------------------- views

    /**
     * Shows text struck through, as used for the original price.
     */
    public static void setCenterLineText(TextView textView, String text) {
        textView.setText(text);
        // setFlags replaces every paint flag with these two, so flags set earlier, such as
        // underline, are dropped.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Shows a price without trailing zeros, with the decimals smaller than the whole part.
     */
    public static void setPriceShow(Context context, TextView textView, String price) {
        // The span starts at the dot, so the dot and the decimals are drawn at 70 percent. "12.50"
        // becomes "12.5" with ".5" smaller, while "12.00" becomes "12" with no dot and no span.
        String text = getNoLastZero(price);
        SpannableString span = new SpannableString(text);
        int dot = text.indexOf('.');
        if (dot >= 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /**
     * Shows placeholder + text with the placeholder invisible, which leaves room at the start of
     * the first line for the platform icon laid over it.
     */
    public static void getTextStrFormat(TextView textView, String placeholder, String text) {
        // A null part counts as empty, so with no placeholder nothing is hidden. A transparent
        // placeholder still takes its width, and that width is the room kept for the icon.
        String all = getNoNullString(placeholder) + getNoNullString(text);
        SpannableString span = new SpannableString(all);
        span.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, getNoNullString(placeholder).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * Shows the title with the icon at its start, scaled to the text height and centred on the
     * line.
     */
    public static void getTextStrWithIconFormat(Context context, TextView textView, String title, int iconRes) {
        // Two spaces come before the title: the image span replaces the first, and the second
        // leaves a gap before the text.
        SpannableString span = new SpannableString("  " + getNoNullString(title));
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        if (drawable != null) {
            // The icon height is the text size in pixels, and the width keeps the drawable's
            // aspect ratio: a 60 by 40 drawable at text size 42 becomes 63 wide. A drawable
            // without an intrinsic height is drawn square.
            int height = (int) textView.getTextSize();
            int width = drawable.getIntrinsicHeight() > 0
                    ? height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : height;
            drawable.setBounds(0, 0, width, height);
            span.setSpan(new VerticalImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /**
     * Badge text for a count: up to 99 as the number, more as "99+".
     */
    public static void getTipByNum(TextView textView, int number) {
        textView.setText(getTipText(number));
    }

    public static void getTipByMsgNum(TextView textView, int number) {
        textView.setText(getTipText(number));
    }

    public static void getTipByHomeMsgNum(TextView textView, int number) {
        textView.setText(getTipText(number));
    }

    private static String getTipText(int number) {
        // Only the upper end is capped: 100 gives "99+", while 0 and negative numbers are shown as
        // they are.
        return number > 99 ? "99+" : String.valueOf(number);
    }

    /**
     * Draws the view as it is laid out now; null while it has no size.
     */
    public static Bitmap viewConversionBitmap(View view) {
        // A view that has not been laid out has zero size, and createBitmap throws for a zero
        // width or height.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first gives the transparent parts of the view a white background in
        // the image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    // ---------------------------------------------------------------- platform / order / message types

    /**
     * Platform icon for a goods user_type or order type: 1 or "天猫" is Tmall, 2 or "拼多多" is
     * Pinduoduo, anything else Taobao.
     */
    public static int getTbkIconByType(int type) {
        // Only 1 and 2 have cases; 0 and every other value fall through to Taobao.
        switch (type) {
            case 1:
                return R.mipmap.icon_tbk_tmall;
            case 2:
                return R.mipmap.icon_tbk_pdd;
            default:
                return R.mipmap.icon_tbk_taobao;
        }
    }

    public static int getTbkIconByType(String type) {
        return getTbkIconByType(getTbkType(type));
    }

    public static String getTbkNameByType(String type) {
        switch (getTbkType(type)) {
            case 1:
                return "天猫";
            case 2:
                return "拼多多";
            default:
                return "淘宝";
        }
    }

    /**
     * Names are checked before numbers: any text containing 天猫 gives 1. Other text is parsed as an
     * int, so "2" gives 2, and unparsable text gives 0, which is Taobao.
     */
    private static int getTbkType(String type) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        if (type.contains("天猫")) {
            return 1;
        }
        if (type.contains("拼多多")) {
            return 2;
        }
        return getNumberByString(type);
    }

    /**
     * Order status for a red-envelope order tab: 全部 0, 待发货 2, 待收货 3, 已完成 4.
     */
    public static int getOrderStatusByPosition(int position) {
        // Tab positions run from 0 to 3; any other position falls back to 0, like the 全部 tab.
        switch (position) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Order status for a Taobao/Pinduoduo order tab: 全部 "", 待结算 "12" (paid), 已结算 "3",
     * 已失效 "13".
     */
    public static String getTbkOrderStatusByPosition(int position) {
        // Any unknown position gets "", the same as the first tab.
        switch (position) {
            case 1:
                return "12";
            case 2:
                return "3";
            case 3:
                return "13";
            default:
                return "";
        }
    }

    /**
     * The notice switch name for a message type: 1 优惠消息, 2 资产动态, 3 粉丝消息, 4 系统通知,
     * 5 快递物流, 6 明星总部.
     */
    public static String getMsgType(int msgType) {
        // Unknown types give "", which names no switch.
        switch (msgType) {
            case 1:
                return "activity_notice";
            case 2:
                return "assets_notice";
            case 3:
                return "fans_notice";
            case 4:
                return "system_notice";
            case 5:
                return "express_notice";
            case 6:
                return "star_notice";
            default:
                return "";
        }
    }

    /**
     * Unknown types fall back to the general title 消息.
     */
    public static String getMsgTitle(int msgType) {
        switch (msgType) {
            case 1:
                return "优惠消息";
            case 2:
                return "资产动态";
            case 3:
                return "粉丝消息";
            case 4:
                return "系统通知";
            case 5:
                return "快递物流";
            case 6:
                return "明星总部";
            default:
                return "消息";
        }
    }

    /**
     * The icon of a message type; isRead 0 gives the variant with the unread dot.
     */
    public static int getMsgIcon(int msgType, int isRead) {
        // Only isRead 0 counts as unread. Type 4 has no case of its own, so it shares the default
        // system icons with unknown types.
        boolean unread = isRead == 0;
        switch (msgType) {
            case 1:
                return unread ? R.mipmap.icon_msg_activity_unread : R.mipmap.icon_msg_activity;
            case 2:
                return unread ? R.mipmap.icon_msg_assets_unread : R.mipmap.icon_msg_assets;
            case 3:
                return unread ? R.mipmap.icon_msg_fans_unread : R.mipmap.icon_msg_fans;
            case 5:
                return unread ? R.mipmap.icon_msg_express_unread : R.mipmap.icon_msg_express;
            case 6:
                return unread ? R.mipmap.icon_msg_star_unread : R.mipmap.icon_msg_star;
            default:
                return unread ? R.mipmap.icon_msg_system_unread : R.mipmap.icon_msg_system;
        }
    }

    // ---------------------------------------------------------------- freight

    /**
     * Freight for count items to a region given by its codes, without trailing zeros ("0" when
     * free). See getFreightEntry for how the template applies.
     */
    public static String getFreight(int count, RedEnvelopesGoodsResponBean.Express express,
                                    String provinceCode, String cityCode, String districtCode) {
        // With no template, or a place that is not delivered to, getFreightEntry returns null and
        // the result is "0".
        return getFreight(count, getFreightEntry(express, false, provinceCode, cityCode, districtCode));
    }

    public static String getFreightByProvincename(int count, RedEnvelopesGoodsResponBean.Express express,
                                                  String provinceName, String cityName, String districtName) {
        // Works like getFreight but matches region nodes by name instead of by code.
        return getFreight(count, getFreightEntry(express, true, provinceName, cityName, districtName));
    }

    /**
     * Whether the goods are delivered to the region given by its codes; always true without a
     * template.
     */
    public static boolean getIsCanDistributionByCode(RedEnvelopesGoodsResponBean.Express express,
                                                     String provinceCode, String cityCode, String districtCode) {
        // The null check must come first: getFreightEntry also returns null for a null template,
        // which would otherwise read as not delivered.
        return express == null || getFreightEntry(express, false, provinceCode, cityCode, districtCode) != null;
    }

    public static boolean getIsCanDistributionByName(RedEnvelopesGoodsResponBean.Express express,
                                                     String provinceName, String cityName, String districtName) {
        return express == null || getFreightEntry(express, true, provinceName, cityName, districtName) != null;
    }

    /**
     * The first template_json entry whose region tree covers the place, else the entry marked
     * is_default. A template without template_json applies its own freight everywhere. null means
     * the place is not delivered to.
     */
    private static RedEnvelopesGoodsResponBean.Express getFreightEntry(RedEnvelopesGoodsResponBean.Express express,
                                                                       boolean byName, String province, String city, String district) {
        if (express == null) {
            return null;
        }
        List<RedEnvelopesGoodsResponBean.Express> entries = express.getTemplate_json();
        if (entries == null || entries.isEmpty()) {
            // The template then acts as its own entry, so its template_default and freight fields
            // apply to every place.
            return express;
        }
        // A covering entry wins over the default even when the default comes earlier in the list;
        // among several covering entries, the first in list order is used.
        for (RedEnvelopesGoodsResponBean.Express entry : entries) {
            if (entry != null && coversPlace(entry.getProvince(), byName, province, city, district)) {
                return entry;
            }
        }
        for (RedEnvelopesGoodsResponBean.Express entry : entries) {
            // Only is_default equal to exactly 1 marks the fallback entry.
            if (entry != null && entry.getIs_default() == 1) {
                return entry;
            }
        }
        // With no covering entry and no default, the place is not delivered to: getFreight then
        // gives "0" and the distribution checks give false.
        return null;
    }

    /**
     * A province node covers its whole province when check_all is set or it lists no cities;
     * likewise a city node for its districts.
     */
    private static boolean coversPlace(List<RedEnvelopesGoodsResponBean.Express> provinces, boolean byName,
                                       String province, String city, String district) {
        // Each level must match before the next is checked, so a place whose province is not in
        // the tree never matches by city or district.
        RedEnvelopesGoodsResponBean.Express p = findNode(provinces, byName, province);
        if (p == null) {
            return false;
        }
        // When check_all is set or the city list is empty, the whole province matches and the city
        // and district keys are never read, even when they are null.
        if (p.isCheck_all() || p.getCity() == null || p.getCity().isEmpty()) {
            return true;
        }
        RedEnvelopesGoodsResponBean.Express c = findNode(p.getCity(), byName, city);
        if (c == null) {
            return false;
        }
        if (c.isCheck_all() || c.getDistrict() == null || c.getDistrict().isEmpty()) {
            return true;
        }
        return findNode(c.getDistrict(), byName, district) != null;
    }

    private static RedEnvelopesGoodsResponBean.Express findNode(List<RedEnvelopesGoodsResponBean.Express> nodes,
                                                                boolean byName, String key) {
        // An empty key never matches, so a place without a city fails at any level that lists
        // cities.
        if (nodes == null || TextUtils.isEmpty(key)) {
            return null;
        }
        for (RedEnvelopesGoodsResponBean.Express node : nodes) {
            // byName compares against getName, otherwise against getCode, using exact,
            // case-sensitive equals.
            if (node != null && key.equals(byName ? node.getName() : node.getCode())) {
                return node;
            }
        }
        return null;
    }

    /**
     * The first template_default items cost template_default_freight; every started group of
     * template_renewal further items adds template_renewal_freight.
     */
    private static String getFreight(int count, RedEnvelopesGoodsResponBean.Express entry) {
        if (entry == null) {
            return "0";
        }
        // Missing or non-numeric freight text counts as 0.
        BigDecimal freight = new BigDecimal(getNumberOrZero(entry.getTemplate_default_freight()));
        // A template_default below 1 is treated as 1, so the first item is always covered by the
        // base freight. A count of 0 or less is still charged the base freight.
        int extra = count - Math.max(1, entry.getTemplate_default());
        // With no positive template_renewal there is no extra charge, which also keeps the
        // division below from dividing by zero.
        if (extra > 0 && entry.getTemplate_renewal() > 0) {
            // Groups round up. With 1 base item and a renewal of 2, 6 items leave 5 extra, and (5
            // + 2 - 1) / 2 = 3 groups; a base of 10 and a renewal freight of 5 then give 10 + 15 =
            // 25.
            int groups = (extra + entry.getTemplate_renewal() - 1) / entry.getTemplate_renewal();
            freight = freight.add(new BigDecimal(getNumberOrZero(entry.getTemplate_renewal_freight()))
                    .multiply(BigDecimal.valueOf(groups)));
        }
        // getNoLastZero drops trailing zeros, so 25.00 shows as "25".
        return getNoLastZero(freight.toPlainString());
    }

    private static String getNumberOrZero(String num) {
        try {
            // Checking the text here means the BigDecimal built by the caller always gets parsable
            // text.
            return TextUtils.isEmpty(num) ? "0" : new BigDecimal(num.trim()).toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    // ---------------------------------------------------------------- jumps

    /**
     * Opens the screen a banner, category, mix block or message points at. targetType names it,
     * targetAddress carries its id or URL:
     * good (goods id), red_good (red-envelope goods id), h5 (URL; with isAuth other than 0 it is
     * a Taobao page that needs the Taobao authorisation first), flash_sale,
     * brand_sale, good_preferred, trend_fan, daily_hot_style, billion_allowance,
     * more_purchase, epidemic_prefecture, national_strike, broup_subsidy, low_price, taobao, pdd,
     * phone_bill and oil_card. "none" and unknown types do nothing.
     */
    public static void bannerToMake(Activity activity, String targetType, String targetAddress, int isAuth) {
        // A null or empty type does nothing, the same as "none" and unknown types.
        if (TextUtils.isEmpty(targetType)) {
            return;
        }
        switch (targetType) {
            case "good":
                // Only the goods id is set on the bean that is passed as coupon_goods_info.
                CouponGoodsResponseDetailsBean goods = new CouponGoodsResponseDetailsBean();
                goods.setGoods_id(targetAddress);
                new StartActivityUtil(activity, NewCouponGoodsDetailsActivity.class)
                        .putExtra("coupon_goods_info", goods).startActivity(true);
                break;
            case "red_good":
                new StartActivityUtil(activity, RedEnvelopessGoodsDetailsActivity.class)
                        .putExtra("red_envelopes_goods_id", targetAddress).startActivity(true);
                break;
            case "h5":
                // An h5 target with no address is ignored.
                if (TextUtils.isEmpty(targetAddress)) {
                    return;
                }
                // A non-zero isAuth passes the address and isAuth to TbkUtils.showLogin instead of
                // opening MyWebviewActivity directly.
                if (isAuth != 0) {
                    TbkUtils.showLogin(activity, targetAddress, isAuth);
                } else {
                    new StartActivityUtil(activity, MyWebviewActivity.class)
                            .putExtra("url", targetAddress).startActivity(true);
                }
                break;
            case "flash_sale":
                new StartActivityUtil(activity, FlashSaleActivity.class).startActivity(true);
                break;
            case "brand_sale":
                new StartActivityUtil(activity, BrandSaleHomeActivity.class).startActivity(true);
                break;
            case "good_preferred":
                new StartActivityUtil(activity, SuperiorProductListActivity.class).startActivity(true);
                break;
            case "trend_fan":
                new StartActivityUtil(activity, TrendFanActivity.class).startActivity(true);
                break;
            case "daily_hot_style":
                // daily_hot_style and billion_allowance open the same screen and differ only by
                // tk_goods_type 5 and 6; taobao and pdd share TaobaoGoodsActivity in the same way
                // with 1 and 2.
                new StartActivityUtil(activity, DailyExplosionActivity.class)
                        .putExtra("tk_goods_type", 5).startActivity(true);
                break;
            case "billion_allowance":
                new StartActivityUtil(activity, DailyExplosionActivity.class)
                        .putExtra("tk_goods_type", 6).startActivity(true);
                break;
            case "more_purchase":
                // The four Pinduoduo area targets share PddSpecialAreaActivity and differ only by
                // pdd_goods_type 1 to 4.
                startPddSpecialArea(activity, 1);
                break;
            case "epidemic_prefecture":
                startPddSpecialArea(activity, 2);
                break;
            case "national_strike":
                startPddSpecialArea(activity, 3);
                break;
            case "broup_subsidy":
                startPddSpecialArea(activity, 4);
                break;
            case "low_price":
                new StartActivityUtil(activity, ParcelPostActivity.class).startActivity(true);
                break;
            case "taobao":
                new StartActivityUtil(activity, TaobaoGoodsActivity.class)
                        .putExtra("tk_goods_type", 1).startActivity(true);
                break;
            case "pdd":
                new StartActivityUtil(activity, TaobaoGoodsActivity.class)
                        .putExtra("tk_goods_type", 2).startActivity(true);
                break;
            case "phone_bill":
                new StartActivityUtil(activity, RechargePhoneBillActivity.class).startActivity(true);
                break;
            case "oil_card":
                new StartActivityUtil(activity, OilcostHomeActivity.class).startActivity(true);
                break;
            default:
                break;
        }
    }

    private static void startPddSpecialArea(Activity activity, int pddType) {
        new StartActivityUtil(activity, PddSpecialAreaActivity.class)
                .putExtra("pdd_goods_type", pddType).startActivity(true);
    }

    /**
     * A tapped push notification opens the same targets as a banner.
     */
    public static void onNotifyMessageOpene(Activity activity, String targetType, String targetAddress, int isAuth) {
        bannerToMake(activity, targetType, targetAddress, isAuth);
    }

    /**
     * Starts the WeChat sign-in; the answer comes back to the app's WeChat entry screen. Without
     * WeChat installed only a toast is shown.
     */
    public static void wxLogin(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        // The install check comes before registerApp, so nothing is registered when WeChat is
        // missing.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("您还没有安装微信");
            return;
        }
        api.registerApp("YOUR_WX_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value travels with the request and comes back with the answer, which lets the
        // receiving screen recognise a sign-in reply.
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * Dials the number after the call permission was granted.
     */
    public static void callPhone(Context context, final String phone) {
        PermissionUtil.requestPermissionForActivity(context, new PermissionUtil.IPermissionListener() {
            @Override
            public void permissionGranted() {
                // phone is final so the listener can use it. The call is placed only from the
                // granted callback, and a denial shows the toast instead.
                PhoneUtils.call(phone);
            }

            @Override
            public void permissionDenied() {
                ToastUtil.show("权限被拒绝,请设置应用权限");
            }
        }, "权限被拒绝,请设置应用权限", PermissionUtil.call_phone_permissions);
    }

    /**
     * Opens the system page where the user allows this app's notifications.
     */
    public static void openMessagePermissions(Context context) {
        Intent intent = new Intent();
        // From API 26 there is a settings page for the app's notifications, which takes the
        // package as an extra. Older versions open the app details page, addressed by a package
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---------------------------------------------------------------- share images

    /**
     * A file path in the share folder (external storage /shareImg/, which the share screen clears
     * again); fileName null gives a name from the current time. "" when the folder cannot be
     * made.
     */
    public static String getShareImagePath(String fileName, Context context) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/shareImg/");
        // The folder sits under the shared external storage root and is made on first use; if it
        // cannot be made, callers get "" and skip the save.
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        // nanoTime gives each call in a running process a distinct name, so repeated downloads do
        // not overwrite one another.
        String name = TextUtils.isEmpty(fileName) ? "share_" + System.nanoTime() + ".png" : fileName;
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * Downloads the image at url into the share folder, then sends what 0 with the file path in
     * obj, or what -1 when it failed. Runs on a worker thread.
     */
    public static void showLoadingImage(String url, Handler handler, Context context) {
        // downloadImage blocks until Glide has finished, and Glide does not allow that wait on the
        // main thread.
        String path = downloadImage(url, context);
        Message message = handler.obtainMessage();
        // An empty path means failure: what is -1 and obj is null.
        message.what = TextUtils.isEmpty(path) ? -1 : 0;
        message.obj = path;
        handler.sendMessage(message);
    }

    public static void showLoadingMultiImage(String url, WeakHandler handler, Context context) {
        String path = downloadImage(url, context);
        // Same as showLoadingImage but sent through a WeakHandler. The message comes from the
        // global pool, and sendMessage sets its target.
        Message message = Message.obtain();
        message.what = TextUtils.isEmpty(path) ? -1 : 0;
        message.obj = path;
        handler.sendMessage(message);
    }

    private static String downloadImage(String url, Context context) {
        try {
            // submit().get() waits for the full bitmap. The application context keeps the request
            // independent of any screen's lifecycle.
            Bitmap bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
            String path = getShareImagePath(null, context);
            // A null bitmap, a folder that cannot be made, or a failed write all end in null.
            if (!TextUtils.isEmpty(path) && ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG)) {
                return path;
            }
        } catch (Exception e) {
            // Load and save failures are logged and reported as null; they never reach the caller
            // as exceptions.
            e.printStackTrace();
        }
        return null;
    }
}
