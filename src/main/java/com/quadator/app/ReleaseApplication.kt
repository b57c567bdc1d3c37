/*
 * Release application whose Dagger AppComponent comes from DaggerReleaseAppComponent, built with
 * this instance as the application.
 */
package com.quadator.app

import com.quadator.app.dagger.components.AppComponent
import com.quadator.app.dagger.components.DaggerReleaseAppComponent

class ReleaseApplication : UnApplication() {
    override fun initDagger(): AppComponent {
        return DaggerReleaseAppComponent
                .builder()
                .application(this)
                .build()
    }
}
