/*
 * Shows a user's daily streak stats in a bottom sheet, taking them from a
 * ProfileDailyActivityResponse. newInstance puts the response in the fragment arguments and keeps
 * the history callback in a field rather than the bundle. onViewCreated reads the response back,
 * fills the binding's text views and hands Compose a StreakSection built from formatted progress
 * text and percentages. The binding exists only between onCreateView and onDestroyView, so every
 * access goes through a null-safe call.
 */
package com.quadator.discover.streak

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.discover.R
import com.quadator.discover.databinding.FragmentStreakBottomsheetBinding
import com.quadator.home.api.view.getDayFormattedText
import com.quadator.home.api.view.getStreakFormattedText
import com.quadator.home.api.view.getStreakPercentage
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.profile.api.helper.getExperimentEnabled
import dagger.android.support.AndroidSupportInjection

class StreakBottomSheet : UnBaseBottomSheetFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once its
     * view is gone.
     */
    private var binding: FragmentStreakBottomsheetBinding? = null
    private var viewHistoryAction: (() -> Unit)? = null

    /**
     * Returns null before inflation and after onDestroyView.
     */
    override fun getRoot(): UnBottomSheetLayout? {
        return binding?.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentStreakBottomsheetBinding.inflate(inflater).also {
        binding = it
    }.root

    companion object {
        const val TAG = "StreakBS"

        private const val STREAK_DATA = "STREAK_DATA"
        /**
         * A null viewHistoryAction is allowed; the history button then only dismisses the sheet.
         */
        fun newInstance(
            streakData: ProfileDailyActivityResponse,
            viewHistoryAction: (() -> Unit)?,
        ): StreakBottomSheet {
            val streakBotomSheet = StreakBottomSheet()
            streakBotomSheet.arguments = bundleOf(STREAK_DATA to streakData)
            streakBotomSheet.viewHistoryAction = viewHistoryAction
            return streakBotomSheet
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are ready before the base
        // fragment does any of its own work.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the parcelable are missing, nothing is filled in, but the sheet is
        // still expanded below.
        arguments?.let { arguments ->
            arguments.getParcelable<ProfileDailyActivityResponse>(STREAK_DATA)
                ?.let { streakData ->
                    binding?.let {
                        it.root.setTitle(getString(R.string.discovery_streaks))
                        it.root.setSubTitle(getString(R.string.discovery_streaks_subtitle))

                        it.longestStreakSubtitle.text =
                            getDayFormattedText(streakData.longestStreak)
                        it.currentStreakSubtitle.text =
                            getDayFormattedText(streakData.currentStreak)
                        // Only the longest-streak icon is greyed; the current-streak icon keeps
                        // its colours.
                        it.ivLongestStreak.colorFilter = getBlackAndWhiteColorFilter()

                        it.viewHistoryCta.setOnClickListener {
                            // The callback runs before dismiss, while the fragment is still
                            // attached.
                            viewHistoryAction?.invoke()
                            dismiss()
                        }

                        // The texts and percentages are computed inside the composable, so they
                        // are computed again on each recomposition from the same captured
                        // streakData.
                        it.composeView.setContent {
                            BlendiarmusTheme {

                                val questionsSubtitle = getStreakFormattedText(
                                    streakData.questionsAttempted,
                                    streakData.questionsAttemptThreshold,
                                    "question"
                                )

                                val minutesSubtitle = getStreakFormattedText(
                                    streakData.watchMinutes,
                                    streakData.watchMinsThreshold,
                                    "minute"
                                )

                                val watchMinsProgress = getStreakPercentage(
                                    streakData.watchMinutes,
                                    streakData.watchMinsThreshold
                                )

                                val questionsProgress = getStreakPercentage(
                                    streakData.questionsAttempted,
                                    streakData.questionsAttemptThreshold
                                )
                                // The experiment flag decides whether StreakSection shows the
                                // questions row alongside watch minutes.
                                val isMergedStreakVisible = streakData.getExperimentEnabled()
                                StreakSection(
                                    watchMinText = minutesSubtitle,
                                    questionsAttemptedText = questionsSubtitle,
                                    watchMinPercent = watchMinsProgress,
                                    questionsAttemptedPercent = questionsProgress,
                                    showQuestions = isMergedStreakVisible
                                )
                            }
                        }
                    }
                }
        }

        // Runs whether or not streak data was found.
        showFullBottomSheetContent(this)
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the old views during the rest of teardown.
        binding = null
        super.onDestroyView()
    }

    // Fully desaturated filter that renders the image in grayscale
    fun getBlackAndWhiteColorFilter(): ColorFilter {
        val colorMatrix = ColorMatrix()
        // Saturation 0 makes the red, green and blue outputs the same weighted sum of the inputs,
        // and alpha passes through unchanged.
        colorMatrix.setSaturation(0f)
        return ColorMatrixColorFilter(colorMatrix)
    }
}
