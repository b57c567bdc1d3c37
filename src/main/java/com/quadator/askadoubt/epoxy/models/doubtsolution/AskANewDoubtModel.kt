/*
 * Epoxy model for the ask-a-new-doubt card, whose look depends on isAskAAIDoubtEnabled. When the
 * flag is true, the camera icon layout is hidden, a different image is shown and the top padding
 * drops to zero. bind sets the image and its click callback, then the padding, then the optional
 * try-example button. unbind clears the three click listeners so recycled views never invoke
 * lambdas from a previous model.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ViewAskANewDoubtBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class AskANewDoubtModel : EpoxyModelWithHolder<AskANewDoubtModel.Holder>() {

    @EpoxyAttribute
    var askANewDoubtClickListener: (() -> Unit)? = null

    @EpoxyAttribute
    var tryExampleButtonClickListener: (() -> Unit)? = null

    @JvmField
    @EpoxyAttribute
    var isTryExampleEnabled: Boolean = false

    @JvmField
    @EpoxyAttribute
    var isAskAAIDoubtEnabled: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.run {
            // Both branches set visibility explicitly because a recycled view may still carry the
            // state left by a model with the other flag value.
            if (isAskAAIDoubtEnabled)
                cameraIconLayout.hide()
            else
                cameraIconLayout.show()
            askADoubtImage.setImageResource(if (isAskAAIDoubtEnabled) R.drawable.ic_ask_a_doubt else R.drawable.ic_ask_a_doubt_bg)
            askADoubtImage.setOnClickListener {
                askANewDoubtClickListener?.invoke()
            }
        }
        // setPadding also replaces the root's layout params with fresh MATCH_PARENT by
        // WRAP_CONTENT ConstraintLayout params on every bind, discarding margins or constraints
        // set on it elsewhere.
        setPadding(holder)
        // When disabled, only hide is called here, and the listener set by an earlier bind is
        // cleared later in unbind.
        if (isTryExampleEnabled) {
            holder.binding.buttonTryExample.show()
            holder.binding.buttonTryExample.setOnClickListener {
                tryExampleButtonClickListener?.invoke()
            }
        } else {
            holder.binding.buttonTryExample.hide()
        }
    }

    fun setPadding(holder: Holder) = with(holder.binding.root) {
        this.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val res = context.resources
        // With the flag on, padding is spacing_16 on left, right and bottom and dp_0 on top.
        // Otherwise all four sides use spacing_16, so only the top inset differs between the two
        // branches.
        if (isAskAAIDoubtEnabled) {
            this.setPadding(
                res.getDimensionPixelSize(R.dimen.spacing_16),
                res.getDimensionPixelSize(R.dimen.dp_0),
                res.getDimensionPixelSize(R.dimen.spacing_16),
                res.getDimensionPixelSize(R.dimen.spacing_16)
            )
        } else {
            this.setPadding(
                res.getDimensionPixelSize(R.dimen.spacing_16),
                res.getDimensionPixelSize(R.dimen.spacing_16),
                res.getDimensionPixelSize(R.dimen.spacing_16),
                res.getDimensionPixelSize(R.dimen.spacing_16)
            )
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        holder.binding.askADoubtImage.setOnClickListener(null)
        holder.binding.buttonTryExample.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.view_ask_a_new_doubt

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ViewAskANewDoubtBinding
        override fun bindView(itemView: View) {
            binding = ViewAskANewDoubtBinding.bind(itemView)
        }
    }
}
