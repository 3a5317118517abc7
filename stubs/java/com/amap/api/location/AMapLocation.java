// Stand-in for the AMap location SDK's AMapLocation: a located place, or an error code (0 = located).
package com.amap.api.location;

public class AMapLocation {
    /** The app may not read the location. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No location could be had. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;

    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private String address;
    private String city;
    private String street;

    AMapLocation(int errorCode, double latitude, double longitude) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    void setAddress(String address, String city, String street) {
        this.address = address;
        this.city = city;
        this.street = street;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }
}
