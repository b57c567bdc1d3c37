/*
 * Exposes the stored auth tokens to React Native JavaScript under the module name Auth. Each
 * method reads the current token object from AuthUtil. They differ in how a failure shows up: an
 * empty string plus a login screen, a null promise value, or an exception thrown to the caller.
 */
package com.quadator.consumption.unacademyapp.modules;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

@ReactModule(name = "Auth")
public class AuthModule extends ReactContextBaseJavaModule {

    public AuthNavigation authNavigation;
    public AuthModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Fills authNavigation through the app component, so QuadatorApplication.instance must
        // already be set when React creates this module.
        QuadatorApplication.instance.getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        // Must equal the name in @ReactModule, because JavaScript looks the module up by this
        // name.
        return "Auth";
    }


    /**
     * Runs synchronously on the JS thread. Any exception opens legacy login when an activity is
     * showing, and an empty string is returned either way.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getAccessToken() {
        try {
            return AuthUtil.getInstance().getAccessToken().getAccessToken();
        } catch (Exception e) {
            Activity activity = getReactApplicationContext().getCurrentActivity();
            if (activity != null) {
                authNavigation.gotoLegacyLogin(activity, null, null, null, false, false, true);
            }
            return "";
        }
    }

    /**
     * Never rejects the promise: a failure resolves null and opens no screen.
     */
    @ReactMethod
    public void getAccessTokenV2(Promise promise) {
        try {
            promise.resolve(AuthUtil.getInstance().getAccessToken().getAccessToken());
        } catch (Exception e) {
            promise.resolve(null);
        }
    }

    /**
     * Has no try block, so any failure from AuthUtil reaches the JavaScript caller.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getRefreshToken() {
        return AuthUtil.getInstance().getAccessToken().getRefreshToken();
    }
}
