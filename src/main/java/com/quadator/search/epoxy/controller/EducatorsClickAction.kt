/*
 * Handles the see-all button of the educator section and implements () -> Unit, so it can be
 * passed where a click lambda is expected. The flag picks the event: false sends
 * SEE_ALL_EDUCATOR_CLICK with SeeAllEducatorClickData, and true sends BROWSE_ALL_EDUCATORS_CLICK
 * with BrowseAllEducatorClickData. Both carry the block's URL.
 */
package com.quadator.search.epoxy.controller

import com.quadator.search.data.Result
import com.quadator.search.ui.interfaces.BrowseAllEducatorClickData
import com.quadator.search.ui.interfaces.SearchHomeClickType
import com.quadator.search.ui.interfaces.SeeAllEducatorClickData

class EducatorsClickAction(private val goToBrowseEducatorsScreen: Boolean, private val controller: SearchHomeController, private val result: Result) : () -> Unit {
    /**
     * The listener is read from the controller at click time. The URL falls back to an empty
     * string when extraBlockInfo or its url is null.
     */
    override fun invoke() {
        when (goToBrowseEducatorsScreen) {
            false -> when (val clickAction = controller.searchHomeClickListener) {
                else -> {
                    clickAction.onClicked(
                        type = SearchHomeClickType.SEE_ALL_EDUCATOR_CLICK,
                        data = SeeAllEducatorClickData(result.extraBlockInfo?.url.orEmpty()),
                    )
                }
            }

            else -> when (val clickAction = controller.searchHomeClickListener) {
                else -> {
                    clickAction.onClicked(
                        type = SearchHomeClickType.BROWSE_ALL_EDUCATORS_CLICK,
                        data = BrowseAllEducatorClickData(result.extraBlockInfo?.url.orEmpty()),
                    )
                }
            }
        }
    }
}
