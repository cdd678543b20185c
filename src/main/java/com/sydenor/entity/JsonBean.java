/*
 * Models the region data for a picker as a three-level tree. Each JsonBean is a province with its
 * name and its list of cities. Each CityBean is a city whose area list holds the district names as
 * plain strings. The picker shows the province name through getPickerViewText.
 */
package com.sydenor.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {
    /**
     * name : 省份
     * city : [{"name":"北京市","area":["东城区","西城区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","平谷区","怀柔区","密云区","延庆区"]}]
     */

    public String          name;
    /**
     * The field is named city while its accessors say CityList, so a mapper that works from field
     * names reads and writes the JSON key "city".
     */
    public List<CityBean>  city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker label is the province name; a bean whose name is unset yields null here.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Second level of the tree. area is the third level and holds bare strings rather than beans,
     * so it has no picker text of its own.
     */
    public static class CityBean {
        /**
         * name : 城市
         * area : ["东城区","西城区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","平谷区","怀柔区","密云区","延庆区"]
         */

        public String name;
        public List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
