package com.ch.medicine;

import app.base2.AppConfigManager;

import backend.BackendServer;

import com.dalbelia.basemodule.utils.UserCache;

import org.junit.After;
import org.junit.Before;

/** A test of the app against the backend stand-in: a fresh stand-in, pay switch on, no user. */
public abstract class BackendTest {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = AppDriver.startBackend();
        AppConfigManager.paySwitch = true;
        UserCache.clearLogin();
    }

    @After
    public void stopBackend() {
        server.stop();
    }
}
