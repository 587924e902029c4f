/*
 * Holds an order review: goods, order and spec ids, a score, text content and a media list. Every
 * field is a String, so the score is sent as text such as "1" and no range check is made.
 */
package com.ralvora.app.model.bean.request;

public class OrderEvaluateRequestBean {

    /**
     * order_id : 1
     * evaluate_score : 1
     * evaluate_content : 没过过过过过过过过过过过过过过过过过过过过过过过
     * evaluate_media_gather : http://xxxxx,http://xxxxx,http://xxxxx,http://xxxxx
     */

    private String good_id;
    /**
     * good_id and spec_id are not in the sample; they stay null when unset.
     */
    private String order_id;
    private String evaluate_score;
    private String evaluate_content;
    /**
     * As the sample shows, several media addresses are joined by commas into this one String, and
     * the caller does the joining: three uploads a, b and c give "a,b,c".
     */
    private String evaluate_media_gather;
    private String spec_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getEvaluate_score() {
        return evaluate_score;
    }

    public void setEvaluate_score(String evaluate_score) {
        this.evaluate_score = evaluate_score;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public String getEvaluate_media_gather() {
        return evaluate_media_gather;
    }

    public void setEvaluate_media_gather(String evaluate_media_gather) {
        this.evaluate_media_gather = evaluate_media_gather;
    }

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }
}
