/*
 * Notify-me button that switches its icon and caption between an unsubscribed look and a
 * subscribed look. Its child views are looked up once, right after the layout is inflated into
 * this view. setSubscribed records the flag and then calls initView to repaint. Calling initView
 * alone changes the look but does not change the stored flag.
 */
package com.quadator.specialclass.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.specialclass.R

class NotifyMeButton(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, attrs, defStyle) {

    private val view: View = inflate(context, R.layout.button_notify_me, this)
    private val imageStart: AppCompatImageView = view.findViewById(R.id.img_start)
    private val titleTv: TextView = view.findViewById(R.id.tv_text)
    private var isSubscribed: Boolean = false

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * This must stay below the view property declarations, which initialize in declaration order.
     * If it ran earlier, imageStart and titleTv would still be unset. The button starts in the
     * unsubscribed look.
     */
    init {
        initView(false)
    }

    fun setSubscribed(isSubscribed: Boolean) {
        this.isSubscribed = isSubscribed
        initView(isSubscribed)
    }

    fun initView(isSubscribed: Boolean) {
        if (isSubscribed) {
            imageStart.setDrawable(R.drawable.ic_we_will_notify, context)
            titleTv.text =  context.getString(R.string.sc_we_ll_notify_you)
        } else {
            imageStart.setDrawable(R.drawable.ic_notify_me, context)
            titleTv.text =  context.getString(R.string.sc_notify_me)
        }
    }
}
