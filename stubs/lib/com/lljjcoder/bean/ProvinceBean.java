/* Stand-in for CityPicker JD style (not served): only the members the app calls. */
package com.lljjcoder.bean;

import java.util.ArrayList;

public class ProvinceBean {

    private String id;
    private String name;
    private ArrayList<CityBean> cityList;

    public ProvinceBean(String id, String name, ArrayList<CityBean> cityList) {
        this.id = id;
        this.name = name;
        this.cityList = cityList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The cities of this province. */
    public ArrayList<CityBean> getCityList() {
        return cityList;
    }
}
