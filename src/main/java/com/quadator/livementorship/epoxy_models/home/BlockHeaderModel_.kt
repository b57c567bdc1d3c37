/*
 * Builds the Epoxy model for a block header from a title, an optional subtitle and two Boolean
 * flags. Each of those four setters calls onMutation and then stores its value. The span and id
 * setters pass to the Epoxy base and return this, so a chain stays typed as BlockHeaderModel_.
 * Epoxy calls createNewHolder for a new BlockHeaderHolder whenever it needs a view.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.livementorship.R
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for BlockHeaderModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class BlockHeaderModel_ : BlockHeaderModel(), BlockHeaderModelBuilder {
    override fun title(title: String): BlockHeaderModel_ {
        // Runs before the write so Epoxy can report a change to a model already added to a
        // controller.
        onMutation()
        this.title = title
        return this
    }

    override fun subTitle(subTitle: String?): BlockHeaderModel_ {
        // A null subtitle is stored as it is; this setter makes no check.
        onMutation()
        this.subTitle = subTitle
        return this
    }

    override fun topMarginVisible(topMarginVisible: Boolean): BlockHeaderModel_ {
        onMutation()
        this.topMarginVisible = topMarginVisible
        return this
    }

    override fun boldTitle(boldTitle: Boolean): BlockHeaderModel_ {
        onMutation()
        this.boldTitle = boldTitle
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): BlockHeaderModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): BlockHeaderModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): BlockHeaderModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): BlockHeaderModel_ {
        super.id(*ids)
        return this
    }

    /**
     * The parent is not used; each call returns a new holder.
     */
    override fun createNewHolder(parent: ViewParent): BlockHeaderModel.BlockHeaderHolder = BlockHeaderHolder()
}
