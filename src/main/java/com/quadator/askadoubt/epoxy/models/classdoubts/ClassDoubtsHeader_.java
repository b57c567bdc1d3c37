/*
 * Wraps ClassDoubtsHeader as an Epoxy model. Its fluent setters record a mutation, store the value
 * and return the concrete type. Its lifecycle overrides pass bind, unbind and visibility events to
 * optional listeners. Epoxy's diffing relies on equals and hashCode here, which combine the
 * parent's result with the title data and with whether each listener is set, not which listener it
 * is.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.section.UnSectionView;

public class ClassDoubtsHeader_ extends ClassDoubtsHeader implements GeneratedModel<ClassDoubtsHeader.ClassDoubtsHeaderViewHolder>, ClassDoubtsHeaderBuilder {
  /**
   * Optional callback run after each bind; null means no callback. All four listener fields count
   * in equals and hashCode only by whether they are null.
   */
  private OnModelBoundListener<ClassDoubtsHeader_, ClassDoubtsHeader.ClassDoubtsHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClassDoubtsHeader_, ClassDoubtsHeader.ClassDoubtsHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClassDoubtsHeader_, ClassDoubtsHeader.ClassDoubtsHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClassDoubtsHeader_, ClassDoubtsHeader.ClassDoubtsHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public ClassDoubtsHeaderBuilder id_3(CharSequence key) {
    return id(key);
  }

  @Override
  public void handlePostBind(ClassDoubtsHeader.ClassDoubtsHeaderViewHolder holder, int position) {
    // With no bound listener set, binding ends here with no extra work; Epoxy calls this after the
    // model's bind has run.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public ClassDoubtsHeader_ data(UnSectionView.Data.TitleInfoText data) {
    // onMutation runs before the data is stored, so Epoxy can reject a change made after the model
    // was added to a controller.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public void unbind(ClassDoubtsHeader.ClassDoubtsHeaderViewHolder holder) {
    // The parent unbinds the holder before the unbound listener hears of it. The visibility
    // callbacks below use the reverse order and notify the listener first.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ClassDoubtsHeader.ClassDoubtsHeaderViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClassDoubtsHeader.ClassDoubtsHeaderViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ClassDoubtsHeader_ id(long id) {
    super.id(id);
    return this;
  }

  public ClassDoubtsHeader_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassDoubtsHeader_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassDoubtsHeader.ClassDoubtsHeaderViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder starts empty and Epoxy gives it its view when
    // binding.
    return new ClassDoubtsHeader.ClassDoubtsHeaderViewHolder();
  }

  /**
   * Nothing needs doing before bind, so this hook is empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ClassDoubtsHeader.ClassDoubtsHeaderViewHolder viewHolder, int position) {
  }

  @SuppressWarnings("PointlessBooleanExpression")
  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof ClassDoubtsHeader_)) return false;
    //noinspection SimplifiableIfStatement
    if(!super.equals(o)) return false;
    ClassDoubtsHeader_ that = (ClassDoubtsHeader_)o;
    // Listeners are compared only by whether each is set, so replacing one lambda with another is
    // not a change and does not force a rebind.
    if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-aware comparison of the title data: two nulls match, a null and a non-null do not,
    // otherwise TitleInfoText.equals decides.
    if(getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds 1 for a set listener, else 0, in int arithmetic that may
    // wrap. With all listeners and data null, the result is 31^5 = 28629151 times the parent's
    // hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data is printed; listeners are left out and the parent's text follows the closing
    // brace.
    return "ClassDoubtsHeader_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
