/*
 * Epoxy row that shows a "see all" label from a string resource and forwards taps on its container
 * to a caller-supplied callback, passing the view's Context. Holder.bindView looks up both views
 * once per inflated layout, and bind then fills in the text and the click listener each time the
 * model is bound.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.content.Context
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class ProfileSeeAllModel : EpoxyModelWithHolder<ProfileSeeAllModel.Holder>() {

    @EpoxyAttribute
    var textId = R.string.see_all_rating

    @EpoxyAttribute
    lateinit var listener: (Context) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.profile_see_all_layout
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // textId is a resource id, resolved here through the view's own Context.
        holder.title.text = holder.title.context.resources.getString(textId)
        // The listener is set again on every bind, so a recycled view always calls the current
        // model's callback.
        holder.container.setOnClickListener {
            listener.invoke(it.context)
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_see_all_text)
            container = itemView.findViewById(R.id.profile_see_all_container)
        }
    }
}
