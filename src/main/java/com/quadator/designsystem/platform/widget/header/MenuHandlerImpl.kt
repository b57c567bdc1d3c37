/*
 * Implements the menu contract by changing the views of a toolbar binding directly. Each method
 * works through a null-safe run on toolbarBinding, so any call made while it is null does nothing.
 */
package com.quadator.designsystem.platform.widget.header

import com.quadator.designsystem.platform.databinding.UnToolbarBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

class MenuHandlerImpl : MenuHandler {

    override var toolbarBinding: UnToolbarBinding? = null

    override fun prepareMenu(
        primaryIcon: ImageSource,
        secondaryIcon: ImageSource?,
        primaryClick: (() -> Unit)?,
        secondaryClick: (() -> Unit)?
    ) {

        toolbarBinding?.run {
            menuIconPrimary.apply {
                show()
                setImageSource(primaryIcon)
                setOnClickListener {
                    primaryClick?.invoke()
                }
            }

            // Only a non-null icon updates the secondary view. With null, the view keeps whatever
            // visibility and listener an earlier call gave it.
            secondaryIcon?.let {
                menuIconSecondary.apply {
                    show()
                    setImageSource(secondaryIcon)
                    setOnClickListener {
                        secondaryClick?.invoke()
                    }
                }
            }

        }
    }

    override fun hideMenu(){
        toolbarBinding?.run {
            menuIconPrimary.hide()
            menuIconSecondary.hide()
        }
    }

    /**
     * Shows both views, including the secondary one even if no icon was ever set on it.
     */
    fun showMenu(){
        toolbarBinding?.run {
            menuIconPrimary.show()
            menuIconSecondary.show()
        }
    }

}
