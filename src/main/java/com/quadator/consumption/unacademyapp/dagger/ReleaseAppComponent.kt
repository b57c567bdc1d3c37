/*
 * Dagger component for the release build, assembled from AppModule and ReleaseVariantModule,
 * exposing what MainAppComponent declares.
 */
package com.quadator.consumption.unacademyapp.dagger

import android.app.Application

import dagger.BindsInstance
import dagger.Component

@Component(modules = [AppModule::class, ReleaseVariantModule::class])
interface ReleaseAppComponent : MainAppComponent {

    @Component.Builder
    interface Builder {
        /**
         * The Application is bound directly into the graph, so modules can request it.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): MainAppComponent
    }
}
