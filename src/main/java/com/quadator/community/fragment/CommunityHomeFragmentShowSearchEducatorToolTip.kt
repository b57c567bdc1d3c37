/*
 * Shows the search-educator tooltip with text from a string resource and a whole-pixel vertical
 * offset; requireContext throws unless the fragment is attached.
 */
package com.quadator.community.fragment

import com.quadator.community.R

internal fun CommunityHomeFragment.showSearchEducatorToolTip() {
    showToolTip(
        text = getString(R.string.search_educator_communities_from_here),
        yOffsetResId = requireContext().resources.getDimensionPixelOffset(R.dimen.spacing_44)
    )
}
