/*
 * OkHttp event-listener factory that returns the same listener instance for every call.
 */
package app.network;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ConstantEventListenerFactory implements EventListener.Factory{
    public final EventListener listener;

    public ConstantEventListenerFactory(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public EventListener create(Call call) {
        return listener;
    }
}
