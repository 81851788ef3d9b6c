/*
 * Builds a three-level place tree: a named entry holds a list of City, each City holds a list of
 * Area, and each Area is only a name. Lists stay null until set, so walking down to an Area needs
 * a null check at each level. It has no base class, unlike the reply models.
 */
package com.bravatia.app.bean;

import java.util.List;

public class CityAddress {
    private String name;
    private List<City> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCityList() {
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }

    public static class City {
        private String name;
        private List<Area> areaList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Area> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<Area> areaList) {
            this.areaList = areaList;
        }
    }

    public static class Area {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
