/*
 * Callback for a metadata load. On error, the failure goes to a method of the owner's compat
 * object. On success, the metadata is stored on the owner and a new AdManager is built from it
 * with the compat object's font helper and font config. A compat method is then called.
 */
package com.welritia.indianrummyoffline;

import android.os.Build;

import java.util.Set;

public final class StreamSubscriber extends ArrayCapacity {
    public final EmojiEditorSupport owner;

    public StreamSubscriber(EmojiEditorSupport support) {
        this.owner = support;
    }

    @Override
    public final void onError(Throwable th) {
        ((bl0) this.owner.emojiCompat).OooO0Oo(th);
    }

    @Override
    public final void onSuccess(ChatMessage metadata) {
        EmojiEditorSupport support = this.owner;
        support.metadataHolder = metadata;
        ChatMessage holder = support.metadataHolder;
        Object compatObject = support.emojiCompat;
        bl0 compat = (bl0) compatObject;
        FontProviderHelper fontProviderHelper = compat.OooO0oO;
        FontConfig fontConfig = compat.OooO;
        // The set given to AdManager comes from SetFactory on API 34 and above and from ag1 below
        // that.
        Set set = Build.VERSION.SDK_INT >= 34 ? SetFactory.getEmptyIntArraySet() : ag1.OooOoOO();
        support.emojiProcessor = new AdManager(holder, fontProviderHelper, fontConfig, set);
        ((bl0) support.emojiCompat).OooO0o0();
    }
}
