/*
 * Write-only body in which both amounts travel as strings, so the caller formats the numbers.
 */
package com.ralvora.app.model.bean.request;

/**
 * Converting red beans into stock.
 */
public class ConverseStockRequestBean {

    private String bonus_bean_num;
    private String stock_num;

    public void setBonus_bean_num(String bonus_bean_num) {
        this.bonus_bean_num = bonus_bean_num;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }
}
