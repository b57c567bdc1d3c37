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
        DialogModule::class,
        com.quadator.aimentor.di.AIMentorUseCaseBuilderModule::class,
        com.quadator.aimentor.di.AudioAssistantModule::class,
        com.quadator.app.dagger.modules.DocumentViewerModule::class,
        com.quadator.app.dagger.modules.FeedbackFragmentModule::class,
        com.quadator.app.dagger.modules.FullScreenImageModule::class,
        com.quadator.app.dagger.modules.TrueCallerModule::class,
        com.quadator.app.database.di.DatabaseDaoBuilderModule::class,
        com.quadator.app.deeplink.DeepLinkModule::class,
        com.quadator.app.deeplink.DeeplinkActivityModule::class,
        com.quadator.askadoubt.di.ViewModelModule::class,
        com.quadator.askadoubt.di.aadmodules.AadRepositoryModule::class,
        com.quadator.askadoubt.di.aadmodules.AskADoubtApiModule::class,
        com.quadator.askadoubt.postclassrecommendation.di.PostClassRecommendationBuilderModule::class,
        com.quadator.auth.common.di.AuthApiBuilderModule::class,
        com.quadator.auth.common.di.AuthBuilderModule::class,
        com.quadator.auth.common.di.AuthNavigationBuilderModule::class,
        com.quadator.auth.common.di.ForgotPasswordFragmentModule::class,
        com.quadator.auth.common.di.GoogleLoginFragmentModule::class,
        com.quadator.auth.common.di.NewAccountEmailOtpVerificationFragmentModule::class,
        com.quadator.auth.common.di.NewAccountInfoUpdateFragmentModule::class,
        com.quadator.auth.common.di.NewAccountPasswordFragmentModule::class,
        com.quadator.auth.common.di.PasswordLoginFragmentModule::class,
        com.quadator.auth.common.di.PasswordResetActivityModule::class,
        com.quadator.auth.common.di.UaCountDownTimerModule::class,
        com.quadator.auth.common.di.UseCaseModule::class,
        com.quadator.auth.common.di.ViewModelModule::class,
        com.quadator.auth.login.di.LoginUseCaseModule::class,
        com.quadator.batch.di.ViewModelModule::class,
        com.quadator.checkout.dagger.CheckoutNetworkingModule::class,
        com.quadator.consumption.databaseModule.dagger.DatabaseModule::class,
        com.quadator.consumption.networkingModule.dagger.ServiceModule::class,
        com.quadator.consumption.oldNetworkingModule.daggermodules.AuthInterfaceModule::class,
        com.quadator.consumption.oldNetworkingModule.daggermodules.NetworkResponseConverterModule::class,
        com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule::class,
        com.quadator.consumption.oldNetworkingModule.daggermodules.UserLocalSourceModule::class,
        com.quadator.consumption.setup.addresscapture.di.AddressCollectionServiceBuilder::class,
        com.quadator.consumption.setup.askNotification.di.AskNotifyRepositoryModule::class,
        com.quadator.consumption.setup.common.di.SetupApiBuilderModel::class,
        com.quadator.consumption.setup.glo.di.GloRepositoryModule::class,
        com.quadator.consumption.setup.iconicOnboarding.di.IconicOnboardingModule::class,
        com.quadator.consumption.setup.iconicOnboarding.di.IconicOnboardingRepositoryModule::class,
        com.quadator.consumption.setup.iconicOnboarding.di.ViewModelModule::class,
        com.quadator.consumption.setup.recommendation.dagger.ViewModelModule::class,
        com.quadator.consumption.unacademyapp.LoginModule::class,
        com.quadator.consumption.unacademyapp.SplashModule::class,
        com.quadator.consumption.unacademyapp.dagger.AppResourceModule::class,
        com.quadator.consumption.unacademyapp.dagger.AppWebModule::class,
        com.quadator.consumption.unacademyapp.dagger.DeviceRegistrationModule::class,
        com.quadator.consumption.unacademyapp.dagger.FirebaseTokenRegistrationModule::class,
        com.quadator.consumption.unacademyapp.dagger.FlowRedirectionHelperModule::class,
        com.quadator.consumption.unacademyapp.dagger.NetworkHelperModule::class,
        com.quadator.consumption.unacademyapp.dagger.PlayerDownloadHelperModule::class,
        com.quadator.consumption.unacademyapp.dagger.PostLoginPageRedirectionHelperModule::class,
        com.quadator.consumption.unacademyapp.dagger.WebEngageDeviceModule::class,
        com.quadator.consumption.unacademyapp.location.UnLocationHelperModule::class,
        com.quadator.consumption.unacademyapp.parentawareness.di.GetAppLinkParentModule::class,
        com.quadator.consumption.unacademyapp.performance.AppPerformanceModule::class,
        com.quadator.consumption.unacademyapp.utils.AppHelperModule::class,
        com.quadator.consumption.unacademyapp.webengage.dagger.WebEngageModule::class,
        com.quadator.course.di.CourseModule::class,
        com.quadator.crashcourse.di.CrashCourseApiBuilderModule::class,
        com.quadator.crashcourse.di.CrashCourseBuilderModule::class,
        com.quadator.crashcourse.di.CrashCourseEventsBuilderModule::class,
        com.quadator.crashcourse.di.CrashCourseNavigationBuilderModule::class,
        com.quadator.crashcourse.di.CrashCourseServiceBuilderModule::class,
        com.quadator.devicelimitation.di.DeviceLimitationRepositoryModule::class,
        com.quadator.discover.di.DiscoveryApiBuilderModule::class,
        com.quadator.discover.di.DiscoveryRepositoryBuilderModule::class,
        com.quadator.documentreader.di.DocumentReaderBuilderModule::class,
        com.quadator.download.di.DownloadApiServiceModule::class,
        com.quadator.download.di.DownloadBroadCastReceiverModule::class,
        com.quadator.download.di.DownloadEventsManagerModule::class,
        com.quadator.download.di.DownloadModule::class,
        com.quadator.download.di.DownloadServicesModule::class,
        com.quadator.educatorprofile.dagger.EducatorProfileAnalyticsBuilderModule::class,
        com.quadator.educatorprofile.dagger.EducatorProfileHomeFragmentBuilderModule::class,
        com.quadator.featureactivation.common.di.FeatureActivationApiBuilderModule::class,
        com.quadator.featureactivation.common.di.FeatureActivationEventsBuilderModule::class,
        com.quadator.featureactivation.common.di.FeatureActivationNavigationBuilderModule::class,
        com.quadator.featureactivation.common.di.FeatureActivationRepositoryBuilderModule::class,
        com.quadator.feedback.common.di.FeedbackNavigationBuilderModule::class,
        com.quadator.feedback.common.di.ViewModelModule::class,
        com.quadator.feedback.common.di.freetrial.FeedbackLocalDataSourceBuilderModule::class,
        com.quadator.feedback.common.di.freetrial.FeedbackRemoteDataSourceBuilderModule::class,
        com.quadator.globaltestprep.common.di.GtpRepositoryModule::class,
        com.quadator.icons.di.IconsModule::class,
        com.quadator.icons.di.IconsViewModelModule::class,
        com.quadator.livementorship.common.di.LivementorshipApiBuilderModule::class,
        com.quadator.livementorship.common.di.LivementorshipNavigationBuilderModule::class,
        com.quadator.livementorship.common.di.LivementorshipServiceBuilder::class,
        com.quadator.livementorship.common.di.LmEventDataPointBuilderModule::class,
        com.quadator.livementorship.di.LmModule::class,
        com.quadator.livementorship.di.LmRepositoryModule::class,
        com.quadator.livementorship.di.ViewModelModule::class,
        com.quadator.livementorship.lmpsales.dagger.LmpModule::class,
        com.quadator.livementorship.lmpsales.dagger.LmpSalesBuilderModule::class,
        com.quadator.livementorship.lmpsales.dagger.LmpSalesRepositoryModule::class,
        com.quadator.loans.di.LoansBuilderModule::class,
        com.quadator.loans.di.networking.LoansNetworkingModule::class,
        com.quadator.notes.dagger.NotesRepositoryModule::class,
        com.quadator.notes.di.NotesRepositoryModule::class,
        com.quadator.openhouse.di.OpenHouseRepositoryModule::class,
        com.quadator.openhouse.di.OpenHouseSessionManagerModule::class,
        com.quadator.payincash.di.PayInCashBuilderModule::class,
        com.quadator.payincash.di.PayInCashNavigationModule::class,
        com.quadator.payincash.di.networking.CashNetworkingModule::class,
        com.quadator.payinparts.di.networking.PIPNetworkingModule::class,
        com.quadator.payment.di.PaymentMainBuilderModule::class,
        com.quadator.payment.di.networking.PaymentNetworkingModule::class,
        com.quadator.payment.di.respositoryModule.PaymentRepositoryModule::class,
        com.quadator.payment.di.sharedPrefModule.PaymentSharedPreferenceModule::class,
        com.quadator.planner.buildplanner.di.BuildPlannerApiModule::class,
        com.quadator.planner.calendar.di.CalendarDrawerBuilderModule::class,
        com.quadator.planner.calendar.di.CalendarDrawerDataModule::class,
        com.quadator.planner.di.PlannerBuilderModule::class,
        com.quadator.planner.di.PlannerDataBaseBuilderModule::class,
        com.quadator.planner.practicereminder.di.ViewModelModule::class,
        com.quadator.platformbatches.dagger.BatchGroupModule::class,
        com.quadator.platformbatches.dagger.EnrollmentBatchModule::class,
        com.quadator.platformbatches.dagger.PlatformBatchesApiBuilderModule::class,
        com.quadator.platformbatches.di.ViewModelModule::class,
        com.quadator.plus.di.PlusAnalyticsBuilderModule::class,
        com.quadator.plus.di.PlusBuilderModule::class,
        com.quadator.plus.di.PlusNavigationBuilderModule::class,
        com.quadator.plus.di.PlusRepositoryModule::class,
        com.quadator.plus.di.PlusViewModelModule::class,
        com.quadator.practice.di.PracticeNavigationBuilderModule::class,
        com.quadator.practice.di.PracticeRepositoryBuilderModule::class,
        com.quadator.practice.di.ViewModelModule::class,
        com.quadator.presubscription.dagger.PreSubscriptionBuilderModule::class,
        com.quadator.presubscription.dagger.TopicGroupHomeFeedRepositoryModule::class,
        com.quadator.presubscription.feedback.dagger.PreSubscriptionFeedbackNetworkingModule::class,
        com.quadator.presubscription.offlineCentre.dagger.OfflineCentreEventsModule::class,
        com.quadator.presubscription.offlineCentre.dagger.OfflineCentreRepositoryModule::class,
        com.quadator.profile.common.di.ProfileAnalyticsBuilderModule::class,
        com.quadator.profile.common.di.ProfileApiBuilderModule::class,
        com.quadator.profile.common.di.ProfileRepositoryBuilderModule::class,
        com.quadator.profile.common.di.ProfileServiceBuilderModule::class,
        com.quadator.recorded.common.di.RecordedRepositoryModule::class,
        com.quadator.referral.di.ReferralEventInterfaceBuilderModule::class,
        com.quadator.referral.di.ReferralNavigationBuilderModule::class,
        com.quadator.referral.di.ReferralNetworkingModule::class,
        com.quadator.referral.di.ReferralRepositoryInterfaceModule::class,
        com.quadator.referral.di.ReferralRepositoryModule::class,
        com.quadator.referral.di.ViewModelModule::class,
        com.quadator.saved.dagger.NoteBroadcastModule::class,
        com.quadator.search.di.SearchNavigationModule::class,
        com.quadator.selfstudy.di.SelfStudyBuilderModule::class,
        com.quadator.settings.common.di.SettingsAnalyticsBuilderModule::class,
        com.quadator.settings.common.di.SettingsNavigationBuilderModel::class,
        com.quadator.specialclass.di.SpecialClassApiBuilderModule::class,
        com.quadator.specialclass.di.SpecialClassBuilderModule::class,
        com.quadator.store.di.StoreRepositoryModule::class,
        com.quadator.subscriptions.di.SubscriptionsRepositoryModule::class,
        com.quadator.subscriptions.di.navigationModule.SubscriptionsNavigationBuilderModule::class,
        com.quadator.syllabus.common.di.HomeFragModule::class,
        com.quadator.syllabus.di.SyllabusModule::class,
        com.quadator.syllabus.di.ViewModelModule::class,
        com.quadator.testfeature.di.TestFeatureNavigationModule::class,
        com.quadator.unacademyhome.di.module.HomeApiBuilderModule::class,
        com.quadator.unacademyhome.di.module.HomeModule_ContributeHomeActivity::class,
        com.quadator.unacademyhome.di.module.HomeNetworkingModule::class,
        com.quadator.unacademyhome.di.module.HomeRepositoryModule::class,
        com.quadator.unacademyhome.educator.dagger.EducatorFollowListRepositoryModule::class,
        com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedRepositoryModule::class,
        com.quadator.web.di.WebNavigationModule::class,
        com.quadator.web.di.WebModule::class,
        com.quadator.web.di.WebUseCaseModule::class
    ]
)
// Besides the app-level modules above, the top-level modules of the parts: their screens' contributions
// (dagger-android), networking, repositories, navigation and view-model map entries.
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
