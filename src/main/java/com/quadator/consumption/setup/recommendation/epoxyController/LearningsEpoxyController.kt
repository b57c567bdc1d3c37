/*
 * Shows a fixed list of four feature rows, each with a heading, a subheading and a drawable icon,
 * as Epoxy models. The models are created lazily on the first build and reused for every later
 * build, so their ids and texts are fixed from then on. Nothing here requests a rebuild, so that
 * has to come from the caller.
 */
package com.quadator.consumption.setup.recommendation.epoxyController

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.recommendation.ui.model.LearningModel_
import com.quadator.consumption.setup.recommendation.ui.viewConfig.LearningViewConfig
import com.quadator.designsystem.platform.utils.ImageSource

class LearningsEpoxyController(val context: Context?, val goalName: String?) :
    EpoxyController() {

    /**
     * Texts are null when context is null, and they are resolved only once, when the lazy list is
     * first read.
     */
    private val modelList: List<LearningModel_> by lazy {
        listOf(
                LearningModel_().apply {
                    // The goal name fills the first subheading's format string, and a null
                    // goalName is replaced by an empty string.
                    viewConfig(
                            LearningViewConfig(
                                    heading = context?.getString(R.string.full_syllabus_coverage),
                                    subHeading = context?.getString(R.string.live_classes_to_cover_entire_syllabus,goalName ?: ""),
                                    imageSource = ImageSource.DrawableSource(R.drawable.ic_syllabus_new)
                            )
                    )
                    // Each model gets its id once, when the lazy block runs, so ids stay stable
                    // across rebuilds.
                    id(CommonUtils.uniqueId)
                },
                LearningModel_().apply {
                    viewConfig(
                            LearningViewConfig(
                                    heading = context?.getString(R.string.learn_with_top_educators),
                                    subHeading = context?.getString(R.string.setup_best_educators_came_together),
                                    imageSource = ImageSource.DrawableSource(R.drawable.ic_learn)
                            )
                    )
                    id(CommonUtils.uniqueId)
                },
                LearningModel_().apply {
                    viewConfig(
                        LearningViewConfig(
                            heading = context?.getString(R.string.weekly_tests),
                            subHeading = context?.getString(R.string.test_to_help_you),
                            imageSource = ImageSource.DrawableSource(R.drawable.ic_test_setup)
                        )
                    )
                    id(CommonUtils.uniqueId)
                },
                LearningModel_().apply {
                    // Only this last row turns its divider off, leaving no divider under the final
                    // item.
                    viewConfig(
                        LearningViewConfig(
                            heading = context?.getString(R.string.doubt_clearing_sessions),
                            subHeading = context?.getString(R.string.regular_classes_to_clear_doubts),
                            imageSource = ImageSource.DrawableSource(R.drawable.ic_doubts),
                            showDivider = false
                        )
                    )
                    id(CommonUtils.uniqueId)
                }
        )
    }

    override fun buildModels() {
        // Adds the same four model instances in the same order on each build.
        modelList.forEach {
            it.addTo(this)
        }
    }
}
