/*
 * Turns a list of feed blocks into Epoxy models for a topic-group home screen, building them off
 * the main thread through AsyncEpoxyController. Assigning feedData schedules a build. buildModels
 * then walks the blocks in order and dispatches on each block's type string to a numbered topic
 * list, a trending carousel or a live-now carousel. Each of these sections gets a header and a
 * closing divider. Assigning topicGroupName does not schedule a build, so it should be set before
 * feedData for the topic icons to be coloured with it. Clicks are forwarded to the injected
 * listener with a click type and a payload.
 */
package com.quadator.presubscription.controller

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnNumberIconDrawable
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.presubscription.R
import com.quadator.presubscription.api.helper.DpToPxConverter
import com.quadator.presubscription.helper.TopicGroupHomeFeedCardType
import com.quadator.presubscription.interfaces.TopicGroupFeedTopicClickData
import com.quadator.presubscription.interfaces.TopicGroupHomeFeedClickListener
import com.quadator.presubscription.interfaces.TopicGroupHomeFeedClickType
import com.quadator.presubscription.model.PreSubCardHeaderModel_
import com.quadator.presubscription.model.TopicGroupSpecialClassItemModel_
import com.quadator.presubscription.model.TopicGroupTopicListItemModel_
import com.quadator.specialclass.util.SpecialClassTimeUtil
import java.lang.ref.WeakReference

class TopicGroupHomeFeedController(
    private val context: Context,
    private val specialClassTimeUtil: SpecialClassTimeUtil,
    private val topicGroupHomeFeedClickListener: TopicGroupHomeFeedClickListener,
) : AsyncEpoxyController() {

    /**
     * Read only while models are being built, to choose the colour of the numbered topic icons.
     */
    var topicGroupName: String = ""

    var feedData: List<Result> = listOf()
        set(value) {
            field = value
            // Every assignment schedules a build, even one with an equal list; Epoxy then diffs
            // the new models against the old ones by id.
            requestModelBuild()
        }

    override fun buildModels() {
        // An empty feed renders nothing at all. The top divider is still added when every block
        // later returns early for lack of data.
        if (feedData.isNotEmpty()) {
            addDivider("top_divider")
        }
        // Blocks render in list order. A block whose type matches none of the three branches is
        // skipped without error.
        feedData.forEach { result ->
            when (result.type) {
                TopicGroupHomeFeedCardType.TOPICS.type -> bindTopicsList(result)
                TopicGroupHomeFeedCardType.TRENDING.type -> bindTrendingClassesCarousel(result)
                TopicGroupHomeFeedCardType.LIVE_NOW.type -> bindLiveNowClassesCarousel(result)
            }
        }
    }

    private fun bindTopicsList(
        result: Result,
    ) {
        val data = result.data
        // Missing or empty data drops the whole section, header and trailing divider included.
        if (data.isNullOrEmpty()) return
        PreSubCardHeaderModel_().id("topics_header")
            .title(result.extraBlockInfo?.blockHeader)
            .addTo(this)

        Divider_()
            .id("topics_header_divider")
            .height(12f)
            .color(context.getColorFromAttr(R.attr.colorBase1))
            .addTo(this)

        // Item ids are a fixed prefix plus the position, so they stay unique only while the feed
        // holds a single topics block. The icon shows a one-based number, so index 0 displays "1".
        data.forEachIndexed { index, datum ->
            TopicGroupTopicListItemModel_()
                .id("topic_group_topic_$index")
                .data(
                    ListItem.Large(
                        title = datum.extraInfo?.blockHeader ?: "",
                        imageStart = ImageSource.DrawableObjectSource(
                            UnNumberIconDrawable(
                                context = WeakReference(context),
                                colorSrc = ColorSource.ColorInteger(
                                    ContextCompat.getColor(context, getColorForText(topicGroupName))
                                ),
                                text = (index + 1).toString()
                            )
                        ),
                        imageEnd = ImageSource.DrawableSource(
                            drawable = R.drawable.ic_right_chevron_24,
                        )
                    )
                )
                .onClick {
                    // Builds the click payload: the URL and topic name come from the datum's
                    // extraInfo, and the uid comes from its first nested item. Any missing value
                    // becomes an empty string.
                    topicGroupHomeFeedClickListener.onClicked(
                        TopicGroupHomeFeedClickType.TOPIC_CLICK,
                        TopicGroupFeedTopicClickData(
                            url = datum.extraInfo?.pageUrl ?: "",
                            topicUid = datum.data?.firstOrNull()?.uid ?: "",
                            topicName = datum.extraInfo?.blockHeader ?: ""
                        )
                    )
                }
                .addTo(this)
        }
        addDivider("topics_divider")
    }

    /**
     * Prefixes the given id, so addDivider("top_divider") produces the model id
     * "divider_top_divider".
     */
    private fun addDivider(id: String) {
        Divider_().id("divider_$id").addTo(this)
    }

    private fun bindTrendingClassesCarousel(result: Result) {
        val data = result.data
        if (data.isNullOrEmpty()) return
        // The item models are collected into a list and handed to the carousel rather than added
        // to the controller directly.
        val items = ArrayList<TopicGroupSpecialClassItemModel_>(data.size).apply {
            for ((index, item) in data.withIndex()) {
                add(
                    TopicGroupSpecialClassItemModel_()
                        .id("trending_carousel_item_${index}")
                        .classDetail(item)
                        .specialClassTimeUtil(specialClassTimeUtil)
                        .onClassClick {
                            // The fixed LPSS_TRENDING text tells the listener which carousel the
                            // click came from.
                            topicGroupHomeFeedClickListener.onClicked(
                                type = TopicGroupHomeFeedClickType.CLASS_CLICK,
                                item = item,
                                text = LPSS_TRENDING
                            )
                        }
                )
            }
        }
        PreSubCardHeaderModel_().id("trending_carousel_header")
            .title(result.extraBlockInfo?.blockHeader)
            .addTo(this)
        CarouselModel_()
            .id("trending_carousel")
            .models(items)
            .paddingDp(0)
            .onBind { _, view, _ ->
                view.setBackgroundColor(
                    context.getColorFromAttr(R.attr.colorBase1)
                )
                // Padding is set in pixels from DpToPxConverter on every bind: 8dp left, 12dp top,
                // 8dp right and 8dp bottom.
                view.setPadding(
                    DpToPxConverter.getInstance(context).dp8,
                    DpToPxConverter.getInstance(context).dp12,
                    DpToPxConverter.getInstance(context).dp8,
                    DpToPxConverter.getInstance(context).dp8,
                )
            }
            .addTo(this)
        addDivider("trending_divider")
    }

    private fun bindLiveNowClassesCarousel(result: Result) {
        val data = result.data
        if (data.isNullOrEmpty()) return
        // Built the same way as the trending carousel, except that every item is given the TODAY
        // class status.
        val items = ArrayList<TopicGroupSpecialClassItemModel_>(data.size).apply {
            for ((index, item) in data.withIndex()) {
                add(
                    TopicGroupSpecialClassItemModel_()
                        .id("live_now_carousel_item_${index}")
                        .classDetail(item)
                        .classStatus(UnSpecialClassStatus.TODAY)
                        .specialClassTimeUtil(specialClassTimeUtil)
                        .onClassClick {
                            // The LPSS_LIVE_NOW text marks the click as coming from the live-now
                            // carousel.
                            topicGroupHomeFeedClickListener.onClicked(
                                type = TopicGroupHomeFeedClickType.CLASS_CLICK,
                                item = item,
                                text = LPSS_LIVE_NOW
                            )
                        }
                )
            }
        }
        PreSubCardHeaderModel_().id("live_now_carousel_header")
            .title(result.extraBlockInfo?.blockHeader)
            .addTo(this)
        CarouselModel_()
            .id("live_now_carousel")
            .models(items)
            .paddingDp(0)
            .onBind { _, view, _ ->
                view.setBackgroundColor(
                    context.getColorFromAttr(R.attr.colorBase1)
                )
                view.setPadding(
                    DpToPxConverter.getInstance(context).dp8,
                    DpToPxConverter.getInstance(context).dp12,
                    DpToPxConverter.getInstance(context).dp8,
                    DpToPxConverter.getInstance(context).dp8,
                )
            }
            .addTo(this)
        addDivider("live_now_divider")
    }

    companion object {
        /**
         * Both labels are sent as the click text, so they identify the source carousel rather than
         * being shown by this controller.
         */
        const val LPSS_LIVE_NOW = "Live Right Now"
        const val LPSS_TRENDING = "Best Classes"
    }
}
