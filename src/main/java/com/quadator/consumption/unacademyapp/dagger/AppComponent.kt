/*
 * Declares members-injection entry points, one inject overload per receiving class: the
 * application, several activities, two modules and a player analytics manager. The nested Builder
 * takes the Application instance before build returns an AppComponent.
 */
package com.quadator.consumption.unacademyapp.dagger

import android.app.Application
import com.quadator.consumption.unacademyapp.DeepLinkActivity
import com.quadator.consumption.unacademyapp.MainBaseActivity
import com.quadator.consumption.unacademyapp.PdfReaderActivity
import com.quadator.consumption.unacademyapp.SupportActivity
import com.quadator.consumption.unacademyapp.modules.ActivityModule
import com.quadator.consumption.unacademyapp.modules.DortarixModule
import com.quadator.consumption.unacademyapp.native_player.utils.NativePlayerAnalyticsManager
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

interface AppComponent {
    fun inject(application: QuadatorApplication)
    fun inject(activity: DeepLinkActivity)
    fun inject(activity: MainBaseActivity)
    /**
     * Modules are injection targets here as well, not only providers.
     */
    fun inject(activityModule: ActivityModule)
    fun inject(activity: PdfReaderActivity)
    fun inject(activityModule: DortarixModule)
    fun inject(activity: SupportActivity)
    fun inject(nativePlayerAnalyticsManager: NativePlayerAnalyticsManager)

    interface Builder {
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
