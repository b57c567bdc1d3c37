/*
 * Adds to AddNotesPreferencesModel the fluent setters and listener hooks that Epoxy controllers
 * use to build the add-notes-preferences row. Each setter calls onMutation before writing, so
 * Epoxy can flag a change made after the model was added to a controller, and then returns this
 * for chaining. During binding, Epoxy calls handlePreBind and handlePostBind around the base bind
 * and passes visibility events to onVisibilityChanged; the two stored listeners are called from
 * these hooks. equals and hashCode decide in Epoxy's diff whether an unchanged row can skip
 * rebinding.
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
import com.quadator.consumption.setup.databinding.ItemAddNotesPreferencesBinding

/**
 * Builder of AddNotesPreferencesModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class AddNotesPreferencesModel_ : AddNotesPreferencesModel(), GeneratedModel<AddNotesPreferencesModel.AddNotesPreferencesHeaderHolder> {
    /**
     * Called after each bind with this model, the holder and the position. equals and hashCode see
     * only whether it is set, so replacing one listener with another causes no rebind.
     */
    private var onModelBoundListener: OnModelBoundListener<AddNotesPreferencesModel_, AddNotesPreferencesModel.AddNotesPreferencesHeaderHolder>? = null

    /**
     * Left out of equals and hashCode entirely, so setting or clearing it never changes diffing.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<AddNotesPreferencesModel_, AddNotesPreferencesModel.AddNotesPreferencesHeaderHolder>? = null

    /**
     * This row has no pre-bind work.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: AddNotesPreferencesModel.AddNotesPreferencesHeaderHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: AddNotesPreferencesModel.AddNotesPreferencesHeaderHolder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: AddNotesPreferencesModel.AddNotesPreferencesHeaderHolder
    ) {
        // The listener sees the event before the base model's own handling; with no listener, only
        // super runs.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<AddNotesPreferencesModel_, AddNotesPreferencesModel.AddNotesPreferencesHeaderHolder>?): AddNotesPreferencesModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<AddNotesPreferencesModel_, AddNotesPreferencesModel.AddNotesPreferencesHeaderHolder>?): AddNotesPreferencesModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Compared by equals in the diff. A Kotlin lambda created anew on each model build is normally
     * equal only to itself, so the row is then rebound every time.
     */
    fun onAddNotesPreferencesClickListener(onAddNotesPreferencesClickListener: (() -> Unit)?): AddNotesPreferencesModel_ {
        onMutation()
        this.onAddNotesPreferencesClickListener = onAddNotesPreferencesClickListener
        return this
    }

    /**
     * This and the other id, layout, spanSizeOverride, show and hide overrides only forward to
     * EpoxyModel and narrow the return type so that chains keep this class.
     */
    override fun id(id: Long): AddNotesPreferencesModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): AddNotesPreferencesModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): AddNotesPreferencesModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): AddNotesPreferencesModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): AddNotesPreferencesModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): AddNotesPreferencesModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): AddNotesPreferencesModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): AddNotesPreferencesModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): AddNotesPreferencesModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): AddNotesPreferencesModel_ {
        super.show(show)
        return this
    }

    override fun hide(): AddNotesPreferencesModel_ {
        super.hide()
        return this
    }

    /**
     * Each created view gets a fresh AddNotesPreferencesHeaderHolder, which Epoxy hands the item
     * view before the first bind.
     */
    override fun createNewHolder(parent: ViewParent): AddNotesPreferencesModel.AddNotesPreferencesHeaderHolder = AddNotesPreferencesHeaderHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddNotesPreferencesModel_ || !super.equals(other)) return false
        // For example, with equal base fields and the same click lambda, a model with a bound
        // listener and one without are unequal, while two models with different bound listeners
        // are equal.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            onAddNotesPreferencesClickListener == other.onAddNotesPreferencesClickListener
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (onAddNotesPreferencesClickListener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AddNotesPreferencesModel_{" + "onAddNotesPreferencesClickListener=" + onAddNotesPreferencesClickListener + "}" + super.toString()
}
