package com.quadator.icons.di;

import com.quadator.icons.course.components.CourseInfoFragment;

import dagger.android.AndroidInjector;

public interface IconsCourseActivityModule_ContributeCourseInfoFragmentFragment$CourseInfoFragmentSubcomponent extends AndroidInjector<CourseInfoFragment> {
}
