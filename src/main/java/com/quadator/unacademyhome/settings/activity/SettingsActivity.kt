/*
 * Shows the profile settings screen by inflating its view binding in onCreate and setting the
 * binding's root as the content view.
 */
package com.quadator.unacademyhome.settings.activity

import android.os.Bundle

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.unacademyhome.databinding.ActivityProfileSettingsBinding
import com.quadator.unacademyhome.settings.viewmodel.SettingsViewModel

class SettingsActivity : UnAnalyticsAppCompatActivity() {
    private lateinit var binding: ActivityProfileSettingsBinding
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SettingsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
