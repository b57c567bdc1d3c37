/*
 * Wires the fast-doubts crop fragment with a V2 submit lifecycle observer, which unlike the older
 * observer also receives the fragment itself. It also wires a crop animation helper. The
 * BlurTransformation bound here is consumed by provideCropAnimationHelper in the same module.
 */
package com.quadator.askadoubt.di.cameramodule

import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation
import com.quadator.askadoubt.ui_v2.fragments.AadFastDoubtsCropFragment
import com.quadator.askadoubt.ui_v2.helper.AadDoubtSubmitV2FragmentLifecycleObserver
import com.quadator.askadoubt.ui_v2.helper.AadDoubtSubmitV2LifecycleObserverInterface
import com.quadator.askadoubt.ui_v2.helper.anim.AadCropAnimationHelper
import com.quadator.askadoubt.ui_v2.helper.anim.AadCropAnimationHelperInterface
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface

import dagger.Module
import dagger.Provides

@Module
class AadFastDoubtsCropFragmentModule {

    @Provides
    fun provideDoubtSubmitV2LifecycleObserver(
            s3ViewModel: S3ViewModel,
            aadViewModel: AadViewModel,
            events: AskADoubtEvents,
            bugSnagInterface: BugSnagInterface,
            unDispatcherProvider: UnDispatcherProvider,
            fragment: AadFastDoubtsCropFragment,
            crashlyticsInterface: FirebaseCrashlyticsInterface
    ): AadDoubtSubmitV2LifecycleObserverInterface {
        // Argument order differs from the other observer: the dispatcher provider precedes the
        // Bugsnag interface, so check the constructor when editing.
        return AadDoubtSubmitV2FragmentLifecycleObserver(s3ViewModel, aadViewModel, events, unDispatcherProvider, bugSnagInterface, fragment, crashlyticsInterface)
    }

    /**
     * Same fixed value 25 as the doubt solution module; each module declares its own binding.
     */
    @Provides
    fun provideBlurTransformationInstance(): BlurTransformation = BlurTransformation(25)

    /**
     * Uses fragment.requireContext() directly rather than a bound Context, so it throws if the
     * fragment is not attached when resolved.
     */
    @Provides
    fun provideCropAnimationHelper(
        blurTransformation: BlurTransformation,
        fragment: AadFastDoubtsCropFragment
    ): AadCropAnimationHelperInterface {
        return AadCropAnimationHelper(blurTransformation, fragment.requireContext())
    }
}
