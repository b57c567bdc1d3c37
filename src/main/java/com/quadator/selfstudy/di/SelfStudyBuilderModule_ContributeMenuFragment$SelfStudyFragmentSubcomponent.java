package com.quadator.selfstudy.di;

import com.quadator.selfstudy.ui.SelfStudyFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a SelfStudyFragment through the inject method inherited from AndroidInjector.
 */
public interface SelfStudyBuilderModule_ContributeMenuFragment$SelfStudyFragmentSubcomponent
    extends AndroidInjector<SelfStudyFragment> {
}
