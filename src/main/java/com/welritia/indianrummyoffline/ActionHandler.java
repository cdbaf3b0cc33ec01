/*
 * Bundles many unrelated small roles into one class: an integer type tag picks the role, and two
 * untyped slots, primary and secondary, hold that role's data. Each constructor sets the tag and
 * fills the slots with the objects its role needs, such as an EditText and its helper, gradient
 * colour stops, a ViewPager with a scratch Rect, or billing client info with a logger. Each
 * interface method then casts the slots to the classes its role expects, and several switch on the
 * type to choose a branch. Callers must use only the methods that match the constructor they used,
 * or a cast fails with ClassCastException.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.security.keystore.KeyGenParameterSpec;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebMessagePort;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.welritia.callbreak.PlayingActivityCallbreak;
import com.welritia.callbreak.ScoreScreenSolo;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgu;
import com.google.android.gms.internal.play_billing.zzhd;
import com.google.android.gms.internal.play_billing.zzhe;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.IdentityHashMap;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Every interface method reads primary and secondary under a fixed assumption about their classes,
 * so which methods are valid depends entirely on how the instance was built.
 */
public final class ActionHandler implements ResponseCallback, ResultCallback, SharedInstances2, ItemCallback, AdCallback, BadgeActionListener, Callback2, ValueReader2 {
    /**
     * Role tag set by each constructor. Methods that switch on it send any value they do not list
     * to their default branch, so an unlisted tag silently takes that path.
     */
    public int type = 0;
    /**
     * First data slot. Its runtime class depends on type, for example an int[] of colours for type
     * 2 or a key alias String for type 8.
     */
    public Object primary;
    public Object secondary;

    /**
     * Builds type 15 with both slots null. Every type switch in this class sends it to its default
     * branch.
     */
    public ActionHandler() {
        type = 15;
    }

    /**
     * Stores its arguments in declaration order. Compare the constructor below, which takes the
     * same values in reverse order.
     */
    public ActionHandler(int type, Object value1, Object value2) {
        this.type = type;
        this.primary = value1;
        this.secondary = value2;
    }

    /**
     * Type 11 keeps the platform port in primary and leaves secondary null.
     */
    public ActionHandler(WebMessagePort port) {
        type = 11;
        this.primary = port;
    }

    /**
     * Same fields as the three-argument constructor above, but the first argument goes to
     * secondary and the second to primary. Swapping them at a call site swaps the roles.
     */
    public ActionHandler(Object value2, Object value1, int type) {
        this.type = type;
        this.primary = value1;
        this.secondary = value2;
    }

    /**
     * Also type 11, but this one fills only secondary with the boundary interface cast from the
     * handler and leaves primary null. Code that reads a type-11 instance must know which
     * constructor built it.
     */
    public ActionHandler(InvocationHandler handler) {
        type = 11;
        this.secondary = (WebMessagePortBoundaryInterface) ReflectionCaster.castTo(WebMessagePortBoundaryInterface.class, handler);
    }

    /**
     * Type 16, the billing logger. logPurchaseEvent and logProductEvent put the client info from
     * primary into every record and send it through the CallbackHolder in secondary.
     */
    public ActionHandler(Context context, zzgu clientInfo) {
        type = 16;
        CallbackHolder holder = new CallbackHolder(context);
        this.secondary = holder;
        this.primary = clientInfo;
    }

    /**
     * For any type other than 13, creates the live data and the future and pushes INITIAL_STATE
     * through registerCallback so observers see a value at once. Type 13 leaves both slots null,
     * and the strings argument is not read.
     */
    public ActionHandler(int type, Strings strings) {
        this.type = type;
        if (type != 13) {
            this.primary = new MutableSignalLiveData();
            this.secondary = new ResultFuture();
            registerCallback(SharedInstances2.INITIAL_STATE);
            return;
        }
    }

    /**
     * Type 7 tracking set built over an IdentityHashMap, so membership is by reference. Two equal
     * but distinct objects count as two entries.
     */
    public ActionHandler(TrackingTarget target) {
        type = 7;
        this.primary = Collections.newSetFromMap(new IdentityHashMap<>());
        this.secondary = target;
    }

    /**
     * Type 0 wraps an EditText. filterKeyListener, readStyleAttributes and createInputConnection
     * all delegate to the data held by the ByteGrid in secondary.
     */
    public ActionHandler(EditText editText) {
        type = 0;
        primary = editText;
        secondary = new ByteGrid(editText);
    }

    /**
     * Type 9 label holder whose text getLabel returns.
     */
    public ActionHandler(String value) {
        this(9, value, null);
    }

    /**
     * Type 8 master-key description. toString reports the alias and whether the Android key store
     * holds it; the spec is stored but not read here.
     */
    public ActionHandler(String keyAlias, KeyGenParameterSpec spec) {
        type = 8;
        this.primary = keyAlias;
        this.secondary = spec;
    }

    /**
     * Type 2 gradient stops, copied into parallel primitive arrays. positions must have at least
     * as many entries as colors, or get throws IndexOutOfBoundsException; a null entry in either
     * list throws NullPointerException on unboxing.
     */
    public ActionHandler(ArrayList<Integer> colors, ArrayList<Float> positions) {
        type = 2;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; ++i) {
            ((int[])this.primary)[i] = (int)colors.get(i);
            ((float[])this.secondary)[i] = (float)positions.get(i);
        }
    }

    /**
     * Two colours spread evenly: the first at position 0.0, the second at 1.0.
     */
    public ActionHandler(int color1, int color2) {
        type = 2;
        this.primary = new int[] {color1, color2};
        this.secondary = new float[] {0.0f, 1.0f};
    }

    /**
     * Type 4 keeps the lower bound in primary and the upper bound in secondary, both converted to
     * Insets2. toString prints them in that order.
     */
    public ActionHandler(WindowInsetsAnimation.Bounds bounds) {
        type = 4;
        this.primary = Insets2.fromPlatformInsets(bounds.getLowerBound());
        this.secondary = Insets2.fromPlatformInsets(bounds.getUpperBound());
    }

    /**
     * Three evenly spaced stops at 0.0, 0.5 and 1.0; the middle colour sits exactly halfway.
     */
    public ActionHandler(int color1, int color2, int color3) {
        type = 2;
        this.primary = new int[] {color1, color2, color3};
        this.secondary = new float[] {0.0f, 0.5f, 1.0f};
    }

    /**
     * Type 10 pairs the ViewPager with a Rect that onApplyWindowInsets reuses as scratch space on
     * every pass.
     */
    public ActionHandler(ViewPager viewPager) {
        type = 10;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Type 1 holds only the card, which setCardPadding updates.
     */
    public ActionHandler(CardView cardView) {
        type = 1;
        this.secondary = cardView;
    }

    public static ActionHandler quoteJsonStrings(String... strings) {
        try {
            BinaryData[] binaryDataArray = new BinaryData[strings.length];
            Buffer2 buffer2 = new Buffer2();
            for (int i = 0; i < strings.length; ++i) {
                String string = strings[i];
                String[] replacements = JsonPathReader.REPLACEMENT_CHARS;
                // 34 is the ASCII double quote, so each encoded string is wrapped in quotes.
                buffer2.writeByte(34);
                int length = string.length();
                int start = 0;
                for (int j = 0; j < length; ++j) {
                    String replacement;
                    char ch = string.charAt(j);
                    // An ASCII character whose table entry is null needs no escape and stays in
                    // the pending run. Non-ASCII characters other than the two separators also
                    // stay unescaped.
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) continue;
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else if (ch == '\u2029') {
                        replacement = "\\u2029";
                    } else continue;
                    // Before writing an escape, flushes the run of plain characters since the last
                    // escape. This keeps output order intact while copying runs in bulk rather
                    // than one character at a time.
                    if (start < j) {
                        buffer2.writeUtf8Range(start, j, string);
                    }
                    buffer2.writeUtf8(replacement);
                    start = j + 1;
                }
                // Copies whatever plain tail is left after the last escape. If nothing was
                // escaped, this copies the whole string.
                if (start < length) {
                    buffer2.writeUtf8Range(start, length, string);
                }
                buffer2.writeByte(34);
                buffer2.readByte();
                binaryDataArray[i] = buffer2.readByteString();
            }
            return new ActionHandler(14, (Object)((String[])strings.clone()), (Object) ColorParser.fromByteStrings(binaryDataArray));
        }
        catch (IOException iOException) {
            // Any IOException from the in-memory buffer is rethrown unchecked as an
            // AssertionError, so callers need not declare it.
            throw new AssertionError((Object)iOException);
        }
    }

    /**
     * Binds each entry of secondary as an argument, in order. A null array binds nothing. Floats
     * widen to double; Long, Integer, Short and Byte bind as long; Boolean binds as 1 or 0. For
     * example, {null, 3, true} binds null at 1, 3L at 2 and 1L at 3.
     */
    @Override
    public final void handle(UpdateEvent updateEvent) {
        Object[] objectArray = (Object[])this.secondary;
        if (objectArray != null) {
            int length = objectArray.length;
            for (int i = 0; i < length; ++i) {
                Object object = objectArray[i];
                // bind positions are 1-based
                int index = i + 1;
                if (object == null) {
                    updateEvent.bindNull(index);
                    continue;
                }
                if (object instanceof byte[]) {
                    updateEvent.bindBlob(index, (byte[])object);
                    continue;
                }
                if (object instanceof Float) {
                    updateEvent.bindDouble(index, (double)((Float)object).floatValue());
                    continue;
                }
                if (object instanceof Double) {
                    updateEvent.bindDouble(index, (Double)object);
                    continue;
                }
                if (object instanceof Long) {
                    updateEvent.bindLong(index, (Long)object);
                    continue;
                }
                if (object instanceof Integer) {
                    updateEvent.bindLong(index, ((Integer)object).intValue());
                    continue;
                }
                if (object instanceof Short) {
                    updateEvent.bindLong(index, ((Short)object).shortValue());
                    continue;
                }
                if (object instanceof Byte) {
                    updateEvent.bindLong(index, ((Byte)object).byteValue());
                    continue;
                }
                if (object instanceof String) {
                    updateEvent.bindString(index, (String)object);
                    continue;
                }
                if (object instanceof Boolean) {
                    updateEvent.bindLong(index, ((Boolean)object).booleanValue() ? 1L : 0L);
                    continue;
                }
                // Any other class, Character included, fails here, and arguments already bound
                // before it stay bound.
                throw new IllegalArgumentException("Cannot bind " + object + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte" + ", string");
            }
        }
    }

    /**
     * Errors are ignored; the callback ends with no state change.
     */
    @Override
    public final void onError(Exception e) {
    }

    /**
     * Runs one header parser over the shared source and always restores the source afterwards, so
     * the next parser starts from the beginning too. Type 28 reads a ByteBuffer; every other type
     * reads an InputStream, which must support reset to a prior mark, or the finally block throws
     * IOException.
     */
    @Override
    public final int readIndex(ImageHeaderParser imageHeaderParser) throws IOException {
        switch (this.type) {
            default: {
                InputStream inputStream = (InputStream)this.primary;
                try {
                    int result = imageHeaderParser.readFromStream(inputStream, (ArrayPool)this.secondary);
                    return result;
                }
                finally {
                    ((InputStream)this.primary).reset();
                }
            }
            // Type 28 falls out of the switch into the ByteBuffer path below.
            case 28: 
        }
        ByteBuffer byteBuffer = (ByteBuffer)this.primary;
        try {
            int result = imageHeaderParser.readFromBuffer(byteBuffer, (ArrayPool)this.secondary);
            return result;
        }
        finally {
            // Rewinds even when the parser throws, so later readers are not left mid-buffer.
            BufferUtil.rewind((ByteBuffer)this.primary);
        }
    }

    /**
     * NumberKeyListener instances are returned unchanged; any other listener is replaced by the
     * one the helper builds from it.
     */
    public final KeyListener filterKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) return ((BufferSupport)((ByteGrid)this.secondary).data).getKeyListener(keyListener);
        return keyListener;
    }

    /**
     * Reads the boolean at styleable index 14, defaulting to true when it is absent. The
     * TypedArray is recycled in finally before the flag reaches the helper, so it is not touched
     * after release.
     */
    public final void readStyleAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Context context = ((EditText)this.primary).getContext();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.attrIds09, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = true;
            if (typedArray.hasValue(14)) {
                enabled = typedArray.getBoolean(14, true);
            }
        }
        finally {
            typedArray.recycle();
        }
        ((BufferSupport)((ByteGrid)this.secondary).data).setEnabled(enabled);
    }

    /**
     * Dispatches the insets to every page child and keeps, for each side, the smallest
     * system-window inset any child leaves. For example, with a top inset of 50, children
     * returning 0 and 50 yield top 0. It then returns a copy of the insets carrying those minima.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
        // Consumed insets go back unchanged, and the children are not dispatched to.
        if (applied.impl.isConsumed()) {
            return applied;
        }
        // Starts each side at the pager's own inset, so a ViewPager with no children returns its
        // own values.
        Rect rect = (Rect)this.primary;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = ((ViewPager)this.secondary).getChildCount();
        for (int i = 0; i < childCount; ++i) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager)this.secondary).getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        // The builder starts from the full applied insets, so only the system-window part is
        // overridden and other inset types carry through.
        ActionModeCallback builder = new ActionModeCallback(applied);
        Insets2 insets2 = Insets2.of(left, top, right, bottom);
        ((InsetsBuilderImpl) builder.impl).setSystemWindowInsets(insets2);
        return builder.build();
    }

    /**
     * Only the default role marks the reward as earned, which onClick later checks. Types 20 and
     * 21 do nothing.
     */
    @Override
    public final void markAdWatched() {
        switch (this.type) {
            default: {
                ((ResultScreen)this.secondary).rewardEarned = true;
                return;
            }
            // Both cases fall out of the switch and return with no effect.
            case 21: 
            case 20: 
        }
    }

    @Override
    public final String getLabel() {
        return (String)this.primary;
    }

    /**
     * Records a VIP avatar purchase. It logs an event with the row's adapter position, sets the
     * avatar hours to 24 and saves them, and restyles the row as purchased. It clears the other
     * avatar sources, stores the new path with the current time, and then redraws the list and
     * notifies the game and dashboard handlers.
     */
    @Override
    public final void onAvatarPurchased(String itemId, String avatarPath) {
        ((AvatarAdapter)this.secondary).activity.session.trackEvent("Avatar_" + ((AvatarViewHolder)this.primary).getAdapterPosition() + "_Purchased");
        ((AvatarAdapter)this.secondary).activity.avatarHours = 24;
        // Preferences may still be null before initialisation; in that case the hour count is kept
        // only in memory.
        SharedPreferences preferences = PreferenceManager.preferences;
        if (preferences != null) {
            Strings.putIntPreference(preferences, "AVATAR_HOUR", 24);
        }
        ((AvatarViewHolder)this.primary).binding.hoursText.setVisibility(View.VISIBLE);
        ((AvatarViewHolder)this.primary).binding.purchasedBadge.setVisibility(View.VISIBLE);
        ((AvatarViewHolder)this.primary).binding.hoursText.setText((CharSequence)String.valueOf(((AvatarAdapter)this.secondary).activity.avatarHours));
        ((AvatarViewHolder)this.primary).binding.purchasedBadge.setBackgroundResource(R.drawable.ic_purchased_vip_store);
        ((AvatarViewHolder)this.primary).binding.statusText.setText((CharSequence)"Purchased");
        // Resets the image, index and picked-path settings so the VIP store avatar is the only
        // avatar source still set.
        PreferenceManager.setAvatarImage(0);
        if (PreferenceManager.preferences != null) {
            PreferenceManager.editor.putInt("AVATAR_INDEX", -1).apply();
        }
        if (PreferenceManager.preferences != null) {
            PreferenceManager.editor.putString("pickPathc", "").apply();
        }
        PreferenceManager.setVipStoreAvatar(avatarPath);
        // Purchase time is stored as epoch milliseconds from the device clock.
        PreferenceManager.setVipStoreAvatarDate(Calendar.getInstance().getTimeInMillis());
        ((AvatarViewHolder)this.primary).binding.statusText.setGravity(16);
        ((AvatarViewHolder)this.primary).binding.statusText.setPadding((int)((AvatarAdapter)this.secondary).activity.getResources().getDimension(R.dimen._70mk), 0, 0, 0);
        ((AvatarAdapter)this.secondary).notifyDataSetChanged();
        // While a game is running, both game screens' handlers get message 6000 if they exist, so
        // whichever screen is active can refresh the avatar.
        if (((AvatarAdapter)this.secondary).activity.session.inGame) {
            Handler handler = PlayingActivityCallbreak.gameHandler;
            if (handler != null) {
                Message message = handler.obtainMessage(6000, 0, 0);
                PlayingActivityCallbreak.gameHandler.sendMessage(message);
            }
        }
        if (((AvatarAdapter)this.secondary).activity.session.inGame) {
            Handler handler = PlayScreen.gameHandler;
            if (handler != null) {
                Message message = handler.obtainMessage(6000, 0, 0);
                PlayScreen.gameHandler.sendMessage(message);
            }
        }
        // The dashboard is told with 6789 whether or not a game is running.
        Handler dashboardHandler = Dashboard.uiHandler;
        if (dashboardHandler != null) {
            dashboardHandler.sendEmptyMessage(6789);
        }
    }

    @Override
    public final void onAvatarCancelled() {
        ((AvatarAdapter)this.secondary).activity.session.trackEvent("Avatar_Cancel");
    }

    /**
     * A null connection gives null; otherwise the helper wraps the platform connection together
     * with the editor info.
     */
    public final InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        ByteGrid byteGrid = (ByteGrid)this.secondary;
        if (inputConnection == null) {
            byteGrid.getClass();
            return null;
        }
        return ((BufferSupport)byteGrid.data).onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * Status 0 posts the result value to the handler in secondary for the holder in primary. Any
     * other status posts a status runnable carrying that status code.
     */
    public final void postResult(LoadResult3 result) {
        int status = result.status;
        if (status == 0) {
            DispatchHolder holder = (DispatchHolder)this.primary;
            ((Handler)this.secondary).post(new ResultRunnable(this, 0, holder, result.value));
            return;
        }
        ((Handler)this.secondary).post(new StatusRunnable(this, (DispatchHolder)this.primary, status, 3));
    }

    /**
     * The default role shows a retry toast. Type 21 performs a player drop. Type 20 disables the
     * view and moves the score screen forward.
     */
    @Override
    public final void runAction() {
        switch (this.type) {
            default: {
                Toast.makeText((ResultScreen)this.secondary, "please try again !", 0).show();
                return;
            }
            case 21: {
                // Counts the drop as a game played before any board state is cleared.
                PreferenceManager.setGamePlayed(PreferenceManager.getGamePlayed() + 1);
                Preconditions.reset();
                ((AdClickListener)this.secondary).screen.selectedCards.clear();
                ((AdClickListener)this.secondary).screen.cardGroup.cards.clear();
                ((AdClickListener)this.secondary).screen.resetBoard();
                ((View)this.primary).startAnimation(((AdClickListener)this.secondary).screen.dropAnimation);
                // Shows ad slot 5 only when no ad is showing or loading and the activity is not
                // finishing or destroyed.
                if (!AdManager.isAdShowing(((AdClickListener)this.secondary).screen) && !AdManager.isAdLoading(((AdClickListener)this.secondary).screen) && !((AdClickListener)this.secondary).screen.isFinishing() && !((AdClickListener)this.secondary).screen.isDestroyed()) {
                    if (((AdClickListener)this.secondary).screen.adManager != null) {
                        AdManager advertiseMgr = ((AdClickListener)this.secondary).screen.adManager;
                        advertiseMgr.showAd(5);
                    }
                }
                try {
                    // The drop penalty is held in the listener's timestamp field. For example,
                    // 1000 chips with a timestamp of 80 leaves 920.
                    PreferenceManager.setChips(PreferenceManager.getChips() - ((AdClickListener)this.secondary).timestamp);
                    PlayScreen.refreshChips(((AdClickListener)this.secondary).screen);
                    ((AdClickListener)this.secondary).screen.analytics.logEvent("IR_" + ((AdClickListener)this.secondary).screen.gameMode + "_player_drop", ActionHandler.class.getSimpleName());
                    // Sends message 996 carrying {"data":{"dchip":penalty,"si":0}} to the play
                    // screen's handler, if one exists.
                    JSONObject json = new JSONObject();
                    json.put("dchip", ((AdClickListener)this.secondary).timestamp);
                    json.put("si", 0);
                    JSONObject json2 = new JSONObject();
                    json2.put("data", json);
                    Preconditions.reset();
                    Handler handler = PlayScreen.gameHandler;
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(996, json2));
                    }
                }
                catch (Exception e) {
                }
                // Runs whether or not the block above threw, so the drop dialog closes and the
                // turn controls hide even when saving chips or sending the message fails.
                DialogUtils.dismiss(((AdClickListener)this.secondary).screen, ((AdClickListener)this.secondary).screen.dropDialog);
                ((AdClickListener)this.secondary).screen.isDropping = false;
                ((AdClickListener)this.secondary).screen.dropView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.sortView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.groupView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.discardView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.finishView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.clearPending(996);
                ((AdClickListener)this.secondary).screen.timerView.setVisibility(View.INVISIBLE);
                ((AdClickListener)this.secondary).screen.setTurnActive(false);
                return;
            }
            // Makes the view unclickable before advancing, so a second tap cannot trigger goNext
            // twice.
            case 20:{
                ((View)this.primary).setClickable(false);
                DialogUtils.dismiss((ScoreScreenSolo)this.secondary, ((ScoreScreenSolo)this.secondary).dialog);
                ((ScoreScreenSolo)this.secondary).goNext();
            }
        }
    }

    /**
     * Stores the requested padding on the card, then passes each side summed with the matching
     * side of the card's OooOo0O rect. For example, a left of 4 with OooOo0O.left of 2 passes 6.
     */
    public final void setCardPadding(int left, int top, int right, int bottom) {
        ((CardView)this.secondary).OooOo0o.set(left, top, right, bottom);
        CardView.OooO00o((CardView)this.secondary, left + ((CardView)this.secondary).OooOo0O.left, top + ((CardView)this.secondary).OooOo0O.top, right + ((CardView)this.secondary).OooOo0O.right, bottom + ((CardView)this.secondary).OooOo0O.bottom);
    }

    /**
     * Every state is posted to the live data. A PrimaryFactory also completes the future with that
     * value, and a FailureState completes it with the stored throwable. Any other state, such as
     * the initial one, only updates the live data.
     */
    public final void registerCallback(SentinelValue state) {
        ((MutableSignalLiveData)this.primary).postValueSafely(state);
        if (state instanceof PrimaryFactory) {
            ((ResultFuture)this.secondary).set((PrimaryFactory)state);
            return;
        }
        if (state instanceof FailureState) {
            FailureState failure = (FailureState)state;
            ((ResultFuture)this.secondary).setException(failure.throwable);
        }
    }

    /**
     * Null events are ignored. Otherwise a record is built from the client info in primary plus
     * this purchase event and handed to the holder. Any Throwable is logged under BillingLogger
     * and never reaches the caller.
     */
    public final void logPurchaseEvent(zzge event) {
        if (event == null) {
            return;
        }
        try {
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu)this.primary);
            builder.zzm(event);
            ((CallbackHolder)this.secondary).logEvent((zzhe)builder.zzf());
        }
        catch (Throwable throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", throwable);
        }
    }

    /**
     * Same as logPurchaseEvent, except the event is attached with zzl instead of zzm.
     */
    public final void logProductEvent(zzga event) {
        if (event == null) {
            return;
        }
        try {
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu)this.primary);
            builder.zzl(event);
            ((CallbackHolder)this.secondary).logEvent((zzhe)builder.zzf());
        }
        catch (Throwable throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", throwable);
        }
    }

    /**
     * The default role claims a watched-ad reward. Type 21 drops the player, as runAction does,
     * and also hides the ring animation. Type 20 breaks to the shared advance code at the end.
     */
    @Override
    public final void onClick() {
        switch (this.type) {
            default: {
                // Without a prior markAdWatched call the claim is refused with a toast, and
                // nothing else changes.
                if (!((ResultScreen)this.secondary).rewardEarned) {
                    Toast.makeText((Context)((ResultScreen)this.secondary), (CharSequence)"Reward Cancelled!", 0).show();
                    return;
                }
                // The clicked view is compared by reference with the loss ad view to choose which
                // event to log and which button to disable. Any other view counts as the win side.
                if ((View)this.primary == ((ResultScreen)this.secondary).lossAdView) {
                    ((ResultScreen)this.secondary).analytics.logEvent("result_screen_loss_ad_watched", ((ResultScreen)this.secondary).getClass().getSimpleName());
                    ((ResultScreen)this.secondary).lossAdButton.setEnabled(false);
                } else {
                    ((ResultScreen)this.secondary).analytics.logEvent("result_screen_won_ad_watched", ((ResultScreen)this.secondary).getClass().getSimpleName());
                    ((ResultScreen)this.secondary).wonAdButton.setEnabled(false);
                }
                ((ResultScreen)this.secondary).rewardEarned = false;
                ((View)this.primary).setClickable(false);
                ((View)this.primary).setEnabled(false);
                ((ResultScreen)this.secondary).lossClaimText.setText((CharSequence)"Claimed");
                ((ResultScreen)this.secondary).wonClaimText.setText((CharSequence)"Claimed");
                ((ResultScreen)this.secondary).lossClaimText.setCompoundDrawables(null, null, null, null);
                ((ResultScreen)this.secondary).wonClaimText.setCompoundDrawables(null, null, null, null);
                // Tells the result screen's handler, with message 2055, that the reward was
                // claimed.
                ResultScreen.uiHandler.sendEmptyMessage(2055);
                return;
            }
            case 21: {
                PreferenceManager.setGamePlayed(PreferenceManager.getGamePlayed() + 1);
                Preconditions.reset();
                ((AdClickListener)this.secondary).screen.selectedCards.clear();
                ((AdClickListener)this.secondary).screen.cardGroup.cards.clear();
                // The ring may have no running animation, so the NullPointerException from cancel
                // is caught and the rest of the drop still runs.
                try {
                    ((AdClickListener)this.secondary).screen.cardGroup.ringImage.getAnimation().cancel();
                    ((AdClickListener)this.secondary).screen.cardGroup.ringImage.setVisibility(View.GONE);
                }
                catch (Exception exception) {
                }
                ((AdClickListener)this.secondary).screen.resetBoard();
                ((View)this.primary).startAnimation(((AdClickListener)this.secondary).screen.dropAnimation);
                if (!AdManager.isAdShowing(((AdClickListener)this.secondary).screen) && !AdManager.isAdLoading(((AdClickListener)this.secondary).screen) && !((AdClickListener)this.secondary).screen.isFinishing() && !((AdClickListener)this.secondary).screen.isDestroyed()) {
                    if (((AdClickListener)this.secondary).screen.adManager != null) {
                        AdManager advertiseMgr = ((AdClickListener)this.secondary).screen.adManager;
                        advertiseMgr.showAd(5);
                    }
                }
                try {
                    PreferenceManager.setChips(PreferenceManager.getChips() - ((AdClickListener)this.secondary).timestamp);
                    PlayScreen.refreshChips(((AdClickListener)this.secondary).screen);
                    ((AdClickListener)this.secondary).screen.analytics.logEvent("IR_" + ((AdClickListener)this.secondary).screen.gameMode + "_player_drop", ActionHandler.class.getSimpleName());
                    JSONObject json = new JSONObject();
                    json.put("dchip", ((AdClickListener)this.secondary).timestamp);
                    json.put("si", 0);
                    JSONObject json2 = new JSONObject();
                    json2.put("data", json);
                    Preconditions.reset();
                    Handler handler = PlayScreen.gameHandler;
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(996, json2));
                    }
                }
                catch (Exception exception) {
                }
                DialogUtils.dismiss(((AdClickListener)this.secondary).screen, ((AdClickListener)this.secondary).screen.dropDialog);
                ((AdClickListener)this.secondary).screen.isDropping = false;
                ((AdClickListener)this.secondary).screen.dropView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.sortView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.groupView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.discardView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.finishView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.clearPending(996);
                ((AdClickListener)this.secondary).screen.timerView.setVisibility(View.INVISIBLE);
                ((AdClickListener)this.secondary).screen.setTurnActive(false);
                ((AdClickListener)this.secondary).screen.dropView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.sortView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.groupView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.discardView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.finishView.setVisibility(View.GONE);
                ((AdClickListener)this.secondary).screen.clearPending(996);
                ((AdClickListener)this.secondary).screen.timerView.setVisibility(View.INVISIBLE);
                ((AdClickListener)this.secondary).screen.setTurnActive(false);
                return;
            }
            // Type 20 leaves the switch and runs the advance code below.
            case 20: break;
        }
        ((View)this.primary).setClickable(false);
        DialogUtils.dismiss((ScoreScreenSolo)this.secondary, ((ScoreScreenSolo)this.secondary).dialog);
        ((ScoreScreenSolo)this.secondary).goNext();
    }

    /**
     * Type 13 compares as a pair against a ValuePair, matching first to primary and second to
     * secondary with null-safe equals. Every other type uses identity equality.
     */
    @Override
    public final boolean equals(Object object) {
        switch (this.type) {
            default: {
                return super.equals(object);
            }
            case 13:
        }
        if (!(object instanceof ValuePair)) return false;
        ValuePair pair = (ValuePair)object;
        Object first = pair.first;
        if (first != this.primary && (first == null || !first.equals(this.primary))) return false;
        Object second = pair.second;
        if (second != this.secondary && (second == null || !second.equals(this.secondary))) return false;
        return true;
    }

    /**
     * Type 13 XORs the slot hashes, with null counting as 0. For example, hashes 6 and 3 give 5,
     * and two equal hashes give 0. Other types use the identity hash, consistent with equals.
     */
    @Override
    public final int hashCode() {
        switch (this.type) {
            default: {
                return super.hashCode();
            }
            case 13: 
        }
        Object object = this.primary;
        int firstHash = object == null ? 0 : object.hashCode();
        object = this.secondary;
        int secondHash = object != null ? object.hashCode() : 0;
        return firstHash ^ secondHash;
    }

    /**
     * Type 26 hides the owner's progress view, type 25 hides the card holder's progress view, and
     * every other type hides the theme row's hours text.
     */
    @Override
    public final void onSuccess() {
        switch (this.type) {
            default: {
                ((ThemeViewHolder)this.primary).binding.hoursText.setVisibility(View.GONE);
                return;
            }
            case 26: {
                ((AdapterViewHolder)this.primary).owner.progressView.setVisibility(View.GONE);
                return;
            }
            case 25: 
        }
        ((CardViewHolder2)this.primary).binding.progressView.setVisibility(View.GONE);
    }

    /**
     * Type 8 reports the key alias and whether the Android key store holds it, type 13 prints
     * Pair{first second}, and type 4 prints the lower and upper bounds. Every other type falls
     * back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 8: {
                StringBuilder stringBuilder = new StringBuilder("MasterKey{keyAlias=");
                stringBuilder.append((String)this.primary);
                stringBuilder.append(", isKeyStoreBacked=");
                boolean keyStoreBacked = false;
                try {
                    // The key store is opened and loaded on every call, so this toString does
                    // storage work each time.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // The Android key store must be loaded with a null parameter before
                    // containsAlias can be queried.
                    keyStore.load(null);
                    keyStoreBacked = keyStore.containsAlias((String)this.primary);
                }
                catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                    // reported as not backed by the key store
                }
                return stringBuilder.append(keyStoreBacked).append("}").toString();
            }
            case 13: {
                StringBuilder stringBuilder = new StringBuilder("Pair{");
                stringBuilder.append(this.primary);
                stringBuilder.append(" ");
                return Strings.concat(stringBuilder, this.secondary, "}");
            }
            case 4: {
                StringBuilder stringBuilder = new StringBuilder("Bounds{lower=");
                stringBuilder.append((Insets2)this.primary);
                stringBuilder.append(" upper=");
                stringBuilder.append((Insets2)this.secondary);
                stringBuilder.append("}");
                return stringBuilder.toString();
            }
        }
        return super.toString();
    }
}
