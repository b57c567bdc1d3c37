package com.quadator.app.dagger.components

import android.app.Application

interface ReleaseAppComponent : AppComponent {

    /**
     * The Application is supplied here; build() returns the AppComponent type.
     */
    interface Builder {
        fun application(application: Application): Builder
        fun build(): AppComponent
    }
}
