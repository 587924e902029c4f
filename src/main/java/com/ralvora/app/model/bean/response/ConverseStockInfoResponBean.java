/*
 * Holds a stock reply. integral and bonus_bean each come both as display Strings and as long
 * counts, alongside the total all_member_stock and a ladder of bonus tiers. Each LadderBonusBean
 * gives a unit_bonus_bean for a range from start_section to end_section, as in the example 0 to
 * 288000. This code only stores those numbers and does not fix whether an end is inclusive.
 * getLadder_bonus_bean returns the same list reference that was set, so changing that list changes
 * this bean.
 */
package com.ralvora.app.model.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can be passed between screens. The nested LadderBonusBean is also
 * Serializable, so a non-empty ladder list is carried along.
 */
public class ConverseStockInfoResponBean implements Serializable {
    private String integral;
    private String bonus_bean;
    /**
     * The long counts sit beside the String forms, and nothing keeps a String and its count in
     * step, so they can disagree if they are set separately.
     */
    private long bonus_bean_num;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    private long integral_num;

    public String getBonus_bean() {
        return bonus_bean;
    }

    public void setBonus_bean(String bonus_bean) {
        this.bonus_bean = bonus_bean;
    }

    private long all_member_stock;//所有会员名下粉币(不包含幸运粉币和权益粉币)
    /**
     * null until set; nothing here sorts the tiers or checks how many there are.
     */
    private List<LadderBonusBean> ladder_bonus_bean;

    public long getAll_member_stock() {
        return all_member_stock;
    }

    public void setAll_member_stock(long all_member_stock) {
        this.all_member_stock = all_member_stock;
    }

    public List<LadderBonusBean> getLadder_bonus_bean() {
        return ladder_bonus_bean;
    }

    public void setLadder_bonus_bean(List<LadderBonusBean> ladder_bonus_bean) {
        this.ladder_bonus_bean = ladder_bonus_bean;
    }

    public long getBonus_bean_num() {
        return bonus_bean_num;
    }

    public void setBonus_bean_num(long bonus_bean_num) {
        this.bonus_bean_num = bonus_bean_num;
    }

    public long getIntegral_num() {
        return integral_num;
    }

    public void setIntegral_num(long integral_num) {
        this.integral_num = integral_num;
    }

    /**
     * Static nested, so it can be built and serialized without an outer instance. Neither class
     * declares a serialVersionUID, so the JVM computes one from each class's shape.
     */
    public static class LadderBonusBean implements Serializable {
        /**
         * unit_bonus_bean : 173
         * start_section : 0
         * end_section : 288000
         */

        private long unit_bonus_bean;
        /**
         * The bounds are only stored. No method checks that a start is not above its end, or that
         * ranges in the list do not overlap.
         */
        private long start_section;
        private long end_section;

        public long getUnit_bonus_bean() {
            return unit_bonus_bean;
        }

        public void setUnit_bonus_bean(long unit_bonus_bean) {
            this.unit_bonus_bean = unit_bonus_bean;
        }

        public long getStart_section() {
            return start_section;
        }

        public void setStart_section(long start_section) {
            this.start_section = start_section;
        }

        public long getEnd_section() {
            return end_section;
        }

        public void setEnd_section(long end_section) {
            this.end_section = end_section;
        }
    }
}
