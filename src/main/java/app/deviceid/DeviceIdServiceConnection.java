/*
 * Binder connection that stores the device-id interface into a shared DeviceIdHolder on connect,
 * clears it on disconnect, and notifies the holder's callback after connecting.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.deviceidservice.IDeviceidInterface;

public class DeviceIdServiceConnection implements ServiceConnection {

    public final DeviceIdHolder holder;
    public DeviceIdServiceConnection(DeviceIdHolder holder){
        this.holder = holder;
    }
    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        IDeviceidInterface deviceInterface;
        if (service == null) {
            deviceInterface = null;
        } else {
            // Uses the in-process implementation when the binder is local to this process, and
            // otherwise wraps the remote binder in a proxy.
            IInterface localInterface = service.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            deviceInterface = localInterface instanceof IDeviceidInterface ? (IDeviceidInterface) localInterface : new IDeviceidInterface.Stub.Proxy(service);
        }
        // The interface is stored before the callback runs, so the callback can use it through the
        // holder; a null binder stores null.
        holder.deviceInterface = deviceInterface;
        DeviceIdHolder.MessageCallback callback = holder.callback;
        if(null != callback){
            callback.onMessage("Deviceid Service Connected", holder);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        holder.deviceInterface =  null;
    }
}
