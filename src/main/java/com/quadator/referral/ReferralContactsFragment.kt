/*
 * Shows the phone's contacts so the user can send a referral to one of them by WhatsApp or SMS. On
 * view creation it attaches the contacts observer, then either fetches contacts through the view
 * model or asks for READ_CONTACTS, and then starts the debounced search and the pill-button
 * listener. States from the view model decide which of the list, the loader and the notFound panel
 * are visible. A tapped contact runs through onClicked into shareReferralLink, which shares a
 * ready message, a link from the activity's generators, or the activity's fallback link.
 * hasMovedToSettings and isPermissionError carry the permission outcome into onResume and the
 * search results.
 */
package com.quadator.referral

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.textChangedFlow
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.referral.analytics.ReferralEvents
import com.quadator.referral.api.data.ReferralSharingData
import com.quadator.referral.clickInterface.ReferralContactsClickListener
import com.quadator.referral.clickInterface.ReferralContactsClickTypes
import com.quadator.referral.data.local.ShareAppType
import com.quadator.referral.data.local.ShareData
import com.quadator.referral.databinding.FragmentReferralContactsBinding
import com.quadator.referral.epoxy.Contact
import com.quadator.referral.epoxy.controller.ReferralContactsController
import com.quadator.referral.utils.hasPermission
import com.quadator.referral.viewmodel.ContactsState.LOADED
import com.quadator.referral.viewmodel.ContactsState.LOADING
import com.quadator.referral.viewmodel.ContactsState.NO_CONTACTS_IN_PHONE_BOOK
import com.quadator.referral.viewmodel.ContactsState.NO_CONTACTS_MATCH_STRING
import com.quadator.referral.viewmodel.ReferralContactsViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class ReferralContactsFragment : UnAnalyticsFragment(), ReferralContactsClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView and onDestroy. Methods that may run after
     * the view is gone read it with ?. rather than through binding.
     */
    private var _binding: FragmentReferralContactsBinding? = null
    /**
     * Set only when the REQUEST_PERMISSION click opens the app settings screen. onResume reads it
     * and resets it, so contacts are refetched at most once on return, and only if the permission
     * was granted there.
     */
    private var hasMovedToSettings = false

    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var referralEvents : ReferralEvents

    @Inject
    lateinit var controller: ReferralContactsController

    @Inject
    lateinit var crashlytics: FirebaseCrashlyticsInterface

    /**
     * A new launcher is registered on each requestPermission call, after the previous one is
     * unregistered, and onDestroy unregisters the last one. While it is null, the
     * REQUEST_PERMISSION click's launch call does nothing.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    @Inject
    lateinit var viewModel: ReferralContactsViewModel
    /**
     * The referralData in these navigation args wins over the intent extra in getReferralData. It
     * is also the only source of the goal and user fields used for lead data and link generation.
     */
    val args:ReferralContactsFragmentArgs by navArgs()
    @Inject
    lateinit var activity: ReferralActivity
    /**
     * True after the permission callback reports a denial. While it is set, search results are
     * dropped so they cannot replace the permission panel. It is cleared by a later grant in that
     * callback or on return from settings.
     */
    internal var isPermissionError = false

    override fun getScreenNameForFragment(): String {
        return "Referral Contacts Page"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentReferralContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Navigation args take precedence over the data passed in the activity intent
    fun getReferralData(): ReferralSharingData? {
        // On API 33 and up the typed getParcelableExtra overload is used. Older versions use the
        // untyped call with as?, so an extra of another type yields null.
        val referralSharingData: ReferralSharingData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.intent.getParcelableExtra(
                    "referral_contacts_sharing_data", ReferralSharingData::class.java
                )
            } else {
                activity.intent.getParcelableExtra("referral_contacts_sharing_data") as? ReferralSharingData
            }
        // Example: if the navigation args carry referralData, the intent extra is ignored even
        // when present. If both are missing, the result is null.
        return (args.referralData ?: referralSharingData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before init, which may start fetchContacts. The states that
        // fetch posts are therefore handled by the when block in setupObservers.
        setupObservers()
        init()
        setupEditText()
        setupListeners()
    }

    /**
     * Both loader helpers go through binding, so they throw if called without a view. Only the
     * observer, which is tied to viewLifecycleOwner, calls them.
     */
    fun startLoader() {
        binding.loader
            .playAnimation()
    }

    fun stopLoader() {
        binding.loader
            .stopAnimation()
    }

    fun setupListeners() {
        // The pill button is shown only on the panels built in the permission-denied callback. Its
        // click goes through the same onClicked path as contact taps.
        binding.pillButton.setOnClickListener {
            onClicked(ReferralContactsClickTypes.REQUEST_PERMISSION, null)
        }
    }

    fun setupObservers() {
        // Updates stop when the view lifecycle ends. LOADING starts the loader but leaves the list
        // as it is. LOADED and NO_CONTACTS_IN_PHONE_BOOK stop the loader. NO_CONTACTS_MATCH_STRING
        // falls into else here and is handled only by the search flow.
        viewModel.contactsLiveData.observe(viewLifecycleOwner) {
            when (it.state) {
                LOADING -> {
                    startLoader()
                    hideErrorUi()
                }
                LOADED -> {
                    hideEpoxyRv(false)
                    hideErrorUi()
                    // setupEpoxy runs on every LOADED update, so the layout manager and controller
                    // are set again each time.
                    setupEpoxy(it.contact)
                    stopLoader()
                }
                NO_CONTACTS_IN_PHONE_BOOK -> {
                    hideEpoxyRv()
                    hideErrorUi(
                        false,
                        getString(com.quadator.referral.R.string.dont_have_any_contacts),
                        ImageSource.DrawableSource(com.quadator.designsystem.platform.R.drawable.ic_no_result)
                    )
                    stopLoader()
                }
                else -> {

                }
            }
        }
    }

    /**
     * If the permission is already held, contacts are fetched while a context is attached.
     * Otherwise the request is registered and launched, and its callback either fetches the
     * contacts or shows the denied panel.
     */
    fun init() {
        if (activity.hasPermission(Manifest.permission.READ_CONTACTS)) {
            context?.let { viewModel.fetchContacts(it) }
        } else {
            requestPermission()
        }
    }

    /**
     * Runs in the view's lifecycleScope, so collection ends when the view is destroyed.
     */
    fun setupEditText() = viewLifecycleOwner.lifecycleScope.launch {
        // Example: typing "ann" quickly emits one term, 400 ms after the last change. A term equal
        // to the previous one is dropped by distinctUntilChanged, and mapLatest cancels a filter
        // still running when a newer term arrives.
        binding.viewContainerSearch.searchEditText.textChangedFlow.debounce(SEARCH_DEBOUNCE_TIME)
            .distinctUntilChanged().mapLatest { viewModel.filterContactSearchTerm(it) }.collect {
                // A null result from filterContactSearchTerm, or any result while the permission
                // panel is up, leaves the UI unchanged.
                if(isPermissionError || it == null) return@collect
                when (it.state) {
                    LOADED -> {
                        hideEpoxyRv(false)
                        controller.contacts = it.contact
                        // Cancelling the pending build first means only a build with the newest
                        // filtered list is queued.
                        controller.cancelPendingModelBuild()
                        controller.requestModelBuild()
                        hideErrorUi()
                    }
                    NO_CONTACTS_IN_PHONE_BOOK -> {
                        hideEpoxyRv()
                        hideErrorUi(
                            false,
                            getString(com.quadator.referral.R.string.dont_have_any_contacts),
                            ImageSource.DrawableSource(com.quadator.designsystem.platform.R.drawable.ic_no_result)
                        )
                    }
                    // Only this flow reacts to a term that matches no contact. The observer in
                    // setupObservers ignores this state.
                    NO_CONTACTS_MATCH_STRING -> {
                        hideEpoxyRv()
                        hideErrorUi(
                            false,
                            getString(com.quadator.referral.R.string.no_contacts_found),
                            ImageSource.DrawableSource(com.quadator.designsystem.platform.R.drawable.ic_no_result)
                        )
                    }
                    else -> {

                    }
                }
            }
    }

    /**
     * With the default removeView of true, only the notFound panel is hidden and every other
     * argument is ignored. With false, the panel is shown and filled in. The default buttonText is
     * evaluated with getString at each call, so calls that rely on it need the fragment attached
     * to a context.
     */
    fun hideErrorUi(
        removeView: Boolean = true,
        errorMsg: String? = "",
        imageSource: ImageSource? = null,
        subTitle: String? = null,
        showPillButton: Boolean = false,
        buttonText: String? = getString(com.quadator.referral.R.string.sync_contacts)
    ) {
        // Calls after _binding is cleared in onDestroyView do nothing instead of throwing.
        _binding?.apply {
            if (removeView) notFound.hide()
            else {
                notFound.show()
                errorText.text = errorMsg
                // The button text below is set even when the button stays hidden.
                if (showPillButton) pillButton.show() else pillButton.hide()
                // A null or empty subtitle hides the sub text rather than showing an empty line.
                if (subTitle.isNullOrEmpty()) errorSubText.hide()
                else {
                    errorSubText.show()
                    errorSubText.text = subTitle
                }
                errorCreative.setImageSource(imageSource)
                pillButton.text = buttonText
            }
        }
    }

    /**
     * By default the list is hidden; pass false to show it. Like hideErrorUi, this does nothing
     * once _binding is cleared.
     */
    fun hideEpoxyRv(removeView: Boolean = true) {
        _binding?.apply {
            if (removeView) epoxyRv.hide()
            else epoxyRv.show()
        }
    }


    fun requestPermission() {
        // The old launcher is unregistered before a new one replaces it, so only one registered
        // callback is kept per fragment.
        requestPermissionLauncher?.unregister()
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            sendPermissionSelectedEvent(isGranted.orFalse())
            when {
                isGranted -> {
                    isPermissionError = false
                    hideErrorUi()
                    context?.let { viewModel.fetchContacts(it) }
                    return@registerForActivityResult
                }
                else -> {
                    hideEpoxyRv()
                    isPermissionError = true
                    // After a denial, a false result here usually means the system will not show
                    // the dialog again. The panel then asks for permission with give_permission
                    // text, and a pill tap opens app settings through onClicked.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                        hideErrorUi(
                            false,
                            getString(
                                com.quadator.referral.R.string.need_contact_access
                            ),
                            ImageSource.DrawableSource(
                                com.quadator.designsystem.bottomsheet.R.drawable.ic_spot_bs_image_is_too_large
                            ),
                            getString(com.quadator.referral.R.string.refer_in_one_click),
                            showPillButton = true,
                            getString(
                                com.quadator.referral.R.string.give_permission
                            )
                        )
                    } else {
                        // A rationale is still allowed here, so the panel keeps the default
                        // sync_contacts button text. A pill tap relaunches the system dialog.
                        hideErrorUi(
                            false,
                            getString(com.quadator.referral.R.string.sync_your_contacts),
                            ImageSource.DrawableSource(
                                com.quadator.designsystem.bottomsheet.R.drawable.ic_spot_bs_image_is_too_large
                            ),
                            getString(com.quadator.referral.R.string.refer_in_one_click),
                            showPillButton = true
                        )
                    }
                }
            }
        }
        // The launch starts right after registration, and the callback above runs once the user
        // answers.
        requestPermissionLauncher?.launch(Manifest.permission.READ_CONTACTS)
    }

    fun sendPermissionSelectedEvent(isPermissionGranted: Boolean) {
        // Stores the result in the previous destination's SavedStateHandle under
        // "referral_contact_permission_result". Nothing is stored when there is no previous entry.
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set("referral_contact_permission_result", isPermissionGranted)
        }
    }

    /**
     * Uses binding, so it throws without a view. A null contactList is handed to the controller as
     * it is.
     */
    fun setupEpoxy(contactList: ArrayList<Contact>?) {
        binding.epoxyRv.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            setController(controller)
            controller.contacts = contactList
            controller.requestModelBuild()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding releases the views when the view is destroyed. Later _binding?.
        // callers then do nothing.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregistering the launcher stops its callback from being held after the fragment is
        // destroyed.
        requestPermissionLauncher?.unregister()
        requestPermissionLauncher = null
        _binding = null
        super.onDestroy()
    }

    fun showToast(text: String?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun shareReferralLink(
        phoneString: String?, shareAppType: ShareAppType
    ) {
        // The referral code is read from getReferralData. If it is missing or empty, the user only
        // sees a toast and nothing is shared.
        val referralData = getReferralData()
        val referralCode = referralData?.referralCode
        if (referralCode.isNullOrEmpty()) {
            showToast(getString(R.string.something_wrong))
            return
        }
        // A non-empty finalShareMessage is shared as is, without any placeholder replacement.
        if (!referralData?.finalShareMessage.isNullOrEmpty()) {
            activity.handleShareRedirection(
                ShareData(
                    shareAppType = shareAppType,
                    phoneNumber = phoneString
                ), referralData?.finalShareMessage ?: ""
            )
        } else {
            // The share text comes from getReferralData, while the link fields below read only the
            // navigation args. Example: "Join via <referral_code>" with code "AB12" becomes "Join
            // via AB12". With no share string, referralLink is null and the "<referral_link>"
            // fallback below runs.
            val referralLink =
                (referralData?.shareString)?.replace(
                    "<referral_code>", referralCode
                )
            // Only link text containing "<appsflyer_link>" goes to link generation. Null text, or
            // text without that placeholder, goes to the fallback with "<referral_link>".
            if (referralLink != null && referralLink.contains("<appsflyer_link>")) {
                try {
                    try {
                        // The isSingularEnabled flag from the navigation args picks
                        // generateSingularLinks or generateAppsflyerLink. Both receive the same
                        // goal and user fields, and all of them come from the navigation args
                        // only.
                        if (args.referralData?.isSingularEnabled.isTrue()) {
                            val goalName = args.referralData?.goalName
                            val goalUid = args.referralData?.goalUid
                            val userUid = args.referralData?.userUid
                            val userType = args.referralData?.userType
                            val userFirstName = args.referralData?.userFirstName
                            val userLastName = args.referralData?.userLastName
                            activity.generateSingularLinks(
                                referralCode = referralCode,
                                data = referralLink,
                                goalName = goalName,
                                goalUid = goalUid,
                                referrerUid = userUid,
                                referralType = userType,
                                firstName = userFirstName,
                                lastName = userLastName,
                                shareData = ShareData(
                                    shareAppType = shareAppType,
                                    phoneNumber = phoneString
                                ),
                                isContactSharing = true,
                            )
                        } else {
                            val goalName = args.referralData?.goalName
                            val goalUid = args.referralData?.goalUid
                            val userUid = args.referralData?.userUid
                            val userType = args.referralData?.userType
                            val userFirstName = args.referralData?.userFirstName
                            val userLastName = args.referralData?.userLastName
                            activity.generateAppsflyerLink(
                                referral_code = referralCode,
                                data = referralLink,
                                goalName = goalName,
                                goalUid = goalUid,
                                referrerUid = userUid,
                                referralType = userType,
                                firstName = userFirstName,
                                lastName = userLastName,
                                shareData = ShareData(
                                    shareAppType = shareAppType,
                                    phoneNumber = phoneString
                                ),
                                isContactSharing = true,
                            )
                        }
                    } catch (e: Exception) {
                        // The exception is logged and rethrown, so the outer catch shares the
                        // fallback link with the "<appsflyer_link>" placeholder. Only exceptions
                        // thrown synchronously by the generator calls reach here.
                        crashlytics.logException(e)
                        throw e
                    }
                } catch (e: Exception) {
                    val goalName = args.referralData?.goalName
                    activity.fallbackReferralLink(
                        "<appsflyer_link>",
                        referralLink,
                        referralCode,
                        goalName,
                        args.referralData?.goalUid,
                        shareData = ShareData(
                            shareAppType = shareAppType,
                            phoneNumber = phoneString
                        )
                    )
                }
            } else {
                val goalName = args.referralData?.goalName
                // Example: with no share string, referralLink is null and is passed as null along
                // with the "<referral_link>" placeholder and the code.
                activity.fallbackReferralLink(
                    "<referral_link>",
                    referralLink,
                    referralCode,
                    goalName,
                    args.referralData?.goalUid,
                    shareData = ShareData(
                        shareAppType = shareAppType,
                        phoneNumber = phoneString
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only on the first resume after settings was opened. The flag is cleared even if the
        // permission is still missing, so the denied panel stays up until the pill is tapped
        // again.
        if(hasMovedToSettings) {
            hasMovedToSettings = false
            if(activity.hasPermission(Manifest.permission.READ_CONTACTS)) {
                hideErrorUi()
                isPermissionError = false
                context?.let { viewModel.fetchContacts(it) }
            }
        }
    }

    fun referralCodeSharedEvent(contact: String?) {
        // Goal and user come from the view model, and code, type and screen data from
        // getReferralData. The lpss field falls back to "Referral Home" when it is null.
        val referralData = getReferralData()
        referralEvents.referralCodeShared(
            viewModel.currentGoal,
            viewModel.privateUser,
            referralData?.referralCode,
            referralData?.userType,
            contact,
            referralData?.lpss ?: "Referral Home",
            currentScreen = referralData?.currentScreen,
            productType = referralData?.productType
        )
    }

    /**
     * Both share branches run the same steps and differ only in the number used. WhatsApp uses
     * whatsappNumber, while SMS uses the contact's first number, or an empty string if it has
     * none.
     */
    override fun <T> onClicked(type: ReferralContactsClickTypes, clickPayload: T?) {
        when (type) {
            ReferralContactsClickTypes.GOTO_WHATSAPP_MESSAGE -> {
                if (clickPayload is Contact) {
                    // Without a referral code only a toast is shown. Otherwise the steps run in this
                    // order: lead data is sent, then the link is shared, then the analytics event
                    // fires, then the share is recorded in the view model. A non-Contact payload
                    // does nothing.
                    if (getReferralData()?.referralCode.isNullOrEmpty()) {
                        showToast(getString(R.string.something_wrong))
                        return
                    }
                    viewModel.sendReferralLeadData(
                        clickPayload.name, clickPayload.whatsappNumber,
                        args.referralData?.goalUid.orEmpty()
                    )
                    shareReferralLink(
                        clickPayload.whatsappNumber,
                        ShareAppType.WHATSAPP
                    )
                    referralCodeSharedEvent(clickPayload.name)
                    viewModel.userHasSharedReferralCode()
                }
            }
            ReferralContactsClickTypes.GOTO_SMS -> {
                if (clickPayload is Contact) {
                    if (getReferralData()?.referralCode.isNullOrEmpty()) {
                        showToast(getString(R.string.something_wrong))
                        return
                    }
                    // Example: a contact whose numbers list is empty sends "" both as the lead
                    // number and as the SMS target, following the same order as the WhatsApp
                    // branch.
                    viewModel.sendReferralLeadData(
                        clickPayload.name, clickPayload.numbers.firstOrNull().orEmpty(),
                        args.referralData?.goalUid.orEmpty()
                    )
                    shareReferralLink(clickPayload.numbers.firstOrNull().orEmpty(), ShareAppType.SMS)
                    referralCodeSharedEvent(clickPayload.name)
                    viewModel.userHasSharedReferralCode()
                }
            }
            ReferralContactsClickTypes.REQUEST_PERMISSION -> {
                // With no rationale allowed, the system dialog cannot be shown again. The app
                // details settings screen is opened instead, and the flag is set so onResume
                // refetches contacts once the user returns.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    hasMovedToSettings = true
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + activity.application?.packageName)
                        )
                    )
                } else {
                    // When a rationale is allowed, the launcher registered in requestPermission
                    // asks again, and its callback updates the UI.
                    requestPermissionLauncher?.launch(Manifest.permission.READ_CONTACTS)
                }
            }
        }
    }

    companion object {
        /**
         * The search box waits this many milliseconds after the last keystroke before filtering.
         */
        const val SEARCH_DEBOUNCE_TIME = 400L
    }
}
