/*
 * Provides chained configuration for a FeedbackTextViewTitleModel, whose only attribute is a title
 * string. Setting the title or a listener marks a mutation and returns the same model. The
 * listener fields stay here while title lives in the parent. After Epoxy binds the holder the
 * bound listener is notified, and visibility events reach the optional listener before the parent.
 */
package com.quadator.referral.epoxy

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
import com.quadator.referral.R
import com.quadator.referral.databinding.FeedbackTextviewTitleBinding

/**
 * Builder of FeedbackTextViewTitleModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class FeedbackTextViewTitleModel_ : FeedbackTextViewTitleModel(), GeneratedModel<FeedbackTextViewTitleModel.Holder> {
    /**
     * Only its presence is compared; the listener itself gets this model, the holder and the
     * position.
     */
    private var onModelBoundListener: OnModelBoundListener<FeedbackTextViewTitleModel_, FeedbackTextViewTitleModel.Holder>? = null

    /**
     * Kept as an empty hook; all binding work is in the parent.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: FeedbackTextViewTitleModel.Holder, position: Int) {
    }

    /**
     * A null listener means nothing extra happens after bind.
     */
    override fun handlePostBind(objectToBind: FeedbackTextViewTitleModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<FeedbackTextViewTitleModel_, FeedbackTextViewTitleModel.Holder>? = null

    /**
     * Epoxy reports the visible share and size of the view here; they reach the listener unchanged
     * and then the parent.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: FeedbackTextViewTitleModel.Holder
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * Same name as the event override but takes a listener: this overload stores it rather than
     * reporting an event.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<FeedbackTextViewTitleModel_, FeedbackTextViewTitleModel.Holder>?): FeedbackTextViewTitleModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<FeedbackTextViewTitleModel_, FeedbackTextViewTitleModel.Holder>?): FeedbackTextViewTitleModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Strings compare by content, so rebuilding with the same text leaves the model equal and no
     * rebind is needed.
     */
    fun title(title: String): FeedbackTextViewTitleModel_ {
        onMutation()
        this.title = title
        return this
    }

    override fun id(id: Long): FeedbackTextViewTitleModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): FeedbackTextViewTitleModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): FeedbackTextViewTitleModel_ {
        super.id(id1, id2)
        return this
    }

    /**
     * A CharSequence key lets a controller use stable text ids; super turns it into the numeric
     * id.
     */
    override fun id(key: CharSequence?): FeedbackTextViewTitleModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): FeedbackTextViewTitleModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): FeedbackTextViewTitleModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): FeedbackTextViewTitleModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): FeedbackTextViewTitleModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): FeedbackTextViewTitleModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): FeedbackTextViewTitleModel_ {
        super.show(show)
        return this
    }

    override fun hide(): FeedbackTextViewTitleModel_ {
        super.hide()
        return this
    }

    /**
     * Ignores parent and returns a new Holder each time Epoxy needs a view holder for this model.
     */
    override fun createNewHolder(parent: ViewParent): FeedbackTextViewTitleModel.Holder = Holder()

    /** Attributes are compared by value; the listeners only by presence. */
    override fun equals(other: Any?): Boolean {
        // Identity short-cuts the comparison; the remaining checks run only for different objects.
        if (this === other) return true
        if (other !is FeedbackTextViewTitleModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            (onModelVisibilityChangedListener == null) == (other.onModelVisibilityChangedListener == null) &&
            title == other.title
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (if (onModelVisibilityChangedListener != null) 1 else 0)
        // Title's String hash goes in last: with base hash h, no listeners and title "Hi" (hash
        // 72*31 + 105 = 2337), the result is 29791h + 2337.
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    /**
     * Only title is printed; listener state is left out of the text.
     */
    override fun toString(): String = "FeedbackTextViewTitleModel_{" + "title=" + title + "}" + super.toString()
}
