/*
 * Epoxy list model for the instructions row. It holds a TestSeriesBaseUiModel and adds optional
 * bind, unbind and visibility listeners on top of TestDetailsInstructionsEpoxyModel. Setters
 * return this, so calls chain through TestDetailsInstructionsEpoxyModelBuilder. The model setter
 * goes through onMutation first, so Epoxy can refuse the edit once the model has been handed to a
 * controller. Lifecycle callbacks fire the matching listener when it is set and delegate to the
 * base class. equals and hashCode steer Epoxy's diffing: they compare the model by value but each
 * listener only by whether it is set.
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

public class TestDetailsInstructionsEpoxyModel_ extends TestDetailsInstructionsEpoxyModel
        implements GeneratedModel<TestDetailsInstructionsEpoxyModel.Holder>, TestDetailsInstructionsEpoxyModelBuilder {
    /**
     * Called after each bind with this model, the holder and the adapter position, and null means
     * no callback. Like the three listener fields below, it counts in equals and hashCode only by
     * being null or not.
     */
    private OnModelBoundListener<TestDetailsInstructionsEpoxyModel_, TestDetailsInstructionsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<TestDetailsInstructionsEpoxyModel_, TestDetailsInstructionsEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<TestDetailsInstructionsEpoxyModel_, TestDetailsInstructionsEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<TestDetailsInstructionsEpoxyModel_, TestDetailsInstructionsEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public TestDetailsInstructionsEpoxyModel_() {
        super();
    }

    /**
     * Nothing happens before binding; all bind work is left to the base class.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder,
                              TestDetailsInstructionsEpoxyModel.Holder holder, final int position) {
    }

    /**
     * Runs after the base bind and passes the listener this model, the holder and the adapter
     * position.
     */
    @Override
    public void handlePostBind(final TestDetailsInstructionsEpoxyModel.Holder holder,
                               final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(TestDetailsInstructionsEpoxyModel.Holder holder) {
        // The base unbind runs before the listener, so the listener is told only after the base
        // class has finished with the holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TestDetailsInstructionsEpoxyModel.Holder holder) {
        // The listener runs before the base handler, which is the reverse of the order used in
        // unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    TestDetailsInstructionsEpoxyModel.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public TestDetailsInstructionsEpoxyModel_ model(TestSeriesBaseUiModel model) {
        // onMutation has to run before the write so Epoxy can reject the change if this model
        // already belongs to a built list.
        onMutation();
        super.setModel(model);
        return this;
    }

    @Override
    public TestDetailsInstructionsEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TestDetailsInstructionsEpoxyModelBuilder id_3(CharSequence key) {
        // Delegates to id_4 and returns its concrete result typed as the builder interface.
        return id_4(key);
    }

    public TestDetailsInstructionsEpoxyModel_ id_4(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TestDetailsInstructionsEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TestDetailsInstructionsEpoxyModel.Holder createNewHolder(ViewParent parent) {
        // The parent view is not used, and each call makes a fresh Holder with its no-argument
        // constructor.
        return new TestDetailsInstructionsEpoxyModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TestDetailsInstructionsEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TestDetailsInstructionsEpoxyModel_ that = (TestDetailsInstructionsEpoxyModel_) o;
        // Listeners compare by presence only, so two instances with different callback objects but
        // an equal model are equal, and a diff will not rebind for a listener swap alone.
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
        // A null model equals only another null model; otherwise TestSeriesBaseUiModel.equals
        // decides.
        if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener term is 0 or 1 after multiplying by 31, mirroring equals. With no
        // listeners and a null model the result is the base hash times 31^5 (28629151), wrapping
        // on int overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the model is printed, and the base class string follows the closing brace.
        return "TestDetailsInstructionsEpoxyModel_{" +
                "model=" + getModel() +
                "}" + super.toString();
    }
}
