/*
 * Describes one Epoxy list item that creates a QuestionView in code, fills it with a
 * QuestionUIData value and an optional click callback, and reports bind, unbind and visibility
 * events to optional listeners. The setters questionUIData and onQuestionClick store values and
 * return the model for chaining. Epoxy then calls buildView, then bind, and calls unbind when the
 * view is recycled. When the previous model of the same class is known, the two-argument bind
 * pushes only the values that differ. equals and hashCode use the same comparison rules, so list
 * diffing and rebinding agree.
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

public class QuestionViewModel_ extends EpoxyModel<QuestionView> implements GeneratedModel<QuestionView> {
  /**
   * Each of the four listener fields is invoked only when non-null. equals and hashCode look only
   * at whether each one is null.
   */
  private OnModelBoundListener<QuestionViewModel_, QuestionView> onModelBoundListener;

  private OnModelUnboundListener<QuestionViewModel_, QuestionView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<QuestionViewModel_, QuestionView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<QuestionViewModel_, QuestionView> onModelVisibilityChangedListener;

  /**
   * Bit 0 is set when questionUIData is assigned; onQuestionClick sets no bit.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  @NotNull
  private QuestionUIData questionUIData_QuestionUIData;

  /**
   * Null means no click handler; unbind also pushes null to the view.
   */
  private Function0<Unit> onQuestionClick = null;

  @Override
  public QuestionView buildView(@NotNull ViewGroup parent) {
    QuestionView v = new QuestionView(parent.getContext());
    // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so the item spans the list's width
    // and grows to fit its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  @Override
  public void bind(QuestionView object) {
    super.bind(object);
    object.setQuestionUIData(this.questionUIData_QuestionUIData);
    object.onQuestionClick(onQuestionClick);
  }

  /**
   * previousModel is the model this view was last bound to; a model of any other class gets a full
   * bind.
   */
  @Override
  public void bind(final QuestionView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof QuestionViewModel_)) {
      bind(object);
      return;
    }
    QuestionViewModel_ that = (QuestionViewModel_) previousModel;
    super.bind(object);
    // This is a null-safe equality check: if both values are null they count as equal and nothing
    // is pushed; otherwise QuestionUIData.equals decides.
    if (questionUIData_QuestionUIData != null ? !questionUIData_QuestionUIData.equals(that.questionUIData_QuestionUIData) : that.questionUIData_QuestionUIData != null) {
      object.setQuestionUIData(this.questionUIData_QuestionUIData);
    }
    // Callbacks are compared only by being null or not. Replacing one non-null callback with
    // another does not reach the view here, while going from set to null does push null.
    if ((onQuestionClick== null) != (that.onQuestionClick== null)) {
      object.onQuestionClick(onQuestionClick);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuestionView object,
      final int position) {
  }

  /**
   * Runs after bind, so the bound listener sees a view that is already filled.
   */
  @Override
  public void handlePostBind(final QuestionView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(QuestionView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from invoking the callback of a model it no
    // longer shows.
    object.onQuestionClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, QuestionView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, QuestionView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public QuestionViewModel_ questionUIData(@NotNull QuestionUIData questionUIData) {
    assignedAttributes.set(0);
    // onMutation lets EpoxyModel reject the change if the model can no longer be modified. That is
    // why it runs before the field is written.
    this.onMutation();
    this.questionUIData_QuestionUIData = questionUIData;
    return this;
  }

  public QuestionViewModel_ onQuestionClick(Function0<Unit> onQuestionClick) {
    this.onMutation();
    this.onQuestionClick = onQuestionClick;
    return this;
  }

  @Override
  public QuestionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuestionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuestionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * buildView supplies the view, so there is no layout resource to return.
   */
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Taking every span fills a whole row; in a three-span grid this returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof QuestionViewModel_)) return false;
    if (!super.equals(o)) return false;
    QuestionViewModel_ that = (QuestionViewModel_) o;
    // Listeners and the callback count as equal whenever both are null or both are non-null,
    // matching the rule the two-argument bind uses.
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
    if (questionUIData_QuestionUIData != null ? !questionUIData_QuestionUIData.equals(that.questionUIData_QuestionUIData) : that.questionUIData_QuestionUIData != null) {
      return false;
    }
    if ((onQuestionClick== null) != (that.onQuestionClick== null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (questionUIData_QuestionUIData != null ? questionUIData_QuestionUIData.hashCode() : 0);
    // Example: with all listeners and the data null and a callback set, the result is 31^6 times
    // super.hashCode() plus 1.
    result = 31 * result + (onQuestionClick!= null ? 1 : 0);
    return result;
  }

  /**
   * Only the question data is printed; the listeners and the callback are left out.
   */
  @Override
  public String toString() {
    return "QuestionViewModel_{" +
        "questionUIData_QuestionUIData=" + questionUIData_QuestionUIData +
        "}" + super.toString();
  }
}
