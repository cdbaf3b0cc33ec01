/*
 * Returns the text classifier for the TextView's context, falling back to TextClassifier.NO_OP
 * when the system service is missing, so the result is never null.
 */
package com.welritia.indianrummyoffline;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextClassifierHelper {
    @NonNull
    public static TextClassifier getTextClassifier(@NonNull TextView textView) {
        TextClassificationManager textClassificationManager = (TextClassificationManager) textView.getContext().getSystemService(TextClassificationManager.class);
        return textClassificationManager != null ? textClassificationManager.getTextClassifier() : TextClassifier.NO_OP;
    }
}
