/*
 * Turns the flash card home response into Epoxy models for one scrolling list. Each of the four
 * state properties calls requestModelBuild in its setter, so any assignment schedules a rebuild,
 * which AsyncEpoxyController runs off the main thread. Each build adds, per result block, an
 * optional titled header, a flashcard carousel and a topic group chip carousel, then either a
 * loader or the selected group's chapter rows. Taps go to the listener; a chip tap also updates
 * selectedTg, which redraws the highlight.
 */
package com.quadator.discover.flashcards.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.LoaderModel_
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.widget.UnNumberIconDrawable
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.R
import com.quadator.discover.epoxy.model.DiscoveryCarousel
import com.quadator.discover.epoxy.model.FlashcardModel_
import com.quadator.discover.epoxy.model.UnSectionViewModel_
import com.quadator.discover.flashcards.data.remote.FlashCardHomeResponse
import com.quadator.discover.flashcards.home.epoxy.FlashcardChipModel_
import com.quadator.discover.flashcards.home.epoxy.ListLargeItemModel_
import com.quadator.discover.helper.mapToFlashCardModelData
import java.lang.ref.WeakReference

class FlashCardHomeController(private val context: Context, private val listener: FlashCardHomeListener) : AsyncEpoxyController() {

    /**
     * Uid of the highlighted chip; a chip is built selected when its uid equals this value.
     */
    var selectedTg: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * One entry per block; list order sets the block order, and the index feeds the carousel ids.
     */
    var homeData: List<FlashCardHomeResponse.Result>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Chapters of the chosen topic group, listed after all blocks; its topic group name also picks
     * the colour of each number icon.
     */
    var homeSubjectData: FlashCardHomeResponse.SelectedTopicGroup? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        homeData?.forEachIndexed { blockIndex, it ->
            it.blockData?.extraBlockInfo?.let { extra ->
                Divider_()
                    .id("divider_${extra.header}")
                    .color(MaterialColors.getColor(context, com.quadator.discover.R.attr.colorBase0, 0))
                    .addTo(this)

                // Divider and title appear only when the block has extraBlockInfo; a null header
                // gives an empty title.
                UnSectionViewModel_()
                    .id("header_${extra.header}")
                    .data(UnSectionView.Data.Title(extra.header.orEmpty()))
                    .addTo(this)
            }
            // Null entries and items whose currentItemType is not "card" are dropped, and the
            // carousel is added only if something remains.
            it.blockData?.data?.flashcards?.mapNotNull { flashCard ->
                if (flashCard != null && flashCard.currentItemType == "card")
                    FlashcardModel_().id(flashCard.flashcardUid.toString())
                        .data(flashCard.mapToFlashCardModelData())
                        .onClick {
                            // The clicked card goes to the listener together with the blockType of
                            // the result it came from.
                            listener.onFlashCardClick(flashCard, it.blockType)
                        }
                else null
            }?.let { models ->
                if (models.isNotEmpty()) {
                    DiscoveryCarousel()
                        .id("carousal_cards_$blockIndex")
                        .models(models)
                        .hasFixedSize(true)
                        .padding(Carousel.Padding.resource(R.dimen.dp_16, R.dimen.dp_0, R.dimen.dp_16, R.dimen.dp_16, R.dimen.dp_16))
                        .addTo(this)
                }
            }
            it.blockData?.data?.topicGroups?.mapNotNull { topicGroup ->
                if (topicGroup != null)
                    FlashcardChipModel_().id("topigroup_${topicGroup.uid}")
                        .data(topicGroup)
                        .onClick {
                            // The listener hears the tap first; setting selectedTg then triggers a
                            // rebuild in which this chip is built selected and the previous one is
                            // not.
                            listener.onTgClick(topicGroup.uid)
                            selectedTg = topicGroup.uid
                        }
                        .selected(topicGroup.uid == selectedTg)
                else null
            }?.let { models ->
                if (models.isNotEmpty()) {
                    DiscoveryCarousel()
                        .id("carousal_chips_$blockIndex")
                        .models(models)
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.dp_16,
                                R.dimen.dp_4,
                                R.dimen.dp_16,
                                R.dimen.dp_8,
                                R.dimen.dp_12
                            )
                        )
                        .addTo(this)
                }
            }
        }
        // If loading while homeSubjectData is null, the else branch runs instead and adds nothing,
        // because the chapters are read through a null.
        if (isLoading && homeSubjectData != null) {
            LoaderModel_().id("loader").addTo(this)
            // Spacer of height 80 under the loader; color 0 is fully transparent.
            Divider_().id("loading_div")
                .height(80f)
                .color(0)
                .addTo(this)
        } else {
            // Row ids pair chapterUid with the position, so they differ even when chapterUid is
            // null or repeated.
            homeSubjectData?.chapters?.forEachIndexed { index, it ->
                val numberWeakReference = WeakReference(context)
                // Subtext picks one of three labels, checked in order: current item equal to
                // itemsCount shows the completed string, zero shows coverageTime divided by 60 as
                // minutes, anything else the continue string. With 10 items, 10 gives completed, 0
                // gives minutes, 4 gives continue; 0 of 0 counts as completed.
                ListLargeItemModel_()
                    .id("chapter_${it?.chapterUid}_$index")
                    .data(
                        ListItem.Large(
                            title = it?.chapterName.orEmpty(),
                            subText = "${it?.flashcardDetails?.itemsCount} flashcards • ${
                                if (it?.flashcardDetails?.currentItemNumber == it?.flashcardDetails?.itemsCount) context.getString(R.string.discover_completed)
                                else if (it?.flashcardDetails?.currentItemNumber == 0) "${it.flashcardDetails?.metaData?.coverageTime.orZero() / 60} mins read"
                                else context.getString(R.string.discover_cont_read)
                            }",
                            imageStart = ImageSource.DrawableObjectSource(
                                UnNumberIconDrawable(
                                    numberWeakReference,
                                    ColorSource.ColorInteger(
                                        ContextCompat.getColor(
                                            context,
                                            getColorForText(homeSubjectData?.topicGroup?.name.orEmpty())
                                        )
                                    ),
                                    (index + 1).toString()
                                )
                            ),
                            imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
                        )
                    )
                    .onClick {
                        // Chapter taps reuse the flashcard callback with the chapter's
                        // flashcardDetails, which may be null, and the fixed source "subject_wise"
                        // in place of a block type.
                        listener.onFlashCardClick(it?.flashcardDetails, "subject_wise")
                    }
                    .addTo(this)
            }
        }
    }
}
