package com.quadator.search.di

import com.quadator.search.ui.activity.SearchActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * SearchActivity's injector (the activity is a DaggerAppCompatActivity, started by SearchNavigation). The fragments of
 * its nav graph (search home, all results) get theirs from SearchFragmentModule, whose fragments are still out of the
 * build; it joins this contribution's modules when they come in.
 */
@Module
abstract class SearchModule {
    @ContributesAndroidInjector
    abstract fun contributeActivity(): SearchActivity
}
