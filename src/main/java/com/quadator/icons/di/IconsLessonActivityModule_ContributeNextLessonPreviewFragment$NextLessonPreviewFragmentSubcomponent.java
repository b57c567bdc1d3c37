package com.quadator.icons.di;

import com.quadator.icons.lesson.NextLessonPreviewFragment;

import dagger.android.AndroidInjector;

public interface IconsLessonActivityModule_ContributeNextLessonPreviewFragment$NextLessonPreviewFragmentSubcomponent extends AndroidInjector<NextLessonPreviewFragment> {
}
