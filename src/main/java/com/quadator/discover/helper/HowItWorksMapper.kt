/*
 * Builds the "How it works" section UI. The large card comes from HowItWorksData, the small cards
 * from HowItWorksCardResponse, and the section title and carousel padding are added alongside.
 * getHeaderData and getCarouselPadding ignore their receiver's data and always return the same
 * values.
 */
package com.quadator.discover.helper

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.R
import com.quadator.discover.data.local.HowItWorksCardUiData
import com.quadator.discover.data.local.Pointer
import com.quadator.discover.data.remote.HowItWorksCardResponse
import com.quadator.discover.data.remote.HowItWorksResponse

fun HowItWorksResponse.HowItWorksData.mapToHowItWorksData(): HowItWorksCardUiData.Large {
    return HowItWorksCardUiData.Large(
        header = this.header,
        buttonText = if (this.buttonEnabled == true) this.cta?.text else null,
        imageUrl = ImageSource.UrlSource(this.imageUrl, cornerRadius = CornerRadius.RADIUS_8_DP, centerCrop = true),
        backgroundUrl = ImageSource.UrlSource(this.backgroundUrl, cornerRadius = CornerRadius.RADIUS_8_DP, centerCrop = true),
        subtext = this.subtext
    )
}

fun HowItWorksResponse.getHeaderData(context: Context): UnSectionView.Data.Title {
    return UnSectionView.Data.Title(title = context.getString(R.string.how_it_works))
}

fun HowItWorksResponse.getCarouselPadding(): Carousel.Padding {
    // Epoxy's argument order is left, top, right, bottom, item spacing, so this gives 16dp on
    // every side except a zero top, with 16dp between cards.
    return Carousel.Padding.resource(
        R.dimen.dp_16,
        R.dimen.dp_0,
        R.dimen.dp_16,
        R.dimen.dp_16,
        R.dimen.dp_16
    )
}

fun HowItWorksCardResponse.mapToUiData(): HowItWorksCardUiData.Small {
    return HowItWorksCardUiData.Small(
        header = this.header,
        buttonText = this.cta?.text,
        imageUrl = ImageSource.UrlSource(this.illustration),
        backgroundUrl = ImageSource.UrlSource(this.background, cornerRadius = CornerRadius.RADIUS_8_DP),
        points = this.meta?.bullet?.let { bullet ->
            bullet.values?.map { Pointer(bullet.icon, it) }
        }
    )
}
