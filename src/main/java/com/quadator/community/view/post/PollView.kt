/*
 * Renders a poll or quiz post as a ConstraintLayout and plays the reveal animations once a
 * response exists. setData is the entry point. It derives flags and the selected and correct
 * option ids from the PollData, fills the title, and rebuilds one option row per option. It then
 * sets up the vote button or votes summary, and finally starts either the result animations or a
 * vote-button cross-fade. Option clicks and the vote button only report to the
 * CommunityPostListener and change no state here, so a new state appears when setData is called
 * again with new data. The last stored Post is the state shared between binding and click
 * handling.
 */
package com.quadator.community.view.post

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.quadator.community.R
import com.quadator.community.api.data.post.LocalPollData
import com.quadator.community.api.data.post.PollData
import com.quadator.community.api.data.post.PollOption
import com.quadator.community.api.data.post.Post
import com.quadator.community.databinding.ItemCommunityPollOptionBinding
import com.quadator.community.databinding.ViewCommunityPollBinding
import com.quadator.community.utils.animateTextColor
import com.quadator.community.utils.crossFade
import com.quadator.community.utils.expandHorizontally
import com.quadator.community.utils.fadeIn
import com.quadator.community.utils.fadeOut
import com.quadator.community.utils.play
import com.quadator.community.utils.slideFromRight
import com.quadator.community.utils.CommunityPostListener
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show

/**
 * Each setData call rebuilds the option rows from scratch but reuses the title, vote button and
 * votes container. The two animator listeners are read at the moment animations start, so they
 * must be set before setData to take effect for that bind.
 */
@Suppress("TooManyFunctions")
class PollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated once at construction with this view as parent; every later bind updates these same
     * views.
     */
    private val binding: ViewCommunityPollBinding =
        ViewCommunityPollBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Last Post whose postData passed the PollData check in setData; option and vote-button clicks
     * read it to know which post to report. It stays null until the first such call, and until
     * then clicks do nothing.
     */
    private var post: Post? = null
    /**
     * Receives option toggles and submissions; while null, clicks are no-ops.
     */
    private var postListener: CommunityPostListener? = null
    /**
     * Attached to the whole sequential result AnimatorSet, so it hears the start and end of the
     * full reveal rather than of each step.
     */
    private var pollResultsAnimatorListener: Animator.AnimatorListener? = null
    /**
     * Passed to the cross-fades started by checkAndStartVoteButtonAnimation;
     * startVotesContainerAndButtonCrossFadeAnimation passes null instead.
     */
    private var pollVoteButtonAnimatorListener: Animator.AnimatorListener? = null

    companion object {
        /**
         * Outcome of a submitted quiz as computed by getQuizResult; polls and unsubmitted quizzes
         * use null.
         */
        enum class QuizResult { ALL_CORRECT, ALL_INCORRECT, PARTIALLY_CORRECT }

        /**
         * Duration shared by every vote-button cross-fade in this view.
         */
        const val VOTE_BUTTON_ANIMATION_DURATION = 200L

        /**
         * The result sequence is built from these durations. A single-choice quiz hands 2000 ms to
         * the lottie step, then 500 ms to the final scene. A multi-choice quiz adds a 300 ms
         * cross-fade step and, when an unselected correct option exists, another 500 ms step. The
         * durations passed therefore add up to 2500, 2800 or 3300 ms.
         */
        const val RESULT_LOTTIE_ANIM_DURATION = 2000L
        const val LAST_SCENE_ANIM_DURATION = 500L
        /**
         * Alpha applied to green and red result fills; neutral divider fills use an alpha of 1.
         */
        const val QUIZ_OPTION_FILL_FADED_ALPHA = 0.24f

        const val QUIZ_MULTI_SELECT_LOTTIE_ICON_CROSS_FADE_ANIM_DURATION = 300L
        /**
         * Also used for every option's fill expansion, percent fade-in and percent slide, not only
         * for correct-option icons.
         */
        const val QUIZ_UNSELECTED_CORRECT_OPTIONS_FADE_IN_ANIM_DURATION = 500L
    }

    fun setPostListener(listener: CommunityPostListener?) {
        postListener = listener
    }

    fun setPollVoteButtonAnimatorListener(listener: Animator.AnimatorListener?) {
        pollVoteButtonAnimatorListener = listener
    }

    fun setPollResultsAnimatorListener(listener: Animator.AnimatorListener?) {
        pollResultsAnimatorListener = listener
    }

    /**
     * Called from option card clicks with the state the option would have after the click.
     * Multi-option posts report each toggle and leave submission to the vote button. Single-option
     * posts submit the one uid as soon as an option is selected, and a click that would deselect
     * is ignored.
     */
    fun handleOptionClick(pollOption: PollOption, isOptionSelected: Boolean) {
        post?.let { thisPost ->
            val hasMultiOptions = (thisPost.postData as PollData).hasMultiOptions ?: false
            if (hasMultiOptions) {
                postListener?.onPollOptionToggle(thisPost, pollOption.uid, isOptionSelected)
            } else {
                if (isOptionSelected) {
                    postListener?.onPollResponseSubmit(thisPost, listOf(pollOption.uid))
                }
            }
        }
    }

    /**
     * Returns without touching the view when postData is null or not PollData, so the previous
     * post and views remain. Order matters: updateOptions must run before startResultAnimations,
     * because the animators index into the option bindings it returns.
     */
    fun setData(post: Post) {
        post.postData?.let { postData ->
            if (postData !is PollData) return
            this.post = post
            val localData = postData.localData
            // Any postType other than "20" and "40" leaves both flags false. Titles and colors
            // then follow the non-quiz rules, while startResultAnimations takes its quiz branch
            // because it only checks isPoll.
            val isPoll = postData.postType == "20"
            val isQuiz = postData.postType == "40"
            // A vote counts as submitted only when userOptions is non-empty; a null or empty list
            // means the user is still choosing.
            val isVoteSubmitted = postData.userOptions?.isNotEmpty() == true
            // Submitted answers come from userOptions, otherwise from the local selection
            val selectedOptionsSet: Set<String> = (
                if (isVoteSubmitted) {
                    // toSet drops any duplicate ids in userOptions.
                    postData.userOptions?.toSet()
                } else {
                    localData?.selectedOptionsSet
                }
                ) ?: emptySet()
            // Filled only for submitted quizzes, the one case where getQuizResult reads it.
            val correctOptionsSet = mutableSetOf<String>()
            if (isQuiz && isVoteSubmitted) {
                postData.options?.forEach { pollOption: PollOption ->
                    if (pollOption.isCorrect == true) {
                        correctOptionsSet.add(pollOption.uid)
                    }
                }
            }
            val hasMultiOptions = postData.hasMultiOptions == true
            val isResultAnimationPending: Boolean =
                localData?.isResultAnimationPending ?: false
            // The vote button appears only for multi-option posts with at least one local
            // selection and no submission yet. Single choice submits on click and never shows it.
            val showVoteButton: Boolean =
                hasMultiOptions &&
                    selectedOptionsSet.isNotEmpty() &&
                    !isVoteSubmitted
            val totalVotes = postData.totalVotes ?: 0L
            val quizResult = getQuizResult(
                isQuiz,
                isVoteSubmitted,
                selectedOptionsSet,
                correctOptionsSet
            )
            // Wording ignores the pending flag, while the color below depends on it; both use the
            // same quizResult.
            val titleText = getTitleText(
                context,
                isQuiz,
                isVoteSubmitted,
                hasMultiOptions,
                quizResult
            )
            val titleTextColor = getTitleColor(
                binding.tvTitle.context,
                isQuiz,
                isVoteSubmitted,
                isResultAnimationPending,
                quizResult
            )
            updateTitle(binding.tvTitle, titleText, titleTextColor)
            val optionBindings = updateOptions(
                postData.options,
                isQuiz,
                isVoteSubmitted,
                isResultAnimationPending,
                selectedOptionsSet
            )
            updateVotesContainer(
                isQuiz,
                localData,
                showVoteButton,
                totalVotes
            )
            // While the pending flag is set, updateOptions has left percents, fills and icons in
            // their hidden start states, and the animations started here reveal them.
            if (isVoteSubmitted && isResultAnimationPending) {
                if (hasMultiOptions) {
                    startVotesContainerAndButtonCrossFadeAnimation()
                }
                // A null options list starts no result animation.
                postData.options?.let { pollOptions ->
                    startResultAnimations(
                        isPoll,
                        pollOptions,
                        selectedOptionsSet,
                        hasMultiOptions,
                        titleTextColor,
                        optionBindings
                    )
                }
            } else if (!isVoteSubmitted && localData != null) {
                // For an unsubmitted post with local data, voteButtonAnimation picks which
                // cross-fade runs; values other than 1 and 2 start none.
                checkAndStartVoteButtonAnimation(localData.voteButtonAnimation)
            }
        }
    }

    /**
     * Returns null unless this is a submitted quiz. Take correct ids {a,b}: selecting {a,b} gives
     * no wrong ids and equal size, so ALL_CORRECT. Selecting {a,c} gives one wrong id out of two,
     * so PARTIALLY_CORRECT. Selecting {c} makes every id wrong, so ALL_INCORRECT. Selecting {a}
     * has no wrong id but is too small, so PARTIALLY_CORRECT.
     */
    fun getQuizResult(
        isQuiz: Boolean,
        isVoteSubmitted: Boolean,
        selectedOptionsSet: Set<String>,
        correctOptionsSet: Set<String>
    ): QuizResult? {
        return if (isQuiz && isVoteSubmitted) {
            val incorrectlyMarkedOptionsCount =
                selectedOptionsSet.subtract(correctOptionsSet).size
            val selectedOptionsCount = selectedOptionsSet.size
            val allSelectedOptionsAreCorrect = incorrectlyMarkedOptionsCount == 0
            // Comparing sizes is enough here. With no wrong ids the selection is a subset of the
            // correct set, so equal size means equal sets. An empty selection against a non-empty
            // correct set makes 0 equal 0 below, giving ALL_INCORRECT.
            val allCorrectOptionsAreSelected = selectedOptionsSet.size == correctOptionsSet.size
            if (allSelectedOptionsAreCorrect && allCorrectOptionsAreSelected) {
                QuizResult.ALL_CORRECT
            } else if (incorrectlyMarkedOptionsCount == selectedOptionsCount) {
                QuizResult.ALL_INCORRECT
            } else {
                QuizResult.PARTIALLY_CORRECT
            }
        } else {
            null
        }
    }

    /**
     * Non-quiz posts get poll wording that depends only on submission and multi-choice. A
     * submitted quiz takes its wording from quizResult, and a null result falls to the
     * partially-correct text.
     */
    fun getTitleText(
        context: Context,
        isQuiz: Boolean,
        isVoteSubmitted: Boolean,
        hasMultiOptions: Boolean?,
        quizResult: QuizResult?
    ): String {
        return when {
            !isQuiz -> {
                when {
                    isVoteSubmitted -> {
                        context.getString(R.string.poll_results)
                    }

                    hasMultiOptions == true -> {
                        context.getString(R.string.select_one_or_more)
                    }

                    else -> {
                        context.getString(R.string.select_one)
                    }
                }
            }

            isVoteSubmitted -> {
                when (quizResult) {
                    QuizResult.ALL_CORRECT -> {
                        context.getString(R.string.you_got_it_correct)
                    }

                    QuizResult.ALL_INCORRECT -> {
                        context.getString(R.string.you_got_it_incorrect)
                    }

                    else -> {
                        context.getString(R.string.you_got_it_partially_correct)
                    }
                }
            }

            hasMultiOptions == true -> {
                context.getString(R.string.select_one_or_more_answers)
            }

            else -> {
                context.getString(R.string.select_an_answer)
            }
        }
    }

    /**
     * Green or red is used only while the result animation is pending. The animation then moves
     * the title to colorTextSecondary, the color every later bind uses, so the animated and static
     * paths end on the same color.
     */
    fun getTitleColor(
        context: Context,
        isQuiz: Boolean,
        isVoteSubmitted: Boolean,
        isResultAnimationPending: Boolean,
        quizResult: QuizResult?
    ): Int {
        val titleTextColorAttr =
            when {
                isQuiz && isVoteSubmitted && isResultAnimationPending -> {
                    when {
                        quizResult == QuizResult.ALL_CORRECT -> {
                            R.attr.colorGreen
                        }

                        quizResult == QuizResult.ALL_INCORRECT -> {
                            R.attr.colorRed
                        }

                        else -> {
                            R.attr.colorTextSecondary
                        }
                    }
                }

                else -> {
                    R.attr.colorTextSecondary
                }
            }
        return context.getColorFromAttr(titleTextColorAttr)
    }

    fun updateTitle(
        tvTitle: AppCompatTextView,
        titleText: String,
        titleTextColor: Int
    ) {
        tvTitle.text = titleText
        tvTitle.setTextColor(titleTextColor)
    }

    /**
     * Discards all existing option rows and inflates new ones. The returned list follows the order
     * of pollOptions, and the animators rely on optionBindings[i] being the row for
     * pollOptions[i]. A null list leaves the container empty and returns an empty list.
     */
    fun updateOptions(
        pollOptions: List<PollOption>?,
        isQuiz: Boolean,
        isVoteSubmitted: Boolean,
        isResultAnimationPending: Boolean,
        selectedOptionsSet: Set<String>
    ): List<ItemCommunityPollOptionBinding> {
        binding.viewOptions.removeAllViews()
        return pollOptions?.map { pollOption ->
            val isOptionSelected = selectedOptionsSet.contains(pollOption.uid)
            val optionBinding = inflatePollOption(
                pollOption,
                isOptionSelected,
                isVoteSubmitted,
                isResultAnimationPending,
                isQuiz
            )
            binding.viewOptions.addView(optionBinding.root)
            optionBinding
        }.orEmpty()
    }

    /**
     * Shows either the vote button or the votes summary, never both. These two views are reused
     * across binds, so the shown one has its alpha reset to 1 and any value left by an earlier
     * animation does not carry over.
     */
    fun updateVotesContainer(
        isQuiz: Boolean,
        localData: LocalPollData?,
        isVoteButtonVisible: Boolean,
        totalVotes: Long
    ) {
        if (isVoteButtonVisible) {
            binding.viewVotesContainer.invisible()

            val btnVote = binding.btnVote
            btnVote.setText(
                btnVote.context.getString(
                    if (isQuiz) {
                        R.string.submit
                    } else {
                        R.string.vote
                    }
                )
            )

            // Apply the submitting state to the button after a short delay
            btnVote.doAfterDelay(100L) {
                // Reads localData captured by this bind when the delayed block runs; loading is
                // written only when it differs from the current value.
                val isLoading = localData?.isSubmitting == true
                if (btnVote.loading != isLoading) {
                    btnVote.loading = isLoading
                }
            }

            btnVote.show()
            btnVote.alpha = 1f

            // Submits localData's selection from this bind, not the selectedOptionsSet computed in
            // setData. Nothing is sent when that selection is null or empty, or when no post is
            // stored.
            btnVote.setOnClickListener {
                localData?.selectedOptionsSet?.toList()?.let { pollOptions ->
                    if (pollOptions.isNotEmpty()) {
                        post?.let {
                            postListener?.onPollResponseSubmit(it, pollOptions)
                        }
                    }
                }
            }
        } else {
            val btnVote = binding.btnVote
            btnVote.hide()
            // Clearing the listener keeps a hidden button from an earlier bind from submitting.
            binding.btnVote.setOnClickListener(null)

            binding.viewVotesContainer.show()
            binding.viewVotesContainer.alpha = 1f
            // A positive total is formatted by TextHelper.pluralize with the response or vote
            // word. Zero shows the be-the-first text and hides the icon.
            if (totalVotes > 0) {
                binding.ivVotesIcon.show()
                binding.tvVotesCount.text = TextHelper.pluralize(
                    totalVotes,
                    context.getString(
                        if (isQuiz) {
                            R.string.response
                        } else {
                            R.string.vote_lowercase
                        }
                    )
                )
            } else {
                binding.ivVotesIcon.hide()
                binding.tvVotesCount.text = context.getString(
                    if (isQuiz) {
                        R.string.be_the_first_one_to_respond
                    } else {
                        R.string.be_the_first_one_to_vote
                    }
                )
            }
        }
    }

    /**
     * Builds one row without attaching it (attachToParent is false); updateOptions adds it to the
     * container. Each part is set by its own helper from the same flags. A row therefore starts in
     * its final state, or, while the result animation is pending, in the hidden state the
     * animators expect.
     */
    fun inflatePollOption(
        pollOption: PollOption,
        isOptionSelected: Boolean,
        isVoteSubmitted: Boolean,
        isResultAnimationPending: Boolean,
        isQuiz: Boolean
    ): ItemCommunityPollOptionBinding {
        val optionBinding = ItemCommunityPollOptionBinding.inflate(
            LayoutInflater.from(binding.viewOptions.context),
            binding.viewOptions,
            false
        )

        // A missing percent is treated as 0, which leaves the fill empty.
        val votePercent: Int = pollOption.votePercent ?: 0

        val isOptionCorrect: Boolean? = pollOption.isCorrect
        updateOptionResultIcon(
            optionBinding.ivResult,
            isQuiz,
            isOptionCorrect,
            isVoteSubmitted,
            isResultAnimationPending
        )

        updateOptionCard(
            optionBinding.cardOption,
            isQuiz,
            isVoteSubmitted,
            pollOption,
            isOptionSelected
        )

        optionBinding.tvText.text = pollOption.text

        updateOptionPercentText(
            optionBinding.tvPercent,
            isVoteSubmitted,
            isResultAnimationPending,
            votePercent
        )

        updateFillPercentBg(
            optionBinding.viewFillPercent,
            isQuiz,
            isVoteSubmitted,
            isResultAnimationPending,
            pollOption,
            isOptionSelected,
            votePercent
        )

        return optionBinding
    }

    /**
     * The static tick is shown only once the animation is no longer pending. While it is pending
     * the icon stays hidden here, and the animators set its image and fade it in.
     */
    fun updateOptionResultIcon(
        ivResult: AppCompatImageView,
        isQuiz: Boolean,
        isOptionCorrect: Boolean?,
        isVoteSubmitted: Boolean,
        isResultAnimationPending: Boolean
    ) {
        if (isQuiz &&
            isVoteSubmitted &&
            isOptionCorrect == true &&
            !isResultAnimationPending
        ) {
            ivResult.setImageResource(R.drawable.ic_correct)
            ivResult.show()
        } else {
            ivResult.hide()
        }
    }

    /**
     * Stroke color rules: unselected rows get the divider color. Selected rows get base fill
     * before submission and on submitted polls. On a submitted quiz a selected row is green if the
     * option is correct and red otherwise.
     */
    fun updateOptionCard(
        cardOption: MaterialCardView,
        isQuiz: Boolean,
        isVoteSubmitted: Boolean,
        pollOption: PollOption,
        isOptionSelected: Boolean
    ) {
        cardOption.setStrokeColor(
            cardOption.context.getColorFromAttr(
                when {
                    isOptionSelected -> {
                        when {
                            isQuiz && isVoteSubmitted -> {
                                when (pollOption.isCorrect == true) {
                                    true -> {
                                        R.attr.colorGreen
                                    }

                                    else -> {
                                        R.attr.colorRed
                                    }
                                }
                            }

                            else -> {
                                R.attr.colorBaseFill
                            }
                        }
                    }

                    else -> {
                        R.attr.colorDivider
                    }
                }
            )
        )

        // Submitted rows get no click listener and a transparent ripple. Rows are inflated fresh
        // on each bind, so there is no earlier listener to remove.
        if (isVoteSubmitted) {
            cardOption.rippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
        } else {
            cardOption.setOnClickListener {
                // Passes the toggled state, so a click on a selected option reports it as
                // deselected.
                handleOptionClick(pollOption, !isOptionSelected)
            }
        }
    }

    fun updateOptionPercentText(
        tvPercent: AppCompatTextView,
        isVoteSubmitted: Boolean,
        isResultAnimationPending: Boolean,
        votePercent: Int
    ) {
        // While the animation is pending the text is filled in but transparent, so fadeIn can
        // reveal it later; before submission no percent is shown.
        if (isResultAnimationPending && isVoteSubmitted) {
            tvPercent.text = tvPercent.context.getString(R.string._s_percent, votePercent)
            tvPercent.alpha = 0f
            tvPercent.show()
        } else if (isVoteSubmitted) {
            tvPercent.text = tvPercent.context.getString(R.string._s_percent, votePercent)
            tvPercent.alpha = 1f
            tvPercent.show()
        } else {
            tvPercent.text = null
            tvPercent.hide()
        }
    }

    /**
     * The fill's horizontal scale carries the percentage: a votePercent of 45 gives scaleX 0.45.
     */
    fun updateFillPercentBg(
        viewFillPercent: View,
        isQuiz: Boolean,
        isVoteSubmitted: Boolean,
        isResultAnimationPending: Boolean,
        pollOption: PollOption,
        isOptionSelected: Boolean,
        votePercent: Int
    ) {
        val votePercentageFloat = votePercent.toFloat() / 100
        val fillPercentColor: Int
        val fillPercentAlpha: Float
        when {
            // On a submitted quiz correct options are green whether or not they were picked.
            // Picked wrong ones are red, and the rest stay neutral.
            isQuiz && isVoteSubmitted -> {
                when {
                    pollOption.isCorrect == true -> {
                        fillPercentColor = R.attr.colorGreen
                        fillPercentAlpha = QUIZ_OPTION_FILL_FADED_ALPHA
                    }

                    isOptionSelected -> {
                        fillPercentColor = R.attr.colorRed
                        fillPercentAlpha = QUIZ_OPTION_FILL_FADED_ALPHA
                    }

                    else -> {
                        fillPercentColor = R.attr.colorDivider
                        fillPercentAlpha = 1f
                    }
                }
            }

            else -> {
                fillPercentColor = R.attr.colorDivider
                fillPercentAlpha = 1f
            }
        }
        val fillPercentColorInt =
            viewFillPercent.context.getColorFromAttr(fillPercentColor)
        // Pending results start at scaleX 0 with the pivot on the left edge; expandHorizontally is
        // later given the option's fraction from there.
        if (isResultAnimationPending && isVoteSubmitted) {
            viewFillPercent.scaleX = 0f
            viewFillPercent.pivotX = 0f
            viewFillPercent.setBackgroundColor(fillPercentColorInt)
            viewFillPercent.alpha = fillPercentAlpha
            viewFillPercent.show()
        } else if (isVoteSubmitted) {
            viewFillPercent.scaleX = votePercentageFloat
            viewFillPercent.setBackgroundColor(fillPercentColorInt)
            viewFillPercent.alpha = fillPercentAlpha
            viewFillPercent.show()
        } else {
            viewFillPercent.hide()
        }
    }

    /**
     * Builds the reveal as one sequential AnimatorSet. A poll plays only the expand-and-slide set,
     * while a quiz nests that same set inside its last scene, so it is used once either way and is
     * never started on its own.
     */
    fun startResultAnimations(
        isPoll: Boolean,
        pollOptions: List<PollOption>,
        selectedOptionsSet: Set<String>,
        hasMultiOptions: Boolean,
        animationStartTitleTextColor: Int,
        optionBindings: List<ItemCommunityPollOptionBinding>
    ) {
        val animators = mutableListOf<Animator>()
        val optionExpandAndSlideAnimatorSet =
            getOptionsExpandAndTextSlideAnimatorSet(pollOptions, optionBindings)
        if (isPoll) {
            // Add option expansion and slide animations
            animators.add(optionExpandAndSlideAnimatorSet)
        } else {
            val colorTextSecondary =
                binding.tvTitle.context.getColorFromAttr(R.attr.colorTextSecondary)
            val (correctOptionIndexes, selectedOptionIndexes) = getCorrectAndSelectedOptionIndexesPair(
                pollOptions,
                selectedOptionsSet
            )
            if (!hasMultiOptions) {
                animators.addAll(
                    getQuizSingleChoiceAnimators(
                        correctOptionIndexes,
                        selectedOptionIndexes,
                        animationStartTitleTextColor,
                        colorTextSecondary,
                        optionBindings,
                        optionExpandAndSlideAnimatorSet
                    )
                )
            } else {
                animators.addAll(
                    getQuizMultiChoiceAnimators(
                        animationStartTitleTextColor,
                        colorTextSecondary,
                        selectedOptionsSet,
                        pollOptions,
                        optionBindings,
                        optionExpandAndSlideAnimatorSet
                    )
                )
            }
        }

        val sequentialAnimatorSet = AnimatorSet()
        // Each entry starts only after the previous one ends.
        sequentialAnimatorSet.playSequentially(animators)

        sequentialAnimatorSet.addListener(pollResultsAnimatorListener)
        sequentialAnimatorSet.start()
    }

    /**
     * Runs every option's fill expansion, percent fade-in and percent slide together.
     * optionBindings must be at least as long as pollOptions, matched by index.
     */
    fun getOptionsExpandAndTextSlideAnimatorSet(
        pollOptions: List<PollOption>,
        optionBindings: List<ItemCommunityPollOptionBinding>
    ): AnimatorSet {
        val expandAndSlideAnimators = mutableListOf<Animator>()
        pollOptions.forEachIndexed { index, pollOption ->
            expandAndSlideAnimators.addAll(
                getOptionExpandAndTextSlideAnimator(pollOption, optionBindings[index])
            )
        }
        val optionExpandAndSlideAnimatorSet = AnimatorSet()
        optionExpandAndSlideAnimatorSet.playTogether(expandAndSlideAnimators)
        return optionExpandAndSlideAnimatorSet
    }

    /**
     * Produces three animators per option at 500 ms each: the fill grows to votePercent/100, and
     * the percent text fades in while sliding from a 200f offset.
     */
    fun getOptionExpandAndTextSlideAnimator(
        pollOption: PollOption,
        optionBinding: ItemCommunityPollOptionBinding
    ): List<Animator> {
        val expandAndSlideAnimators = mutableListOf<Animator>()
        val votePercent = pollOption.votePercent ?: 0
        val votePercentageFloat = votePercent.toFloat() / 100
        expandAndSlideAnimators.add(
            optionBinding.viewFillPercent.expandHorizontally(
                votePercentageFloat,
                QUIZ_UNSELECTED_CORRECT_OPTIONS_FADE_IN_ANIM_DURATION
            )
        )
        expandAndSlideAnimators.add(
            optionBinding.tvPercent.fadeIn(QUIZ_UNSELECTED_CORRECT_OPTIONS_FADE_IN_ANIM_DURATION)
        )
        expandAndSlideAnimators.add(
            optionBinding.tvPercent.slideFromRight(
                200f,
                QUIZ_UNSELECTED_CORRECT_OPTIONS_FADE_IN_ANIM_DURATION
            )
        )
        return expandAndSlideAnimators
    }

    /**
     * One pass collects, in option order, the indexes of options marked correct and of options
     * whose uid is in the selection; a null selection yields no selected indexes.
     */
    fun getCorrectAndSelectedOptionIndexesPair(
        pollOptions: List<PollOption>,
        selectedOptionsSet: Set<String>?
    ): Pair<List<Int>, List<Int>> {
        val correctOptionIndexes = mutableListOf<Int>()
        val selectedOptionIndexes = mutableListOf<Int>()
        pollOptions.forEachIndexed { index: Int, pollOption: PollOption ->
            if (pollOption.isCorrect == true) {
                correctOptionIndexes.add(index)
            }
            if (selectedOptionsSet?.contains(pollOption.uid) == true
            ) {
                selectedOptionIndexes.add(index)
            }
        }
        return Pair(correctOptionIndexes, selectedOptionIndexes)
    }

    fun getQuizSingleChoiceAnimators(
        correctOptionIndexes: List<Int>,
        selectedOptionIndexes: List<Int>,
        animationStartTitleTextColor: Int,
        animationEndTitleTextColor: Int,
        optionBindings: List<ItemCommunityPollOptionBinding>,
        optionExpandAndSlideAnimatorSet: AnimatorSet
    ): List<Animator> {
        /*
         * Single choice quiz: the correct/wrong lottie plays on the selected option first.
         * Then, together, the title color changes, the check icon fades in on the correct option,
         * the lottie fades out and the options expand to show their vote percentages.
         * Only the first selected and the first correct option are considered.
         */
        return mutableListOf<Animator>().apply {
            // When no option is selected or none is marked correct, no animators are returned.
            if (selectedOptionIndexes.isNotEmpty() && correctOptionIndexes.isNotEmpty()) {
                val singleSelectedOptionIndex: Int = selectedOptionIndexes.first()
                val singleCorrectOptionIndex = correctOptionIndexes.first()
                // Only first indexes are compared, so the selection counts as correct only when it
                // matches the first correct option; that decides which lottie plays.
                val singleSelectedOptionIndexIsCorrect =
                    singleSelectedOptionIndex == singleCorrectOptionIndex

                val selectedItem = optionBindings[singleSelectedOptionIndex]
                val correctItem = optionBindings[singleCorrectOptionIndex]

                // The tick is prepared transparent before the sequence runs, so the final scene's
                // fadeIn reveals it.
                correctItem.ivResult.apply {
                    alpha = 0f
                    setImageResource(R.drawable.ic_correct)
                    this.show()
                }
                selectedItem.lottieResult.apply {
                    alpha = 1f
                    setAnimation(
                        if (singleSelectedOptionIndexIsCorrect) {
                            R.raw.correct_answer
                        } else {
                            R.raw.incorrect_answer
                        }
                    )
                    this.show()
                }

                // Icon Lottie
                add(selectedItem.lottieResult.play(RESULT_LOTTIE_ANIM_DURATION))

                val finalAnimatorSet = AnimatorSet()
                finalAnimatorSet.playTogether(
                    binding.tvTitle.animateTextColor(
                        animationStartTitleTextColor,
                        animationEndTitleTextColor,
                        LAST_SCENE_ANIM_DURATION
                    ),
                    correctItem.ivResult.fadeIn(LAST_SCENE_ANIM_DURATION),
                    selectedItem.lottieResult
                        .fadeOut(LAST_SCENE_ANIM_DURATION),
                    // Bring remaining elements into view as part of final scene
                    optionExpandAndSlideAnimatorSet
                )

                add(finalAnimatorSet)
            }
        }
    }

    fun getQuizMultiChoiceAnimators(
        animationStartTitleTextColor: Int,
        animationEndTitleTextColor: Int,
        selectedOptionsSet: Set<String>?,
        pollOptions: List<PollOption>,
        optionBindings: List<ItemCommunityPollOptionBinding>,
        optionExpandAndSlideAnimatorSet: AnimatorSet
    ): List<Animator> {
        /*
         * Multi choice quiz, played in sequence:
         * s1 correct/wrong lotties play on the selected options
         * s2 result icons fade in while the lotties fade out on the selected options
         * s3 check icons fade in on unselected correct options (if any)
         * s4 title color changes, wrong icons fade out and the options expand
         */

        val animators: MutableList<Animator> = mutableListOf()

        // The destructuring follows the order of the list returned by
        // getQuizMultiChoiceIconAndLottieAnimators, and reordering either side swaps phases.
        val (
            lottieResultPlayAnimators,
            iconsInToLottieResultFadeAnimators,
            unselectedCorrectOptionsIconFadeInAnimators,
            selectedWrongOptionsIconFadeOutAnimators
        ) = getQuizMultiChoiceIconAndLottieAnimators(
            selectedOptionsSet,
            pollOptions,
            optionBindings
        )

        // Correct/wrong lotties of the selected options
        animators.add(
            AnimatorSet().apply {
                // With no selected option this phase and the next one are sets without children.
                playTogether(
                    lottieResultPlayAnimators
                )
            }
        )

        // Selected option icons fade in while their lotties fade out
        animators.add(
            AnimatorSet().apply {
                playTogether(
                    iconsInToLottieResultFadeAnimators
                )
            }
        )

        // Skipped when every correct option was selected or no option is marked correct.
        if (unselectedCorrectOptionsIconFadeInAnimators.isNotEmpty()) {
            // unselected correct icons fade in animation for multi choice quiz
            animators.add(
                AnimatorSet().apply {
                    playTogether(
                        unselectedCorrectOptionsIconFadeInAnimators
                    )
                }
            )
        }
        animators.add(
            AnimatorSet().apply {
                playTogether(
                    binding.tvTitle.animateTextColor(
                        animationStartTitleTextColor,
                        animationEndTitleTextColor,
                        LAST_SCENE_ANIM_DURATION
                    ),
                    AnimatorSet().apply {
                        playTogether(
                            selectedWrongOptionsIconFadeOutAnimators
                        )
                    },
                    // Bring remaining elements into view as part of final scene
                    optionExpandAndSlideAnimatorSet
                )
            }
        )
        return animators
    }

    /**
     * @return A `List` containing:
     * - lottie play animations of the selected options
     * - icon fade-in and lottie fade-out animations of the selected options
     * - icon fade-in animations of the unselected correct options
     * - icon fade-out animations of the selected wrong options
     */
    fun getQuizMultiChoiceIconAndLottieAnimators(
        selectedOptionsSet: Set<String>?,
        pollOptions: List<PollOption>,
        optionBindings: List<ItemCommunityPollOptionBinding>
    ): List<List<Animator>> {
        val lottieResultPlayAnimators: MutableList<Animator> = mutableListOf()
        val iconsInToLottieResultFadeAnimators: MutableList<Animator> = mutableListOf()
        val unselectedCorrectOptionsIconFadeInAnimators: MutableList<Animator> = mutableListOf()
        val selectedWrongOptionsIconFadeOutAnimators: MutableList<Animator> = mutableListOf()
        // Selected options get both a lottie and an icon. Correct ones end with the tick, while
        // wrong ones show the cross in phase 2 and lose it in phase 4. Unselected correct options
        // only get a tick fading in, and unselected wrong options get no animation.
        pollOptions.forEachIndexed { index, pollOption ->
            val isOptionSelected = selectedOptionsSet?.contains(pollOption.uid) == true
            val optionBinding = optionBindings[index]
            val isOptionCorrect = pollOption.isCorrect == true
            if (isOptionSelected) {
                // The icon starts transparent under the visible lottie, so the phase-2 cross-fade
                // swaps the two.
                optionBinding.ivResult.apply {
                    alpha = 0f
                    setImageResource(
                        if (isOptionCorrect) {
                            R.drawable.ic_correct
                        } else {
                            R.drawable.ic_wrong
                        }
                    )
                    this.show()
                }
                optionBinding.lottieResult.apply {
                    alpha = 1f
                    // Setup animation
                    setAnimation(
                        if (isOptionCorrect) {
                            R.raw.correct_answer
                        } else {
                            R.raw.incorrect_answer
                        }
                    )
                    this.show()
                }
                // Lottie
                lottieResultPlayAnimators.add(
                    optionBinding.lottieResult
                        .play(RESULT_LOTTIE_ANIM_DURATION)
                )
                // Icon In
                iconsInToLottieResultFadeAnimators.add(
                    optionBinding.ivResult.fadeIn(
                        QUIZ_MULTI_SELECT_LOTTIE_ICON_CROSS_FADE_ANIM_DURATION
                    )
                )
                // Lottie Out
                iconsInToLottieResultFadeAnimators.add(
                    optionBinding.lottieResult.fadeOut(
                        QUIZ_MULTI_SELECT_LOTTIE_ICON_CROSS_FADE_ANIM_DURATION
                    )
                )

                if (!isOptionCorrect) {
                    // Add wrong selected icons Fade Out
                    selectedWrongOptionsIconFadeOutAnimators.add(
                        optionBinding.ivResult
                            .fadeOut(LAST_SCENE_ANIM_DURATION)
                    )
                }
            } else if (isOptionCorrect) {
                optionBinding.ivResult.apply {
                    alpha = 0f
                    setImageResource(R.drawable.ic_correct)
                    this.show()
                }
                unselectedCorrectOptionsIconFadeInAnimators.add(
                    optionBinding.ivResult.fadeIn(
                        QUIZ_UNSELECTED_CORRECT_OPTIONS_FADE_IN_ANIM_DURATION
                    )
                )
            }
        }
        return listOf(
            lottieResultPlayAnimators,
            iconsInToLottieResultFadeAnimators,
            unselectedCorrectOptionsIconFadeInAnimators,
            selectedWrongOptionsIconFadeOutAnimators
        )
    }

    /**
     * Runs right after a multi-option post is submitted; it passes no listener, so
     * pollVoteButtonAnimatorListener is not told about this cross-fade.
     */
    fun startVotesContainerAndButtonCrossFadeAnimation() {
        val votesContainer = binding.viewVotesContainer
        val voteButton = binding.btnVote
        votesContainer.crossFade(voteButton, VOTE_BUTTON_ANIMATION_DURATION, null)
    }

    /**
     * Values 1 and 2 run cross-fades between the same two views in opposite roles, and both report
     * to pollVoteButtonAnimatorListener.
     */
    fun checkAndStartVoteButtonAnimation(voteButtonAnimationType: Int) {
        if (voteButtonAnimationType == 1) {
            // Vote button fades out, votes container fades in
            val voteButton = binding.btnVote
            val votesContainer = binding.viewVotesContainer
            voteButton.crossFade(
                votesContainer,
                VOTE_BUTTON_ANIMATION_DURATION,
                pollVoteButtonAnimatorListener
            )
        } else if (voteButtonAnimationType == 2) {
            // Votes container fades out, vote button fades in
            val votesContainer = binding.viewVotesContainer
            val voteButton = binding.btnVote
            votesContainer.crossFade(
                voteButton,
                VOTE_BUTTON_ANIMATION_DURATION,
                pollVoteButtonAnimatorListener
            )
        }
    }
}
