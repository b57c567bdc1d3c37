/*
 * Builds the Epoxy model list for a special-class home screen from the controller's state. The
 * screen holds a horizontal filter carousel, an optional educator header, loaders, empty states
 * and one card per class item. Each state property's setter stores the value and calls
 * requestModelBuild, so any change schedules an asynchronous buildModels pass. Card and header
 * clicks read their callback fields when the click happens. onFilterSelected is handed to the
 * filter models at build time. Visibility of filters and cards is reported to the impression
 * listener with fixed source strings.
 */
package com.quadator.specialclass.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.models.LoaderModel_
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.batch.model.NoSnappingCarouselModel_
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.FilterUIData
import com.quadator.specialclass.epoxy.model.CircularLoader_
import com.quadator.specialclass.epoxy.model.FeaturedEducatorItemModelV2_
import com.quadator.specialclass.epoxy.model.HeaderSectionModel_
import com.quadator.specialclass.epoxy.model.NoClassFoundModel_
import com.quadator.specialclass.epoxy.model.PlusCourseV2CarouselItemModel_
import com.quadator.specialclass.epoxy.model.PlusCourseV2EmptyItemModel_
import com.quadator.specialclass.epoxy.model.SpecialClassDividerModel_
import com.quadator.specialclass.epoxy.model.SpecialClassHeaderModel_
import com.quadator.specialclass.epoxy.model.StaticFilterModel_
import com.quadator.specialclass.helper.DpToPxConverter
import com.quadator.specialclass.helper.mapToSpecialClassData
import com.quadator.specialclass.ui.listener.SpecialClassV2HomeViewImpressionListener
import com.quadator.specialclass.ui.view.SpecialClassEmptyData

class SpecialClassV2HomeController(
    private val context: Context,
    private val listener: SpecialClassV2HomeViewImpressionListener
) : AsyncEpoxyController() {
    /**
     * Every assignment schedules a rebuild, even if the new list equals the old one.
     */
    var data: List<Datum> = listOf()
        set(data) {
            field = data
            requestModelBuild()
        }

    var filterData: List<FilterUIData> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Starts true, so the first build shows the full loader before any data arrives.
     */
    var isLoading = true
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * bindClassCard checks each item's uid against this set to mark the card as enrolled.
     */
    var enrolledCoursesUid: Set<String> = setOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * These callbacks have no setter, so assigning them does not trigger a rebuild. A new
     * onFilterSelected reaches the filter models only on the next rebuild caused by another
     * property.
     */
    var onFilterSelected: ((value: String, label: String, index: Int) -> Unit)? = null
    var onEducatorClick: ((educatorUsername: String) -> Unit)? = null
    var onNotifyMeClick: ((Datum?) -> Unit)? = null
    var onEducatorIconClick: ((educatorUsername: String?, source: String) -> Unit)? = null
    var onClassClick: ((index: Int, item: Datum?) -> Unit)? = null
    var selectedEducatorId: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var shouldShowEmptyUI = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Models appear on screen in the order they are added here: filters, loader, empty state,
     * empty-class block, then the cards.
     */
    override fun buildModels() {
        if (!filterData.isNullOrEmpty()) buildFilterModel(filterData)
        LoaderModel_()
            .id("footer_loader_special_class_v2")
            .addIf(isLoading, this)

        // The empty state shows only after loading has finished. With an empty list and isLoading
        // true, only the loader is added.
        if (data.isEmpty() && !isLoading)
            NoClassFoundModel_()
                .id("special_class_empty_state")
                .data(
                    UnEmptyStateView.Data(
                        context.getString((R.string.no_class_found_title)),
                        context.getString(R.string.no_class_found_subtitle),
                        null,
                        ImageSource.DrawableSource(R.drawable.ic_no_result),
                        false
                    )
                )
                .addTo(this)

        // This flag is independent of data. The header added at the end of this block sits above
        // any class cards that follow.
        if (shouldShowEmptyUI) {
            addDivider("top_divider_special_class_v2")

            PlusCourseV2EmptyItemModel_()
                .id(context.getString(R.string.no_live_class_model))
                .classDetail(
                    SpecialClassEmptyData(
                        imgSource = ImageSource.DrawableSource(R.drawable.empty_class),
                        title = context.getString(R.string.no_live_class_title),
                        subTitle = context.getString(R.string.check_your_recent_live_class)
                    )
                ).addTo(this)

            addDivider("top_divider_header_section")

            HeaderSectionModel_()
                .id("header_section_model_special_class_v2")
                .title(context.getString(R.string.special_class_recently_live))
                .addTo(this)
        }

        // The list index is passed as the position, which is used for card ids and the click
        // callback.
        data.forEachIndexed { index, item ->
            bindClassCard(item, index)
        }

        // When items are already shown and loading continues, this footer is added along with the
        // full loader.
        if (isLoading && data.isNotEmpty()) {
            CircularLoader_()
                .id("paging_footer_loader")
                .addIf(isLoading, this)
        }
    }

    /**
     * Each filter becomes an educator or a static model based on isEducator. The index in each id
     * keeps ids unique within the carousel.
     */
    private fun buildFilterModel(filterData: List<FilterUIData>) {
        var selectedEducator: FilterUIData? = null
        val models: List<EpoxyModelWithHolder<*>> = filterData
            .mapIndexed { index, data ->
                if (data.isEducator) {
                    // If several educator filters are selected, the last one in the list is kept.
                    if (data.isSelected)
                        selectedEducator = data

                    FeaturedEducatorItemModelV2_()
                        .id("feature_educator_model_special_class_$index")
                        .educator(data)
                        .index(index)
                        .onEducatorClick(onFilterSelected)
                        .onVisibilityStateChanged { _, _, percentVisible ->
                            listener.onVisibilityStateChanged(data, percentVisible, index, null,"Filter", "Filter", null, null, null)
                        }
                } else {
                    StaticFilterModel_()
                        .id("static_filter_model_special_class_$index")
                        .data(data)
                        .index(index)
                        .onFilterClick(onFilterSelected)
                        .onVisibilityStateChanged { _, _, percentVisible ->
                            listener.onVisibilityStateChanged(data, percentVisible, index, null,"Filter", "Filter", null, null, null)
                        }
                }
            }

        // All filter models are placed inside a single carousel row with a fixed id.
        NoSnappingCarouselModel_()
            .id("carousel_header_special_class_v2")
            .models(models)
            .onBind { _, view, _ ->
                view.setHasFixedSize(true)
                // The padding values come from DpToPxConverter in the order left, top, right,
                // bottom.
                view.setPadding(
                    DpToPxConverter.getInstance(view.context).dp8,
                    DpToPxConverter.getInstance(view.context).dp0,
                    DpToPxConverter.getInstance(view.context).dp8,
                    DpToPxConverter.getInstance(view.context).dp12
                )
                view.isNestedScrollingEnabled = false
            }
            .addTo(this)

        // The header and its divider are added only when a selected educator filter was found.
        selectedEducator?.let {
            addDivider("educator_header_divider")
            SpecialClassHeaderModel_()
                .id("special_class_educator_header")
                .heading(context.getString(R.string.special_class_header, it.filterLabel))
                .buttonText(context.getString(R.string.special_class_header_button))
                .onClick {
                    // Inside this lambda, data refers to the controller's class list. The username
                    // comes from the first item's author when one exists, otherwise from the
                    // filter value. The same fallback applies when the list is empty or the author
                    // or username is null.
                    val username = if (data.isNotEmpty()) {
                        val author = data[0].author
                        author?.username ?: it.filterValue
                    } else {
                        it.filterValue
                    }
                    onEducatorIconClick?.invoke(username, "educator filter")
                }
                .addTo(this)
        }
    }

    /**
     * Null items add nothing, but they still use up their position, so later cards keep their list
     * index in the id.
     */
    private fun bindClassCard(data: Datum?, position: Int) {
        data?.let {
            // The id puts the position first, so position 3 gives "3special_class_card_v2".
            PlusCourseV2CarouselItemModel_()
                .id("${position}special_class_card_v2")
                .classDetail(it.mapToSpecialClassData(context, enrolledCoursesUid.contains(it.uid)))
                .onClassClick { onClassClick?.invoke(position, it) }
                .onNotifyMeClick { onNotifyMeClick?.invoke(it) }
                .onEducatorIconClicked { onEducatorIconClick?.invoke(it.author?.username, "class card") }
                .onVisibilityStateChanged { _, _, percentVisible ->
                    listener.onVisibilityStateChanged(it, percentVisible, null, position,"Thumbnail", "class", null, null, null)
                }
                .addTo(this)
        }
    }

    /**
     * The key is prefixed with "divider", so "educator_header_divider" becomes
     * "dividereducator_header_divider". Each call in one build needs a distinct key to avoid
     * duplicate ids.
     */
    private fun addDivider(key: String) {
        SpecialClassDividerModel_()
            .id("divider$key")
            .addTo(this)
    }
}
