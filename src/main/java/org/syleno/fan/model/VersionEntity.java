/*
 * Describes the newest release: its name, download URL, tip and change log as text, and its
 * version code as an int.
 */
package org.syleno.fan.model;

/**
 * The current release of the app.
 */
public class VersionEntity extends InfoEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String appName;
        private String apkUrl;
        private String updateTips;
        private String changeLog;
        /**
         * An int, so it can be compared directly with the installed app's version code.
         */
        private int versionCode;

        public String getAppName() {
            return appName;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public String getUpdateTips() {
            return updateTips;
        }

        public String getChangeLog() {
            return changeLog;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }
}
