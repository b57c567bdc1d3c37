/*
 * Declares an AndroidInjector for LmpQuestionFragment, with a nested Factory extending
 * AndroidInjector.Factory for the same fragment type.
 */
package com.quadator.unacademyhome.lmp.dagger;

import com.quadator.unacademyhome.lmp.LmpQuestionFragment;

import dagger.android.AndroidInjector;

public interface LmpQuestionFragModule_ContributeLmpQuestionFragment$LmpQuestionFragmentSubcomponent extends AndroidInjector<LmpQuestionFragment> {

    public interface Factory extends AndroidInjector.Factory<LmpQuestionFragment> {
    }
}
