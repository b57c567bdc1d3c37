/*
 * Shows the user's credit total as a header row spanning 2 columns. The holder looks up one text
 * view, and `bind` writes the `credits` attribute into it as a decimal string.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class ProfileCreditHeaderModel : EpoxyModelWithHolder<ProfileCreditHeaderModel.Holder>() {
    class Holder : EpoxyHolder() {
        lateinit var credit: AppCompatTextView
        override fun bindView(itemView: View) {
            credit = itemView.findViewById(R.id.profile_credit_value)
        }
    }

    /**
     * Shown as "0" unless set before binding.
     */
    @EpoxyAttribute
    var credits: Int = 0

    override fun getDefaultLayout(): Int {
        return R.layout.profile_credits_header_view
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.credit.text = credits.toString()
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }
}
