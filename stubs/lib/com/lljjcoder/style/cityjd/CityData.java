/* Stand-in for CityPicker JD style (not served): the small province/city/district data set the picker offers. */
package com.lljjcoder.style.cityjd;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;

/** A few provinces with their administrative division codes as ids. */
class CityData {

    /**
     * This offers only five provinces with a few cities and districts each. The library's picker
     * offers the full list for the whole country.
     */
    static ArrayList<ProvinceBean> provinces() {
        ArrayList<ProvinceBean> list = new ArrayList<>();
        list.add(province("110000", "北京市",
                city("110100", "北京市",
                        district("110101", "东城区"), district("110102", "西城区"),
                        district("110105", "朝阳区"), district("110108", "海淀区"))));
        list.add(province("310000", "上海市",
                city("310100", "上海市",
                        district("310101", "黄浦区"), district("310104", "徐汇区"),
                        district("310105", "长宁区"), district("310115", "浦东新区"))));
        list.add(province("330000", "浙江省",
                city("330100", "杭州市",
                        district("330102", "上城区"), district("330106", "西湖区"),
                        district("330108", "滨江区")),
                city("330200", "宁波市",
                        district("330203", "海曙区"), district("330205", "江北区"))));
        list.add(province("440000", "广东省",
                city("440100", "广州市",
                        district("440103", "荔湾区"), district("440104", "越秀区"),
                        district("440105", "海珠区"), district("440106", "天河区")),
                city("440300", "深圳市",
                        district("440303", "罗湖区"), district("440304", "福田区"),
                        district("440305", "南山区"))));
        list.add(province("510000", "四川省",
                city("510100", "成都市",
                        district("510104", "锦江区"), district("510105", "青羊区"),
                        district("510107", "武侯区"))));
        return list;
    }

    private static ProvinceBean province(String id, String name, CityBean... cities) {
        return new ProvinceBean(id, name, new ArrayList<>(Arrays.asList(cities)));
    }

    private static CityBean city(String id, String name, DistrictBean... districts) {
        return new CityBean(id, name, new ArrayList<>(Arrays.asList(districts)));
    }

    private static DistrictBean district(String id, String name) {
        return new DistrictBean(id, name);
    }
}
