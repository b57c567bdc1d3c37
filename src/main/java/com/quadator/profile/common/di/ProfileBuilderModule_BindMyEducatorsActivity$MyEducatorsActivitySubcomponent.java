package com.quadator.profile.common.di;

import com.quadator.profile.myeducator.MyEducatorsActivity;

import dagger.android.AndroidInjector;

public interface ProfileBuilderModule_BindMyEducatorsActivity$MyEducatorsActivitySubcomponent extends AndroidInjector<MyEducatorsActivity> {}
