/*
 * Shows a subscription payment sheet as one LazyColumn, and two values from the plan details
 * decide what it shows: whether the user has a paused mandate and whether a first-month price text
 * exists. With a paused mandate, the sheet drops its padding and close icon and shows only
 * LimitExceededBottomSheet, built from the paused-mandate title, subtitle and icon. Otherwise it
 * shows a close icon, a banner image, the benefit title, feature rows and disclaimer from
 * benefitsData, and then a price button. While isLoading is true, a CircularLoader replaces
 * everything below the close icon. User taps leave this composable only through onCtaClick and
 * onCloseClick.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.quadator.aimentor.Model.BsSubscriptionBenefitsData
import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.component.UnTextButton15
import com.quadator.core.designsystem.component.UnTextMicro
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.component.UnTextTitle7
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * planData drives the pricing text and the paused-mandate branch, while benefitsData drives only
 * the banner, title, features and disclaimer of the normal branch.
 */
@Composable
fun PaymentBottomSheet(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    planData: AiMentorPlanDetails,
    benefitsData: BsSubscriptionBenefitsData,
    onCtaClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Falls back to an empty string when any link in the chain is null, so missing pricing details
    // count as the recurring case.
    val firstMonthPriceText =
        planData.data?.skuDetails?.pricingCtaDetails?.firstMonthPriceText ?: ""
    // An empty first-month text means recurring. For example, with "" the button shows
    // recurringPriceText and no line appears below it, and with a non-empty text the button shows
    // that text and recurringPriceText appears underneath.
    val isRecurringPayment = firstMonthPriceText.isEmpty()
    // Null data defaults to false, so the sheet shows the normal purchase layout.
    val userHasPausedMandate = planData.data?.userHasPausedMandate ?: false


    // Background comes before padding, so the white rounded top covers the padded area as well.
    // The padding is zero in the paused-mandate case, so that content meets the sheet edges.
    LazyColumn(
        modifier = modifier
            .background(
                color = BlendiarmusTheme.colors.pureWhite,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .fillMaxWidth()
            .padding(if (userHasPausedMandate) 0.dp else 16.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ){

        // The close icon is added outside the loading check, so in the normal case the user can
        // dismiss the sheet while it is still loading.
        if (!userHasPausedMandate) {
            // ❌ Close icon
            item {
                // The tap target is only the 24dp box around the icon.
                Box(
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                        .clickable { onCloseClick() },
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = BlendiarmusTheme.colors.iconPrimary // from Theme
                    )
                }

            }
        }


        // With a paused mandate and loading both true, the loader is the only item, since no close
        // icon is added in that state.
        if (isLoading){
            item {
                CircularLoader(modifier = Modifier)
            }
        }else{
            if (userHasPausedMandate) {
                item {
                    // When data is null this item renders nothing.
                    planData.data?.let {
                        val pausedMandateTitle = it.pausedMandateTitle
                        val pausedMandateSubTitle = it.pausedMandateSubTitle
                        val pausedMandateIconBaseUrl = it.pausedMandateIconBaseUrl

                        // All three paused-mandate fields must be non-null, and if any is missing
                        // the item stays empty and the sheet shows no content or close icon.
                        if (pausedMandateTitle != null && pausedMandateSubTitle != null && pausedMandateIconBaseUrl != null) {
                            // This passes an empty CTA text and an empty click lambda, so nothing
                            // from this content reaches onCtaClick or onCloseClick.
                            LimitExceededBottomSheet(
                                header = pausedMandateTitle,
                                body = pausedMandateSubTitle,
                                icon = pausedMandateIconBaseUrl,
                                ctaText = ""
                            ) {
                            }
                        }
                    }
                }
            } else {
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
                item {
                    // A null bgImage becomes an empty model. The placeholder and the error painter
                    // use the same bundled drawable, so the banner looks the same while it loads
                    // and when it fails.
                    AsyncImage(
                        model = benefitsData.bgImage ?: "",
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(220.dp)
                            .clip(RoundedCornerShape(20.dp)),
                        placeholder = painterResource(R.drawable.subscription_sheet),
                        error = painterResource(R.drawable.subscription_sheet) )
                }

                item {
                    // A local alias for benefitsData, used for the title, features and disclaimer
                    // below.
                    val data = benefitsData
                    Column(
                        modifier = Modifier.padding(vertical = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ){
                        UnTextTitle7(text = data.title ?: "", color = BlendiarmusTheme.colors.textPrimary)
                        // A null features list produces no rows, and each row gets a 16dp top gap,
                        // including the first one under the title.
                        data.features?.forEach { item ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The feature icon is loaded asynchronously and fixed at 24dp so
                                // every row has the same height at the icon's side.
                                Image(
                                    painter = rememberAsyncImagePainter(model = item.icon),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp)
                                )
                                // The 8dp gap separates the icon from the feature's text column.
                                Spacer(modifier = Modifier.width(8.dp))
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ){
                                    UnTextTitle5(text = item.title ?: "", color = BlendiarmusTheme.colors.textPrimary)
                                    Spacer(modifier = Modifier.height(4.dp))
                                    // Long descriptions are cut at two lines so every feature row
                                    // stays compact.
                                    UnTextSmall14(
                                        text = item.description ?: "", color = BlendiarmusTheme.colors.textPrimary,
                                        maxLines = 2
                                    )
                                }
                            }
                        }

                        Spacer(modifier = Modifier.height(16.dp))
                        // The disclaimer is aligned to the end of this Column, which spans the
                        // full width once a full-width feature row is present.
                        UnTextMicro(
                            text = data.disclaimer ?: "",
                            modifier = Modifier.align(Alignment.End)
                        )
                        // Together with the next item's 16dp spacer, this leaves a gap of 28dp
                        // between the disclaimer area and the button.
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }

                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }

                item {
                    // Holds the price button and, only in the first-month case, the recurring
                    // price line under it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        // Button
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .clickable { onCtaClick() }
                                .background(BlendiarmusTheme.colors.blue),
                            contentAlignment = Alignment.Center
                        ) {
                            // Shows recurringPriceText when there is no first-month text, or an
                            // empty string if that is missing too; otherwise it shows the
                            // first-month text.
                            Text(
                                text = if (isRecurringPayment) planData.data?.skuDetails?.pricingCtaDetails?.recurringPriceText ?: "" else firstMonthPriceText,
                                color = BlendiarmusTheme.colors.pureWhite,
                                style = BlendiarmusTheme.typography.button14
                            )
                        }
                        // The recurring price appears here only when the button is already showing
                        // the first-month price, so the same text is never shown twice.
                        if (!isRecurringPayment){
                            Spacer(modifier = Modifier.height(8.dp))
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(18.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // The 20.37dp start padding moves the bottom-centered text a
                                // little to the right of true center inside the 18dp-high row.
                                Box(
                                    modifier = Modifier
                                        .padding(start = 20.37.dp) // Padding from the start
                                        .align(Alignment.BottomCenter), // Aligns the box to the bottom of the parent
                                    contentAlignment = Alignment.TopStart // Aligns text to the top start within this box
                                ) {
                                    // Falls back to an empty string when the recurring text is
                                    // missing, which leaves a blank 18dp row under the button.
                                    UnTextButton15(
                                        text = planData.data?.skuDetails?.pricingCtaDetails?.recurringPriceText
                                            ?: "",
                                        color = BlendiarmusTheme.colors.textPrimary
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
