/*
 * Extends SettingsHeaderModel with chainable setters for its section data and two optional
 * listeners. Here the bound object is the UnSectionView itself rather than a holder, so this class
 * defines no holder factory. Each setter calls onMutation before storing the value, so Epoxy can
 * flag changes to a model it already holds. The bound listener runs after binding, and the
 * visibility listener runs before the base handler. equals and hashCode decide when a rebuilt
 * header counts as changed.
 */
package com.quadator.settings.epoxy.models

import android.view.ViewGroup
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.designsystem.platform.widget.section.UnSectionView

/**
 * Builder of SettingsHeaderModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class SettingsHeaderModel_ : SettingsHeaderModel(), GeneratedModel<UnSectionView> {
    /**
     * When this is null, nothing extra runs after binding.
     */
    private var onModelBoundListener: OnModelBoundListener<SettingsHeaderModel_, UnSectionView>? = null

    /**
     * Nothing is done before the base bind.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: UnSectionView, position: Int) {
    }

    override fun handlePostBind(objectToBind: UnSectionView, position: Int) {
        // The listener receives this model, the UnSectionView and the adapter position.
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<SettingsHeaderModel_, UnSectionView>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: UnSectionView
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        // The base model's handler runs after the listener.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * This fires only when visibility events reach the model, as with an EpoxyVisibilityTracker
     * attached; passing null removes the listener.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<SettingsHeaderModel_, UnSectionView>?): SettingsHeaderModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<SettingsHeaderModel_, UnSectionView>?): SettingsHeaderModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * data is the base model's field, compared through UnSectionView.Data's own equals. Passing
     * null stores null.
     */
    fun data(data: UnSectionView.Data?): SettingsHeaderModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * The id overloads only narrow the return type for chaining; EpoxyModel computes the id.
     */
    override fun id(id: Long): SettingsHeaderModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): SettingsHeaderModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): SettingsHeaderModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): SettingsHeaderModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): SettingsHeaderModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): SettingsHeaderModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Like id, these delegate unchanged and return this.
     */
    override fun layout(layoutRes: Int): SettingsHeaderModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): SettingsHeaderModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): SettingsHeaderModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): SettingsHeaderModel_ {
        super.show(show)
        return this
    }

    override fun hide(): SettingsHeaderModel_ {
        super.hide()
        return this
    }

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        // Comparing a model with itself returns true at once. Otherwise the base comparison, which
        // covers id, layout and shown state, must pass before the fields are checked.
        if (this === other) return true
        if (other !is SettingsHeaderModel_ || !super.equals(other)) return false
        // The bound listener counts only as present or absent, so swapping one listener for
        // another does not mark the header changed.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A present listener adds 1 and an absent one adds 0, consistent with equals.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * The listener is left out of the string, and the base description follows the closing brace.
     */
    override fun toString(): String = "SettingsHeaderModel_{" + "data=" + data + "}" + super.toString()
}
