package com.quadator.profile.common.di;

import com.quadator.profile.credit.CreditsHomeActivity;

import dagger.android.AndroidInjector;

public interface ProfileBuilderModule_BindCreditsHomeActivity$CreditsHomeActivitySubcomponent extends AndroidInjector<CreditsHomeActivity> {}
