package com.quadator.icons.di;

import com.quadator.icons.lesson.IconsVideoFragment;

import dagger.android.AndroidInjector;

public interface IconsLessonActivityModule_ContributeIconsVideoFragment$IconsVideoFragmentSubcomponent extends AndroidInjector<IconsVideoFragment> {
}
