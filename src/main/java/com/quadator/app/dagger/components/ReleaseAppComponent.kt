package com.quadator.app.dagger.components

import android.app.Application

import com.quadator.app.dagger.modules.AnomalyDeviceDetectorModule
import com.quadator.app.dagger.modules.AppModule
import com.quadator.app.dagger.modules.AppUpdateHelperModule
import com.quadator.app.dagger.modules.ExceptionLoggerModule
import com.quadator.app.dagger.modules.FirebaseCrashlyticsModule
import com.quadator.app.dagger.modules.LessonDownloadModule
import com.quadator.app.dagger.modules.NavigationModule
import com.quadator.app.dagger.modules.OldNetworkingModule
import com.quadator.app.dagger.modules.PostLoginModule
import com.quadator.app.dagger.modules.ReleaseVariantModule
import com.quadator.app.dagger.modules.SessionIdModule
import com.quadator.consumption.unacademyapp.bugsnag.BugSnagModule
import com.quadator.consumption.unacademyapp.dialog.DialogModule
import com.quadator.consumption.unacademyapp.segment.dagger.AnalyticsModule
import com.quadator.consumption.unacademyapp.theme.ThemeModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ReleaseVariantModule::class,
        NavigationModule::class,
        LessonDownloadModule::class,
        AppUpdateHelperModule::class,
        ExceptionLoggerModule::class,
        FirebaseCrashlyticsModule::class,
        AnomalyDeviceDetectorModule::class,
        OldNetworkingModule::class,
        PostLoginModule::class,
        SessionIdModule::class,
        AnalyticsModule::class,
        BugSnagModule::class,
        ThemeModule::class,
        DialogModule::class
    ]
)
interface ReleaseAppComponent : AppComponent {

    /**
     * The Application is supplied here; build() returns the AppComponent type.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }
}
