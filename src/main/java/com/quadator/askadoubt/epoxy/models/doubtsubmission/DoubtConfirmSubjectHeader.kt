/*
 * Header above the subject choices that shows a validation state. When inErrorState is true, it
 * turns to the theme's error color and plays the shake animation. Otherwise it uses the secondary
 * text color. The holder looks up the header text view once, and unbind clears any running
 * animation so a recycled header does not go on shaking.
 */
package com.quadator.askadoubt.epoxy.models.doubtsubmission

import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.R

@EpoxyModelClass
abstract class DoubtConfirmSubjectHeader : EpoxyModelWithHolder<DoubtConfirmSubjectHeader.DoubtSubmissionHeaderViewHolder>() {

    @EpoxyAttribute
    var inErrorState: Boolean = false
    override fun getDefaultLayout(): Int {
        return R.layout.item_aad_confirm_doubt_subject_header
    }

    override fun bind(holder: DoubtSubmissionHeaderViewHolder) {
        super.bind(holder)
        // The color is set in both branches because a reused view may still carry the other
        // state's color. The shake restarts on every bind while inErrorState stays true.
        if (inErrorState) {
            // MaterialColors.getColor resolves the attribute against the theme of the view's
            // context.
            holder.headerTextView.setTextColor(MaterialColors.getColor(holder.headerTextView, R.attr.colorError))
            holder.headerTextView.startAnimation(AnimationUtils.loadAnimation(holder.headerTextView.context, R.anim.shake))
        } else {
            holder.headerTextView.setTextColor(MaterialColors.getColor(holder.headerTextView, R.attr.colorTextSecondary))
        }
    }

    override fun unbind(holder: DoubtSubmissionHeaderViewHolder) {
        super.unbind(holder)
        holder.headerTextView.clearAnimation()
    }

    /**
     * As an inner class, each holder keeps a reference to the model instance that created it.
     */
    inner class DoubtSubmissionHeaderViewHolder : EpoxyHolder() {
        lateinit var headerTextView: AppCompatTextView

        override fun bindView(itemView: View) {
            headerTextView = itemView.findViewById(R.id.header)
        }
    }
}
