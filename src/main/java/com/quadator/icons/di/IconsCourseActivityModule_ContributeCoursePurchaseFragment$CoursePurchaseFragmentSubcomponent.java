package com.quadator.icons.di;

import com.quadator.icons.course.components.CoursePurchaseFragment;

import dagger.android.AndroidInjector;

public interface IconsCourseActivityModule_ContributeCoursePurchaseFragment$CoursePurchaseFragmentSubcomponent extends AndroidInjector<CoursePurchaseFragment> {
}
