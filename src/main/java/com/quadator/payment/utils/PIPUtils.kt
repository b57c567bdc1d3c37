/*
 * Converts a payment-method metadata response and optional purchase details into the PIPIntentData
 * used by the pay-in-parts flow. getIntentData returns null only when the metadata is missing.
 * Otherwise it builds MetaInfo from the metadata and two installment lists from the purchase
 * details' part-payment breakdown: one from taxBreakdown and one from taxBreakdownWithCredits.
 * Both lists are built the same way, pairing each breakdown entry with a plan image and each of
 * its parts with a "Total" amount and a part image. An exception while building either list turns
 * only that list into null, not the whole result.
 */
package com.quadator.payment.utils

import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails

object PIPUtils {
    fun getIntentData(
        metaInfoData: Data?,
        purchaseDetailsData: PurchaseDetails?
    ): PIPIntentData? {
        // Without metadata there are no images or minimum amount, so the result is null even when
        // purchase details exist.
        if (metaInfoData == null) return null
        val metaInfo =
            PIPIntentData.MetaInfo(
                metaInfoData.metaInfo?.minimumAmount,
                try {
                    // The due date comes from the first data entry. An empty list makes get(0)
                    // throw, and the catch turns that into an empty string, while a null data list
                    // gives null.
                    metaInfoData.data?.get(0)?.dueDate
                } catch (e: Exception) {
                    ""
                },
                metaInfoData.metaInfo?.paymentDoneImage,
                isCreditsAppliedForApi = false,
                referralDataForApi = "",
            )

        // This stays null when purchase details, part payments, the amount breakdown or the tax
        // breakdown is missing, and also when any step inside throws.
        val installments: ArrayList<PIPIntentData.Installments>? =
            try {
                val partPayments =
                    purchaseDetailsData?.subscription?.partPayments
                val amountBreakDown = partPayments?.amountBreakdown
                val taxBreakdown = amountBreakDown?.taxBreakdown
                if (purchaseDetailsData != null &&
                    partPayments != null &&
                    amountBreakDown != null &&
                    taxBreakdown != null
                ) {
                    val installments = ArrayList<PIPIntentData.Installments>()
                    // Each taxBreakdown entry becomes one Installments, kept in the order of
                    // taxBreakdown.
                    taxBreakdown.forEach {
                        val installmentDetails = it.installmentDetails
                        // The breakdown is null rather than empty when the entry has no
                        // installment details, so callers can tell missing details apart from zero
                        // parts.
                        val installmentBreakdown =
                            if (installmentDetails != null) ArrayList<PIPIntentData.Installments.InstallmentBreakdown>() else null
                        // index is zero-based but image parts are numbered from one, so details at
                        // index 0 take the image with part 1 and index 2 takes part 3. The amount
                        // comes from the first line item labelled exactly "Total"
                        // (case-sensitive), and no match gives a null amount.
                        installmentDetails?.forEachIndexed { index, list ->
                            installmentBreakdown?.add(
                                PIPIntentData.Installments.InstallmentBreakdown(
                                    totalAmount = list?.find { it?.label?.equals("Total", ignoreCase = false) == true }?.amount,
                                    partImage =
                                        metaInfoData.metaInfo?.partsImage?.find { image ->
                                            image?.part?.let { it == index + 1 } ?: false
                                        }?.url,
                                ),
                            )
                        }
                        // The plan image is the first payInPartsImage whose noOfInstallment equals
                        // this entry's, so a 3-part plan takes the image tagged 3. If nothing
                        // matches, the image is null.
                        val installment =
                            PIPIntentData.Installments(
                                it.noOfInstallment,
                                metaInfoData.metaInfo?.payInPartsImage?.find { image ->
                                    image?.noOfInstallment == it.noOfInstallment
                                }?.url,
                                installmentBreakdown,
                            )
                        installments.add(installment)
                    }
                    installments
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

        // Built exactly like installments, but only taxBreakdownWithCredits is checked, since a
        // null anywhere earlier in the chain already makes it null.
        val installmentsWithCredits: ArrayList<PIPIntentData.Installments>? = try {
            val partPayments = purchaseDetailsData?.subscription?.partPayments
            val amountBreakDown = partPayments?.amountBreakdown
            val taxBreakDownWithCredits = amountBreakDown?.taxBreakdownWithCredits
            if (taxBreakDownWithCredits != null) {
                val installments = ArrayList<PIPIntentData.Installments>()
                for (tax in taxBreakDownWithCredits) {
                    val installmentDetails = tax.installmentDetails
                    val installmentBreakdown =
                        if (installmentDetails != null) ArrayList<PIPIntentData.Installments.InstallmentBreakdown>() else null
                    installmentDetails?.forEachIndexed { index, list ->
                        installmentBreakdown?.add(
                            PIPIntentData.Installments.InstallmentBreakdown(
                                totalAmount = list?.find { taxWithCredit -> taxWithCredit?.label?.equals("Total", ignoreCase = false) == true }?.amount,
                                partImage =
                                    metaInfoData.metaInfo?.partsImage?.find { image ->
                                        image?.part?.let { it == index + 1 } ?: false
                                    }?.url,
                            ),
                        )
                    }
                    val installment =
                        PIPIntentData.Installments(
                            tax.noOfInstallment,
                            metaInfoData.metaInfo?.payInPartsImage?.find { image ->
                                image?.noOfInstallment == tax.noOfInstallment
                            }?.url,
                            installmentBreakdown,
                        )
                    installments.add(installment)
                }
                installments
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        // metaInfo is always set here, while either installment list may independently be null.
        return PIPIntentData(
            metaInfo = metaInfo,
            installments = installments,
            installmentsWithCredits = installmentsWithCredits,
        )
    }
}
