/*
 * Adds chainable setters for the timeline row's package status and last-row flag to the base
 * timeline model, plus optional bind and visibility listeners. Each setter calls onMutation before
 * writing, so Epoxy can reject changes to a model a controller already holds when its usage
 * validation is on, and then returns this so calls can chain. The id, layout, span and show/hide
 * overrides only narrow the base calls' return type to this class. Once bound, the holder goes to
 * the bound listener. equals and hashCode decide whether the list sees the row as changed.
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
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemBooksTrackingTimelineBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.data.remote.BookPackageStatus

/**
 * Builder of BooksTrackingTimelineModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class BooksTrackingTimelineModel_ : BooksTrackingTimelineModel(), GeneratedModel<BooksTrackingTimelineModel.BooksTrackingTimelineHolder> {
    /**
     * Set through onBind. Only whether it is set enters equals and hashCode, so swapping one
     * listener for another does not by itself mark the model as changed.
     */
    private var onModelBoundListener: OnModelBoundListener<BooksTrackingTimelineModel_, BooksTrackingTimelineModel.BooksTrackingTimelineHolder>? = null

    /**
     * Set through the onVisibilityChanged overload that takes a listener. It plays no part in
     * equals or hashCode.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<BooksTrackingTimelineModel_, BooksTrackingTimelineModel.BooksTrackingTimelineHolder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: BooksTrackingTimelineModel.BooksTrackingTimelineHolder, position: Int) {
    }

    /**
     * Runs after the holder has been bound to this model, so the listener sees the row already
     * filled in. With no listener it does nothing.
     */
    override fun handlePostBind(objectToBind: BooksTrackingTimelineModel.BooksTrackingTimelineHolder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: BooksTrackingTimelineModel.BooksTrackingTimelineHolder
    ) {
        // The listener gets the measurements first. The base model's own handler then runs with
        // the same values.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * Takes a listener instead of measurements, unlike the override above. Passing null clears it.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<BooksTrackingTimelineModel_, BooksTrackingTimelineModel.BooksTrackingTimelineHolder>?): BooksTrackingTimelineModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<BooksTrackingTimelineModel_, BooksTrackingTimelineModel.BooksTrackingTimelineHolder>?): BooksTrackingTimelineModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * A null status is stored as is. What binding does with null is left to the base model.
     */
    fun data(data: BookPackageStatus?): BooksTrackingTimelineModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * Part of equals, so a row that stops being the last one compares unequal and is bound again.
     */
    fun isLast(isLast: Boolean): BooksTrackingTimelineModel_ {
        onMutation()
        this.isLast = isLast
        return this
    }

    override fun id(id: Long): BooksTrackingTimelineModel_ {
        super.id(id)
        return this
    }

    /**
     * The base model folds all the numbers into one id, so the same numbers give the same id.
     */
    override fun id(vararg ids: Number?): BooksTrackingTimelineModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): BooksTrackingTimelineModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): BooksTrackingTimelineModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): BooksTrackingTimelineModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): BooksTrackingTimelineModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): BooksTrackingTimelineModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): BooksTrackingTimelineModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): BooksTrackingTimelineModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): BooksTrackingTimelineModel_ {
        super.show(show)
        return this
    }

    override fun hide(): BooksTrackingTimelineModel_ {
        super.hide()
        return this
    }

    /**
     * Returns a fresh, empty holder. It is only filled when Epoxy later hands it the inflated
     * view.
     */
    override fun createNewHolder(parent: ViewParent): BooksTrackingTimelineModel.BooksTrackingTimelineHolder = BooksTrackingTimelineHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // super.equals covers the base state such as the id. The type check rejects plain base
        // models.
        if (other !is BooksTrackingTimelineModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data &&
            isLast == other.isLast
    }

    /**
     * Each step multiplies by 31 and adds the next part. With a base hash of 0, a bound listener,
     * null data and isLast false: 0*31+1 = 1, 1*31+0 = 31, then 31*31+1237 = 2198, since a false
     * Boolean hashes to 1237.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (isLast?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "BooksTrackingTimelineModel_{" + "data=" + data + ", " + "isLast=" + isLast + "}" + super.toString()
}
