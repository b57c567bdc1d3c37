/*
 * Shows an instant-connect card whose connect button opens InstantConnectActivity for a goal. bind
 * only points the holder at this model. The holder registers itself as the button's click listener
 * once, in bindView. On a click it reads goalUid, goalName and timeout from whichever model was
 * bound last. sendConnectEvent is excluded from Epoxy's hashing, so a change to the callback alone
 * does not count as a change to the model.
 */
package com.quadator.unacademyhome.presubscription.model

import android.content.Context
import android.content.Intent
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.lmp.InstantConnectActivity

@EpoxyModelClass
abstract class InstantConnectModel : EpoxyModelWithHolder<InstantConnectModel.InstantConnectViewHolder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var sendConnectEvent: (() -> Unit)? = null

    @EpoxyAttribute
    var goalUid: String? = null

    @EpoxyAttribute
    var goalName: String? = null

    @EpoxyAttribute
    var timeout: Long? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_instant_connect
    }

    override fun bind(holder: InstantConnectViewHolder) {
        super.bind(holder)
        holder.model = this
    }

    inner class InstantConnectViewHolder : EpoxyHolder(), View.OnClickListener {
        lateinit var root: View
        lateinit var btnConnect: View
        /**
         * Starts as the model that created the holder and is replaced on every bind, so a click
         * uses the data of the currently bound model.
         */
        var model: InstantConnectModel = this@InstantConnectModel
        private var context: Context? = null
        override fun bindView(itemView: View) {
            root = itemView
            btnConnect = itemView.findViewById(R.id.btn_connect)
            btnConnect.setOnClickListener(this)
            context = itemView.context
        }

        override fun onClick(v: View?) {
            context?.run ctx@{
                Intent(this, InstantConnectActivity::class.java).run {
                    // Extras are added only when goalUid is set. In that case a missing name is
                    // sent as an empty string and a missing timeout as 120.
                    model.goalUid?.let { uid ->
                        putExtra("goal_uid", uid)
                        putExtra("goal_name", model.goalName ?: "")
                        putExtra("timeout", model.timeout ?: 120L)
                    }
                    // The callback fires and the activity starts even when goalUid is null, in
                    // which case the intent carries no extras.
                    model.sendConnectEvent?.invoke()
                    this@ctx.startActivity(this)
                }
            }
        }
    }
}
