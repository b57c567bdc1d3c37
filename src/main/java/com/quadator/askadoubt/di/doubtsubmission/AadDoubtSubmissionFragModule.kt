/*
 * Dagger module wiring the doubt submission fragment. The fragment fills two roles: its context
 * becomes the Context binding, and the fragment itself is bound as the AadToolTipListener that the
 * subject selection controller calls back into. The blur transformation reads its radius from that
 * Context. A lifecycle observer is assembled from the S3 upload ViewModel, AadViewModel, events,
 * two error reporters and a dispatcher provider, all resolved elsewhere in the graph.
 */
package com.quadator.askadoubt.di.doubtsubmission

import android.content.Context

import com.quadator.askadoubt.R
import com.quadator.askadoubt.epoxy.controllers.AadDoubtSubjectSelectionController
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitFragmentLifecycleObserver
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitFragmentLifecycleObserverInterface
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation
import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadDoubtSubmissionFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import dagger.Module
import dagger.Provides

@Module
class AadDoubtSubmissionFragModule {

    @Provides
    fun provideContext(aadHomeFragment: AadDoubtSubmissionFragment): Context =
        aadHomeFragment.requireContext()


    /**
     * The listener comes from provideAadToolTipListener below, so the controller's callbacks reach
     * the fragment.
     */
    @Provides
    fun provideEpoxyController(listener: AadToolTipListener) =
        AadDoubtSubjectSelectionController(listener)

    /**
     * getDimension returns pixels as a float, and toInt truncates it, so 16.5 becomes a radius of
     * 16.
     */
    @Provides
    fun provideBlurTransformationInstance(context: Context?): BlurTransformation {
        // Blur radius from the spacing dimension, 25 when no resources are available
        val padding = context?.resources
            ?.getDimension(R.dimen.spacing_8)?.toInt() ?: 25
        return BlurTransformation(padding)
    }

    /**
     * Bound to the interface type, so consumers depend on
     * AadDoubtSubmitFragmentLifecycleObserverInterface rather than the concrete class. It is
     * unscoped, so each injection builds a new observer.
     */
    @Provides
    fun provideDoubtSubmitLifecycleObserver(
        s3ViewModel: S3ViewModel,
        aadViewModel: AadViewModel,
        events: AskADoubtEvents,
        bugSnagInterface: BugSnagInterface,
        unDispatcherProvider: UnDispatcherProvider,
        crashlyticsInterface: FirebaseCrashlyticsInterface
    ): AadDoubtSubmitFragmentLifecycleObserverInterface = AadDoubtSubmitFragmentLifecycleObserver(
        s3ViewModel,
        aadViewModel,
        events,
        bugSnagInterface,
        unDispatcherProvider,
        crashlyticsInterface
    )

    /**
     * Returning the fragment requires it to implement AadToolTipListener, which ties controller
     * callbacks to this fragment instance.
     */
    @Provides
    fun provideAadToolTipListener(aadHomeFragment: AadDoubtSubmissionFragment): AadToolTipListener =
        aadHomeFragment

}
