package com.quadator.askadoubt.ui.fragments.classdoubts

import com.quadator.askadoubt.helper.isFragmentAttached

/**
 * Scrolls the list to the top only while the fragment is attached and its
 * view has not been destroyed.
 */
internal fun AadClassSummaryFragment.scrollToTopIfAttached() {
    // Both checks must pass, so nothing touches the list after detach or view destruction.
    if (isFragmentAttached() && _binding != null) {
        binding.recyclerView.scrollToPosition(0)
    }
}
