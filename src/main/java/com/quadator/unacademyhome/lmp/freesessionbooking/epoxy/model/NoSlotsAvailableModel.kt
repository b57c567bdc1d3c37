/*
 * Renders the empty state shown when no session slots are available, as an Epoxy model whose
 * attributes the caller sets before Epoxy binds it to a holder built from
 * lmp_item_no_slots_available. On bind, the empty state view is filled from data, and its retry
 * callback is routed to onContinueLearningClick. On unbind, the listeners are cleared so a
 * recycled view keeps no callback from this model.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class NoSlotsAvailableModel :
    EpoxyModelWithHolder<NoSlotsAvailableModel.NoSlotsAvailableHolder>() {

    @EpoxyAttribute
    var data: UnEmptyStateView.Data? = null

    @EpoxyAttribute
    var learnerSlotPreference: Boolean = false

    @EpoxyAttribute
    var onCancelClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onContinueLearningClick: (() -> Unit)? = null

    override fun bind(holder: NoSlotsAvailableHolder) {
        super.bind(holder)
        // The container padding is zeroed only when learnerSlotPreference is true; a false value
        // leaves the layout's padding as it is.
        if (learnerSlotPreference) {
            holder.container.setPadding(0, 0, 0, 0)
        }
        holder.noSlotsAvailable.run {
            // When data is null, setData is skipped, so the view keeps whatever it last showed.
            this@NoSlotsAvailableModel.data?.let {
                setData(it)
            }
            setListener(object : UnEmptyStateView.EmptyStateViewListener {
                override fun onRetryClicked() {
                    onContinueLearningClick?.invoke()
                }

            })
        }
    }

    override fun unbind(holder: NoSlotsAvailableHolder) {
        super.unbind(holder)
        holder.noSlotsAvailable.setListener(null)
        holder.cancelBtn.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.lmp_item_no_slots_available
    }

    inner class NoSlotsAvailableHolder : KotlinEpoxyHolder() {
        val container by bind<ConstraintLayout>(R.id.container)
        val noSlotsAvailable by bind<UnEmptyStateView>(R.id.no_slots_available)
        val cancelBtn by bind<UnButtonNew>(R.id.cancel_session_button)
    }
}
