/*
 * Wraps the no-results search model with listener hooks and identity logic, but holds no data of
 * its own and implements no builder interface. Bind, unbind and visibility events are forwarded to
 * optional listeners kept in private fields. The id and show setters return this instance so calls
 * can be chained. Equality therefore rests on the base model plus which listeners are present.
 */
package com.quadator.community.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SearchQueryNoResultsModel_ extends SearchQueryNoResultsModel
        implements GeneratedModel<SearchQueryNoResultsModel.SearchQueryNoResultsViewHolder> {
    /**
     * equals and hashCode compare these only as null or not null, never by which listener is held.
     */
    private OnModelBoundListener<SearchQueryNoResultsModel_, SearchQueryNoResultsViewHolder> boundListener;
    private OnModelUnboundListener<SearchQueryNoResultsModel_, SearchQueryNoResultsViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<SearchQueryNoResultsModel_, SearchQueryNoResultsViewHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SearchQueryNoResultsModel_, SearchQueryNoResultsViewHolder> visibilityChangedListener;

    @Override
    public void handlePostBind(final SearchQueryNoResultsViewHolder object, int position) {
        // Runs after the base bind and passes the position to the bound listener if one is set.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(SearchQueryNoResultsViewHolder object) {
        // The base unbind runs first, then the unbound listener.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchQueryNoResultsViewHolder object) {
        // The listener is called before the base handler, the opposite of the order in unbind.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchQueryNoResultsViewHolder object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SearchQueryNoResultsModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets a CharSequence id through the base class and returns this instance for chaining.
     */
    public SearchQueryNoResultsModel_ idFromSequence(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchQueryNoResultsModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SearchQueryNoResultsViewHolder createNewHolder(ViewParent parent) {
        // The parent is ignored, and each call creates a new holder.
        return new SearchQueryNoResultsViewHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, SearchQueryNoResultsViewHolder holder, int position) {

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchQueryNoResultsModel_)) {
            return false;
        }
        // With no fields of its own, this class decides equality from the base model and the four
        // listener presence checks below.
        if (!super.equals(o)) {
            return false;
        }
        SearchQueryNoResultsModel_ that = (SearchQueryNoResultsModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, take two instances with the same base hash where one has only boundListener
        // set. The flag adds 1 at the first step, and three further multiplications by 31 follow,
        // so the results differ by 29791, ignoring int overflow.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The empty braces reflect that this class prints no fields of its own, and the base
        // string follows them.
        return "SearchQueryNoResultsModel_{" +
                "}" + super.toString();
    }
}
