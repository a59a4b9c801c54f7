/*
 * Application class that stores itself in a static field during onCreate and runs AppInitializer.
 * In onAppCreated it sets up the analytics SDK with logging off, the crash reporter and KfHelp.
 */
package com.ch.medicine;

import android.os.Build;

import com.m7.imkfsdk.KfHelp;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.dalbelia.basemodule.BaseApplication;

import app.base2.AppInitializer;
import com.dalbelia.basemodule.utils.LazyUtils;

/**
 * application
 */
public class App extends BaseApplication {
  public static App instance2;

  public static App getInstance2() {
    return instance2;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // instance2 is set before AppInitializer.init and before onAppCreated, which passes it to
    // KfHelp.init.
    instance2 = this;
    AppInitializer.init(this);
  }


  @Override
  public void onAppCreated() {
    super.onAppCreated();
    UMConfigure.setLogEnabled(false);
    UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "other");
    UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "other", UMConfigure.DEVICE_TYPE_PHONE, "");
    initCrashReport();
    KfHelp.init(instance2);
  }

  /**
   * Builds a crash-report strategy tagged with device brand and model, channel, package name and
   * the numeric version code, and marks the device as not a development device before
   * initializing.
   */
  public final void initCrashReport() {
    CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
    strategy.setDeviceModel(android.os.Build.BRAND + " " + Build.MODEL);
    strategy.setAppChannel("other");
    strategy.setAppPackageName("com.ch.medicine");
    strategy.setAppVersion(String.valueOf(LazyUtils.getAppVersionCode(this)));
    CrashReport.setIsDevelopmentDevice(this, false);
    CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
  }
}
