package com.quadator.compete.di;

import com.quadator.compete.ui.activities.CompeteFeedbackActivity;

import dagger.android.AndroidInjector;

public interface CompeteBuilderModule_ContributeCompeteFeedbackActivity$CompeteFeedbackActivitySubcomponent extends AndroidInjector<CompeteFeedbackActivity> {}
