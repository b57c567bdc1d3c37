package com.quadator.plus.di;

import com.quadator.plus.ui.PlusFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects dependencies into a PlusFragment instance.
 */
public interface PlusBuilderModule_ContributePlusFragment$PlusFragmentSubcomponent extends AndroidInjector<PlusFragment> {
}
