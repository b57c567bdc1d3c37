package com.quadator.profile.common.di;

import com.quadator.profile.managesubscription.ManageSubscriptionActivity;

import dagger.android.AndroidInjector;

public interface ProfileBuilderModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent extends AndroidInjector<ManageSubscriptionActivity> {}
