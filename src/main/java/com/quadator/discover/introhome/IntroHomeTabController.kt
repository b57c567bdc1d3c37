/*
 * Builds the intro home tab's Epoxy list from optional pieces of state: a greeting card, a single
 * banner, a ranker carousel and a TTU block. Each section is drawn only when its data is non-null.
 * Each setter stores its value and calls requestModelBuild only when the new value is not equal to
 * the stored one, so identical updates cause no rebuild. AsyncEpoxyController then runs
 * buildModels asynchronously. The goal name has no section of its own; it feeds the ranker heading
 * and the TTU model. Clicks in the built models go to the one listener, each carrying that
 * section's data.
 */
package com.quadator.discover.introhome

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.dpToPxContext
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.achievementStories.AchievementStories
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.discover.data.local.IntroGreetingsUIData
import com.quadator.discover.data.local.SingleBannerData
import com.quadator.discover.epoxy.model.IntroGreetingsModel_
import com.quadator.discover.epoxy.model.RankerHeaderModel_
import com.quadator.discover.epoxy.model.RankersCardContainer_
import com.quadator.discover.epoxy.model.SingleBannerModel_
import com.quadator.discover.epoxy.model.TTUModelV3_
import com.quadator.discover.introhome.data.RankerHeader
import com.quadator.discover.introhome.data.RankersCard
import com.quadator.presubscription.api.interfaces.CommonEventsInterface

class IntroHomeTabController(
    private val context: Context,
    private val listener: IntroHomeTabClickListener,
    private val commonEvents : CommonEventsInterface
) : AsyncEpoxyController() {

    /**
     * These are stable Epoxy model ids for the fixed sections. TTU_MODEL_V3_BLOCK also serves as
     * the base id for the dividers around the TTU model.
     */
    companion object {
        const val INTRO_MODEL_BLOCK = "INTRO_GREETING_MODEL"
        const val INTRO_BANNER_MODEL_BLOCK = "INTRO_BANNER_MODEL"
        const val TTU_MODEL_V3_BLOCK = "TTU_MODEL_V3_BLOCK"
    }

    /**
     * goalName only changes how other sections render, but its setter still triggers a rebuild so
     * the heading and the TTU model pick up the new name.
     */
    private var goalName: String? = null
    private var introCardData: IntroGreetingsUIData? = null
    private var rankerData: AchievementStories? = null
    private var bannerData: SingleBannerData? = null
    private var ttuCMSData : TTUResponse? = null

    fun getIntroCardData(): IntroGreetingsUIData? {
        return this.introCardData
    }

    fun setIntroCardData(data: IntroGreetingsUIData?) {
        // The equals check skips the rebuild when a caller passes the same value again. Every
        // setter below follows this pattern.
        if (this.introCardData != data) {
            this.introCardData = data
            requestModelBuild()
        }
    }

    fun getRankerData(): AchievementStories? {
        return this.rankerData
    }

    fun setRankerData(data: AchievementStories?) {
        if (this.rankerData != data) {
            this.rankerData = data
            requestModelBuild()
        }
    }

    fun getBannerData(): SingleBannerData? {
        return this.bannerData
    }

    fun setBannerData(data: SingleBannerData?) {
        if (this.bannerData != data) {
            this.bannerData = data
            requestModelBuild()
        }
    }

    fun getTtuCMSData(): TTUResponse? {
        return this.ttuCMSData
    }

    fun setTtuCMSData(data: TTUResponse?) {
        if (this.ttuCMSData != data) {
            this.ttuCMSData = data
            requestModelBuild()
        }
    }

    fun getGoalName(): String? {
        return this.goalName
    }

    fun setGoalName(data: String?) {
        if (this.goalName != data) {
            this.goalName = data
            requestModelBuild()
        }
    }

    /**
     * Call order sets on-screen order: greeting, banner, rankers, then TTU. Each builder is
     * reached only when its field is non-null, so each can read that field.
     */
    override fun buildModels() {
        introCardData?.let {
            buildIntroGreetingCard()
        }
        bannerData?.let {
            buildBanner()
        }
        rankerData?.let {
            buildRankersCard()
        }
        ttuCMSData?.let {
            // addDivider appends "_divider", which gives the ids "TTU_MODEL_V3_BLOCK_divider" and
            // "TTU_MODEL_V3_BLOCKbottom__divider". The two strips need distinct ids so Epoxy can
            // tell them apart.
            addDivider(TTU_MODEL_V3_BLOCK)
            buildTTUModel()
            addDivider("${TTU_MODEL_V3_BLOCK}bottom_")
        }
    }

    private fun buildTTUModel() {
        TTUModelV3_()
            .id(TTU_MODEL_V3_BLOCK)
            .ttuCmsData(ttuCMSData)
            .commonEvents(commonEvents)
            .goalName(goalName)
            .gotoTalkToUA {
                // The lambda reads the field when the click happens, so it passes the latest
                // ttuCMSData rather than a copy taken at build time.
                listener.invoke(ttuCMSData)
            }.addTo(this)
    }
    private fun buildRankersCard() {
        // For goalName "X" the heading is "Success stories of our\nX learners". With a null name
        // it becomes "Success stories of our\n learners".
        val header =
            RankerHeader(
                id = "ranker_header",
                heading = "Success stories of our\n${goalName.orEmpty()} learners"
            )
        // There is one entry per ranker card, with a null appImage turned into "". A null
        // rankersCard list leaves body null, which hides the whole section.
        val body =
            rankerData?.rankersCard?.map { it.appImage.orEmpty() }
                ?.let { list -> RankersCard(id = "ranker_card_carousel", data = list) }
        val models = body?.run {
            // Each image becomes one carousel item with an index-based id, such as
            // "0_ranker_carousel_item_intro" and then "1_ranker_carousel_item_intro".
            data?.mapIndexed { index, str ->
                RankersCardContainer_()
                    .data(str).id("${index}_ranker_carousel_item_intro")
            }
        }
        // The section appears when there is at least one item, even if its image string is empty.
        // A null or empty list adds nothing, not even the header.
        if (!models.isNullOrEmpty()) {
            addDivider("ranker_carousel_intro_home_spacer_header")
            RankerHeaderModel_()
                .data(header)
                .id(header.id)
                .addTo(this)
            addSpacer("ranker_carousel_intro_home_spacer")
            CarouselModel_()
                .id("ranker_carousel_intro_home")
                .models(models)
                .paddingDp(8)
                .onBind{ _, view, _ ->
                    val padding = view.context.dpToPxContext(16f)
                    view.setPadding(padding, 0, padding, 0)
                }
                .addTo(this)
            addSpacer("ranker_carousel_intro_home_spacer_bottom")
        }
    }

    /**
     * Adds an 8-high strip in the theme's colorBase0. If that attribute does not resolve,
     * Color.WHITE is used. The id becomes "<id>_divider".
     */
    private fun addDivider(id: String) {
        Divider_()
            .id("${id}_divider")
            .height(8f)
            .color(MaterialColors.getColor(context, com.quadator.discover.R.attr.colorBase0, Color.WHITE))
            .addTo(this)
    }

    /**
     * Adds a 16-high strip in colorBase1 by default. The default colour is resolved from the theme
     * on each call, and the id becomes "spacer_<id>".
     */
    private fun addSpacer(
        id: String,
        height: Float = 16f,
        @ColorInt color: Int = context.getColorFromAttr(com.quadator.discover.R.attr.colorBase1)
    ) {
        Divider_()
            .id("spacer_${id}")
            .height(height)
            .color(color)
            .addTo(this)
    }

    private fun buildIntroGreetingCard() {
        IntroGreetingsModel_()
            .id(INTRO_MODEL_BLOCK)
            .uiData(introCardData)
            .onCardClick {
                // A card click passes whatever value the model hands to onCardClick. The call
                // button instead passes the controller's current introCardData.
                listener.invoke(it)
            }.onCallBtnClick {
                listener.invoke(introCardData)
            }.addTo(this)
    }

    private fun buildBanner() {
        SingleBannerModel_()
            .id(INTRO_BANNER_MODEL_BLOCK)
            .bannerData(
                bannerData
            )
            .onClick {
                // Like the TTU click, this reads bannerData at click time.
                listener.invoke(
                    bannerData
                )
            }
            .addTo(this)
    }


}
