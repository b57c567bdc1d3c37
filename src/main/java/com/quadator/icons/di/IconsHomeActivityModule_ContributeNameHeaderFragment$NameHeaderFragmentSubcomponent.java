package com.quadator.icons.di;

import com.quadator.icons.home.NameHeaderFragment;

import dagger.android.AndroidInjector;

public interface IconsHomeActivityModule_ContributeNameHeaderFragment$NameHeaderFragmentSubcomponent extends AndroidInjector<NameHeaderFragment> {
}
