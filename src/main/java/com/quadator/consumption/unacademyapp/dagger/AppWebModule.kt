package com.quadator.consumption.unacademyapp.dagger

import com.quadator.aimentor.ui.TestAnalysisBottomSheet
import com.quadator.consumption.unacademyapp.PrivacyActivity
import com.quadator.consumption.unacademyapp.StreakInfoActivity
import com.quadator.consumption.unacademyapp.TermsActivity
import com.quadator.web.di.WebViewActivityModule
import com.quadator.web.ui.WebViewActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AppWebModule {
    @ContributesAndroidInjector(modules = [PrivacyActivityWebModule::class])
    abstract fun contributePrivacyActivity(): PrivacyActivity

    @ContributesAndroidInjector(modules = [StreakInfoActivityWebModule::class])
    abstract fun contributeStreakInfoActivity(): StreakInfoActivity

    @ContributesAndroidInjector(modules = [TermsActivityWebModule::class])
    abstract fun contributeTermsActivity(): TermsActivity

    @ContributesAndroidInjector
    abstract fun contributeTestAnalysisBottomSheet(): TestAnalysisBottomSheet
}

/**
 * PrivacyActivity is a WebViewActivity: its injector gets the web view's module, with the activity
 * standing in for WebViewActivity.
 */
@Module(includes = [WebViewActivityModule::class])
abstract class PrivacyActivityWebModule {
    @Binds
    abstract fun bindWebViewActivity(activity: PrivacyActivity): WebViewActivity
}

/**
 * StreakInfoActivity is a WebViewActivity: its injector gets the web view's module, with the activity
 * standing in for WebViewActivity.
 */
@Module(includes = [WebViewActivityModule::class])
abstract class StreakInfoActivityWebModule {
    @Binds
    abstract fun bindWebViewActivity(activity: StreakInfoActivity): WebViewActivity
}

/**
 * TermsActivity is a WebViewActivity: its injector gets the web view's module, with the activity
 * standing in for WebViewActivity.
 */
@Module(includes = [WebViewActivityModule::class])
abstract class TermsActivityWebModule {
    @Binds
    abstract fun bindWebViewActivity(activity: TermsActivity): WebViewActivity
}
