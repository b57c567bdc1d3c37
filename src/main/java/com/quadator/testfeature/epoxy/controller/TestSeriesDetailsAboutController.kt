/*
 * Builds the About tab of a test series detail screen as Epoxy models from the details field,
 * which is lateinit and so must be set before the first build. Each build turns details into a
 * TestSeriesDetailAboutUIModel and then emits, in this order: an optional carousel of count rows,
 * a languages row, an optional expandable description and an optional brochure button. Brochure
 * clicks reach host code through a nullable callback. The description's collapsed state is kept in
 * this controller so it survives rebuilds.
 */
package com.quadator.testfeature.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.testfeature.R
import com.quadator.testfeature.data.TestSeriesDetails
import com.quadator.testfeature.epoxy.carousel.HorizontalCarouselModel_
import com.quadator.testfeature.epoxy.model.TestSeriesReadMoreTextEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestSeriesUnButtonEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestSeriesUnListMediumActionEpoxyModel_
import com.quadator.testfeature.ui.models.TestSeriesDetailAboutUIModel

class TestSeriesDetailsAboutController(private val context: Context) : EpoxyController() {

    /**
     * Starts collapsed and is updated from the description's click callback. The click only
     * records the state, and the next build reads it, so a rebuild does not reset an expanded
     * description.
     */
    private var isDescriptionCollapsed = true
    /**
     * Read when the button is tapped rather than when models are built, so host code can assign it
     * after the first build.
     */
    var onDownloadBrochureClicked: ((url: String) -> Unit)? = null

    lateinit var details: TestSeriesDetails

    override fun buildModels() {
        val model = TestSeriesDetailAboutUIModel.from(details)
        addAboutSection(model)
    }

    private fun addAboutSection(model: TestSeriesDetailAboutUIModel) {
        val iconModels = mutableListOf<EpoxyModel<*>>()
        // A missing count or a count of zero hides this row. For example, 3 produces a row whose
        // subtitle is "3".
        val mockTests = model.noOfMockTests?.toInt()
        if (null != mockTests && mockTests > 0) {
            iconModels.add(
                TestSeriesUnListMediumActionEpoxyModel_().id("test_series_detail_mock_tests").data(
                    SelectionItem.Medium(
                        "test_series_detail_mock_tests",
                        context.getString(R.string.test_series_mock_tests),
                        mockTests.toString(),
                        ImageSource.DrawableSource(R.drawable.ic_test_series_mock_tests)
                    )
                )
            )
        }

        val doubtClasses = model.noOfDoubtsClass?.toInt()
        if (null != doubtClasses && doubtClasses > 0) {
            iconModels.add(
                TestSeriesUnListMediumActionEpoxyModel_().id("test_series_detail_doubt_classes").data(
                    SelectionItem.Medium(
                        "test_series_detail_doubt_classes",
                        context.getString(R.string.test_series_doubt_classes),
                        doubtClasses.toString()
                    )
                )
            )
        }

        // The carousel is added only when at least one count row exists, so an empty horizontal
        // list never takes up space. Nested scrolling is turned off on bind so the horizontal list
        // stays out of the parent's vertical nested scrolling.
        if (iconModels.isNotEmpty()) {
            HorizontalCarouselModel_()
                .id("test_series_mock_doubt_carousal")
                .models(iconModels)
                .hasFixedSize(false)
                .padding(Carousel.Padding.dp(0, 0, 0, 0, 0))
                .onBind { _, view, _ ->
                    view.isNestedScrollingEnabled = false
                }
                .addTo(this)
        }

        // The languages row is added on every build, even when the language text is missing.
        TestSeriesUnListMediumActionEpoxyModel_().id("test_series_detail_test_languages").data(
            SelectionItem.Medium(
                "test_series_detail_test_languages",
                context.getString(R.string.test_series_test_languages),
                model.testSeriesLanguages,
                ImageSource.DrawableSource(R.drawable.ic_test_series_language)
            )
        ).addTo(this)

        // addIf leaves this model out when there is no description. The fixed id lets Epoxy match
        // the model across builds.
        TestSeriesReadMoreTextEpoxyModel_().id("test_series_description")
            .text(model.testSeriesDescription)
            .collapsed(isDescriptionCollapsed)
            .onClick { collapsed ->
                isDescriptionCollapsed = collapsed!!
            }
            .addIf(model.testSeriesDescription != null, this)

        // A null or empty link leaves out the download button entirely.
        model.brochurePdfLink?.let {
            if (it.isNotEmpty()) {
                TestSeriesUnButtonEpoxyModel_()
                    .id("test_series_download_brochure")
                    .data(
                        UnButtonData(
                            context.getString(R.string.test_series_download_brochure),
                            UnButtonNew.ButtonType.SECONDARY,
                            R.drawable.ic_test_series_download
                        )
                    )
                    .onBtnClick {
                        onDownloadBrochureClicked?.invoke(it)
                    }
                    .addTo(this)
            }
        }
    }
}
