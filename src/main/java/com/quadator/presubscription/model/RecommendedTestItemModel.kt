/*
 * Epoxy row that renders one recommended test from a nullable `Result`, filling its title,
 * subtitle, live tag, CTA label, syllabus line, social-proof count and test details. `bind` reads
 * the model fields, which Epoxy sets before binding, and takes its strings and colours from the
 * optional `testSeriesCommonUtil`. If `result` is null nothing is written, so the recycled views
 * keep whatever they showed before. The row and its button both report the test uid through
 * `onJoinTestClick`. Live tests show a Lottie animation and others show a fixed avatar stack.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.testseriesmodel.Result
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ItemRecommendedTestBinding
import com.quadator.testfeature.util.TestSeriesCommonUtil

/**
 * Subclasses generated by Epoxy supply the attribute plumbing, and the three vars below are the
 * inputs that `bind` reads.
 */
abstract class RecommendedTestItemModel : EpoxyModelWithHolder<RecommendedTestItemModel.RecommendedTestItemViewHolder>() {

    /**
     * Receives the test uid, or an empty string when the uid is null.
     */
    var onJoinTestClick: ((String) -> Unit)? = null
    /**
     * When this is null, every text that depends on it is set to null and the syllabus colour
     * falls back to the theme.
     */
    var testSeriesCommonUtil: TestSeriesCommonUtil? = null
    var result: Result? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_recommended_test
    }

    override fun bind(holder: RecommendedTestItemViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            result?.let { data ->
                educatorAvatar.setImageSource(ImageSource.DrawableSource(R.drawable.ic_test_educator_placeholder))
                title.text = data.title
                subTitle.text = data.subtitle
                tagLive.showIf(data.is_live.isTrue())
                // The CTA label is chosen in `bindCta`, which gives live over enrolled over the
                // default.
                bindCta(this, data, holder.context)

                // The whole row and the button fire the same callback, so a tap anywhere joins the
                // test.
                root.setOnClickListener {
                    onJoinTestClick?.invoke(data.uid.orEmpty())
                }

                button.setOnClickListener {
                    onJoinTestClick?.invoke(data.uid.orEmpty())
                }

                val syllabusText = testSeriesCommonUtil?.getSyllabusText(data.programme_subtype)
                syllabus.text = syllabusText
                // A colour resource id from the util wins, otherwise the theme's
                // `colorTextSecondary` is used, or black when that attribute is missing.
                testSeriesCommonUtil?.getSyllabusTextColor(syllabusText)?.let {
                    syllabus.setTextColor(ContextCompat.getColor(holder.context, it))
                } ?: kotlin.run {
                    syllabus.setTextColor(
                        MaterialColors.getColor(
                            holder.context,
                            R.attr.colorTextSecondary,
                            Color.BLACK
                        )
                    )
                }

                // Set image stack with dummy data
                if (data.is_live == true) {
                    imgStack.hide()
                    liveUserLottie.show()
                    liveUserLottie.playAnimation()
                } else {
                    setupImageStack(holder)
                    liveUserLottie.hide()
                }
                // The rounded count is shown only when the count is above the threshold and the
                // util returns text for it. Every other case falls back to the two-argument text.
                val userCount = data.user_count
                val usersAttemptingView = usersAttempting
                userCount?.let {
                    // The check is strict, so a count of exactly 10 uses the plain text.
                    if (userCount > SOCIAL_PROOFING_THRESHOLD) {
                        // This rounds down to a multiple of 5 for integer counts, so 23 gives 23 /
                        // 5 = 4, and 4 * 5 = 20.
                        val roundedCount =
                            (userCount / SOCIAL_PROOFING_INCREMENT_COUNT) * SOCIAL_PROOFING_INCREMENT_COUNT
                        testSeriesCommonUtil?.getUserCountText(
                            usersAttemptingView.context,
                            data.is_live ?: false,
                            false,
                            roundedCount
                        )?.let {
                            usersAttemptingView.text = it
                            // Only this branch calls `show()`, and the other branches leave the
                            // view's visibility as it was.
                            usersAttemptingView.show()
                        }
                            ?: kotlin.run {
                                usersAttemptingView.text = testSeriesCommonUtil?.getUserCountText(
                                    usersAttemptingView.context,
                                    data.is_live ?: false
                                )
                            }
                    } else {
                        usersAttemptingView.text = testSeriesCommonUtil?.getUserCountText(
                            usersAttemptingView.context,
                            data.is_live ?: false
                        )
                    }
                } ?: kotlin.run {
                    usersAttemptingView.text = testSeriesCommonUtil?.getUserCountText(
                        usersAttemptingView.context,
                        data.is_live ?: false
                    )
                }

                // `start_time` is preferred over `starts_at`, and the session start time is passed
                // only when a session uid is present.
                testDetails.text = testSeriesCommonUtil?.getTestDetailsText(
                    testDetails.context,
                    startTime = data.start_time ?: data.starts_at,
                    duration = data.duration,
                    sessionStartTime = if (data.session_uid.isNullOrEmpty()) null else data.session_start_time
                )
            }
        }
    }

    /**
     * Every branch uses the PRIMARY style and only the label differs. Live is checked first, so a
     * live test that is also enrolled still shows the join label.
     */
    fun bindCta(
        binding: ItemRecommendedTestBinding,
        data: Result,
        context: Context
    ) {
        if (data.is_live.sanitized()) {
            binding.button.setData(UnPillButtonData(context.getString(R.string.presub_join_recommended_test), UnPillButton.ButtonType.PRIMARY))
        } else if (data.is_enrolled.isTrue()) {
            binding.button.setData(UnPillButtonData(context.getString(R.string.presub_attempt_again_recommended_test), UnPillButton.ButtonType.PRIMARY))
        } else {
            binding.button.setData(UnPillButtonData(context.getString(R.string.presub_attempt_recommended_test), UnPillButton.ButtonType.PRIMARY))
        }
    }

    /**
     * Makes the stack visible again, since the live branch of `bind` may have hidden it on a
     * recycled row, and loads three fixed avatar drawables.
     */
    fun setupImageStack(holder: RecommendedTestItemViewHolder) {
        val dummyImages = listOf(
            ImageSource.DrawableSource(R.drawable.ic_avatar_2),
            ImageSource.DrawableSource(R.drawable.ic_avatar_3),
            ImageSource.DrawableSource(R.drawable.ic_avatar_4)
        )
        holder.binding.imgStack.run {
            show()
            load(dummyImages)
        }
    }

    /**
     * Captures the context and view binding once, in `bindView`. Both are lateinit, so they can be
     * read only after Epoxy has called it.
     */
    class RecommendedTestItemViewHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var binding: ItemRecommendedTestBinding

        override fun bindView(itemView: View) {
            context = itemView.context
            binding = ItemRecommendedTestBinding.bind(itemView)
        }
    }

    companion object {
        // For social proofing
        private const val SOCIAL_PROOFING_THRESHOLD = 10
        private const val SOCIAL_PROOFING_INCREMENT_COUNT = 5
    }
}
