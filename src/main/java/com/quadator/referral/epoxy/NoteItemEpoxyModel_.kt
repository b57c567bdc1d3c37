/*
 * Chainable builder for NoteItemEpoxyModel that carries a note text and a padding flag, plus
 * optional bind and visibility listeners. Each setter runs onMutation, writes the inherited field
 * and returns this. handlePostBind gives the bound listener the filled holder after the parent's
 * bind. Visibility events go to the visibility listener before the parent. equals and hashCode use
 * noteData and addPadding by value, so the same text and flag on a rebuild count as no change.
 */
package com.quadator.referral.epoxy

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.referral.R
import com.quadator.referral.databinding.NoteItemBinding
import com.quadator.referral.utils.ReferralsUtils

/**
 * Builder of NoteItemEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class NoteItemEpoxyModel_ : NoteItemEpoxyModel(), GeneratedModel<NoteItemEpoxyModel.Holder> {
    /**
     * Set by onBind, and compared in equals only by presence.
     */
    private var onModelBoundListener: OnModelBoundListener<NoteItemEpoxyModel_, NoteItemEpoxyModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: NoteItemEpoxyModel.Holder, position: Int) {
    }

    /**
     * Fires after the parent's bind, so the holder already shows noteData.
     */
    override fun handlePostBind(objectToBind: NoteItemEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<NoteItemEpoxyModel_, NoteItemEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: NoteItemEpoxyModel.Holder
    ) {
        // The listener runs before the parent's visibility handling.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * Not read by equals or hashCode, so changing this alone is not seen as a change.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<NoteItemEpoxyModel_, NoteItemEpoxyModel.Holder>?): NoteItemEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<NoteItemEpoxyModel_, NoteItemEpoxyModel.Holder>?): NoteItemEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Takes a non-null String, and equals compares it by content, so identical note text from a
     * rebuild does not rebind.
     */
    fun noteData(noteData: String): NoteItemEpoxyModel_ {
        onMutation()
        this.noteData = noteData
        return this
    }

    /**
     * A plain Boolean, compared by value in equals.
     */
    fun addPadding(addPadding: Boolean): NoteItemEpoxyModel_ {
        onMutation()
        this.addPadding = addPadding
        return this
    }

    override fun id(id: Long): NoteItemEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): NoteItemEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): NoteItemEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): NoteItemEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): NoteItemEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): NoteItemEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): NoteItemEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): NoteItemEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): NoteItemEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): NoteItemEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): NoteItemEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent view is ignored, and each call returns a new holder.
     */
    override fun createNewHolder(parent: ViewParent): NoteItemEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // noteData and addPadding are compared only after the parent's equality passes.
        if (other !is NoteItemEpoxyModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            noteData == other.noteData &&
            addPadding == other.addPadding
    }

    /**
     * Example: a super hash of 2 with no listener gives 31*2 = 62, then 31*62 plus the text hash,
     * then that times 31 plus 1231 for a true addPadding or 1237 for false. Toggling only
     * addPadding therefore moves the hash by 6.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (noteData?.hashCode() ?: 0)
        result = 31 * result + (addPadding?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints both attributes and then appends the parent's text.
     */
    override fun toString(): String = "NoteItemEpoxyModel_{" + "noteData=" + noteData + ", " + "addPadding=" + addPadding + "}" + super.toString()
}
