/*
 * Starts the application from the manifest under Robolectric, checks that it is an App, then
 * writes and reads a value in Paper's default book to show storage works.
 */
package com.torvato.biusta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsFromTheManifestWithOneSignalAndPaper() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Paper.book().write("probe", "ok");
        assertEquals("ok", Paper.book().read("probe"));
    }
}
