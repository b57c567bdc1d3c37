/*
 * Shows an instant connect card whose button opens the live mentorship instant connect screen for
 * a goal. The holder registers itself as the button's click listener once. Each bind stores the
 * current model in boundModel, so clicks read the latest attributes. A click goes ahead only when
 * navigation, context, goal uid, goal name and timeout are all set, and it fires sendConnectEvent
 * before navigating.
 */
package com.quadator.batchescommon.epoxy.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.livementorship.api.LivementorshipNavigation

@EpoxyModelClass
abstract class InstantConnectModel : EpoxyModelWithHolder<InstantConnectModel.InstantConnectViewHolder>() {

    @EpoxyAttribute
    var tag: String = "do_nothing_tag"

    @EpoxyAttribute
    var livementorshipNavigation: LivementorshipNavigation? = null

    @EpoxyAttribute
    var goalUid: String? = null

    @EpoxyAttribute
    var goalName: String? = null

    @EpoxyAttribute
    var timeout: Long? = null

    @EpoxyAttribute
    var sendConnectEvent: (() -> Unit)? = null

    override fun bind(holder: InstantConnectViewHolder) {
        super.bind(holder)
        // Recording the model here lets onClick, which is registered only once per holder, read
        // this model instead of the one first bound.
        holder.boundModel = this
        with(holder.root) {
            tag = this@InstantConnectModel.tag
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_instant_connect
    }

    inner class InstantConnectViewHolder : EpoxyHolder(), View.OnClickListener {
        lateinit var root: View
        lateinit var btnConnect: View
        var boundModel: InstantConnectModel? = null

        override fun bindView(itemView: View) {
            root = itemView
            btnConnect = root.findViewById(R.id.btn_connect)
            // The listener is attached once per holder, and onClick reads the fields of the model
            // last bound to it.
            btnConnect.setOnClickListener(this)
            context = itemView.context
        }

        private var context: Context? = null

        /**
         * Falls back to the enclosing model when no model has been recorded yet.
         */
        override fun onClick(view: View?): Unit = with(boundModel ?: this@InstantConnectModel) {
            if (livementorshipNavigation != null && context != null
                && goalUid != null && goalName != null && timeout != null
            ) {
                // Explicit casts are used because Kotlin cannot smart-cast mutable properties
                // after the null checks; each cast follows its own check above.
                val goalNav = livementorshipNavigation as LivementorshipNavigation
                val localContext = context as Context
                val goalLocal = goalUid as String
                val goalNameLocal = goalName as String
                val timeoutLocal = timeout as Long
                // The event fires only when navigation follows, and just before it starts.
                sendConnectEvent?.invoke()
                goalNav.goToInstantConnectActivity(localContext, goalLocal, goalNameLocal, timeoutLocal)
            }
        }
    }
}
