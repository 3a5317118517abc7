// Stand-in for the stark weather library's WeatherManager: asks the weather server for a city's weather over HTTP.
// The server's address is the setting "weather.url" (a system property; the start command and the tests point it
// at the local stand-in server, stubs.server.WeatherServer).
package com.stark.weather.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import callback.ResultCallback;
import stark.common.apis.base.Weather;

public class WeatherManager {
    public static final String URL_SETTING = "weather.url";
    private static final String DEFAULT_URL = "http://127.0.0.1:8091";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Answers on the main thread with the Weather, or with success false and null; not at all once an owning activity is gone. */
    public static void getWeather(Object owner, String city, ResultCallback<Weather> callback) {
        new Thread(() -> {
            Weather weather = null;
            String msg;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(URL_SETTING, DEFAULT_URL)
                        + "/weather?city=" + URLEncoder.encode(city, "UTF-8")).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int status = connection.getResponseCode();
                if (status == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        in.transferTo(out);
                        weather = new Gson().fromJson(out.toString(StandardCharsets.UTF_8.name()), Weather.class);
                    }
                    msg = "ok";
                } else {
                    msg = "weather server answered " + status;
                }
                connection.disconnect();
            } catch (Exception e) {
                msg = e.toString();
            }
            Weather result = weather;
            String message = msg;
            MAIN.post(() -> {
                if (owner instanceof Activity && ((Activity) owner).isDestroyed()) return;
                callback.onResult(result != null && result.realtime != null, message, result);
            });
        }).start();
    }
}
