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
    private final android.location.Location fix;

    BDLocation(int locType, String time, String coorType) {
        this(locType, time, coorType, null);
    }

    /** An answer from the device's own fix; its extras may carry the address parts. */
    BDLocation(int locType, String time, String coorType, android.location.Location fix) {
        this.locType = locType;
        this.time = time;
        this.coorType = coorType;
        this.fix = fix;
    }

    private String extra(String key) {
        return fix == null || fix.getExtras() == null ? null : fix.getExtras().getString(key);
    }

    public int getLocType() {
        return locType;
    }

    public String getTime() {
        return time;
    }

    /** Double.MIN_VALUE (4.9E-324) when there is no fix, as Baidu reports it. */
    public double getLatitude() {
        return fix == null ? Double.MIN_VALUE : fix.getLatitude();
    }

    public double getLongitude() {
        return fix == null ? Double.MIN_VALUE : fix.getLongitude();
    }

    public String getProvince() {
        return extra("province");
    }

    public String getCity() {
        return extra("city");
    }

    public String getDistrict() {
        return extra("district");
    }

    public String getAdCode() {
        return extra("adcode");
    }
}
