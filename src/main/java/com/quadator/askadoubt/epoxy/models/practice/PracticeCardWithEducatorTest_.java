/*
 * Extends PracticeCardWithEducatorTest with Epoxy model plumbing. Chained setters call onMutation
 * and then store each value through the superclass setter. The id and show overrides return this
 * type, so a chain can continue with the card setters. Optional bound, unbound and visibility
 * listeners are held in fields that may be null, and the matching lifecycle hooks call them only
 * when set. equals and hashCode compare the card's content values but only the presence of the
 * listeners and click action, which is how Epoxy tells whether a model changed and must be
 * rebound.
 */
package com.quadator.askadoubt.epoxy.models.practice;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PracticeCardWithEducatorTest_ extends PracticeCardWithEducatorTest implements GeneratedModel<PracticeCardWithEducatorTest.Holder>, PracticeCardWithEducatorTestBuilder {
  /**
   * Called after each bind when non-null; equals and hashCode look only at whether it is set, not
   * at which listener it is.
   */
  private OnModelBoundListener<PracticeCardWithEducatorTest_, PracticeCardWithEducatorTest.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PracticeCardWithEducatorTest_, PracticeCardWithEducatorTest.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives Epoxy's visibility state codes; like the other listener fields it may stay null.
   */
  private OnModelVisibilityStateChangedListener<PracticeCardWithEducatorTest_, PracticeCardWithEducatorTest.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PracticeCardWithEducatorTest_, PracticeCardWithEducatorTest.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public PracticeCardWithEducatorTestBuilder id_3(CharSequence id) {
    // Delegates to id(CharSequence) and returns the same model as the builder type, so code that
    // holds only the interface can still set an id.
    return id(id);
  }

  /**
   * Epoxy calls this after binding; the bound listener, if any, receives this model, the holder
   * and the adapter position.
   */
  @Override
  public void handlePostBind(final PracticeCardWithEducatorTest.Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(PracticeCardWithEducatorTest.Holder holder) {
    // The base unbind finishes before the unbound listener is told, so the listener sees the
    // holder after the superclass is done with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PracticeCardWithEducatorTest.Holder holder) {
    // Here the listener is told first and the superclass second, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PracticeCardWithEducatorTest.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public PracticeCardWithEducatorTest_ totalQuestions(Integer totalQuestions) {
    // onMutation runs before the write so Epoxy can reject a change to a model a controller
    // already holds; the value itself lives in the superclass.
    onMutation();
    super.setTotalQuestions(totalQuestions);
    return this;
  }

  @Override
  public PracticeCardWithEducatorTest_ educatorName(String educatorName) {
    onMutation();
    super.setEducatorName(educatorName);
    return this;
  }

  @Override
  public PracticeCardWithEducatorTest_ educatorAvatar(String educatorAvatar) {
    onMutation();
    super.setEducatorAvatar(educatorAvatar);
    return this;
  }

  @Override
  public PracticeCardWithEducatorTest_ descriptionText(String descriptionText) {
    onMutation();
    super.setDescriptionText(descriptionText);
    return this;
  }

  @Override
  public PracticeCardWithEducatorTest_ titleText(String titleText) {
    onMutation();
    super.setTitleText(titleText);
    return this;
  }

  @Override
  public PracticeCardWithEducatorTest_ showMargin(boolean showMargin) {
    onMutation();
    super.setShowMargin(showMargin);
    return this;
  }

  @Override
  public PracticeCardWithEducatorTest_ startPracticeClick(Function0<Unit> startPracticeClick) {
    // Any function is stored as given; equals and hashCode only check whether it is null.
    onMutation();
    super.setStartPracticeClick(startPracticeClick);
    return this;
  }

  @Override
  public PracticeCardWithEducatorTest_ id(long id) {
    // The return type is narrowed to this class so later chained calls still reach the card
    // setters above.
    super.id(id);
    return this;
  }

  public PracticeCardWithEducatorTest_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PracticeCardWithEducatorTest_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PracticeCardWithEducatorTest.Holder createNewHolder(ViewParent parent) {
    // Each call creates an empty Holder; the parent view is not used.
    return new PracticeCardWithEducatorTest.Holder();
  }

  @Override
  public boolean equals(Object o) {
    // Same instance is equal at once; otherwise a type check and the superclass comparison must
    // pass before any field is read.
    if (o == this) {
      return true;
    }
    if (!(o instanceof PracticeCardWithEducatorTest_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PracticeCardWithEducatorTest_ that = (PracticeCardWithEducatorTest_) o;
    // Listeners count only by presence: two models with different non-null listeners still match
    // on these checks.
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
    // Null-safe comparison: both null match, one null fails, otherwise equals decides; for example
    // 10 and 10 match, 10 and null do not.
    if (getTotalQuestions() != null ? !getTotalQuestions().equals(that.getTotalQuestions()) : that.getTotalQuestions() != null) {
      return false;
    }
    if (getEducatorName() != null ? !getEducatorName().equals(that.getEducatorName()) : that.getEducatorName() != null) {
      return false;
    }
    if (getEducatorAvatar() != null ? !getEducatorAvatar().equals(that.getEducatorAvatar()) : that.getEducatorAvatar() != null) {
      return false;
    }
    if (getDescriptionText() != null ? !getDescriptionText().equals(that.getDescriptionText()) : that.getDescriptionText() != null) {
      return false;
    }
    if (getTitleText() != null ? !getTitleText().equals(that.getTitleText()) : that.getTitleText() != null) {
      return false;
    }
    if (getShowMargin() != that.getShowMargin()) {
      return false;
    }
    // Only presence is compared, so a fresh lambda on each rebuild does not by itself mark the
    // card as changed.
    if ((getStartPracticeClick() == null) != (that.getStartPracticeClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field so equal models hash alike; presence flags add 1 or 0, e.g. a
    // result of 5 with a bound listener becomes 31*5+1=156.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTotalQuestions() != null ? getTotalQuestions().hashCode() : 0);
    result = 31 * result + (getEducatorName() != null ? getEducatorName().hashCode() : 0);
    result = 31 * result + (getEducatorAvatar() != null ? getEducatorAvatar().hashCode() : 0);
    result = 31 * result + (getDescriptionText() != null ? getDescriptionText().hashCode() : 0);
    result = 31 * result + (getTitleText() != null ? getTitleText().hashCode() : 0);
    result = 31 * result + (getShowMargin() ? 1 : 0);
    result = 31 * result + (getStartPracticeClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only content values are listed; listeners and the click action are left out, and the
    // superclass text follows the closing brace.
    return "PracticeCardWithEducatorTest_{" +
        "totalQuestions=" + getTotalQuestions() +
        ", educatorName=" + getEducatorName() +
        ", educatorAvatar=" + getEducatorAvatar() +
        ", descriptionText=" + getDescriptionText() +
        ", titleText=" + getTitleText() +
        ", showMargin=" + getShowMargin() +
        "}" + super.toString();
  }

  /**
   * No work is done before binding for this card.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PracticeCardWithEducatorTest.Holder viewBinding, final int position) {
  }
}
