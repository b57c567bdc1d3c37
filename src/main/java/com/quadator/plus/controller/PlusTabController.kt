/*
 * Drives the Epoxy list for the Plus tab, which holds at most one model: a subscription-benefits
 * card or a promotional batch card. Setters for the batch response, welcome data, the benefits
 * flag and the payment flag request a rebuild only when the value changes. Setters for the click
 * callbacks and the CTA text only store the value. Those values therefore take effect only at the
 * next build, so set them before any rebuilding setter. buildModels picks the card from
 * shouldShowSubscriptionBenefits and passes the stored callbacks on to it.
 */
package com.quadator.plus.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.plus.R
import com.quadator.plus.data.ClassMetaInfo
import com.quadator.plus.data.PromotionalBatchData
import com.quadator.plus.data.PromotionalBatchResponse
import com.quadator.plus.model.PlusSubscriptionValueProps_
import com.quadator.plus.model.PromotionalBatchItemModel_

class PlusTabController(private val context: Context) : AsyncEpoxyController() {

    /**
     * Latest batch response; only its first data entry is ever rendered.
     */
    private var value: PromotionalBatchResponse? = null
    private var welcomeData: WelcomeData? = null
    /**
     * When true buildModels shows the benefits card, and when false it shows the batch card.
     */
    private var shouldShowSubscriptionBenefits = false
    /**
     * These callbacks are stored without a rebuild and are read at the next buildModels run.
     */
    private var getSub: (() -> Unit)? = null
    private var getInfo: ((PromotionalBatchData) -> Unit)? = null
    private var getTTU: (() -> Unit)? = null
    private var watchClass: ((ClassMetaInfo, PromotionalBatchData) -> Unit)? = null
    private var getSubscription: (() -> Unit)? = null
    /**
     * CTA text for the benefits card, replaced by the complete_payment string while
     * isCompletePayment is true.
     */
    private var getSubCtaText: String? = null
    private var isCompletePayment = false

    fun getValue(): PromotionalBatchResponse? {
        return value
    }

    /**
     * The != check uses equals, so passing an equal response again triggers no rebuild.
     */
    fun setValue(value: PromotionalBatchResponse?) {
        if (value != this.value) {
            this.value = value
            requestModelBuild()
        }
    }

    fun getWelcomeData(): WelcomeData? {
        return welcomeData
    }

    fun setWelcomeData(value: WelcomeData?) {
        if (value != welcomeData) {
            welcomeData = value
            requestModelBuild()
        }
    }

    fun getShouldShowSubscriptionBenefits(): Boolean {
        return shouldShowSubscriptionBenefits
    }

    fun setShouldShowSubscriptionBenefits(shouldShowSubscriptionBenefits: Boolean) {
        if (shouldShowSubscriptionBenefits != this.shouldShowSubscriptionBenefits) {
            this.shouldShowSubscriptionBenefits = shouldShowSubscriptionBenefits
            requestModelBuild()
        }
    }

    fun getGetSub(): (() -> Unit)? {
        return getSub
    }

    fun setGetSub(getSub: (() -> Unit)?) {
        this.getSub = getSub
    }

    fun getGetInfo(): ((PromotionalBatchData) -> Unit)? {
        return getInfo
    }

    fun setGetInfo(getInfo: ((PromotionalBatchData) -> Unit)?) {
        this.getInfo = getInfo
    }

    fun getGetTTU(): (() -> Unit)? {
        return getTTU
    }

    fun setGetTTU(getTTU: (() -> Unit)?) {
        this.getTTU = getTTU
    }

    fun getWatchClass(): ((ClassMetaInfo, PromotionalBatchData) -> Unit)? {
        return watchClass
    }

    fun setWatchClass(watchClass: ((ClassMetaInfo, PromotionalBatchData) -> Unit)?) {
        this.watchClass = watchClass
    }

    fun getGetSubscription(): (() -> Unit)? {
        return getSubscription
    }

    fun setGetSubscription(getSubscription: (() -> Unit)?) {
        this.getSubscription = getSubscription
    }

    fun getGetSubCtaText(): String? {
        return getSubCtaText
    }

    fun setGetSubCtaText(getSubCtaText: String?) {
        this.getSubCtaText = getSubCtaText
    }

    fun isCompletePayment(): Boolean {
        return this.isCompletePayment
    }

    /**
     * Toggling this flag rebuilds because it changes the CTA text of the benefits card.
     */
    fun setCompletePayment(completePayment: Boolean) {
        if (completePayment != this.isCompletePayment) {
            this.isCompletePayment = completePayment
            requestModelBuild()
        }
    }

    override fun buildModels() {
        if (shouldShowSubscriptionBenefits) {
            // Example: when isCompletePayment is true the button reads the complete_payment
            // resource. When it is false the button uses getSubCtaText, which may be null.
            val cta =
                if (isCompletePayment) context.getString(R.string.complete_payment) else getSubCtaText
            // Takes the first welcome result whose type is "subscription_benefits". If welcomeData
            // or results is null, or nothing matches, no model is added and the list stays empty.
            val valuePropsData = welcomeData?.results?.firstOrNull {
                it.type.equals(
                    "subscription_benefits"
                )
            }
            if (valuePropsData != null) {
                // The fixed id lets Epoxy diff this card as the same item across rebuilds.
                return PlusSubscriptionValueProps_()
                    .id("subscription_benefits")
                    .getSub(getSub)
                    .valuePropsData(valuePropsData)
                    .getSubCtaText(cta)
                    .addTo(this)
            }
        } else {
            // isNullOrEmpty is true for a null response, so this branch runs only when data has at
            // least one entry.
            if (!value?.data.isNullOrEmpty() && value != null) {
                return PromotionalBatchItemModel_()
                    .id("batch")
                    .batch(value?.data?.get(0))
                    .getInfo(getInfo)
                    .getTTU(getTTU)
                    .getSubscription(getSubscription)
                    .watchClass(watchClass)
                    .addTo(this)
            }
        }
    }


}
