/*
 * Shows or hides a horizontal loader row in the menu according to showLoader. bind starts or stops
 * the loader's animation and sets its visibility. unbind always stops the loader.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UnHorizontalLoader
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.unacademyhome.R

abstract class MenuLoaderModel : EpoxyModelWithHolder<MenuLoaderModel.ViewHolder>() {

    var showLoader: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.layout_menu_loader
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        if (showLoader) {
            holder.progressView.startLoader()
        } else {
            holder.progressView.stopLoader()
        }
        // INVISIBLE rather than GONE keeps the row's height when the loader is off.
        holder.progressView.visibility = if (showLoader) View.VISIBLE else View.INVISIBLE
    }

    override fun unbind(holder: ViewHolder) {
        // Stopping the loader here stops it whenever the holder is unbound, even if the last bind
        // started it.
        super.unbind(holder)
        holder.progressView.stopLoader()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        @SuppressLint("NonConstantResourceId")
        val progressView by bind<UnHorizontalLoader>(R.id.progress_bar_container)
    }
}
