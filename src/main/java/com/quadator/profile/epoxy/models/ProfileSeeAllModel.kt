/*
 * Renders a full-width row with a single label. bind shows the string resource textId and sends
 * container clicks to listener. unbind removes that click listener before the holder is reused.
 */
package com.quadator.profile.epoxy.models

import android.view.View

import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R

@EpoxyModelClass
abstract class ProfileSeeAllModel : EpoxyModelWithHolder<ProfileSeeAllModel.Holder>() {

    /**
     * A string resource id, resolved through the title view's context on each bind. It defaults to
     * R.string.see_more.
     */
    @EpoxyAttribute
    @StringRes
    var textId: Int = R.string.see_more

    /**
     * Must be set before the row is tapped, because the click handler reads it without a null
     * check.
     */
    @EpoxyAttribute
    lateinit var listener: () -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.profile_see_all_layout
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = holder.title.context.resources.getString(textId)
        holder.container.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Clearing the listener keeps a recycled container from calling back into the model it was
     * last bound to.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

    @Keep
    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_see_all_text)
            container = itemView.findViewById(R.id.profile_see_all_container)
        }
    }
}
