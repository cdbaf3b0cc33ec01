/*
 * Acts as one adapter for many callback interfaces: each instance holds a kind code and a target
 * object, and each callback casts the target to the type it needs and forwards to it. Where one
 * method serves several uses, kind picks the branch. The callbacks cover parsing a downloaded
 * weights file and starting rule downloads, launching games from a load result, settling a side
 * sheet, sending a gzipped JSON request over HTTP, running local event store transactions, click
 * handlers, and billing or product results. A target of the wrong type for the callback invoked
 * fails with a ClassCastException.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welritia.storeconfig.QueryResponseListener;
import com.welritia.storeconfig.store.BillingManager;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.encoders.EncodingException;
import com.unity3d.ads.IUnityAdsTokenListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PreferenceManager;

/* Shared callback object; the behaviour of each callback is selected by kind. */
public final class PurchaseHistoryHandler implements MappingFunction, com.applovin.impl.sdk.c.b, ClickCallback,
        QueryResponseListener, BillingCallback, LoadResultListener, MarkerInterface, com.facebook.internal.o0OoOo0,
        ValueConsumer, ActivityResultHandler, IUnityAdsTokenListener, CriticalTask, AccessibilityCommand, FileCallback,
        com.ironsource.mediationsdk.p.c, com.ironsource.a0, com.ironsource.sc, com.ironsource.g6 {
    /**
     * Chooses the branch only in methods that switch on it: a(y), interpolate, apply, execute and
     * onClick; utilCallBillingResponse passes it on unchanged, and other methods ignore it.
     */
    public final int kind;
    /**
     * Cast to a different type by each callback, so one instance is only usable for the callback
     * its creator intended.
     */
    public final Object target;

    @Override
    public com.ironsource.e6 a_5(boolean z) {
        return com.ironsource.o5.OooO00o((com.ironsource.o5) this.target, z);
    }

    @Override
    public com.ironsource.rc a(boolean z) {
        return com.ironsource.jh.OooO00o((com.ironsource.jh) this.target, z);
    }

    @Override
    public com.ironsource.x a(com.ironsource.y yVar) {
        // Only kinds 1 and 4 have their own cases; every other kind, including 0, goes to the xl
        // branch.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                return com.ironsource.e6.OooO00o((com.ironsource.e6) obj, yVar);
            case 4:
                return com.ironsource.rc.OooO00o((com.ironsource.rc) obj, yVar);
            default:
                return com.ironsource.xl.OooO00o((com.ironsource.xl) obj, yVar);
        }
    }

    @Override
    public void a(com.applovin.impl.sdk.c.a aVar) {
        com.applovin.impl.sdk.d.OooO0Oo((com.applovin.impl.sdk.d) this.target, aVar);
    }

    @Override
    public void a(String str) {
        com.ironsource.ar.OooO00o((AdStringTarget) this.target, str);
    }

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public PurchaseHistoryHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onFileDownloaded(File file) {
        // The target must be the list of handlers whose rule files are fetched once the model is
        // built.
        List<ModelTaskHandler> slaves = (List<ModelTaskHandler>) this.target;
        // File layout: little-endian header length, JSON header of weight shapes, then the float data
        HashMap<String, FloatTensor> weights = null;
        if (!CrashShield.isDisabled(ModelWeightsParser.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // Uses available() as the file length and reads the whole file into one array.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // Needs four bytes for the length prefix. For example, if the prefix encodes 10,
                // the JSON header is bytes 4 to 13 and tensor data starts at offset 14.
                if (available >= 4) {
                    ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, 4);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = buffer.getInt();
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, CharsetConstants.DEFAULT));
                        JSONArray names = header.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int i = 0; i < count; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Tensors are read in sorted key order, so the data section must store
                        // them in that order, not in the header's order.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap<String, FloatTensor> parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            // The element count is the product of the dimensions. For shape [3, 4]
                            // it is 12, giving 48 bytes, so the next tensor starts 48 bytes later.
                            int size = 1;
                            for (int j = 0; j < dimensions; j++) {
                                shape[j] = shapeArray.getInt(j);
                                size *= shape[j];
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // If any tensor would run past the end of the file, the whole map is
                            // dropped, weights stays null and no model or rule download follows.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer weightBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            weightBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            FloatTensor tensor = new FloatTensor(shape);
                            weightBuffer.asFloatBuffer().get(tensor.data, 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                // Throwables that are not Exceptions go to CrashShield. An Exception during
                // parsing, such as malformed JSON, leaves weights null.
                CrashShield.handleThrowable(ModelWeightsParser.class, e);
            }
        }
        HashMap<String, FloatTensor> renamedWeights = null;
        if (weights != null) {
            renamedWeights = new HashMap<>();
            Map mapping;
            // Mapping is null when CrashShield has disabled MlModel or reading the field throws;
            // keys then keep their file names.
            if (!CrashShield.isDisabled(MlModel.class)) {
                try {
                    mapping = MlModel.weightKeyMapping;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(MlModel.class, e);
                    mapping = null;
                }
            } else {
                mapping = null;
            }
            for (Map.Entry<String, FloatTensor> entry : weights.entrySet()) {
                String key = entry.getKey();
                // Keys found in the mapping are renamed and others are kept. A key mapped to null
                // discards the whole renamed map, so no model is built.
                if (mapping != null && mapping.containsKey(entry.getKey())) {
                    key = (String) mapping.get(entry.getKey());
                    if (key == null) {
                        renamedWeights = null;
                        break;
                    }
                }
                renamedWeights.put(key, entry.getValue());
            }
        }
        MlModel model;
        if (renamedWeights != null) {
            try {
                // If the constructor throws, model stays null and no handler gets a rule download.
                model = new MlModel(renamedWeights);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            // Every handler gets its own download, named from its name, version and the suffix
            // "_rule", and all of them share the same model instance.
            for (ModelTaskHandler handler : slaves) {
                String fileName = StringBuilderUtils.appendAndBuild(new StringBuilder().append(handler.name).append('_'), handler.version, "_rule");
                RuleFileCallback callback = new RuleFileCallback(4, handler, model);
                ModelDownloader.download(handler.ruleUrl, fileName, callback);
            }
        }
    }

    /**
     * The target holds the raw event text. Nothing happens when disabled; otherwise a report is
     * written only if both event name and payload parsed, and parse errors are ignored.
     */
    @Override
    public void OooO0O0(boolean enabled) {
        String str = (String) this.target;
        if (enabled) {
            try {
                EventParser eventParser = new EventParser(str);
                if (eventParser.eventName != null && eventParser.payload != null) {
                    ReportFileWriter.writeFile(eventParser.source, eventParser.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Passes the consume result and token straight to the BillingManager target.
     */
    public void forwardBillingResult(BillingResponse result, String token) {
        BillingManager.onConsumeFinished((BillingManager) this.target, result, token);
    }

    @Override
    public void consume(Object obj) {
        ResultFunction function = (ResultFunction) this.target;
        ActivityResultValue resultValue = (ActivityResultValue) obj;
        function.invoke(resultValue);
    }

    /**
     * Passes kind along so BillingManager can tell which purchase query this result belongs to.
     */
    public void utilCallBillingResponse(BillingResponse result, List list) {
        BillingManager.onPurchasesResult((BillingManager) this.target, this.kind, result, list);
    }

    /**
     * The target is the games screen. A null result closes the screen instead of starting a game.
     */
    public void handleLoadResult(LoadResult result) {
        GamesInfoScreen screen = (GamesInfoScreen) this.target;
        try {
            if (result == null) {
                screen.finish();
                return;
            }
            // Ordinal 0 starts rummy with argument 5, 1 call break, 2 ludo and 3 andar bahar; any
            // other ordinal does nothing.
            switch (result.ordinal()) {
                case 0:
                    screen.startRummyGame(5);
                    return;
                case 1:
                    screen.eventLogger.bots = PreferenceManager.loadBots(screen, 30);
                    if (PreferenceManager.isNetworkAvailable(screen)) {
                        screen.startCallBreakGame();
                        return;
                    } else {
                        // Offline play is refused with a No Internet dialog only when
                        // getActiveInternet() returns 1; any other value starts the game anyway.
                        if (PreferenceManager.getActiveInternet() == 1) {
                            screen.showInfoDialog(screen.getString(R.string.No_Internet_title), screen.getString(R.string.No_Internet_Msg));
                            return;
                        }
                        screen.startCallBreakGame();
                        return;
                    }
                case 2:
                    screen.eventLogger.bots = PreferenceManager.loadBots(screen, 30);
                    boolean networkAvailable = PreferenceManager.isNetworkAvailable(screen);
                    String[] split = screen.eventLogger.amounts;
                    if (networkAvailable) {
                        // At least 500 chips are needed; below that the out-of-chips dialog is
                        // shown instead.
                        if (PreferenceManager.getChips() >= 500) {
                            long j = 0;
                            // Scans the stake list from last to first and picks the first stake
                            // whose fivefold is affordable. With amounts 100, 500 and 1000 and
                            // 2600 chips: 5000 is too much, 2500 fits, so the stake is 500. If
                            // nothing fits, the stake is 0.
                            for (int length = split.length - 1; length >= 0; length--) {
                                String str = split[length];
                                long parseLong = Long.parseLong(str);
                                if (parseLong * 5 <= PreferenceManager.getChips()) {
                                    j = Long.parseLong(str);
                                    break;
                                }
                            }
                            screen.startLudoGame(j);
                            return;
                        }
                        screen.showOutOfChipsDialog();
                        return;
                    } else {
                        // Same offline rule as call break: refuse only when getActiveInternet() is
                        // 1, otherwise choose a stake exactly as in the online branch.
                        if (PreferenceManager.getActiveInternet() == 1) {
                            screen.showInfoDialog(screen.getString(R.string.No_Internet_title), screen.getString(R.string.No_Internet_Msg));
                            return;
                        }
                        if (PreferenceManager.getChips() >= 500) {
                            long j2 = 0;
                            for (int length2 = split.length - 1; length2 >= 0; length2--) {
                                String str2 = split[length2];
                                long parseLong2 = Long.parseLong(str2);
                                if (parseLong2 * 5 <= PreferenceManager.getChips()) {
                                    j2 = Long.parseLong(str2);
                                    break;
                                }
                            }
                            screen.startLudoGame(j2);
                            return;
                        }
                        screen.showOutOfChipsDialog();
                        return;
                    }
                case 3:
                    // Andar bahar needs no chip check, only the same network rule as call break.
                    if (PreferenceManager.isNetworkAvailable(screen)) {
                        screen.startAndarBaharGame();
                        return;
                    } else {
                        if (PreferenceManager.getActiveInternet() == 1) {
                            screen.showInfoDialog(screen.getString(R.string.No_Internet_title), screen.getString(R.string.No_Internet_Msg));
                            return;
                        }
                        screen.startAndarBaharGame();
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception e) {
            // A non-numeric stake string thrown by Long.parseLong ends here, and no game is
            // started.
            e.getMessage();
        }
    }

    @Override
    public boolean interpolate(View embeddedContent) {
        int i;
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        int i2 = this.kind;
        if (i2 == 1 || i2 == 2) {
            throw new IllegalArgumentException(TextConcat.join(new StringBuilder("STATE_"), i2 == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference reference = sideSheetBehavior.OooOOOo;
        // With no view reference, or a cleared one, the state is applied directly without a settle
        // runnable.
        if (reference == null || reference.get() == null) {
            sideSheetBehavior.OooOOoo(i2);
        } else {
            View view = (View) sideSheetBehavior.OooOOOo.get();
            SettleRunnable settleRunnable = new SettleRunnable(i2, 10, sideSheetBehavior);
            ViewParent parent = view.getParent();
            // Post only while a layout pass is pending on an attached view
            if (parent != null && parent.isLayoutRequested()) {
                i = view.isAttachedToWindow() ? 1 : 0;
            } else {
                i = 0;
            }
            // Posting defers the settle until after the pending layout, so it runs against
            // laid-out bounds; otherwise it runs at once on the calling thread.
            if (i != 0) {
                view.post(settleRunnable);
            } else {
                settleRunnable.run();
            }
        }
        return true;
    }


    @Override
    public Object apply(Object obj) {
        try {
            int i = this.kind;
            Object obj2 = this.target;
            switch (i) {
                case 3:
                    return com.applovin.impl.sdk.ad.b.OooO0o((MappingFunction) obj2, (com.applovin.impl.tl) obj);
                default: {
                    CctBackend backend = (CctBackend) obj2;
                    BackendRequest request = (BackendRequest) obj;
                    URL url = request.url;
                    if (Log.isLoggable(TransportLog.getTag("CctTransportBackend"), 4)) {
                        String.format("Making request to: %s", url);
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // Connect timeout is fixed at 30 seconds; read timeout comes from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here: 301, 302 and 307 are returned to the caller
                    // with the Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The body is JSON written through a gzip stream. Closing the streams at the
                    // end of this block finishes the gzip trailer before the response is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.getTag("CctTransportBackend");
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        TransportLog.getTag("CctTransportBackend");
                        return new BackendResponse(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    if (Log.isLoggable(TransportLog.getTag("CctTransportBackend"), 4)) {
                        String.format("Status Code: %d", responseCode);
                    }
                    TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // A missing Location header here makes the URL constructor throw, which leaves
                    // through the rethrow below.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new BackendResponse(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 code is returned with no URL and zero wait, and the body
                    // is not read.
                    if (responseCode != 200) {
                        return new BackendResponse(responseCode, null, 0L);
                    }
                    // The response is decompressed only when the server's Content-Encoding is
                    // exactly "gzip".
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // Only nextRequestMillis is taken from the parsed body; it becomes the
                        // response's wait value.
                        long nextRequestWait = LogResponseReader.read(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                        return new BackendResponse(responseCode, null, nextRequestWait);
                    }
                }
            }
        } catch (Throwable th) {
            // Rethrows anything, including checked IOExceptions from openConnection or
            // getResponseCode, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 24: {
                LocalEventStore store = (LocalEventStore) ((EventStoreOwner) obj).store;
                store.runInTransaction(new StoreTransactionTask(store, 0));
                return null;
            }
            case 25: {
                LocalEventStore store = (LocalEventStore) obj;
                IndexedFunction metricsFunction = new IndexedFunction(11);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                // The rows are read inside a transaction; endTransaction in finally commits only
                // if setTransactionSuccessful was reached, so a failed read rolls back.
                database.beginTransaction();
                MetricsSnapshot snapshot;
                try {
                    snapshot = (MetricsSnapshot) LocalEventStore.queryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new DroppedEventsReader(store, 6, map, metricsFunction));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return snapshot;
            }
            case 26: {
                LocalEventStore store = (LocalEventStore) obj;
                // The cutoff is now minus the configured maximum age. For example, time 10000 and
                // max age 3000 give cutoff 7000.
                long cutoff = ((SystemTimeSource) store.clock).getTime() - store.config.maxEventAge;
                // Returns the Integer produced by the cleanup task, unboxed to int and then
                // reboxed as the Object result.
                return ((Integer) store.runInTransaction(new CleanupTask(store, cutoff, 2))).intValue();
            }
            default: {
                SchedulerInitializer initializer = (SchedulerInitializer) obj;
                LocalEventStore store = (LocalEventStore) initializer.store;
                // Each context returned by the query is scheduled with arguments 1 and false.
                for (EventContext context : (Iterable<EventContext>) store.runInTransaction(new ActiveContextsQuery(26))) {
                    ((UploadScheduler) initializer.scheduler).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void onClick() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 8: {
                Activity_Profile activity_Profile = (Activity_Profile) obj;
                // The interstitial is shown only if ads are neither suppressed nor blocked, the
                // activity is still alive and an ad manager exists; the dialog is hidden in every
                // case.
                if (!AdManager.isSuppressed(activity_Profile) && !AdManager.isBlocked(activity_Profile) && !activity_Profile.isFinishing() && !activity_Profile.isDestroyed()) {
                    AdManager adManager = activity_Profile.adsShow;
                    if (adManager != null) {
                        adManager.showInterstitial(5);
                    }
                }
                DialogUtils.hideDialog(activity_Profile, activity_Profile.nameDialog);
                return;
            }
            case 15: {
                ResultScreen resultScreen = (ResultScreen) obj;
                if (!AdManager.isSuppressed(resultScreen) && !AdManager.isBlocked(resultScreen) && !resultScreen.isFinishing() && !resultScreen.isDestroyed()) {
                    AdManager adManager = resultScreen.adsShow;
                    if (adManager != null) {
                        adManager.showInterstitial(5);
                    }
                }
                // Opens the coin purchase screen and then hides the result screen's dialog,
                // whether or not an ad was shown.
                resultScreen.startActivity(new Intent(resultScreen, (Class<?>) Coin_per.class));
                DialogUtils.hideDialog(resultScreen, resultScreen.screenTracker);
                return;
            }
            // The private table's "Resume Game" (kind 16) is ludo.activity.ResumeGameListener.
        }
    }

    @Override
    public void onProductsQueryFinished(ArrayList arrayList) {
        // Stores the product list on the activity first, so the task posted to the UI thread sees
        // the new list.
        Coin_per coin_per = (Coin_per) this.target;
        coin_per.products = arrayList;
        arrayList.toString();
        coin_per.runOnUiThread(new ActivityTask(coin_per, 19));
    }

    @Override
    public void onUnityAdsTokenReady(String str) {
        UnityMediationAdapter.OooO00o((SignalCallbacks) this.target, str);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
