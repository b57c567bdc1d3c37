/*
 * Shows a waiting screen while a mentoring slot is booked, then leaves it either for a live
 * session or for a counsellors-occupied screen. onCreate asks the view model to book a slot.
 * onViewCreated builds a countdown timer that runs only once the view model's startTimer signal
 * arrives, and each tick advances a progress bar and shows or hides eight image cards on a fixed
 * schedule. View-model signals drive the rest: session data opens the session, error and occupied
 * signals navigate away, and a reset signal restarts the images and the status animation. The
 * timer, the animators and the view model's jobs are cancelled in onDestroyView before the binding
 * is released.
 */
package com.quadator.unacademyhome.lmp

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.LmpSessionSales.SessionData
import com.quadator.consumption.entitiesModule.lmModel.LiveMentoringSession
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentLmpConnectingBinding
import com.quadator.unacademyhome.lmp.event.LmpSalesEvent
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LmpConnectingFragment : DaggerFragment() {
    private var _binding: FragmentLmpConnectingBinding? = null
    /**
     * Throws if read after onDestroyView has nulled the backing field, so every animator and the
     * timer that touch the views are cancelled there first.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var viewModel: LmpViewModel
    @Inject
    lateinit var moshi: Moshi
    @Inject
    lateinit var navigationInterface: NavigationInterface
    private var timer: CountDownTimer? = null
    @Inject
    lateinit var lmpSalesEvents: LmpSalesEvents
    /**
     * Set once the status animation reports a failure and never cleared, so later resets keep the
     * pulsing circle instead of retrying the failed animation.
     */
    var animationFailed: Boolean = false
    /**
     * Timeout in seconds from the navigation arguments; each place that reads it falls back to 120
     * seconds when it is null.
     */
    private var timeout: Long? = null
    val args: LmpConnectingFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timeout = args.timeout
        // Booking starts here rather than in onViewCreated, so it runs once per fragment instance
        // and not again when only the view is recreated.
        viewModel.bookSlot()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLmpConnectingBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer is created here but not started; it starts only when the startTimer observer
        // receives true.
        val timeoutTime = timeout ?: 120L
        binding.timePeriod.text = getString(
            R.string.wait_up_to,
            DateHelper.getMinuteSecString(timeoutTime)
        )
        // On failure the animation view is hidden and a pulsing circle runs in its place.
        binding.animation.setFailureListener { _ ->
            animationFailed = true
            binding.animation.hide()
            animateCircle()
        }
        // Counts down the waiting period once per second, driving the progress bar and images
        timer = object : CountDownTimer(timeoutTime * 1000, COUNTDOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // millisUntilFinished is divided with integer division, so with a 120 s timeout a
                // tick at 119999 ms gives 119 and secondsPassed 1, and a tick at 90000 ms gives
                // secondsPassed 30.
                val secondsPassed = timeoutTime - millisUntilFinished / 1000
                animateTimeBar(secondsPassed)
                startImageAnimation(secondsPassed)
            }

            override fun onFinish() {
                // Running out of time is handled as the occupied case, with "Timeout" as the
                // logged reason and callCancel true.
                gotoCounsellorsNotFoundFragment(OCCUPIED_GENERIC_ERROR, true)
            }
        }
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        addObservers()
    }

    fun animateTimeBar(secondsPassed: Long) {
        val timeoutTime = timeout ?: 120L
        // The per-second step is the integer quotient of the full width by the timeout, taken
        // before multiplying: a 600 px bar with a 120 s timeout moves 5 px per second, so 30 s
        // gives a target of 150 px.
        val sizeToMove = (binding.filledBar.width / timeoutTime) * secondsPassed
        // Any unfinished previous segment is cancelled, so the new one starts from the bar's
        // current width and two animators never set the width at once.
        progressBarAnimator?.cancel()
        progressBarAnimator = ValueAnimator.ofInt(binding.fillBar.width, sizeToMove.toInt())
        progressBarAnimator?.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            binding.fillBar.layoutParams.width = animatedValue
            binding.fillBar.requestLayout()
        }
        progressBarAnimator?.interpolator = LinearInterpolator()
        // 950 ms is just under the one-second tick, so each segment normally finishes before the
        // next tick starts another.
        progressBarAnimator?.duration = PROGRESSBAR_ANIM_TIMING
        progressBarAnimator?.start()
    }

    fun startImageAnimation(time: Long) {
        val timeoutTime = timeout ?: 120L
        // Worked example for a 120 s timeout: iterations 12, reverseIterations 60, totalIterations
        // 60 - 2 - 14 = 44 and fromIterations 5. Cards appear at 17, 22, 27, 32, 37, 42, 47 and 52
        // seconds, and iv3, iv7, iv1 and iv4 shrink away at 65, 70, 75 and 80 seconds.
        val iterations = timeoutTime / 10
        val reverseIterations = timeoutTime / 2
        val totalIterations = reverseIterations - 2 - (2 + iterations)
        val fromIterations = totalIterations / 8
        // Only the first matching branch runs for a given second. With a 20 s timeout
        // fromIterations is 0, so every forward branch shares the same time and only iv8 is shown.
        if (time == (iterations + fromIterations)) {
            animateImage(binding.iv8)
        } else if (time == (iterations + fromIterations * 2)) {
            animateImage(binding.iv5)
        } else if (time == (iterations + fromIterations * 3)) {
            animateImage(binding.iv3)
        } else if (time == (iterations + fromIterations * 4)) {
            animateImage(binding.iv4)
        } else if (time == (iterations + fromIterations * 5)) {
            animateImage(binding.iv7)
        } else if (time == (iterations + fromIterations * 6)) {
            animateImage(binding.iv6)
        } else if (time == (iterations + fromIterations * 7)) {
            animateImage(binding.iv2)
        } else if (time == (iterations + fromIterations * 8)) {
            animateImage(binding.iv1)
        } else if (time == (reverseIterations + fromIterations)) {
            animateImageReverse(binding.iv3)
        } else if (time == (reverseIterations + (fromIterations * 2))) {
            animateImageReverse(binding.iv7)
        } else if (time == (reverseIterations + (fromIterations * 3))) {
            animateImageReverse(binding.iv1)
        } else if (time == (reverseIterations + (fromIterations * 4))) {
            animateImageReverse(binding.iv4)
        }
    }

    fun resetImages() {
        // Scale 0 on both axes makes all eight cards invisible, so the forward animations grow
        // each card from nothing.
        binding.apply {
            iv1.scaleX = 0.0f
            iv2.scaleX = 0.0f
            iv3.scaleX = 0.0f
            iv4.scaleX = 0.0f
            iv7.scaleX = 0.0f
            iv6.scaleX = 0.0f
            iv5.scaleX = 0.0f
            iv8.scaleX = 0.0f

            iv1.scaleY = 0.0f
            iv2.scaleY = 0.0f
            iv3.scaleY = 0.0f
            iv4.scaleY = 0.0f
            iv7.scaleY = 0.0f
            iv6.scaleY = 0.0f
            iv5.scaleY = 0.0f
            iv8.scaleY = 0.0f
        }
    }

    private var animatorSet: AnimatorSet? = null
    private var progressBarAnimator: ValueAnimator? = null
    fun animateCircle() {
        binding.circleAnimation.show()
        // Alpha fades from 0.1 to 0 while scale grows from 0.5 to 1, both over the same duration,
        // giving one outward pulse.
        val alphaAnimator = ObjectAnimator.ofFloat(binding.circleAnimation, "alpha", 0.1f, 0f)
        val scaleAnimator = ValueAnimator.ofFloat(0.5f, 1f)
        scaleAnimator.addUpdateListener { animation ->
            binding.circleAnimation.apply {
                scaleX = animation.animatedValue as Float
                scaleY = animation.animatedValue as Float
            }
        }
        animatorSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            play(alphaAnimator).with(scaleAnimator)
            duration = PULSE_ANIM_DURATION
        }
        // The set is restarted from onAnimationEnd so it loops. Because cancel() also ends the
        // animation, the flag set in onAnimationCancel stops that restart, and onAnimationStart
        // clears the flag for each new round.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            private var mCanceled = false
            override fun onAnimationStart(animation: Animator) {
                mCanceled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!mCanceled) {
                    animatorSet?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                mCanceled = true
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animatorSet?.start()
    }

    private var imageAnimator: ValueAnimator? = null
    private var imageAnimatorReverse: ValueAnimator? = null

    /**
     * Each call replaces imageAnimator, so onDestroyView cancels only the most recent one. Calls
     * from startImageAnimation come on separate seconds and each lasts 500 ms, so the earlier ones
     * have normally ended by then.
     */
    fun animateImage(view: CardView) {
        imageAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        imageAnimator?.addUpdateListener { animation ->
            view.apply {
                scaleX = animation.animatedValue as Float
                scaleY = animation.animatedValue as Float
            }
        }
        imageAnimator?.interpolator = LinearInterpolator()
        imageAnimator?.duration = DEFAULT_ANIM_TIME
        imageAnimator?.start()
    }

    /**
     * Mirrors animateImage, shrinking a card from full size back to zero.
     */
    fun animateImageReverse(view: CardView) {
        imageAnimatorReverse = ValueAnimator.ofFloat(1.0f, 0.0f)
        imageAnimatorReverse?.addUpdateListener { animation ->
            view.apply {
                scaleX = animation.animatedValue as Float
                scaleY = animation.animatedValue as Float
            }
        }
        imageAnimatorReverse?.interpolator = LinearInterpolator()
        imageAnimatorReverse?.duration = DEFAULT_ANIM_TIME
        imageAnimatorReverse?.start()
    }

    fun addObservers() {
        // Opening the live session also finishes the hosting activity, so this waiting screen is
        // not shown again behind it.
        viewModel.sessionData.observeFreshly(viewLifecycleOwner, Observer<SessionData> {
            if (it != null) {
                openLiveLmpSession(it)
                requireActivity().finish()
            }
        })
        viewModel.showCounsellorErrorScreen.observe(viewLifecycleOwner) {
            if (it) {
                // Each flag is cleared in the view model before it is acted on. LiveData replays
                // its latest value when an observer is attached again, so the same value is not
                // handled twice.
                viewModel.resetCounsellorError()
                // callCancel is false here, unlike on the timeout and occupied paths.
                gotoCounsellorsNotFoundFragment(viewModel.errorMsg, false)
            }
        }
        viewModel.showErrorBs.observe(viewLifecycleOwner) { errorModel ->
            if (errorModel != null && errorModel.wasError) {
                viewModel.resetShowErrorBs()
                // An error only stops the countdown; the screen stays and nothing navigates from
                // here.
                timer?.cancel()
            }
        }
        viewModel.startTimer.observe(viewLifecycleOwner) { reset ->
            if (reset) {
                viewModel.resetTimer()
                // timer is assigned in onViewCreated before addObservers runs, so it is set here.
                // Starting it again makes the countdown begin from the full timeout.
                timer?.let {
                    binding.statusText.text = getString(R.string.reaching_to_available_counsellors)
                    it.start()
                }
            }
        }
        viewModel.resetAnimation.observe(viewLifecycleOwner) { reset ->
            if (reset) {
                viewModel.resetAnimationReset()
                binding.statusText.text = getString(R.string.reaching_to_available_counsellors)
                resetImages()
                // After a failure the pulsing circle keeps running and the failed animation is not
                // played again.
                if (!animationFailed) {
                    binding.animation.setAnimation(R.raw.getting_info)
                    binding.animation.playAnimation()
                }
            }
        }
        viewModel.moveToOccupiedScreen.observe(viewLifecycleOwner) {
            if (it.showError) {
                // Clearing with false and an empty reason stops the same value from navigating
                // again.
                viewModel.setMoveToOccupiedScreen(false, "")
                gotoCounsellorsNotFoundFragment(it.reason, true)
            }
        }
    }

    fun gotoCounsellorsNotFoundFragment(errorString: String, callCancel: Boolean) {
        progressBarAnimator?.cancel()
        val navOptions = NavOptions.Builder()
        // Popping up to this fragment inclusively removes it from the back stack, so going back
        // from the occupied screen skips the waiting screen.
        navOptions.setPopUpTo(R.id.lmpConnectingFragment, true)
        val finalNavOptions = navOptions.build()
        val controller = findNavController()
        // The timeout, the counsellor error and the occupied signal can all call this. Navigating
        // only while this fragment is current stops a second call from navigating from another
        // destination, which the Navigation component rejects with an exception.
        if (controller.currentDestination?.id == R.id.lmpConnectingFragment) {
            controller.navigate(
                LmpConnectingFragmentDirections.actionLmpConnectingFragmentToCounsellorsOccupiedFragment(
                    callCancel
                ),
                finalNavOptions
            )
        }
        // The occupied event is still sent when navigation was skipped because this fragment was
        // no longer current.
        lmpAppCounsellorsOccupiedEvent(errorString)
    }

    fun lmpAppCounsellorsOccupiedEvent(errorString: String) {
        lmpSalesEvents.lmpAppCounsellorsOccupied(
            viewModel.goalUid,
            viewModel.goalName,
            viewModel.privateUserLocal,
            viewModel.selectedLanguage?.name,
            viewModel.getSessionUid(),
            errorString
        )
    }

    fun openLiveLmpSession(data: SessionData) {
        // Arguments are positional; the debit count is null when the slot or its duration info is
        // missing.
        val liveMentoringSession = LiveMentoringSession(
            data.uid,
            data.contentType,
            data.video,
            false,
            data.educator,
            data.slot?.durationInfo?.sessionDebitCount,
            null,
            false,
            viewModel.goalUid,
            1
        )
        // The session is turned into JSON with Moshi and URI-encoded so it travels as one string,
        // and the sales event JSON is encoded the same way.
        val liveMentoringSessionString =
            Uri.encode(moshi.adapter(LiveMentoringSession::class.java).toJson(liveMentoringSession))
        navigationInterface.getReactNativeNavigation().gotoLiveMentoringSessionScreen(
            requireActivity(),
            liveMentoringSessionString,
            Uri.encode(LmpSalesEvent(viewModel.currentGoal, data).getPopulatedJsonString()),
            true,
            viewModel.shouldReinitReact
        )
    }

    override fun onDestroyView() {
        // Listeners, animators and the timer are stopped before the binding is nulled, because
        // their callbacks read binding, which throws once _binding is null.
        binding.animation.removeAllAnimatorListeners()
        animatorSet?.cancel()
        imageAnimator?.cancel()
        timer?.cancel()
        imageAnimatorReverse?.cancel()
        progressBarAnimator?.cancel()
        // The view model's poll and book-slot jobs are cleared along with the view's own
        // animations and timer.
        viewModel.clearPollJob()
        viewModel.clearBookSlotJob()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Length in milliseconds of one circle pulse; the set restarts after each pulse until it
         * is cancelled.
         */
        const val PULSE_ANIM_DURATION = 1000L
        const val DEFAULT_ANIM_TIME = 500L
        const val COUNTDOWN_START = 59000L
        const val COUNTDOWN_INTERVAL = 1000L
        const val PROGRESSBAR_ANIM_TIMING = 950L
        const val OCCUPIED_GENERIC_ERROR = "Timeout"
        const val DEFAULT_IMAGE_ANIMATION_TIME = 1
    }
}
