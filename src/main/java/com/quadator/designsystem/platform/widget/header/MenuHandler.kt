/*
 * Contract for placing up to two clickable menu icons on a toolbar binding, and for hiding them
 * again.
 */
package com.quadator.designsystem.platform.widget.header

import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnToolbarBinding
import com.quadator.designsystem.platform.utils.ImageSource

interface MenuHandler {

        /**
         * The toolbar the menu icons are put on.
         */
        var toolbarBinding: UnToolbarBinding?

        fun prepareMenu(
            //default icon
            primaryIcon: ImageSource = ImageSource.DrawableSource(R.drawable.ic_menu_dots_24),
            secondaryIcon: ImageSource? = null,
            primaryClick: (() -> Unit)? = null,
            secondaryClick: (() -> Unit)? = null
        )

        /**
         * Hides the icons that prepareMenu shows. The interface itself keeps no visibility state.
         */
        fun hideMenu()

}
