/*
 * Backs the combat row in an Epoxy list. model and onTestCtaClick store the test-series model and
 * the click callback on the base class after onMutation, and return this for chaining; id and show
 * only narrow their return type. Epoxy gets a holder from createNewHolder, binds it through the
 * base class and handlePostBind, then reports visibility changes and unbinding; each hook also
 * forwards to an optional listener. equals and hashCode decide whether a refreshed list rebinds
 * the row.
 */
package com.quadator.testfeature.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel;
import com.quadator.testfeature.util.TestClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CombatEpoxyModel_ extends CombatEpoxyModel implements GeneratedModel<CombatEpoxyModel.Holder>, CombatEpoxyModelBuilder {
  /**
   * All four listeners are null unless assigned, and each hook tests for null first, so none of
   * them is required.
   */
  private OnModelBoundListener<CombatEpoxyModel_, CombatEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CombatEpoxyModel_, CombatEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CombatEpoxyModel_, CombatEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CombatEpoxyModel_, CombatEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CombatEpoxyModel_() {
    super();
  }

  @Override
  public void handlePostBind(final CombatEpoxyModel.Holder holder, int position) {
    // This is called after the base bind, so a listener gets the filled holder and its position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(CombatEpoxyModel.Holder holder) {
    // The base unbind runs first and the listener second, so the listener sees the holder after
    // the base class is done with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CombatEpoxyModel.Holder holder) {
    // In both visibility hooks the listener is told first and the base handler runs second.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CombatEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public CombatEpoxyModel_ model(TestSeriesBaseUiModel model) {
    // onMutation guards the model before the setter writes, which lets Epoxy reject edits to a
    // model it has already taken into a list.
    onMutation();
    super.setModel(model);
    return this;
  }

  @Override
  public CombatEpoxyModel_ onTestCtaClick(
      Function1<? super TestClickData, Unit> onTestCtaClick) {
    onMutation();
    super.setOnTestCtaClick(onTestCtaClick);
    return this;
  }

  @Override
  public CombatEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CombatEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CombatEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CombatEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new holder, and parent is not used.
    return new CombatEpoxyModel.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CombatEpoxyModel.Holder object, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CombatEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CombatEpoxyModel_ that = (CombatEpoxyModel_) o;
    // Each listener field counts only as set or unset.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // This class has no flag field, so only the UI model is compared by value. When listener
    // presence and callback presence match, two models differ only through getModel or the base
    // class.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) return false;
    // The callback is checked only for presence, so two different lambdas compare equal and a new
    // callback alone does not trigger a rebind.
    if ((getOnTestCtaClick() == null) != (that.getOnTestCtaClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals so that equal models hash alike. Example: with base hash h, no
    // listeners, a null model and a callback set, the result is h * 31^6 + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    result = 31 * result + (getOnTestCtaClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the UI model is printed; the callback and the listeners are left out before the base
    // text is appended.
    return "CombatEpoxyModel_{" +
        "model=" + getModel() +
        "}" + super.toString();
  }

}
