/*
 * Adds a CreditsHomeFragment injector with no extra modules, so it sees only its parent's
 * bindings.
 */
package com.quadator.profile.credit.di

import com.quadator.profile.credit.fragments.CreditsHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreditsHomeFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributesCreditsHomeFragment(): CreditsHomeFragment
}
