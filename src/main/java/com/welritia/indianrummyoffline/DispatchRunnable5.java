/*
 * Runs one of many unrelated deferred actions from a single Runnable, chosen by the kind code
 * given at construction. The two constructors differ only in parameter order, and both fill the
 * same two untyped slots, primary and secondary. run() switches on kind and casts those slots to
 * the types that branch expects, so a caller must pair each kind with matching objects or get a
 * ClassCastException. toString() gives a custom description only for kind 26 and otherwise falls
 * back to Object's default.
 */
package com.welritia.indianrummyoffline;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.welritia.callbreak.PlayingActivityCallbreak;
import com.welritia.storeconfig.store.PurchaseAcknowledger;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import utils.PreferenceManager;

public final class DispatchRunnable5 implements Runnable {

    /**
     * Selects the branch in run() and toString(); any kind without its own case reaches the
     * default branch, which needs an Exception in secondary.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The (Object, Object, int) order tells this overload apart from the (int, Object, Object)
     * one; note that value lands in secondary and holder in primary.
     */
    public DispatchRunnable5(final Object value, final Object holder, final int kind) {
        this.kind = kind;
        this.secondary = value;
        this.primary = holder;
    }

    /**
     * Here the delegate goes to primary and the value to secondary, which is the same slot mapping
     * as the other constructor under different parameter names.
     */
    public DispatchRunnable5(final int kind, final Object delegate, final Object value) {
        this.kind = kind;
        this.primary = delegate;
        this.secondary = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.secondary;
                PurchaseAcknowledger purchaseAcknowledger = (PurchaseAcknowledger) this.primary;
                billingClientImpl.getClass();
                // The billing branches for kinds 15, 12 and 13 never call the service; each
                // reports BillingResults.UNKNOWN_RESULT, logs it through logEvent, and then hands
                // the same result to its callback.
                BillingResult result = BillingResults.UNKNOWN_RESULT;
                billingClientImpl.logEvent(EventFactory.create(24, 3, result));
                purchaseAcknowledger.getClass();
                PurchaseAcknowledger.forward(result);
                return;
            }
            case 7: {
                Continuation3 continuation3 = (Continuation3) this.secondary;
                try {
                    // get() blocks until the future finishes, so this branch should run only when
                    // the future is done or on a thread that may wait.
                    continuation3.resumeWith(((ListenableFuture) this.primary).get());
                } catch (final Throwable t) {
                    // Unwraps one level, so an ExecutionException wrapping an IOException yields
                    // the IOException; a throwable with no cause is used as it is.
                    final Throwable cause = t.getCause();
                    final Object failure = (cause == null) ? t : cause;
                    // Cancellation resumes the continuation by throwing into it, while every other
                    // failure is wrapped by ColorMath.failure and passed as an ordinary result
                    // value.
                    if (t instanceof CancellationException) {
                        continuation3.resumeWithException((Throwable) failure);
                        return;
                    }
                    continuation3.resumeWith(ColorMath.failure((Throwable) failure));
                    return;
                }
                break;
            }
            case 2: {
                ((Application) this.secondary).unregisterActivityLifecycleCallbacks((ActivityLeakWatcher) this.primary);
                return;
            }
            case 1: {
                ((ActivityLeakWatcher) this.secondary).trackedObject = this.primary;
                return;
            }
            case 16: {
                Future future = (Future) this.secondary;
                // Acts as a timeout guard: nothing happens if the future has already finished.
                // Otherwise cancel(true) interrupts the running task and the optional runnable
                // runs as the timeout handler.
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) this.primary;
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            }
            case 24: {
                // Drops the current thread to Android's background priority before running the
                // task in secondary on that same thread.
                Process.setThreadPriority(10);
                ((Runnable) this.secondary).run();
                return;
            }
            case 3: {
                // Calls a reflectively found method on secondary with the target, false and a
                // reason string; when recreateMethod was not found, it uses the fallback that
                // takes only the first two arguments.
                final Object target = this.primary;
                final boolean flag = false;
                try {
                    final Method recreateMethod = LeakInternals.recreateMethod;
                    if (recreateMethod != null) {
                        recreateMethod.invoke(this.secondary, new Object[]{target, flag, "AppCompat recreation"});
                        return;
                    }
                    LeakInternals.fallbackMethod.invoke(this.secondary, new Object[]{target, flag});
                    return;
                } catch (final RuntimeException ex) {
                    // Only failures raised while stopping the activity are passed on.
                    if (ex.getClass() == RuntimeException.class && ex.getMessage() != null && ex.getMessage().startsWith("Unable to stop")) {
                        throw ex;
                    }
                    return;
                } catch (final Throwable t2) {
                    return;
                }
            }
            case 17: {
                try {
                    ((PriorityTask) this.primary).getClass();
                    // Unlike kind 24, a failure here is caught, so the task in secondary still
                    // runs.
                    Process.setThreadPriority(10);
                } catch (Throwable ex2) {
                    // Lowering the thread priority is best-effort.
                }
                ((Runnable) this.secondary).run();
                return;
            }
            case 4: {
                AsyncLoadTask task = (AsyncLoadTask) this.primary;
                // The cancelled flag decides which listener callback receives the result in
                // secondary.
                if (task.cancelled.get()) {
                    task.listener.dispatchOnCancelled(task, this.secondary);
                } else {
                    task.listener.dispatchOnLoadComplete(task, this.secondary);
                }
                // The status becomes FINISHED only after the callback returns, so the listener
                // still sees the earlier status while it runs.
                task.status = TaskStatus.FINISHED;
                return;
            }
            case 26: {
                final FutureCallback futureCallback = (FutureCallback) this.primary;
                final Object result;
                try {
                    // An ExecutionException is unwrapped to its cause, while RuntimeException and
                    // Error reach onFailure unchanged.
                    result = LayoutDirectionUtils.awaitResult((Future) this.secondary);
                } catch (final ExecutionException ex3) {
                    futureCallback.onFailure(ex3.getCause());
                    return;
                } catch (final RuntimeException ex4) {
                    futureCallback.onFailure(ex4);
                    return;
                } catch (final Error error) {
                    futureCallback.onFailure(error);
                    return;
                }
                // onSuccess sits outside the try, so an exception it throws propagates to the
                // caller instead of being reported through onFailure.
                futureCallback.onSuccess(result);
                return;
            }
            case 9: {
                for (final TargetRecord targetRecord : (List<TargetRecord>) this.secondary) {
                    // The holder's value is read again on each pass, then stored in each record
                    // and dispatched to that record's target; an empty list does nothing.
                    final Object value = ((ValueHolder2) this.primary).value;
                    targetRecord.value = value;
                    targetRecord.dispatch(targetRecord.target, value);
                }
                return;
            }
            case 28: {
                // Always throws, and the message includes the what code of the message in
                // secondary.
                throw new AssertionError((Object) ("Unknown handler message received: " + ((Message) this.secondary).what));
            }
            // Case 19 (the Rummy lobby's magic box) is RummyMagicBoxRunnable.
            case 10: {
                // The finally block makes scheduleNext run even when the task throws, so the next
                // queued work still starts while the exception keeps propagating.
                try {
                    ((Runnable) this.primary).run();
                } finally {
                    ((ResourceHolder) this.secondary).scheduleNext();
                }
                return;
            }
            case 12: {
                final BillingClientImpl billingClientImpl1 = (BillingClientImpl) this.secondary;
                final PurchaseCallback purchaseCallback = (PurchaseCallback) this.primary;
                billingClientImpl1.getClass();
                final BillingResult result1 = BillingResults.UNKNOWN_RESULT;
                billingClientImpl1.logEvent(EventFactory.create(24, 9, result1));
                // The callback gets the unknown result with an empty purchase list rather than
                // null.
                final zzai emptyList = zzai.zzk();
                ((PurchasesResponseHandler) purchaseCallback).onPurchasesResponse(result1, emptyList);
                return;
            }
            case 5: {
                ((FailingTask) this.primary).getClass();
                throw null;
            }
            case 0: {
                final PopupHolder popupHolder = (PopupHolder) this.primary;
                final AnchorInfo anchorInfo = popupHolder.anchorInfo;
                // The dismissal listener is notified first, whether or not the popup can be shown
                // again.
                if (anchorInfo != null && anchorInfo.listener != null) {
                    anchorInfo.listener.onPopupDismissed(anchorInfo);
                }
                final View anchorView = (View) popupHolder.anchorView;
                // A null window token means the anchor is detached, so no show is attempted.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    final PopupController controller = (PopupController) this.secondary;
                    boolean shown;
                    if (!controller.isShowing()) {
                        // A controller with no popupWindow counts as not shown, and the holder
                        // keeps its previous controller.
                        if (controller.popupWindow != null) {
                            controller.show(0, 0, false, false);
                            shown = true;
                        } else {
                            shown = false;
                        }
                    } else {
                        shown = true;
                    }
                    if (shown) {
                        popupHolder.controller = controller;
                    }
                }
                // pending is cleared on every path; ViewTask.tryCancel refuses to dismiss while
                // pending is set.
                popupHolder.pending = null;
                return;
            }
            case 18: {
                ((ImageView) this.secondary).bringToFront();
                ((PlayingActivityCallbreak) this.primary).boardView.invalidate();
                ((PlayingActivityCallbreak) this.primary).refreshBoard();
                return;
            }
            case 14: {
                final BillingClientImpl billingClientImpl2 = (BillingClientImpl) this.secondary;
                final BillingResult billingResult = (BillingResult) this.primary;
                if (((PurchasesListener) billingClientImpl2.broadcastManager.purchasesListener) != null) {
                    ((PurchasesListener) billingClientImpl2.broadcastManager.purchasesListener).onPurchasesUpdated(billingResult, null);
                    return;
                }
                zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                return;
            }
            case 13: {
                final BillingClientImpl billingClientImpl3 = (BillingClientImpl) this.secondary;
                final ProductDetailsListener productDetailsListener = (ProductDetailsListener) this.primary;
                billingClientImpl3.getClass();
                final BillingResult result2 = BillingResults.UNKNOWN_RESULT;
                billingClientImpl3.logEvent(EventFactory.create(24, 7, result2));
                productDetailsListener.onProductDetailsResponse(result2, new ArrayList<>());
                return;
            }
            case 8: {
                final Logger2 instance = Logger2.getInstance();
                final int flags = DelayedWorkTracker.DEFAULT_FLAGS;
                final WorkSpec obj = (WorkSpec) this.secondary;
                // The scheduler takes an array, so the single WorkSpec in secondary is wrapped in
                // a one-element array.
                final WorkSpec[] array = new WorkSpec[1];
                final Object[] argument = new Object[1];
                argument[0] = obj.id;
                array[0] = obj;
                String.format("Scheduling work %s", argument);
                instance.debug();
                ((DelayedWorkTracker) this.primary).scheduler.schedule(array);
                return;
            }
            case 11: {
                // Checking OooOo0O and acting on it happen under the OooOo0 lock, so other code
                // that synchronizes on the same object cannot interleave between the check and the
                // action. When the flag is set, OooO0oo receives a new RetryResult; otherwise
                // OooOo0o.OooOO0 receives the future in secondary.
                synchronized (((ConstraintTrackingWorker) this.primary).OooOo0) {
                    if (((ConstraintTrackingWorker) this.primary).OooOo0O) {
                        final ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.primary;
                        final RetryResult retryResult = new RetryResult();
                        worker.OooOo0o.OooO0oo(retryResult);
                    } else {
                        ((ConstraintTrackingWorker) this.primary).OooOo0o.OooOO0((ListenableFuture) this.secondary);
                    }
                }
                return;
            }
            case 27: {
                ScopeUtils.release(this.secondary);
                throw null;
            }
            case 25: {
                final RequestHolder delegate = (RequestHolder) this.primary;
                if (delegate.strictModeEnabled) {
                    // penaltyDeath ends the process on any network access from this thread; the
                    // policy is set before the task runs and stays set after it.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.secondary).run();
                } catch (Throwable t3) {
                    // A throwable from the task is dropped when the loader type is 8 or 9; any
                    // other type rethrows it wrapped in a RuntimeException.
                    switch (((MultiLoaderFactory) delegate.loader).type) {
                        case 8:
                        case 9: {
                            return;
                        }
                        default: {
                            throw new RuntimeException("Request threw uncaught throwable", t3);
                        }
                    }
                }
                return;
            }
            case 6: {
                final Object o = this.primary;
                try {
                    ((Runnable) this.secondary).run();
                } catch (Throwable t4) {
                    ScopeUtils.release(o);
                    throw null;
                }
                ScopeUtils.release(o);
                throw null;
            }
            default: {
                throw new RuntimeException((Exception) this.secondary);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {

            case 26: {
                // Starts from the simple class name and links a new holder after the builder's
                // current tail through tertiary. The tail then moves to that holder, which carries
                // the callback from primary as its value.
                final ToStringBuilder toStringBuilder = new ToStringBuilder(DispatchRunnable5.class.getSimpleName(), 0);
                final MultiTypeHolder multiTypeHolder = (MultiTypeHolder) toStringBuilder.tail;
                final FutureCallback futureCallback;
                final MultiTypeHolder multiTypeHolder2 = new MultiTypeHolder((Object) null);
                multiTypeHolder.tertiary = multiTypeHolder2;
                toStringBuilder.tail = multiTypeHolder2;
                multiTypeHolder2.secondary = futureCallback = (FutureCallback) this.primary;
                return toStringBuilder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

}
