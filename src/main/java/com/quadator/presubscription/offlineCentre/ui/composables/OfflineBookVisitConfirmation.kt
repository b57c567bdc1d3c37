/*
 * Shows a full-screen confirmation after a centre visit is booked. It has a back chevron at the
 * top left, a centred block with a looping animation, a title, a sentence naming the centre and
 * date, and a full-width button at the bottom. OfflineBookVisitConfirmation supplies the surface
 * and the Box layout. BookingConfirmCenterIllustration is a BoxScope extension, so it can centre
 * itself inside that Box. SessionBookedAnimation loads and loops the animation. The only state
 * held is the remembered interaction source and the animation composition; both click callbacks
 * are passed straight through.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.R

/**
 * Both callbacks default to empty lambdas, so a caller that omits them gets a chevron and a button
 * that do nothing when tapped.
 */
@Composable
fun OfflineBookVisitConfirmation(
    centreName:String,
    dateText: String,
    onBackHeaderArrowClick: () -> Unit={},
    onDoneCtaClick: () -> Unit={},
) {
    BlendiarmusTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = BlendiarmusTheme.colors.base1
        ) {
            // Each child of this Box places itself with align, so the chevron, the centred column
            // and the bottom button are layered over each other rather than stacked, and none of
            // them reserves space for the others.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Modifier order matters here: padding(16) comes before size(24), so the icon
                // takes up 56dp in total. The clickable follows size, so only the inner 24dp
                // square reacts to taps, and the unbounded ripple may draw beyond it.
                Image(
                    painter = painterResource(id = R.drawable.ic_left_chevron_24),
                    contentDescription = stringResource(id = R.string.back_button),
                    modifier = Modifier
                        .padding(16.dp)
                        .size(24.dp)
                        .clickable(
                            interactionSource = remember {
                                // The remember keeps the same interaction source across
                                // recompositions, so an ongoing ripple is not reset when the
                                // screen recomposes.
                                MutableInteractionSource()
                            },
                            indication = ripple(
                                bounded = false
                            )
                        ) {
                            onBackHeaderArrowClick.invoke()
                        }
                        .align(Alignment.TopStart)
                )
                // This is called inside the Box content lambda, which supplies the BoxScope
                // receiver that the illustration needs for align(Center).
                BookingConfirmCenterIllustration(
                    centreName,
                    dateText,
                )
                // Padding is applied before fillMaxWidth, so the button spans the width minus 16dp
                // on each side and sits 24dp above the bottom edge.
                UnButton(
                    onClick = {
                        onDoneCtaClick.invoke()
                    },
                    modifier = Modifier
                        .padding(vertical = 24.dp, horizontal = 16.dp)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.got_it)
                )
            }
        }
    }
}

@Composable
fun BoxScope.BookingConfirmCenterIllustration(centreName: String,dateText: String) {
    Column(
        modifier = Modifier.align(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SessionBookedAnimation(
            modifier = Modifier
                .size(100.dp),
        )
        UnTextTitle4(
            text = stringResource(id = R.string.centre_visit_booked),
            modifier = Modifier.padding(top = 12.dp),

            )


        // The sentence joins four string resources with two styled spans. The explicit fontSize
        // and lineHeight take precedence over the same values in the mini style.
        Text(
            text = buildAnnotatedString {
                append(stringResource(id = R.string.your_centre_visit_to))
                // This span switches colour to textPrimary and font to semibold only for its own
                // text; the rest keeps textSecondary. Spaces are added inside the span, so a
                // centreName of "Alpha" becomes " Alpha ", spaced on both sides whatever the
                // resource strings hold.
                withStyle(
                    style = SpanStyle(
                        color = BlendiarmusTheme.colors.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.averta_semibold, FontWeight.SemiBold))
                    )
                ) {
                    append(" ")
                    append(centreName)
                    append(" ")
                }
                append(stringResource(id = R.string.on))
                withStyle(
                    style = SpanStyle(
                        color = BlendiarmusTheme.colors.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.averta_semibold, FontWeight.SemiBold))
                    )
                ) {
                    append(" ")
                    append(dateText)
                    append(" ")
                }
                append(stringResource(id = R.string.is_confirmed))
            },
            modifier = Modifier.padding(horizontal = 56.dp, vertical = 12.dp),
            color = BlendiarmusTheme.colors.textSecondary,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = BlendiarmusTheme.typography.mini
        )
    }
}

@Composable
fun SessionBookedAnimation(modifier: Modifier) {
    // The composition value is null until the raw resource has loaded, and LottieAnimation draws
    // nothing until then.
    val bookedConfirmation = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.session_booked))
    // IterateForever repeats the animation for as long as this composable stays on screen.
    LottieAnimation(
        composition = bookedConfirmation.value,
        modifier = modifier,
        iterations = LottieConstants.IterateForever
    )
}
