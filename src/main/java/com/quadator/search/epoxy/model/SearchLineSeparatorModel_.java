/*
 * Wraps a property-less separator row model for Epoxy's GeneratedModel hooks. The only state it
 * adds is four optional listeners, which are forwarded bind, unbind and visibility events. Because
 * there is no data, equals and hashCode depend only on the superclass and on which listeners are
 * set. As a result, two separators with equal base state always compare equal.
 */
package com.quadator.search.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SearchLineSeparatorModel_ extends SearchLineSeparatorModel implements GeneratedModel<SearchLineSeparatorModel.SearchLineSeparatorViewHolder> {
   /**
    * Any of these may be null, and the callback is then skipped. equals and hashCode treat them as
    * set or unset only.
    */
   private OnModelBoundListener<SearchLineSeparatorModel_, SearchLineSeparatorModel.SearchLineSeparatorViewHolder> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<SearchLineSeparatorModel_, SearchLineSeparatorModel.SearchLineSeparatorViewHolder> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<SearchLineSeparatorModel_, SearchLineSeparatorModel.SearchLineSeparatorViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<SearchLineSeparatorModel_, SearchLineSeparatorModel.SearchLineSeparatorViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   public SearchLineSeparatorModel_() {
   }

   /**
    * Empty, so binding has no extra pre-step.
    */
   public void handlePreBind(EpoxyViewHolder epoxyHolder, SearchLineSeparatorModel.SearchLineSeparatorViewHolder holder, int position) {
   }

   /**
    * Gives the bound listener this model, the holder and the position once binding is done.
    */
   public void handlePostBind(SearchLineSeparatorModel.SearchLineSeparatorViewHolder holder, int position) {
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
      }

   }

   public void unbind(SearchLineSeparatorModel.SearchLineSeparatorViewHolder holder) {
      // Base unbind first, then the unbound listener.
      super.unbind(holder);
      if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
         this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }

   public void onVisibilityStateChanged(int visibilityState, SearchLineSeparatorModel.SearchLineSeparatorViewHolder holder) {
      // The listener is called before the superclass. onVisibilityChanged below uses the same
      // order.
      if(this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchLineSeparatorModel.SearchLineSeparatorViewHolder holder) {
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   /**
    * The id and show overloads only narrow the return type to this class so chained calls stay
    * typed. There are no property setters to pair them with.
    */
   public SearchLineSeparatorModel_ id(long id) {
      super.id(id);
      return this;
   }

   public SearchLineSeparatorModel_ id(CharSequence id) {
      super.id(id);
      return this;
   }

   public SearchLineSeparatorModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * Ignores the parent and returns a new holder from its no-arg constructor.
    */
   public SearchLineSeparatorModel.SearchLineSeparatorViewHolder createNewHolder(ViewParent parent) {
      return new SearchLineSeparatorModel.SearchLineSeparatorViewHolder();
   }

   /**
    * Apart from identity, type and the superclass check, only listener presence can make two
    * separators differ. Two instances with equal base state and the same listeners set are equal.
    */
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof SearchLineSeparatorModel_)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         SearchLineSeparatorModel_ that = (SearchLineSeparatorModel_)o;
         if((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Combines the superclass hash with a 0 or 1 for each listener, matching the presence checks
      // in equals.
      int result = super.hashCode();
      int boundHash;
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         boundHash = 1;
      } else {
         boundHash = 0;
      }

      int unboundHash;
      if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
         unboundHash = 1;
      } else {
         unboundHash = 0;
      }

      int visibilityStateHash;
      if(this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         visibilityStateHash = 1;
      } else {
         visibilityStateHash = 0;
      }

      int visibilityHash;
      // The test is written the other way round from the three above, but the mapping is the same:
      // set gives 1, null gives 0.
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
         visibilityHash = 0;
      } else {
         visibilityHash = 1;
      }

      // Uses a multiply-by-31 chain over four flags. Example: with a superclass hash of 0 and only
      // the bound listener set, the result is 31^3 = 29791. With all four set it is 29791 + 961 +
      // 31 + 1 = 30784.
      return (((result * 31 + boundHash) * 31 + unboundHash) * 31 + visibilityStateHash) * 31 + visibilityHash;
   }

   public String toString() {
      // There are no fields to print, so the braces stay empty before the superclass string.
      return "SearchLineSeparatorModel_{}" + super.toString();
   }
}
