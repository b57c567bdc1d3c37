/*
 * Builds the doubt submit lifecycle observer for the crop photo screen from the S3 upload view
 * model, the feature view model, analytics events, both error reporters and the dispatcher
 * provider.
 */
package com.quadator.askadoubt.di.cameramodule

import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitFragmentLifecycleObserver
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitFragmentLifecycleObserverInterface
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface

import dagger.Module
import dagger.Provides

@Module
class AadCropDoubtPhotoFragmentModule {

    /**
     * The observer is returned as its interface, and each injection creates a new one; here the
     * Bugsnag interface comes before the dispatcher provider in the constructor.
     */
    @Provides
    fun provideDoubtSubmitLifecycleObserver(
            s3ViewModel: S3ViewModel,
            aadViewModel: AadViewModel,
            events: AskADoubtEvents,
            bugSnagInterface: BugSnagInterface,
            unDispatcherProvider: UnDispatcherProvider,
            crashlyticsInterface: FirebaseCrashlyticsInterface
    ): AadDoubtSubmitFragmentLifecycleObserverInterface {
        return AadDoubtSubmitFragmentLifecycleObserver(s3ViewModel, aadViewModel, events, bugSnagInterface, unDispatcherProvider, crashlyticsInterface)
    }
}
