/*
 * Data beans for a goods response that carries red envelope fields alongside goods data. One
 * top-level object reaches goods, specs, shipping templates and service notes. The outer class
 * holds flags and references, and the static nested classes Good, GoodSpec, Express, Support,
 * Group, Act and Evaluation model the parts. Express, Support, GoodSpec and Good each refer to
 * their own type, so the data can form a tree of any depth. Almost every member is a plain field
 * with a getter and setter, so there are no invariants and unset fields stay null or zero.
 * GoodSpec.getStd_id_info_List and Good.getGood_media_url_gather_list parse JSON text held in a
 * field on each call and return null on malformed text, and Good reports its list item type from
 * good_type.
 */
package com.ralvora.app.model.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder that implements Serializable; Java serialization of it also walks every
 * non-null object it references, and each of those must be serializable when it is written.
 */
public class RedEnvelopesGoodsResponBean implements Serializable {
    /**
     * These are static final int compile-time constants, so their values are copied into any class
     * that uses them, and changing one means rebuilding those classes.
     */
    public static final int RESULT_TYPE_SHOP = 0X00;
    /**
     * 0X64 is 100 in decimal, while 0X00 above is 0, so the two constants stay distinct when
     * compared as ints.
     */
    public static final int RESULT_TYPE_TUAN = 0X64;

    /**
     * sid is kept as a String, so no numeric check or conversion happens when it is set or read.
     */
    private String sid;
    /**
     * The int flags in this class (is_browse, is_red_envelope_end, is_collect) default to 0 when
     * never set, so a missing value reads the same as an explicit 0.
     */
    private int is_browse;
    private int is_red_envelope_end;
    /**
     * Text that goes with is_red_envelope_end; the two are set independently, and nothing here
     * keeps them consistent.
     */
    private String is_red_envelope_end_desc;
    /**
     * Held as a String rather than a number or boolean, so any check on it is a string comparison
     * made by the reader.
     */
    private String lock_red_envelope;
    /**
     * red_good_info and good (declared further down) are both Good, stored separately; setting one
     * does not touch the other.
     */
    private Good red_good_info;
    /**
     * Shipping template root; its Express type nests province, city and district lists of Express.
     */
    private Express express_template;
    /**
     * service and support (declared below) are two separate Support references, and red_good_rule
     * is a third; none is derived from another.
     */
    private Support service;
    /**
     * Kept apart from GoodSpec.red_envelope_num; nothing in this class joins that count string
     * with this unit string.
     */
    private String red_envelope_num_unit;

    /**
     * Returns the unit string as set, or null if it was never set; no default unit is supplied.
     */
    public String getRed_envelope_num_unit() {
        return red_envelope_num_unit;
    }

    public void setRed_envelope_num_unit(String red_envelope_num_unit) {
        this.red_envelope_num_unit = red_envelope_num_unit;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Returns 0 when unset, the same as an explicit 0.
     */
    public int getIs_browse() {
        return is_browse;
    }

    public void setIs_browse(int is_browse) {
        this.is_browse = is_browse;
    }

    public int getIs_red_envelope_end() {
        return is_red_envelope_end;
    }

    public void setIs_red_envelope_end(int is_red_envelope_end) {
        this.is_red_envelope_end = is_red_envelope_end;
    }

    public String getLock_red_envelope() {
        return lock_red_envelope;
    }

    public void setLock_red_envelope(String lock_red_envelope) {
        this.lock_red_envelope = lock_red_envelope;
    }

    public String getIs_red_envelope_end_desc() {
        return is_red_envelope_end_desc;
    }

    public void setIs_red_envelope_end_desc(String is_red_envelope_end_desc) {
        this.is_red_envelope_end_desc = is_red_envelope_end_desc;
    }

    public Express getExpress_template() {
        return express_template;
    }

    public Support getService() {
        return service;
    }

    public void setService(Support service) {
        this.service = service;
    }

    public void setExpress_template(Express express_template) {
        this.express_template = express_template;
    }

    /**
     * These fields are declared after several methods; in Java, field order has no effect on
     * access or on default values.
     */
    private AddressListResponBean address;
    private GoodSpec spec_info;
    /**
     * getExpress_service hands back this same list object, so a caller that edits it edits this
     * bean; it is null until set.
     */
    private List<Support> express_service;
    private Support red_good_rule;
    /**
     * An int flag like is_browse, 0 when unset.
     */
    private int is_collect;
    private String share_url;
    private Good good;
    /**
     * Stored by reference exactly as passed to setGood_spec; no copy is made.
     */
    private List<GoodSpec> good_spec;
    private Support support;

    public AddressListResponBean getAddress() {
        return address;
    }

    public void setAddress(AddressListResponBean address) {
        this.address = address;
    }

    public GoodSpec getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(GoodSpec spec_info) {
        this.spec_info = spec_info;
    }

    public List<Support> getExpress_service() {
        return express_service;
    }

    public void setExpress_service(List<Support> express_service) {
        this.express_service = express_service;
    }

    public Support getRed_good_rule() {
        return red_good_rule;
    }

    public void setRed_good_rule(Support red_good_rule) {
        this.red_good_rule = red_good_rule;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * Returns red_good_info, which is a different reference from getGood even when both are set.
     */
    public Good getRed_good_info() {
        return red_good_info;
    }

    public void setRed_good_info(Good red_good_info) {
        this.red_good_info = red_good_info;
    }

    public Good getGood() {
        return good;
    }

    public void setGood(Good good) {
        this.good = good;
    }

    public List<GoodSpec> getGood_spec() {
        return good_spec;
    }

    public void setGood_spec(List<GoodSpec> good_spec) {
        this.good_spec = good_spec;
    }

    public Support getSupport() {
        return support;
    }

    public void setSupport(Support support) {
        this.support = support;
    }

    /**
     * One class serves both as a freight template and as the region entries inside it:
     * template_json, province, city and district are all lists of Express, so a template can nest
     * regions as deep as the data goes.
     */
    public static class Express implements Serializable {

        private List<Express> province;
        private List<Express> city;
        private List<Express> district;
        private String province_code;
        private String province_name;
        private String code;
        private String name;
        /**
         * A primitive boolean, so it is false when never set; its getter uses the is-prefix form
         * for booleans.
         */
        private boolean check_all;
        private int is_default;
        /**
         * template_default and template_renewal are ints, while their freight amounts are Strings,
         * so freight must be parsed before any arithmetic.
         */
        private int template_default;
        private String template_default_freight;
        private int template_renewal;
        private String template_renewal_freight;
        /**
         * A typed List of Express, not raw JSON text, so unlike GoodSpec.spec_bind_type it needs
         * no parsing method.
         */
        private List<Express> template_json;

        public List<Express> getProvince() {
            return province;
        }

        public void setProvince(List<Express> province) {
            this.province = province;
        }

        public List<Express> getCity() {
            return city;
        }

        public void setCity(List<Express> city) {
            this.city = city;
        }

        public List<Express> getDistrict() {
            return district;
        }

        public void setDistrict(List<Express> district) {
            this.district = district;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck_all() {
            return check_all;
        }

        public void setCheck_all(boolean check_all) {
            this.check_all = check_all;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public int getTemplate_default() {
            return template_default;
        }

        public void setTemplate_default(int template_default) {
            this.template_default = template_default;
        }

        public String getTemplate_default_freight() {
            return template_default_freight;
        }

        public void setTemplate_default_freight(String template_default_freight) {
            this.template_default_freight = template_default_freight;
        }

        public int getTemplate_renewal() {
            return template_renewal;
        }

        public void setTemplate_renewal(int template_renewal) {
            this.template_renewal = template_renewal;
        }

        public String getTemplate_renewal_freight() {
            return template_renewal_freight;
        }

        public void setTemplate_renewal_freight(String template_renewal_freight) {
            this.template_renewal_freight = template_renewal_freight;
        }

        /**
         * Returns the live list; adding to it changes the template for every holder of this same
         * Express object.
         */
        public List<Express> getTemplate_json() {
            return template_json;
        }

        public void setTemplate_json(List<Express> template_json) {
            this.template_json = template_json;
        }

        public String getProvince_code() {
            return province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }
    }

    /**
     * A note holder that refers to its own type: service is a list of Support and tip is a single
     * Support, so one entry can carry child entries, each with its own title, content, service and
     * tip fields.
     */
    public static class Support implements Serializable {
        /**
         * 服务支持
         */
        private String title;
        private String content;
        /**
         * Null until set; getService hands back this same list.
         */
        private List<Support> service;
        private String service_title;
        private String service_desc;
        /**
         * The nested tip object sits beside the flat tip_title and tip_desc strings; a Support may
         * fill either or both, and nothing here chooses between them.
         */
        private Support tip;
        private String tip_title;
        private String tip_desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<Support> getService() {
            return service;
        }

        public void setService(List<Support> service) {
            this.service = service;
        }

        public String getService_title() {
            return service_title;
        }

        public void setService_title(String service_title) {
            this.service_title = service_title;
        }

        public String getService_desc() {
            return service_desc;
        }

        public void setService_desc(String service_desc) {
            this.service_desc = service_desc;
        }

        /**
         * Returns the nested tip, which may hold its own tip, so code that walks the chain must
         * stop at null.
         */
        public Support getTip() {
            return tip;
        }

        public void setTip(Support tip) {
            this.tip = tip;
        }

        public String getTip_title() {
            return tip_title;
        }

        public void setTip_title(String tip_title) {
            this.tip_title = tip_title;
        }

        public String getTip_desc() {
            return tip_desc;
        }

        public void setTip_desc(String tip_desc) {
            this.tip_desc = tip_desc;
        }
    }

    /**
     * A single review record with flat fields; evaluate_score is an int, and evaluate_at is kept
     * as a string with no date parsing.
     */
    public static class Evaluation {
        private String nickname;
        private String evaluate_at;
        private String head_image_url;
        private String evaluate_content;
        private int evaluate_score;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getEvaluate_at() {
            return evaluate_at;
        }

        public void setEvaluate_at(String evaluate_at) {
            this.evaluate_at = evaluate_at;
        }

        public String getHead_image_url() {
            return head_image_url;
        }

        public void setHead_image_url(String head_image_url) {
            this.head_image_url = head_image_url;
        }

        public String getEvaluate_content() {
            return evaluate_content;
        }

        public void setEvaluate_content(String evaluate_content) {
            this.evaluate_content = evaluate_content;
        }

        public int getEvaluate_score() {
            return evaluate_score;
        }

        public void setEvaluate_score(int evaluate_score) {
            this.evaluate_score = evaluate_score;
        }
    }

    /**
     * preheat_at and start_at are Strings, and the two status fields are ints that default to 0;
     * nothing here checks that the statuses agree with the times.
     */
    public static class Act implements Serializable {
        private int act_id;
        private int preheat_status;
        private String preheat_at;
        private String start_at;
        private int purchase_status;

        public int getAct_id() {
            return act_id;
        }

        public void setAct_id(int act_id) {
            this.act_id = act_id;
        }

        public int getPreheat_status() {
            return preheat_status;
        }

        public void setPreheat_status(int preheat_status) {
            this.preheat_status = preheat_status;
        }

        public String getPreheat_at() {
            return preheat_at;
        }

        public void setPreheat_at(String preheat_at) {
            this.preheat_at = preheat_at;
        }

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public int getPurchase_status() {
            return purchase_status;
        }

        public void setPurchase_status(int purchase_status) {
            this.purchase_status = purchase_status;
        }
    }

    /**
     * A spec node that can nest: spec_type_detail holds more GoodSpec, std_id_info holds integer
     * ids, and getStd_id_info_List turns the JSON text in spec_bind_type into yet another
     * GoodSpec. Prices are Strings, so they keep the exact text given and must be parsed before
     * comparison or arithmetic.
     */
    public static class GoodSpec implements Serializable {
        /**
         * 商品适用规格内容
         */
        private int spec_id;
        private String spec_price;
        private String spec_alone_price;
        private String spec_team_price;
        /**
         * An int, so 0 is also the value when stock was never set.
         */
        private int spec_stock;
        private int std_id;
        private String std_title;
        private String red_envelope_num;

        /**
         * Returns the count text as set; no number parsing happens here.
         */
        public String getRed_envelope_num() {
            return red_envelope_num;
        }

        public void setRed_envelope_num(String red_envelope_num) {
            this.red_envelope_num = red_envelope_num;
        }

        /**
         * Raw JSON text, not a parsed object; setting it does not change std_id_info on this
         * object.
         */
        private String spec_bind_type;
        /**
         * On this object, this list is set only through setStd_id_info; a std_id_info key inside
         * spec_bind_type fills the list on the separate GoodSpec that getStd_id_info_List returns.
         */
        private List<Integer> std_id_info;
        private int spec_type_id;
        private String spec_type_title;
        /**
         * Child specs of the same class; depth is bounded only by the data.
         */
        private List<GoodSpec> spec_type_detail;

        public String getSpec_bind_title() {
            return spec_bind_title;
        }

        public void setSpec_bind_title(String spec_bind_title) {
            this.spec_bind_title = spec_bind_title;
        }

        /**
         * Declared after its accessors, which Java allows because methods can use a field declared
         * anywhere in the class.
         */
        private String spec_bind_title;

        public int getStd_id() {
            return std_id;
        }

        public void setStd_id(int std_id) {
            this.std_id = std_id;
        }

        public String getStd_title() {
            return std_title;
        }

        public void setStd_title(String std_title) {
            this.std_title = std_title;
        }

        public String getSpec_team_price() {
            return spec_team_price;
        }

        public void setSpec_team_price(String spec_team_price) {
            this.spec_team_price = spec_team_price;
        }

        public String getSpec_alone_price() {
            return spec_alone_price;
        }

        public void setSpec_alone_price(String spec_alone_price) {
            this.spec_alone_price = spec_alone_price;
        }

        public int getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_price() {
            return spec_price;
        }

        public void setSpec_price(String spec_price) {
            this.spec_price = spec_price;
        }

        /**
         * Good also has a min_spec_price field; the two are separate and are not kept in step.
         */
        private String min_spec_price;
        private String water_drop_num;
        private String three_spec_id;

        public String getMin_spec_price() {
            return min_spec_price;
        }

        public void setMin_spec_price(String min_spec_price) {
            this.min_spec_price = min_spec_price;
        }

        public String getWater_drop_num() {
            return water_drop_num;
        }

        public String getThree_spec_id() {
            return three_spec_id;
        }

        public void setThree_spec_id(String three_spec_id) {
            this.three_spec_id = three_spec_id;
        }

        public void setWater_drop_num(String water_drop_num) {
            this.water_drop_num = water_drop_num;
        }

        public int getSpec_stock() {
            return spec_stock;
        }

        public void setSpec_stock(int spec_stock) {
            this.spec_stock = spec_stock;
        }

        /**
         * Parses spec_bind_type with a new Gson instance into a fresh GoodSpec on every call, so
         * nothing is cached and edits to the result do not flow back into spec_bind_type. For
         * example, a spec_bind_type of {"std_id_info":[3,7]} yields a GoodSpec whose
         * getStd_id_info() is [3, 7], while its other fields keep their defaults. Gson's fromJson
         * returns null when spec_bind_type is null, and the catch below also ends in null, so
         * callers must check the result for null.
         */
        public GoodSpec getStd_id_info_List() {
            try{
                // Passing GoodSpec.class fixes the result type; by default, Gson skips JSON keys
                // that have no matching field.
                return  new Gson().fromJson(spec_bind_type,GoodSpec.class);
            }catch (JsonSyntaxException e){
                // Only JsonSyntaxException is caught; the stack trace goes to standard error, and
                // execution falls through to the null return.
                e.printStackTrace();
            }
            // Reached only after a syntax error, because the success path returns inside the try.
            return null;
        }

        /**
         * Returns the raw JSON text; getStd_id_info_List gives the parsed GoodSpec.
         */
        public String getSpec_bind_type() {
            return spec_bind_type;
        }

        public void setSpec_bind_type(String spec_bind_type) {
            this.spec_bind_type = spec_bind_type;
        }

        public List<Integer> getStd_id_info() {
            return std_id_info;
        }

        public void setStd_id_info(List<Integer> std_id_info) {
            this.std_id_info = std_id_info;
        }

        public int getSpec_type_id() {
            return spec_type_id;
        }

        public void setSpec_type_id(int spec_type_id) {
            this.spec_type_id = spec_type_id;
        }

        public String getSpec_type_title() {
            return spec_type_title;
        }

        public void setSpec_type_title(String spec_type_title) {
            this.spec_type_title = spec_type_title;
        }

        /**
         * Returns the child list itself, or null if it was never set.
         */
        public List<GoodSpec> getSpec_type_detail() {
            return spec_type_detail;
        }

        public void setSpec_type_detail(List<GoodSpec> spec_type_detail) {
            this.spec_type_detail = spec_type_detail;
        }
    }

    /**
     * One participant entry, used by Good for join_member and group_open_info; is_head and mid are
     * ints that read 0 when unset.
     */
    public static class Group implements Serializable {
        private String group_order_id;
        private String head_image_url;
        private String nickname;
        private int is_head;
        private int mid;

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public int getIs_head() {
            return is_head;
        }

        public void setIs_head(int is_head) {
            this.is_head = is_head;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_image_url() {
            return head_image_url;
        }

        public void setHead_image_url(String head_image_url) {
            this.head_image_url = head_image_url;
        }

        public String getGroup_order_id() {
            return group_order_id;
        }

        public void setGroup_order_id(String group_order_id) {
            this.group_order_id = group_order_id;
        }
    }

    /**
     * A goods record that is also a list item: a multi-type list adapter built on MultiItemEntity
     * reads getItemType, which here comes from good_type. It nests itself through good and group
     * and points at IndexRecommendResponseBean, Express, Support, GoodSpec, Act and Group, so one
     * Good can carry a whole detail tree.
     */
    public static class Good implements MultiItemEntity, Serializable {
        /**
         * market_activity_good, group_good and water_good are three independent
         * IndexRecommendResponseBean references; none is derived from the others.
         */
        private IndexRecommendResponseBean market_activity_good;

        /**
         * This address is separate from the outer bean's address field.
         */
        private AddressListResponBean address;
        /**
         * express and express_template (declared below) are two distinct Express references on the
         * same Good.
         */
        private Express express;
        /**
         * Prices on Good, such as group_price, alone_price and good_price, are Strings kept as
         * text, so they must be parsed before they are compared or summed.
         */
        private String group_price;
        private String alone_price;
        /**
         * An int code, 0 when unset; this class attaches no meaning to its values.
         */
        private int purchase_method;
        private String win_water_drop_worth;

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        private int is_new;
        private String win_integral_value;
        private String win_bonus_bean_count;
        /**
         * false_sale_volume and good_false_sale_volume are separate fields with separate
         * accessors; filling one leaves the other null.
         */
        private String false_sale_volume;
        /**
         * three_good_id is a String, good_id is an int, and goods_id is yet another String; each
         * has its own accessor, and none is derived from another.
         */
        private String three_good_id;
        private String mini_share_url;
        private String good_false_sale_volume;
        private String good_strategy_url;
        private String water_drop_num;
        private int is_draw_prize;

        public String getFalse_sale_volume() {
            return false_sale_volume;
        }

        public String getThree_good_id() {
            return three_good_id;
        }

        public void setThree_good_id(String three_good_id) {
            this.three_good_id = three_good_id;
        }

        public void setFalse_sale_volume(String false_sale_volume) {
            this.false_sale_volume = false_sale_volume;
        }

        public IndexRecommendResponseBean getMarket_activity_good() {
            return market_activity_good;
        }

        public void setMarket_activity_good(IndexRecommendResponseBean market_activity_good) {
            this.market_activity_good = market_activity_good;
        }

        private IndexRecommendResponseBean group_good;
        private IndexRecommendResponseBean water_good;

        public IndexRecommendResponseBean getGroup_good() {
            return group_good;
        }

        public void setGroup_good(IndexRecommendResponseBean group_good) {
            this.group_good = group_good;
        }

        public IndexRecommendResponseBean getWater_good() {
            return water_good;
        }

        public void setWater_good(IndexRecommendResponseBean water_good) {
            this.water_good = water_good;
        }

        /**
         * 商品拼团列表内容
         */
        private int good_id;
        private String sale_volume;
        private String good_main_media_url;
        /**
         * This is the value getItemType returns, so changing it with setGood_type changes the row
         * type a list adapter sees.
         */
        private int good_type;
        private String min_spec_alone_price;

        /**
         * Reads act, which is declared further down; field position does not matter in Java.
         */
        public Act getAct() {
            return act;
        }

        public int getGood_type() {
            return good_type;
        }

        public void setGood_type(int good_type) {
            this.good_type = good_type;
        }

        public String getMin_spec_alone_price() {
            return min_spec_alone_price;
        }

        public void setMin_spec_alone_price(String min_spec_alone_price) {
            this.min_spec_alone_price = min_spec_alone_price;
        }

        public void setAct(Act act) {
            this.act = act;
        }

        /**
         * Null until setAct is called.
         */
        private Act act;

        public String getWater_drop_num() {
            return water_drop_num;
        }

        public void setWater_drop_num(String water_drop_num) {
            this.water_drop_num = water_drop_num;
        }

        /**
         * JSON array text; getGood_media_url_gather_list parses it on each call, and setting the
         * field triggers no parsing.
         */
        private String good_media_url_gather;
        private String good_title;
        private String good_price;
        private String good_original_price;
        private String good_group_spec;
        private String good_spec_title;
        private String good_detail_html;
        private int is_express_free;
        private String express_fee;
        /**
         * total, group_surplus_num and is_join are ints that default to 0, so 0 cannot tell an
         * unset value from a real zero.
         */
        private int total;
        private int group_id;
        private String group_number;
        private Group group_open_info;
        private int group_surplus_num;
        private String group_market_phrase;
        private String failure_at;
        private int is_join;
        private int spec_id;
        private String group_spec;
        private int group_status;
        /**
         * good and group are a Good inside a Good, so Java serialization of one Good also writes
         * every nested Good it reaches.
         */
        private Good good;
        private Good group;
        /**
         * Written only by setItemType; getItemType below returns good_type instead, so this field
         * does not change the reported item type.
         */
        private int itemType;
        private List<GoodSpec> good_spec_type;
        /**
         * A list of Group returned as the same list object; it is null until set.
         */
        private List<Group> join_member;
        private String good_team_price;

        /**
         * Returns the String goods_id, not the int good_id.
         */
        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        private String goods_id;

        public String getReference_price() {
            return reference_price;
        }

        public void setReference_price(String reference_price) {
            this.reference_price = reference_price;
        }

        private String reference_price;

        public String getReference_price_url() {
            return reference_price_url;
        }

        public void setReference_price_url(String reference_price_url) {
            this.reference_price_url = reference_price_url;
        }

        private String reference_price_url;

        public Express getExpress_template() {
            return express_template;
        }

        public void setExpress_template(Express express_template) {
            this.express_template = express_template;
        }

        /**
         * Independent of the outer bean's express_template field.
         */
        private Express express_template;

        public String getGood_team_price() {
            return good_team_price;
        }

        public void setGood_team_price(String good_team_price) {
            this.good_team_price = good_team_price;
        }


        public int getIs_failure_unfreeze() {
            return is_failure_unfreeze;
        }

        public void setIs_failure_unfreeze(int is_failure_unfreeze) {
            this.is_failure_unfreeze = is_failure_unfreeze;
        }

        private int is_failure_unfreeze;
        private int supplier_id;
        private Support service;
        private List<GoodSpec> spec;
        private String good_share_url;
        /**
         * The explicit 0 equals the int default, so it does not change the starting value;
         * setIsFinish is the only writer in this class.
         */
        private int isFinish = 0;

        public int getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(int supplier_id) {
            this.supplier_id = supplier_id;
        }

        public Support getService() {
            return service;
        }

        public void setService(Support service) {
            this.service = service;
        }

        public List<GoodSpec> getSpec() {
            return spec;
        }

        public void setSpec(List<GoodSpec> spec) {
            this.spec = spec;
        }

        public AddressListResponBean getAddress() {
            return address;
        }

        public void setAddress(AddressListResponBean address) {
            this.address = address;
        }

        public Express getExpress() {
            return express;
        }

        public void setExpress(Express express) {
            this.express = express;
        }

        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public String getAlone_price() {
            return alone_price;
        }

        public void setAlone_price(String alone_price) {
            this.alone_price = alone_price;
        }

        public int getPurchase_method() {
            return purchase_method;
        }

        public void setPurchase_method(int purchase_method) {
            this.purchase_method = purchase_method;
        }

        public String getWin_integral_value() {
            return win_integral_value;
        }

        public void setWin_integral_value(String win_integral_value) {
            this.win_integral_value = win_integral_value;
        }

        public String getWin_bonus_bean_count() {
            return win_bonus_bean_count;
        }

        public void setWin_bonus_bean_count(String win_bonus_bean_count) {
            this.win_bonus_bean_count = win_bonus_bean_count;
        }

        public String getGood_share_url() {
            return good_share_url;
        }

        public void setGood_share_url(String good_share_url) {
            this.good_share_url = good_share_url;
        }

        /**
         * Returns 0 unless setIsFinish was called with another value.
         */
        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public GoodSpec getSpec_info() {
            return spec_info;
        }

        public void setSpec_info(GoodSpec spec_info) {
            this.spec_info = spec_info;
        }

        /**
         * Separate from the outer bean's spec_info field.
         */
        private GoodSpec spec_info;

        public String getGroup_spec() {
            return group_spec;
        }

        public void setGroup_spec(String group_spec) {
            this.group_spec = group_spec;
        }

        public Good getGood() {
            return good;
        }

        public void setGood(Good good) {
            this.good = good;
        }

        public Good getGroup() {
            return group;
        }

        public void setGroup(Good group) {
            this.group = group;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public List<GoodSpec> getGood_spec_type() {
            return good_spec_type;
        }

        public void setGood_spec_type(List<GoodSpec> good_spec_type) {
            this.good_spec_type = good_spec_type;
        }

        public List<Group> getJoin_member() {
            return join_member;
        }

        public void setJoin_member(List<Group> join_member) {
            this.join_member = join_member;
        }

        public int getGood_id() {
            return good_id;
        }

        public void setGood_id(int good_id) {
            this.good_id = good_id;
        }

        public String getSale_volume() {
            return sale_volume;
        }

        public void setSale_volume(String sale_volume) {
            this.sale_volume = sale_volume;
        }

        public String getGood_main_media_url() {
            return good_main_media_url;
        }

        public void setGood_main_media_url(String good_main_media_url) {
            this.good_main_media_url = good_main_media_url;
        }

        /**
         * Parses good_media_url_gather as a JSON array of strings into a new ArrayList on each
         * call. For example, ["a.jpg","b.mp4"] gives a list of size 2 in that order. A null field
         * makes Gson's fromJson return null, and malformed text is caught and also gives null, so
         * callers must check for null. Because nothing is cached, keeping the result is cheaper
         * than calling this repeatedly.
         */
        public ArrayList<String> getGood_media_url_gather_list(){
            try{
                // An anonymous TypeToken subclass keeps the generic type ArrayList<String> at
                // runtime; passing ArrayList.class would lose the element type to erasure.
                Type listType = new TypeToken<ArrayList<String>>() {}.getType();
                return new Gson().fromJson(good_media_url_gather,listType);
            }catch (JsonSyntaxException e){
                // Only syntax errors are caught; the trace is printed, and control falls through
                // to the null return.
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Raw text; getGood_media_url_gather_list gives the parsed list.
         */
        public String getGood_media_url_gather() {
            return good_media_url_gather;
        }

        public void setGood_media_url_gather(String good_media_url_gather) {
            this.good_media_url_gather = good_media_url_gather;
        }

        public String getGood_title() {
            return good_title;
        }

        public void setGood_title(String good_title) {
            this.good_title = good_title;
        }

        public String getGood_price() {
            return good_price;
        }

        public void setGood_price(String good_price) {
            this.good_price = good_price;
        }

        public String getGood_original_price() {
            return good_original_price;
        }

        public void setGood_original_price(String good_original_price) {
            this.good_original_price = good_original_price;
        }

        public String getGood_group_spec() {
            return good_group_spec;
        }

        public void setGood_group_spec(String good_group_spec) {
            this.good_group_spec = good_group_spec;
        }

        public String getGood_spec_title() {
            return good_spec_title;
        }

        public void setGood_spec_title(String good_spec_title) {
            this.good_spec_title = good_spec_title;
        }

        public String getGood_detail_html() {
            return good_detail_html;
        }

        public void setGood_detail_html(String good_detail_html) {
            this.good_detail_html = good_detail_html;
        }

        public int getIs_express_free() {
            return is_express_free;
        }

        public void setIs_express_free(int is_express_free) {
            this.is_express_free = is_express_free;
        }

        public String getExpress_fee() {
            return express_fee;
        }

        public void setExpress_fee(String express_fee) {
            this.express_fee = express_fee;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        /**
         * group_number is a String, so it is returned as text with no count conversion.
         */
        public String getGroup_number() {
            return group_number;
        }

        public void setGroup_number(String group_number) {
            this.group_number = group_number;
        }

        public Group getGroup_open_info() {
            return group_open_info;
        }

        public void setGroup_open_info(Group group_open_info) {
            this.group_open_info = group_open_info;
        }

        public int getGroup_surplus_num() {
            return group_surplus_num;
        }

        public void setGroup_surplus_num(int group_surplus_num) {
            this.group_surplus_num = group_surplus_num;
        }

        public String getGroup_market_phrase() {
            return group_market_phrase;
        }

        public void setGroup_market_phrase(String group_market_phrase) {
            this.group_market_phrase = group_market_phrase;
        }

        /**
         * failure_at stays as text; no time parsing happens here.
         */
        public String getFailure_at() {
            return failure_at;
        }

        public void setFailure_at(String failure_at) {
            this.failure_at = failure_at;
        }

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        public int getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        public int getGroup_status() {
            return group_status;
        }

        public void setGroup_status(int group_status) {
            this.group_status = group_status;
        }

        public String getWin_water_drop_worth() {
            return win_water_drop_worth;
        }

        public void setWin_water_drop_worth(String win_water_drop_worth) {
            this.win_water_drop_worth = win_water_drop_worth;
        }

        public String getMin_spec_price() {
            return min_spec_price;
        }

        public void setMin_spec_price(String min_spec_price) {
            this.min_spec_price = min_spec_price;
        }

        /**
         * Has the same name as GoodSpec.min_spec_price, but it is a separate field on Good.
         */
        private String min_spec_price;

        public String getMini_share_url() {
            return mini_share_url;
        }

        public void setMini_share_url(String mini_share_url) {
            this.mini_share_url = mini_share_url;
        }

        public String getGood_false_sale_volume() {
            return good_false_sale_volume;
        }

        public void setGood_false_sale_volume(String good_false_sale_volume) {
            this.good_false_sale_volume = good_false_sale_volume;
        }

        /**
         * Required by MultiItemEntity; the value returned decides which item type this goods entry
         * is treated as.
         */
        @Override
        public int getItemType() {
            // Returns good_type, not itemType: a Good with good_type 2 and itemType 5 reports 2.
            return good_type;
        }

        public String getGood_strategy_url() {
            return good_strategy_url;
        }

        public void setGood_strategy_url(String good_strategy_url) {
            this.good_strategy_url = good_strategy_url;
        }

        /**
         * An int flag, 0 when unset, like the other is_ fields on Good.
         */
        public int getIs_draw_prize() {
            return is_draw_prize;
        }

        public void setIs_draw_prize(int is_draw_prize) {
            this.is_draw_prize = is_draw_prize;
        }
    }

}
