/*
 * Provides extension functions that fill the small and large educator card bindings from their
 * Data, along with a helper that requests a URL image sized to the thumbnail's width. The small
 * card turns a three-state following flag into either a follow button or an end icon. The large
 * card hands its fields to UnEducatorThumbnail.
 */
package com.quadator.designsystem.platform.educator

import android.net.Uri

import com.quadator.designsystem.platform.databinding.UnEducatorLargeCardBinding
import com.quadator.designsystem.platform.databinding.UnEducatorSmallCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.R

fun UnEducatorSmallCardBinding.bindData(data: UnEducatorSmallCard.Data) {
    with(data) {
        // The avatar receives this package's Data class, built from the card's image and level
        // data.
        educatorAvatar.setData(
            Data(data.image, data.levelData)
        )
        tvName.text = data.name
        tvTopicGroup.setColorForText(data.topicGroup)
        tvTopicGroup.setTextIfNotEmptyOrNull(data.topicGroup)
        tvFollowers.setTextIfNotEmptyOrNull(data.followers)
        // The follow state has three cases. True shows a secondary "following" button, false shows
        // a primary "follow" button, and null hides the button and shows the end icon instead.
        when (data.isFollowing) {
            true -> {
                imgEnd.hide()
                btnFollow.show()
                btnFollow.text = btnFollow.context.getString(R.string.following)
                btnFollow.setButtonType(UnPillButton.ButtonType.SECONDARY)
            }
            false -> {
                imgEnd.hide()
                btnFollow.show()
                btnFollow.text = btnFollow.context.getString(R.string.follow)
                btnFollow.setButtonType(UnPillButton.ButtonType.PRIMARY)
            }
            null -> {
                imgEnd.show()
                btnFollow.hide()
            }
        }
    }
}

fun UnEducatorLargeCardBinding.bindData(data: UnEducatorLargeCard.Data) {
    // A missing image falls back to the small educator placeholder drawable. The showLegacyImage
    // value is passed on as showAvatarOnly.
    unetAvatar.setData(data.run {
        UnEducatorThumbnail.Data.EducatorCard(
            imageSource = image ?: ImageSource.DrawableSource(R.drawable.ic_educator_small_placeholder),
            showAvatarOnly = showLegacyImage,
            hideShadow = hideShadow,
            levelData = levelData
        )
    })
    tvName.setTextIfNotEmptyOrNull(data.name)
    tvFollowers.setTextIfNotEmptyOrNull(data.followers)
}

// Requests the image at a multiple of the view's laid-out width
fun UnEducatorThumbnail.withViewRes(source: ImageSource.UrlSource): ImageSource.UrlSource =
    ImageSource.UrlSource(
        if (layoutParams.width > 0 && !source.url.isNullOrEmpty()) {
            // Example: a laid-out width of 120 px adds w=240 to the URL's query.
            Uri.parse(source.url).buildUpon().appendQueryParameter(
                "w", (layoutParams.width * SCALING_FACTOR).toString(),
            ).build().toString()
        } else {
            // A width of zero or less, which includes the negative match_parent and wrap_content
            // constants, or an empty url leaves the URL unchanged.
            source.url
        },
        source.placeHolderDrawable,
        source.errorDrawable,
        source.cornerRadius,
        source.centerCrop
    )

private const val SCALING_FACTOR = 2
