/*
 * Wraps PlanModel as an Epoxy model for one plan row, with chainable setters for its subscription
 * data, selection flag, click callback, selected plan type and unavailable text. It also has hooks
 * that pass bind, unbind and visibility events on to optional listeners. Each setter calls
 * onMutation before writing through to the parent's setter, so Epoxy's validation can notice a
 * change made after the model was given to a controller. equals and hashCode cover the same
 * properties, so Epoxy's diffing rebinds a row only when one of them differs.
 */
package com.quadator.checkout.epoxymodels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.checkout.data.remote.referralData.SubscriptionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PlanModel_ extends PlanModel
		implements GeneratedModel<PlanModel.ViewHolder> {
	/**
	 * These four listeners are optional. equals and hashCode look only at whether each one is
	 * null, so two models holding different non-null listeners still compare equal.
	 */
	private OnModelBoundListener<PlanModel_, PlanModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<PlanModel_, PlanModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<PlanModel_, PlanModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<PlanModel_, PlanModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void handlePreBind(
			final EpoxyViewHolder holder,
			final PlanModel.ViewHolder object,
			final int position) {
	}

	/**
	 * Runs after the parent's bind has filled the holder, so a bound listener sees the finished
	 * row together with its adapter position.
	 */
	@Override
	public void handlePostBind(final PlanModel.ViewHolder object,
	                           final int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
	}

	/**
	 * The parent's unbind runs first, so the listener is told only after PlanModel's own unbind
	 * work has finished.
	 */
	@Override
	public void unbind(PlanModel.ViewHolder object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	/**
	 * The listener is notified before the parent handles the new state, which is the reverse of
	 * the order in unbind.
	 */
	@Override
	public void onVisibilityStateChanged(
			int visibilityState,
			PlanModel.ViewHolder object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	/**
	 * Gets both the visible fractions and the visible size. The listener receives them before the
	 * parent does.
	 */
	@Override
	public void onVisibilityChanged(
			float percentVisibleHeight,
			float percentVisibleWidth,
			int visibleHeight,
			int visibleWidth,
			PlanModel.ViewHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	/**
	 * Like every setter below, it returns this so calls can be chained, for example new
	 * PlanModel_().id(1L).data(d).selected(true).
	 */
	public PlanModel_ data(SubscriptionData data) {
		onMutation();
		super.setData(data);
		return this;
	}

	public PlanModel_ selected(boolean selected) {
		onMutation();
		super.setSelected(selected);
		return this;
	}

	public PlanModel_ clickMe(
			Function0<Unit> clickMe) {
		onMutation();
		super.setClickMe(clickMe);
		return this;
	}

	public PlanModel_ selectedPlanType(int selectedPlanType) {
		onMutation();
		super.setSelectedPlanType(selectedPlanType);
		return this;
	}

	public PlanModel_ planUnavailableText(String planUnavailableText) {
		onMutation();
		super.setPlanUnavailableText(planUnavailableText);
		return this;
	}

	@Override
	public PlanModel_ id(long id) {
		super.id(id);
		return this;
	}

	/**
	 * Lets several numbers together form one id, where one long is not enough.
	 */
	public PlanModel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	public PlanModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public PlanModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public PlanModel.ViewHolder createNewHolder(ViewParent parent) {
		// The parent view is not used here. A bare holder is returned.
		return new PlanModel.ViewHolder();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof PlanModel_)) {
			return false;
		}
		// super.equals checks the base model's own state, such as id and layout, before any plan
		// field is compared.
		if (!super.equals(o)) {
			return false;
		}
		PlanModel_ that = (PlanModel_) o;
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
		if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
			return false;
		}
		if (getSelected() != that.getSelected()) {
			return false;
		}
		// clickMe is compared with equals. A different function object therefore makes two
		// otherwise equal models differ, and Epoxy rebinds the row.
		if (getClickMe() != null ? !getClickMe().equals(that.getClickMe()) : that.getClickMe() != null) {
			return false;
		}
		if (getSelectedPlanType() != that.getSelectedPlanType()) {
			return false;
		}
		if (getPlanUnavailableText() != null ? !getPlanUnavailableText().equals(that.getPlanUnavailableText()) : that.getPlanUnavailableText() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, in the same order. For example, with all listeners null
		// and data null, the first five steps turn the base hash h into h*31^5.
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getData() != null ? getData().hashCode() : 0);
		result = 31 * result + (getSelected() ? 1 : 0);
		result = 31 * result + (getClickMe() != null ? getClickMe().hashCode() : 0);
		result = 31 * result + getSelectedPlanType();
		result = 31 * result + (getPlanUnavailableText() != null ? getPlanUnavailableText().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// clickMe is left out of the text. The base model's description follows after the closing
		// brace.
		return "PlanModel_{" +
				"data=" + getData() +
				", selected=" + getSelected() +
				", selectedPlanType=" + getSelectedPlanType() +
				", planUnavailableText=" + getPlanUnavailableText() +
				"}" + super.toString();
	}
}
