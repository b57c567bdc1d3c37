/*
 * Wraps a RecentSearchItemModel whose bound object is the UnListMediumView itself rather than a
 * separate holder. The data and click setters call onMutation(), write straight to the base class
 * fields, and return this for chaining. Lifecycle callbacks are relayed to optional listeners.
 * equals and hashCode compare the data item by value but compare callbacks only by whether they
 * are present.
 */
package com.quadator.syllabus.epoxy.models;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.ListItem;
import com.quadator.designsystem.platform.widget.list.UnListMediumView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RecentSearchItemModel_ extends RecentSearchItemModel
		implements GeneratedModel<UnListMediumView>, RecentSearchItemModelBuilder {
	/**
	 * These listeners stay null unless assigned, and every forwarding method checks for null
	 * first.
	 */
	private OnModelBoundListener<RecentSearchItemModel_, UnListMediumView> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<RecentSearchItemModel_, UnListMediumView> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<RecentSearchItemModel_, UnListMediumView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<RecentSearchItemModel_, UnListMediumView> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final UnListMediumView object,
			final int position) {

	}

	/**
	 * Once binding has finished, notifies the bound listener with this model, the view and its
	 * position.
	 */
	@Override
	public void handlePostBind(final UnListMediumView object, int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
	}

	@Override
	public void unbind(UnListMediumView object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	/**
	 * The state listener hears about the change before the base class handles it.
	 */
	@Override
	public void onVisibilityStateChanged(int visibilityState, UnListMediumView object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top,
			int left, UnListMediumView object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, top, left);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, left, object);
	}

	/**
	 * Writes the field directly. onMutation() must come first so the base class can refuse edits
	 * to a model that is already in use.
	 */
	public RecentSearchItemModel_ data(ListItem.Medium data) {
		onMutation();
		this.data = data;
		return this;
	}

	public RecentSearchItemModel_ onClick(Function0<Unit> onClick) {
		onMutation();
		this.onClick = onClick;
		return this;
	}

	@Override
	public RecentSearchItemModel_ id(long id) {
		super.id(id);
		return this;
	}

	/**
	 * This id method returns the builder interface type. It only delegates to id_4, which sets the
	 * id through the base class and returns the concrete model type.
	 */
	@Override
	public RecentSearchItemModelBuilder id_3(CharSequence key) {
		return id_4(key);
	}

	public RecentSearchItemModel_ id_4(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public RecentSearchItemModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof RecentSearchItemModel_)) return false;
		if (!super.equals(o)) return false;
		RecentSearchItemModel_ that = (RecentSearchItemModel_) o;
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
		// ListItem.Medium equality decides whether two rows match, and a null data item equals
		// only another null.
		if (data != null ? !data.equals(that.data) : that.data != null) return false;
		// Only whether a click handler exists matters here, so replacing one handler with another
		// leaves the models equal.
		if ((onClick == null) != (that.onClick == null)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		// A null data item adds 0, so a model with no data and no callbacks hashes as
		// super.hashCode() × 31^6 in wrapping int arithmetic.
		result = 31 * result + (data != null ? data.hashCode() : 0);
		result = 31 * result + (onClick != null ? 1 : 0);
		return result;
	}

	/**
	 * Prints only the data item and leaves out the click handler.
	 */
	@Override
	public String toString() {
		return "RecentSearchItemModel_{" +
			"data=" + data +
			"}" + super.toString();
	}
}
