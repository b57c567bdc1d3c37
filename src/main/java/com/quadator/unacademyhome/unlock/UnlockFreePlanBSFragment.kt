/*
 * Shows a bottom sheet where the user types an unlock code, or falls back to a stored default
 * code, and asks the injected view model to unlock the object given by type and uid. In
 * onViewCreated the fragment reads its arguments, wires the UI, and starts observing view model
 * states. The caller must set onUnlock before the view is created, or the sheet dismisses itself.
 * The loading, invalid-input, failure and success states drive the button spinners, the error
 * line, or a success view that closes after two seconds. isLoading blocks new requests while one
 * is pending, and the default-unlock flags record which button started it.
 */
package com.quadator.unacademyhome.unlock

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.KeyboardUtil
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentUnlockFreePlanBinding
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject

class UnlockFreePlanBSFragment : BaseBottomSheetDialogFragment() {

    private var _binding: FragmentUnlockFreePlanBinding? = null

    private lateinit var objectUid: String
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    val binding get() = _binding!!

    /**
     * isDefaultUnlockCta picks which button spins. isDefaultUnlock picks the success text and
     * which code the unlocked event reports. Both click paths set the two flags together.
     */
    private var isDefaultUnlockCta = false
    private var isDefaultUnlock = false
    /**
     * Changed only by view model states, not by the click handlers, so a tap before LOADING
     * arrives is not blocked.
     */
    private var isLoading = false

    private val SHARED_PREF_FILE_NAME = "GlobalSharedPref"
    private val SHARED_PREF_KEY_NAME = "PLATFORM_UNLOCK_CODE"

    private lateinit var defaultCode: String
    private lateinit var textTry: String
    private lateinit var textToShow: String
    /**
     * Trimmed text from the last manual attempt. It is reported on success unless the default code
     * was used.
     */
    private var unlockCode: String = ""

    /**
     * Runs the delayed close after success. Its callbacks are removed in onStop, onDetach and
     * onDestroy.
     */
    val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var objectType = 0

    /**
     * Set only by newInstance. A fragment recreated by the framework through its no-arg
     * constructor keeps this null, so events are skipped.
     */
    private var eventHandler: UnlockEventsInterface? = null

    @Inject
    lateinit var viewModel: UnlockViewModel

    /**
     * Must be assigned before onViewCreated, or initUI dismisses the sheet.
     */
    lateinit var onUnlock: (() -> Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUnlockFreePlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        initUI()
        bindData()
    }

    /**
     * Missing arguments dismiss the sheet. Otherwise an absent object_uid becomes an empty string.
     */
    fun getArgs() {
        if (arguments == null) {
            dismiss()
        } else {
            objectType = requireArguments().getInt("object_type")
            objectUid = requireArguments().getString("object_uid", "")
        }
    }

    fun initUI() {
        if (::onUnlock.isInitialized.not()) {
            dismiss()
            return
        }

        // A code saved in shared preferences overrides the resource default. The resource is used
        // when the context is null or the key is absent.
        val sharedPrefs = context?.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
        defaultCode = sharedPrefs?.getString(SHARED_PREF_KEY_NAME, getString(R.string.code_default)) ?: getString(R.string.code_default)
        textTry = getString(R.string.try_the_code)
        textToShow = "$textTry $defaultCode"

        showFullBottomSheetContent()

        val dontHaveCode = getString(R.string.don_t_have_a_code)
        val spannableString = SpannableString(dontHaveCode).also {
            it.setSpan(UnderlineSpan(), 0, dontHaveCode.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Typed letters are uppercased as entered, so the code sent to the view model is
        // uppercase.
        binding.etEnterCode.filters = arrayOf(InputFilter.AllCaps())

        binding.etEnterCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit hides an error shown by an earlier attempt.
            override fun afterTextChanged(s: Editable?) {
                binding.unlockErrorText.hide()
            }
        })

        // The unlock request is sent even for a blank entry. Only the clicked event is skipped
        // when the trimmed text is empty.
        binding.tvCtaUnlock.setOnClickListener {
            isDefaultUnlockCta = false
            isDefaultUnlock = false
            unlockCode = binding.etEnterCode.text.toString().trim()
            unlockWithReferral(unlockCode)
            if (unlockCode.isNotEmpty()) {
                sendUnlockClickedEvent(unlockCode)
            }
        }

        binding.tvDontHave.setOnClickListener {
            applyDefaultCode()
        }

        // The view model gets only a weak reference, while this fragment's field holds onUnlock
        // strongly.
        viewModel.unlockCallbackWeakReference = WeakReference(onUnlock)

        binding.etEnterCode.requestFocus()
    }

    fun sendUnlockClickedEvent(code: String) {
        eventHandler?.fpuUnlockClicked(code, objectUid, objectType)
    }

    fun sendUnlockedEvent(code: String) {
        eventHandler?.fpuUnlocked(code, objectUid, objectType)
    }

    fun hideSoftKeyboard(view: View) {
        KeyboardUtil.hideSoftKeyboard(view)
    }

    /**
     * Drops the call while a request is pending. isLoading is reset only by a terminal state in
     * bindData.
     */
    fun unlockWithReferral(code: String) {
        if (!isLoading) {
            viewModel.unlockWithReferralCode(objectType, objectUid, code)
        }
    }

    /**
     * Hides every entry control and the error. It picks the success text by whether the default
     * code was used.
     */
    fun showSuccess() {
        binding.ivLogoFpu.hide()
        binding.title.hide()
        binding.subTitle.hide()
        binding.etEnterCode.hide()
        binding.unlockErrorText.hide()
        binding.divider.hide()
        binding.btnContainer.hide()
        if (isDefaultUnlock) {
            binding.success.unlockText.text = getString(R.string.no_worried_unlocked_plan)
        } else {
            binding.success.unlockText.text = getString(R.string.we_ve_unlocked_your_free_plan)
        }
        val view = binding.success.root
        view.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    fun bindData() {
        // Each handled state sets isLoading first, so any terminal state reopens the guard in
        // unlockWithReferral. Unlisted states change nothing.
        viewModel.userInteractionStates.observeFreshly(this) { state: InteractionStates ->
            when (state) {
                InteractionStates.LOADING -> {
                    isLoading = true
                    showProgress()
                }

                InteractionStates.INVALID_INPUT -> {
                    isLoading = false
                    handleInvalidInput()
                }

                InteractionStates.FAILED -> {
                    isLoading = false
                    handleFailure()
                }

                InteractionStates.SUCCESS -> {
                    isLoading = false
                    showAwesomeScreen()
                }

                else -> {
                    //No Implementation
                }
            }
        }
    }

    /**
     * Reuses the error line to suggest the try_code_ua text after a failed unlock.
     */
    fun showDefaultCode() {
        binding.unlockErrorText.show()
        binding.unlockErrorText.text = getString(R.string.try_code_ua)
    }

    /**
     * The flags are set before the request, so showProgress spins the "don't have" button and
     * success reports defaultCode.
     */
    fun applyDefaultCode() {
        if (isLoading) return
        isDefaultUnlockCta = true
        isDefaultUnlock = true
        unlockWithReferral(defaultCode)
    }

    fun handleFailure() {
        binding.tvCtaUnlock.setLoadingState(false)
        binding.tvDontHave.setLoadingState(false)
        showDefaultCode()
    }

    fun handleInvalidInput() {
        binding.tvCtaUnlock.setLoadingState(false)
        binding.tvDontHave.setLoadingState(false)
        // Shows the error line without setting its text. It keeps the layout text, or try_code_ua
        // from an earlier failure.
        binding.unlockErrorText.show()
    }

    fun showProgress() {
        if (isDefaultUnlockCta) {
            binding.tvDontHave.setLoadingState(true)
        } else {
            binding.tvCtaUnlock.setLoadingState(true)
        }
    }

    /**
     * Clearing isCancelable stops the user from dismissing the sheet during the 2000 ms success
     * display. After the delay it closes, resets the view model and asks it to show the awesome
     * screen.
     */
    fun showAwesomeScreen() {
        binding.tvCtaUnlock.setLoadingState(false)
        binding.tvDontHave.setLoadingState(false)
        isCancelable = false

        showSuccess()
        val code = if (isDefaultUnlock) {
            defaultCode
        } else {
            unlockCode
        }
        sendUnlockedEvent(code)
        hideSoftKeyboard(binding.root)

        // If the fragment stops before the delay ends, onStop removes this callback. onResume then
        // sees isCancelable still false and runs the same close steps.
        handler.postDelayed({
            isCancelable = true
            finish()
            viewModel.setAwesomeScreenVisibility(true)
        }, 2000)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onStop() {
        handler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    /**
     * Completes a success close whose posted callback was removed in onStop.
     */
    override fun onResume() {
        if (!isCancelable) {
            isCancelable = true
            finish()
            viewModel.setAwesomeScreenVisibility(true)
        }
        super.onResume()
    }

    override fun onDetach() {
        handler.removeCallbacksAndMessages(null)
        super.onDetach()
    }

    /**
     * Does nothing while the fragment is not visible, so neither dismiss nor reset runs then.
     */
    fun finish() {
        if (this.isVisible) {
            dismiss()
            viewModel.reset()
        }
    }

    companion object {
        const val TAG = "UnlockFreePlanFragment"

        /**
         * Type and uid go into arguments, which survive recreation. eventsHelper is kept only in a
         * plain field.
         */
        fun newInstance(objectType: Int, objectUid: String, eventsHelper: UnlockEventsInterface): UnlockFreePlanBSFragment = UnlockFreePlanBSFragment().apply {
            arguments = Bundle().apply {
                putInt("object_type", objectType)
                putString("object_uid", objectUid)
            }
            eventHandler = eventsHelper
        }
    }
}
