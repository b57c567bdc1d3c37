/*
 * Lets a controller set up a PreNotesTrackingModel by chaining calls, each returning this. The
 * nullable title and subtitle setters and the two listener setters first call onMutation, then
 * store the value. After each bind, handlePostBind hands the model, holder and position to the
 * bound listener. Visibility events reach the visibility listener first and then the base model.
 * equals and hashCode use title, subtitle and only the presence of a bound listener; Epoxy's
 * diffing relies on them to tell whether a rebuilt model changed.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemPreparingBooksPackageBinding

/**
 * Builder of PreNotesTrackingModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class PreNotesTrackingModel_ : PreNotesTrackingModel(), GeneratedModel<PreNotesTrackingModel.PreNotesTrackingHolder> {
    /**
     * Only null versus non-null is compared and hashed, not the listener itself.
     */
    private var onModelBoundListener: OnModelBoundListener<PreNotesTrackingModel_, PreNotesTrackingModel.PreNotesTrackingHolder>? = null

    /**
     * Excluded from equals and hashCode.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<PreNotesTrackingModel_, PreNotesTrackingModel.PreNotesTrackingHolder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: PreNotesTrackingModel.PreNotesTrackingHolder, position: Int) {
    }

    /**
     * Called with the adapter position once the holder has been bound.
     */
    override fun handlePostBind(objectToBind: PreNotesTrackingModel.PreNotesTrackingHolder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: PreNotesTrackingModel.PreNotesTrackingHolder
    ) {
        // The listener gets the event before the base model does.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<PreNotesTrackingModel_, PreNotesTrackingModel.PreNotesTrackingHolder>?): PreNotesTrackingModel_ {
        // Marks the change for Epoxy's base model, which can then catch edits to a model already
        // added to a controller.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<PreNotesTrackingModel_, PreNotesTrackingModel.PreNotesTrackingHolder>?): PreNotesTrackingModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    fun title(title: String?): PreNotesTrackingModel_ {
        onMutation()
        this.title = title
        return this
    }

    fun subtitle(subtitle: String?): PreNotesTrackingModel_ {
        onMutation()
        this.subtitle = subtitle
        return this
    }

    /**
     * The id, layout, span, show and hide overrides only forward to EpoxyModel and retype the
     * result, so chains keep access to title and subtitle.
     */
    override fun id(id: Long): PreNotesTrackingModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): PreNotesTrackingModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): PreNotesTrackingModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): PreNotesTrackingModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): PreNotesTrackingModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): PreNotesTrackingModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): PreNotesTrackingModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): PreNotesTrackingModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): PreNotesTrackingModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): PreNotesTrackingModel_ {
        super.show(show)
        return this
    }

    override fun hide(): PreNotesTrackingModel_ {
        super.hide()
        return this
    }

    /**
     * A new, unbound holder for each created view.
     */
    override fun createNewHolder(parent: ViewParent): PreNotesTrackingModel.PreNotesTrackingHolder = PreNotesTrackingHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // super.equals runs first, so the base model's state must also match before the attributes
        // are compared.
        if (other !is PreNotesTrackingModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            title == other.title &&
            subtitle == other.subtitle
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        // Nulls hash to 0. For example, with a super hash of 0, a bound listener, and both title
        // and subtitle null, the steps give 1, then 31, then 961.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    /**
     * Listeners stay out of the text, and the base model's toString is appended.
     */
    override fun toString(): String = "PreNotesTrackingModel_{" + "title=" + title + ", " + "subtitle=" + subtitle + "}" + super.toString()
}
