/*
 * Dagger module that builds the my-educators screen's dependencies from the activity instance: a
 * view model obtained through the shared view-model factory, and two Epoxy controllers, one of
 * which receives the activity as its context.
 */
package com.quadator.profile.myeducator.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.profile.myeducator.AllEducatorsController
import com.quadator.profile.myeducator.EducatorController
import com.quadator.profile.myeducator.MyEducatorsActivity
import com.quadator.profile.myeducator.MyEducatorsViewModel
import dagger.Module
import dagger.Provides

@Module
class MyEducatorsActivityBuilderModule {

    @Provides
    fun providesMyEducatorsViewModel(myEducatorsActivity: MyEducatorsActivity, appViewModelFactory: AppViewModelFactory): MyEducatorsViewModel{
        // Because the provider is scoped to the activity, repeated lookups within one activity
        // return the same stored view model.
        return ViewModelProvider(myEducatorsActivity, appViewModelFactory).get(MyEducatorsViewModel::class.java)
    }

    @Provides
    fun provideEducatorController(): EducatorController{
        return EducatorController()
    }

    @Provides
    fun provideAllEducatorsController(
        context: MyEducatorsActivity
    ): AllEducatorsController{
        return AllEducatorsController(context)
    }
}
