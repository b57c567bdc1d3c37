package com.quadator.icons.di;

import com.quadator.icons.lesson.LessonActivity;

import dagger.android.AndroidInjector;

public interface IconsModule_ContributeLessonActivity$LessonActivitySubcomponent extends AndroidInjector<LessonActivity> {
}
