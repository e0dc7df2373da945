// Stand-in for the Baidu location SDK (com.baidu.location.BDLocation), which is not served: one
// location answer. Codes and the "no value" coordinate (Double.MIN_VALUE) are Baidu's.
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final String time;
    private final String coorType;

    BDLocation(int locType, String time, String coorType) {
        this.locType = locType;
        this.time = time;
        this.coorType = coorType;
    }

    public int getLocType() {
        return locType;
    }

    public String getTime() {
        return time;
    }

    public String getCoorType() {
        return coorType;
    }

    /** Double.MIN_VALUE (4.9E-324) when there is no fix, as Baidu reports it. */
    public double getLatitude() {
        return Double.MIN_VALUE;
    }

    public double getLongitude() {
        return Double.MIN_VALUE;
    }

    public float getRadius() {
        return 0f;
    }

    /** The address parts are null: no fix was had. */
    public String getAddrStr() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getAdCode() {
        return null;
    }

    public String getLocationDescribe() {
        return null;
    }
}
