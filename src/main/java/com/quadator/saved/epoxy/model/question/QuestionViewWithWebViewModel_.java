/*
 * Holds the state for one list item shown as a QuestionViewWithWebView, which is built in code
 * rather than from a layout. It binds a QuestionUIData value and an optional click callback onto
 * that view. Chained setters store the values. Epoxy then builds the view, binds it (fully, or
 * only the changed values when it passes the prior model of this class), and unbinds it on
 * recycling. Four optional listeners receive bound, unbound and visibility events, and equals and
 * hashCode mirror the partial-bind comparison.
 */
package com.quadator.saved.epoxy.model.question;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class QuestionViewWithWebViewModel_ extends EpoxyModel<QuestionViewWithWebView> implements GeneratedModel<QuestionViewWithWebView> {
  /**
   * Each listener fires only when set; only whether each one is null ever matters for comparison.
   */
  private OnModelBoundListener<QuestionViewWithWebViewModel_, QuestionViewWithWebView> onModelBoundListener;

  private OnModelUnboundListener<QuestionViewWithWebViewModel_, QuestionViewWithWebView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<QuestionViewWithWebViewModel_, QuestionViewWithWebView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<QuestionViewWithWebViewModel_, QuestionViewWithWebView> onModelVisibilityChangedListener;

  /**
   * Only bit 0 is ever set, and only by questionUIData.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  /**
   * Stays null until questionUIData is called; the comparisons below treat null as one more value.
   */
  @NotNull
  private QuestionUIData questionUIData_QuestionUIData;

  private Function0<Unit> onQuestionClick = null;

  @Override
  public QuestionViewWithWebView buildView(@NotNull ViewGroup parent) {
    QuestionViewWithWebView v = new QuestionViewWithWebView(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the item takes the full width, and its height
    // comes from the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  /**
   * A full bind pushes both values regardless of what the view held before.
   */
  @Override
  public void bind(QuestionViewWithWebView object) {
    super.bind(object);
    object.setQuestionUIData(this.questionUIData_QuestionUIData);
    object.onQuestionClick(onQuestionClick);
  }

  @Override
  public void bind(final QuestionViewWithWebView object, EpoxyModel previousModel) {
    // Without a prior model of this exact class there is nothing to diff against, so all values
    // are pushed.
    if (!(previousModel instanceof QuestionViewWithWebViewModel_)) {
      bind(object);
      return;
    }
    QuestionViewWithWebViewModel_ that = (QuestionViewWithWebViewModel_) previousModel;
    // super.bind runs here too, as in the full path, before any view setter.
    super.bind(object);
    // Example: if both models hold equal QuestionUIData, setQuestionUIData is skipped. If the old
    // value was null and the new one is set, it is pushed.
    if (questionUIData_QuestionUIData != null ? !questionUIData_QuestionUIData.equals(that.questionUIData_QuestionUIData) : that.questionUIData_QuestionUIData != null) {
      object.setQuestionUIData(this.questionUIData_QuestionUIData);
    }
    // Only a change between null and non-null is pushed; a new non-null lambda replacing an old
    // one leaves the view's callback as it was.
    if ((onQuestionClick== null) != (that.onQuestionClick== null)) {
      object.onQuestionClick(onQuestionClick);
    }
  }

  /**
   * There is nothing to prepare before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuestionViewWithWebView object,
      final int position) {
  }

  @Override
  public void handlePostBind(final QuestionViewWithWebView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(QuestionViewWithWebView object) {
    // super.unbind runs first, then the listener, and then the callback is cleared so the recycled
    // view cannot trigger this model's click handler.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.onQuestionClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, QuestionViewWithWebView object) {
    // The listener hears the change before EpoxyModel's own handling runs.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, QuestionViewWithWebView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Sets bit 0, then checks whether the model may still change, then stores the value and returns
   * this for chaining.
   */
  public QuestionViewWithWebViewModel_ questionUIData(@NotNull QuestionUIData questionUIData) {
    assignedAttributes.set(0);
    // If onMutation throws, the field is left untouched.
    this.onMutation();
    this.questionUIData_QuestionUIData = questionUIData;
    return this;
  }

  /**
   * No attribute bit is set for the callback.
   */
  public QuestionViewWithWebViewModel_ onQuestionClick(Function0<Unit> onQuestionClick) {
    this.onMutation();
    this.onQuestionClick = onQuestionClick;
    return this;
  }

  @Override
  public QuestionViewWithWebViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuestionViewWithWebViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuestionViewWithWebViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Views come from buildView, so asking for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item fills the whole row, for example 2 when the grid has 2 spans.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An instance of any other class, including QuestionViewModel_, is never equal.
    if (!(o instanceof QuestionViewWithWebViewModel_)) return false;
    if (!super.equals(o)) return false;
    QuestionViewWithWebViewModel_ that = (QuestionViewWithWebViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // This is the same null-safe data comparison as in the two-argument bind.
    if (questionUIData_QuestionUIData != null ? !questionUIData_QuestionUIData.equals(that.questionUIData_QuestionUIData) : that.questionUIData_QuestionUIData != null) {
      return false;
    }
    // Callbacks match whenever both are null or both are set, so diffing treats two models that
    // differ only in their lambda as unchanged.
    if ((onQuestionClick== null) != (that.onQuestionClick== null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener and the callback add 1 if set and 0 if not, which keeps hashCode consistent
    // with the null-ness checks in equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (questionUIData_QuestionUIData != null ? questionUIData_QuestionUIData.hashCode() : 0);
    result = 31 * result + (onQuestionClick!= null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data only, followed by EpoxyModel's own string.
    return "QuestionViewWithWebViewModel_{" +
        "questionUIData_QuestionUIData=" + questionUIData_QuestionUIData +
        "}" + super.toString();
  }
}
