/*
 * Static entry points that forward each call to TouchDispatcher, either to its static methods or
 * to its singleton instance. Most wrappers catch any exception and print its stack trace, so a
 * failure inside the dispatcher does not reach the caller. setUserIdentity, startNewSession and
 * setUserProperty have no such guard.
 */
package com.uxcam;

import com.uxcam.internals.TouchDispatcher;

import java.util.Map;

public class UXCam {

    public static void tagScreenName(String screenName) {
        try{
            TouchDispatcher.tagScreenName(screenName);
        }catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public static void startWithKey(String appKey) {
        try{
            TouchDispatcher.startWithKey(appKey,false);
        }catch (Exception exception){
            exception.printStackTrace();
        }

    }

    public static void setUserIdentity(String userIdentity) {
        // Unlike the guarded wrappers, any exception from the dispatcher escapes to the caller
        // here.
        TouchDispatcher.getInstance().setUserIdentity(userIdentity);
    }

    public static void startNewSession() {
        TouchDispatcher.startNewSession();
    }

    public static void logEvent(String eventName,Map properties) {
        try{
            TouchDispatcher.logEvent(eventName,properties);
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    public static void setUserProperty(String key, String value) {
        TouchDispatcher.getInstance().setUserProperty(key,value);
    }

    public static void pauseScreenRecording() {
        try{
            // Pausing sets both flags to true, and resumeScreenRecording clears both to false.
            TouchDispatcher.setScreenRecordingPaused(true,true);
        }catch (Exception exception){
            exception.printStackTrace();
        }

    }

    public static void resumeScreenRecording() {
        try{
            TouchDispatcher.setScreenRecordingPaused(false,false);
        }catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void stopSessionAndUploadData() {
        try {
            TouchDispatcher.stopSessionAndUploadData();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
