/*
 * Runs the waiting screen shown while a counsellor slot is booked: onCreate asks the view model to
 * book a slot, and onViewCreated builds a countdown of `timeout` seconds (120 when absent) that
 * starts only when the view model's `startTimer` event fires. Each one-second tick grows a
 * progress bar, rewrites the remaining-time text and, at set elapsed seconds, swaps the status
 * animation and scales eight counsellor cards in or out. View-model observers either open the live
 * session and finish the activity, or navigate to the occupied screen and log an analytics event.
 * All animators and the timer are fields so onDestroyView can cancel them before the binding is
 * released.
 */
package com.quadator.livementorship.lmpsales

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
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.LiveMentoringSession
import com.quadator.livementorship.api.data.remote.lmpsales.response.SessionData
import com.quadator.livementorship.databinding.FragmentLmpConnectingBinding
import com.quadator.livementorship.lmpsales.event.LmpSalesEvent
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents
import com.quadator.livementorship.lmpsales.util.DateHelper
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LmpSalesConnectingFragment : DaggerFragment() {

    /**
     * Navigation arguments; only `timeout` is read, once, in onCreate.
     */
    private val args: LmpSalesConnectingFragmentArgs by navArgs()

    @Inject
    lateinit var salesViewModel: LmpSalesViewModel

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var lmpSalesEvents: LmpSalesEvents

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentLmpConnectingBinding? = null
    /**
     * Throws if read outside the view's lifetime, so every listener that touches `binding` must be
     * cancelled before onDestroyView nulls it.
     */
    private val binding get() = _binding!!
    /**
     * Set once the status animation reports a load failure; from then on the circle pulse replaces
     * it and every later setAnimation/playAnimation call is skipped.
     */
    var animationFailed = false

    /**
     * Each animator field holds only the most recently started animator of its kind, which is the
     * one onDestroyView can cancel.
     */
    private var animatorSet: AnimatorSet? = null
    private var imageAnimator: ValueAnimator? = null
    private var progressBarAnimator: ValueAnimator? = null
    private var imageAnimatorReverse: ValueAnimator? = null

    /**
     * Total wait in seconds; every reader falls back to 120 when it is null.
     */
    private var timeout: Long? = null
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timeout = args.timeout
        // Runs once per fragment instance, not on each view recreation, so returning to this view
        // does not book a second slot.
        salesViewModel.bookSlot()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLmpConnectingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val timeDuration = timeout ?: 120L

        binding.timePeriod.text =
            getString(
                R.string.wait_up_to,
                DateHelper.getMinuteSecString(timeDuration)
            )

        // When the status animation cannot load, it is hidden and the looping circle pulse is
        // shown in its place.
        binding.animation.setFailureListener {
            animationFailed = true
            binding.animation.hide()
            animateCircle()
        }

        // The timer is only built here; it counts down `timeDuration` seconds in 1000 ms ticks and
        // is started by the `startTimer` observer.
        timer = object : CountDownTimer(timeDuration * 1000, COUNTDOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division turns milliseconds into whole seconds left; for a 120 s wait
                // and 90 400 ms left, this gives 90, so `newTimer` (elapsed) is 30.
                val changedUntilFinished: Long = millisUntilFinished / 1000
                val newTimer = timeDuration - changedUntilFinished
                animateTimeBar(newTimer)
                binding.timePeriod.text =
                    getString(
                        R.string.wait_up_to,
                        DateHelper.getMinuteSecString(changedUntilFinished)
                    )
                // For a 120 s wait the first stage fires at 12 s elapsed and the second at 60 s;
                // each stage runs only on a tick whose elapsed value equals the mark exactly.
                val timerAt10 = timeDuration / 10
                val timerAt50 = timeDuration / 2
                if (newTimer == timerAt10) {
                    binding.back.show()
                    if (!animationFailed) {
                        binding.animation.setAnimation(R.raw.radar_animation)
                        binding.animation.playAnimation()
                    }
                }
                if (newTimer == timerAt50) {
                    binding.statusText.text = getString(R.string.finding_right_counsellor)
                    if (!animationFailed) {
                        binding.animation.setAnimation(R.raw.scanner_animation)
                        binding.animation.playAnimation()
                    }
                }
                startImageAnimation(newTimer)
            }

            // On expiry, polling stops and the occupied-screen event is raised with the "Timeout"
            // reason, which the `moveToOccupiedScreen` observer turns into navigation with
            // `shouldCallCancel = true`.
            override fun onFinish() {
                salesViewModel.clearPollJob()
                salesViewModel.setMoveToOccupiedScreen(true, OCCUPIED_GENERIC_ERROR)
            }
        }

        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        addObservers()
    }

    private fun animateTimeBar(remaining: Long) {
        val timeDuration = timeout ?: 120L
        // Long division runs before the multiplication: with a 600 px track and a 120 s wait, each
        // second adds 5 px, so 30 s elapsed gives 150 px.
        val pxSize = (binding.filledBar.width.toLong() / timeDuration * remaining).toInt()
        progressBarAnimator?.cancel()
        // Starting from the bar's current width makes each step continue from wherever the
        // previous, just-cancelled animation stopped.
        progressBarAnimator = ValueAnimator.ofInt(binding.fillBar.width, pxSize)
        progressBarAnimator?.addUpdateListener {
            val value = it.animatedValue as Int
            binding.fillBar.layoutParams.width = value
            binding.fillBar.requestLayout()
        }
        progressBarAnimator?.interpolator = LinearInterpolator()
        progressBarAnimator?.duration = PROGRESSBAR_ANIM_TIMING
        progressBarAnimator?.start()
    }

    // Pops the counsellor images in one by one between 10% and 50% of the wait,
    // then hides some of them again after the halfway point.
    private fun startImageAnimation(newTimer: Long) {
        val timeDuration = timeout ?: 120L
        val timerUntilStage1 = timeDuration / 10
        // For a 120 s wait: stage 1 is 12, this window is 60 - 2 - 14 = 44, and the step below is
        // 44 / 8 = 5. Cards appear at 17, 22, … 52 s elapsed and four shrink again at 65, 70, 75
        // and 80 s.
        val timerUntilStage3 = timeDuration / 2 - 2 - (2 + timerUntilStage1)
        val timerAtAnimationTime = timerUntilStage3 / 8
        val timerAtAnimationTime2 = timerAtAnimationTime * 2
        val timerAtAnimationTime3 = timerAtAnimationTime * 3
        val timerAtAnimationTime4 = timerAtAnimationTime * 4
        val timerAtAnimationTime5 = timerAtAnimationTime * 5
        val timerAtAnimationTime6 = timerAtAnimationTime * 6
        val timerAtAnimationTime7 = timerAtAnimationTime * 7
        val timerAtAnimationTime8 = timerAtAnimationTime * 8
        val timerAt50 = timeDuration / 2
        // `when` runs only the first matching branch; if the step is 0 (for example a 20 s wait),
        // all eight forward keys equal stage 1 and only iv8 animates.
        when (newTimer) {
            timerUntilStage1 + timerAtAnimationTime,
            -> animateImage(binding.iv8)
            timerUntilStage1 + timerAtAnimationTime2,
            -> animateImage(binding.iv5)
            timerUntilStage1 + timerAtAnimationTime3,
            -> animateImage(binding.iv3)
            timerUntilStage1 + timerAtAnimationTime4,
            -> animateImage(binding.iv4)
            timerUntilStage1 + timerAtAnimationTime5,
            -> animateImage(binding.iv7)
            timerUntilStage1 + timerAtAnimationTime6,
            -> animateImage(binding.iv6)
            timerUntilStage1 + timerAtAnimationTime7,
            -> animateImage(binding.iv2)
            timerUntilStage1 + timerAtAnimationTime8,
            -> animateImage(binding.iv1)
            timerAt50 + timerAtAnimationTime -> animateImageReverse(binding.iv3)
            timerAt50 + timerAtAnimationTime2 -> animateImageReverse(binding.iv7)
            timerAt50 + timerAtAnimationTime3 -> animateImageReverse(binding.iv1)
            timerAt50 + timerAtAnimationTime4 -> animateImageReverse(binding.iv4)
        }
    }

    /**
     * Scales all eight cards to zero so the staged pop-in can play again from an empty screen.
     */
    private fun resetImages() {
        binding.iv1.scaleX = 0f
        binding.iv2.scaleX = 0f
        binding.iv3.scaleX = 0f
        binding.iv4.scaleX = 0f
        binding.iv7.scaleX = 0f
        binding.iv6.scaleX = 0f
        binding.iv5.scaleX = 0f
        binding.iv8.scaleX = 0f
        binding.iv1.scaleY = 0f
        binding.iv2.scaleY = 0f
        binding.iv3.scaleY = 0f
        binding.iv4.scaleY = 0f
        binding.iv7.scaleY = 0f
        binding.iv6.scaleY = 0f
        binding.iv5.scaleY = 0f
        binding.iv8.scaleY = 0f
    }

    /**
     * Fallback pulse: the circle fades from 0.1 alpha to 0 while growing from half to full size
     * over PULSE_ANIM_DURATION.
     */
    private fun animateCircle() {
        binding.circleAnimation.show()
        val objectAnimator = ObjectAnimator.ofFloat(binding.circleAnimation, "alpha", 0.1f, 0f)
        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0.5f, 1f)
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.circleAnimation.scaleX = value
            binding.circleAnimation.scaleY = value
        }
        animatorSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
        }
        animatorSet?.play(objectAnimator)?.with(valueAnimator)
        animatorSet?.duration = PULSE_ANIM_DURATION
        // The set does not repeat on its own; this listener restarts it at each end. Android calls
        // onAnimationCancel before onAnimationEnd when cancel() is used, so the flag stops the
        // loop after onDestroyView cancels it.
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

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet?.start()
    }

    /**
     * Grows a card from zero to full scale over DEFAULT_ANIM_TIME; a new animator is created on
     * each call, replacing the reference in `imageAnimator`.
     */
    private fun animateImage(imageView: CardView) {
        imageAnimator = ValueAnimator.ofFloat(0f, 1f)
        imageAnimator?.addUpdateListener {
            val value = it.animatedValue as Float
            imageView.scaleY = value
            imageView.scaleX = value
        }
        imageAnimator?.interpolator = LinearInterpolator()
        imageAnimator?.duration = DEFAULT_ANIM_TIME
        imageAnimator?.start()
    }

    /**
     * Mirror of animateImage that shrinks a card back to zero scale.
     */
    private fun animateImageReverse(imageView: CardView) {
        imageAnimatorReverse = ValueAnimator.ofFloat(1f, 0f)
        imageAnimatorReverse?.addUpdateListener {
            val value = it.animatedValue as Float
            imageView.scaleY = value
            imageView.scaleX = value
        }
        imageAnimatorReverse?.interpolator = LinearInterpolator()
        imageAnimatorReverse?.duration = DEFAULT_ANIM_TIME
        imageAnimatorReverse?.start()
    }

    /**
     * Each one-shot flag below is reset in the view model before it is acted on, so the same value
     * redelivered to a new view lifecycle does not repeat the action.
     */
    private fun addObservers() {
        // A non-null session means the booking succeeded; the live session is opened, then this
        // activity is closed.
        salesViewModel.sessionData.observeFreshly(viewLifecycleOwner, {
            if (it != null) {
                openLiveLmpSession(it)
                requireActivity().finish()
            }
        })
        salesViewModel.showCounsellorErrorScreen.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    salesViewModel.resetCounsellorError()
                    // The view model's message is passed as the reason, and `shouldCallCancel` is
                    // false on this path.
                    gotoCounsellorsNotFoundFragment(salesViewModel.errorMsg, false)
                }
            }
        )
        // An error sheet stops the countdown so it cannot expire into the timeout path.
        salesViewModel.showErrorBs.observe(viewLifecycleOwner, {
            if (it != null && it.wasError) {
                salesViewModel.resetShowErrorBs()
                timer?.cancel()
            }
        })

        salesViewModel.startTimer.observe(viewLifecycleOwner, {
            if (it) {
                salesViewModel.resetTimer()
                // `timer` is assigned in onViewCreated before this observer is added.
                // CountDownTimer.start() begins again from the full duration.
                if (timer != null) {
                    binding.statusText.text = getString(R.string.reaching_to_available_counsellors)
                    timer?.start()
                }
            }
        })
        // Restores the first-stage text, hides all cards and replays the info animation for a
        // fresh attempt.
        salesViewModel.resetAnimation.observe(viewLifecycleOwner, {
            if (it) {
                salesViewModel.resetAnimationReset()
                binding.statusText.text = getString(R.string.reaching_to_available_counsellors)
                resetImages()
                if (!animationFailed) {
                    binding.animation.setAnimation(R.raw.getting_info)
                    binding.animation.playAnimation()
                }
            }
        })
        salesViewModel.moveToOccupiedScreen.observe(viewLifecycleOwner) {
            if (it.showError) {
                // Clearing the flag with an empty reason before navigating keeps a redelivered
                // value from navigating twice.
                salesViewModel.setMoveToOccupiedScreen(false, "")
                gotoCounsellorsNotFoundFragment(it.reason, true)
            }
        }
    }

    /**
     * The in-flight bar animation is stopped before leaving the screen.
     */
    private fun gotoCounsellorsNotFoundFragment(errorString: String, isTimeout: Boolean) {
        progressBarAnimator?.cancel()
        findNavController().run {
            currentDestination?.let {
                // Navigation runs only while this fragment is the current destination, so a second
                // error event arriving after the first has navigated does not try the action from
                // another destination.
                if (it.id == R.id.lmpConnectingFragment) {
                    val action: NavDirections =
                        LmpSalesConnectingFragmentDirections.actionLmpConnectingFragmentToCounsellorsOccupiedFragment(
                            shouldCallCancel = isTimeout
                        )
                    // Popping up to this destination inclusively removes it from the back stack,
                    // so Back from the occupied screen does not return here.
                    val options = NavOptions.Builder().setPopUpTo(R.id.lmpConnectingFragment, true).build()
                    navigate(action, options)
                }
            }
        }
        // The analytics event is sent even when the destination check skipped navigation.
        lmpAppCounsellorsOccupiedEvent(errorString)
    }

    /**
     * Sends the counsellors-occupied event with goal, user and session data from the view model;
     * the language name is null when no language is selected.
     */
    fun lmpAppCounsellorsOccupiedEvent(errorString: String) {
        val goal = salesViewModel.goalUid
        val goalName = salesViewModel.goalName
        val privateUser = salesViewModel.privateUserLocal
        val selectedLanguage = salesViewModel.selectedLanguage
        lmpSalesEvents.lmpAppCounsellorsOccupied(goal, goalName, privateUser, selectedLanguage?.name, salesViewModel.sessionUid, errorString)
    }

    private fun openLiveLmpSession(data: SessionData) {
        // Arguments are positional and follow LiveMentoringSession's constructor order, so any
        // change to that constructor must be matched here.
        val session = LiveMentoringSession(
            data.uid,
            data.contentType,
            data.video,
            false,
            data.educator,
            data.slot?.durationInfo?.sessionDebitCount,
            null,
            false,
            salesViewModel.goalUid,
            1
        )
        // Both the session and the event payload are serialized to JSON, then percent-encoded with
        // Uri.encode so they can travel as string arguments to the navigation call.
        val liveRoomObj = moshi.adapter(LiveMentoringSession::class.java).toJson(session)
        navigationInterface.reactNativeNavigation.gotoLiveMentoringSessionScreen(
            requireActivity(),
            Uri.encode(liveRoomObj),
            Uri.encode(LmpSalesEvent(salesViewModel.currentGoal, data).getPopulatedJsonString()),
            true,
            salesViewModel.shouldReinitReact
        )
    }

    override fun onDestroyView() {
        // Listeners and animators are cancelled before `_binding` is nulled because their
        // callbacks dereference `binding`, which would throw afterwards.
        binding.animation.removeAllAnimatorListeners()
        animatorSet?.cancel()
        imageAnimator?.cancel()
        timer?.cancel()
        imageAnimatorReverse?.cancel()
        progressBarAnimator?.cancel()
        // Background poll and booking jobs are cleared as well, so no result arrives for a view
        // that no longer exists.
        salesViewModel.clearPollJob()
        salesViewModel.clearBookSlotJob()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val COUNTDOWN_INTERVAL = 1000L
        const val COUNTDOWN_START = 59000L
        const val DEFAULT_ANIM_TIME = 500L
        const val DEFAULT_IMAGE_ANIMATION_TIME = 1
        const val OCCUPIED_GENERIC_ERROR = "Timeout"
        /**
         * Slightly shorter than the 1000 ms tick, so each bar step normally finishes before the
         * next tick cancels it and starts another.
         */
        const val PROGRESSBAR_ANIM_TIMING = 950L
        const val PULSE_ANIM_DURATION = 1000L
    }
}
