/*
 * Forwards snap changes of the home-feed special-class carousel to the controller's impression
 * listener, paired with the entry of data at that position.
 */
package com.quadator.search.epoxy.controller

import com.quadator.search.data.Datum
import com.quadator.search.helper.OnSnapPositionChangeListener

class BestClassesSnapPositionListener(private val controller: SearchHomeController, private val data: List<Datum>) : OnSnapPositionChangeListener {
    override fun onSnapPositionChange(position: Int) {
        // getOrNull yields null instead of throwing when the position is outside data, for example
        // position 5 on a 3-entry list.
        controller.searchHomeViewImpressionListener.onItemViewed(
            position,
            data.getOrNull(position),
            "Best Classes Carousel",
        )
    }
}
