// Stand-in for the AMap location SDK's AMapLocationClientOption: the address option is kept, the stand-in client locates once.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private boolean needAddress = true;

    public AMapLocationClientOption setInterval(long interval) {
        // Ignored here, unlike the real option.
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
