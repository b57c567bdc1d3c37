/*
 * Wraps PracticeLanguageItemEpoxyModel with chainable setters, optional Epoxy lifecycle listeners
 * and value equality, so an Epoxy controller can compare language rows between builds. The model,
 * selected and onClick setters each call onMutation, store the value through the superclass setter
 * and return this, which allows calls such as model(...).selected(true).onClick(...). Epoxy calls
 * the bind, unbind and visibility overrides, and these pass the event to any listener that is set.
 * equals and hashCode decide whether a rebuilt row counts as changed and must be bound again.
 */
package com.quadator.practice.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.practice.data.models.response.PracticeLanguagesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PracticeLanguageItemEpoxyModel_ extends PracticeLanguageItemEpoxyModel
    implements GeneratedModel<PracticeLanguageItemEpoxyModel.Holder> {
  /**
   * Optional per-model callbacks. equals and hashCode look only at whether each one is present,
   * not at which one it is, so replacing one non-null listener with another is not seen as a
   * change.
   */
  private OnModelBoundListener<PracticeLanguageItemEpoxyModel_, PracticeLanguageItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PracticeLanguageItemEpoxyModel_, PracticeLanguageItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PracticeLanguageItemEpoxyModel_, PracticeLanguageItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PracticeLanguageItemEpoxyModel_, PracticeLanguageItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PracticeLanguageItemEpoxyModel.Holder object, final int position) {
  }

  /**
   * Runs after Epoxy has bound the holder. If a bound listener is set, it receives this model, the
   * holder and the row's adapter position.
   */
  @Override
  public void handlePostBind(final PracticeLanguageItemEpoxyModel.Holder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * super.unbind runs first, so the listener sees the holder only after the base unbind logic has
   * finished.
   */
  @Override
  public void unbind(PracticeLanguageItemEpoxyModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears the new visibility state before the base model handles it. The percentage
   * callback below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PracticeLanguageItemEpoxyModel.Holder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PracticeLanguageItemEpoxyModel.Holder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * onMutation comes before the write so that Epoxy can check the model is not changed after it
   * has been added to a controller. selected and onClick follow the same order.
   */
  public PracticeLanguageItemEpoxyModel_ model(
      PracticeLanguagesResponse.AvailableLanguage model) {
    onMutation();
    super.setModel(model);
    return this;
  }

  public PracticeLanguageItemEpoxyModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public PracticeLanguageItemEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * These overrides only narrow the return type to this class, so id and show can be chained with
   * the setters above.
   */
  @Override
  public PracticeLanguageItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PracticeLanguageItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PracticeLanguageItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used. Each call returns a new Holder instance for Epoxy to bind.
   */
  @Override
  public PracticeLanguageItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PracticeLanguageItemEpoxyModel.Holder();
  }

  /**
   * The model is compared with equals and selected is compared by value, but onClick is compared
   * only by whether it is null. Example: two rows with the same language, selected=true and
   * different click lambdas are equal, so a new lambda alone does not cause a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PracticeLanguageItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PracticeLanguageItemEpoxyModel_ that = (PracticeLanguageItemEpoxyModel_) o;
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
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field for field using the 31-multiplier scheme. Listeners and onClick add 1
   * when set and 0 when null, so the two example rows from equals also hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only model and selected, then appends the superclass string after the closing brace.
   */
  @Override
  public String toString() {
    return "PracticeLanguageItemEpoxyModel_{" +
        "model=" + getModel() +
        ", selected=" + getSelected() +
        "}" + super.toString();
  }
}
