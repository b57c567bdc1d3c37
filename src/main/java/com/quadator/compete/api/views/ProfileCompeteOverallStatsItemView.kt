/*
 * Displays one labelled count from an Item, colouring the count only when a colour is given.
 */
package com.quadator.compete.api.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver

import com.quadator.compete.api.databinding.LayoutProfileCompeteOverallRatingItemBinding

class ProfileCompeteOverallStatsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    DefaultLifecycleObserver {

    var binding: LayoutProfileCompeteOverallRatingItemBinding =
        LayoutProfileCompeteOverallRatingItemBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    fun setData(data: Item) {
        binding.run {
            matchState.text = data.title
            // A null count is shown as the text "null", since Kotlin's toString on a nullable
            // value returns that.
            matchStateCount.text = data.count.toString()
            // With countColor null the text colour is left unchanged, so a reused view keeps the
            // colour from its previous Item.
            data.countColor?.let { matchStateCount.setTextColor(it) }
        }
    }

    data class Item(
        val title: String?,
        val count: Int?,
        val countColor: Int? = null
    )
}
