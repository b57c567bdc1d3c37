/*
 * Dagger bindings for the report-an-issue fragment: the feedback view model comes from the
 * fragment's ViewModelProvider, and the lifecycle observer is assembled from that view model, an
 * S3 view model and two crash-reporting interfaces.
 */
package com.quadator.presubscription.feedback.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.presubscription.feedback.impl.ReportIssueFragmentLifecycleObserverImpl
import com.quadator.presubscription.feedback.interfaces.ReportAnIssueFragmentLifecycleObserver
import com.quadator.presubscription.feedback.ui.ReportAnIssueFragment
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel
import dagger.Module
import dagger.Provides

@Module
class ReportAnIssueFragmentProvider {

    /**
     * The provider is owned by the fragment, not its activity, so each fragment instance gets its
     * own feedback view model.
     */
    @Provides
    fun providesViewModel(fragment: ReportAnIssueFragment,
                          factory: AppViewModelFactory
    ): PreSubscriptionFeedBackViewModel
    = ViewModelProvider(fragment, factory).get(PreSubscriptionFeedBackViewModel::class.java)

    /**
     * The feedback view model argument is resolved through the binding above, so the observer
     * works on the instance held in the fragment's store.
     */
    @Provides
    fun provideReportAnIssueFragmentLifecycleObserver(
        s3ViewModel: S3ViewModel,
        feedbackViewModel: PreSubscriptionFeedBackViewModel,
        bugSnagInterface: BugSnagInterface,
        crashlyticsInterface: FirebaseCrashlyticsInterface
    ): ReportAnIssueFragmentLifecycleObserver
    = ReportIssueFragmentLifecycleObserverImpl(s3ViewModel, feedbackViewModel,bugSnagInterface, crashlyticsInterface)
}
