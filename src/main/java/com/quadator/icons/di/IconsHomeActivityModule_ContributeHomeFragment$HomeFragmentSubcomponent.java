package com.quadator.icons.di;

import com.quadator.icons.home.HomeFragment;

import dagger.android.AndroidInjector;

public interface IconsHomeActivityModule_ContributeHomeFragment$HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
}
