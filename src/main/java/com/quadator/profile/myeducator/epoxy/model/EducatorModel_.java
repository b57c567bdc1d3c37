/*
 * Epoxy model for an educator row that also implements EducatorModelBuilder, so controllers can
 * set its click callback, Educator data and LevelData through the interface and chain the calls.
 * Each setter calls onMutation before it changes the model. Bind, unbind and visibility events go
 * to optional listeners, and createNewHolder supplies a fresh EducatorHolder for each view. equals
 * and hashCode compare data and level data by value but compare callbacks only by presence, and
 * this governs whether Epoxy rebinds a rebuilt model.
 */
package com.quadator.profile.myeducator.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EducatorModel_ extends EducatorModel
    implements GeneratedModel<EducatorModel.EducatorHolder>, EducatorModelBuilder {
  private OnModelBoundListener<EducatorModel_, EducatorHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EducatorModel_, EducatorHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EducatorModel_, EducatorHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EducatorModel_, EducatorHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Fulfils the builder interface by delegating to id_4, which calls the parent's id(CharSequence)
   * and returns this model.
   */
  @Override
  public EducatorModelBuilder id_3(CharSequence id) {
    return id_4(id);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EducatorHolder object,
      final int position) {
  }

  /**
   * Runs after bind has filled the holder; when no bound listener is set, nothing happens.
   */
  @Override
  public void handlePostBind(final EducatorHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(EducatorHolder holder) {
    // The parent's unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EducatorHolder holder) {
    // The listener fires first and the parent second, in the same order that onVisibilityChanged
    // uses.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EducatorHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EducatorModel_ data(Educator data) {
    // onMutation lets Epoxy reject the change if the model has already been added to a controller.
    // The setter then stores the value and returns this.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public EducatorModel_ levelData(LevelData levelData) {
    onMutation();
    // Level data goes through the parent's setter rather than a field. equals, hashCode and
    // toString all read it back through getLevelData().
    super.setLevelData(levelData);
    return this;
  }

  @Override
  public EducatorModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public EducatorModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Returns EducatorModel_ rather than the builder type, so callers that use it directly keep
   * access to the concrete setters.
   */
  public EducatorModel_ id_4(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EducatorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EducatorHolder createNewHolder(ViewParent parent) {
    return new EducatorHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EducatorModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EducatorModel_ that = (EducatorModel_) o;
    // Listener fields and onClick are compared only by whether they are set. Models that hold
    // different lambdas therefore still compare equal, and a fresh callback alone does not force a
    // rebind.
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // Level data is compared by value through the getter, and null equals only null.
    if (getLevelData() != null ? !getLevelData().equals(that.getLevelData()) : that.getLevelData() != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each callback adds 1 or 0 to match its presence-only equality, while data and level data add
    // their own hashes. For example, with a parent hash of 0, no listeners, data and level data
    // null and onClick set, the first six steps give 0 and the last gives 31*0+1 = 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getLevelData() != null ? getLevelData().hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints data and level data but no callbacks, followed by the parent's text.
    return "EducatorModel_{"
        + "data=" + data
        + ", levelData=" + getLevelData()
        + "}"
        + super.toString();
  }
}
