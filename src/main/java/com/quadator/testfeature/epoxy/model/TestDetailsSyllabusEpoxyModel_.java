/*
 * Epoxy list model for the syllabus row. It wraps a TestSeriesBaseUiModel and adds optional bind,
 * unbind and visibility listeners to TestDetailsSyllabusEpoxyModel. The model setter calls
 * onMutation before writing and returns this, so calls chain through
 * TestDetailsSyllabusEpoxyModelBuilder. Bind, unbind and visibility callbacks notify the matching
 * listener when one is set and hand off to the base class. equals and hashCode decide when Epoxy's
 * diff sees two instances as unchanged: the model is compared by value, and each listener only by
 * whether it is set.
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

public class TestDetailsSyllabusEpoxyModel_

        extends TestDetailsSyllabusEpoxyModel

        implements

        GeneratedModel<TestDetailsSyllabusEpoxyModel.Holder>, TestDetailsSyllabusEpoxyModelBuilder {
   /**
    * Notified after each bind with this model, the holder and the adapter position, and null means
    * no callback. It and the three listener fields below count in equals only as set or unset.
    */
   private OnModelBoundListener<TestDetailsSyllabusEpoxyModel_, TestDetailsSyllabusEpoxyModel.Holder>
            onModelBoundListener_epoxyGeneratedModel;

   private OnModelUnboundListener<TestDetailsSyllabusEpoxyModel_, TestDetailsSyllabusEpoxyModel.Holder>
            onModelUnboundListener_epoxyGeneratedModel;

   private OnModelVisibilityStateChangedListener<TestDetailsSyllabusEpoxyModel_, TestDetailsSyllabusEpoxyModel.Holder>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;

   private OnModelVisibilityChangedListener<TestDetailsSyllabusEpoxyModel_, TestDetailsSyllabusEpoxyModel.Holder>
            onModelVisibilityChangedListener_epoxyGeneratedModel;

    public TestDetailsSyllabusEpoxyModel_() {
        super();
    }

    /**
     * Left empty, so binding is handled entirely by the base class.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder,

                              TestDetailsSyllabusEpoxyModel.Holder holder, final int position) {

    }


    @Override
    public void handlePostBind(final TestDetailsSyllabusEpoxyModel.Holder holder,
            final int position) {
        // The bound listener fires after the base bind, with the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(TestDetailsSyllabusEpoxyModel.Holder holder) {
        // The listener is notified only after the base unbind has finished with the holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TestDetailsSyllabusEpoxyModel.Holder holder) {
        // This listener is called ahead of the base handler, the opposite order to unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    TestDetailsSyllabusEpoxyModel.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public TestDetailsSyllabusEpoxyModel_ model(
            TestSeriesBaseUiModel model) {
        // Epoxy's onMutation check comes first, so a change to a model already added to a built
        // list is rejected before the field is touched.
        onMutation();
        super.setModel(model);
        return this;
    }

    @Override
    public TestDetailsSyllabusEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TestDetailsSyllabusEpoxyModelBuilder id_3(CharSequence key) {
        // Passes the key to id_4 and returns the concrete result as the builder type.
        return id_4(key);
    }

    public TestDetailsSyllabusEpoxyModel_ id_4(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TestDetailsSyllabusEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TestDetailsSyllabusEpoxyModel.Holder createNewHolder(ViewParent parent) {
        // Does not use the parent, and returns a new Holder built with its no-argument constructor
        // each time.
        return new TestDetailsSyllabusEpoxyModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TestDetailsSyllabusEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TestDetailsSyllabusEpoxyModel_ that = (TestDetailsSyllabusEpoxyModel_) o;
        // Only the presence of each listener is compared, so instances with different listener
        // objects but an equal model are treated as equal during diffing.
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
        // A null model matches only a null model; otherwise TestSeriesBaseUiModel.equals decides.
        if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each listener contributes 0 or 1 after multiplying by 31, in line with equals. With no
        // listeners and a null model this yields the base hash times 31^5 (28629151), wrapping on
        // int overflow.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getModel() != null ? getModel().hashCode() : 0);

        return _result;
    }

    @Override
    public String toString() {
        // Prints just the model, with the base class string appended after the brace.
        return "TestDetailsSyllabusEpoxyModel_{" +
                "model=" + getModel() +
                "}" + super.toString();
    }

}
