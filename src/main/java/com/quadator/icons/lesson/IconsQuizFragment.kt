/*
 * Runs one timed multiple-choice question inside a LessonActivity. It shows the choices from a
 * parcelled LessonBreakDownItem in a two-column grid, counts down while background music plays,
 * and sends the chosen answer (or null on timeout) to the shared IconsViewModel. The server's
 * verdict comes back through renderViewState and is saved in the activity's quizMetaMap under the
 * item's uuid. setDetails reads that saved state to decide between a fresh countdown and a result
 * screen. A second, five-second timer then hands control back to the activity.
 */
package com.quadator.icons.lesson

import android.animation.Animator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.quadator.core.logger.UnLog
import com.quadator.icons.R
import com.quadator.icons.databinding.FragmentIconsQuizBinding
import com.quadator.icons.network.model.LessonBreakDownItem
import com.quadator.icons.network.model.LessonItem
import com.quadator.icons.network.model.LessonQuestionMetadata
import com.quadator.icons.network.model.QuestionAnswerRequest
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.LessonDetailResult
import com.quadator.icons.network.mvi.QuestionAnswerResult
import com.quadator.icons.network.mvi.TAG
import com.quadator.icons.network.mvi.base.MviFragment
import kotlin.math.ln

class IconsQuizFragment : MviFragment<IconsViewState, IconsViewEvent, IconsViewModel>() {
    lateinit var binding: FragmentIconsQuizBinding
    /**
     * Scoped to the activity, so the view model and its state are shared with LessonActivity
     * rather than owned by this fragment.
     */
    private val viewModelDelegate: Lazy<IconsViewModel> = activityViewModels { factory }
    /**
     * Holds whichever timer is running, the question countdown or the closing countdown, so a
     * single cancel stops either.
     */
    private var progressCountDown: CountDownTimer? = null
    private var countDown: CountDownTimer? = null
    private var lessonBreakDownItem: LessonBreakDownItem? = null
    var PROGRESS_DURATION: Int = 20
        private set
    var selectedChoice: String? = null
        private set
    var isAnswered: Boolean = false
        private set
    var secondsCompleted: Int = 0
    private var lessonDetail: LessonItem? = null
    var correctChoice: String? = null
        private set
    var metadata: LessonQuestionMetadata? = null
        private set
    var lessonActivity: LessonActivity? = null
        private set
    /**
     * Each callback gets the selected choice and the correct choice once a verdict arrives.
     */
    val optionCallbacks: ArrayList<(String?, String) -> Unit> = arrayListOf()
    private var mediaPlayer: MediaPlayer? = null
    override val viewModel: IconsViewModel
        get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written in newInstance.
            lessonBreakDownItem =
                it.getParcelable<LessonBreakDownItem>("LESSON_BREAKDOWN_ITEM")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentIconsQuizBinding.inflate(inflater, container, false)
        lessonActivity = activity as LessonActivity
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.bg_quiz_icons)
        // Logarithmic scaling of a 0..100 volume level
        val deviceVolume = 50
        // With deviceVolume 50 this gives ln 50 / ln 100 ≈ 3.91 / 4.61 ≈ 0.85.
        val realVolume = (ln(deviceVolume.toDouble()) / ln(100.0)).toFloat()
        mediaPlayer?.setVolume(realVolume, realVolume)
        // Seconds the player has to answer; it falls back to 20 when the item carries no duration.
        PROGRESS_DURATION = lessonBreakDownItem?.entityDetails?.duration ?: 20
        setQuizContent()
        return binding.root
    }


    /**
     * Fills the question text and choice grid and resets the progress bar to full; setDetails
     * decides whether the timer and music start.
     */
    fun setQuizContent() {
        binding.questions.text = lessonBreakDownItem?.entityDetails?.question
        setDetails()
        val context = lessonActivity
        // The adapter and listeners are set up only when the hosting activity is a LessonActivity
        // reference; otherwise only the question text and details appear.
        if (context != null) {
            val listItems =
                lessonBreakDownItem?.entityDetails?.choices ?: java.util.ArrayList()
            val itemAdapter = QuizItemAdapter(context, this, listItems)
            binding.progress.max = 100
            binding.progress.progress = 100
            binding.progressText.text = "$PROGRESS_DURATION"
            val layoutManager = GridLayoutManager(requireContext(), 2)
            binding.list.layoutManager = layoutManager
            binding.list.adapter = itemAdapter
            binding.close.setOnClickListener {
                lessonActivity?.resumeContentAfterQuiz()
            }
            // Hides the success animation once it finishes playing, so it doesn't cover the grid.
            binding.quizAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    UnLog.d(TAG, "animation")
                    binding.quizAnimation.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }


    override fun renderViewState(viewState: IconsViewState) {
        viewState.lessonDetailResult?.let {
            when (it) {
                is LessonDetailResult.Success -> {
                    lessonDetail = it.lessonItem
                }
                is LessonDetailResult.Error -> {
                    UnLog.d("asdf", "error")
                }
                is LessonDetailResult.InProgress -> {
                }
            }
        }
        viewState.questionAnswerResult?.let {
            when (it) {
                is QuestionAnswerResult.Success -> {
                    // The stored answered flag and choice are the local values set in
                    // onOptionChoosen; only the correctness and the correct choice come from the
                    // response.
                    metadata = LessonQuestionMetadata(
                        isAnswered,
                        it.questionAnswerResponse.isCorrect,
                        selectedChoice,
                        it.questionAnswerResponse.correctChoice
                    )
                    // Writing to the activity map lets setDetails, which runs just below, restore
                    // the result when this question is shown again. A missing uuid falls back to
                    // an empty-string key.
                    lessonActivity?.quizMetaMap?.put(
                        lessonBreakDownItem?.uuid ?: "",
                        metadata!!
                    )
                    correctChoice = it.questionAnswerResponse.correctChoice
                    (lessonBreakDownItem?.entityDetails)?.metadata = this.metadata
                    setChoiceAfterResponse()
                    // Because the metadata now has isCorrect, setDetails switches to the result
                    // view and starts the closing countdown.
                    setDetails()
                }
                is QuestionAnswerResult.Error -> {
                    UnLog.d("asdf", "error")
                    // On a failed submission after an answer, the closing countdown still runs so
                    // the lesson moves on.
                    if (isAnswered) {
                        startEndCountDown()
                    }
                }
                is QuestionAnswerResult.InProgress -> {
                }
            }
        }

    }

    /**
     * Map entries take priority over the item's own metadata. Three outcomes follow: a known
     * verdict shows correct or wrong text; a correct choice with no answered choice shows the
     * not-answered text; anything else starts a new countdown with music.
     */
    fun setDetails() {
        this.metadata = lessonBreakDownItem?.entityDetails?.metadata
        val containsKey =
            lessonActivity?.quizMetaMap?.containsKey(lessonBreakDownItem?.uuid ?: "") == true
        if (containsKey) {
            this.metadata =
                lessonActivity?.quizMetaMap?.get(lessonBreakDownItem?.uuid ?: "")
            lessonBreakDownItem?.entityDetails?.metadata = this.metadata
        }
        // When no answer was recorded, the correct choice stands in as the selection.
        selectedChoice = this.metadata?.answeredChoice ?: this.metadata?.correctChoice
        isAnswered = this.metadata?.isAnswered ?: false
        correctChoice = this.metadata?.correctChoice
        if (metadata?.isCorrect != null) {
            binding.correctAnswerText.visibility = View.GONE
            binding.notAnswerText.visibility = View.GONE
            binding.wrongAnswerText.visibility = View.GONE
            binding.progressLayout.visibility = View.GONE
            if (metadata?.isCorrect == true) {
                binding.correctAnswerText.visibility = View.VISIBLE
            } else {
                binding.wrongAnswerText.visibility = View.VISIBLE
            }
            startEndCountDown()
        } else {
            if (metadata?.correctChoice != null && metadata?.answeredChoice == null) {
                binding.notAnswerText.visibility = View.VISIBLE
                binding.progressLayout.visibility = View.GONE
                startEndCountDown()
            } else {
                binding.notAnswerText.visibility = View.GONE
                binding.correctAnswerText.visibility = View.GONE
                binding.wrongAnswerText.visibility = View.GONE
                binding.progressLayout.visibility = View.VISIBLE
                startProgressCountDown()
                mediaPlayer?.start()
            }
        }
    }

    fun startProgressCountDown() {
        progressCountDown?.cancel()
        // Ticks every 100 ms. With a 20 s duration and 15000 ms left, the bar reads
        // 15000/20000*100 = 75, the label shows 15 and secondsCompleted becomes 5.
        progressCountDown = object : CountDownTimer((PROGRESS_DURATION * 1000).toLong(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                UnLog.d(
                    "asdf",
                    "millisUntilFinished- ${(millisUntilFinished.toFloat() / (PROGRESS_DURATION * 1000) * 100).toInt()}"
                )
                binding.progress.progress =
                    (millisUntilFinished.toFloat() / (PROGRESS_DURATION * 1000) * 100).toInt()
                binding.progressText.text = "${millisUntilFinished / 1000}"
                secondsCompleted = (PROGRESS_DURATION - millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                binding.progress.progress = 0
                // Timing out submits a null answer through the same path as a tap.
                onOptionChoosen(null)
            }
        }.apply { start() }

    }


    fun startEndCountDown() {
        progressCountDown?.cancel()
        // Replaces any running question timer and returns to the lesson content after five
        // seconds.
        progressCountDown = object : CountDownTimer(5000, 100) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                lessonActivity?.resumeContentAfterQuiz()
            }
        }.apply { start() }
    }

    /**
     * Stops the countdown and records the choice before sending it. The request carries
     * secondsCompleted from the last tick, and it is sent only when the entity details have a
     * uuid.
     */
    fun onOptionChoosen(value: String?, optionCallbackposition: Int = -1) {
        progressCountDown?.cancel()
        isAnswered = true
        selectedChoice = value
        lessonBreakDownItem?.entityDetails?.let {
            it.uuid?.let { uuid ->
                val body = QuestionAnswerRequest(value, secondsCompleted)
                viewModel.process(
                    IconsViewEvent.AddQuestionAnswer(
                        uuid, body
                    )
                )
            }
        }

    }

    fun setChoiceAfterResponse() {
        // The success animation plays only when the selected choice equals the correct one.
        if (selectedChoice.equals(correctChoice)) {
            binding.quizAnimation.visibility = View.VISIBLE
            binding.quizAnimation.playAnimation()
        }
        optionCallbacks.forEach {
            // Because forEach is inline, a null correctChoice returns from the whole method, so no
            // callback runs.
            it(selectedChoice, correctChoice ?: return)
        }
    }


    companion object {
        /**
         * Builds the fragment with its item in the arguments bundle so onCreate can read it back.
         */
        fun newInstance(lessonBreakDownItem: LessonBreakDownItem): IconsQuizFragment {
            val fragment = IconsQuizFragment()
            val args = Bundle()
            args.putParcelable(
                "LESSON_BREAKDOWN_ITEM",
                lessonBreakDownItem
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onPause() {
        // Cancels the active timer so no countdown or closing transition fires while the fragment
        // is paused.
        progressCountDown?.cancel()
        releaseMediaPlayer()
        super.onPause()
    }

    fun releaseMediaPlayer() {
        // Nulling the field after release makes later start or release calls do nothing.
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }
}
