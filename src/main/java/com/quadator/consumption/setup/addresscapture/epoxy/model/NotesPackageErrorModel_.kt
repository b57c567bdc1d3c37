/*
 * Adds chainable setters for an error row's title and subtitle to the base error model, plus
 * optional bind and visibility listeners. A controller calls the setters in a chain, since each
 * returns this. Each attribute or listener setter first calls onMutation, so Epoxy can refuse
 * edits to a model a controller already holds while its validation is enabled. createNewHolder
 * supplies an empty holder that Epoxy fills with the inflated view. The bound listener is called
 * once that holder is bound. equals and hashCode cover title and subtitle.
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
import com.quadator.consumption.setup.databinding.ItemNotesTrackingErrorBinding

/**
 * Builder of NotesPackageErrorModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class NotesPackageErrorModel_ : NotesPackageErrorModel(), GeneratedModel<NotesPackageErrorModel.NotesPackageErrorHolder> {
    /**
     * Its identity never matters to equals or hashCode, only whether one is set.
     */
    private var onModelBoundListener: OnModelBoundListener<NotesPackageErrorModel_, NotesPackageErrorModel.NotesPackageErrorHolder>? = null

    /**
     * Left out of equals and hashCode. Setting it never changes how the model compares.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<NotesPackageErrorModel_, NotesPackageErrorModel.NotesPackageErrorHolder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: NotesPackageErrorModel.NotesPackageErrorHolder, position: Int) {
    }

    /**
     * Invoked after the holder shows this model's title and subtitle. Nothing happens without a
     * listener.
     */
    override fun handlePostBind(objectToBind: NotesPackageErrorModel.NotesPackageErrorHolder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: NotesPackageErrorModel.NotesPackageErrorHolder
    ) {
        // Forwards the percentages and pixel sizes first, then hands them to the base handler.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<NotesPackageErrorModel_, NotesPackageErrorModel.NotesPackageErrorHolder>?): NotesPackageErrorModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<NotesPackageErrorModel_, NotesPackageErrorModel.NotesPackageErrorHolder>?): NotesPackageErrorModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Null is allowed and stored unchanged. Both texts are optional.
     */
    fun title(title: String?): NotesPackageErrorModel_ {
        onMutation()
        this.title = title
        return this
    }

    fun subtitle(subtitle: String?): NotesPackageErrorModel_ {
        onMutation()
        this.subtitle = subtitle
        return this
    }

    override fun id(id: Long): NotesPackageErrorModel_ {
        super.id(id)
        return this
    }

    /**
     * All numbers are combined into one id. Reordering them can give a different id.
     */
    override fun id(vararg ids: Number?): NotesPackageErrorModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): NotesPackageErrorModel_ {
        super.id(id1, id2)
        return this
    }

    /**
     * The base model turns the key into a long id by hashing. Equal keys mean equal ids.
     */
    override fun id(key: CharSequence?): NotesPackageErrorModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): NotesPackageErrorModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): NotesPackageErrorModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): NotesPackageErrorModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): NotesPackageErrorModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): NotesPackageErrorModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): NotesPackageErrorModel_ {
        super.show(show)
        return this
    }

    override fun hide(): NotesPackageErrorModel_ {
        super.hide()
        return this
    }

    /**
     * Each new view gets its own empty holder. It receives the inflated view only when Epoxy binds
     * it.
     */
    override fun createNewHolder(parent: ViewParent): NotesPackageErrorModel.NotesPackageErrorHolder = NotesPackageErrorHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Both models must match in base state, such as the id, before the texts are compared.
        if (other !is NotesPackageErrorModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            title == other.title &&
            subtitle == other.subtitle
    }

    /**
     * Mixes parts in order with a factor of 31. Base 0, a listener and both texts null give 1,
     * then 31, then 961.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the title and subtitle, followed by the base model's description.
     */
    override fun toString(): String = "NotesPackageErrorModel_{" + "title=" + title + ", " + "subtitle=" + subtitle + "}" + super.toString()
}
