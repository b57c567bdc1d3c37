package com.quadator.consumption.unacademyapp.dagger

import com.quadator.aimentor.ui.TestAnalysisBottomSheet
import com.quadator.consumption.unacademyapp.PrivacyActivity
import com.quadator.consumption.unacademyapp.StreakInfoActivity
import com.quadator.consumption.unacademyapp.TermsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AppWebModule {
    @ContributesAndroidInjector
    abstract fun contributePrivacyActivity(): PrivacyActivity

    @ContributesAndroidInjector
    abstract fun contributeStreakInfoActivity(): StreakInfoActivity

    @ContributesAndroidInjector
    abstract fun contributeTermsActivity(): TermsActivity

    @ContributesAndroidInjector
    abstract fun contributeTestAnalysisBottomSheet(): TestAnalysisBottomSheet
}
