package com.quadator.presubscription.feedback.dagger;

import com.quadator.presubscription.feedback.ui.ReportAnIssueFragment;

import dagger.android.AndroidInjector;

public interface ReportAnIssueFragmentModule_ContributeReportAnIssueFragment$ReportAnIssueFragmentSubcomponent extends AndroidInjector<ReportAnIssueFragment> {}
