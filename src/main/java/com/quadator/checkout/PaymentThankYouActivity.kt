/*
 * Hosts the Navigation graph for the post-payment thank-you flow and passes the launching intent's
 * extras to the graph as start arguments. Back presses go only to a PaymentThankYouFragment shown
 * as the host's first child.
 */
package com.quadator.checkout

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import dagger.android.support.DaggerAppCompatActivity

class PaymentThankYouActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thank_you_screen)

        // The cast throws if the layout's nav_host_fragment is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_payment_thank_you)
        navController.setGraph(graph, intent.extras)
    }

    /**
     * super is not called, so back does nothing unless the first child is PaymentThankYouFragment.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull()

        (currentFragment as? PaymentThankYouFragment)?.onBackPressed()
    }

    companion object {
        /**
         * Intent extra keys that reach the graph through intent.extras.
         */
        const val EXTRA_OBJECT_ID = "EXTRA_OBJECT_ID"
        const val EXTRA_CONTENT_TYPE_ID = "EXTRA_CONTENT_TYPE_ID"
        const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
    }
}
