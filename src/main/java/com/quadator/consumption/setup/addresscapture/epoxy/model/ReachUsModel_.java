/*
 * Adds chainable setters and optional lifecycle listeners to ReachUsModel so it works as an Epoxy
 * model. Each setter calls onMutation, stores the value in the parent class, and returns this so
 * calls can be chained. Bind, unbind and visibility hooks forward to their listener when one is
 * set, in a fixed order relative to the parent's own handling. equals and hashCode look only at
 * whether listeners and the click callback are present, plus the two flags, which decides when
 * Epoxy treats two models as the same.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ReachUsModel_ extends ReachUsModel
		implements GeneratedModel<ReachUsModel.ReachUsModelHolder>, ReachUsModelBuilder {
	/**
	 * These listener fields start null, and each hook below calls its listener only when it is
	 * non-null.
	 */
	private OnModelBoundListener<ReachUsModel_, ReachUsModel.ReachUsModelHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<ReachUsModel_, ReachUsModel.ReachUsModelHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<ReachUsModel_, ReachUsModel.ReachUsModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<ReachUsModel_, ReachUsModel.ReachUsModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public ReachUsModel.ReachUsModelHolder createNewHolder(ViewParent parent) {
		// The parent view is ignored, and a fresh empty holder is returned on every call.
		return new ReachUsModel.ReachUsModelHolder();
	}

	@Override
	public ReachUsModelBuilder id_3(CharSequence id) {
		// Delegates to id(CharSequence), so the id is set the same way and this model is returned.
		return id(id);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			final ReachUsModel.ReachUsModelHolder object, final int position) {
	}

	/**
	 * Runs after the holder is bound, so the listener sees the bound holder and its position.
	 */
	@Override
	public void handlePostBind(final ReachUsModel.ReachUsModelHolder object, int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
	}

	@Override
	public void unbind(ReachUsModel.ReachUsModelHolder object) {
		// The parent's unbind runs first, and the listener is told afterwards.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState,
			ReachUsModel.ReachUsModelHolder object) {
		// The listener runs before the parent handles the new state, the reverse of the order in
		// unbind.
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleHeight, int visibleWidth, ReachUsModel.ReachUsModelHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public ReachUsModel_ helpAndSupportClicked(Function0<Unit> helpAndSupportClicked) {
		// onMutation comes before the write so that Epoxy can check the model is not changed after
		// it has been added to a controller.
		onMutation();
		super.setHelpAndSupportClicked(helpAndSupportClicked);
		return this;
	}

	@Override
	public ReachUsModel_ trackingPageFooter(boolean isTrackingPageFooter) {
		onMutation();
		super.setTrackingPageFooter(isTrackingPageFooter);
		return this;
	}

	@Override
	public ReachUsModel_ fromStorePurchase(boolean isFromStorePurchase) {
		onMutation();
		super.setFromStorePurchase(isFromStorePurchase);
		return this;
	}

	@Override
	public ReachUsModel_ id(long id) {
		super.id(id);
		return this;
	}

	public ReachUsModel_ id(CharSequence id) {
		super.id(id);
		return this;
	}

	@Override
	public ReachUsModel_ show(boolean showOrHide) {
		super.show(showOrHide);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ReachUsModel_)) return false;
		if (!super.equals(o)) return false;
		ReachUsModel_ that = (ReachUsModel_) o;
		// Listeners are compared only by presence, so two models with different non-null listeners
		// still count as equal.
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
		// The click callback is also compared by presence only: swapping one non-null lambda for
		// another leaves the models equal, so that change alone does not make Epoxy rebind.
		if ((getHelpAndSupportClicked() == null) != (that.getHelpAndSupportClicked() == null)) {
			return false;
		}
		if (getTrackingPageFooter() != that.getTrackingPageFooter()) {
			return false;
		}
		if (getFromStorePurchase() != that.getFromStorePurchase()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Mirrors equals by adding 1 or 0 for each presence check or flag. For example, if result
		// is r before the two flags, footer true and store false give 31*(31*r+1)+0, and any
		// overflow wraps as int arithmetic does.
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getHelpAndSupportClicked() != null ? 1 : 0);
		result = 31 * result + (getTrackingPageFooter() ? 1 : 0);
		result = 31 * result + (getFromStorePurchase() ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		// Prints only the two flags before the parent's text; listeners and the click callback are
		// left out.
		return "ReachUsModel_{"
				+ "trackingPageFooter=" + getTrackingPageFooter()
				+ ", fromStorePurchase=" + getFromStorePurchase()
				+ "}" + super.toString();
	}
}
