/*
 * Binding for R.layout.temp that exposes the layout's views as final fields. There is one
 * AppCompatImageView, eighteen numbered ImageViews, a CircleImageView avatar and four TextViews.
 * The constructor stores each view passed in, and inflate creates an instance through the
 * DataBindingUtil helper.
 */
package com.welritia.indianrummyoffline;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TempLayoutBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatImageView appCompatImage;

   public final ImageView imageView1;

   public final ImageView imageView10;

   public final ImageView imageView11;

   public final ImageView imageView12;

   public final ImageView imageView13;

   public final ImageView imageView14;

   public final ImageView imageView15;

   public final ImageView imageView16;

   public final ImageView imageView17;

   public final ImageView imageView18;

   public final ImageView imageView2;

   public final ImageView imageView3;

   public final ImageView imageView4;

   public final ImageView imageView5;

   public final ImageView imageView6;

   public final ImageView imageView7;

   public final ImageView imageView8;

   public final ImageView imageView9;

   /**
    * Avatar image drawn as a circle by the CircleImageView library.
    */
   public final CircleImageView circleAvatarImage;

   public final TextView textView1;

   public final TextView textView2;

   public final TextView textView3;

   public final TextView textView4;

   /**
    * Parameters do not follow field numbering: circleAvatarImage comes after imageView14, and
    * imageView18 comes last after the TextViews. Callers must match this order exactly, because
    * swapping two ImageView arguments still compiles but binds the wrong views.
    */
   public TempLayoutBinding(View view, AppCompatImageView appCompatImage, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, CircleImageView circleAvatarImage, ImageView imageView15, ImageView imageView16, ImageView imageView17, TextView textView1, TextView textView2, TextView textView3, TextView textView4, ImageView imageView18) {
      super(view, 0, null);
      this.appCompatImage = appCompatImage;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.imageView4 = imageView4;
      this.imageView5 = imageView5;
      this.imageView6 = imageView6;
      this.imageView7 = imageView7;
      this.imageView8 = imageView8;
      this.imageView9 = imageView9;
      this.imageView10 = imageView10;
      this.imageView11 = imageView11;
      this.imageView12 = imageView12;
      this.imageView13 = imageView13;
      this.imageView14 = imageView14;
      this.circleAvatarImage = circleAvatarImage;
      this.imageView15 = imageView15;
      this.imageView16 = imageView16;
      this.imageView17 = imageView17;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.imageView18 = imageView18;
   }

   public static TempLayoutBinding inflate(LayoutInflater inflater) {
      // The helper's result is cast to this type, so it must return a binding for R.layout.temp,
      // or a ClassCastException follows.
      return (TempLayoutBinding) DataBindingUtil.OooO0O0(inflater, R.layout.temp, null);
   }
}
