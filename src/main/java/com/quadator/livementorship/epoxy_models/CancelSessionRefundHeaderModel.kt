/*
 * Static header shown above the reasons only when the session is not refunded. It has no fields
 * and binds nothing, so all of its content comes from the layout.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class CancelSessionRefundHeaderModel : EpoxyModelWithHolder<CancelSessionRefundHeaderModel.CancelSessionRefundHeaderModelHolder>() {
    override fun getDefaultLayout(): Int = R.layout.item_cancel_session_refund_header

    class CancelSessionRefundHeaderModelHolder : EpoxyHolder() {
        /**
         * No views are looked up, because nothing in this row changes per bind.
         */
        override fun bindView(itemView: View) {}
    }
}
