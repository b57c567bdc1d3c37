/*
 * Builds the Epoxy model for a see-all row whose only attribute is its click callback. onClick
 * calls onMutation and then stores the lambda. The span and id setters pass to the Epoxy base and
 * return this as SeeAllModel_, and createNewHolder hands Epoxy a new SeeAllHolder.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for SeeAllModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class SeeAllModel_ : SeeAllModel(), SeeAllModelBuilder {
    override fun onClick(onClick: () -> Unit): SeeAllModel_ {
        onMutation()
        // Storing a new lambda counts as a change like any other attribute, which is why
        // onMutation runs first.
        this.onClick = onClick
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SeeAllModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): SeeAllModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): SeeAllModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): SeeAllModel_ {
        super.id(*ids)
        return this
    }

    override fun createNewHolder(parent: ViewParent): SeeAllModel.SeeAllHolder = SeeAllHolder()
}
