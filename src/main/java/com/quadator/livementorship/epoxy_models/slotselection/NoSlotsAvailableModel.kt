/*
 * Renders the no-slots empty state as one Epoxy row. Callers set the flags, data and callbacks
 * before binding. bind sizes the container, shows the cancel button only for reschedules, pushes
 * the optional empty-state data into the view and sends its retry action to the continue-learning
 * callback. unbind clears both listeners so a recycled view does not keep calling lambdas from an
 * earlier model.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.livementorship.R

abstract class NoSlotsAvailableModel : EpoxyModelWithHolder<NoSlotsAvailableModel.NoSlotsAvailableHolder>() {
    
    var hasFreeTrial = false
    var welcomeSession = false
    var onContinueLearningClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null
    var learnerSlotPreference = false
        private set
    var rescheduleSession = false
    var data: UnEmptyStateView.Data? = null

    override fun bind(holder: NoSlotsAvailableHolder) {
        super.bind(holder)
        // Width always fills the parent; height fills the parent when either the free-trial or the
        // welcome-session flag is set, so the empty state takes the whole list, and otherwise
        // wraps its content.
        holder.container.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (hasFreeTrial || welcomeSession) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        )
        // Padding is zeroed only when this flag is true; when it is false the padding is not
        // touched here.
        if (learnerSlotPreference) {
            holder.container.setPadding(0, 0, 0, 0)
        }
        if (rescheduleSession) {
            holder.cancelBtn.show()
            holder.cancelBtn.setOnClickListener { onCancelClick?.invoke() }
        } else {
            holder.cancelBtn.hide()
        }
        holder.noSlotsAvailable.also { view ->
            data?.run { view.setData(this) }
            view.setListener(object : UnEmptyStateView.EmptyStateViewListener {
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

    override fun getDefaultLayout() = R.layout.item_no_slots_available

    inner class NoSlotsAvailableHolder : KotlinEpoxyHolder() {
        val container by bind<ConstraintLayout>(R.id.container)
        val noSlotsAvailable by bind<UnEmptyStateView>(R.id.no_slots_available)
        val cancelBtn by bind<UnButtonNew>(R.id.cancel_session_button)
    }
}
