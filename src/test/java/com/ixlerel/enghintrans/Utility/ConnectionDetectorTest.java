/*
 * Checks that ConnectionDetector follows the active network. Robolectric's default connectivity
 * has one, so it reports connected until the test clears it.
 */
package com.ixlerel.enghintrans.Utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionDetectorTest {

    @Test
    public void connectedOnlyWhileANetworkIsActive() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ConnectionDetector.isConnectingToInternet(context));
        // Setting the active network info to null stands for having no network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(ConnectionDetector.isConnectingToInternet(context));
    }
}
