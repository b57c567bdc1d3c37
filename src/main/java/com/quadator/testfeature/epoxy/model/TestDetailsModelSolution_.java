/*
 * Epoxy list model for the solution row. It carries a TestSeriesBaseUiModel and a Kotlin click
 * callback that takes TestClickData, plus optional bind, unbind and visibility listeners. The
 * setters for the model and the callback pass through onMutation before writing to the base class
 * and return this, so calls chain through TestDetailsModelSolutionBuilder. Lifecycle callbacks
 * invoke the matching listener when it is set and delegate to the base class. equals and hashCode
 * steer Epoxy's diffing: the model is compared by value, while the listeners and the click
 * callback count only by whether they are set.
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

public class TestDetailsModelSolution_ extends TestDetailsModelSolution implements
        GeneratedModel<TestDetailsModelSolution.Holder>, TestDetailsModelSolutionBuilder {
    /**
     * Receives this model, the holder and the adapter position after each bind, and null disables
     * it. Like the three listener fields below, it affects equality only through being null or
     * not.
     */
    private OnModelBoundListener<TestDetailsModelSolution_, TestDetailsModelSolution.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<TestDetailsModelSolution_, TestDetailsModelSolution.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<TestDetailsModelSolution_, TestDetailsModelSolution.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<TestDetailsModelSolution_, TestDetailsModelSolution.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public TestDetailsModelSolution_() {
        super();
    }

    /**
     * No pre-bind work is done here; the base class does all binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder,
                              TestDetailsModelSolution.Holder holder, final int position) {
    }

    @Override
    public void handlePostBind(final TestDetailsModelSolution.Holder holder,
                               final int position) {
        // Fires only after the base bind has run, with the adapter position it was bound at.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(TestDetailsModelSolution.Holder holder) {
        // The base class finishes unbinding the holder before the unbound listener is notified.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         TestDetailsModelSolution.Holder holder) {
        // The listener sees the state change before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    TestDetailsModelSolution.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public TestDetailsModelSolution_ model(TestSeriesBaseUiModel model) {
        // onMutation runs ahead of the write so Epoxy can reject edits to a model already in a
        // built list.
        onMutation();
        super.setModel(model);
        return this;
    }

    @Override
    public TestDetailsModelSolution_ onTestCtaClick(
            Function1<? super TestClickData, Unit> onTestCtaClick) {
        // The callback write gets the same onMutation guard as the model, so setting it after the
        // list is built is refused like any other change.
        onMutation();
        super.setOnTestCtaClick(onTestCtaClick);
        return this;
    }

    @Override
    public TestDetailsModelSolution_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TestDetailsModelSolutionBuilder id_3(CharSequence key) {
        // Forwards to id_4 and exposes its result as the builder interface type.
        return id_4(key);
    }

    public TestDetailsModelSolution_ id_4(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TestDetailsModelSolution_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TestDetailsModelSolution.Holder createNewHolder(ViewParent parent) {
        // The parent is ignored, and a new empty Holder is returned on every call.
        return new TestDetailsModelSolution.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TestDetailsModelSolution_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TestDetailsModelSolution_ that = (TestDetailsModelSolution_) o;
        // The four listener checks compare presence only, never the listener objects themselves.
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
        // Two null models are equal; otherwise the comparison uses TestSeriesBaseUiModel.equals.
        if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
            return false;
        }

        // The click callback also counts only by presence, so replacing one lambda with another
        // leaves the models equal, and a diff will not rebind just to pick up a new callback.
        if ((getOnTestCtaClick() == null) != (that.getOnTestCtaClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getModel() != null ? getModel().hashCode() : 0);

        // The callback adds only 0 or 1, matching equals. With nothing set and a null model the
        // result is the base hash times 31^6 (887503681), with int overflow wrapping.
        _result = 31 * _result + (getOnTestCtaClick() != null ? 1 : 0);

        return _result;
    }

    @Override
    public String toString() {
        // Neither the callback nor the listeners appear; only the model is printed before the base
        // class string.
        return "TestDetailsModelSolution_{" +
                "model=" + getModel() +
                "}" + super.toString();
    }
}
