/*
 * Lets a controller set up a NotesTitleSubtitleModel through chained calls, each returning this
 * model. Every attribute and listener setter first calls onMutation, then writes its field. The
 * bound listener runs in handlePostBind after each bind. The visibility listener runs from
 * onVisibilityChanged, before the base model's own handling. equals and hashCode cover title,
 * subTitle, topMarginVisible and whether a bound listener is set, so Epoxy's diffing treats two
 * models with equal values as unchanged.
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
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.NotesTitleSubtitleItemBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

/**
 * Builder of NotesTitleSubtitleModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class NotesTitleSubtitleModel_ : NotesTitleSubtitleModel(), GeneratedModel<NotesTitleSubtitleModel.NotesTitleSubtitleHolder> {
    /**
     * Set by onBind; only whether it is null takes part in equals and hashCode.
     */
    private var onModelBoundListener: OnModelBoundListener<NotesTitleSubtitleModel_, NotesTitleSubtitleModel.NotesTitleSubtitleHolder>? = null

    /**
     * Set by the onVisibilityChanged setter and left out of equals and hashCode, so changing it
     * alone never makes the model differ.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<NotesTitleSubtitleModel_, NotesTitleSubtitleModel.NotesTitleSubtitleHolder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: NotesTitleSubtitleModel.NotesTitleSubtitleHolder, position: Int) {
    }

    /**
     * Runs after binding, handing the listener this model, the bound holder and the adapter
     * position.
     */
    override fun handlePostBind(objectToBind: NotesTitleSubtitleModel.NotesTitleSubtitleHolder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: NotesTitleSubtitleModel.NotesTitleSubtitleHolder
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        // Passing the event on keeps any visibility handling of the base model, after the listener
        // has run.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<NotesTitleSubtitleModel_, NotesTitleSubtitleModel.NotesTitleSubtitleHolder>?): NotesTitleSubtitleModel_ {
        // Tells Epoxy's base model that the model is being changed, which lets it catch edits made
        // after the model was added to a controller.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<NotesTitleSubtitleModel_, NotesTitleSubtitleModel.NotesTitleSubtitleHolder>?): NotesTitleSubtitleModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    fun title(title: String): NotesTitleSubtitleModel_ {
        onMutation()
        this.title = title
        return this
    }

    /**
     * Unlike title, accepts null.
     */
    fun subTitle(subTitle: String?): NotesTitleSubtitleModel_ {
        onMutation()
        this.subTitle = subTitle
        return this
    }

    fun topMarginVisible(topMarginVisible: Boolean): NotesTitleSubtitleModel_ {
        onMutation()
        this.topMarginVisible = topMarginVisible
        return this
    }

    /**
     * Each id, layout, span and show or hide override forwards to EpoxyModel and returns this as
     * NotesTitleSubtitleModel_, so a chain can go on to title or subTitle.
     */
    override fun id(id: Long): NotesTitleSubtitleModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): NotesTitleSubtitleModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): NotesTitleSubtitleModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): NotesTitleSubtitleModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): NotesTitleSubtitleModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): NotesTitleSubtitleModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): NotesTitleSubtitleModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): NotesTitleSubtitleModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): NotesTitleSubtitleModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): NotesTitleSubtitleModel_ {
        super.show(show)
        return this
    }

    override fun hide(): NotesTitleSubtitleModel_ {
        super.hide()
        return this
    }

    /**
     * Each new view gets its own empty holder, which Epoxy binds to the view afterwards.
     */
    override fun createNewHolder(parent: ViewParent): NotesTitleSubtitleModel.NotesTitleSubtitleHolder = NotesTitleSubtitleHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotesTitleSubtitleModel_ || !super.equals(other)) return false
        // Listeners count only as set or not set, so a controller that builds a new lambda on each
        // pass still gets equal models.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            title == other.title &&
            subTitle == other.subTitle &&
            topMarginVisible == other.topMarginVisible
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        // A null attribute hashes to 0. Each step multiplies the running result by 31 before
        // adding, so the order of the attributes matters.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        // A Boolean hashes as 1231 for true and 1237 for false, so toggling topMarginVisible
        // changes the hash.
        result = 31 * result + (topMarginVisible?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "NotesTitleSubtitleModel_{" + "title=" + title + ", " + "subTitle=" + subTitle + ", " + "topMarginVisible=" + topMarginVisible + "}" + super.toString()
}
