/*
 * Hosts the credits screen: on creation it inflates the view binding and sets its root as content,
 * after the base activity runs Dagger injection.
 */
package com.quadator.profile.credit

import android.os.Bundle
import com.quadator.profile.databinding.ActivityCreditsHomeBinding
import dagger.android.support.DaggerAppCompatActivity

class CreditsHomeActivity:DaggerAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCreditsHomeBinding.inflate(layoutInflater).apply {
            this@CreditsHomeActivity.setContentView(root)
        }
    }
}
