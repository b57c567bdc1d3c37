/*
 * Draws a small rounded tag that shows a savings text in the green focus color on a green variant
 * background.
 */
package com.quadator.payment.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextMicro
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.payment.R

@Composable
fun OfferDiscountTag(
    saveAmount: String
){
    // Modifier order matters here. The top padding sits outside the clip, so the gap is not
    // tinted. The clip comes before the background, so the fill gets rounded corners. The last
    // padding is inner spacing around the text.
    Column(
        modifier = Modifier
            .padding(top = BlendiarmusTheme.dimensions.spacing8)
            .clip(RoundedCornerShape(
                BlendiarmusTheme.dimensions.spacing4
            ))
            .wrapContentSize()
            .background(colorResource(id = R.color.green_variant_6))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ){
        UnTextMicro(
            text = saveAmount,
            color = BlendiarmusTheme.colors.greenFocus
        )
    }
}
