/*
 * Runs the login landing screen: an image carousel that advances on its own, a phone-number box
 * that opens the TrueCaller sign-in sheet instead of taking typed input, and buttons for login and
 * email login. onViewCreated wires the UI first, then observes the TrueCaller result and loading
 * flows in the view lifecycle scope. Auto swipe is a main-thread Handler re-posting a Runnable,
 * while a page-change callback records which slide comes next. Touches on the overlay view stop
 * and restart this loop. The Runnable, callback and listener are kept in fields so onDestroyView
 * can detach them before the binding is dropped.
 */
package com.quadator.auth.login.ui.fragment

import android.gesture.GestureOverlayView
import android.gesture.GestureOverlayView.OnGestureListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.google.android.material.tabs.TabLayoutMediator
import com.quadator.app.legacy.api.DevSettingsNavigation
import com.quadator.auth.R
import com.quadator.auth.common.repository.PostLogin
import com.quadator.auth.databinding.FragmentMainMobileInputCarouselVariantBinding
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents
import com.quadator.auth.login.ui.MobileInputCarouselAdapter
import com.quadator.auth.login.util.setupGoToDevSettingsScreen
import com.quadator.auth.login.viewmodel.LoginFlowViewModel
import com.quadator.auth.login.viewmodel.MobileInputCarouselVariantViewModel
import com.quadator.auth.login.viewmodel.TrueCallerLoginViewModel
import com.quadator.auth.usecase.IsTrueCallerLoading
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.coroutine.util.collectOnStarted
import com.quadator.designsystem.platform.utils.ImageLoader

import javax.inject.Inject

class MobileInputCarouselVariantFragment : UnAnalyticsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window, so no view code may run after teardown.
     */
    private var _binding: FragmentMainMobileInputCarouselVariantBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var trueCallerLoginViewModel: TrueCallerLoginViewModel

    @Inject
    lateinit var postLogin: PostLogin

    @Inject
    lateinit var experimentLoginSignupEvents: ExperimentLoginSignupEvents

    @Inject
    lateinit var devSettingsNavigation: DevSettingsNavigation

    @Inject
    lateinit var loginFlowViewModel: LoginFlowViewModel

    @Inject
    lateinit var mobileInputCarouselVariantViewModel: MobileInputCarouselVariantViewModel

    /**
     * Kept as one past the last selected page, so it can equal the item count and is wrapped with
     * a modulo when used.
     */
    var viewPagerNextScrollPosition: Int = 0
    private var autoSwipeRunnable: Runnable? = null
    private var autoSwipeHandler: Handler? = null
    private var autoSwipeGestureListener: OnGestureListener? = null
    private var autoSwipePageChangeCallback: OnPageChangeCallback? = null

    @Inject
    lateinit var isTrueCallerLoading: IsTrueCallerLoading

    /**
     * Set once the carousel wraps back to slide 0; while true, initAutoSwipe returns at once, so
     * neither the timer nor a touch release restarts swiping.
     */
    private var isOneAutoSwipeCycleComplete = false

    fun setOneAutoSwipeCycleComplete(isComplete: Boolean) {
        isOneAutoSwipeCycleComplete = isComplete
    }

    override fun getScreenNameForFragment(): String = "Login - Landing Carousel Variant"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMainMobileInputCarouselVariantBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    override fun onDestroyView() {
        // Stopping the loop must come before _binding is cleared, because removeAutoSwipe reads
        // binding to unregister the page callback and a pending Runnable would otherwise touch a
        // released view.
        removeAutoSwipe()
        binding.viewPagerOverlayView.removeOnGestureListener(autoSwipeGestureListener)
        autoSwipeGestureListener = null
        binding.unLogoIv.setOnClickListener(null)
        binding.inputLoginMobile.setOnBoxClickListener(null)
        binding.inputLoginMobile.setOnCountryCodeLayoutClickListener(null)
        binding.btnLogin.setOnClickListener(null)
        binding.btnEmailLogin.setOnClickListener(null)
        // Cleared last, since every step above still goes through binding.
        _binding = null
        super.onDestroyView()
    }

    fun initViewPager() {
        val adapter = MobileInputCarouselAdapter()
        // Slides come from the view model's data list; its size is the total the auto-swipe
        // Runnable wraps around.
        adapter.setItem(mobileInputCarouselVariantViewModel.data)

        binding.loginIllusVp.adapter = adapter
        // Set up only after the adapter is attached, because the Runnable reads the adapter's item
        // count.
        initAutoSwipe()
        initDisableSwipeOnTouch()

        // The empty configuration block leaves every tab untitled, so the TabLayout serves only as
        // a page indicator synced to the pager.
        TabLayoutMediator(binding.tabLayout, binding.loginIllusVp) { _, _ ->
        }.attach()
    }

    // Once the carousel has been swiped through all the slides, auto swipe stays off for this fragment instance
    @Suppress("CognitiveComplexMethod")
    fun initAutoSwipe() {
        // Check if all the slides in ViewPager have been completed swiping
        if (isOneAutoSwipeCycleComplete) return

        // The main looper keeps the Runnable on the UI thread, where it may change the pager's
        // current item; each call builds a fresh Handler, callback and Runnable.
        autoSwipeHandler = Handler(Looper.getMainLooper())
        autoSwipePageChangeCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example with three slides: selecting page 2 stores 3, which the Runnable wraps
                // to 3 % 3 = 0.
                viewPagerNextScrollPosition = position + 1
            }
        }
        autoSwipeRunnable = object : Runnable {
            override fun run() {
                val adapter = binding.loginIllusVp.adapter
                val total = adapter?.itemCount ?: 0
                if (total != 0) {
                    // If no page selection has been recorded yet, the stored value is still 0, so
                    // this run moves to slide 0 and ends the cycle at once.
                    val next = (viewPagerNextScrollPosition % total)
                    binding.loginIllusVp.setCurrentItem(next, true)
                    // If the ViewPager has been swiped through all the slides, we mark it true
                    setOneAutoSwipeCycleComplete(next == 0)
                    // Keep swiping automatically until the carousel wraps back to the first slide
                    if (next != 0) {
                        // Re-posting itself is what makes the loop; with three slides it fires at
                        // 3 s, 6 s and 9 s, moving to slides 1, 2 and then 0, where it stops.
                        autoSwipeHandler?.postDelayed(this, VIEW_PAGER_AUTO_SWIPE_INTERVAL)
                    }
                }
            }
        }
        autoSwipePageChangeCallback?.let {
            binding.loginIllusVp.registerOnPageChangeCallback(it)
        }
        autoSwipeRunnable?.let {
            // The first move waits one full interval, so the opening slide is shown as long as the
            // others.
            autoSwipeHandler?.postDelayed(it, VIEW_PAGER_AUTO_SWIPE_INTERVAL)
        }
    }

    fun initDisableSwipeOnTouch() {
        // A press cancels the pending move; a release starts a new loop with a full interval
        // before the next move, unless a cycle has already completed.
        autoSwipeGestureListener = object : OnGestureListener {
            override fun onGestureStarted(overlay: GestureOverlayView?, event: MotionEvent?) {
                // Only the passed event's action decides what happens; other actions, such as
                // ACTION_MOVE, change nothing.
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> removeAutoSwipe()
                    MotionEvent.ACTION_UP -> initAutoSwipe()
                }
            }

            override fun onGesture(overlay: GestureOverlayView?, event: MotionEvent?) {
            }

            override fun onGestureEnded(overlay: GestureOverlayView?, event: MotionEvent?) {
                // Same mapping as onGestureStarted, so whichever callback receives the release
                // restarts the loop.
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> removeAutoSwipe()
                    MotionEvent.ACTION_UP -> initAutoSwipe()
                }
            }

            override fun onGestureCancelled(overlay: GestureOverlayView?, event: MotionEvent?) {
            }
        }
        autoSwipeGestureListener?.let {
            binding.viewPagerOverlayView.addOnGestureListener(it)
        }
    }

    /**
     * Cancels the pending move and detaches the page callback; only the Runnable field is cleared,
     * so a later initAutoSwipe builds a new one while the Handler and callback fields keep their
     * last values.
     */
    fun removeAutoSwipe() {
        autoSwipeRunnable?.let {
            autoSwipeHandler?.removeCallbacks(it)
        }
        autoSwipePageChangeCallback?.let {
            binding.loginIllusVp.unregisterOnPageChangeCallback(it)
        }
        autoSwipeRunnable = null
    }

    fun initUi() {
        // The number box takes no keyboard input; tapping it opens the TrueCaller sheet instead.
        binding.inputLoginMobile.editText.isFocusable = false
        binding.inputLoginMobile.setOnBoxClickListener {
            checkTrueCallerLogin()
        }

        initButtonClickListener()
        initViewPager()
    }

    fun initButtonClickListener() {
        binding.inputLoginMobile.setOnCountryCodeLayoutClickListener {
            onChangeCountryClick()
        }
        binding.btnLogin.setOnClickListener {
            onLoginClick()
        }
        binding.btnEmailLogin.setOnClickListener {
            onEmailLoginClick()
        }
        // The allowed flag is evaluated once here, when the listener is set up, not on each tap of
        // the logo.
        binding.unLogoIv.setupGoToDevSettingsScreen(
            context = requireContext(),
            isNavigationAllowed = devSettingsNavigation.isDevSettingNavigationAllowed()
        ) {
            devSettingsNavigation.goToDevSettingsScreen(requireActivity(), 100)
        }
    }

    fun onChangeCountryClick() {
        checkTrueCallerLogin()
    }

    fun initObservers() {
        // Null states are skipped, so only emitted results reach handleTrueCallerLoginResult.
        trueCallerLoginViewModel.trueCallerLoginData.collectOnStarted(
            viewLifecycleOwner.lifecycleScope
        ) { apiState ->
            apiState?.let { handleTrueCallerLoginResult(it) }
        }

        // Mirrors the TrueCaller loading flag onto the login button's loading state.
        isTrueCallerLoading.get().collectOnStarted(viewLifecycleOwner.lifecycleScope) {
            binding.btnLogin.setLoading(it)
        }
    }

    /**
     * Success hands the response and its isRegistered flag to postLogin with two fixed source
     * labels; Error shows the error message as a toast; every other state is ignored here.
     */
    fun handleTrueCallerLoginResult(apiState: ApiState<LoginResponse>) {
        when (apiState) {
            is ApiState.Success -> {
                (requireActivity() as AppCompatActivity).let {
                    // The cast requires the host activity to be an AppCompatActivity; any other
                    // host throws ClassCastException.
                    postLogin.execute(
                        it,
                        apiState.data,
                        apiState.data.isRegistered,
                        "TRUE_CALLER",
                        "TrueCaller"
                    )
                }
            }
            is ApiState.Error -> {
                showToast(apiState.error.errorMessage)
            }
            else -> {}
        }
    }

    fun checkTrueCallerLogin() {
        // Shown on childFragmentManager with no tag, so the sheet is owned by this fragment; it
        // receives the deferred URL held by loginFlowViewModel.
        TrueCallerLoginBottomSheet.newInstance(
            loginFlowViewModel.deferredUrl,
            true
        ).show(childFragmentManager, null)
    }

    fun onLoginClick() {
        // Because the number box cannot be edited, this button never submits; it only shows the
        // prompt to enter a mobile number.
        binding.inputLoginMobile.showError(getString(R.string.auth_enter_your_mobile_number))
    }

    fun onEmailLoginClick() {
        // Argument-free action to the email input screen, taken from the directions class.
        val action = MobileInputCarouselVariantFragmentDirections.actionMobileInputToEmailInput()
        findNavController().safeNavigate(action)
    }

    companion object {
        /**
         * Milliseconds between automatic slide moves, and before the first one.
         */
        private const val VIEW_PAGER_AUTO_SWIPE_INTERVAL = 3000L
    }
}
