/*
 * Binds the kgen_dialog_loader layout, a LinearLayout root holding one loading text view. inflate
 * creates the view unattached, adds it to the parent only on request, and passes it to bind. bind
 * wraps the view once the loading text is found and otherwise throws, naming that id.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;

public final class KgenDialogLoaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public static KgenDialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KgenDialogLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null because addView is called on it.
        View view = inflater.inflate(R.layout.kgen_dialog_loader, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KgenDialogLoaderBinding bind(@NonNull View view) {
        int id;
        id = R.id.loading_text;
        TextView loadingText = (TextView) ViewFinder.findChildViewById(id, view);

        if (loadingText != null) {
            // The root is cast to LinearLayout; a different top-level type throws
            // ClassCastException.
            return new KgenDialogLoaderBinding((LinearLayout) view, loadingText);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private KgenDialogLoaderBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.loadingText = loadingText;
    }
}
