/*
 * Shows the profile settings screen by inflating its view binding layout, and offers a companion
 * helper that starts the activity from a given context.
 */
package com.quadator.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.settings.databinding.ActivityProfileSettingsBinding

@WebDeepLink
class SettingsActivity: UnAnalyticsAppCompatActivity() {

    companion object {
        fun openSettingsScreen(context: Context) {
            val intent = Intent(context,SettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through the binding and passing its root keeps the generated view references
        // tied to the displayed layout.
        val binding: ActivityProfileSettingsBinding =
            ActivityProfileSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
