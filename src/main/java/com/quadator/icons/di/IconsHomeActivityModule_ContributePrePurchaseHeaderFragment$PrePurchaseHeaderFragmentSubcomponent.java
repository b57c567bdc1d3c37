package com.quadator.icons.di;

import com.quadator.icons.home.PrePurchaseHeaderFragment;

import dagger.android.AndroidInjector;

public interface IconsHomeActivityModule_ContributePrePurchaseHeaderFragment$PrePurchaseHeaderFragmentSubcomponent extends AndroidInjector<PrePurchaseHeaderFragment> {
}
