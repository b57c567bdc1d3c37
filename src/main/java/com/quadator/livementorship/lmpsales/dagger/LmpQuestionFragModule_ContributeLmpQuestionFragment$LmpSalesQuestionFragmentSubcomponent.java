package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.livementorship.lmpsales.LmpSalesQuestionFragment;

import dagger.android.AndroidInjector;

/**
 * Extends AndroidInjector, so its inject method fills in the members of LmpSalesQuestionFragment.
 */
public interface LmpQuestionFragModule_ContributeLmpQuestionFragment$LmpSalesQuestionFragmentSubcomponent extends AndroidInjector<LmpSalesQuestionFragment> {
}
