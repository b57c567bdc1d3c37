/*
 * Epoxy row model for one settings action: it shows the action's icon and title and wires the
 * click and switch callbacks. The holder creates the view binding once per view, and bind refills
 * it from the model's attributes each time the row is shown.
 */
package com.quadator.unacademyhome.settings.epoxy.models

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.SettingsActionItemLayoutBinding

abstract class SettingsActionModel : EpoxyModelWithHolder<SettingsActionModel.Holder>() {

    @EpoxyAttribute
    lateinit var settingsAction: SettingsAction

    @EpoxyAttribute
    var onClick: ((SettingsAction) -> Unit)? = null

    @EpoxyAttribute
    var onModeChanged: ((Boolean) -> Unit)? = null

    @EpoxyAttribute
    var darkMode: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.settings_action_item_layout
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            settingsActionIcon.setImageResource(settingsAction.drawableId)
            settingsActionTitle.setText(settingsAction.stringId)
            // The container and the ripple container both report this row's action, so a tap on
            // either area calls onClick with it.
            settingsActionContainer.setOnClickListener {
                onClick?.invoke(settingsAction)
            }
            settingsRippleContainer.setOnClickListener {
                onClick?.invoke(settingsAction)
            }

            // A switch toggles before its click listener runs, so the callback receives the new
            // checked value.
            switchMode.setOnClickListener {
                onModeChanged?.invoke(switchMode.isChecked)
            }

            if (settingsAction == SettingsAction.NIGHT_MODE) switchMode.visibility = View.VISIBLE
            else switchMode.visibility = View.GONE

            // The arrow is hidden for night mode and sign out and shown for every other action;
            // for example, PROFILE shows the arrow but no switch.
            if (settingsAction == SettingsAction.NIGHT_MODE)
                settingsActionArrow.visibility = View.GONE
            else {
                when (settingsAction) {
                    SettingsAction.SIGN_OUT -> {
                        settingsActionArrow.visibility = View.GONE
                    }
                    else -> {
                        settingsActionArrow.visibility = View.VISIBLE
                    }
                }
            }
            // Setting isChecked in code does not fire the click listener above, so rebinding with
            // the controller's flag does not call onModeChanged.
            switchMode.isChecked = darkMode
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: SettingsActionItemLayoutBinding

        override fun bindView(itemView: View) {
            binding = SettingsActionItemLayoutBinding.bind(itemView)
        }
    }
}
