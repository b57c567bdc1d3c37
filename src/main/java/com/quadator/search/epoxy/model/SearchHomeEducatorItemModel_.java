/*
 * Wraps the educator search-result row model so it can be driven through Epoxy's GeneratedModel
 * hooks. Up to four optional listeners hear about bind, unbind and visibility events, each
 * forwarded next to the superclass call in a fixed order. The chainable setters data,
 * educatorLevel and onClick go through onMutation and then the superclass setters. equals and
 * hashCode compare data and educatorLevel by value, but the listeners and onClick only by whether
 * they are set.
 */
package com.quadator.search.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.search.data.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SearchHomeEducatorItemModel_ extends SearchHomeEducatorItemModel implements GeneratedModel<SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder> {
   /**
    * Each of the four listener fields may be null, and a null field means the matching callback is
    * skipped. equals and hashCode look only at whether a field is null, never at which listener it
    * holds.
    */
   private OnModelBoundListener<SearchHomeEducatorItemModel_, SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<SearchHomeEducatorItemModel_, SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<SearchHomeEducatorItemModel_, SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<SearchHomeEducatorItemModel_, SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   public SearchHomeEducatorItemModel_() {
   }

   /**
    * Has no body, so nothing extra runs before the base bind.
    */
   public void handlePreBind(EpoxyViewHolder epoxyHolder, SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder holder, int position) {
   }

   /**
    * Runs after binding and hands this model, the holder and the adapter position to the bound
    * listener when one is set.
    */
   public void handlePostBind(SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder holder, int position) {
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
      }

   }

   public void unbind(SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder holder) {
      // The superclass unbind runs first, so the unbound listener gets the holder after the base
      // model has finished with it.
      super.unbind(holder);
      if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
         this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }

   public void onVisibilityStateChanged(int visibilityState, SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder holder) {
      // The listener is called before the superclass here, the reverse of unbind, and receives the
      // same visibilityState int unchanged.
      if(this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder holder) {
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         // The listener takes the model and holder first and then the four measurements in the
         // same order as this method's parameters; the superclass still gets the original order.
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   /**
    * Every property setter calls onMutation before it writes through the superclass setter, then
    * returns this for chaining. Keep that order when adding a property so the base model is told
    * of the change before the value is replaced.
    */
   public SearchHomeEducatorItemModel_ data(Datum datum) {
      this.onMutation();
      super.setData(datum);
      return this;
   }

   public SearchHomeEducatorItemModel_ educatorLevel(LevelData levelData) {
      this.onMutation();
      super.setEducatorLevel(levelData);
      return this;
   }

   public SearchHomeEducatorItemModel_ onClick(Function0<Unit> onClick) {
      this.onMutation();
      super.setOnClick(onClick);
      return this;
   }

   /**
    * The id and show overloads only narrow the return type, so a chain such as id(5).data(d) still
    * compiles. They add no onMutation call of their own.
    */
   public SearchHomeEducatorItemModel_ id(long id) {
      super.id(id);
      return this;
   }

   public SearchHomeEducatorItemModel_ id(CharSequence id) {
      super.id(id);
      return this;
   }

   public SearchHomeEducatorItemModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * The parent is ignored, and each call builds a new holder with its no-arg constructor.
    */
   public SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder createNewHolder(ViewParent parent) {
      return new SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder();
   }

   /**
    * Checks in order: identity, exact type, superclass equality, listener presence, data,
    * educatorLevel, then onClick presence. The first mismatch returns false.
    */
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof SearchHomeEducatorItemModel_)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         SearchHomeEducatorItemModel_ that = (SearchHomeEducatorItemModel_)o;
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

         if(this.getEducatorLevel() != null) {
            if(!this.getEducatorLevel().equals(that.getEducatorLevel())) {
               return false;
            }
         } else if(that.getEducatorLevel() != null) {
            return false;
         }

         // onClick is compared only by presence. Two models holding different non-null callbacks
         // are still equal, so replacing the callback alone leaves them equal.
         boolean onClickMissing;
         if(this.getOnClick() == null) {
            onClickMissing = true;
         } else {
            onClickMissing = false;
         }

         boolean otherOnClickMissing;
         if(that.getOnClick() == null) {
            otherOnClickMissing = true;
         } else {
            otherOnClickMissing = false;
         }

         if(onClickMissing != otherOnClickMissing) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Uses the same fields as equals so that equal models hash alike. Each listener and onClick add
    * 1 if set and 0 if not, and data and educatorLevel add their own hashCode or 0.
    */
   public int hashCode() {
      int result = super.hashCode();
      int unboundHash = 0;
      int boundHash;
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         boundHash = 1;
      } else {
         boundHash = 0;
      }

      if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
         unboundHash = 1;
      }

      int visibilityStateHash;
      int visibilityHash;
      byte onClickHash;
      if(this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         visibilityStateHash = 1;
      } else {
         visibilityStateHash = 0;
      }

      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         visibilityHash = 1;
      } else {
         visibilityHash = 0;
      }

      int dataHash;
      if(this.getData() != null) {
         dataHash = this.getData().hashCode();
      } else {
         dataHash = 0;
      }

      int educatorLevelHash;
      if(this.getEducatorLevel() != null) {
         educatorLevelHash = this.getEducatorLevel().hashCode();
      } else {
         educatorLevelHash = 0;
      }

      if(this.getOnClick() == null) {
         onClickHash = 0;
      } else {
         onClickHash = 1;
      }

      // Folds the parts with the usual multiply-by-31 chain, and int overflow wraps silently.
      // Example: with a superclass hash of 0 and only the bound listener set, the result is 31^6 =
      // 887503681. With only onClick set it is 1.
      return ((((((result * 31 + boundHash) * 31 + unboundHash) * 31 + visibilityStateHash) * 31 + visibilityHash) * 31 + dataHash) * 31 + educatorLevelHash) * 31 + onClickHash;
   }

   public String toString() {
      // Prints data and educatorLevel and then appends the superclass string. onClick and the
      // listeners are left out.
      return "SearchHomeEducatorItemModel_{data=" + this.getData() + ", educatorLevel=" + this.getEducatorLevel() + "}" + super.toString();
   }
}
