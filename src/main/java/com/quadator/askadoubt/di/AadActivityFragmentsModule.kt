/*
 * Lists the fragment types that dagger-android can members-inject, each through its own
 * subcomponent. A contributor with modules installs them only in that fragment's subcomponent; one
 * without modules resolves everything from the enclosing component and @Inject constructors.
 * Contributors marked @FragmentScope get a scoped subcomponent, so scoped bindings from their
 * modules are created once per injected fragment. Dagger keys each injector by the return type,
 * not the method name, and a fragment type may appear in only one contributor per component.
 */
package com.quadator.askadoubt.di

import com.quadator.askadoubt.di.aadmodules.DoubtSolutionFragModule
import com.quadator.askadoubt.di.aadmodules.FeedbackOptionsFragModule
import com.quadator.askadoubt.di.aadmodules.MyDoubtsFragModule
import com.quadator.askadoubt.di.aadmodules.WelcomeFragModule
import com.quadator.askadoubt.di.cameramodule.AadCameraFragmentModule
import com.quadator.askadoubt.di.cameramodule.AadCropDoubtPhotoFragmentModule
import com.quadator.askadoubt.di.cameramodule.AadFastDoubtsCropFragmentModule
import com.quadator.askadoubt.di.classdoubts.AadClassDoubtsFeedbackBSModule
import com.quadator.askadoubt.di.classdoubts.AadClassSummaryFragModule
import com.quadator.askadoubt.di.curateddoubts.AadCuratedDoubtsFragmentModule
import com.quadator.askadoubt.di.curateddoubts.AadEducatorListFragmentModule
import com.quadator.askadoubt.di.doubtsolution.ReviewFurtherFeedbackFragmentModule
import com.quadator.askadoubt.di.doubtsubmission.AadDoubtSubmissionFragModule
import com.quadator.askadoubt.di.paperset.PaperSetQuestionsFragModule
import com.quadator.askadoubt.di.paperset.PaperSetTopicsFragModule
import com.quadator.askadoubt.di.paperset.PaperSetsFragModule
import com.quadator.askadoubt.di.questionpill.QuestionPillChooserFragModule
import com.quadator.askadoubt.di.textbook.TextBookChaptersFragModule
import com.quadator.askadoubt.di.textbook.TextBookQuestionsFragModule
import com.quadator.askadoubt.di.textbook.TextBooksFragModule
import com.quadator.askadoubt.ui.dialogs.HeroBatchFloatingDialogFragment
import com.quadator.askadoubt.ui.fragments.AIDoubtsFragment
import com.quadator.askadoubt.ui.fragments.AadDemoImagePickerBs
import com.quadator.askadoubt.ui.fragments.AadHomeFragment
import com.quadator.askadoubt.ui.fragments.AadHomeVersion1Fragment
import com.quadator.askadoubt.ui.fragments.AadImagePreviewFragment
import com.quadator.askadoubt.ui.fragments.AadLoaderFragment
import com.quadator.askadoubt.ui.fragments.AadMyDoubtsFragment
import com.quadator.askadoubt.ui.fragments.AadSolutionLanguageSelectionFragment
import com.quadator.askadoubt.ui.fragments.AadTabLayoutFragment
import com.quadator.askadoubt.ui.fragments.AadWelcomeFragment
import com.quadator.askadoubt.ui.fragments.camera.AadCameraFragment
import com.quadator.askadoubt.ui.fragments.camera.AadCropDoubtPhotoFragment
import com.quadator.askadoubt.ui.fragments.camera.AadDoubtImageReviewFragment
import com.quadator.askadoubt.ui.fragments.camera.TipsToCaptureDoubtFragment
import com.quadator.askadoubt.ui.fragments.classdoubts.AadClassDoubtsFeedbackBS
import com.quadator.askadoubt.ui.fragments.classdoubts.AadClassSummaryFragment
import com.quadator.askadoubt.ui.fragments.curateddoubts.AadCuratedDoubtsFragment
import com.quadator.askadoubt.ui.fragments.curateddoubts.AadEducatorListFragment
import com.quadator.askadoubt.ui.fragments.doubtsolution.AadDoubtSolutionFragment
import com.quadator.askadoubt.ui.fragments.doubtsolution.AadDoubtSubjectSelectionBS
import com.quadator.askadoubt.ui.fragments.doubtsolution.FeedbackOptionsFragment
import com.quadator.askadoubt.ui.fragments.doubtsolution.ReviewFurtherFeedBackFragmentBS
import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadDoubtSubmissionFragment
import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadSubmitToEducatorFragment
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetQuestionsFragment
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetTopicsFragment
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetsFragment
import com.quadator.askadoubt.ui.fragments.questionpill.QuestionPillChooserFragment
import com.quadator.askadoubt.ui.fragments.textbook.TextBookChaptersFragment
import com.quadator.askadoubt.ui.fragments.textbook.TextBookQuestionsFragment
import com.quadator.askadoubt.ui.fragments.textbook.TextBooksFragment
import com.quadator.askadoubt.ui_v2.fragments.AadFastDoubtsCropFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The screens of AskADoubtActivity that dagger-android injects, each with the modules that bind
 * its controller and helpers.
 */
@Module
abstract class AadActivityFragmentsModule {
    @ContributesAndroidInjector
    abstract fun contributeAadAIDoubtFragment(): AIDoubtsFragment

    /**
     * Only this contributor installs AadCameraFragmentModule, so no other subcomponent here sees
     * its bindings.
     */
    @ContributesAndroidInjector(modules = [AadCameraFragmentModule::class])
    abstract fun contributeAadCameraFragment(): AadCameraFragment

    @ContributesAndroidInjector(modules = [AadClassDoubtsFeedbackBSModule::class])
    abstract fun contributeAadClassDoubtsFeedbackBS(): AadClassDoubtsFeedbackBS

    /**
     * AadClassSummaryFragModule and AadClassDoubtsFeedbackBSModule are separate, so the
     * class-summary screen and the feedback sheet share no module bindings through this file.
     */
    @ContributesAndroidInjector(modules = [AadClassSummaryFragModule::class])
    abstract fun contributeAadClassSummaryFragment(): AadClassSummaryFragment

    @ContributesAndroidInjector(modules = [AadCropDoubtPhotoFragmentModule::class])
    abstract fun contributeAadCropDoubtPhotoFragment(): AadCropDoubtPhotoFragment

    @ContributesAndroidInjector(modules = [AadCuratedDoubtsFragmentModule::class])
    abstract fun contributeAadCuratedDoubtsFragment(): AadCuratedDoubtsFragment

    /**
     * AadDemoImagePickerBs and the next two contributors install nothing, relying on the enclosing
     * component for every injected member.
     */
    @ContributesAndroidInjector
    abstract fun contributeAadDemoImagePickerBs(): AadDemoImagePickerBs

    @ContributesAndroidInjector
    abstract fun contributeAadDoubtImageReviewFragment(): AadDoubtImageReviewFragment

    @ContributesAndroidInjector
    abstract fun contributeAadDoubtSubjectSelectionBS(): AadDoubtSubjectSelectionBS

    @ContributesAndroidInjector(modules = [AadDoubtSubmissionFragModule::class])
    abstract fun contributeAadDoubtSubmissionFragment(): AadDoubtSubmissionFragment

    /**
     * The method name says ListDetail but only the return type matters: this injects
     * AadEducatorListFragment.
     */
    @ContributesAndroidInjector(modules = [AadEducatorListFragmentModule::class])
    abstract fun contributeAadEducatorListDetailFragment(): AadEducatorListFragment

    /**
     * Injects AadFastDoubtsCropFragment from the ui_v2 package with its own crop module, separate
     * from AadCropDoubtPhotoFragmentModule.
     */
    @ContributesAndroidInjector(modules = [AadFastDoubtsCropFragmentModule::class])
    abstract fun contributeAadFdCropFragment(): AadFastDoubtsCropFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [AadHomeFragModule::class])
    abstract fun contributeAadHomeFragment(): AadHomeFragment

    /**
     * AadHomeVersion1Fragment has its own scoped subcomponent and module; nothing scoped is shared
     * with AadHomeFragment, since sibling subcomponents do not see each other's bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [AadHomeVersion1FragModule::class])
    abstract fun contributeAadHomeFragmentVersion1(): AadHomeVersion1Fragment

    @ContributesAndroidInjector
    abstract fun contributeAadImagePreviewFragment(): AadImagePreviewFragment

    @ContributesAndroidInjector
    abstract fun contributeAadLoaderFragment(): AadLoaderFragment

    @ContributesAndroidInjector(modules = [MyDoubtsFragModule::class])
    abstract fun contributeAadMyDoubtsFragment(): AadMyDoubtsFragment

    /**
     * AadSolutionLanguageSelectionModule, like the two home modules, is resolved from this file's
     * package rather than an import.
     */
    @ContributesAndroidInjector(modules = [AadSolutionLanguageSelectionModule::class])
    abstract fun contributeAadSolutionLanguageSelectionFragment(): AadSolutionLanguageSelectionFragment

    @ContributesAndroidInjector
    abstract fun contributeAadSubmitToEducatorFragment(): AadSubmitToEducatorFragment

    @ContributesAndroidInjector
    abstract fun contributeAadTabLayoutFragment(): AadTabLayoutFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [WelcomeFragModule::class])
    abstract fun contributeAadWelcomeFragment(): AadWelcomeFragment

    /**
     * Method name aside, the key is HeroBatchFloatingDialogFragment; a dialog fragment is injected
     * the same way as any other fragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeBatchRecommendDialog(): HeroBatchFloatingDialogFragment

    @ContributesAndroidInjector(modules = [DoubtSolutionFragModule::class])
    abstract fun contributeDoubtSolutionFragment(): AadDoubtSolutionFragment

    /**
     * FeedbackOptionsFragment's module bindings exist only during its injection and may depend on
     * the fragment itself, which the subcomponent factory binds.
     */
    @ContributesAndroidInjector(modules = [FeedbackOptionsFragModule::class])
    abstract fun contributeFeedbackOptionsFragment(): FeedbackOptionsFragment

    /**
     * The three paper-set screens are each scoped separately, so a scoped object made while
     * injecting PaperSetsFragment is not the one PaperSetTopicsFragment or
     * PaperSetQuestionsFragment receives.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PaperSetQuestionsFragModule::class])
    abstract fun contributePaperSetQuestionsFragment(): PaperSetQuestionsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PaperSetTopicsFragModule::class])
    abstract fun contributePaperSetTopicsFragment(): PaperSetTopicsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PaperSetsFragModule::class])
    abstract fun contributePaperSetsFragment(): PaperSetsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [QuestionPillChooserFragModule::class])
    abstract fun contributeQuestionPillChooserFragment(): QuestionPillChooserFragment

    @ContributesAndroidInjector(modules = [ReviewFurtherFeedbackFragmentModule::class])
    abstract fun contributeReviewFurtherFeedBackFragmentBS(): ReviewFurtherFeedBackFragmentBS

    /**
     * Textbook screens follow the paper-set pattern: one scoped subcomponent and module per
     * screen, with nothing scoped shared between chapters, questions and the book list.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TextBookChaptersFragModule::class])
    abstract fun contributeTextBookChaptersFragment(): TextBookChaptersFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [TextBookQuestionsFragModule::class])
    abstract fun contributeTextBookQuestionsFragment(): TextBookQuestionsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [TextBooksFragModule::class])
    abstract fun contributeTextBooksFragment(): TextBooksFragment

    /**
     * TipsToCaptureDoubtFragment has no modules; keys do not depend on the order of declaration,
     * so contributors can be listed in any order.
     */
    @ContributesAndroidInjector
    abstract fun contributeTipsToCaptureDoubtFragment(): TipsToCaptureDoubtFragment
}
