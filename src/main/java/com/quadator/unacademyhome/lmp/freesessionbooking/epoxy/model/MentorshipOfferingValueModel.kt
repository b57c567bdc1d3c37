/*
 * Epoxy model that builds a plain AppCompatTextView in code, with no layout file, and on each bind
 * sets its text, text style, padding, margins and start icon from its Data. isLast only changes
 * the bottom margin, giving the row marked last a bottom margin.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.designsystem.platform.utils.margin
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class MentorshipOfferingValueModel : EpoxyModelWithView<AppCompatTextView>() {
    @EpoxyAttribute
    var data: Data? = null

    @JvmField
    @EpoxyAttribute
    var isLast: Boolean = false

    override fun buildView(parent: ViewGroup): AppCompatTextView {
        return AppCompatTextView(parent.context)
            .apply {
                // Full width, with a height that wraps the text.
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
    }

    override fun bind(view: AppCompatTextView) {
        super.bind(view)
        with(view) {
            setTextIfNotEmptyOrNull(data?.text)
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Mini_Secondary)
            // setPadding takes pixels, so these are 16px and 12px, while the icon gap below goes
            // through dpToPx.
            setPadding(16, 12, 16, 12)

            // Both branches set all four margins, so a recycled view never keeps a bottom margin
            // from an earlier bind.
            if (isLast) {
                margin(R.dimen.dp_16, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_16)
            } else {
                margin(R.dimen.dp_16, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0)
            }

            setCompoundDrawablesWithIntrinsicBounds(
                data?.drawableImg.orZero(),
                0,
                0,
                0
            )
            compoundDrawablePadding = dpToPx(8f)
        }
    }

    data class Data(
        val text: String,
        @DrawableRes val drawableImg: Int,
    )
}
