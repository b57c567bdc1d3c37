/*
 * Binds a design-system info card row whose two buttons forward clicks to lambdas supplied by the
 * model, along with the card data and an optional pill button style. bind pushes the listeners and
 * data into the root view. unbind clears the listeners so that a recycled row does not call back
 * into a model it no longer shows.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.databinding.RowUnInfoCardBinding
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.widget.button.UnPillButton

@EpoxyModelClass
abstract class GetInstantLiveSolutionCard : EpoxyModelWithHolder<GetInstantLiveSolutionCard.Holder>() {
    @EpoxyAttribute
    var startButtonClickListener: (() -> Unit)? = null

    @EpoxyAttribute
    var endButtonClickListener: (() -> Unit)? = null

    @EpoxyAttribute
    var data: UnInfoCard.Data? = null

    override fun getDefaultLayout() = R.layout.row_un_info_card

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.apply {
            setStartButtonClickListener(this@GetInstantLiveSolutionCard.startButtonClickListener)
            setEndButtonClickListener(this@GetInstantLiveSolutionCard.endButtonClickListener)
            data?.let { setData(it) }
        }
        // The style is applied only when set; null leaves the button's current type unchanged.
        pillButtonType?.let {
            holder.pillButton.setButtonType(it)
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.apply {
            setStartButtonClickListener(null)
            setEndButtonClickListener(null)
        }
    }

    /**
     * Declared after the methods, but it is still an Epoxy attribute like the others.
     */
    @EpoxyAttribute
    var pillButtonType: UnPillButton.ButtonType? = null

    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowUnInfoCardBinding
        lateinit var pillButton: UnPillButton

        override fun bindView(itemView: View) {
            binding = RowUnInfoCardBinding.bind(itemView)
            // Looked up by id on the row, separately from the binding.
            pillButton = itemView.findViewById(R.id.btn_uic_small_left)
        }
    }
}
