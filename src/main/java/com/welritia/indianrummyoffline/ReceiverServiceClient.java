/*
 * Sends app events to a "ReceiverService" service in another installed package. It first resolves
 * the package, trying com.facebook.katana and then com.facebook.wakizashi. It then binds, waits up
 * to five seconds for a binder and writes the event bundle in a raw Binder transaction. Both
 * methods return null when CrashGuard tracks this instance, or after reporting any throwable. The
 * class also answers the WebView boundary interface: it reports no features and throws from every
 * other call.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONObject;

public final class ReceiverServiceClient implements ContextKey, WebViewBoundary {
   public static Boolean isAvailable;

   public static final ReceiverServiceClient DEFAULT_INSTANCE = new ReceiverServiceClient();
   public static final ReceiverServiceClient FALLBACK_INSTANCE = new ReceiverServiceClient();
   /**
    * Shared zero-length array returned by getSupportedFeatures.
    */
   public static final String[] EMPTY_FEATURES = new String[0];
   public static final ReceiverServiceClient EMPTY_INSTANCE = new ReceiverServiceClient();
   public ReceiverServiceClient(JSONObject json) {
      json.optString("billingPeriod");
      json.optString("priceCurrencyCode");
      json.optString("formattedPrice");
      json.optLong("priceAmountMicros");
      json.optInt("recurrenceMode");
      json.optInt("billingCycleCount");
   }

   public ReceiverServiceClient() {

   }

   /**
    * A package counts only if its service resolves and com.facebook.internal.Oooo0.OooO00o returns
    * true for it. Returns null when the package manager is missing or neither package qualifies.
    */
   public Intent resolveReceiverIntent(Context context) {
      if (CrashGuard.isTracked(this)) {
         return null;
      } else {
         try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
               return null;
            } else {
               Intent receiverIntent = new Intent("ReceiverService");
               receiverIntent.setPackage("com.facebook.katana");
               ResolveInfo resolveInfo = pm.resolveService(receiverIntent, 0);
               if (resolveInfo != null && com.facebook.internal.Oooo0.OooO00o(context, "com.facebook.katana")) {
                  return receiverIntent;
               } else {
                  Intent receiverIntentWakizashi = new Intent("ReceiverService");
                  receiverIntentWakizashi.setPackage("com.facebook.wakizashi");
                  ResolveInfo resolveInfoWakizashi = pm.resolveService(receiverIntentWakizashi, 0);
                  if (resolveInfoWakizashi != null && com.facebook.internal.Oooo0.OooO00o(context, "com.facebook.wakizashi")) {
                     return receiverIntentWakizashi;
                  } else {
                     return null;
                  }
               }
            }
         } catch (Throwable t) {
            CrashGuard.reportCrash(this, t);
            return null;
         }
      }
   }

   /**
    * Result mapping: no intent or no binder gives SERVICE_NOT_AVAILABLE; a failed bind, an
    * interrupt or a RemoteException gives SERVICE_ERROR; anything else gives OPERATION_SUCCESS.
    */
   public ServiceStatus sendEvents(AppEvent appEvent, String token, List events) {
      if (CrashGuard.isTracked(this)) {
         return null;
      } else {
         try {
            ServiceStatus status = ServiceStatus.SERVICE_NOT_AVAILABLE;
            Context context = com.facebook.o00Ooo.OooO00o();
            Intent serviceIntent = this.resolveReceiverIntent(context);
            if (serviceIntent == null) {
               return status;
            }

            ServiceStatus result = ServiceStatus.SERVICE_ERROR;
            BinderConnection connection = new BinderConnection();
            // Flag 1 is Context.BIND_AUTO_CREATE.
            boolean bound = context.bindService(serviceIntent, connection, 1);
            if (!bound) {
               return result;
            }

            try {
               // The boolean from await is not checked. A binder that is still null after up to
               // five seconds returns SERVICE_NOT_AVAILABLE, and the finally block still unbinds.
               connection.latch.await(5L, TimeUnit.SECONDS);
               IBinder binder = connection.binder;
               if (binder == null) {
                  return status;
               }

               IReceiverService service = ReceiverStubFactory.asInterface(binder);
               Bundle bundle = EventBundleBuilder.build(appEvent, token, events);
               if (bundle != null) {
                  // If the service object is not a ReceiverServiceProxy, the cast throws. The
                  // outer catch then reports it and returns null, after the finally has unbound.
                  ReceiverServiceProxy proxy = (ReceiverServiceProxy) service;
                  Parcel data = Parcel.obtain();
                  Parcel reply = Parcel.obtain();
                  try {
                     // The request holds the interface token, then 1 to mark a non-null bundle,
                     // then the bundle, and is sent as transaction code 1. From the reply,
                     // readException rethrows any exception written by the remote side, and the
                     // int that follows is discarded.
                     data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                     data.writeInt(1);
                     bundle.writeToParcel(data, 0);
                     proxy.remote.transact(1, data, reply, 0);
                     reply.readException();
                     reply.readInt();
                  } finally {
                     // Both parcels are recycled even when transact or the reply reads throw.
                     reply.recycle();
                     data.recycle();
                  }
                  ag1.OoooOOO(bundle, "Successfully sent events to the remote service: ");
               }

               // This is also reached when the bundle builder returns null and nothing was sent.
               result = ServiceStatus.OPERATION_SUCCESS;
            } catch (InterruptedException e) {
               result = ServiceStatus.SERVICE_ERROR;
               com.facebook.o00Ooo sdk = com.facebook.o00Ooo.OooO00o;
            } catch (RemoteException e) {
               result = ServiceStatus.SERVICE_ERROR;
               com.facebook.o00Ooo sdk = com.facebook.o00Ooo.OooO00o;
            } finally {
               // Every path after a successful bind unbinds here, including the early return and
               // the caught exceptions.
               context.unbindService(connection);
            }

            return result;
         } catch (Throwable t) {
            CrashGuard.reportCrash(this, t);
            return null;
         }
      }
   }

   @Override
   public String[] getSupportedFeatures() {
      return EMPTY_FEATURES;
   }

   /**
    * This method and createWebView and getWebkitToCompatConverter always throw, so callers must
    * not reach them through this class.
    */
   @Override
   public StaticsBoundaryInterface getStatics() {
      throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
   }

   @Override
   public WebViewProviderBoundaryInterface createWebView(WebView webView) {
      throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
   }

   @Override
   public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
      throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
   }
}
