/*
 * Epoxy row model that shows one button from its layout and rebinds it on every bind. The Holder
 * creates the view binding once per view; bind then fills the button from data, hides it when data
 * is null, and routes clicks to onBtnClick.
 */
package com.quadator.testfeature.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.LayoutTestSeriesUnButtonViewBinding

@EpoxyModelClass
abstract class TestSeriesUnButtonEpoxyModel : EpoxyModelWithHolder<TestSeriesUnButtonEpoxyModel.Holder>() {
    inner class Holder : EpoxyHolder() {
        lateinit var binding: LayoutTestSeriesUnButtonViewBinding

        override fun bindView(itemView: View) {
            binding = LayoutTestSeriesUnButtonViewBinding.bind(itemView)
        }
    }
    @EpoxyAttribute
    var data: UnButtonData? = null
    @EpoxyAttribute
    var onBtnClick: (() -> Unit)? = null


    override fun getDefaultLayout(): Int = R.layout.layout_test_series_un_button_view

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding

        binding.unButton.apply {
            // Shown first so that a recycled view hidden by an earlier bind with null data becomes
            // visible again.
            show()
            data?.let { setData(it) } ?: hide()
        }

        binding.unButton.setOnClickListener {
            onBtnClick?.invoke()
        }
    }
}
