package com.quadator.icons.di;

import com.quadator.icons.profile.IconsProfileFragment;

import dagger.android.AndroidInjector;

public interface IconsHomeActivityModule_ContributeIconsProfileFragment$IconsProfileFragmentSubcomponent extends AndroidInjector<IconsProfileFragment> {
}
