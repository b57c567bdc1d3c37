/*
 * Builds the Epoxy list for the address summary: each buildModels pass reads the controller's
 * public fields and adds models from top to bottom, so callers set the fields and then request a
 * model build for changes to show. On the summary screen one delivery-status section is picked
 * first. The address card, the notes preferences, the book details and a help footer follow, each
 * only when its data or flag is present. addNotesData and getPreferenceItem turn the preference
 * list and the map of selected option indices into rows. Clicks are passed to the
 * AddressDetailListeners given to the constructor.
 */
package com.quadator.consumption.setup.addresscapture.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.addresscapture.epoxy.model.AddNotesPreferencesModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.AddressConfirmationModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.BookDetailsModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.HeaderModel
import com.quadator.consumption.setup.addresscapture.epoxy.model.HeaderModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.NotesListItemModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.NotesPackageErrorModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.NotesPackageInfoModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.NotesPackageModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.NotesTitleSubtitleModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.PreNotesTrackingModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.ReachUsModel_
import com.quadator.consumption.setup.addresscapture.listener.AddressDetailListeners
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.notes.api.NotesComposable
import com.quadator.notes.api.data.local.PhysicalNoteDetail
import com.quadator.setup.api.data.remote.AddressFormRequest
import com.quadator.setup.api.data.remote.AddressNotesPreferenceItem
import com.quadator.setup.api.data.remote.DeliveryStatusResponse
import com.quadator.setup.api.data.remote.PreferenceOption

/**
 * The context supplies every color and string used by the models; the listener and the composable
 * are only handed on to models.
 */
class SummaryController(
    private val context: Context,
    private val addressDetailListeners: AddressDetailListeners,
    private val notesComposable: NotesComposable
) : EpoxyController() {

    /**
     * Shown by AddressConfirmationModel_ when showAddressDetails is true; until it is assigned,
     * every build yields an empty list.
     */
    lateinit var addressData: AddressFormRequest
    var bookDetails: PhysicalNoteDetail? = null
    var deliveryStatusResponse: DeliveryStatusResponse? = null
    var preferenceData: List<AddressNotesPreferenceItem>? = null
    /**
     * Maps a preference item's uid to the index of its chosen option in that item's
     * preferenceOptions.
     */
    var selectedPreferenceData: HashMap<String, Int?>? = null
    /**
     * Gates both the delivery-status section and the help footer at the end of the list.
     */
    var isSummaryScreen = false
    var shouldShowAddNotesPreferencesButton: Boolean = false
    var isdeliveryStatusResponseError: Boolean = false
    /**
     * Starts true, so the pre-tracking row in the fallback branch stays hidden until the caller
     * sets this to false.
     */
    var isLoading: Boolean = true
    var isFromStorePurchase: Boolean = false
    var showAddressDetails = true

    override fun buildModels() {
        // Returning here instead of reading the lateinit field avoids an
        // UninitializedPropertyAccessException when a build runs before addressData is set.
        if (!this::addressData.isInitialized) return
        if (isSummaryScreen) {
            // Branches are tested in order and only the first match builds. The add-preferences
            // prompt wins over an error, an error wins over the package list, and the pre-tracking
            // row is the fallback when none apply.
            when {
                shouldShowAddNotesPreferencesButton -> {
                    Divider_().id("notes_preferences_divider_top").color(
                        context.getColorFromAttr(R.attr.colorBase0)
                    ).addTo(this)
                    NotesPackageInfoModel_().id("notes_preferences_info").data(
                        context.getString(
                            R.string.notes_preferences_info_text
                        )
                    ).addTo(this)
                    Divider_().id("notes_preferences_divider_bottom").color(
                        context.getColorFromAttr(R.attr.colorBase0)
                    ).addTo(this)
                    AddNotesPreferencesModel_().id("add_notes_preferences").onAddNotesPreferencesClickListener {
                        addressDetailListeners.onAddNotesPreferencesButtonClick()
                    }.addTo(this)
                }

                isdeliveryStatusResponseError -> {
                    Divider_().id("notes_package_error_divider_1").color(
                        context.getColorFromAttr(R.attr.colorBase0)
                    ).addTo(this)
                    NotesPackageErrorModel_().id("notes_package_error").addTo(this)
                }

                deliveryStatusResponse?.packages?.isNotEmpty()
                    .orFalse() && !isdeliveryStatusResponseError -> {
                    Divider_().id("info_divider_1")
                        .color(context.getColorFromAttr(R.attr.colorBase0)).addTo(this)
                    NotesPackageInfoModel_().id("notes_package_info")
                        .data(deliveryStatusResponse?.summary ?: "")
                        .addTo(this)
                    Divider_().id("info_divider_2")
                        .color(context.getColorFromAttr(R.attr.colorBase0))
                        .addTo(this)

                    // With three packages, listSize is 3, so dividers follow indices 0 and 1 and
                    // none follows the last package.
                    val listSize = deliveryStatusResponse?.packages?.size ?: 1
                    // Each package row passes its tracking code, link, uid and courier to
                    // onTrackButtonClick; building the id from the index keeps ids unique within
                    // one build.
                    deliveryStatusResponse?.packages?.forEachIndexed { index, bp ->
                        NotesPackageModel_().id("package_$index").data(bp)
                            .onTrackButtonClickListener { trackingCode, trackingLink, uid, courier ->
                                addressDetailListeners.onTrackButtonClick(
                                    trackingCode!!,
                                    trackingLink!!,
                                    uid!!,
                                    courier!!
                                )
                            }
                            .addTo(this)
                        if (index != listSize - 1) {
                            Divider_().id("package_divider_$index")
                                .color(context.getColorFromAttr(R.attr.colorBase0))
                                .addTo(this)
                        }
                    }
                }

                else -> {
                    val statusMessage = deliveryStatusResponse?.message
                    // While loading, this branch adds nothing, so the section is empty rather than
                    // showing a pre-tracking state too early.
                    if (!isLoading) {
                        Divider_().id("pre_notes_tracking_divider_1").color(
                            context.getColorFromAttr(R.attr.colorBase0)
                        ).addTo(this)
                        // The subtitle is set only when the response carries a message; otherwise
                        // the model keeps its own default subtitle.
                        PreNotesTrackingModel_().id("pre_notes_tracking").apply {
                            statusMessage?.let {
                                subtitle(
                                    it
                                )
                            }
                        }.addTo(this)
                    }
                }
            }
        }
        if (showAddressDetails) {
            Divider_()
                .id("address_divider_1")
                .color(context.getColorFromAttr(R.attr.colorBase0))
                .addTo(this)
            AddressConfirmationModel_()
                .id("address_confirmation")
                .addressData(addressData)
                .addTo(this)
        }
        // Preference rows need both the list and the selection map; if either is null, the whole
        // section is skipped, including its divider and header.
        if (preferenceData != null && selectedPreferenceData != null) addNotesData()
        // Book details get a standard divider, then a 12f-high divider in colorBase1, before the
        // composable-backed model.
        if (bookDetails != null) {
            Divider_().id("book_details_divider_1").color(
                context.getColorFromAttr(R.attr.colorBase0)
            ).addTo(this)
            Divider_().id("book_details_divider_2")
                .height(12f).color(
                    context.getColorFromAttr(R.attr.colorBase1)
                )
                .addTo(this)
            BookDetailsModel_()
                .id("book_details_model")
                .notesComposable(notesComposable)
                .composableData(bookDetails)
                .addTo(this)
        }
        // The help footer ends the list only on the summary screen and tells the model whether the
        // flow came from a store purchase.
        if (isSummaryScreen) {
            ReachUsModel_()
                .id("reach_us_model")
                .helpAndSupportClicked {
                    addressDetailListeners.onHelpSupportClick()
                }
                .fromStorePurchase(isFromStorePurchase)
                .addTo(this)
        }
    }

    private fun addNotesData() {
        // Only the first preference item decides the layout, and an empty list adds nothing. The
        // divider and header are added before the type check, so they stay even when no option is
        // found or the type matches no branch.
        preferenceData?.getOrNull(0)?.let { item ->
            Divider_()
                .id("address_divider_2")
                .color(
                    context.getColorFromAttr(R.attr.colorBase0)
                )
                .addTo(this)
            HeaderModel_()
                .id("notes_prefrences_header")
                .title(context.getString(R.string.notes_preferences))
                .type(HeaderModel.HeaderType.TITLE)
                .addTo(this)
            when (item.preferenceType) {
                PreferenceType.STREAM.type -> {
                    // This return leaves addNotesData as a whole, not just this branch, so the
                    // header stays without a row when the selection index has no option.
                    val selectedOption = getPreferenceItem(item) ?: return
                    NotesTitleSubtitleModel_()
                        .id("${selectedOption.uid}_id_notes_title_subtitle")
                        .title(context.getString(R.string.stream))
                        .subTitle(selectedOption.content.toString())
                        .addTo(this)
                }

                PreferenceType.PHYSICAL_NOTES_LANGUAGE.type -> {
                    val selectedOption = getPreferenceItem(item) ?: return
                    NotesTitleSubtitleModel_()
                        .id("${selectedOption.uid}_id_notes_title_subtitle")
                        .title(context.getString(R.string.language_of_notes))
                        .subTitle(selectedOption.content.toString())
                        .addTo(this)
                }

                PreferenceType.PHYSICAL_NOTES_BOOKS.type -> {
                    HeaderModel_()
                        .id("notes_header")
                        .title(context.getString(R.string.notes))
                        .type(HeaderModel.HeaderType.SUBTITLE)
                        .addTo(this)
                    // In the books layout every preference item becomes a row, not just the first.
                    // Each row gets a leading null, the selected option's content, the item's own
                    // content and a textbook icon, and its uid keeps the ids distinct.
                    preferenceData?.forEach { preferenceItem ->
                        val selectedOption = getPreferenceItem(preferenceItem)
                        NotesListItemModel_()
                            .id("id${preferenceItem.uid}")
                            .data(
                                ListItem.Medium(
                                    null,
                                    selectedOption?.content.toString(),
                                    preferenceItem.content.toString(),
                                    ImageSource.DrawableSource(R.drawable.ic_textbook)
                                )
                            )
                            .addTo(this)
                    }
                }
            }
        }
    }

    // Picks the selected option for the item, falling back to the first option.
    private fun getPreferenceItem(item: AddressNotesPreferenceItem): PreferenceOption? {
        // Example: with selections {"a" to 2} and item "a" having two options, index 2 is out of
        // range, so getOrNull returns null and the caller either stops or builds without an
        // option.
        val selectedIndex = selectedPreferenceData?.get(item.uid).orZero()
        return item.preferenceOptions?.getOrNull(selectedIndex)
    }
}
