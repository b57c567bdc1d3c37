package com.quadator.askadoubt.di.aadmodules

import com.quadator.askadoubt.classrating.di.ClassRatingActivityBuilderModule
import com.quadator.askadoubt.classrating.di.ClassRatingBuilderModule
import com.quadator.askadoubt.di.AadActivityFragmentsModule
import com.quadator.askadoubt.di.AadActivityModule
import com.quadator.askadoubt.ui.AskADoubtActivity
import com.quadator.consumption.basestylemodule.di.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes AskADoubtActivity, whose subcomponent holds the shared AadViewModel and events and
 * is the parent of its fragments' subcomponents.
 */
@Module
abstract class AadModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [AadActivityModule::class, AadActivityFragmentsModule::class, ClassRatingActivityBuilderModule::class, ClassRatingBuilderModule::class])
    abstract fun contributeAadActivity(): AskADoubtActivity
}
