/*
 * Renders recommended courses as Epoxy models: a course header built once, then one card per
 * CourseCard with thin dividers between cards. updateCoursesList stores new data and requests a
 * rebuild; buildModels then maps each card to a CardViewConfig through getCourseCardViewConfig. No
 * experiment flag is passed to the header or the cards.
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
import com.quadator.setup.api.recommendation.models.CourseCard

class CourseRecommendationEpoxyController(private val context: Context?, listener: HeaderListener, private val cardClickListener: BatchCourseCardListener) : EpoxyController() {
    /**
     * Null until the first update, and while null a build shows only the header.
     */
    private var modelList: List<CourseCard>? = null
    /**
     * Created once and reused on every build, so the header's model and id stay the same across
     * rebuilds.
     */
    private var headerItem = HeaderModel_()
        .id(CommonUtils.uniqueId)
        .listener(listener)
        .headerViewConfig(HeaderViewConfig(isCourse = true))

    override fun buildModels() {
        headerItem.addTo(this)

        // Each card's uid is both its model id and the base of its divider id, so uids should not
        // repeat within one list.
        modelList?.forEachIndexed { index, card ->
            BatchCourseModel_()
                .id(card.uid)
                .viewConfig(getCourseCardViewConfig(card))
                .listener(cardClickListener)
                .addTo(this)

            // No divider after the last card
            context?.let {
                // With four cards lastIndex is 3, so dividers follow indices 0, 1 and 2 only. When
                // context is null, no dividers are added, because the colour is read from it.
                Divider_()
                    .id("divider_${card.uid}")
                    .height(1f)
                    .color(it.getColorFromAttr(R.attr.colorDivider))
                    .addIf(index < (modelList?.lastIndex?:1),this)
            }
        }
    }

    private fun getCourseCardViewConfig(card: CourseCard): CardViewConfig {
        val coverPhoto = card.coverPhoto
        // Without a cover photo only the placeholder drawable is used; with one, the URL is paired
        // with that placeholder.
        val imageSource: ImageSource = if (coverPhoto != null) {
            ImageSource.UrlSource(coverPhoto, R.drawable.image_placeholder)
        } else {
            ImageSource.DrawableSource(R.drawable.image_placeholder)
        }
        // The card's courseInfo becomes its value props, and the footer text is null if there is
        // no context.
        return CardViewConfig(
            uid = card.uid,
            isCourse = true,
            selected = card.selected,
            imageSource = imageSource,
            languages = card.languages,
            title = card.name,
            educatorNames = card.authors,
            valueProps = card.courseInfo,
            footerText = context?.getString(R.string.more_details)
        )
    }

    fun updateCoursesList(batches: List<CourseCard>) {
        modelList = batches
        // An empty list still rebuilds and leaves only the header on screen.
        requestModelBuild()
    }
}
