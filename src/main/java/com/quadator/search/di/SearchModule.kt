package com.quadator.search.di

import com.quadator.search.ui.activity.SearchActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * SearchActivity's injector (the activity is a DaggerAppCompatActivity, started by SearchNavigation). The fragments of
 * its nav graph (search home, all results) get theirs from SearchFragmentModule, installed in this contribution.
 */
@Module
abstract class SearchModule {
    @ContributesAndroidInjector(modules = [SearchFragmentModule::class])
    abstract fun contributeActivity(): SearchActivity
}
