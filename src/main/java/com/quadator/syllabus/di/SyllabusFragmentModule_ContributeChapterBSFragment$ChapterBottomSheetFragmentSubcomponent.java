package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.ChapterBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills ChapterBottomSheetFragment's injected members.
 */
public interface SyllabusFragmentModule_ContributeChapterBSFragment$ChapterBottomSheetFragmentSubcomponent extends AndroidInjector<ChapterBottomSheetFragment> {
}
