package com.quadator.batch

import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.util.BatchCommonUtils
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.data.StoreSkuPurchaseViewData
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew

// Sets up the join, store and call-to-action buttons for the batch details screen, depending on
// the user's batch access state.
class BatchDetailsFragment : UnAnalyticsFragment(), BatchClickListener {

    private var batchGoalUid: String? = null
    private var batchDetailData: BatchDetailData? = null
    private var privateUserData: PrivateUser? = null
    private var batchGoalName: String? = null

    fun setupFreeUserJoinBatchCta() {
        binding.apply {
            // Null when store SKU data has not been loaded.
            val hasEverPurchasedPlus = viewModel.storeSkuData?.hasEverPurchasedPlusSubscription()
            notAvailable.root.hide()
            ctaDivider.hide()
            skuPurchase.setOnClickListener(null)
            btnCombo.hide()
            skuPurchase.hide()
            joinBatchContainer.show()
            joinBatch.root.show()
            joinBatch.join.setOnClickListener(null)
            joinBatch.join.setOnClickListener { gotoPlanSelectionScreen() }
            val insights = batchDetailData?.insights?.text
            when {
                // Social proof is shown only when insight text exists and the user has not bought
                // Plus before. A null result (no store SKU data) counts as never purchased.
                insights.isNullOrEmpty().not() && hasEverPurchasedPlus != true -> {
                    joinBatch.proof.show()
                    joinBatch.proofText.text = insights
                }
                else -> {
                    joinBatch.proof.hide()
                }
            }

            // A null result falls to the else branch, so users without store SKU data see the
            // primary "join this batch" button.
            if (hasEverPurchasedPlus == true) {
                joinBatch.join.buttonType = UnButtonNew.ButtonType.PRE_SUB
                joinBatch.join.text = getString(R.string.renew_subscription_txt)
            } else {
                joinBatch.join.buttonType = UnButtonNew.ButtonType.PRIMARY
                joinBatch.join.text = getString(R.string.join_this_batch)
            }
        }
    }

    fun gotoStoreSkuPage(storeSkuUid: String, freeUserStore: BatchUserState.FreeUserStore?) {
        // Navigation starts before either analytics event is sent.
        paymentNavigation.gotoPaymentMethodHome(requireContext(), storeSkuUid, viewModel.referralCode)
        // Stands in for the card price in both events when the store SKU has no maximum retail
        // price.
        val naString = "NA"
        commonEvents.sendProceedToPaymentSelected(
            eventItemId = batchGoalUid,
            eventItemType = batchGoalName,
            privateUserData = privateUserData,
            cardPrice = freeUserStore?.maxRetailPrice?.toString() ?: naString,
            productLineType = "Batch",
            productId = batchDetailData?.uid,
            productName = batchDetailData?.name,
            productSubTypeName = "Store Subscription",
            discountLabelText = freeUserStore?.priceEffectiveTill,
            checkoutAmt = freeUserStore?.price,
            referralCode = viewModel.referralCode,
            taxPrice = null,
            isRenewSubscription = false,
            cardType = batchDetailData?.contentType,
            educatorType = BatchCommonUtils.getEducatorType(batchDetailData?.educatorType),
            isStoreExclusive = batchDetailData?.isStoreExclusive,
            additionalFeaturesList = batchDetailData?.additionalFeatures,
            planType = freeUserStore?.expiresAt,
            isOfflineCentreLearner = viewModel.isOfflineCentreLearner()
        )
        // Unlike the event above, this sends a null referral code and no plan type, but adds the
        // partner-educator flag.
        commonEvents?.checkoutStarted(
            eventItemId = batchGoalUid,
            eventItemType = batchGoalName,
            privateUserData = privateUserData,
            cardPrice = freeUserStore?.maxRetailPrice?.toString() ?: naString,
            productLineType = "Batch",
            productId = batchDetailData?.uid,
            productName = batchDetailData?.name,
            productSubTypeName = "Store Subscription",
            discountLabelText = freeUserStore?.priceEffectiveTill,
            checkoutAmt = freeUserStore?.price,
            referralCode = null,
            taxPrice = null,
            isRenewSubscription = false,
            cardType = batchDetailData?.contentType,
            educatorType = BatchCommonUtils.getEducatorType(batchDetailData?.educatorType),
            isStoreExclusive = batchDetailData?.isStoreExclusive,
            additionalFeaturesList = batchDetailData?.additionalFeatures,
            isPartnerEducatorBatch = viewModel.isPartnerEducatorBatch,
            isOfflineCentreLearner = viewModel.isOfflineCentreLearner()
        )
    }

    /**
     * Detaches the join and SKU listeners and hides every CTA group except the not-available
     * panel, whose visibility is left unchanged.
     */
    fun clearAllCta() {
        binding.apply {
            joinBatch.join.setOnClickListener(null)
            skuPurchase.setOnClickListener(null)
            joinBatchContainer.hide()
            btnCombo.hide()
            ctaDivider.hide()
            skuPurchase.hide()
        }
    }

    /**
     * The container stays visible, but only the not-available panel shows inside it. Its upgrade
     * button leads to plan selection.
     */
    fun setupLiteUserCta() {
        binding.apply {
            skuPurchase.setOnClickListener(null)
            joinBatchContainer.show()
            joinBatch.root.hide()
            joinBatch.join.setOnClickListener(null)
            notAvailable.root.show()
            btnCombo.hide()
            ctaDivider.hide()
            skuPurchase.hide()
            notAvailable.upgradeSubscription.setOnClickListener { gotoPlanSelectionScreen() }
        }
    }


    fun setupStoreSKuCta(freeUserStore: BatchUserState.FreeUserStore) {
        val currencyText = TextHelper.getCurrencySymbol(freeUserStore.currency)
        binding.apply {
            ctaDivider.show()
            skuPurchase.show()
            btnCombo.hide()
            joinBatchContainer.hide()
            joinBatch.join.setOnClickListener(null)
            // Discount and MRP fields become empty strings when absent. For example,
            // discountPercentage 20 gives "20% off".
            skuPurchase.setData(
                StoreSkuPurchaseViewData(
                    "",
                    getString(R.string.join_batch),
                    "$currencyText${TextHelper.convertToInrFormat(freeUserStore.price.orEmpty())} only",
                    if (freeUserStore.discountPercentage != null)
                        "${freeUserStore.discountPercentage}% off" else "",
                    if (freeUserStore.maxRetailPrice != null)
                        "$currencyText${TextHelper.convertToInrFormat(freeUserStore.maxRetailPrice.toString())}" else ""
                )
            )
            skuPurchase.setJoinButtonClickListener {
                // A null SKU uid is passed on as an empty string.
                gotoStoreSkuPage(freeUserStore.uid.orEmpty(), freeUserStore)
            }
            // The countdown runs only when an offer end time is present. Otherwise the discount
            // strip is blanked so earlier text does not linger.
            val endTime = freeUserStore.priceEffectiveTill
            if (!endTime.isNullOrEmpty())
                setupTimer(endTime)
            else binding.skuPurchase.setDiscountStripText("")
        }
    }

    fun setupJoinBatch() {
        val batchState = viewModel.storeSkuData?.userBatchAccessState
        // True only for a batch of type 6 when the user holds Plus with all-centre access. This
        // check runs before the primary-centre one below, so a user with both flags gets the
        // all-centre handling.
        val isAllCentre = (
                (batchDetailData?.batchType != null &&
                        batchDetailData?.batchType == 6)
                        &&
                        batchState is BatchUserState.PlusPurchased &&
                        batchState.isAllCentrePurchased
                )

        if (isAllCentre) {
            if (viewModel.isBatchEnrolled) {
                clearAllCta()
            } else {
                binding.apply {
                    joinBatchContainer.show()
                    joinBatch.root.show()
                    joinBatch.join.buttonType = UnButtonNew.ButtonType.PRIMARY
                    joinBatch.join.setOnClickListener(null)
                    joinBatch.join.setOnClickListener {
                        // With the experiment on, the view model enrolls. Otherwise the fragment
                        // result is set to true before enrollUnenroll runs.
                        if (viewModel.isPrimaryBatchExperimentEnabled) {
                            viewModel.enrollOrUnenrollInBatch(true)
                        } else {
                            setResult(true)
                            enrollUnenroll(true)
                        }
                    }
                    joinBatch.proof.hide()
                    // Label priority: experiment label first, then onboarding label, then whatever
                    // handleButtons sets.
                    if (viewModel.isPrimaryBatchExperimentEnabled) {
                        joinBatch.join.text = getString(R.string.join_batch)
                    } else if (viewModel.isOnboardingFlow) {
                        joinBatch.join.text = getString(R.string.add_to_plan)
                    } else {
                        handleButtons()
                    }
                }
            }
        } else if (batchDetailData?.batchType == 6 &&
            batchState is BatchUserState.PlusPurchased &&
            batchState.isPrimaryCentrePurchased
        ) {
            // Type 6 batch with only primary-centre Plus access: no join, store or combo button is
            // offered.
            clearAllCta()
        } else {
            when (batchState) {
                is BatchUserState.StorePurchased -> {
                    clearAllCta()
                }
                is BatchUserState.LiteUser -> {
                    setupLiteUserCta()
                }

                is BatchUserState.PlusPurchased -> {
                    binding.apply {
                        notAvailable.root.hide()
                        skuPurchase.hide()
                        ctaDivider.hide()
                        skuPurchase.setOnClickListener(null)
                        // Enrolled users, and offline learners viewing an offline-centre batch,
                        // get no CTA at all.
                        if (viewModel.isBatchEnrolled || viewModel.isOfflineLearnerAndOfflineCentreBatch) {
                            joinBatchContainer.hide()
                            joinBatch.root.hide()
                            joinBatch.join.setOnClickListener(null)
                            btnCombo.hide()
                        } else {
                            joinBatchContainer.show()
                            joinBatch.root.show()
                            joinBatch.join.buttonType = UnButtonNew.ButtonType.PRIMARY
                            joinBatch.join.setOnClickListener(null)
                            joinBatch.join.setOnClickListener {
                                // Same enroll path and ordering as the all-centre branch above.
                                if (viewModel.isPrimaryBatchExperimentEnabled) {
                                    viewModel.enrollOrUnenrollInBatch(true)
                                } else {
                                    setResult(true)
                                    enrollUnenroll(true)
                                }
                            }
                            joinBatch.proof.hide()
                            if (viewModel.isPrimaryBatchExperimentEnabled) {
                                joinBatch.join.text = getString(R.string.join_batch)
                            } else if (viewModel.isOnboardingFlow) {
                                joinBatch.join.text = getString(R.string.add_to_plan)
                            } else {
                                handleButtons()
                            }
                        }
                    }
                }


                is BatchUserState.FreeUser -> {
                    setupFreeUserJoinBatchCta()
                }

                is BatchUserState.FreeUserStore -> {
                    // The store SKU card appears only when arriving from a store purchase.
                    // Otherwise this state gets the same plan-selection CTA as a plain free user.
                    if (viewModel.isFromStorePurchase)
                        setupStoreSKuCta(batchState)
                    else setupFreeUserJoinBatchCta()
                }
                else -> {
                    // Any other or null access state shows no CTA.
                    clearAllCta()
                }
            }
        }
    }

}
