/*
 * Built through its Builder, which fixes whether the dialog may be dismissed and whether the
 * update is forced. show builds an AlertDialog from an UpdateInfo, and the dialog's positive
 * button hands the APK's URL to the system DownloadManager.
 */
package org.syleno.update;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import org.syleno.update.model.UpdateInfo;

/**
 * Tells the user of a new release; its confirm has the system download the release's APK.
 */
public class UpdateDialog {
    private final Context context;
    private final boolean cancelable;
    private final boolean forceUpdate;

    /**
     * Copies the builder's settings, so later Builder calls don't change a dialog already built.
     */
    private UpdateDialog(Builder builder) {
        this.context = builder.context;
        this.cancelable = builder.cancelable;
        this.forceUpdate = builder.forceUpdate;
    }

    /**
     * With showChangeLog the dialog lists the release's changes under its tips.
     */
    public void show(final UpdateInfo info, boolean showChangeLog) {
        // The title joins the tips with the version code: tips "New" and code "12" give "New
        // (12)". A forced update is never cancelable, whatever cancelable says.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(info.getUpdateTips() + " (" + info.getVersionCode() + ")")
                .setMessage(showChangeLog ? info.getChangeLog() : info.getUpdateTips())
                .setCancelable(cancelable && !forceUpdate)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        download(info);
                    }
                });
        // With no negative button, a forced update leaves only the positive one.
        if (!forceUpdate) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download(UpdateInfo info) {
        // Saved to the public Downloads folder as apkName plus .apk and typed as an APK, with its
        // notification kept after the download completes.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.getApkUrl()))
                .setTitle(info.getApkName())
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, info.getApkName() + ".apk");
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    public static class Builder {
        private final Context context;
        /**
         * Dismissable unless set otherwise; forceUpdate starts false.
         */
        private boolean cancelable = true;
        private boolean forceUpdate;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** A forced update can't be put off. */
        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public UpdateDialog build() {
            return new UpdateDialog(this);
        }
    }
}
