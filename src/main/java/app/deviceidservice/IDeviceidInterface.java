package app.deviceidservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The device-id service's binder interface: the service side is a Stub, a caller in another process talks
 * to it through a Proxy.
 */
public interface IDeviceidInterface extends IInterface {

    abstract class Stub extends Binder implements IDeviceidInterface {
        /**
         * attachInterface registers this string, and queryLocalInterface with it returns the Stub
         * in its own process.
         */
        public static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
        /** The first call code of the interface. */
        public static int transactionId = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Lets a same-process caller get this Stub directly instead of going through a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The interface of a service in another process, reached through its binder. */
        public static class Proxy implements IDeviceidInterface {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // The wrapped remote binder is the Proxy's only state.
                return remote;
            }
        }
    }
}
