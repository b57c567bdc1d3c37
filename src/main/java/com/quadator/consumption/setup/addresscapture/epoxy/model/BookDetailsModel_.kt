/*
 * Adds to BookDetailsModel the fluent setters and listener hooks that Epoxy controllers use to
 * show the book details block, which carries a NotesComposable and a PhysicalNoteDetail. Every
 * setter first calls onMutation, letting Epoxy catch a change to a model already added to a
 * controller, and then returns this. After the base bind, handlePostBind calls the bound listener
 * with the holder; visibility events reach their listener before the base handling. Both
 * attributes take part in equals and hashCode, so a change to either makes Epoxy rebind the row.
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
import com.quadator.consumption.setup.databinding.BookDetailsBlockBinding
import com.quadator.notes.api.NotesComposable
import com.quadator.notes.api.data.local.PhysicalNoteDetail

/**
 * Builder of BookDetailsModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class BookDetailsModel_ : BookDetailsModel(), GeneratedModel<BookDetailsModel.BookDetailsViewHolder> {
    /**
     * Only whether it is set counts in equals and hashCode; the listener itself is not compared.
     */
    private var onModelBoundListener: OnModelBoundListener<BookDetailsModel_, BookDetailsModel.BookDetailsViewHolder>? = null

    /**
     * Neither compared nor hashed.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<BookDetailsModel_, BookDetailsModel.BookDetailsViewHolder>? = null

    /**
     * No work before bind.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: BookDetailsModel.BookDetailsViewHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: BookDetailsModel.BookDetailsViewHolder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: BookDetailsModel.BookDetailsViewHolder
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<BookDetailsModel_, BookDetailsModel.BookDetailsViewHolder>?): BookDetailsModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<BookDetailsModel_, BookDetailsModel.BookDetailsViewHolder>?): BookDetailsModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Rebinding depends on NotesComposable's equals: a value unequal to the previous model's makes
     * the row rebind.
     */
    fun notesComposable(notesComposable: NotesComposable?): BookDetailsModel_ {
        onMutation()
        this.notesComposable = notesComposable
        return this
    }

    /**
     * The same rule applies to the note detail: null matches only null, and an unequal
     * PhysicalNoteDetail rebinds the row.
     */
    fun composableData(composableData: PhysicalNoteDetail?): BookDetailsModel_ {
        onMutation()
        this.composableData = composableData
        return this
    }

    /**
     * The id overloads forward to EpoxyModel and return this class. Epoxy matches rows across
     * diffs by these ids, so they must stay stable and unique within a controller's list.
     */
    override fun id(id: Long): BookDetailsModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): BookDetailsModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): BookDetailsModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): BookDetailsModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): BookDetailsModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): BookDetailsModel_ {
        super.id(key, id)
        return this
    }

    /**
     * layout, spanSizeOverride, show and hide just forward and narrow the return type.
     */
    override fun layout(layoutRes: Int): BookDetailsModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): BookDetailsModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): BookDetailsModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): BookDetailsModel_ {
        super.show(show)
        return this
    }

    override fun hide(): BookDetailsModel_ {
        super.hide()
        return this
    }

    /**
     * Each created view gets its own BookDetailsViewHolder, which Epoxy fills from the item view
     * before the first bind.
     */
    override fun createNewHolder(parent: ViewParent): BookDetailsModel.BookDetailsViewHolder = BookDetailsViewHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookDetailsModel_ || !super.equals(other)) return false
        // For example, with equal base fields, the same notes composable and equal detail data, a
        // model with a bound listener and one without compare unequal.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            notesComposable == other.notesComposable &&
            composableData == other.composableData
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        // Each attribute is folded in with the factor 31, null counting as 0, in the same order
        // that equals checks them.
        result = 31 * result + (notesComposable?.hashCode() ?: 0)
        result = 31 * result + (composableData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "BookDetailsModel_{" + "notesComposable=" + notesComposable + ", " + "composableData=" + composableData + "}" + super.toString()
}
