/*
 * Wraps SavedHomeModel as a chainable Epoxy row model holding a ListItem.Medium and a tap
 * callback. The data and onClick setters record changes on the parent, and the id and show
 * overrides return this subtype so calls can be chained. The lifecycle overrides pass bind, unbind
 * and visibility events to optional listeners, each around the parent's own handling. equals and
 * hashCode decide when Epoxy treats the row as changed.
 */
package com.quadator.saved.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SavedHomeModel_ extends SavedHomeModel implements GeneratedModel<SavedHomeModel.ViewHolder> {
  /**
   * Optional lifecycle callbacks, each checked for null before use. equals and hashCode look only
   * at whether a listener is set, not at which listener it is.
   */
  private OnModelBoundListener<SavedHomeModel_, SavedHomeModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SavedHomeModel_, SavedHomeModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SavedHomeModel_, SavedHomeModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SavedHomeModel_, SavedHomeModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SavedHomeModel_() {
    super();
  }

  /**
   * No work happens before binding, so this hook is left empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, SavedHomeModel.ViewHolder viewHolder, final int position) {
  }

  @Override
  public void handlePostBind(final SavedHomeModel.ViewHolder object, final int position) {
    // Runs with the holder and adapter position once binding is done, and is skipped when no bound
    // listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SavedHomeModel.ViewHolder holder) {
    // The parent unbinds first, so the listener sees the holder after SavedHomeModel's own unbind
    // work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SavedHomeModel.ViewHolder holder) {
    // The listener is told before the parent, which is the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SavedHomeModel.ViewHolder holder) {
    // Gets the visible fractions and sizes in the same order as the parameters, then the parent
    // handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public SavedHomeModel_ data(ListItem.Medium data) {
    // onMutation comes before the write so that Epoxy can reject changes to a model already added
    // to a controller. The value is then stored through the parent's setter.
    onMutation();
    super.setData(data);
    return this;
  }

  public SavedHomeModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public SavedHomeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SavedHomeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SavedHomeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SavedHomeModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not consulted; each call builds a new, separate holder.
    return new SavedHomeModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SavedHomeModel_)) return false;
    if (!super.equals(o)) return false;
    SavedHomeModel_ that = (SavedHomeModel_) o;
    // Listeners match on presence alone, so two models that each have a different bound listener
    // still pass this check.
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
    // Data is compared with its own equals, so a changed ListItem.Medium makes Epoxy see the row
    // as changed and rebind it. Two null values count as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // The click callback is compared only by presence, so a new lambda in place of the old one
    // leaves the models equal and does not by itself cause a rebind.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0 after multiplying by 31, which keeps the hash in line with
    // equals. For example, a running value of 7 with a bound listener set becomes 31*7+1=218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    // Any non-null callback adds the same 1, so two models that equals treats as the same also get
    // the same hash.
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed. Callbacks and listeners are left out, and the parent's text follows
    // the closing brace.
    return "SavedHomeModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
