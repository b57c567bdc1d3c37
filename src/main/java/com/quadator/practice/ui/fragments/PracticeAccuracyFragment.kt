/*
 * Shows the accuracy slide of a practice result story: a title tag and message, then a pie chart
 * of correct, incorrect and unattempted questions with three per-type rows. onViewCreated makes
 * sure the view model is set and calls setupUI, which plays a lottie picked by the accuracy
 * threshold. After 1.5 seconds, showAccuracyData swaps the lottie for the pie chart, and 700 ms
 * later the percentage and rows appear. Every step reads from the same PracticeResultViewModel and
 * writes through a binding that exists only between onCreateView and onDestroyView. onResume
 * reports the slide as a story event.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.story.UnBaseStoryFragment
import com.quadator.designsystem.platform.widget.story.UnStorySlideHeaderView
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.designsystem.platform.widget.tag.TagSize
import com.quadator.practice.R
import com.quadator.practice.databinding.FragmentPracitceAccuracyBinding
import com.quadator.practice.ui.PracticeActivity
import com.quadator.practice.ui.models.PracticeAccuracyDataHolder
import com.quadator.practice.ui.views.AccuracyStoryItemView
import com.quadator.practice.ui.views.PieData
import com.quadator.practice.utils.PracticeAccuracyType
import com.quadator.practice.viewmodels.PracticeResultViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class PracticeAccuracyFragment : UnBaseStoryFragment() {

    private var _binding: FragmentPracitceAccuracyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the delayed reveal steps
     * depend on the view still existing.
     */
    val binding get() = _binding!!

    /**
     * Resolved on first access and requires the parent fragment to be a PracticeStoryFragment; any
     * other parent fails with a ClassCastException.
     */
    override val unStorySlideHeaderView: UnStorySlideHeaderView by lazy {
        (parentFragment as PracticeStoryFragment).unStoryHeader
    }

    @Inject lateinit var resultViewModel: PracticeResultViewModel

    companion object {
        fun newInstance(bundle: Bundle? = null): PracticeAccuracyFragment {
            return PracticeAccuracyFragment().also {
                it.arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPracitceAccuracyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // When injection has not filled the field, the activity's view model is used instead,
        // which requires the host to be a PracticeActivity.
        if (!this::resultViewModel.isInitialized) {
            resultViewModel = (requireActivity() as PracticeActivity).resultViewModel
        }

        setupUI()

    }

    override fun onResume() {
        // Locale.ROOT keeps the event name the same on every device language, and the event is
        // sent again on every resume.
        resultViewModel.sendStoryEvent(
            getString(R.string.practice_feature_accuracy).lowercase(
                Locale.ROOT
            )
        )
        super.onResume()
    }

    fun setupUI() {
        binding.apply {
            val accuracyData = resultViewModel.getAccuracyData()
            tag.apply {
                val tagData = TagData(
                    TagSize.BIG, accuracyData?.title ?: "",
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorutils_variant_4_active
                    ),
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_practice_streak_tag_text
                    ),
                )

                setData(tagData)
                show()
            }
            // A null message leaves the title empty, while the tag falls back to an empty title.
            title.text = accuracyData?.message
            showAccuracyLottie()

            // Let the lottie play before revealing the accuracy breakdown
            viewLifecycleOwner.lifecycleScope.doAfterDelay(1500L) {
                showAccuracyData()
            }
        }
    }

    fun showAccuracyData() {
        // With no accuracy data, nothing changes and the lottie keeps playing.
        resultViewModel.getAccuracyData()?.let {
            binding.accuracyLottie.apply {
                hide()
                cancelAnimation()
            }
            setPieChartData(binding, it)
            setAccuracyData()
        }
    }

    fun setAccuracyData() {
        resultViewModel.setChainConstraint(binding.accuracyContainer, getListOfItemViews(), 1)
    }


    /**
     * The list order (correct, skipped or unattempted, incorrect) is the order passed to
     * setChainConstraint.
     */
    fun getListOfItemViews(): List<AccuracyStoryItemView> {
        val list = mutableListOf<AccuracyStoryItemView>()
        list.add(
            AccuracyStoryItemView(requireContext()).apply {
                // Int addition wraps on overflow, so a status of 1 gives Int.MIN_VALUE; the ids
                // stay distinct as long as the statuses differ.
                id = Int.MAX_VALUE + PracticeAccuracyType.CORRECT.status
                setAccuracy(PracticeAccuracyType.CORRECT, resultViewModel.getCorrectAccuracy())
            })
        list.add(
            AccuracyStoryItemView(requireContext()).apply {
                id =
                    Int.MAX_VALUE + PracticeAccuracyType.SKIPPED_OR_UNATTEMPTED.status
                setAccuracy(
                    PracticeAccuracyType.SKIPPED_OR_UNATTEMPTED,
                    resultViewModel.getSkippedOrUnattemptedAccuracy()
                )

            })
        list.add(
            AccuracyStoryItemView(requireContext()).apply {
                id = Int.MAX_VALUE + PracticeAccuracyType.INCORRECT.status
                setAccuracy(PracticeAccuracyType.INCORRECT, resultViewModel.getInCorrectAccuracy())

            })

        return list
    }

    fun setPieChartData(
        binding: FragmentPracitceAccuracyBinding,
        it: PracticeAccuracyDataHolder
    ) {
        binding.apply {
            // Missing counts are treated as 0.
            val correct = it.correct ?: 0
            val inCorrect = it.incorrect ?: 0

            // Unattempted is whatever is left of the total after answered questions, e.g. total
            // 10, correct 6, incorrect 3 gives 1.
            val unAttempted =
                it.totalNumberQuestion.sanitized() - (correct + inCorrect)

            // Slice order is correct (green), incorrect (red), then unattempted.
            val pieChartData = arrayOf(
                PieData(correct.toFloat(), MaterialColors.getColor(root, R.attr.colorGreen)),
                PieData(inCorrect.toFloat(), MaterialColors.getColor(root, R.attr.colorRed)),
                PieData(
                    unAttempted.toFloat(),
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_practice_unattempted
                    )
                )
            )

            pieChart.run {
                setData(pieChartData, true)
                show()
            }

            // The percentage text is filled in now but stays hidden until the delayed reveal
            // below, about 2.2 seconds after setupUI in total.
            tvAccuracy.run {
                text = root.context.getString(
                    R.string.practice_feature_practice_n_percentage,
                    resultViewModel.getCorrectAccuracy()
                )
                hide()
            }

            lifecycleScope.launch {
                delay(700L)
                tvAccuracy.show()
                accuracyText.show()
                accuracyContainer.show()
            }
        }
    }

    fun showAccuracyLottie() {

        binding.accuracyLottie.apply {
            show()
            playAnimation()
            setAnimation(
                if (resultViewModel.getCorrectAccuracy() >= resultViewModel.ACCURACY_THRESHOLD) {
                    R.raw.higher_accuracy
                } else {
                    R.raw.lower_accuracy
                }
            )
        }
    }
}
