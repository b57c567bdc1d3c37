/*
 * Wraps a SearchCarouselHeaderModel that holds a header string, a show-see-all flag and a see-all
 * callback. The setters for these three call onMutation(), then the base setters, and return this
 * so calls chain; the same methods also satisfy SearchCarouselHeaderModelBuilder. Bind, unbind and
 * visibility events go to optional listeners around the base behaviour. equals and hashCode fold
 * in the header text, both flags and whether the callback is present.
 */
package com.quadator.syllabus.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SearchCarouselHeaderModel_ extends SearchCarouselHeaderModel
		implements GeneratedModel<SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder>,
		SearchCarouselHeaderModelBuilder {
	/**
	 * Each listener is optional, and only its presence, not its identity, takes part in equals and
	 * hashCode.
	 */
	private OnModelBoundListener<SearchCarouselHeaderModel_, SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<SearchCarouselHeaderModel_, SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<SearchCarouselHeaderModel_, SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<SearchCarouselHeaderModel_, SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			final SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder object,
			final int position) {

	}

	/**
	 * After binding, passes this model, the holder and the position to the bound listener when one
	 * is set.
	 */
	@Override
	public void handlePostBind(final SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder object,
			int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
	}

	/**
	 * Base unbinding happens before the unbound listener is called.
	 */
	@Override
	public void unbind(SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	/**
	 * The listener is called first and the base class second. onVisibilityChanged below keeps the
	 * same order.
	 */
	@Override
	public void onVisibilityStateChanged(int visibilityState,
			SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top,
			int left, SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, top, left);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, left, object);
	}

	public SearchCarouselHeaderModel_ header(String header) {
		onMutation();
		super.setHeader(header);
		return this;
	}

	/**
	 * The flag value goes through the base setter. Calling onMutation() first lets the base class
	 * reject changes to a model already in use.
	 */
	public SearchCarouselHeaderModel_ showSeeAll(boolean showSeeAll) {
		onMutation();
		super.setShowSeeAll(showSeeAll);
		return this;
	}

	public SearchCarouselHeaderModel_ onSeeAllClick(Function0<Unit> onSeeAllClick) {
		onMutation();
		super.setOnSeeAllClick(onSeeAllClick);
		return this;
	}

	@Override
	public SearchCarouselHeaderModel_ id(long id) {
		super.id(id);
		return this;
	}

	/**
	 * Satisfies the builder interface by delegating to id_4, so callers holding the interface and
	 * callers holding the concrete type set the same keyed id.
	 */
	@Override
	public SearchCarouselHeaderModelBuilder id_3(CharSequence key) {
		return id_4(key);
	}

	public SearchCarouselHeaderModel_ id_4(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public SearchCarouselHeaderModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	/**
	 * Ignores the parent and returns a new holder on every call.
	 */
	@Override
	public SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder createNewHolder(
			ViewParent parent) {
		return new SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SearchCarouselHeaderModel_)) return false;
		if (!super.equals(o)) return false;
		SearchCarouselHeaderModel_ that = (SearchCarouselHeaderModel_) o;
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
		// Header text is compared by value, and null matches only null.
		if (getHeader() != null ? !getHeader().equals(that.getHeader()) : that.getHeader() != null) return false;
		if (getShowSeeAll() != that.getShowSeeAll()) return false;
		// Top margin visibility, read from the base class, must also match, so two headers with
		// the same text and the same see-all flag can still differ.
		if (getTopMarginVisible() != that.getTopMarginVisible()) return false;
		// A see-all callback counts only by its presence, so swapping one non-null callback for
		// another keeps the models equal.
		if ((getOnSeeAllClick() == null) != (that.getOnSeeAllClick() == null)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
		// Booleans add 1 or 0. With base hash h, a null header, showSeeAll true, top margin false
		// and no callbacks, the result is h × 31^8 + 961, wrapping in int arithmetic.
		result = 31 * result + (getShowSeeAll() ? 1 : 0);
		result = 31 * result + (getTopMarginVisible() ? 1 : 0);
		result = 31 * result + (getOnSeeAllClick() != null ? 1 : 0);
		return result;
	}

	/**
	 * Prints the header and both flags before the base description, and leaves out the see-all
	 * callback.
	 */
	@Override
	public String toString() {
		return "SearchCarouselHeaderModel_{" +
			"header=" + getHeader() +
			", showSeeAll=" + getShowSeeAll() +
			", topMarginVisible=" + getTopMarginVisible() +
			"}" + super.toString();
	}
}
