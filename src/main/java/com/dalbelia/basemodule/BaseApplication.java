package com.dalbelia.basemodule;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Application: keeps the instance for getInstance(), tracks the open activities for exitApp(),
 * and runs onAppCreated() once, when initAfterPolicy() is called after the user accepts the policy.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    private final List<Activity> activities = new ArrayList<>();

    private boolean appCreated;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Called once the privacy policy is accepted; the SDK set-up in onAppCreated runs only the
     * first time.
     */
    public void initAfterPolicy() {
        if (appCreated) {
            return;
        }
        appCreated = true;
        onAppCreated();
    }

    /**
     * Hook for set-up that needs the user's consent (SDKs, crash reports).
     */
    public void onAppCreated() {
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public static void exitApp() {
        if (instance != null) {
            for (Activity activity : new ArrayList<>(instance.activities)) {
                activity.finish();
            }
            instance.activities.clear();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
