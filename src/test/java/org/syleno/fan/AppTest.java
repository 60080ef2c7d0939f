/*
 * Base class for Robolectric tests. startServer brings up a local FanServer once per JVM, unless
 * fan.baseUrl is already set, and publishes its address in that property. post sends URL-encoded
 * forms to that address. waitFor and waitForToast step the main looper until a condition holds,
 * and texts gathers visible text from a view tree for assertions.
 */
package org.syleno.fan;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.syleno.fan.server.FanServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server replacement on loopback, or against the
 * server that -Dfan.baseUrl names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so the server started by the first test class serves the later ones in the same JVM.
     */
    protected static FanServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null && System.getProperty("fan.baseUrl") == null) {
            // Built with port 0; the address in use is read back through getBaseUrl.
            server = new FanServer(0);
            server.start();
            System.setProperty("fan.baseUrl", server.getBaseUrl());
        }
    }

    /** Sends a form to the server, as the server's other clients do. */
    protected static void post(String path, String... keysAndValues) throws IOException {
        // Arguments alternate key and value, and an odd count fails on the missing value. Only
        // values are encoded: ("k", "a b") gives k=a+b.
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("fan.baseUrl") + path).openConnection();
        connection.setDoOutput(true);
        // setDoOutput makes this a POST. The request is sent and answered through getResponseCode
        // below.
        connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        if (connection.getResponseCode() != 200) {
            throw new IOException(path + ": " + connection.getResponseCode());
        }
    }

    /** Lets the requests and the main thread run until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up ten seconds after the call. The condition is checked before each idle, so a
        // condition already true returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs what is queued on the main thread, then sleeps so request threads can deliver
            // their results.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    protected static String waitForToast() throws Exception {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only the view's own visibility counts; a hidden group is still searched.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
