/*
 * Adds chainable setters for a section header's top margin, title, subtitle and header type to the
 * base header model, plus bind and visibility listeners. Every setter first calls onMutation,
 * which lets Epoxy reject edits to a model already added to a controller when its validation is
 * on, and then returns this. The overridden id, layout, span and show/hide calls keep the
 * HeaderModel_ return type so that chains do not fall back to the base type. After binding, the
 * holder reaches the bound listener. Visibility events go to the listener and then to the base
 * handler.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemHeaderAddressBinding
import com.quadator.designsystem.platform.widget.section.UnSectionView

/**
 * Builder of HeaderModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class HeaderModel_ : HeaderModel(), GeneratedModel<HeaderModel.HeaderHolder> {
    /**
     * Only its presence counts in equals and hashCode. Two headers differing just in which
     * listener they carry compare equal.
     */
    private var onModelBoundListener: OnModelBoundListener<HeaderModel_, HeaderModel.HeaderHolder>? = null

    /**
     * Not part of equals or hashCode. Changing it alone never causes a rebind.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.HeaderHolder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: HeaderModel.HeaderHolder, position: Int) {
    }

    /**
     * The adapter calls this after the model's own bind, so the listener sees the header with its
     * texts already set.
     */
    override fun handlePostBind(objectToBind: HeaderModel.HeaderHolder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: HeaderModel.HeaderHolder
    ) {
        // Forwards first, then lets the base model handle the same measurements.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.HeaderHolder>?): HeaderModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<HeaderModel_, HeaderModel.HeaderHolder>?): HeaderModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * The value is stored unconverted. Units and how it reaches the layout are up to the base
     * model's binding.
     */
    fun topMargin(topMargin: Float): HeaderModel_ {
        onMutation()
        this.topMargin = topMargin
        return this
    }

    /**
     * Takes a non-null title. subTitle below accepts null.
     */
    fun title(title: String): HeaderModel_ {
        onMutation()
        this.title = title
        return this
    }

    fun subTitle(subTitle: String?): HeaderModel_ {
        onMutation()
        this.subTitle = subTitle
        return this
    }

    fun type(type: HeaderType): HeaderModel_ {
        onMutation()
        this.type = type
        return this
    }

    override fun id(id: Long): HeaderModel_ {
        super.id(id)
        return this
    }

    /**
     * The numbers are combined into a single id by the base model. The same sequence yields the
     * same id.
     */
    override fun id(vararg ids: Number?): HeaderModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): HeaderModel_ {
        super.id(id1, id2)
        return this
    }

    /**
     * The key is hashed into a long id by the base model. Two headers built with equal keys end up
     * with the same id.
     */
    override fun id(key: CharSequence?): HeaderModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): HeaderModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): HeaderModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): HeaderModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): HeaderModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): HeaderModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): HeaderModel_ {
        super.show(show)
        return this
    }

    override fun hide(): HeaderModel_ {
        super.hide()
        return this
    }

    override fun createNewHolder(parent: ViewParent): HeaderModel.HeaderHolder = HeaderHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any difference in base state, such as id or layout, makes the headers unequal before the
        // attributes are checked.
        if (other !is HeaderModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            topMargin == other.topMargin &&
            title == other.title &&
            subTitle == other.subTitle
    }

    /**
     * Starts from the base hash and mixes in each part with a factor of 31. For example, base 0,
     * no listener, topMargin 0f, null title and subTitle give 0*31+0, then 0*31+0 for a 0f float,
     * then 0, then 0, so 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (topMargin?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the three compared attributes and then appends the base model's text.
     */
    override fun toString(): String = "HeaderModel_{" + "topMargin=" + topMargin + ", " + "title=" + title + ", " + "subTitle=" + subTitle + "}" + super.toString()
}
