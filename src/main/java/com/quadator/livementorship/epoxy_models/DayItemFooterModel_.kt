/*
 * Adds to DayItemFooterModel the chaining setters Epoxy calls on models, along with four optional
 * lifecycle listeners. Each listener setter records its listener after onMutation, and the bind,
 * unbind and visibility callbacks call the matching listener when one is set. The id, layout and
 * span setters pass to EpoxyModel and return this with the subclass type, so chains keep the
 * footer type.
 */
package com.quadator.livementorship.epoxy_models

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Stands for the model class that Epoxy's processor generates for DayItemFooterModel: the ids,
 * layout and span setters chain, and the bound/unbound/visibility listeners are told after the
 * superclass has handled the event.
 */
open class DayItemFooterModel_ : DayItemFooterModel(), GeneratedModel<DayItemFooterModel.DayItemFooterHolder>,
    DayItemFooterModelBuilder {
    /**
     * Each listener is null until set; a null setter argument clears it, and the callbacks then
     * skip it through the safe call.
     */
    private var onModelBoundListener: OnModelBoundListener<DayItemFooterModel_, DayItemFooterHolder>? = null
    private var onModelUnboundListener: OnModelUnboundListener<DayItemFooterModel_, DayItemFooterHolder>? = null
    private var onModelVisibilityStateChangedListener: OnModelVisibilityStateChangedListener<DayItemFooterModel_, DayItemFooterHolder>? = null
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<DayItemFooterModel_, DayItemFooterHolder>? = null

    /**
     * Nothing is checked before binding, so the pre-bind hook does nothing.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DayItemFooterHolder, position: Int) {
    }

    /**
     * Runs after the holder is bound, giving the listener the bound holder and its adapter
     * position.
     */
    override fun handlePostBind(objectToBind: DayItemFooterHolder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    /**
     * The superclass releases the holder first, then the listener is told.
     */
    override fun unbind(holder: DayItemFooterHolder) {
        super.unbind(holder)
        onModelUnboundListener?.onModelUnbound(this, holder)
    }

    /**
     * Here the listener runs before the superclass handles the visibility state.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, holder: DayItemFooterHolder) {
        onModelVisibilityStateChangedListener?.onVisibilityStateChanged(this, holder, visibilityState)
        super.onVisibilityStateChanged(visibilityState, holder)
    }

    /**
     * Same order as the state callback: listener first, then super; percentages and pixel sizes
     * are passed through unchanged.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float,
        visibleHeight: Int, visibleWidth: Int, holder: DayItemFooterHolder
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder)
    }

    /**
     * onMutation lets Epoxy's validation catch a change to a model already added to a controller;
     * when validation is on it throws there, before the field changes.
     */
    override fun onBind(listener: OnModelBoundListener<DayItemFooterModel_, DayItemFooterHolder>?): DayItemFooterModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    override fun onUnbind(listener: OnModelUnboundListener<DayItemFooterModel_, DayItemFooterHolder>?): DayItemFooterModel_ {
        onMutation()
        onModelUnboundListener = listener
        return this
    }

    override fun onVisibilityStateChanged(
        listener: OnModelVisibilityStateChangedListener<DayItemFooterModel_, DayItemFooterHolder>?
    ): DayItemFooterModel_ {
        onMutation()
        onModelVisibilityStateChangedListener = listener
        return this
    }

    override fun onVisibilityChanged(
        listener: OnModelVisibilityChangedListener<DayItemFooterModel_, DayItemFooterHolder>?
    ): DayItemFooterModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    override fun id(id: Long): DayItemFooterModel_ {
        super.id(id)
        return this
    }

    /**
     * EpoxyModel combines the two longs into one id.
     */
    override fun id(id1: Long, id2: Long): DayItemFooterModel_ {
        super.id(id1, id2)
        return this
    }

    /**
     * EpoxyModel hashes the key into a long id, so equal keys give equal ids.
     */
    override fun id(key: CharSequence?): DayItemFooterModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DayItemFooterModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): DayItemFooterModel_ {
        super.id(key, id)
        return this
    }

    override fun id(vararg ids: Number?): DayItemFooterModel_ {
        super.id(*ids)
        return this
    }

    override fun layout(layoutRes: Int): DayItemFooterModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): DayItemFooterModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    /**
     * Epoxy calls this once per created view, giving each a fresh DayItemFooterHolder; the parent
     * is not used.
     */
    override fun createNewHolder(parent: ViewParent): DayItemFooterHolder = DayItemFooterHolder()
}
