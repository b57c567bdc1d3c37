/*
 * Declares one injector each for two class-rating fragments. Each contributor also installs that
 * fragment's builder module, so those bindings exist only inside the subcomponent injecting that
 * fragment, alongside the parent component's bindings.
 */
package com.quadator.askadoubt.classrating.di

import com.quadator.askadoubt.classrating.ClassRatingDetailsFragment
import com.quadator.askadoubt.classrating.ClassRatingLevel1Fragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class-rating fragments shown inside AskADoubtActivity.
 */
@Module
abstract class ClassRatingBuilderModule {
    @ContributesAndroidInjector(modules = [ClassRatingDetailsFragmentBuilderModule::class])
    abstract fun contributeClassRatingDetailsFragment(): ClassRatingDetailsFragment

    @ContributesAndroidInjector(modules = [ClassRatingLevel1FragmentBuilderModule::class])
    abstract fun contributeClassRatingLevel1Fragment(): ClassRatingLevel1Fragment
}
