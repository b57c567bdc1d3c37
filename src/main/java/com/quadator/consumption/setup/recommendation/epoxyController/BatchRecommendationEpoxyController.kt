/*
 * Renders recommended batches as Epoxy models: a header built once, then one card per BatchCard
 * with thin dividers between cards. updateBatchesList stores new data and requests a rebuild;
 * buildModels then turns each card into a CardViewConfig through getCardViewConfig. The experiment
 * flag goes to the header and to every card.
 */
package com.quadator.consumption.setup.recommendation.epoxyController

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.recommendation.ui.listener.BatchCourseCardListener
import com.quadator.consumption.setup.recommendation.ui.listener.HeaderListener
import com.quadator.consumption.setup.recommendation.ui.model.BatchCourseModel_
import com.quadator.consumption.setup.recommendation.ui.model.HeaderModel_
import com.quadator.consumption.setup.recommendation.ui.viewConfig.CardViewConfig
import com.quadator.consumption.setup.recommendation.ui.viewConfig.HeaderViewConfig
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.setup.api.recommendation.models.BatchCard

class BatchRecommendationEpoxyController(private val context: Context?, private val isExpEnabled: Boolean, listener: HeaderListener, private val cardClickListener: BatchCourseCardListener) :
    EpoxyController() {

    /**
     * Null until the first update, and while null a build shows only the header.
     */
    private var modelList: List<BatchCard>? = null
    /**
     * Built once at construction and re-added on every build, so the header keeps the same model
     * and id across rebuilds.
     */
    private var headerItem = HeaderModel_()
        .id(CommonUtils.uniqueId)
        .expEnabled(isExpEnabled)
        .listener(listener)
        .headerViewConfig(
            HeaderViewConfig(
                isCourse = false
            )
        )

    override fun buildModels() {
        headerItem.addTo(this)

        // Card ids come from uid and divider ids are derived from it, so uids should be unique
        // within the list for Epoxy's id-based diffing.
        modelList?.forEachIndexed { index, card ->

            BatchCourseModel_()
                .id(card.uid)
                .expEnabled(isExpEnabled)
                .viewConfig(getCardViewConfig(card))
                .listener(cardClickListener)
                .addTo(this)

            // No divider after the last card
            context?.let {
                // For three cards lastIndex is 2, so dividers follow indices 0 and 1 only, and a
                // single card gets none. Without a context no dividers are built, since the colour
                // needs it.
                Divider_()
                    .id("divider_${card.uid}")
                    .height(1f)
                    .color(it.getColorFromAttr(R.attr.colorDivider))
                    .addIf(index < (modelList?.lastIndex ?: 1), this)
            }
        }
    }

    private fun getCardViewConfig(card: BatchCard): CardViewConfig {
        val coverPhoto = card.coverPhoto
        // A missing cover photo falls back to the placeholder drawable alone; otherwise the URL is
        // used with the placeholder passed alongside.
        val imageSource: ImageSource = if (coverPhoto != null) {
            ImageSource.UrlSource(coverPhoto, R.drawable.image_placeholder)
        } else {
            ImageSource.DrawableSource(R.drawable.image_placeholder)
        }
        // The footer text is null when context is null.
        return CardViewConfig(
            uid = card.uid,
            isCourse = false,
            selected = card.selected,
            imageSource = imageSource,
            languages = card.languages,
            title = card.name,
            educatorNames = card.authors,
            valueProps = card.batchInfo,
            footerText = context?.getString(R.string.more_details)
        )
    }

    fun updateBatchesList(batches: List<BatchCard>) {
        modelList = batches
        // An empty list still triggers a rebuild and leaves only the header.
        requestModelBuild()
    }
}
