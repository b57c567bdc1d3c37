/*
 * Builds the home screen's batch list as Epoxy models. It starts with a filter chip row, or a
 * plain divider when no filters are set. Then, for each batch result, it adds a titled section
 * header and a horizontal carousel of batch cards. Setting data, filters or showCTAOnCard requests
 * an asynchronous rebuild, so callers only need to assign properties. Clicks on chips, see-all
 * links and cards are forwarded to the listener along with the result's type or extra block info.
 */
package com.quadator.browse.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.browse.R
import com.quadator.browse.api.models.BatchCourseResult
import com.quadator.browse.epoxy.model.HomeBatchesModel_
import com.quadator.browse.epoxy.model.SectionSeeAllModel_
import com.quadator.browse.utils.HomeBatchListener
import com.quadator.consumption.basestylemodule.epoxy.models.DSFilterModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr

class HomeBatchesController(
  private val context: Context,
  private val listener: HomeBatchListener
) : AsyncEpoxyController() {

  var data: List<BatchCourseResult>? = null
    set(value) {
      field = value
      requestModelBuild()
    }

  var filters: List<Filter>? = null
    set(value) {
      field = value
      requestModelBuild()
    }
  var showCTAOnCard: Boolean = false
    set(value) {
      field = value
      requestModelBuild()
    }

  override fun buildModels() {
    // Any non-null filters list, even an empty one, shows the filter row; only null falls back to
    // the divider.
    if (filters != null) {
      DSFilterModel_()
        .id("filter_course")
        .filters(filters)
        .chipClick { index, filter ->
          listener.onFilterClick(index, filter)
        }
        .addTo(this)
    } else {
      Divider_()
        .id("divider")
        .height(8F)
        .addTo(this)
    }
    // Results labelled exactly "Completed batches" are skipped, and a result with null data adds
    // nothing.
    data?.forEach { batchResult ->
      if (batchResult.extraBlockInfo?.label != "Completed batches") {
        // The header's see-all link shows only when the list holds more than three items.
        batchResult.data?.let { list ->
          SectionSeeAllModel_()
            .id("see_all_${batchResult.type}")
            .title(batchResult.extraBlockInfo?.label ?: "")
            .showSeeAll((batchResult.data?.size ?: 0) > 3)
            .onClick {
              // A null type is passed to the listener as an empty string.
              listener.onSeeAllClick(batchResult.type ?: "", batchResult.extraBlockInfo)
            }
            .addTo(this)

          // Card ids join the type and position, so type "live" at index 2 gives "batch_live2";
          // distinct types keep ids distinct across carousels.
          val models = list.mapIndexed { index, data ->
            HomeBatchesModel_()
              .id("batch_" + batchResult.type + index)
              .batch(data)
              .showCTA(showCTAOnCard)
              .onClick {
                listener.onItemClick(data, batchResult.extraBlockInfo)
              }
          }

          // A value of 1.2 views on screen sizes each card so that part of the next one is
          // visible.
          CarouselModel_()
            .id("batch_carousel_" + batchResult.type)
            .models(models)
            .hasFixedSize(false)
            .numViewsToShowOnScreen(1.2f)
            .padding(Carousel.Padding.dp(16, 0, 16, 24, 16))
            .onBind { _, view, _ ->
              view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
              view.setNestedScrollingEnabled(false)
            }
            .addTo(this)
        }
      }
    }
  }
}
