/*
 * Binds the kgen_info_dialog layout: it inflates or receives a view tree, finds 13 required
 * children by id and keeps them in final fields. inflate only prepares the tree and delegates to
 * bind, which is the single path to the private constructor. bind checks the ids from bullet_1
 * through tvInfo in order. The first one not found stops the process with a NullPointerException
 * naming that id, so a built binding never has a null child.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;
import utils.MagicTextView;

/**
 * Instances exist only through bind, since the constructor is private. The five bullet and five
 * info fields are separate fields rather than arrays, so callers address each one by name.
 */
public final class KgenInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicTextView bullet1;

  @NonNull
  public final MagicTextView bullet2;

  @NonNull
  public final MagicTextView bullet3;

  @NonNull
  public final MagicTextView bullet4;

  @NonNull
  public final MagicTextView bullet5;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MagicTextView info1;

  @NonNull
  public final MagicTextView info2;

  @NonNull
  public final MagicTextView info3;

  @NonNull
  public final MagicTextView info4;

  @NonNull
  public final MagicTextView info5;

  @NonNull
  public final MagicTextView title;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Plain assignment with no validation, which is safe only because bind calls it after checking
   * every argument. Twelve parameters are MagicTextView, so the argument order in bind must match
   * this list exactly or fields silently swap views.
   */
  private KgenInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MagicTextView bullet1,
      @NonNull MagicTextView bullet2, @NonNull MagicTextView bullet3,
      @NonNull MagicTextView bullet4, @NonNull MagicTextView bullet5,
      @NonNull AppCompatImageView close, @NonNull MagicTextView info1,
      @NonNull MagicTextView info2, @NonNull MagicTextView info3, @NonNull MagicTextView info4,
      @NonNull MagicTextView info5, @NonNull MagicTextView title,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.bullet5 = bullet5;
    this.close = close;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.title = title;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the dialog's own root, not parent. parent
    // still supplies LayoutParams when it is given. Asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.kgen_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out to the code after this block, and only a complete set of views
    // reaches the return inside it. The id variable carries the failing lookup out of the block.
    missingId: {
      // The cast assumes the view under this id is a MagicTextView. Any other class causes
      // ClassCastException here, before the null check runs.
      id = R.id.bullet_1;
      MagicTextView bullet1 = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet_2;
      MagicTextView bullet2 = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet_3;
      MagicTextView bullet3 = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.bullet_4;
      MagicTextView bullet4 = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (bullet4 == null) {
        break missingId;
      }

      id = R.id.bullet_5;
      MagicTextView bullet5 = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (bullet5 == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.info_1;
      MagicTextView info1 = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info_2;
      MagicTextView info2 = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info_3;
      MagicTextView info3 = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info_4;
      MagicTextView info4 = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.info_5;
      MagicTextView info5 = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (info5 == null) {
        break missingId;
      }

      id = R.id.title;
      MagicTextView title = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The id name is camel case, unlike the snake-case ids above, but the field name is the same
      // form either way.
      id = R.id.tvInfo;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all 13 children are found. A
      // root of another class throws ClassCastException here rather than reporting a missing id.
      return new KgenInfoDialogBinding((ConstraintLayout) rootView, bullet1, bullet2, bullet3,
          bullet4, bullet5, close, info1, info2, info3, info4, info5, title, tvInfo);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message, so a missing info_3 is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
