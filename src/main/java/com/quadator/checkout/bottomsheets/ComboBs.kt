/*
 * Shows a bottom sheet listing combo add-ons (BundleAddOn) through an Epoxy controller, and builds
 * the view for each add-on: one row per child topology detail, an optional offer card, a price row
 * and at most one warning. The caller must set comboData, controller and, optionally,
 * primarySelectedGoal and callBacks before the view is created, because onViewCreated reads them
 * directly. When there are more than two add-ons, each one is first drawn into the hidden dummyTwo
 * layout and measured in turn. The tallest height becomes the list's minimum height before the
 * controller builds its models. onDestroyView releases the binding and controller and then
 * notifies callBacks.
 */
package com.quadator.checkout.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.checkout.R
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.comboDataModel.ChildTopologyDetail
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.AvailableOffer
import com.quadator.checkout.databinding.CheckoutComboBsItemBinding
import com.quadator.checkout.databinding.CheckoutComboPlanBsItemBinding
import com.quadator.checkout.databinding.CheckoutComboWarningItemBinding
import com.quadator.checkout.databinding.CheckoutCombosBsBinding
import com.quadator.checkout.databinding.CheckoutCombosPricingDetailsBinding
import com.quadator.checkout.databinding.CheckoutOfferItemBinding
import com.quadator.checkout.epoxycontrollers.ComboBsController
import com.quadator.checkout.helpers.DateHelper
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.checkout.helpers.TextHelpers

class ComboBs: BaseBottomSheetDialogFragment() {
    private var comboBs: CheckoutCombosBsBinding?=null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing binding is null
     * outside that window.
     */
    val comboBsBinding get() = comboBs!!
    var callBacks: CallBacks? = null
    var comboData: MutableList<BundleAddOn>?=null
    var primarySelectedGoal: SubscriptionData? = null
    /**
     * Set in initUI; while it is null, inflateOfferData adds the offer card with its default
     * margins.
     */
    private var dp16:Int? = null
    /**
     * Tallest dummy height measured so far; the code here only ever raises it.
     */
    var minHeight = 0

    /**
     * Cleared in onDestroyView, so it must be assigned again before the sheet is shown another
     * time.
     */
    var controller : ComboBsController?=null

    companion object{
        fun newInstance() = ComboBs()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        comboBs = CheckoutCombosBsBinding.inflate(inflater, container, false)
        return comboBsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        // With no add-ons there is nothing to list, so the sheet closes right after its view is
        // created.
        if(comboData.isNullOrEmpty()){
            dismiss()
        }else{
            initUI()
        }
    }

    override fun onDestroyView() {
        comboBs = null
        controller = null
        // Runs after the binding and controller are cleared, so the listener is told only once
        // this sheet has let go of its views.
        callBacks?.onDestroyComboBs()
        super.onDestroyView()
    }

    fun initUI(){
        dp16 = ConversionHelper.dpToPxConverted(requireContext(), 16f)
        val count = comboData?.size?:0
        // Only lists of three or more are measured; shorter lists drop the dummy content and use
        // no minimum height.
        if(count>2){
            inflateDummyLayouts(comboData, count)
        }
        else{
            comboBsBinding.dummyTwo.root.removeAllViews()
            val controller = this.controller
            controller?.let {
                comboBsBinding.menuEpoxy.minimumHeight = 0
                comboBsBinding.menuEpoxy.setController(controller)
                controller.requestModelBuild()
            }
        }
    }

    // Lays out each item in the dummy view one after another to find the tallest height,
    // then uses it as the minimum height of the epoxy list.
    fun inflateDummyLayouts(comboData: MutableList<BundleAddOn>?, position: Int){
        // Counts down, so items are measured from last to first, e.g. for 3 items the indices are
        // 2, 1 and 0, and then the position-0 branch applies the result.
        if(position>0){
            val goal = comboData?.get(position-1)
            val itemContainer: ViewGroup = comboBsBinding.dummyTwo.itemContainer
            val warningContainer: ViewGroup = comboBsBinding.dummyTwo.warningItems
            itemContainer.removeAllViews()
            warningContainer.removeAllViews()
            inflateItems(comboBsBinding.dummyTwo, goal)
            addWarningItems(comboBsBinding.dummyTwo, goal)

            // The height is read only after layout has finished, and the next item is started from
            // that callback, so each measurement waits for the previous one; heights 120, 180 and
            // 150 leave minHeight at 180.
            comboBsBinding.dummyTwo.root.doAfterLayout {
                val height = comboBsBinding.dummyTwo.root.height
                if(height > minHeight)
                    minHeight = height
                inflateDummyLayouts(comboData, position-1)
            }
        }
        else{
            val controller = this.controller
            controller?.let {
                // The Epoxy list is given the tallest measured height, so every row can fit the
                // largest add-on.
                comboBsBinding.menuEpoxy.minimumHeight = minHeight
                comboBsBinding.menuEpoxy.setController(controller)
                controller.requestModelBuild()
                showFullBottomSheetContent()
            }
        }
    }

    fun inflateItems(
        view: CheckoutComboBsItemBinding,
        data: BundleAddOn?
    ) {
        val subject: List<ChildTopologyDetail>? = data?.goal?.childTopologyDetails
        val offerData = data?.subscription?.availableOffer
        // Uses the offer duration text only when the subscription carries an available offer.
        var durationText: CharSequence? = if(offerData!=null && data.subscription!=null){
            TextHelpers.getOfferDurationText(data.subscription!!)
        }
        else{
            null
        }
        // Falls back to the subscription's display duration when the offer text is missing or
        // empty.
        if(durationText.isNullOrEmpty()){
            durationText = data?.subscription?.displayData?.displayDuration
        }
        val itemContainer: ViewGroup = view.itemContainer
        itemContainer.removeAllViews()
        // When there are no child topology details, the container stays empty: no offer card and
        // no price row are added.
        if (!subject.isNullOrEmpty()) {
            for (subjectItem in subject) {
                val title = subjectItem.name.orEmpty()
                val subTitle = subjectItem.type.orEmpty()
                val subJectHolder = CheckoutComboPlanBsItemBinding.inflate(
                    LayoutInflater.from(context), itemContainer, false
                )
                // Each heading joins the detail's name and type through a string resource, with
                // missing values replaced by empty strings.
                subJectHolder.heading.text = getString(R.string.dot_combine_strings, title, subTitle)
                subJectHolder.subHeading.text = durationText ?: ""
                itemContainer.addView(subJectHolder.root)
            }
            // The offer card is added after all the detail rows, and the price row is added after
            // it, so the order in the container is rows, offer, price.
            val offer = data?.subscription?.availableOffer
            if(offer!=null){
                inflateOfferData(view, offer)
            }
            inflatePriceItem(view, data)
        }
    }

    fun inflateOfferData(
        view: CheckoutComboBsItemBinding,
        offerData: AvailableOffer
    ) {
        val context = requireContext()
        val itemContainer: ViewGroup = view.itemContainer
        val priceDetailsHolder =
            CheckoutOfferItemBinding.inflate(LayoutInflater.from(context), itemContainer, false)
        val params = priceDetailsHolder.root.layoutParams as ViewGroup.MarginLayoutParams
        // Side and bottom margins of 16 dp, converted to pixels in initUI, with no top margin.
        dp16?.let { params.setMargins(it, 0, it, it) }
        priceDetailsHolder.root.layoutParams = params
        // Data from offer object
        val duration = offerData.offeredDuration
        val validTill = offerData.validTill

        // Each offer field is shown only when present, so an offer with neither a duration nor a
        // date adds a card with both texts hidden.
        if (!duration.isNullOrEmpty()) {
            priceDetailsHolder.offeredMonths.show()
            priceDetailsHolder.offeredMonths.text =
                getString(R.string.extra_no_extra_cost, duration)
        } else
            priceDetailsHolder.offeredMonths.hide()

        if (!validTill.isNullOrEmpty()) {
            priceDetailsHolder.validTill.show()
            // validTill is parsed as an ISO date string and shown as a day and month.
            priceDetailsHolder.validTill.text = getString(R.string.offer_till_a, DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(validTill)))
        } else {
            priceDetailsHolder.validTill.hide()
        }
        itemContainer.addView(priceDetailsHolder.root)
    }

    fun inflatePriceItem(view: CheckoutComboBsItemBinding, data: BundleAddOn?){
        val itemContainer: ViewGroup = view.itemContainer
        val offerErrorMessage = data?.goal?.referralErrorMessage
        val context = requireContext()

        val pricingHolder = CheckoutCombosPricingDetailsBinding.inflate(LayoutInflater.from(context),itemContainer, false)
        pricingHolder.originalPrice.text=""
        // A referral error message on the goal decides which of the two price layouts is visible;
        // exactly one of addFor and addOnContainer is shown.
        if(offerErrorMessage.isNullOrEmpty()){
            pricingHolder.addOnContainer.hide()
            pricingHolder.addFor.show()
            pricingHolder.addFor.text = getString(R.string.add_for, "")
        }
        else{
            pricingHolder.addOnContainer.show()
            pricingHolder.addFor.hide()
            pricingHolder.addOnPrice.text = ""
        }
        itemContainer.addView(pricingHolder.root)
    }

    fun addWarningItems(view: CheckoutComboBsItemBinding, data: BundleAddOn?){
        // Compares the offer on the primary goal with the offer on this add-on's subscription.
        val offerExists = primarySelectedGoal?.availableOffer != null
        val addOnOfferExists = data?.subscription?.availableOffer != null
        val offerErrorMessage = data?.goal?.referralErrorMessage

        val warningContainer: ViewGroup = view.warningItems
        val context = requireContext()
        // Cleared first so that repeated calls on the same binding, as in the dummy measuring
        // pass, do not pile up warnings.
        warningContainer.removeAllViews()

       when {
           (offerExists && !addOnOfferExists) || !offerErrorMessage.isNullOrEmpty() -> {
               // At most one warning is added, and a referral error message takes priority over
               // the offer-removal warning.
               if(!offerErrorMessage.isNullOrEmpty()){
                   val warningHolder = CheckoutComboWarningItemBinding.inflate(LayoutInflater.from(context), warningContainer, false)
                   warningHolder.warningText.text = offerErrorMessage
                   warningContainer.addView(warningHolder.root)
               }
               else if(offerExists && !addOnOfferExists){
                   val warningHolder = CheckoutComboWarningItemBinding.inflate(LayoutInflater.from(context), warningContainer, false)
                   warningHolder.warningText.text = getString(R.string.this_add_on_will_remove_offer)
                   warningContainer.addView(warningHolder.root)
               }
           }
           else ->{
               warningContainer.removeAllViews()
           }
        }
    }

    /**
     * Implemented by the host to learn when the sheet's view has been destroyed.
     */
    interface CallBacks{
        fun onDestroyComboBs()
    }
}
