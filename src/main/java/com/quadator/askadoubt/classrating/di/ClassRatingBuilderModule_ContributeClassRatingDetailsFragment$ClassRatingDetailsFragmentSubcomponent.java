package com.quadator.askadoubt.classrating.di;

import com.quadator.askadoubt.classrating.ClassRatingDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector that members-injects ClassRatingDetailsFragment instances only.
 */
public interface ClassRatingBuilderModule_ContributeClassRatingDetailsFragment$ClassRatingDetailsFragmentSubcomponent extends AndroidInjector<ClassRatingDetailsFragment> {
}
