/*
 * Sets up an EditText for emoji handling. The constructor attaches an EmojiInputWatcher and
 * installs a shared ChangeWatcherEditableFactory. The wrap methods put emoji-aware wrappers around
 * the key listener and the input connection. setEnabled toggles the watcher: it unregisters the
 * watcher's init callback from EmojiCompat, and when switching on it reprocesses the existing
 * text. The factory is one process-wide instance, created lazily under
 * ChangeWatcherEditableFactory.lock.
 */
package com.welritia.indianrummyoffline;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EditTextEmojiHelper extends BufferSupport {
    public final EditText editText;
    public final EmojiInputWatcher textWatcher;

    public EditTextEmojiHelper(EditText editText) {
        super(28);
        this.editText = editText;
        EmojiInputWatcher watcher = new EmojiInputWatcher(editText);
        this.textWatcher = watcher;
        editText.addTextChangedListener(watcher);
        // The unlocked test skips the lock once the factory exists. The second test inside the
        // lock stops two threads that both saw null from each creating a factory.
        if (ChangeWatcherEditableFactory.instance == null) {
            synchronized (ChangeWatcherEditableFactory.lock) {
                if (ChangeWatcherEditableFactory.instance == null) {
                    ChangeWatcherEditableFactory.instance = new ChangeWatcherEditableFactory();
                }
            }
        }
        editText.setEditableFactory(ChangeWatcherEditableFactory.instance);
    }

    @Override
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // An existing EmojiKeyListener is returned as is, so repeated calls don't nest wrappers. A
        // null listener stays null, and a NumberKeyListener is left unwrapped.
        if (keyListener instanceof EmojiKeyListener) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new EmojiKeyListener(keyListener);
    }

    @Override
    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // Same guard against double wrapping as wrapKeyListener.
        if (inputConnection instanceof EmojiInputConnection) {
            return inputConnection;
        }
        return new EmojiInputConnection(this.editText, inputConnection, editorInfo);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        EmojiInputWatcher watcher = this.textWatcher;
        // Does nothing when the state is unchanged. Otherwise the watcher's init callback, if set,
        // is removed from EmojiCompat's list under its write lock before the flag changes.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiCompat emojiCompat = EmojiCompat.get();
                EmojiInitCallback initCallback = watcher.initCallback;
                Checks.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = emojiCompat.initLock;
                lock.writeLock().lock();
                try {
                    emojiCompat.initCallbacks.remove(initCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                // On enabling, the EditText's current content is processed with EmojiCompat's
                // present load state.
                int loadState = EmojiCompat.get().getLoadState();
                EmojiInputWatcher.processText(watcher.editText, loadState);
            }
        }
    }
}
