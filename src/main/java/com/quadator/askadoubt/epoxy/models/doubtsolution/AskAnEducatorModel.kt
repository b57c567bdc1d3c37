/*
 * Binds an info card row to a design-system card. bind pushes both button callbacks, the card data
 * and the pill button style into the view, and unbind removes the callbacks again. The Holder
 * makes the view binding once per view and looks up the pill button inside that view, so bind can
 * reach both.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.databinding.RowUnInfoCardBinding
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.widget.button.UnPillButton

abstract class AskAnEducatorModel : EpoxyModelWithHolder<AskAnEducatorModel.Holder>() {
    var pillButtonType: UnPillButton.ButtonType? = null
    var data: UnInfoCard.Data? = null
    var startButtonClickListener: (() -> Unit)? = null
    var endButtonClickListener: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.row_un_info_card
    }

    /**
     * The listeners are set on every bind, even when null. data and pillButtonType are applied
     * only when set, so a recycled card keeps its previous data and style if they are null.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding.root) {
            setStartButtonClickListener(this@AskAnEducatorModel.startButtonClickListener)
            setEndButtonClickListener(this@AskAnEducatorModel.endButtonClickListener)
            data?.let {
                setData(it)
            }
            pillButtonType?.let {
                holder.pillButton.setButtonType(it)
            }
        }
    }

    /**
     * Clearing the callbacks keeps a recycled card from calling this model's lambdas.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        with(holder.binding.root) {
            setStartButtonClickListener(null)
            setEndButtonClickListener(null)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowUnInfoCardBinding
        lateinit var pillButton: UnPillButton

        override fun bindView(itemView: View) {
            binding = RowUnInfoCardBinding.bind(itemView)
            pillButton = itemView.findViewById(R.id.btn_uic_small_left)
        }
    }
}
