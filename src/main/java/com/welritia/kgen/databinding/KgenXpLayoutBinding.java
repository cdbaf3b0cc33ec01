/*
 * Binds the kgen_xp_layout resource, whose only required child is the tvXp text view, into a
 * holder that bind returns after inflate creates the tree.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;

public final class KgenXpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvXp;

  private KgenXpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvXp) {
    this.rootView = rootView;
    this.tvXp = tvXp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenXpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenXpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kgen_xp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenXpLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the id is kept in a local so the failure
    // message can name it.
    int id = R.id.tv_xp;
    AppCompatTextView tvXp = (AppCompatTextView) ViewFinder.find(id, rootView);
    if (tvXp == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to ConstraintLayout without a check, so another root type throws
    // ClassCastException once tvXp has been found.
    return new KgenXpLayoutBinding((ConstraintLayout) rootView, tvXp);
  }
}
