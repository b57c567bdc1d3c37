/*
 * Runs an address-capture screen. It reads its launch options from intent extras, hands the note
 * uids and event data to an injected view model, and then starts one of three onboarding-step
 * fetches chosen by how the screen was launched. Store-notes launches fetch store steps. Deep
 * links first set goal details through the common repository, then check whether the user is
 * iconic and fetch remote steps. Other launches use the view model's current goal. Errors from the
 * view model are shown in an info bottom sheet, and a touch hides the soft keyboard whenever a
 * view has focus.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import com.quadator.consumption.setup.databinding.ActivityAddressCaptureBinding
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.setup.api.data.local.StoreEventData
import javax.inject.Inject

class AddressCaptureActivity : UnAnalyticsAppCompatActivity() {
    // Event data from the intent; for deep links without it, built from the intent extras
    fun storeEventData(): StoreEventData? {
        // On API 33 and above, the typed lookup is used. Older versions use the deprecated untyped
        // lookup with a safe cast, so an extra of another type yields null instead of throwing.
        val event = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(STORE_EVENTS_DATA, StoreEventData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(STORE_EVENTS_DATA) as? StoreEventData
        }) ?: if (isDeepLink) {
            // This is reached only when the extra is absent and the launch is a deep link. Each
            // field comes from its own extra and may be null.
            StoreEventData(
                isSellable, entityUid, goalName = goalName, goalUid = goalUid
            )
        } else {
            null
        }
        return event
    }

    /**
     * onCreate reads this field, so it must be injected before onCreate's body runs, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModel: AddressCaptureViewModel
    lateinit var binding: ActivityAddressCaptureBinding

    @Inject
    lateinit var commonRepository: CommonRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These view model inputs are assigned before any fetch below is started.
        viewModel.storeNotesUid = storeNotesUid()
        viewModel.physicalNotesUid = physicalNoteUid()
        viewModel.storeEventsData = storeEventData()
        // Each value is a pair. A "No Subscription" code shows the error unchanged and finishes
        // the activity when the button is pressed. Any other code replaces the message with a
        // fixed text, and the pair's second element is passed as the button callback.
        viewModel.errorData.observeOnce(this) {
            val networkError = it.first
            val exception = it.second
            if (isNoSubscriptionError(networkError.errorCode)) {
                showErrorBs(networkError) {
                    finish()
                }
            } else {
                showErrorBs(
                    networkError.copy(
                        errorMessage = "Please check you are eligible for the notes and you are connected with the internet"
                    ), exception
                )
            }
        }
        // An empty store-notes uid counts as absent. For example, an empty uid with isDeepLink
        // true takes the deep-link branch.
        val isFromStoreNotes = !storeNotesUid().isNullOrEmpty()
        // Store-notes and deep-link launches take the goal uid from the intent. Other launches
        // take the view model's current goal. A missing uid becomes "".
        val goalUid = if (isFromStoreNotes || isDeepLink) goalUid
            ?: "" else viewModel.currentGoal?.uid ?: ""
        if (isFromStoreNotes) {
            viewModel.fetchOnboardingStepsStore(goalUid, storeNotesUid() ?: "")
        } else if (isDeepLink) {
            // A deep link with no goal uid starts no fetch at all.
            if (goalUid.isNotEmpty())
                commonRepository.setGoalDetails(goalUid) {
                    viewModel.isUserIconic()
                    viewModel.fetchOnboardingStepsFromRemote(goalUid)
                }
        } else {
            viewModel.fetchOnboardingSteps(goalUid)
        }
    }

    /**
     * This is an exact, case-sensitive comparison with the error code.
     */
    fun isNoSubscriptionError(errorCode: String): Boolean {
        return (errorCode == "No Subscription")
    }

    /**
     * The title and subtitle come straight from the error. The icon and the button label depend on
     * whether the code is the no-subscription one, which gets an OK label instead of "try again".
     */
    fun showErrorBs(data: NetworkResponse.ErrorData, function: (() -> Unit)?) {
        val title = data.errorMessage
        val desc = data.errorMessageDesc
        val icon: ImageSource.DrawableSource
        val buttonText: String
        if (isNoSubscriptionError(data.errorCode)) {
            icon = ImageSource.DrawableSource(R.drawable.ic_no_credits_available)
            buttonText = getString(R.string.button_ok)
        } else {
            icon = ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong)
            buttonText = getString(R.string.try_again)
        }
        val cta = UnButtonData(
            text = buttonText,
            type = UnButtonNew.ButtonType.PRIMARY
        )
        val buttonData = UnComboButtonData.Single(cta)
        val fragment = InfoBottomSheetFragment.make(
            InfoBottomSheetFragment.Data(
                title = title,
                subTitle = desc,
                iconImage = icon,
                comboButtonData = buttonData
            )
        )
        fragment.setStartButtonClickListener(function)
        fragment.show(supportFragmentManager, "InfoBottomSheetFragment")
    }

    /**
     * Boolean flags like this one read false when their extra is absent.
     */
    fun shouldShowNotesSummary() = intent.getBooleanExtra(FROM_MENU_ITEMS, false)

    fun askForAddress() = intent.getBooleanExtra(NEW_FROM_MENU_ITEMS, false)

    val goalUid: String?
        get() = intent.getStringExtra(GOAL_UID)

    val isDeepLink: Boolean
        get() = intent.getBooleanExtra(IS_DEEPLINK, false)

    fun storeNotesUid(): String? = intent.getStringExtra(STORE_NOTES_UID)

    /**
     * Unlike storeNotesUid, an absent extra becomes "" here rather than null.
     */
    fun physicalNoteUid(): String = intent.getStringExtra(PHYSICAL_NOTES_UID) ?: ""

    val isSellable: Boolean
        get() = intent.getBooleanExtra(IS_SELLABLE, false)

    val goalName: String?
        get() = intent.getStringExtra(GOAL_SLUG)

    val entityUid: String?
        get() = intent.getStringExtra(ENTITY_UID)

    fun fromStorePendingAddressFlow(): Boolean = intent.getBooleanExtra(FROM_PENDING_STORE_ADDRESS_FLOW, false)

    companion object {
        // These keys name the intent extras that callers set and that the getters above read.
        const val FROM_MENU_ITEMS = "isFromMenu"
        const val NEW_FROM_MENU_ITEMS = "is_new"
        const val STORE_NOTES_UID = "notes_bundle_uid"
        const val PHYSICAL_NOTES_UID = "physical_notes_uid"
        const val IS_SELLABLE = "is_sellable"
        const val GOAL_UID = "goal_uid"
        const val GOAL_SLUG = "goalSlug"
        const val IS_DEEPLINK = "isDeepLink"
        const val ENTITY_UID = "entity_uid"
        const val FROM_PENDING_STORE_ADDRESS_FLOW = "from_pending_store_address_flow"
        const val STORE_EVENTS_DATA = "store_events_data"
    }

    /**
     * Touch events of every kind run the keyboard hide while a view has focus, and the event is
     * then dispatched normally so views still receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

}
