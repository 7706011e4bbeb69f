/*
 * Reports whether the device has an active network, judged only by whether the connectivity
 * service returns any active network info.
 */
package com.ixlerel.enghintrans.Utility;

import android.content.Context;
import android.net.ConnectivityManager;

public class ConnectionDetector {

    public static boolean isConnectingToInternet(Context _context) {
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetworkInfo() != null;

    }
}
