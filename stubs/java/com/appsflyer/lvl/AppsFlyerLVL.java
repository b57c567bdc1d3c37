/*
 * Stand-in for AppsFlyer's licence verification module (com.appsflyer:lvl), which no registry here serves: the
 * AppsFlyer SDK asks it to check the app's store licence. As the stand-in of a licence server it always refuses.
 */
package com.appsflyer.lvl;

import android.content.Context;

public class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }
}
