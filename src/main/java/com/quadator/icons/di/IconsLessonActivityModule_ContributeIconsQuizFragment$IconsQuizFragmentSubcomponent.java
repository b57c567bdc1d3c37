package com.quadator.icons.di;

import com.quadator.icons.lesson.IconsQuizFragment;

import dagger.android.AndroidInjector;

public interface IconsLessonActivityModule_ContributeIconsQuizFragment$IconsQuizFragmentSubcomponent extends AndroidInjector<IconsQuizFragment> {
}
