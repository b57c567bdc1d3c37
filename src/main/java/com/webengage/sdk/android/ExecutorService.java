/*
 * IntentService worker that routes each intent to the EventDispatcher singleton on the service's
 * background thread. The ActionTopic in the "topic" extra decides how the "data" extra is read:
 * EventData for EVENT and INTERNAL_EVENT, a string map for DATA, lists for RULE_EXECUTION and
 * RENDER, an exception, a Bundle for GCM_MESSAGE or an Intent for DEEPLINK. BOOT_UP,
 * CONFIG_REFRESH and FETCH_PROFILE are dispatched with null. Without a topic, action_name 1 runs
 * two calls on the analytics core. The SDK is engaged in onCreate so the dispatcher can be reached
 * before intents arrive.
 */
package com.webengage.sdk.android;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public class ExecutorService extends IntentService {

	public ExecutorService() {
		super("ExecutorService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
        try{
    	    WebEngage.engage(getApplicationContext());
        }catch(Exception e){
        }
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onHandleIntent(Intent intent) {
		if(intent == null){ return; }
       try {
		    Bundle extras = intent.getExtras();
		    if(extras == null) return;
           
		    // A topic not listed below is dropped; an extra of the wrong type makes a cast throw
		    // ClassCastException, which reaches the outer catch.
		    ActionTopic topic = (ActionTopic) extras.get("topic");
		    if (topic != null) {
			    switch (topic) {
                    case BOOT_UP:
                        EventDispatcher.getInstance(getApplicationContext()).dispatch(topic, null);
                        break;
				    case EVENT:
				    case INTERNAL_EVENT:
					    EventData eventData = (EventData) extras.getSerializable("data");
					    EventDispatcher.getInstance(getApplicationContext()).dispatch(topic, eventData);
					    break;
                    case DATA:
                        HashMap<String, String> data = (HashMap<String, String>) extras.getSerializable("data");
                        EventDispatcher.getInstance(getApplicationContext()).dispatch(topic, data);
                        break;
                    case RULE_EXECUTION:
                    	ArrayList matchedRules = (ArrayList) extras.getSerializable("data");
                    	EventDispatcher.getInstance(getApplicationContext()).dispatch(topic, matchedRules);
                        break;
				    case RENDER:
					    ArrayList toBeRendered = (ArrayList) extras.getSerializable("data");
					    EventDispatcher.getInstance(getApplicationContext()).dispatch(topic, toBeRendered);
					    break;
				    case CONFIG_REFRESH:
                        EventDispatcher.getInstance(getApplicationContext()).dispatch(topic, null);
					    break;
                    case EXCEPTION:
                    	// The inner catch keeps a bad exception payload from reaching the outer
                    	// handler, which would dispatch yet another EXCEPTION.
                    	try {
                    		Exception e = (Exception) extras.getSerializable("data");
                    		EventDispatcher.getInstance(getApplicationContext()).dispatch(topic, e);
                    	} catch (Exception s) {
                    	}
                        break;
                    case GCM_MESSAGE:
                    		Bundle dataObject = extras.getBundle("data");
				    EventDispatcher.getInstance(getApplicationContext()).dispatch(topic, dataObject);
				    break;
                    case DEEPLINK:
                    		Intent notificationIntent = ((Intent) extras.getParcelable("data"));
                    		EventDispatcher.getInstance(getApplicationContext()).dispatch(topic, notificationIntent);
                    	 break;
                    case FETCH_PROFILE:
                		EventDispatcher.getInstance(getApplicationContext()).dispatch(topic, null);
                    	break;
                    	
				}

			}else{ handleAnalyticsAction(intent); }
       }catch(Exception e){
           // Any failure becomes an EXCEPTION dispatch; if that fails too, it is dropped so the
           // exception does not escape onHandleIntent.
           try {
               EventDispatcher.getInstance(getApplicationContext()).dispatch(ActionTopic.EXCEPTION, e);
           }catch(Exception s){
           }
       }
	}

	private void handleAnalyticsAction(Intent intent) {
		Bundle extras = intent.getExtras();
		// getInt yields 0 when action_name is missing, so such intents do nothing.
		int action = extras.getInt("action_name");
		switch (action) {
		case 1:
			Analytics webEngage = AnalyticsFactory.getAnalytics(getApplicationContext());
			webEngage.getCore().c();
			webEngage.getCore().b();
		}
	}
}
