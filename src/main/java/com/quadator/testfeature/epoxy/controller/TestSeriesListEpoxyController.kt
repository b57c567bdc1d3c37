/*
 * Builds one card model for each component whose cardType equals TEST_SERIES_LIST_CARD and that is
 * also a TestSeriesCardUiModel. All other components are skipped. Assigning data requests a
 * rebuild. The flags isOfflineCentreLearner, testSeriesCard and comingFromComponent are read only
 * during a build, so they take effect once they are set before data or before another rebuild. CTA
 * clicks from each card go straight to the listener given to the constructor.
 */
package com.quadator.testfeature.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.testfeature.epoxy.model.TestSeriesListEpoxyModel_
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesCardUiModel
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestCardsUiType

class TestSeriesListEpoxyController(
    private var context: Context,
    private var listener: TestSeriesCtaClickListener
) :
    AsyncEpoxyController() {


    public var isOfflineCentreLearner = false
    var testSeriesCard: Boolean = false
    var comingFromComponent: String? = null

    var data: TestSeriesUiDataHolder? = null
        set(value) {
            field = value
            requestModelBuild()
        }


    override fun buildModels() {
        data?.components?.withIndex()?.forEach {
            // Components that are not TestSeriesBaseUiModel are skipped without taking up an id.
            val model = it.value as? TestSeriesBaseUiModel ?: return@forEach
            if (model.cardType == TestCardsUiType.TEST_SERIES_LIST_CARD.typeId) {
                addTestSeriesListCard(model, it.index)
            }
        }
    }

    private fun addTestSeriesListCard(model: TestSeriesBaseUiModel, index: Int) {
        (model as? TestSeriesCardUiModel)?.let {
            // The id uses the component's position in the full list; for example, the third
            // component gets "filter_cards_2".
            TestSeriesListEpoxyModel_()
                .id("filter_cards_${index}")
                .model(it)
                .testSeriesCard(testSeriesCard)
                .comingFromComponent(comingFromComponent)
                .offlineCentreLearner(isOfflineCentreLearner)
                .onTestCtaClick { data ->
                    listener.onCtaClicked(data)
                }
                .addTo(this)
        }
    }
}
