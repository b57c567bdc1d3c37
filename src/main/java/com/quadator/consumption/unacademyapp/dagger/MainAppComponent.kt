/*
 * Declares the members-injection entry points of the app graph, with one inject overload per
 * concrete target type. Each overload receives an object that already exists. When a Dagger
 * component implements this interface, the generated method assigns that object's @Inject fields
 * and methods, including those declared on its supertypes. Callers must make the call before any
 * injected member is read.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import com.quadator.consumption.unacademyapp.CommentListActivity
import com.quadator.consumption.unacademyapp.CommentThreadActivity
import com.quadator.consumption.unacademyapp.CourseLessonActivity
import com.quadator.consumption.unacademyapp.DocumentViewerActivity
import com.quadator.consumption.unacademyapp.DownloadedCourseActivity
import com.quadator.consumption.unacademyapp.DownloadsActivity
import com.quadator.consumption.unacademyapp.EmailInputActivity
import com.quadator.consumption.unacademyapp.FullScreenExoPlayerActivity
import com.quadator.consumption.unacademyapp.MainBaseActivity
import com.quadator.consumption.unacademyapp.ManageDownloadActivity
import com.quadator.consumption.unacademyapp.MobileNumberInputActivity
import com.quadator.consumption.unacademyapp.NewCourseLessonActivity
import com.quadator.consumption.unacademyapp.NothingEmpty
import com.quadator.consumption.unacademyapp.OHRedirectionActivity
import com.quadator.consumption.unacademyapp.PdfReaderActivity
import com.quadator.consumption.unacademyapp.ReviewActivity
import com.quadator.consumption.unacademyapp.ReviewListActivity
import com.quadator.consumption.unacademyapp.SignUpWallActivity
import com.quadator.consumption.unacademyapp.SpecialClassRedirectionActivity
import com.quadator.consumption.unacademyapp.SplashActivity
import com.quadator.consumption.unacademyapp.SupportActivity
import com.quadator.consumption.unacademyapp.QuadatorReactActivity
import com.quadator.consumption.unacademyapp.fragments.SettingsGeneralFragment
import com.quadator.consumption.unacademyapp.modules.ActivityModule
import com.quadator.consumption.unacademyapp.modules.AuthModule
import com.quadator.consumption.unacademyapp.modules.DownloadModule
import com.quadator.consumption.unacademyapp.modules.DortarixModule
import com.quadator.consumption.unacademyapp.modules.LiveClassModule
import com.quadator.consumption.unacademyapp.modules.react.MyMainReactPackage
import com.quadator.consumption.unacademyapp.native_player.NativeCourseLessonActivity
import com.quadator.consumption.unacademyapp.native_player.NativeLessonPlayerEmbedLayout
import com.quadator.consumption.unacademyapp.native_player.YoutubeWebView
import com.quadator.consumption.unacademyapp.native_player.react_native.UaGifViewManager
import com.quadator.consumption.unacademyapp.native_player.react_native.UaImageViewManager
import com.quadator.consumption.unacademyapp.native_player.utils.NativePlayerAnalyticsManager
import com.quadator.consumption.unacademyapp.service.PopupVideoService
import com.quadator.consumption.unacademyapp.utils.CampaignTrackingReceiver
import com.quadator.consumption.unacademyapp.utils.OfflineFileAccessImpl
import com.quadator.consumption.unacademyapp.utils.OnUpgradeReceiver
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.consumption.unacademyapp.views.LessonPlayerEmbedLayout
import com.quadator.consumption.unacademyapp.views.PlayerWebView

interface MainAppComponent {

    /**
     * Kotlin picks the overload at compile time from the argument's static type, so passing an
     * instance through a variable typed as a listed supertype injects only that supertype's
     * members; each new target class needs its own overload here.
     */
    fun inject(target: SplashActivity)
    /**
     * Calling inject again on the same object reassigns every injected member, and unscoped
     * bindings then yield new instances that replace those set earlier.
     */
    fun inject(nativePlayerAnalyticsManager: NativePlayerAnalyticsManager)

    fun inject(youtubeWebView: YoutubeWebView)
    fun inject(courseLessonActivity: CourseLessonActivity)
    fun inject(nothingEmpty: NothingEmpty)

    fun inject(uaGifViewManager: UaGifViewManager)
    fun inject(uaImageViewManager: UaImageViewManager)

    fun inject(quadatorApplication: QuadatorApplication)
    fun inject(manageDownloadActivity: ManageDownloadActivity)
    fun inject(downloadsActivity: DownloadsActivity)
    /**
     * Parameter names play no part in overload selection; only the declared parameter type
     * matters, so renaming one is harmless.
     */
    fun inject(uaModelManager: QuadatorModelManager)
    fun inject(downloadedCourseActivity: DownloadedCourseActivity)
    /**
     * Injected members must be visible to generated code, which in Kotlin means non-private
     * lateinit or nullable var properties; reading a lateinit one before this call throws
     * UninitializedPropertyAccessException.
     */
    fun inject(mainBaseActivity: MainBaseActivity)
    fun inject(pdfReaderActivity: PdfReaderActivity)
    fun inject(oHRedirectionActivity: OHRedirectionActivity)
    fun inject(specialClassRedirectionActivity: SpecialClassRedirectionActivity)
    fun inject(supportActivity: SupportActivity)
    fun inject(fullScreenExoPlayerActivity: FullScreenExoPlayerActivity)
    fun inject(reactActivity: QuadatorReactActivity)
    fun inject(signUpWallActivity: SignUpWallActivity)
    fun inject(documentViewerActivity: DocumentViewerActivity)
    fun inject(webView: PlayerWebView)
    fun inject(lessonPlayerEmbedLayout: LessonPlayerEmbedLayout)
    fun inject(newLessonPlayerEmbedLayout: NativeLessonPlayerEmbedLayout)
    fun inject(popupVideoService: PopupVideoService)
    fun inject(newCourseLessonActivity: NewCourseLessonActivity)
    fun inject(nativeCourseLessonActivity: NativeCourseLessonActivity)
    fun inject(settingsGeneralFragment: SettingsGeneralFragment)
    fun inject(commentListActivity: CommentListActivity)
    fun inject(commentThreadActivity: CommentThreadActivity)
    fun inject(reviewListActivity: ReviewListActivity)
    fun inject(reviewActivity: ReviewActivity)
    fun inject(myMainReactPackage: MyMainReactPackage)
    fun inject(onUpgradeReceiver: OnUpgradeReceiver)
    fun inject(campaignTrackingReceiver: CampaignTrackingReceiver)
    fun inject(emailInputActivity: EmailInputActivity)
    fun inject(mobileNumberInputActivity: MobileNumberInputActivity)
    fun inject(offlineFileAccessImpl: OfflineFileAccessImpl)
    /**
     * A second overload for a type already listed would be a conflicting-overloads compile error,
     * so each target appears exactly once.
     */
    fun inject(activityModule: ActivityModule)
    fun inject(downloadModule: DownloadModule)
    fun inject(dortarixModule: DortarixModule)
    fun inject(liveClassModule: LiveClassModule)
    fun inject(authModule: AuthModule)
}
