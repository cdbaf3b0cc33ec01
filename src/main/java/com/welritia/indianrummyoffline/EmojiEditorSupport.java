/*
 * Adds emoji handling for editable text and editor input. processText widens the requested range
 * over overlapping marker spans, removes those markers and hands the range to the processor.
 * putEmojiMetadata copies a metadata version and a replace-all flag into an EditorInfo's extras.
 * Each method needs its volatile field set first.
 */
package com.welritia.indianrummyoffline;

import android.os.BaseBundle;
import android.text.Spannable;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class EmojiEditorSupport extends ActionModeCallback {
    public volatile AdManager emojiProcessor;
    public volatile ChatMessage metadataHolder;

    public EmojiEditorSupport(EmojiCompat view) {
        super(view, 17);
    }

    public final CharSequence processText(CharSequence charSequence, int start, int end, boolean replaceAll) {
        // Reading the volatile field once keeps all later steps on one processor even if another
        // thread swaps it; a null processor throws NullPointerException here.
        AdManager emojiProcessor = this.emojiProcessor;
        Objects.requireNonNull(emojiProcessor);
        if (charSequence instanceof WatchedEditable) {
            ((WatchedEditable) charSequence).beginBatchEdit();
        }
        // The finally block pairs beginBatchEdit with endBatchEdit on every return and on
        // exceptions.
        try {
            SpannableWrapper wrapper = null;
            if ((charSequence instanceof WatchedEditable) || (charSequence instanceof Spannable)) {
                wrapper = new SpannableWrapper((Spannable) charSequence);
            } else if ((charSequence instanceof Spanned) && ((Spanned) charSequence).nextSpanTransition(start - 1, end + 1, EmojiSpanMarker.class) <= end) {
                wrapper = new SpannableWrapper(charSequence);
            }
            int minStart = start;
            if (wrapper != null) {
                EmojiSpanMarker[] emojiSpanMarkerArr = (EmojiSpanMarker[]) wrapper.getSpans(start, end, EmojiSpanMarker.class);
                if (emojiSpanMarkerArr != null && emojiSpanMarkerArr.length > 0) {
                    int length = emojiSpanMarkerArr.length;
                    int index = 0;
                    while (index < length) {
                        EmojiSpanMarker emojiSpanMarker = emojiSpanMarkerArr[index];
                        int spanStart = wrapper.getSpanStart(emojiSpanMarker);
                        int spanEnd = wrapper.getSpanEnd(emojiSpanMarker);
                        // Overlapping markers are removed and the range grows to cover them,
                        // though a marker beginning exactly at end is kept; e.g. range 5..7 with a
                        // marker at 3..6 becomes 3..7.
                        if (spanStart != end) {
                            wrapper.removeSpan(emojiSpanMarker);
                        }
                        minStart = Math.min(spanStart, minStart);
                        end = Math.max(spanEnd, end);
                        index++;
                    }
                }
                start = minStart;
            }
            if (start != end) {
                if (start >= charSequence.length()) {
                    return charSequence;
                }
                SpannableWrapper wrapper2 = (SpannableWrapper) emojiProcessor.process(charSequence, start, end, Integer.MAX_VALUE, replaceAll, new ProcessingCallback(wrapper, (FontProviderHelper) emojiProcessor.fontHelper));
                return wrapper2 == null ? charSequence : wrapper2.text;
            }
            return charSequence;
        } finally {
            if (charSequence instanceof WatchedEditable) {
                ((WatchedEditable) charSequence).endBatchEdit();
            }
        }
    }

    public final void putEmojiMetadata(EditorInfo editorInfo) {
        BaseBundle bundle = editorInfo.extras;
        BufferTable metadataList = (EmojiMetadataList) this.metadataHolder.metadataList;
        int c = metadataList.getSlot(4);
        // A zero slot gives version 0; otherwise the int is read at that slot offset past the
        // table position.
        bundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", c != 0 ? ((ByteBuffer) metadataList.buffer).getInt(c + metadataList.position) : 0);
        BaseBundle extras = editorInfo.extras;
        ((EmojiCompat) this.emojiCompat).getClass();
        extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
    }

}
