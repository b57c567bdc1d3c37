package com.quadator.icons.di;

import com.quadator.icons.course.components.CourseCoverTrailerFragment;

import dagger.android.AndroidInjector;

public interface IconsCourseActivityModule_ContributeCourseCoverTrailerFragment$CourseCoverTrailerFragmentSubcomponent extends AndroidInjector<CourseCoverTrailerFragment> {
}
