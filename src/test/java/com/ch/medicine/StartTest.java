package com.ch.medicine;

import static org.junit.Assert.assertTrue;

import com.ch.medicine.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startWithoutServerShowsServerErrorDialog() throws Exception {
        AppDriver.pointAt(AppDriver.deadUrl());
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        AppDriver.waitUntil("the server-error dialog", () -> AppDriver.dialog() != null);
        System.out.println("dialog: " + AppDriver.dialogText());
        System.out.println("screen: " + AppDriver.screen(start.get()));
        assertTrue(AppDriver.dialogText().length() > 0);
    }
}
