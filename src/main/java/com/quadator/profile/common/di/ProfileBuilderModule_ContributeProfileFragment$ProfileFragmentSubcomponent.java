package com.quadator.profile.common.di;

import com.quadator.profile.ProfileFragment;

import dagger.android.AndroidInjector;

public interface ProfileBuilderModule_ContributeProfileFragment$ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {}
