/*
 * Shows a bottom sheet of combo add-ons through an epoxy controller and keeps the list at a steady
 * height. Callers set comboData, controller and primarySelectedGoal before the view is created.
 * onViewCreated closes the sheet when there is no data and otherwise calls initUI. With more than
 * two combos, each combo is drawn in turn into the dummyTwo layout as plan rows, offer, price and
 * warning rows. Its height is read after layout, and the largest height becomes the list's minimum
 * height before the controller is attached.
 */
package com.quadator.unacademyhome.checkout.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionListingData.AvailableOffer
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.epoxyControllers.ComboBsController
import com.quadator.unacademyhome.databinding.CheckoutComboBsItemBinding
import com.quadator.unacademyhome.databinding.CheckoutComboPlanBsItemBinding
import com.quadator.unacademyhome.databinding.CheckoutComboWarningItemBinding
import com.quadator.unacademyhome.databinding.CheckoutCombosBsBinding
import com.quadator.unacademyhome.databinding.CheckoutCombosPricingDetailsBinding
import com.quadator.unacademyhome.databinding.CheckoutOfferItemBinding
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

import unnamed.TextHelpers

class ComboBs: BaseBottomSheetDialogFragment()  {
    companion object {
        fun newInstance(): ComboBs {
            return ComboBs()
        }
    }

    /**
     * Read only in onViewCreated. Null or empty closes the sheet at once, so it must be assigned
     * before the fragment's view is created.
     */
    var comboData: List<BundleAddOn>? = null

    //used to track the view heights to have a constant bs height
    var minHeight: Int = 0
    /**
     * Pixel value of 16dp, set in initUI. inflateOfferData leaves the offer row's margins
     * untouched while this is still null.
     */
    private var dp16: Int? = null
    private var comboBs: CheckoutCombosBsBinding? = null
    var controller: ComboBsController? = null
    var primarySelectedGoal: SubscriptionData? = null
    /**
     * Throws after onDestroyView clears the binding, so it is usable only between onCreateView and
     * onDestroyView.
     */
    val comboBsBinding get() = comboBs!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        comboBs = CheckoutCombosBsBinding.inflate(inflater, container, false)
        return comboBsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        // The sheet is expanded first, so even a sheet that is about to be dismissed has had its
        // content shown.
        if (comboData.isNullOrEmpty()) {
            dismiss()
        } else {
            initUI()
        }
    }

    override fun onDestroyView() {
        // Both are dropped so the fragment does not hold the old view hierarchy or controller
        // after its view is gone.
        comboBs = null
        controller = null
        super.onDestroyView()
    }

    //If there is dynamic fields, first iterate them and find the layout with max height
    fun initUI() {
        dp16 = ConversionHelper.dpToPxConverted(requireContext(), 16f)
        val size = comboData?.size ?: 0
        // Measuring runs only for three or more combos. With one or two, the measuring layout is
        // emptied and the list gets no minimum height.
        if (size > 2) {
            inflateDummyLayouts(comboData, size)
        } else {
            comboBsBinding.dummyTwo.root.removeAllViews()
            controller?.let { adapter ->
                comboBsBinding.menuEpoxy.minimumHeight = 0
                comboBsBinding.menuEpoxy.setController(adapter)
                adapter.requestModelBuild()
            }
        }
    }

    /**
     * Measures combos from the last index down. For size 3 it draws index 2, waits for layout,
     * records the height, and then does the same for index 1 and index 0. At size 0 it attaches
     * the controller. Each step waits for doAfterLayout so that the height read belongs to the
     * combo just drawn.
     */
    fun inflateDummyLayouts(comboData: List<BundleAddOn>?, size: Int) {
        if (size > 0) {
            val combo = comboData?.get(size - 1)
            val itemContainer = comboBsBinding.dummyTwo.itemContainer
            val warningContainer = comboBsBinding.dummyTwo.warningItems
            itemContainer.removeAllViews()
            warningContainer.removeAllViews()
            inflateItems(comboBsBinding.dummyTwo, combo)
            addWarningItems(comboBsBinding.dummyTwo, combo)
            comboBsBinding.dummyTwo.root.doAfterLayout {
                comboBsBinding.dummyTwo.root.height.let {
                    // minHeight only grows and is never reset here, so running initUI again keeps
                    // the largest height seen so far.
                    if (it > minHeight) {
                        minHeight = it
                    }
                }
                inflateDummyLayouts(comboData, size - 1)
            }
        } else {
            // With no controller, the recursion ends without attaching any list.
            controller?.let { adapter ->
                comboBsBinding.menuEpoxy.minimumHeight = minHeight
                comboBsBinding.menuEpoxy.setController(adapter)
                adapter.requestModelBuild()
                // Called again so the sheet expands to fit the list that was just attached.
                showFullBottomSheetContent()
            }
        }
    }

    fun inflateItems(view: CheckoutComboBsItemBinding, data: BundleAddOn?) {
        val topology = data?.goal?.childTopologyDetails
        val availOffer = data?.subscription?.availableOffer
        // Offer duration text is asked for only when the subscription has an available offer. A
        // null or empty result falls back to the display duration.
        var duration: CharSequence? = if (availOffer != null && data?.subscription != null) TextHelpers.getOfferDurationText(data?.subscription!!) else null
        if (duration.isNullOrEmpty()) {
            duration = data?.subscription?.displayData?.displayDuration
        }
        val itemContainer = view.itemContainer
        itemContainer.removeAllViews()
        // Offer and price rows are added only when there is at least one topology entry. Empty
        // topology leaves the item container empty.
        if (!topology.isNullOrEmpty()) {
            topology.forEach { topologyData ->
                val goalName = topologyData.name ?: ""
                val productType = topologyData.type ?: ""
                val layout = CheckoutComboPlanBsItemBinding.inflate(LayoutInflater.from(context), itemContainer, false)
                // Each topology entry gets one row with its name and type, and every row shares
                // the same duration subheading.
                layout.heading.text = getString(R.string.dot_combine_strings, goalName, productType)
                layout.subHeading.text = duration ?: ""
                itemContainer.addView(layout.root)
            }
            // inflate offer item
            val offerData = data?.subscription?.availableOffer
            if (offerData != null) {
                inflateOfferData(view, offerData)
            }
            inflatePriceItem(view, data)
        }
    }

    fun inflateOfferData(view: CheckoutComboBsItemBinding, offerData: AvailableOffer?) {
        val context = requireContext()
        val itemContainer = view.itemContainer
        val layout = CheckoutOfferItemBinding.inflate(LayoutInflater.from(context), itemContainer, false)
        // The cast works because inflating with itemContainer as parent gives the root
        // margin-capable layout params. The margins become 16dp on the left, right and bottom,
        // with none on top.
        val params = layout.root.layoutParams as ViewGroup.MarginLayoutParams
        dp16?.let { params.setMargins(it, 0, it, it) }
        layout.root.layoutParams = params
        val specialOfferStrings :CharSequence? = offerData?.offeredDuration
        val date :CharSequence? = offerData?.validTill
        // Each line is hidden when its source text is null or empty, so an offer without a
        // duration or expiry shows only what it has.
        if (!specialOfferStrings.isNullOrEmpty()) {
            layout.offeredMonths.show()
            layout.offeredMonths.text = getString(R.string.extra_no_extra_cost, specialOfferStrings)
        } else {
            layout.offeredMonths.hide()
        }
        if (!date.isNullOrEmpty()) {
            layout.validTill.show()
            layout.validTill.text = getString(R.string.offer_till)
        } else {
            layout.validTill.hide()
        }
        itemContainer.addView(layout.root)
    }

    fun inflatePriceItem(view: CheckoutComboBsItemBinding, data: BundleAddOn?) {
        val context = requireContext()
        val itemContainer = view.itemContainer
        val priceDataList = data?.goal?.referralErrorMessage
        val addFor = CheckoutCombosPricingDetailsBinding.inflate(LayoutInflater.from(context), itemContainer, false)
        addFor.originalPrice.text = ""
        // An empty referralErrorMessage shows the add-for label. Otherwise the add-on container is
        // shown instead.
        if (priceDataList.isNullOrEmpty()) {
            addFor.addOnContainer.hide()
            addFor.addFor.show()
            addFor.addFor.text = getString(R.string.add_for, "")
        } else {
            addFor.addOnContainer.show()
            addFor.addFor.hide()
            addFor.addOnPrice.text = ""
        }
        itemContainer.addView(addFor.root)
    }

    fun addWarningItems(view: CheckoutComboBsItemBinding, data: BundleAddOn?) {
        val primaryPlanOffer = primarySelectedGoal?.availableOffer != null
        val combinedPlanOffer = data?.subscription?.availableOffer != null
        val referralError = data?.goal?.referralErrorMessage
        val warningContainer = view.warningItems
        val context = requireContext()
        warningContainer.removeAllViews()
        // At most one warning is added, and a referral error takes priority. The offer-removal
        // warning appears only when the primary goal has an offer and this combo does not. For
        // example, a primary offer, no combo offer and an empty referral error give the removal
        // warning.
        if ((primaryPlanOffer && !combinedPlanOffer) || !referralError.isNullOrEmpty()) {
            // set warning message
            if (!referralError.isNullOrEmpty()) {
                val warningLayout = CheckoutComboWarningItemBinding.inflate(LayoutInflater.from(context), warningContainer, false)
                warningLayout.warningText.text = referralError
                warningContainer.addView(warningLayout.root)
            } else if (primaryPlanOffer && !combinedPlanOffer) {
                // set offer removal warning
                val warningLayout = CheckoutComboWarningItemBinding.inflate(LayoutInflater.from(context), warningContainer, false)
                warningLayout.warningText.text = getString(R.string.this_add_on_will_remove_offer)
                warningContainer.addView(warningLayout.root)
            }
        } else {
            warningContainer.removeAllViews()
        }
    }
}
