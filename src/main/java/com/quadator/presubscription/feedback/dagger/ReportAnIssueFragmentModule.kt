/*
 * Declares the injector for ReportAnIssueFragment, whose subcomponent installs
 * ReportAnIssueFragmentProvider for the fragment's own bindings.
 */
package com.quadator.presubscription.feedback.dagger

import com.quadator.presubscription.feedback.ui.ReportAnIssueFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReportAnIssueFragmentModule {

    @ContributesAndroidInjector(modules = [ReportAnIssueFragmentProvider::class])
    abstract fun contributeReportAnIssueFragment(): ReportAnIssueFragment
}
