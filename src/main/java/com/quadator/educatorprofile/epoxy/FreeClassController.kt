/*
 * Builds the free-classes tab of an educator profile as Epoxy models. From top to bottom it adds
 * an optional featured live-class card, a playlist carousel, small course cards, an empty state, a
 * see-all button and a bottom divider. Only assigning freeClasses or freeLiveClasses starts a
 * rebuild, so the other vars must be set before one of those or before a requestModelBuild call.
 * buildModels runs the live-class step first because it sets startIndex, and addFreeClasses adds
 * that offset to every position it reports to the listener.
 */
package com.quadator.educatorprofile.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.educatorprofile.EducatorProfileActivity
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.api.models.EducatorPlayList
import com.quadator.educatorprofile.api.models.FreeClassTabResponse
import com.quadator.educatorprofile.data.remote.EdProfileFreeLiveClass
import com.quadator.educatorprofile.epoxy.listeners.FreeClassTabListener
import com.quadator.educatorprofile.epoxy.models.EdProfileSmallCourseItemModel_
import com.quadator.educatorprofile.epoxy.models.EdpSpecialClassLargeCardItemModel_
import com.quadator.educatorprofile.epoxy.models.EducatorProfilePlayListItemModel_
import com.quadator.educatorprofile.epoxy.models.EducatorProfilePlaylistHeaderModel_
import com.quadator.educatorprofile.epoxy.models.EmptyStateModel_
import com.quadator.educatorprofile.epoxy.models.SeeAllBtnModel_
import com.quadator.educatorprofile.event.SeeAllType
import com.quadator.educatorprofile.extension.toCourseCardData
import com.quadator.educatorprofile.extension.toCourseSmallCardData

class FreeClassController (private val context: EducatorProfileActivity,
                           val listener: FreeClassTabListener,
): AsyncEpoxyController()  {

    /**
     * Read only during a build; assigning it alone leaves the list unchanged.
     */
    var educatorPlayLists: List<EducatorPlayList?>? = null
    var onPlayListItemClick: ((String, String) -> Unit)? = null
    var freeClasses: List<FreeClassTabResponse.Result.Course.Value?>? = null
        set(value) {
            field = value
            // Every assignment schedules an asynchronous rebuild, including null or an unchanged
            // list.
            requestModelBuild()
        }
    var freeLiveClasses: List<EdProfileFreeLiveClass>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Position offset: 1 when a live-class card sits above the course cards, otherwise 0; reset at
     * the start of each build.
     */
    var startIndex = 0
    var tabPosition: Int? = null
    /**
     * Read during a build; changing it does not rebuild by itself.
     */
    var seeAllBtnText = ""

    private fun addPlayLists() {
        if (!educatorPlayLists.isNullOrEmpty()) {
            EducatorProfilePlaylistHeaderModel_()
                .id("curated_content_header")
                .title(context.getString(R.string.edp_learn_with_playlist))
                .subTitle(context.getString(R.string.edp_structred_topic_wise))
                .isCTAVisible(false)
                .addTo(this)
            // Ids join index and uid, so null or repeated uids still give distinct ids.
            educatorPlayLists?.mapIndexed { index, playlist ->
                EducatorProfilePlayListItemModel_()
                    .id("curated_content_item_$index" + "_" + playlist?.uid)
                    .playlist(playlist)
                    .goToPlayListDetailsScreen(onPlayListItemClick)
            }?.apply {
                // Inside apply, this is the model list, so addTo has to name the controller
                // explicitly.
                CarouselModel_()
                    .id("carousel_curated_content")
                    .models(this)
                    .hasFixedSize(false)
                    .padding(Carousel.Padding.dp(8, 0, 8, 8, 0))
                    .onBind { _, view, _ ->
                        view.setBackgroundColor(
                            view.context.getColorFromAttr(R.attr.colorBase1)
                        )
                        view.isNestedScrollingEnabled = false
                    }
                    .addTo(this@FreeClassController)
            }
            // Added only with the playlist section, so no stray divider appears when there are no
            // playlists.
            addDivider("curated_content_divider")
        }
    }

    override fun buildModels() {
        // Must run before addFreeClasses, which reads the startIndex set here.
        addFreeLiveClasses()
        addPlayLists()
        addFreeClasses()
    }

    private fun addFreeLiveClasses() {
        startIndex = 0
        // Only the first live class is shown and any later ones are ignored; a null or empty list
        // leaves startIndex at 0.
        freeLiveClasses?.firstOrNull()?.let { epflc ->
            startIndex = 1
            EdpSpecialClassLargeCardItemModel_()
                .id("free_live_class_" + epflc.uid)
                .data(epflc.toCourseCardData(context))
                .onClick {
                    listener.onLiveCardClick(epflc)
                }
                .addTo(this@FreeClassController)
            addDivider(
                id = "free_live_class_divider"
            )
        }
    }

    private fun addFreeClasses() {
        freeClasses?.let {
            // Null entries still get a card with null data, and their id ends in "_null".
            freeClasses?.forEachIndexed { index, freeClassItem ->
                val smallCardData = freeClassItem?.toCourseSmallCardData(context)
                EdProfileSmallCourseItemModel_()
                    .id("free_class_$index" + "_" + freeClassItem?.programme?.uid)
                    .data(smallCardData)
                    .onClick {
                        // Clicks do nothing when the item or its programme is null. The reported
                        // position is index + startIndex; for example, the third card under a live
                        // class reports 2 + 1 = 3.
                        freeClassItem?.programme?.let { freeClass ->
                            listener.onCourseCardClick(freeClass)
                            listener.invoke(freeClassItem, index + startIndex)
                        }

                    }
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        listener.onVisibilityStateChanged(freeClassItem, visibilityState, index + startIndex)
                    }
                    .addTo(this)
            }
        }



        // Shown for both a null and an empty list.
        EmptyStateModel_()
            .id("empty_state_free_class")
            .addIf(freeClasses.isNullOrEmpty(), this)

        // The button exists only with more than four items (five or more). It reports startIndex +
        // size, the slot right after the last card; for example, six cards with a live class
        // report 7.
        freeClasses?.let { freeClass ->
            SeeAllBtnModel_()
                .id("ep_see_all_free_classes_btn")
                .btnText(seeAllBtnText)
                .onClick {
                    listener.onSeeAllClick()
                    listener.invoke(SeeAllType("ep_see_all_free_classes_btn", "See all free classes"), startIndex + freeClass.size)
                }
                .onVisibilityStateChanged { _, _, index ->
                    listener.onVisibilityStateChanged(SeeAllType("ep_see_all_free_classes_btn", "See all free classes"), index, freeClass.size + startIndex)
                }
                .addIf(freeClass.size > 4, this)

        }
        // Always added, even when only the empty state is shown.
        addDivider(
            id = "free_bottom_divider_",
            height = 45f
        )
    }

    /**
     * The 8f default is the height of the section dividers; the bottom divider overrides it.
     */
    private fun addDivider(id: String, height: Float = 8f) {
        Divider_()
            .id(id)
            .height(height)
            .addTo(this)
    }

    companion object {
        const val CURATED_CONTENT = "curated_content"
    }
}
