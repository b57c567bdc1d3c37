/*
 * Wraps the banner row for Epoxy lists. The chained setters store the test-series model, the
 * offline-centre flag and the CTA click callback on the base class, calling onMutation before each
 * write, and return this. Epoxy gets a holder from createNewHolder, binds it through the base
 * class and handlePostBind, and later reports visibility and unbinding; each of these hooks also
 * passes the event to an optional listener. equals and hashCode decide whether a refreshed list
 * treats this row as changed.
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

public class BannerEpoxyModel_ extends BannerEpoxyModel implements GeneratedModel<BannerEpoxyModel.Holder>, BannerEpoxyModelBuilder {
  /**
   * The four listener fields start null, and every hook below checks for null before calling one,
   * so a model without listeners runs only the base behaviour.
   */
  private OnModelBoundListener<BannerEpoxyModel_, BannerEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BannerEpoxyModel_, BannerEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BannerEpoxyModel_, BannerEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BannerEpoxyModel_, BannerEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BannerEpoxyModel_() {
    super();
  }

  @Override
  public void handlePostBind(final BannerEpoxyModel.Holder holder, int position) {
    // This runs after the base bind has filled the holder, so the listener sees a bound holder
    // together with its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(BannerEpoxyModel.Holder holder) {
    // The base unbind runs first, so the listener is called only after the base class has finished
    // with the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BannerEpoxyModel.Holder holder) {
    // Here the listener is told before the base handler runs, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BannerEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public BannerEpoxyModel_ model(TestSeriesBaseUiModel model) {
    // onMutation is called before the field is written so that Epoxy can reject a change to a
    // model that has already been added to a built list.
    onMutation();
    super.setModel(model);
    return this;
  }

  @Override
  public BannerEpoxyModel_ offlineCentreLearner(boolean offlineCentreLearner) {
    onMutation();
    super.setOfflineCentreLearner(offlineCentreLearner);
    return this;
  }

  @Override
  public BannerEpoxyModel_ onTestCtaClick(
      Function1<? super TestClickData, Unit> onTestCtaClick) {
    onMutation();
    super.setOnTestCtaClick(onTestCtaClick);
    return this;
  }

  @Override
  public BannerEpoxyModel_ id(long id) {
    // This override only narrows the return type to this class, so an id call can be followed by
    // the model setters in one chain.
    super.id(id);
    return this;
  }

  @Override
  public BannerEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored, and each call returns a new, empty holder.
    return new BannerEpoxyModel.Holder();
  }

  /**
   * Nothing has to happen before binding, so this hook is empty; the listener call is in the
   * post-bind hook.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BannerEpoxyModel.Holder object, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BannerEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BannerEpoxyModel_ that = (BannerEpoxyModel_) o;
    // Listeners are compared only by whether each one is set, so two models holding different
    // listener objects can still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The UI model is compared with its own equals, and null matches only null. A difference here
    // or in offlineCentreLearner makes the models unequal, and Epoxy's diffing then rebinds the
    // row.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) return false;
    if (getOfflineCentreLearner() != that.getOfflineCentreLearner()) return false;
    // The click callback is compared only by whether it is present, so replacing one lambda with
    // another does not by itself make the models unequal.
    if ((getOnTestCtaClick() == null) != (that.getOnTestCtaClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the 31-multiplier scheme to match what equals compares.
    // Example: with base hash h, no listeners, a null model, offlineCentreLearner true and a
    // callback set, the result is h * 31^7 + 32, and it wraps on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    result = 31 * result + (getOfflineCentreLearner() ? 1 : 0);
    result = 31 * result + (getOnTestCtaClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback and the listeners are left out of this text, and the base class's string
    // follows the closing brace.
    return "BannerEpoxyModel_{" +
        "model=" + getModel() +
        ", offlineCentreLearner=" + getOfflineCentreLearner() +
        "}" + super.toString();
  }

}
