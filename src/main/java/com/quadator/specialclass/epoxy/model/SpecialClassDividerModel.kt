/*
 * Shows a fixed divider layout that carries no data; the same resource is named in the annotation
 * and in getDefaultLayout, and the holder looks up no views, so binding does nothing.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.specialclass.R

@EpoxyModelClass(layout = R.layout.special_class_divider)
abstract class SpecialClassDividerModel : EpoxyModelWithHolder<SpecialClassDividerModel.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.special_class_divider

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) { /* no op */
        }
    }
}
