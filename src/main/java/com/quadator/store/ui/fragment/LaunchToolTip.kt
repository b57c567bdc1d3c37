/*
 * Shows the tooltip from a coroutine on the fragment's lifecycle scope.
 */
package com.quadator.store.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

private fun StoreHomeFragment.launchToolTip() {
    lifecycleScope.launch { showToolTip() }
}
