/*
 * Builds and compares a question header row on top of QuestionHeaderModel for the Epoxy adapter.
 * The row carries a title, a subtitle and an optional click callback. Each setter calls onMutation
 * before writing. The id and show overrides keep the chain typed as this subclass. The bind,
 * unbind and visibility hooks notify an optional listener for each event. equals and hashCode
 * compare only whether the click callback is set, not which callback it is.
 */
package com.quadator.saved.epoxy.model.question;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class QuestionHeaderModel_ extends QuestionHeaderModel implements GeneratedModel<QuestionHeaderModel.Holder> {
  /**
   * Optional lifecycle listeners. Each is called only when non-null and counted in equality only
   * by whether it is set.
   */
  private OnModelBoundListener<QuestionHeaderModel_, QuestionHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<QuestionHeaderModel_, QuestionHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<QuestionHeaderModel_, QuestionHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<QuestionHeaderModel_, QuestionHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Stores the title in the inherited field after onMutation, so the base model can check that
   * changes are still allowed. Null is accepted.
   */
  public QuestionHeaderModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Works the same way as title, but for the subtitle field.
   */
  public QuestionHeaderModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  /**
   * The callback goes through the base setter, not a field. Because equals only checks whether it
   * is null, replacing one callback with another leaves two models equal.
   */
  public QuestionHeaderModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Narrows the return type so id(...).title(...) compiles without a cast. The following id and
   * show overloads do the same.
   */
  @Override
  public QuestionHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuestionHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuestionHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * No work is done before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, QuestionHeaderModel.Holder object,
      int position) {
  }

  /**
   * Once binding is done, the bound listener, if set, receives this model, the holder and its
   * position.
   */
  @Override
  public void handlePostBind(QuestionHeaderModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The listener is notified only after the base unbind has run.
   */
  @Override
  public void unbind(QuestionHeaderModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Reads the listener into a local once for the null check and the call. It fires before the base
   * handler.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, QuestionHeaderModel.Holder object) {
    OnModelVisibilityStateChangedListener<QuestionHeaderModel_, QuestionHeaderModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
        listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
  /**
   * The listener gets the visible fractions and the total view size before the base handler runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, QuestionHeaderModel.Holder object) {
      OnModelVisibilityChangedListener<QuestionHeaderModel_, QuestionHeaderModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
      if (listener != null) {
          listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
      }
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  /**
   * Requires equal base state, the same listeners set, and equal title and subtitle (null matches
   * null). The click callback counts only by whether it is set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuestionHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    QuestionHeaderModel_ that = (QuestionHeaderModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field for field. Example: base hash h, no listeners, title and subtitle null,
    // and a click callback set give ((h·31⁴·31)·31)·31 + 1 = h·31⁷ + 1, with int overflow
    // wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows title and subtitle and leaves out the click callback and listeners, then appends the
    // base class text.
    return "QuestionHeaderModel_{"
        + "title=" + title
        + ", "
        + "subtitle=" + subtitle
        + "}"
        + super.toString();
  }
}
