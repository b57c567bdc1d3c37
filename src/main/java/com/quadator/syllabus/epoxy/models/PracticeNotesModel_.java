/*
 * Wraps a PracticeNotesModel so Epoxy can configure it through chained setters. Each setter calls
 * onMutation() before writing through the base class setter, and then returns this. Bind, unbind
 * and visibility callbacks from the base lifecycle are passed on to four optional listeners held
 * here. equals and hashCode decide when two instances describe the same row.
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
import kotlin.jvm.functions.Function1;

public class PracticeNotesModel_ extends PracticeNotesModel
		implements GeneratedModel<PracticeNotesModel.ViewHolder> {
	/**
	 * These listeners are optional, and each one is invoked only when it is non-null. equals and
	 * hashCode consider only whether each listener is set, not which instance it is.
	 */
	private OnModelBoundListener<PracticeNotesModel_, PracticeNotesModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<PracticeNotesModel_, PracticeNotesModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<PracticeNotesModel_, PracticeNotesModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<PracticeNotesModel_, PracticeNotesModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			final PracticeNotesModel.ViewHolder object, final int position) {

	}

	/**
	 * Runs after the row is bound, and hands this model, the holder and the adapter position to
	 * the bound listener if one is set.
	 */
	@Override
	public void handlePostBind(final PracticeNotesModel.ViewHolder object, int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
	}

	@Override
	public void unbind(PracticeNotesModel.ViewHolder object) {
		// Base unbinding runs before the unbound listener is told. The visibility callbacks below
		// use the reverse order and notify their listener first.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, PracticeNotesModel.ViewHolder object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	/**
	 * Passes the visible height and width percentages and the top and left offsets unchanged,
	 * first to the listener and then to the base class.
	 */
	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top,
			int left, PracticeNotesModel.ViewHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, top, left);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, left, object);
	}

	/**
	 * onMutation() runs before the write so the Epoxy base class can reject a change to a model
	 * that is already in use. The value itself is stored by the base setter.
	 */
	public PracticeNotesModel_ type(Type type) {
		onMutation();
		super.setType(type);
		return this;
	}

	public PracticeNotesModel_ onClick(Function1<? super Type, Unit> onClick) {
		onMutation();
		super.setOnClick(onClick);
		return this;
	}

	public PracticeNotesModel_ groupName(String groupName) {
		onMutation();
		super.setGroupName(groupName);
		return this;
	}

	public PracticeNotesModel_ goalID(String goalID) {
		onMutation();
		super.setGoalID(goalID);
		return this;
	}

	@Override
	public PracticeNotesModel_ id(long id) {
		super.id(id);
		return this;
	}

	/**
	 * This overload takes a CharSequence key, which the base class turns into the model's id, so
	 * equal keys give equal ids.
	 */
	public PracticeNotesModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public PracticeNotesModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	/**
	 * The parent is ignored, and every call returns a new ViewHolder.
	 */
	@Override
	public PracticeNotesModel.ViewHolder createNewHolder(ViewParent parent) {
		return new PracticeNotesModel.ViewHolder();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PracticeNotesModel_)) return false;
		if (!super.equals(o)) return false;
		PracticeNotesModel_ that = (PracticeNotesModel_) o;
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
		// Type, group name and goal ID are compared by value, and a null value equals only another
		// null.
		if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) return false;
		// The click callback counts only by its presence, so two models with different non-null
		// lambdas but the same other values are equal.
		if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
		if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) return false;
		if (getGoalID() != null ? !getGoalID().equals(that.getGoalID()) : that.getGoalID() != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Each presence flag adds 1 or 0 after multiplying by 31. With all four listeners unset, a
		// super hash of 2 becomes 2 × 31^4 = 1,847,042 before the data fields are mixed in, and
		// larger values wrap in int arithmetic.
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getType() != null ? getType().hashCode() : 0);
		result = 31 * result + (getOnClick() != null ? 1 : 0);
		result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
		result = 31 * result + (getGoalID() != null ? getGoalID().hashCode() : 0);
		return result;
	}

	/**
	 * Only the type, group name and goal ID are printed, ahead of the base description; the click
	 * callback is left out.
	 */
	@Override
	public String toString() {
		return "PracticeNotesModel_{" +
			"type=" + getType() +
			", groupName=" + getGroupName() +
			", goalID=" + getGoalID() +
			"}" + super.toString();
	}
}
