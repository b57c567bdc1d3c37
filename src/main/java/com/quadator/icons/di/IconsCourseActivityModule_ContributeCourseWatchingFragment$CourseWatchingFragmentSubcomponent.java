package com.quadator.icons.di;

import com.quadator.icons.course.components.CourseWatchingFragment;

import dagger.android.AndroidInjector;

public interface IconsCourseActivityModule_ContributeCourseWatchingFragment$CourseWatchingFragmentSubcomponent extends AndroidInjector<CourseWatchingFragment> {
}
