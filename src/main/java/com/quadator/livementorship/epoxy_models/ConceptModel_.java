/*
 * Builds and compares rows that show a Vertical concept, with a flag for the first row, a checked
 * flag and a click callback. Each of the four attribute setters calls onMutation before writing
 * and returns the model, so a controller can chain them while building. Bind, unbind and
 * visibility hooks pass events to optional listeners in the four listener fields. equals and
 * hashCode combine the attributes with whether each listener is set, so Epoxy can tell whether a
 * row needs rebinding.
 */
package com.quadator.livementorship.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.livementorship.api.data.remote.response.Vertical;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ConceptModel_ extends ConceptModel implements GeneratedModel<ConceptModel.ConceptHolder>, ConceptModelBuilder {
  private OnModelBoundListener<ConceptModel_, ConceptModel.ConceptHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ConceptModel_, ConceptModel.ConceptHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ConceptModel_, ConceptModel.ConceptHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ConceptModel_, ConceptModel.ConceptHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Alias for id(CharSequence) that returns the builder type.
   */
  public ConceptModelBuilder id_3(CharSequence key) {
    return id(key);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConceptModel.ConceptHolder object,
      final int position) {
  }

  /**
   * Called once binding has finished, so a bound listener sees the holder at this position after
   * the superclass bind.
   */
  @Override
  public void handlePostBind(final ConceptModel.ConceptHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ConceptModel.ConceptHolder object) {
    // The superclass unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ConceptModel.ConceptHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ConceptModel.ConceptHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation lets Epoxy check that the model is not changed after it was added to a controller,
   * so it must come before the write. concept and onConceptClick are stored straight into fields,
   * while first and checked go through the superclass setters.
   */
  @Override
  public ConceptModel_ concept(Vertical concept) {
    onMutation();
    this.concept =  concept;
    return this;
  }

  @Override
  public ConceptModel_ first(boolean first) {
    onMutation();
    super.setFirst(first);
    return this;
  }

  /**
   * The callback is kept as given, including null. Because equals compares it with the callback's
   * own equals method, the row counts as changed whenever that method says the new callback
   * differs.
   */
  @Override
  public ConceptModel_ onConceptClick(Function0<Unit> onConceptClick) {
    onMutation();
    this.onConceptClick =  onConceptClick;
    return this;
  }

  @Override
  public ConceptModel_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  @Override
  public ConceptModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Returns this concrete type, so attribute setters can follow in a chain.
   */
  public ConceptModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConceptModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * A new empty holder is returned on each call, and the parent is not used.
   */
  @Override
  public ConceptModel.ConceptHolder createNewHolder(ViewParent parent) {
    return new ConceptModel.ConceptHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if ((!(o instanceof ConceptModel_))) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ConceptModel_ that = (ConceptModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null)!=(that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)!=(that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null concept equals only another null concept; otherwise Vertical.equals decides.
    if (concept != null ? !concept.equals(that.concept) : that.concept != null) {
      return false;
    }
    // Both flags are read through getters, matching how their setters store them through the
    // superclass.
    if (getFirst() != that.getFirst()) {
      return false;
    }
    if (onConceptClick != null ? !onConceptClick.equals(that.onConceptClick) : that.onConceptClick != null) {
      return false;
    }
    if (getChecked() != that.getChecked()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    // Null attributes add 0 and flags add 1 or 0, so two models that pass equals get the same
    // hash. Example: with super.hashCode() of 0, no listeners, a null concept, first true, no
    // callback and checked false, the running result goes 0, 0, 0, 0, 0, then 1, 31, 961.
    result = 31 * result + (concept != null ? concept.hashCode() : 0);
    result = 31 * result + (getFirst() ? 1 : 0);
    result = 31 * result + (onConceptClick != null ? onConceptClick.hashCode() : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    return result;
  }

  /**
   * The click callback is left out of the text. Only the concept and the two flags are printed,
   * before the superclass description.
   */
  @Override
  public String toString() {
    return "ConceptModel_{"
        + "concept=" + concept
        + ", first=" + getFirst()
        + ", checked=" + getChecked()
        + "}"
        + super.toString();
  }
}
