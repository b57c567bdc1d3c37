/*
 * Lists for dagger.android the fragments and bottom sheets of the mentor activity that can be
 * injected. Each abstract method annotated with @ContributesAndroidInjector stands for one type,
 * and its matching AimActivityFragmentsModule_Contribute module declares that type's subcomponent
 * and binds its factory into the map keyed by class. AimMentorModule installs this module in
 * AIMentorActivity's subcomponent, so every fragment subcomponent here is a child of it and sees
 * AimActivityModule's bindings.
 */
package com.quadator.aimentor.di

import com.quadator.aimentor.ui.AIMDoubtsModeFragment
import com.quadator.aimentor.ui.AIMQuizLoaderFragment
import com.quadator.aimentor.ui.AIMentorHomeFragment
import com.quadator.aimentor.ui.AIMentorLoaderFragment
import com.quadator.aimentor.ui.AIMentorProfileFragment
import com.quadator.aimentor.ui.AudioStreamFragment
import com.quadator.aimentor.ui.CropImageFragment
import com.quadator.aimentor.ui.DailyLimitExceededBottomSheet
import com.quadator.aimentor.ui.FeedBackBottomSheetFragment
import com.quadator.aimentor.ui.FeedBackScreenFragment
import com.quadator.aimentor.ui.TipsToCaptureDoubtUnaFragment
import com.quadator.aimentor.ui.UnaSubscriptionExpireBottomSheet
import com.quadator.aimentor.ui.fragments.CameraFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AimActivityFragmentsModule {
    /**
     * The methods are never called; only the return type and the annotation's modules matter.
     */
    @ContributesAndroidInjector
    abstract fun contributeAiMentorHomeFragment(): AIMentorHomeFragment

    @ContributesAndroidInjector
    abstract fun contributeAiMentorLoaderFragment(): AIMentorLoaderFragment

    @ContributesAndroidInjector
    abstract fun contributeAimCameraCropFragment(): CropImageFragment

    @ContributesAndroidInjector
    abstract fun contributeAimCameraFragment(): CameraFragment

    @ContributesAndroidInjector
    abstract fun contributeAimDoubtsModeFragment(): AIMDoubtsModeFragment

    @ContributesAndroidInjector
    abstract fun contributeAimProfileFragment(): AIMentorProfileFragment

    /**
     * QuizModeFragmentModule is installed only in the quiz loader's subcomponent, so its bindings
     * reach no sibling fragment.
     */
    @ContributesAndroidInjector(modules = [QuizModeFragmentModule::class])
    abstract fun contributeAimQuizLoaderFragment(): AIMQuizLoaderFragment

    /**
     * Likewise, AudioFragModule reaches only the audio stream fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [AudioFragModule::class])
    abstract fun contributeAudioFragment(): AudioStreamFragment

    @ContributesAndroidInjector
    abstract fun contributeDailyLimitExceededBottomSheet(): DailyLimitExceededBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeFeedBackBottomSheetFragment(): FeedBackBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeFeedBackScreen(): FeedBackScreenFragment

    @ContributesAndroidInjector
    abstract fun contributeTipsToCaptureFragment(): TipsToCaptureDoubtUnaFragment

    @ContributesAndroidInjector
    abstract fun contributeUnaSubscriptionExpireBottomSheet(): UnaSubscriptionExpireBottomSheet
}
