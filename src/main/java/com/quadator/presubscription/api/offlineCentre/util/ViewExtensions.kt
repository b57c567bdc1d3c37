/*
 * Fills a LinearLayout with one inflated info row per non-null item, each showing the item title
 * and either its icon URL or a tinted checkmark. The layout is cleared first, so a repeat call
 * replaces rows instead of appending them. Defaults give no top or side padding and a dp_6 bottom
 * gap.
 */
package com.quadator.presubscription.api.offlineCentre.util

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.OfflineCentreInfoListItemBinding
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreDescriptionInfoItemData

fun LinearLayout.bindInfoItems(
    list: List<OfflineCentreDescriptionInfoItemData?>?,
    textAppearance: Int = R.style.TextAppearance_Mini_Secondary,
    paddingTop: Int = 0,
    paddingBottom: Int = context.resources.getDimensionPixelSize(R.dimen.dp_6),
    paddingHorizontal: Int = 0
) {
    removeAllViews()

    // Built once per call and shared by every row that has no icon URL.
    val defaultIcon = ImageSource.DrawableSource(
        drawable = R.drawable.ic_sign_checkmark_18,
        tintColor = context.getColorFromAttr(R.attr.colorPrimary)
    )

    // Hidden only when there is no list at all
    list?.filterNotNull()?.forEach {
        // An empty or all-null list never reaches show() or hide(), so the view keeps its previous
        // visibility with no children.
        show()
        // attachToRoot is false so that addView below attaches the row exactly once, while the
        // parent still supplies its layout params.
        val binding = OfflineCentreInfoListItemBinding.inflate(LayoutInflater.from(context), this, false)
        TextViewCompat.setTextAppearance(binding.title, textAppearance)
        binding.title.text = it.title
        binding.img.setImageSource(
            source = if (!it.iconUrl.isNullOrEmpty()) {
                ImageSource.UrlSource(
                    url = it.iconUrl
                )
            } else defaultIcon
        )
        binding.root.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
        addView(binding.root)
    } ?: hide()
}
