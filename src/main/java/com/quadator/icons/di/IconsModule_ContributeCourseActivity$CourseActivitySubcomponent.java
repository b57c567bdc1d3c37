package com.quadator.icons.di;

import com.quadator.icons.course.CourseActivity;

import dagger.android.AndroidInjector;

public interface IconsModule_ContributeCourseActivity$CourseActivitySubcomponent extends AndroidInjector<CourseActivity> {
}
