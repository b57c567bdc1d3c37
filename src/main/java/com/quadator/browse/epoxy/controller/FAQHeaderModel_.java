/*
 * Adds Epoxy model plumbing to FAQHeaderModel: chained setters for the question, expanded state
 * and click callback, optional bind, unbind and visibility listeners, and value-based equals and
 * hashCode. Each setter calls onMutation before writing, so Epoxy can reject changes to a model
 * already added to a controller. equals and hashCode cover the same state, which Epoxy uses to
 * decide whether a row must be rebound when models are rebuilt.
 */
package com.quadator.browse.epoxy.controller;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FAQHeaderModel_ extends FAQHeaderModel implements GeneratedModel<FAQHeaderModel.ViewHolder>, FAQHeaderModelBuilder {

    /**
     * @param numberArray to compute the model id
     */
    @Override
    public FAQHeaderModelBuilder id_3(Number... numberArray) {
        // Forwards to id(Number...) so the builder interface shares the same numeric id
        // computation.
        return id(numberArray);
    }

    /**
     * Each of the four listeners is optional; a null field means that callback is skipped.
     */
    private OnModelBoundListener<FAQHeaderModel_, FAQHeaderModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FAQHeaderModel_, FAQHeaderModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FAQHeaderModel_, FAQHeaderModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FAQHeaderModel_, FAQHeaderModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Nothing runs before binding; only the post-bind step notifies a listener.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              FAQHeaderModel.ViewHolder object, final int position) {
    }

    @Override
    public void handlePostBind(FAQHeaderModel.ViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(FAQHeaderModel.ViewHolder object) {
        // The superclass unbind runs first, so the listener is called after it.
        super.unbind(object);

        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public FAQHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FAQHeaderModel.ViewHolder object) {
        // The listener is told before the superclass handles the new state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                       int visibleTop, int visibleBottom, FAQHeaderModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @Override
    public FAQHeaderModel_ question(String questions) {
        // Called before the write, so a change to a model already in use is caught before any
        // state changes.
        onMutation();
        // Writes the superclass field directly, while expanded goes through setExpanded.
        this.question = questions;
        return this;
    }

    @Override
    public FAQHeaderModel_ expanded(boolean expanded) {
        onMutation();
        super.setExpanded(expanded);
        return this;
    }

    @Override
    public FAQHeaderModel_ onClick(Function0<Unit> onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public FAQHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * @param numberArray to compute the model id.
     */
    public FAQHeaderModel_ id(Number... numberArray) {
        super.id(numberArray);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FAQHeaderModel_)) return false;
        if (!super.equals(o)) return false;
        FAQHeaderModel_ that = (FAQHeaderModel_) o;
        // Only whether each listener is set is compared, not which listener it is, so models with
        // different non-null bound listeners still count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (question != null ? !question.equals(that.question) : that.question != null) {
            return false;
        }
        // Read through getExpanded, matching how expanded writes through setExpanded.
        if (getExpanded() != that.getExpanded()) {
            return false;
        }
        // onClick is compared with its own equals, so two separately created callbacks may make
        // otherwise identical models unequal.
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, in the same order, so equal models hash
        // alike; for example, a set bound listener adds 1 and an unset one adds 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (question != null ? question.hashCode() : 0);
        result = 31 * result + (getExpanded() ? 1 : 0);
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only question and expanded, then appends the superclass string; the listeners and
        // onClick are left out.
        return "FAQHeaderModel_{" +
                "question=" + question +
                ", expanded=" + getExpanded() +
                "}" + super.toString();
    }
}
