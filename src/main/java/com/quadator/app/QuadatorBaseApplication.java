package com.quadator.app;

import android.app.Application;
import android.text.TextUtils;

/**
 * Base of the app's Application. Every process of the app creates one; onCreate picks the work by
 * process: the main process (named after the package) runs onPrimaryCreate(), any other process
 * (a ":name" service process) runs onSecondaryCreate(name).
 */
public abstract class QuadatorBaseApplication extends Application {

    /**
     * Set by the startup initializers (SoLoader, Bugsnag) when a native library fails to load.
     */
    private boolean nativeLibraryPresent = true;

    public boolean isNativeLibraryPresent() {
        return nativeLibraryPresent;
    }

    public void setNativeLibraryPresent(boolean nativeLibraryPresent) {
        this.nativeLibraryPresent = nativeLibraryPresent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String processName = Primaree.getCurrentProcessFullName();
        // An unknown name is taken as the main process, which must always be set up.
        if (TextUtils.isEmpty(processName) || processName.equals(getPackageName())) {
            onPrimaryCreate();
        } else {
            onSecondaryCreate(processName);
        }
    }

    /**
     * Runs in the main process.
     */
    public abstract void onPrimaryCreate();

    /**
     * Runs in any other process of the app, with that process's full name.
     */
    public void onSecondaryCreate(String name) {
    }
}
