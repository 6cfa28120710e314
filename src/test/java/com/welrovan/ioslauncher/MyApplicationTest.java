/*
 * Checks that the application built from the manifest sets itself as MyApplication.instance and
 * initializes the ad engine. The engine's child-directed value must be -1, and its test device
 * list must equal the list of the AdManager built on this application.
 */
package com.welrovan.ioslauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import app.image.AdManager;
import app.resources.kit.AdEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void manifestApplicationStartsTheAdEngine() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        assertTrue(AdEngine.engine.initialized);
        assertEquals(-1, AdEngine.engine.configuration.tagForChildDirectedTreatment);
        // The AdManager the application creates sets its own test devices last.
        assertSame(app, AdManager.instance.ctx);
        assertEquals(AdManager.testDeviceIds, AdEngine.engine.configuration.testDeviceIds);
    }
}
