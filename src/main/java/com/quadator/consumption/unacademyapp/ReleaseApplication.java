/*
 * Application class for release builds: it keeps the base start-up and supplies the release
 * dependency-injection component.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.consumption.unacademyapp.dagger.DaggerReleaseAppComponent;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

public class ReleaseApplication extends QuadatorApplication {
    @Override
    public void onPrimaryCreate() {
        super.onPrimaryCreate();
    }

    @Override
    public void initDagger() {
        // Builds the component with this application instance and immediately injects its fields,
        // assigning the appComponent field declared in QuadatorApplication.
        appComponent = DaggerReleaseAppComponent.builder().application(this).build();
        appComponent.inject(this);
    }
}
