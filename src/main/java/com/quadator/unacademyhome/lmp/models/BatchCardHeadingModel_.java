/*
 * Adds to BatchCardHeadingModel the Epoxy builder setters, bind and visibility hooks, and the
 * equality rules that the state checks depend on. Each setter calls onMutation before storing a
 * value. addTo records the model's hash, and handlePreBind and handlePostBind compare the current
 * hash against it to catch edits made after adding or during binding. The four optional listeners
 * fire from the bind, unbind and visibility callbacks.
 */
package com.quadator.unacademyhome.lmp.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BatchCardHeadingModel_ extends BatchCardHeadingModel implements GeneratedModel<BatchCardHeadingModel.ItemHolder> {

	/**
	 * These listeners are invoked only when non-null, and equals and hashCode look only at whether
	 * each one is set.
	 */
	private OnModelBoundListener<BatchCardHeadingModel_, BatchCardHeadingModel.ItemHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<BatchCardHeadingModel_, BatchCardHeadingModel.ItemHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<BatchCardHeadingModel_, BatchCardHeadingModel.ItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<BatchCardHeadingModel_, BatchCardHeadingModel.ItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


	public BatchCardHeadingModel_ heading(String heading) {
		// onMutation runs before the field changes so that Epoxy can reject edits to a model that
		// is already added to a controller.
		onMutation();
		super.setHeading(heading);
		return this;
	}

	public BatchCardHeadingModel_ seeAllClick(Function0<Unit> seeAllClick) {
		onMutation();
		super.setSeeAllClick(seeAllClick);
		return this;
	}

	/**
	 * Overrides the base id(long) and delegates to id_5, which returns this subclass type so that
	 * chained setters still compile.
	 */
	@Override
	public EpoxyModel id(long id) {
		id_5(id);
		return this;
	}

	public BatchCardHeadingModel_ id_5(long id) {
		super.id(id);
		return this;
	}

	public BatchCardHeadingModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Runs after super.addTo and records the model's hash, which the later validate calls
		// compare against.
		addWithDebugValidation(controller);
	}

	@Override
	public ItemHolder createNewHolder(ViewParent parent) {
		return new BatchCardHeadingModel.ItemHolder();
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			final BatchCardHeadingModel.ItemHolder object, final int position) {
		// Throws with this message when the hash no longer matches the one recorded in addTo,
		// which means a setter ran after adding.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(final BatchCardHeadingModel.ItemHolder holder, final int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
		}

		// This check comes after the bound listener, so an edit made by that listener is also
		// caught.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void unbind(ItemHolder holder) {
		super.unbind(holder);


		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
		}
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, ItemHolder holder) {
		// The listener sees the new state before the base class handles it.
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, holder);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleTop, int visibleBottom, ItemHolder holder) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BatchCardHeadingModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		BatchCardHeadingModel_ that = (BatchCardHeadingModel_) o;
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
		if (getHeading() != null ? !getHeading().equals(that.getHeading()) : that.getHeading() != null) {
			return false;
		}
		// The click callback counts only by presence, so replacing one non-null callback with
		// another leaves two models equal and does not trip the state checks.
		if ((getSeeAllClick() == null) != (that.getSeeAllClick() == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getHeading() != null ? getHeading().hashCode() : 0);
		// The last step is 31 times the previous value plus 1 or 0, so two models that differ only
		// in whether seeAllClick is set get hashes exactly 1 apart, for example 962 versus 961
		// when the previous value is 31.
		result = 31 * result + (getSeeAllClick() != null ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		// Only heading is printed ahead of the base model's text; the callback and the listeners
		// are left out.
		return "BatchCardHeadingModel_{" +
				"heading=" + getHeading() +
				"}" + super.toString();
	}
}
