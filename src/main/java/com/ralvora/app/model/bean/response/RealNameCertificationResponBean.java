/*
 * One class serves two levels: the outer object carries is_real, and the nested info of this same
 * type carries name, mobile and id_num. info may be null, so check it before reading the details;
 * is_real is 0 when absent.
 */
package com.ralvora.app.model.bean.response;

import java.io.Serializable;

/**
 * Real-name status (is_real 1 when certified) and, under info, the certified details.
 */
public class RealNameCertificationResponBean implements Serializable {

    private int is_real;
    private RealNameCertificationResponBean info;
    private String name;
    private String mobile;
    private String id_num;

    public int getIs_real() {
        return is_real;
    }

    public RealNameCertificationResponBean getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getId_num() {
        return id_num;
    }
}
