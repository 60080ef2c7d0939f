/*
 * Persists OkHttp cookies in the "cookies" preferences so they survive a restart, keeping one text
 * entry per host with one cookie per line. A save reloads the host's unexpired cookies, keeps
 * those whose names the response does not resend, appends the new ones and rewrites the whole
 * entry. A load parses the lines back against the request URL.
 */
package org.syleno.fan.engine;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.syleno.fan.App;

/**
 * Keeps the server's cookies in preferences, one entry per host, so a session outlives the app.
 */
public class PersistentCookieJar implements CookieJar {

    private SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("cookies", Context.MODE_PRIVATE);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = new ArrayList<>();
        for (Cookie cookie : loadForRequest(url)) {
            // Example: stored cookies a and b, and the response sets b and c. kept becomes a, then
            // b and c from the response.
            if (!containsName(cookies, cookie.name())) {
                kept.add(cookie);
            }
        }
        kept.addAll(cookies);
        StringBuilder lines = new StringBuilder();
        for (Cookie cookie : kept) {
            lines.append(cookie.toString()).append('\n');
        }
        preferences().edit().putString(url.host(), lines.toString()).apply();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : preferences().getString(url.host(), "").split("\n")) {
            Cookie cookie = Cookie.parse(url, line);
            // Expired lines are dropped here, so the next save also removes them from storage.
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private static boolean containsName(List<Cookie> cookies, String name) {
        for (Cookie cookie : cookies) {
            if (cookie.name().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
