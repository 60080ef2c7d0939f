package org.syleno.fan.base.util;

import android.widget.Toast;

import org.syleno.fan.App;

public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * For prompts that must be read: shown longer.
     */
    public static void showLong(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
