/*
 * Broadcast receiver for install intents: engages the SDK, hands the intent to analytics and then
 * to the install handler provider, swallowing exceptions so none escape onReceive.
 */
package com.webengage.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallTracker extends BroadcastReceiver {
	
	 @Override
	 public void onReceive(Context context, Intent intent) {
        try{
            WebEngage.engage(context);
		    //analytics
		    WebEngage.get().analytics().installed(intent);
		    InstallHandlerProvider.getInstance(context.getApplicationContext()).onAppInstalled(context, intent);
        }catch(Exception e){
        }
	}

}
