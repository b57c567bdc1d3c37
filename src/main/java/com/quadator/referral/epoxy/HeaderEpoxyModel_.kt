/*
 * Lets a controller build a HeaderEpoxyModel with section data and a top-margin flag, plus
 * optional bound and visibility listeners. Each setter calls onMutation and returns the same
 * model. The listeners are held here and triggered from the bind and visibility callbacks, while
 * data and addTopMargin go into the parent. equals and hashCode use data, addTopMargin and the
 * presence of a bound listener, which is how Epoxy decides whether a rebuilt header needs
 * rebinding.
 */
package com.quadator.referral.epoxy

import android.view.View
import android.view.ViewParent
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.referral.R
import com.quadator.referral.databinding.HeaderViewBinding
import com.quadator.referral.utils.ReferralsUtils

/**
 * Builder of HeaderEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class HeaderEpoxyModel_ : HeaderEpoxyModel(), GeneratedModel<HeaderEpoxyModel.Holder> {
    /**
     * Compared only as set or unset.
     */
    private var onModelBoundListener: OnModelBoundListener<HeaderEpoxyModel_, HeaderEpoxyModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: HeaderEpoxyModel.Holder, position: Int) {
    }

    /**
     * Runs after the parent's bind, with the model, holder and position.
     */
    override fun handlePostBind(objectToBind: HeaderEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    /**
     * Triggered on visibility events, yet absent from equals and hashCode, so it alone never makes
     * two headers differ.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<HeaderEpoxyModel_, HeaderEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: HeaderEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<HeaderEpoxyModel_, HeaderEpoxyModel.Holder>?): HeaderEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<HeaderEpoxyModel_, HeaderEpoxyModel.Holder>?): HeaderEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Passing null stores null; equality then needs null data on the other side too.
     */
    fun data(data: UnSectionView.Data?): HeaderEpoxyModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * A plain Boolean, so flipping it between builds changes equals and hashCode and Epoxy rebinds
     * the header.
     */
    fun addTopMargin(addTopMargin: Boolean): HeaderEpoxyModel_ {
        onMutation()
        this.addTopMargin = addTopMargin
        return this
    }

    override fun id(id: Long): HeaderEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): HeaderEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): HeaderEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    /**
     * A string key is turned into the numeric id by super, so the same key on each build keeps the
     * same id.
     */
    override fun id(key: CharSequence?): HeaderEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): HeaderEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): HeaderEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): HeaderEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): HeaderEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): HeaderEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): HeaderEpoxyModel_ {
        super.show(show)
        return this
    }

    /**
     * Only narrows the return type; hiding itself is handled by super.
     */
    override fun hide(): HeaderEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * New Holder each call, parent unused.
     */
    override fun createNewHolder(parent: ViewParent): HeaderEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fails fast on other classes, then defers to super for the base model state before the
        // three fields.
        if (other !is HeaderEpoxyModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data &&
            addTopMargin == other.addTopMargin
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        // Boolean hashes are 1231 for true and 1237 for false: base hash h, no listener, null data
        // and addTopMargin true give 29791h + 1231.
        result = 31 * result + (addTopMargin?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints data and the margin flag, then the parent's string.
     */
    override fun toString(): String = "HeaderEpoxyModel_{" + "data=" + data + ", " + "addTopMargin=" + addTopMargin + "}" + super.toString()
}
