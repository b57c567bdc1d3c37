/*
 * Renders one selectable duration pill whose text is the lmp_minutes string filled with the
 * duration's value, and passes the bound Duration to durationChanged on tap.
 */
package com.quadator.livementorship.v2.epoxy.models

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Duration

@EpoxyModelClass
abstract class DurationModel : SelectedTextModelWithHolder() {

    @EpoxyAttribute
    lateinit var duration:Duration

    @EpoxyAttribute
    var durationChanged: ((Duration) -> Unit)? = null

    override fun onItemClick() {
        durationChanged?.invoke(duration)
    }

    override fun getDisplayText(context: Context): String {
        return context.getString(R.string.lmp_minutes,duration.value.toString())
    }

    /**
     * Returning true makes the base bind use MATCH_PARENT width and apply the four margin
     * attributes.
     */
    override fun isFullWidth(): Boolean = true
}
