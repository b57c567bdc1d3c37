/*
 * Binds a refer-and-earn card into an Epoxy list. The caller sets the text fields and the click
 * listener on the model. `bind` copies them into the views held by `ViewHolder` and applies fixed
 * drawables for the backgrounds and the gift icon. `unbind` detaches the button listener, so a
 * recycled view keeps no handler from its previous item.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.unacademyhome.R

abstract class MenuRefAndEarnModel : EpoxyModelWithHolder<MenuRefAndEarnModel.ViewHolder>() {
    var titletext: String? = null
    var subTitleText: String? = null
    var referCode: String? = null
    var btnText: String? = null
    var clickListener: View.OnClickListener? = null


    override fun getDefaultLayout(): Int {
        return R.layout.refer_and_earn_item
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.referBtn.setOnClickListener(null)
    }

    override fun bind(view: ViewHolder) {
        super.bind(view)
        // A null listener is skipped rather than set. Because `unbind` clears the listener, a
        // recycled button then has none.
        clickListener?.let { view.referBtn.setOnClickListener(it) }
        view.renewTitle.text = titletext
        view.renewSubTitle.text = subTitleText
        // Null and empty codes take the same path. The code view becomes INVISIBLE, so it still
        // takes its layout space, and any earlier text stays in it.
        if (referCode != null && referCode!!.isNotEmpty()) {
            view.renewCode.setText(referCode)
            view.renewCode.setVisibility(View.VISIBLE)
        } else {
            view.renewCode.setVisibility(View.INVISIBLE)
        }


        // All three drawables are resolved with the parent container's context.
        view.parentContainer.background = ContextCompat.getDrawable(
            view.parentContainer.context,
                R.drawable.ic_refer_bg)
        view.renewCouponContainer.background = ContextCompat.getDrawable(
            view.parentContainer.context,
            R.drawable.ic_refer_code_bg)
        view.renewIcon.background = ContextCompat.getDrawable(view.parentContainer.context,
            R.drawable.ic_refer_gift)
        view.referBtn.text = btnText
    }

    /**
     * Each property resolves its view by id through the holder's `bind` delegate.
     */
    inner class ViewHolder : KotlinEpoxyHolder() {
        val renewCouponContainer: FrameLayout by bind(
                R.id.renew_coupon_container)
        val parentContainer: View by bind(R.id.renewal_parent_container)
        val renewIcon: ImageView by bind(R.id.renewal_icon)
        val renewTitle: TextView by bind(R.id.title_text)
        val renewSubTitle: TextView by bind(R.id.sub_title_text)
        val renewCode: TextView by bind(R.id.code)
        val referBtn: UnButton by bind(R.id.btn_cta)
    }


}
