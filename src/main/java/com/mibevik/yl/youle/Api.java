/*
 * Sends form-encoded POSTs to the base URL stored under "backend" in the private "youle"
 * preferences, and parses each reply body as java.util.Properties on a worker thread. The result
 * is handed back on the main looper: a 200 reply goes to the callback, and any other status or an
 * IOException becomes a short toast. Callers never block, and callbacks may touch views. The same
 * preferences also hold the logged-in phone, so phone and setPhone share one value across all
 * screens.
 */
package com.mibevik.yl.youle;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;
import java.util.function.Consumer;

/**
 * Form POSTs to the setting "backend", answered on the main thread, failures as toasts; and the
 * logged-in phone.
 */
public final class Api {
    /**
     * Every helper opens this same file, so a "backend" value written by the test and the phone
     * saved at login are seen by every screen.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("youle", Context.MODE_PRIVATE);
    }

    /**
     * Gives "" before any login, and that empty phone is then sent as-is.
     */
    public static String phone(Context context) {
        return prefs(context).getString("phone", "");
    }

    public static void setPhone(Context context, String phone) {
        prefs(context).edit().putString("phone", phone).apply();
    }

    public static void toast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    //form 为成对的字段名和值
    public static void post(Context context, String path, Consumer<Properties> callback, String... form) {
        String url = prefs(context).getString("backend", "http://localhost:8080/") + path;
        StringBuilder body = new StringBuilder();
        // The form must hold name/value pairs, since an odd length fails at form[i + 1];
        // ("phone","138","code","1 2") gives phone=138&code=1%202.
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(Uri.encode(form[i])).append('=').append(Uri.encode(form[i + 1]));
        }
        Handler main = new Handler(Looper.getMainLooper());
        // Network work must stay off the main thread, because Android rejects it there.
        new Thread(() -> {
            Runnable answer;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
                // Any status other than 200, such as 400, is read from the error stream and
                // treated as a failure carrying "message".
                boolean ok = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                Properties properties = new Properties();
                properties.load(ok ? connection.getInputStream() : connection.getErrorStream());
                answer = () -> {
                    if (ok) callback.accept(properties);
                    else toast(context, properties.getProperty("message"));
                };
            } catch (IOException e) {
                // Connection failures, such as an unreachable backend, end here and toast the
                // exception text.
                answer = () -> toast(context, e.toString());
            }
            main.post(answer);
        }).start();
    }
}
