package com.quadator.search.di

import com.quadator.search.ui.fragment.SearchAllResultsFragment
import com.quadator.search.ui.fragment.SearchHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the fragments of SearchActivity's nav graph; installed in SearchActivity's
 * subcomponent (SearchModule).
 */
@Module
abstract class SearchFragmentModule {

    @ContributesAndroidInjector(modules = [SearchHomeFragmentModule::class])
    abstract fun contributeHomeFragment(): SearchHomeFragment

    @ContributesAndroidInjector(modules = [SearchAllResultsFragmentModule::class])
    abstract fun contributeSearchAllResultsFragment(): SearchAllResultsFragment
}
