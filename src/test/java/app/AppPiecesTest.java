/*
 * Robolectric tests of two pieces, each checked on its own. The first is the device-id service
 * connection, which stores the interface on a holder and notifies the holder's callback. The
 * second is an OkHttp listener factory that hands one listener to every call, checked against a
 * local HTTP server.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import app.deviceid.DeviceIdHolder;
import app.deviceid.DeviceIdServiceConnection;
import app.deviceidservice.IDeviceidInterface;
import app.network.ConstantEventListenerFactory;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class AppPiecesTest {

    @Test
    public void connectionStoresTheLocalInterfaceOrAProxyAndClearsItOnDisconnect() {
        // The callback must receive the same holder it is attached to, and messages records what
        // it is sent.
        DeviceIdHolder holder = new DeviceIdHolder();
        List<Object> messages = new ArrayList<>();
        holder.callback = (msg, h) -> {
            assertSame(holder, h);
            messages.add(msg);
        };
        DeviceIdServiceConnection connection = new DeviceIdServiceConnection(holder);

        // A Stub in the same process is stored as it is, not wrapped.
        IDeviceidInterface.Stub local = new IDeviceidInterface.Stub() {};
        connection.onServiceConnected(null, local);
        assertSame(local, holder.deviceInterface);
        assertEquals(List.of("Deviceid Service Connected"), messages);

        connection.onServiceDisconnected(null);
        assertNull(holder.deviceInterface);

        // A plain Binder has no local interface, so the connection wraps it in a Proxy over that
        // binder.
        Binder remote = new Binder();
        connection.onServiceConnected(null, remote);
        assertTrue(holder.deviceInterface instanceof IDeviceidInterface.Stub.Proxy);
        assertSame(remote, holder.deviceInterface.asBinder());

        // A null binder clears the interface, and three messages have arrived by now.
        connection.onServiceConnected(null, null);
        assertNull(holder.deviceInterface);
        assertEquals(3, messages.size());

        // Without a callback, a connection still stores the interface and sends nothing.
        holder.callback = null;
        connection.onServiceConnected(null, local);
        assertSame(local, holder.deviceInterface);
        assertEquals(3, messages.size());
    }

    @Test
    public void factoryHandsTheSameListenerToEveryCall() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The length 2 matches the two bytes of ok.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        try {
            List<Call> started = new ArrayList<>();
            EventListener listener = new EventListener() {
                @Override
                public void callStart(Call call) {
                    started.add(call);
                }
            };
            OkHttpClient client = new OkHttpClient.Builder()
                    .eventListenerFactory(new ConstantEventListenerFactory(listener)).build();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            for (int i = 0; i < 2; i++) {
                // try-with-resources closes each response, so its connection is released before
                // the next call.
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    assertEquals("ok", response.body().string());
                }
            }
            // Two distinct calls both reached the one listener, so the factory returns it for each
            // call.
            assertEquals(2, started.size());
            assertTrue(started.get(0) != started.get(1));
        } finally {
            server.stop(0);
        }
    }
}
