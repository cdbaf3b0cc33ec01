/*
 * Data-binding base class for the how-to-play screen. It holds fixed references to the screen's
 * views and a model variable, and leaves applying the model to a subclass through setModel.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class HowToPlayBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Public and non-final; setModel is the declared way to supply it.
    */
   public HowToPlayModel model;
   /**
    * Each view reference is final and is set once in the constructor.
    */
   public final ImageButton closeButton;
   public final ConstraintLayout contentLayout;
   public final AppCompatTextView footerText;
   public final RelativeLayout headerLayout;
   public final AppCompatImageView iconImage;
   public final ScrollView scrollView;
   public final AppCompatTextView stepEightText;
   public final AppCompatTextView stepElevenText;
   public final AppCompatTextView stepFiveText;
   public final AppCompatTextView stepFourText;
   public final AppCompatTextView stepNineText;
   public final AppCompatTextView stepOneText;
   public final AppCompatTextView stepSevenText;
   public final AppCompatTextView stepSixText;
   public final AppCompatTextView stepTenText;
   public final AppCompatTextView stepThreeText;
   public final AppCompatTextView stepTwoText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;

   public HowToPlayBinding(
      View root,
      ImageButton closeButton,
      AppCompatTextView titleText,
      RelativeLayout headerLayout,
      AppCompatTextView subtitleText,
      AppCompatImageView iconImage,
      AppCompatTextView stepOneText,
      ConstraintLayout contentLayout,
      AppCompatTextView stepTwoText,
      AppCompatTextView stepThreeText,
      AppCompatTextView stepFourText,
      AppCompatTextView stepFiveText,
      AppCompatTextView stepSixText,
      AppCompatTextView stepSevenText,
      AppCompatTextView stepEightText,
      AppCompatTextView stepNineText,
      AppCompatTextView stepTenText,
      AppCompatTextView stepElevenText,
      ScrollView scrollView,
      AppCompatTextView footerText
   ) {
      // Passes a null binding component and a local field count of one, the slot for the observed
      // model.
      super(null, root, 1);
      // The parameter order differs from the field order, so callers must pass views in the
      // parameter order, with titleText second and contentLayout after stepOneText.
      this.closeButton = closeButton;
      this.titleText = titleText;
      this.headerLayout = headerLayout;
      this.subtitleText = subtitleText;
      this.iconImage = iconImage;
      this.stepOneText = stepOneText;
      this.contentLayout = contentLayout;
      this.stepTwoText = stepTwoText;
      this.stepThreeText = stepThreeText;
      this.stepFourText = stepFourText;
      this.stepFiveText = stepFiveText;
      this.stepSixText = stepSixText;
      this.stepSevenText = stepSevenText;
      this.stepEightText = stepEightText;
      this.stepNineText = stepNineText;
      this.stepTenText = stepTenText;
      this.stepElevenText = stepElevenText;
      this.scrollView = scrollView;
      this.footerText = footerText;
   }

   /** The screen whose lifecycle the binding follows (the model holds no LiveData). */
   public androidx.lifecycle.LifecycleOwner lifecycleOwner;

   /**
    * Stores the owner in the field above; this method takes no other step.
    */
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      this.lifecycleOwner = owner;
   }

   /** Shows the model and follows its changes (variable "model"). */
   public abstract void setModel(HowToPlayModel model);
}
