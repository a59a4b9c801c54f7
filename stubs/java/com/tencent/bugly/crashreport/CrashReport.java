// Stand-in for the Bugly crash-report SDK: only the members this app calls. The served SDK
// (com.tencent.bugly:crashreport 4.1.9.3) runs these calls under Robolectric, but its init uploads
// from a thread of its own to Bugly's server (android.bugly.qq.com), a host outside this machine.
// Nothing is collected or uploaded; on a debug or development device init logs the settings.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static boolean developmentDevice;

    private CrashReport() {
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy userStrategy) {
        if (isDebug || developmentDevice) {
            Log.d("CrashReport", "init " + (userStrategy == null ? "" : userStrategy.appPackageName
                    + " " + userStrategy.appVersion + " " + userStrategy.appChannel));
        }
    }

    /** Device and app details attached to crash reports. */
    public static class UserStrategy {
        String deviceModel;
        String appChannel;
        String appPackageName;
        String appVersion;

        public UserStrategy(Context context) {
        }

        public UserStrategy setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public UserStrategy setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public UserStrategy setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }
    }
}
