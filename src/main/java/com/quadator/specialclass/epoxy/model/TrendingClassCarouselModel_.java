/*
 * Extends the trending carousel model with chainable setters, listener dispatch and value equality
 * so Epoxy can build, bind and diff it. Each setter calls onMutation, writes through the
 * superclass setter and returns this, so calls chain. Epoxy's bind, unbind and visibility
 * callbacks reach the superclass and also reach the matching listener field when it is set. equals
 * and hashCode cover the text fields, the see-all flag and both click callbacks, but only whether
 * each listener is present. That comparison decides whether Epoxy treats a rebuilt model as
 * changed.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class TrendingClassCarouselModel_ extends TrendingClassCarouselModel
		implements GeneratedModel<TrendingClassCarouselModel.ClassCarouselViewHolder> {
	/**
	 * Optional listeners. Every callback below checks its field for null first, so an unset
	 * listener is simply skipped.
	 */
	private OnModelBoundListener<TrendingClassCarouselModel_, TrendingClassCarouselModel.ClassCarouselViewHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<TrendingClassCarouselModel_, TrendingClassCarouselModel.ClassCarouselViewHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<TrendingClassCarouselModel_, TrendingClassCarouselModel.ClassCarouselViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<TrendingClassCarouselModel_, TrendingClassCarouselModel.ClassCarouselViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	/**
	 * Left empty because this model needs no holder preparation before binding.
	 */
	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			TrendingClassCarouselModel.ClassCarouselViewHolder object, final int position) {
	}

	/**
	 * Epoxy calls this after bind. It hands the bound listener, if one is set, this model, the
	 * holder and the adapter position.
	 */
	@Override
	public void handlePostBind(final TrendingClassCarouselModel.ClassCarouselViewHolder object,
			int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
	}

	@Override
	public void unbind(TrendingClassCarouselModel.ClassCarouselViewHolder object) {
		// Superclass cleanup runs first, so the listener receives a holder that is already
		// unbound.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState,
			TrendingClassCarouselModel.ClassCarouselViewHolder object) {
		// The listener runs before the superclass handler here, which is the reverse of the order
		// in unbind.
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
			TrendingClassCarouselModel.ClassCarouselViewHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	/**
	 * onMutation comes first so Epoxy can reject changes to a model it has already taken in. The
	 * value is then stored through the superclass, and returning this allows chains such as
	 * cardTitle(t).pageUrl(u).
	 */
	public TrendingClassCarouselModel_ onSeeAllClassClick(
			Function4<? super String, ? super String, ? super String, ? super String, Unit> onSeeAllClassClick) {
		onMutation();
		super.setOnSeeAllClassClick(onSeeAllClassClick);
		return this;
	}

	public TrendingClassCarouselModel_ cardTitle(String cardTitle) {
		onMutation();
		super.setCardTitle(cardTitle);
		return this;
	}

	public TrendingClassCarouselModel_ pageUrl(String pageUrl) {
		onMutation();
		super.setPageUrl(pageUrl);
		return this;
	}

	public TrendingClassCarouselModel_ cardSubTitle(String cardSubTitle) {
		onMutation();
		super.setCardSubTitle(cardSubTitle);
		return this;
	}

	public TrendingClassCarouselModel_ shouldShowSeeAll(boolean shouldShowSeeAll) {
		onMutation();
		super.setShouldShowSeeAll(shouldShowSeeAll);
		return this;
	}

	/**
	 * Overridden only to narrow the return type, so id and show can sit in the same chain as the
	 * setters above.
	 */
	@Override
	public TrendingClassCarouselModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public TrendingClassCarouselModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public TrendingClassCarouselModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	/**
	 * viewParent is ignored, and each call returns a new holder.
	 */
	@Override
	public TrendingClassCarouselModel.ClassCarouselViewHolder createNewHolder(ViewParent viewParent) {
		return new TrendingClassCarouselModel.ClassCarouselViewHolder();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TrendingClassCarouselModel_)) return false;
		if (!super.equals(o)) return false;
		TrendingClassCarouselModel_ that = (TrendingClassCarouselModel_) o;
		// Listeners are compared by presence only. Two models holding different non-null bound
		// listeners still compare equal, so swapping one listener for another is not seen as a
		// change.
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
		// Click callbacks are compared with equals. A callback object that does not override
		// equals is equal only to itself, so passing a newly made one makes the models differ.
		if (getOnSeeAllClassClick() != null ? !getOnSeeAllClassClick().equals(that.getOnSeeAllClassClick()) : that.getOnSeeAllClassClick() != null) {
			return false;
		}
		if (getOnClassClick() != null ? !getOnClassClick().equals(that.getOnClassClick()) : that.getOnClassClick() != null) {
			return false;
		}
		if (getCardTitle() != null ? !getCardTitle().equals(that.getCardTitle()) : that.getCardTitle() != null) {
			return false;
		}
		if (getPageUrl() != null ? !getPageUrl().equals(that.getPageUrl()) : that.getPageUrl() != null) {
			return false;
		}
		if (getCardSubTitle() != null ? !getCardSubTitle().equals(that.getCardSubTitle()) : that.getCardSubTitle() != null) {
			return false;
		}
		// The flag is a primitive, so it is compared directly and no null check is needed.
		if (getShouldShowSeeAll() != that.getShouldShowSeeAll()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Mirrors equals term for term so that equal models hash alike. Each step computes result
		// = 31 * result + term. For example, a super hash of 10 with only the bound listener set
		// gives 311, and then 9641 after the unbound-listener step adds 0.
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getOnSeeAllClassClick() != null ? getOnSeeAllClassClick().hashCode() : 0);
		result = 31 * result + (getOnClassClick() != null ? getOnClassClick().hashCode() : 0);
		result = 31 * result + (getCardTitle() != null ? getCardTitle().hashCode() : 0);
		result = 31 * result + (getPageUrl() != null ? getPageUrl().hashCode() : 0);
		result = 31 * result + (getCardSubTitle() != null ? getCardSubTitle().hashCode() : 0);
		result = 31 * result + (getShouldShowSeeAll() ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		// Only the text fields and the flag are printed, and the callbacks and listeners are left
		// out. The superclass text follows the closing brace.
		return "TrendingClassCarouselModel_{" +
				"cardTitle=" + getCardTitle() +
				", pageUrl=" + getPageUrl() +
				", cardSubTitle=" + getCardSubTitle() +
				", shouldShowSeeAll=" + getShouldShowSeeAll() +
				"}" + super.toString();
	}
}
