/*
 * Wraps the free-class search-result row model for Epoxy's GeneratedModel hooks. Optional bound,
 * unbound and visibility listeners are called beside the superclass callbacks, and chainable data
 * and onClick setters call onMutation before writing. It differs from the educator wrapper in how
 * it handles onClick: here onClick takes part in equals and hashCode through its own equals and
 * hashCode, not just through whether it is set.
 */
package com.quadator.search.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.search.data.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SearchHomeFreeClassItemModel_ extends SearchHomeFreeClassItemModel implements GeneratedModel<SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder> {
   /**
    * The listener fields are optional, and a null field simply skips its callback. Only their
    * presence affects equals and hashCode.
    */
   private OnModelBoundListener<SearchHomeFreeClassItemModel_, SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<SearchHomeFreeClassItemModel_, SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<SearchHomeFreeClassItemModel_, SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<SearchHomeFreeClassItemModel_, SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   public SearchHomeFreeClassItemModel_() {
   }

   /**
    * Has no body, so the pre-bind step adds no work.
    */
   public void handlePreBind(EpoxyViewHolder epoxyHolder, SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder holder, int position) {
   }

   /**
    * After binding, it passes this model, the holder and the position to the bound listener if one
    * is present.
    */
   public void handlePostBind(SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder holder, int position) {
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
      }

   }

   public void unbind(SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder holder) {
      // The superclass unbind goes first, and the listener is notified afterwards with the same
      // holder.
      super.unbind(holder);
      if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
         this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }

   public void onVisibilityStateChanged(int visibilityState, SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder holder) {
      // The listener hears the new state before the superclass handles it. Both visibility methods
      // use this listener-first order.
      if(this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder holder) {
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   /**
    * Calls onMutation, then the superclass setter, and returns this. onClick below follows the
    * same pattern.
    */
   public SearchHomeFreeClassItemModel_ data(Datum datum) {
      this.onMutation();
      super.setData(datum);
      return this;
   }

   public SearchHomeFreeClassItemModel_ onClick(Function0<Unit> onClick) {
      this.onMutation();
      super.setOnClick(onClick);
      return this;
   }

   /**
    * Only narrow the return type for chaining and add no onMutation call of their own.
    */
   public SearchHomeFreeClassItemModel_ id(long id) {
      super.id(id);
      return this;
   }

   public SearchHomeFreeClassItemModel_ id(CharSequence id) {
      super.id(id);
      return this;
   }

   public SearchHomeFreeClassItemModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * The parent is unused, and a new holder comes from the no-arg constructor.
    */
   public SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder createNewHolder(ViewParent parent) {
      return new SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder();
   }

   /**
    * Identity, type and superclass checks come first, then listener presence, then data and
    * onClick by value.
    */
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof SearchHomeFreeClassItemModel_)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         SearchHomeFreeClassItemModel_ that = (SearchHomeFreeClassItemModel_)o;
         if((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if(this.getData() != null) {
            if(!this.getData().equals(that.getData())) {
               return false;
            }
         } else if(that.getData() != null) {
            return false;
         }

         // onClick is compared with equals, unlike the presence-only check in
         // SearchHomeEducatorItemModel_. Two separately created Function0 objects that keep
         // Object's identity equals make otherwise identical models unequal.
         if(this.getOnClick() != null) {
            if(this.getOnClick().equals(that.getOnClick())) {
               return true;
            }
         } else if(that.getOnClick() == null) {
            return true;
         }

         return false;
      }
   }

   /**
    * Mirrors equals: listener presence as 0 or 1, and data and onClick through their own hashCode
    * or 0.
    */
   public int hashCode() {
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

      int dataHash;
      int visibilityHash;
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         visibilityHash = 1;
      } else {
         visibilityHash = 0;
      }

      if(this.getData() != null) {
         dataHash = this.getData().hashCode();
      } else {
         dataHash = 0;
      }

      int onClickHash;
      if(this.getOnClick() != null) {
         // Using onClick's own hashCode keeps equal models hashing alike, because equals also
         // compares onClick by value.
         onClickHash = this.getOnClick().hashCode();
      } else {
         onClickHash = 0;
      }

      // Uses a multiply-by-31 chain over six parts, and overflow wraps silently. Example: with a
      // superclass hash of 0 and only the bound listener set, the result is 31^5 = 28629151.
      return (((((result * 31 + boundHash) * 31 + unboundHash) * 31 + visibilityStateHash) * 31 + visibilityHash) * 31 + dataHash) * 31 + onClickHash;
   }

   public String toString() {
      // Shows only data and the superclass text, not onClick or the listeners.
      return "SearchHomeFreeClassItemModel_{data=" + this.getData() + "}" + super.toString();
   }
}
