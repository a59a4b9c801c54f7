package com.ch.medicine;

import android.app.Activity;
import android.content.Intent;

import backend.BackendServer;

import com.ch.medicine.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (`mvn -B -q test -Dtest=AppStart`): starts the backend stand-in,
 * launches the manifest's launcher activity under Robolectric and goes on as a user would,
 * printing what each screen shows. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = AppDriver.startBackend();
        try {
            android.content.Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity start = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            print("start screen", AppDriver.screen(start));
            AppDriver.waitUntil("the agreement dialog", () -> AppDriver.dialog() != null);
            print("agreement dialog", AppDriver.dialogText());
            AppDriver.click(AppDriver.dialog().getWindow().getDecorView(), "同意");
            MainActivity main = AppDriver.startNext(start, MainActivity.class);
            AppDriver.idleFor(1000);
            // Each tab with a text of its content, waited for before the tab is printed (the stand-in answers on other threads).
            String[][] tabs = {{"首页", "方剂学概要"}, {"医案", "头痛"}, {"课程", "黄帝内经选读"}, {"学习", "桂枝汤"}, {"我的", "设置"}};
            for (String[] tab : tabs) {
                AppDriver.click(main.binding.indicator, tab[0]);
                android.view.View page = main.fragments.get(main.binding.pager.getCurrentItem()).getView();
                AppDriver.waitFor(page, tab[1]);
                print("MainActivity, tab " + tab[0], String.join(" | ", AppDriver.texts(page)));
            }
        } finally {
            server.stop();
        }
    }

    private static void print(String title, String text) {
        System.out.println("== " + title + "\n" + text + "\n");
    }
}
