/*
 * Builds the Epoxy model for one radio row from four attributes: a RadioItem option, whether it is
 * selected, whether its divider shows, and a click callback. Each of those four setters calls
 * onMutation and then stores its value. Of the id forms, only the string key is overridden here,
 * and it returns this so chains stay typed as RadioItemModel_. createNewHolder gives Epoxy a new
 * RadioItemModel.RadioItemHolder.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for RadioItemModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class RadioItemModel_ : RadioItemModel(), RadioItemModelBuilder {
    override fun id(key: CharSequence?): RadioItemModel_ {
        super.id(key)
        return this
    }

    override fun option(option: RadioItem): RadioItemModel_ {
        onMutation()
        this.option = option
        return this
    }

    /**
     * Both true and false are stored; a chain that leaves this call out keeps whatever the field
     * already holds.
     */
    override fun selected(selected: Boolean): RadioItemModel_ {
        onMutation()
        this.selected = selected
        return this
    }

    override fun onClick(onClick: () -> Unit): RadioItemModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    override fun dividerVisible(dividerVisible: Boolean): RadioItemModel_ {
        onMutation()
        this.dividerVisible = dividerVisible
        return this
    }

    override fun createNewHolder(parent: ViewParent): RadioItemModel.RadioItemHolder = RadioItemModel.RadioItemHolder()
}
