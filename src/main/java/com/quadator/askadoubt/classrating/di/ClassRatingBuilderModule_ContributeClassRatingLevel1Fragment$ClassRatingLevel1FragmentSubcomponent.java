package com.quadator.askadoubt.classrating.di;

import com.quadator.askadoubt.classrating.ClassRatingLevel1Fragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector that members-injects ClassRatingLevel1Fragment instances only.
 */
public interface ClassRatingBuilderModule_ContributeClassRatingLevel1Fragment$ClassRatingLevel1FragmentSubcomponent extends AndroidInjector<ClassRatingLevel1Fragment> {
}
