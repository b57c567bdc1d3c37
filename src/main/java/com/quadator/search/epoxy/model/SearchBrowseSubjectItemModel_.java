/*
 * Adds Epoxy's generated plumbing to SearchBrowseSubjectItemModel. This covers fluent setters for
 * the title and click callback, optional bound, unbound and visibility listeners, holder creation,
 * and equals and hashCode for diffing. Each setter calls onMutation before handing the value to
 * the parent's setter. Each lifecycle hook forwards to its listener when one is registered. Click
 * callbacks and listeners affect equality only by whether they are null.
 */
package com.quadator.search.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class SearchBrowseSubjectItemModel_ extends SearchBrowseSubjectItemModel implements GeneratedModel<SearchBrowseSubjectItemModel.SearchBrowseSubjectItemViewHolder> {
    private OnModelBoundListener<SearchBrowseSubjectItemModel_, SearchBrowseSubjectItemViewHolder> onModelBoundListener;

    private OnModelUnboundListener<SearchBrowseSubjectItemModel_, SearchBrowseSubjectItemViewHolder> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<SearchBrowseSubjectItemModel_, SearchBrowseSubjectItemViewHolder> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<SearchBrowseSubjectItemModel_, SearchBrowseSubjectItemViewHolder> onModelVisibilityChangedListener;

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final SearchBrowseSubjectItemViewHolder object, final int position) {
    }

    @Override
    public void handlePostBind(final SearchBrowseSubjectItemViewHolder object, int position) {
        // The bound listener gets the model, the holder and the adapter position once binding is
        // done.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(SearchBrowseSubjectItemViewHolder object) {
        // The parent's unbind runs first, then the listener is notified.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchBrowseSubjectItemViewHolder object) {
        // The listener is told before the parent's own visibility handling runs.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SearchBrowseSubjectItemViewHolder object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public SearchBrowseSubjectItemModel_ title(@NotNull String title) {
        // onMutation comes before the parent setter, so if it throws, the title is not changed.
        onMutation();
        super.setTitle(title);
        return this;
    }

    public SearchBrowseSubjectItemModel_ onClick(Function0<Unit> onClick) {
        // Same order as title: onMutation first, then the parent's setter.
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    @Override
    public SearchBrowseSubjectItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchBrowseSubjectItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchBrowseSubjectItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SearchBrowseSubjectItemViewHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; every call returns a fresh holder.
        return new SearchBrowseSubjectItemViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchBrowseSubjectItemModel_)) return false;
        if (!super.equals(o)) return false;
        SearchBrowseSubjectItemModel_ that = (SearchBrowseSubjectItemModel_) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // The title compares by value, and null matches only null.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        // Only the presence of a click callback counts, so swapping one lambda for another keeps
        // the models equal, matching the 1-or-0 hash term.
        if ((getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getOnClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the title is printed, followed by the base model's own string.
        return "SearchBrowseSubjectItemModel_{"
                +"title=" + getTitle()
                +"}"
                + super.toString();
    }
}
