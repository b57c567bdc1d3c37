/*
 * Turns a list of batch card data into Epoxy rows for an educator's batches tab: one card per
 * batch, then a view-more row when there are at least ten batches, then a tall spacer when there
 * is exactly one. Assigning any of the three properties requests a model rebuild, so callers only
 * set values and never call requestModelBuild themselves. Card taps, TTU taps and the view-more
 * tap are all forwarded to the listener passed in.
 */
package com.quadator.educatorprofile.v2.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.core.util.orZero
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model_
import com.quadator.educatorprofile.R

class BatchesTabController(
    internal val listener: EducatorBatchClickListener,
    internal val context: Context
) : EpoxyController() {
    /**
     * Null and empty both produce no rows, and every assignment, even of an equal list, triggers a
     * rebuild.
     */
    var data: List<DiscoveryBatchCardV2Model.Data>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * When true, every card is built with shouldShowTTU false.
     */
    var hideTTU: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var shouldShowViewMore: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The call order fixes the row order: all cards first, then the view-more row, then the
     * spacer.
     */
    override fun buildModels() {
        buildBatchModels()
        buildViewMoreModel()
        // Extra space shown when there is only one batch
        addSpacer("extra_space_for_one_batch")
    }

    private fun buildViewMoreModel() {
        if (!data.isNullOrEmpty()) {
            // With 9 batches the row is skipped and with 10 it appears.
            if (data?.size.orZero() >= 10) {
                ViewMoreItemModel_()
                    .id("educator_profile_batches_view_more")
                    .onClick { listener.onViewMoreClick() }
                    .addTo(this@BatchesTabController)
            }
        }
    }

    /**
     * By default this is a 400-unit divider tinted with the theme's colorBase1, resolved from the
     * context on each call.
     */
    private fun addSpacer(id: String, height: Float = 400f, spacerBGcolor: Int = getColorFromAttr(context, R.attr.colorBase1)) {
        if (!data.isNullOrEmpty()) {
            if (data?.size.orZero() == 1) {
                Divider_()
                    .id("spacer_$id")
                    .height(height)
                    .color(spacerBGcolor)
                    .addTo(this@BatchesTabController)
            }
        }
    }

    private fun buildBatchModels() {
        // Ids come from the position, so the row at position n keeps the id
        // educator_profile_batch_n whichever batch is there.
        data?.forEachIndexed { index, item ->
            DiscoveryBatchCardV2Model_()
                .id("educator_profile_batch_$index")
                .data(item)
                .shouldShowTTU(!hideTTU)
                .onClick {
                    // The position is passed as both index and sectionIndex, and itemIndex falls
                    // back to index.
                    listener.invoke(item, index, index)
                }
                .onTTUClick {
                    // A TTU tap sends the same item wrapped in TTUClickData, so the listener can
                    // tell it apart from a card tap by its type.
                    listener.invoke(DiscoveryBatchCardV2Model.TTUClickData(item), index, index)
                }
                .addTo(this)
        }
    }
}
