/*
 * Mutable shared state for one device-id service binding: the bound interface, its connection, a
 * context and an optional message callback.
 */
package app.deviceid;

import android.content.Context;
import android.content.ServiceConnection;

import app.deviceidservice.IDeviceidInterface;

public class DeviceIdHolder {
    public IDeviceidInterface deviceInterface;

    public ServiceConnection connection;

    public Context context = null;
    public static interface MessageCallback<T>{
        void onMessage(T msg, DeviceIdHolder holder);
    }
    public MessageCallback callback = null;
}
