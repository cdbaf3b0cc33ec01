/*
 * Multi-role adapter: one class implements many callback interfaces, and each instance serves one
 * of them. The kind field picks the branch in the few switch-based methods, and target holds the
 * object that role works on. Roles include a network file cache under the app cache directory,
 * CoordinatorLayout inset handling, menu and toolbar click forwarding, reward-dialog callbacks, a
 * billing dialog result handler and a protobuf field writer that forwards to a ProtoWriter. Each
 * constructor fixes kind and target, so a method only works on an instance built for its role;
 * otherwise its cast of target throws ClassCastException.
 */
package com.welritia.indianrummyoffline;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.welritia.andarbhar.DashboardActivity;
import com.welritia.callbreak.ScoreScreenSolo;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.WeakHashMap;

public final class DispatchHolder implements ActionModeCallback2, MenuViewListener, Loader2, TypeSource, ViewPreparer, ItemSource, ValueCallback2, ProgressListener, AdCallback, ImageLoader, ByteResolver, ValueProducer, ObjectConverter {
    /**
     * Read only by onDismiss, onRewardCancel, createHolder and onResume; every other method
     * ignores it and relies on the runtime type of target.
     */
    public final int kind;
    /**
     * Set by the constructors and cast by each method to the type that method expects; the
     * StringBuildUtils constructor leaves it null.
     */
    public Object target;

    @Override
    public final void discard(Object obj) {
        Strings.checkValue(obj);
        throw null;
    }

    /**
     * Expects target to be a PurchaseHistoryHandler whose own target is a Context, and returns the
     * lottie_network_cache folder inside that context's cache directory, creating it when absent.
     */
    public final File getNetworkCacheDir() {
        Context context = (Context) ((PurchaseHistoryHandler) this.target).target;
        CacheSetting cacheSetting = CacheDefaults.INSTANCE;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file at this path would make mkdirs fail, so it is removed before the directory
        // is created.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public final void onEmpty(EventOwner eventOwner) {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Objects.equals also covers the first call, when mLastInsets is still null; unchanged
        // insets skip all work and request no layout.
        if (!Objects.equals(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
            coordinatorLayout.mLastInsets = windowInsetsCompat;
            boolean z = true;
            // A positive OooO0o0() value, for example 24, turns on drawing of the status bar
            // background.
            boolean z2 = windowInsetsCompat.OooO0o0() > 0;
            coordinatorLayout.mDrawStatusBarBackground = z2;
            // z stays true, which skips drawing, only when there is neither a status bar
            // background nor a view background; otherwise onDraw must keep running.
            if (z2 || coordinatorLayout.getBackground() != null) {
                z = false;
            }
            coordinatorLayout.setWillNotDraw(z);
            InsetsImpl insetsImpl = windowInsetsCompat.OooO00o;
            if (!insetsImpl.isRound()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewCompat.OooO00o;
                    if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null && insetsImpl.isRound()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
            return windowInsetsCompat;
        }
        return windowInsetsCompat;
    }

    @Override
    public final void onDismiss() {
        // Kind 22 expects an InternetCheckTask wrapping a DashboardActivity (the Andar Bahar
        // table's kind 23 is AndarBaharAdCallback now). Any other kind treats target as a
        // ScoreScreenSolo and closes it with the left-to-right exit animation.
        switch (this.kind) {
            case 22:
                ((DashboardActivity) ((InternetCheckTask) this.target).target).screenConfig.getClass();
                return;
            // overridePendingTransition is called right after finish so that Android applies it to
            // this exit; onScreenClosed runs last.
            default:
                ((ScoreScreenSolo) this.target).finish();
                ((ScoreScreenSolo) this.target).overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                ((ScoreScreenSolo) this.target).onScreenClosed();
                return;
        }
    }

    @Override
    public final void onProgress(long j, long j2) {
        ProgressTask progressTask = (ProgressTask) this.target;
        ProgressListener progressListener = progressTask.progressListener;
        // Progress is dropped once the task is cancelled or while no listener is set.
        if (progressListener != null && !progressTask.cancelled) {
            progressListener.onProgress(j, j2);
        }
    }

    @Override
    public final boolean onPreviousPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PageNavigator pageNavigator = (PageNavigator) this.target;
        // The target page is one before the page shown by the given view, so item 3 gives 2. The
        // move is applied to pageNavigator.viewPager only when its Oooo0OO flag is set, and true
        // is returned either way.
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager22 = pageNavigator.viewPager;
        if (viewPager22.Oooo0OO) {
            viewPager22.OooO0O0(currentItem);
        }
        return true;
    }

    @Override
    public final void onRewardCancel() {
        switch (this.kind) {
            case 22:
                // rewardEarned is a static flag that onResume sets for kind 22. Clearing it here
                // means each earned reward sends message 5026 once, and a later cancel without a
                // new reward shows the toast.
                if (DialogUtils.rewardEarned) {
                    DialogUtils.rewardEarned = false;
                    DashboardActivity.uiHandler.sendEmptyMessage(5026);
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((DashboardActivity) ((InternetCheckTask) this.target).target, "Reward Cancelled!", 0).show();
                return;
            // Other kinds close the score screen exactly as onDismiss does.
            default:
                ((ScoreScreenSolo) this.target).finish();
                ((ScoreScreenSolo) this.target).overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                ((ScoreScreenSolo) this.target).onScreenClosed();
                return;
        }
    }

    @Override
    public final void rejectValue(Object obj) {
        Strings.checkValue(obj);
        throw null;
    }

    /**
     * Kind 26 with an empty ArrayDeque as target; no method here has a kind-26 branch.
     */
    public DispatchHolder() {
        this.kind = 26;
        this.target = new ArrayDeque();
    }

    public final LoaderConfig buildFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String str = providerInfo.authority;
        String str2 = providerInfo.packageName;
        // target must be a BufferSupport, and the provider's package must be installed, or
        // NameNotFoundException propagates.
        Signature[] singleSignature = ((BufferSupport) this.target).getSignatures(packageManager, str2);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : singleSignature) {
            arrayList.add(signature.toByteArray());
        }
        // All signature byte arrays form one certificate set, which is why the outer list has a
        // single element.
        return new LoaderConfig(str, str2, "emojicompat-emoji-font", Collections.singletonList(arrayList));
    }

    @Override
    public final Object createHolder() {
        switch (this.kind) {
            // Kind 25 builds a pooled job from the factory's holder and pool; every other kind
            // yields a SHA-256 digest holder.
            case 25:
                JobFactory jobFactory = (JobFactory) this.target;
                return new PooledJob((LazyHolder) jobFactory.holder, (ObjectPool) jobFactory.pool);
            default:
                try {
                    // Each call gets its own MessageDigest, because digest instances keep internal
                    // state; a missing SHA-256 provider surfaces as an unchecked RuntimeException.
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final void consume(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        DialogResult dialogResult = (DialogResult) obj;
        proxyBillingActivityV2.getClass();
        Intent intent = dialogResult.data;
        // The billing response code is read from the result intent through zzb.zze and is separate
        // from the activity resultCode.
        int i = zzb.zze(intent, "ProxyBillingActivityV2").OooO00o;
        ResultReceiver resultReceiver = proxyBillingActivityV2.OooOo0o;
        if (resultReceiver != null) {
            // The receiver gets the response code and the intent extras, or null extras when there
            // is no intent.
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        int i2 = dialogResult.resultCode;
        // -1 is Activity.RESULT_OK, so any other resultCode or any nonzero response code is
        // logged; for example, resultCode 0 with response 0 still logs.
        if (i2 != -1 || i != 0) {
            zzb.zzk("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(i2), Integer.valueOf(i)));
        }
        // The proxy activity finishes in every case, whether or not anything was logged.
        proxyBillingActivityV2.finish();
    }

    @Override
    public final int getSize(Object obj) {
        return ((EntryInfo) obj).ordinal;
    }

    @Override
    public final Class getType() {
        // Paired with deserialize, which turns bytes into a ByteArrayInputStream of this declared
        // type.
        return InputStream.class;
    }

    @Override
    public final boolean isStable(Object obj) {
        return ((EntryInfo) obj).enabled;
    }

    @Override
    public final void onMenuModeChange(CardModel p) {
        // Forwarded only when the ActionMenuView has a builder callback.
        ActionModeCallback2 actionModeCallback2 = ((ActionMenuView) this.target).mMenuBuilderCallback;
        if (actionModeCallback2 != null) {
            actionModeCallback2.onMenuModeChange(p);
        }
    }

    @Override
    public final void onResume() {
        switch (this.kind) {
            case 22:
                // Sets the flag that onRewardCancel checks and clears for kind 22; other kinds do
                // nothing.
                DialogUtils.rewardEarned = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onMenuItemSelected(CardModel p, MenuItem menuItem) {
        MenuViewListener menuViewListener = ((ActionMenuView) this.target).mOnMenuItemClickListener;
        boolean handled = false;
        if (menuViewListener != null) {
            // The installed listener must be a DispatchHolder whose target is a Toolbar, or this
            // cast throws ClassCastException.
            DispatchHolder dispatchHolder = (DispatchHolder) ((ActionMenuView) this.target).mOnMenuItemClickListener;
            boolean selected;
            // The toolbar's menu host helper gets the first chance; only an item it leaves
            // unhandled reaches the fallback below.
            if (((Toolbar) dispatchHolder.target).mMenuHostHelper.onMenuItemSelected(menuItem)) {
                selected = true;
            } else {
                // Fall back to the toolbar's own click listener, which forwards to the window callback
                MenuItemClickListener clickListener = ((Toolbar) dispatchHolder.target).mOnMenuItemClickListener;
                selected = clickListener != null ? ((ToolbarMenuClicker) clickListener).owner.windowCallback.onMenuItemSelected(0, menuItem) : false;
            }
            if (selected) {
                handled = true;
            }
        }
        return handled;
    }

    public DispatchHolder(View view) {
        this.kind = 9;
        // API 30 and later get the controller-based implementation; older releases get the base
        // one.
        if (Build.VERSION.SDK_INT >= 30) {
            this.target = new WindowInsetsApi30Impl(view);
        } else {
            this.target = new WindowInsetsBaseImpl(view);
        }
    }

    public DispatchHolder(WindowInsetsController windowInsetsController) {
        this.kind = 9;
        this.target = new WindowInsetsApi30Impl(windowInsetsController);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((ProtoWriter) this.target).writeInt64(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((ProtoWriter) this.target).writeInt32(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        ProtoWriter protoWriter = (ProtoWriter) this.target;
        protoWriter.getClass();
        // The raw IEEE-754 bits go out as a 64-bit value, so 1.0 becomes 0x3FF0000000000000 and
        // NaN payloads are not normalized. The getClass call above fails early when target is
        // null.
        protoWriter.writeInt64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        ProtoWriter protoWriter = (ProtoWriter) this.target;
        protoWriter.getClass();
        // Same path at 32 bits: 1.0f becomes 0x3F800000.
        protoWriter.writeInt32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeBytes(int i, ByteData byteData) throws IOException {
        ((ProtoWriter) this.target).writeBytes(i, byteData);
    }

    public final void writeInt32(int i, int i2) throws IOException {
        ((ProtoWriter) this.target).writeUInt32(i, i2);
    }

    public final void writeInt64(int i, long j) throws IOException {
        ((ProtoWriter) this.target).writeFixed64(i, j);
    }

    public final void writeBool(int i, boolean z) throws IOException {
        ((ProtoWriter) this.target).writeBool(i, z);
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        ((ProtoWriter) this.target).writeUInt32(i, i2);
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        ((ProtoWriter) this.target).writeInt32(i, i2);
    }

    public final void writeUInt64(int i, long j) throws IOException {
        ((ProtoWriter) this.target).writeFixed64(i, j);
    }

    // ZigZag encoding for signed values
    public final void writeSInt32(int i, int i2) throws IOException {
        ((ProtoWriter) this.target).writeFixed32(i, (i2 >> 31) ^ (i2 << 1));
    }

    /**
     * This is the same zigzag mapping over 64 bits. The arithmetic shift j >> 63 is all ones for
     * negatives, so -1 becomes 1, 1 becomes 2 and -2 becomes 3, which keeps small magnitudes
     * small.
     */
    public final void writeSInt64(int i, long j) throws IOException {
        ((ProtoWriter) this.target).writeFixed64(i, (j >> 63) ^ (j << 1));
    }

    public final void writeRawInt32(int i, int i2) throws IOException {
        ((ProtoWriter) this.target).writeFixed32(i, i2);
    }

    public final void writeRawInt64(int i, long j) throws IOException {
        ((ProtoWriter) this.target).writeInt64(i, j);
    }

    public final void writeMessage(int fieldNumber, MessageCodec x, Object obj) throws IOException {
        ((ProtoWriter) this.target).writeMessage(fieldNumber, (androidx.datastore.preferences.protobuf.OooO00o) obj, x);
    }

    // Wire types 3 and 4 mark the start and end of a group
    public final void writeGroup(int fieldNumber, MessageCodec x, Object obj) throws IOException {
        ProtoWriter protoWriter = (ProtoWriter) this.target;
        androidx.datastore.preferences.protobuf.OooO00o o = (androidx.datastore.preferences.protobuf.OooO00o) obj;
        // Start tag, then the body, then an end tag with the same field number; the body is
        // written through protoWriter.output without a length prefix.
        protoWriter.writeTag(fieldNumber, 3);
        x.writeTo(o, protoWriter.output);
        protoWriter.writeTag(fieldNumber, 4);
    }

    /**
     * Kind 11; the weak reference is tied to this holder and the given queue.
     */
    public DispatchHolder(androidx.databinding.ViewDataBinding oooO00o, ReferenceQueue referenceQueue) {
        this.kind = 11;
        this.target = new ObserverWeakReference(oooO00o, this, referenceQueue);
    }

    /**
     * Kind 18 keeps target null, and the argument is not stored.
     */
    public DispatchHolder(StringBuildUtils stringBuildUtils) {
        this.kind = 18;
    }

    public DispatchHolder(SentinelValue sentinelValue) {
        this.kind = 5;
        this.target = sentinelValue;
    }

    public DispatchHolder(ClipData clipData, int i) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 31) {
            this.target = new ClipDataApi31(clipData, i);
        } else {
            this.target = new ClipDataLegacy(clipData, i);
        }
    }

    /**
     * Kind 13; the argument is not stored, and target is chosen by API level, with API 28 and
     * later getting ProviderInfoResolverApi28.
     */
    public DispatchHolder(Object obj) {
        this.kind = 13;
        this.target = Build.VERSION.SDK_INT >= 28 ? new ProviderInfoResolverApi28() : new ProviderInfoResolver();
    }

    public DispatchHolder(ProtoWriter lu1) {
        this.kind = 12;
        this.target = lu1;
        Charset charset = Charsets2.DEFAULT_CHARSET;
        if (lu1 != null) {
            // Back-links the writer to this holder, so bodies written through protoWriter.output,
            // as writeGroup does, come back through these methods.
            lu1.output = this;
            return;
        }
        // target is assigned before this check, but a null writer still fails construction with a
        // NullPointerException naming output.
        throw new NullPointerException("output");
    }

    public DispatchHolder(Gson gson) {
        this.kind = 21;
        this.target = gson;
    }

    public DispatchHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object deserialize(byte[] bArr) {
        // The array is wrapped, not copied, so later changes to bArr show through the stream.
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public final SourceLoader createLoader(LoaderFactoryRegistry registry) {
        // Loads from the AssetManager held in target and passes along this holder, which also
        // implements openAsset.
        return new AssetLoader((AssetManager) this.target, this);
    }

    @Override
    public final AssetFetcher openAsset(AssetManager assetManager, String str) {
        return new AssetFetcher(assetManager, str, 1);
    }

    public final File writeToCache(String str, InputStream inputStream, CacheFileType fileType) throws IOException {
        // The file gets the temporary extension (z is true) and lives in the network cache
        // directory.
        String cacheFileName = cacheFileName(str, fileType, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    // Copies in 1 KiB chunks until read returns -1, so an empty stream yields an
                    // empty file.
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bArr, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    public static String cacheFileName(String str, CacheFileType fileType, boolean z) {
        String tempExtension;
        if (z) {
            tempExtension = fileType.tempExtension();
        } else {
            tempExtension = fileType.extension;
        }
        // The 13 characters of lottie_cache_, plus this budget, plus the extension come to at most
        // 255; for example, a 5-character extension leaves 237 for the name.
        int length = 242 - tempExtension.length();
        String replaceAll = str.replaceAll("\\W+", "");
        // Names too long for the file system are replaced by their MD5 hash
        if (replaceAll.length() > length) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = replaceAll.getBytes();
                byte[] digest = messageDigest.digest(bytes);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // %02x on a Byte prints its unsigned value, so -1 becomes ff, and the 16-byte
                    // MD5 gives 32 hex characters.
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 the name is cut to the budget instead.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return Strings.concat("lottie_cache_", replaceAll, tempExtension);
    }
}
