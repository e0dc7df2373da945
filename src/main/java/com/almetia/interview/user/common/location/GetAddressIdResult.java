/*
 * Wraps the numeric province, city and area ids for a place, plus the city and area names, in a
 * code, msg and data reply; no province name is carried.
 */
package com.almetia.interview.user.common.location;

/**
 * Region ids of a located place.
 */
public class GetAddressIdResult {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The region ids of an adcode, and the city and area names.
     */
    public static class DataBean {
        /**
         * These ids are plain ints, so a missing id reads 0 rather than null, and callers can't
         * tell a missing id from an id of 0.
         */
        private int province;
        private int city;
        private int area;
        private String city_name;
        private String area_name;

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getArea() {
            return area;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}
