package com.seltavio.weightlossin30days.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Click handler of the rest screen: index 0 is the OK button,
 * index 1 the toolbar navigation icon.
 */
public final class RestFragmentClickListener implements View.OnClickListener {
   public final int index;
   /**
    * Must be a RestFragment, because onClick casts it without checking.
    */
   public final Object owner;

   @Override
   public final void onClick(View it) {
      switch (this.index) {
         case 0:
            NavHostFragment.findNavController((RestFragment) this.owner).navigateUp();
            return;
         case 1:
            NavHostFragment.findNavController((RestFragment) this.owner).navigateUp();
            return;
         default:
            // throw null raises a NullPointerException on click, not at construction, for any
            // index other than 0 or 1.
            throw null;
      }
   }

   public RestFragmentClickListener(int index, Object owner) {
      this.index = index;
      this.owner = owner;
   }
}
