package com.quadator.icons.di;

import com.quadator.icons.course.components.CourseToolbarFragment;

import dagger.android.AndroidInjector;

public interface IconsCourseActivityModule_ContributeCourseToolbarFragment$CourseToolbarFragmentSubcomponent extends AndroidInjector<CourseToolbarFragment> {
}
