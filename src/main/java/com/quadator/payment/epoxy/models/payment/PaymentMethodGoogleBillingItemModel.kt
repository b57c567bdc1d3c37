/*
 * Epoxy model that hosts a Compose list of payment methods inside a recycler row. bindView takes
 * the ComposeView from the layout binding. bind then sets its content to
 * GoogleBillingPaymentMethods with the current data and defaultIndex, and a selected card comes
 * back as a product id through onCardSelected. unbind disposes the composition before the holder
 * is reused.
 */
package com.quadator.payment.epoxy.models.payment

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payment.R
import com.quadator.payment.data.local.GoogleBillingPaymentUiData
import com.quadator.payment.databinding.PaymentLayoutComposeItemBinding
import com.quadator.payment.ui.composables.GoogleBillingPaymentMethods

@EpoxyModelClass
abstract class PaymentMethodGoogleBillingItemModel : EpoxyModelWithHolder<PaymentMethodGoogleBillingItemModel.ViewHolder>() {
    @EpoxyAttribute
    var data: GoogleBillingPaymentUiData? = null
    @EpoxyAttribute
    var onCardSelected: ((productId: String) -> Unit)? = null
    @EpoxyAttribute
    var defaultIndex: Int = 0

    override fun getDefaultLayout(): Int = R.layout.payment_layout_compose_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With null data setContent is not called, so the view keeps whatever content it showed
        // before.
        data?.let {
            holder.bind(it)
        }
    }

    override fun unbind(holder: ViewHolder) {
        // The composition is disposed before super.unbind, so content built from the old data is
        // released before the next setContent builds a new one.
        holder.composeRootView.disposeComposition()
        super.unbind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var composeRootView: ComposeView

        override fun bindView(itemView: View) {
            composeRootView = PaymentLayoutComposeItemBinding.bind(itemView).composeRootView
        }

        /**
         * Being an inner class, the holder reads the model's defaultIndex and onCardSelected at
         * the time bind runs.
         */
        fun bind(data: GoogleBillingPaymentUiData) {
            composeRootView.setContent {
                GoogleBillingPaymentMethods(
                    data = data,
                    defaultIndex = defaultIndex,
                ) {
                    onCardSelected?.invoke(it)
                }
            }
        }
    }
}
