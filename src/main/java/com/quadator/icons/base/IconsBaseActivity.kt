/*
 * Base activity whose fields Dagger injects in super.onCreate. After that it initializes ThreeTen
 * time data, applies the Icons theme, opens the preference store and reads the deep-link flag.
 */
package com.quadator.icons.base

import android.os.Bundle

import com.jakewharton.threetenabp.AndroidThreeTen
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.icons.R
import com.quadator.icons.util.ImageUtil

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

abstract class IconsBaseActivity: DaggerAppCompatActivity() {
    private var isDeepLink = false

    /**
     * Not injected but set in onCreate, so reading it any earlier throws.
     */
    lateinit var prefs: PreferenceStore

    @Inject
    lateinit var imageUtil: ImageUtil

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var navigation: NavigationInterface

    val BASE_ACT_TAG = "BaseActTag"

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        AndroidThreeTen.init(this)
        // Set before subclasses inflate their layouts after super.onCreate, so their views pick up
        // this theme.
        setTheme(R.style.Theme_Icons)
        prefs = PreferenceStore.create(this)
        isDeepLink = intent.getBooleanExtra("is_deep_link", false)
    }
}
