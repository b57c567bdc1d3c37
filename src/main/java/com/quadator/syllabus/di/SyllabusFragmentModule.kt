package com.quadator.syllabus.di

import com.quadator.syllabus.ui.fragments.ChapterBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SyllabusFragmentModule {
    @ContributesAndroidInjector(modules = [ChapterBSFragmentModule::class])
    abstract fun contributeChapterBSFragment(): ChapterBottomSheetFragment
}
