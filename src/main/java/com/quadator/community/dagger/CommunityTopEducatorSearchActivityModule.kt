/*
 * Supplies the search screen's view model through a ViewModelProvider keyed on the activity. Later
 * requests backed by the same activity's ViewModelStore get the existing instance, and
 * AppViewModelFactory builds it only the first time.
 */
package com.quadator.community.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.community.activity.CommunityTopEducatorSearchActivity
import com.quadator.community.viewmodel.CommunityTopEducatorSearchViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CommunityTopEducatorSearchActivityModule {

    @Provides
    fun providesCommunityTopEducatorSearchViewModel(activity: CommunityTopEducatorSearchActivity, factory: AppViewModelFactory): CommunityTopEducatorSearchViewModel {
        return ViewModelProvider(activity, factory).get(CommunityTopEducatorSearchViewModel::class.java)
    }
}
