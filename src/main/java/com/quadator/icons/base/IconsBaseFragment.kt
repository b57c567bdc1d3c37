/*
 * Base fragment that gets its view model factory, image helper and navigation from Dagger, and
 * opens the preference store while its view is being created.
 */
package com.quadator.icons.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.icons.util.ImageUtil

import dagger.android.support.DaggerFragment

import javax.inject.Inject

open class IconsBaseFragment: DaggerFragment() {

    lateinit var prefs: PreferenceStore

    @Inject
    lateinit var factory: AppViewModelFactory

    @Inject
    lateinit var imageUtil: ImageUtil

    @Inject
    lateinit var navigation: NavigationInterface


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created here rather than injected. Subclasses that override onCreateView must call super
        // before using prefs, or it stays uninitialized and any access throws.
        prefs = PreferenceStore.create(requireContext())
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
