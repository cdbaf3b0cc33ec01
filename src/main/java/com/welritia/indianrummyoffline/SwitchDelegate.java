/*
 * One class implements many callback interfaces from AppLovin, Firebase, Tink key parsing and
 * Unity Ads, and each callback forwards to a static helper or to a method on its argument. The
 * caseId set at construction is read by every method that switches, so a single instance picks a
 * branch in each of them at once. For example, id 13 reaches z7 in a(Bundle), OooO0o0 in
 * then(Object), FcmBroadcastProcessor.OooO0OO in then(Task), b() in accept and
 * FirebaseCommonRegistrar.OooO00o in extract. Methods without a switch ignore the id.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.GeneralSecurityException;

public final class SwitchDelegate implements SerializedKeyParser, LibraryVersionComponent.VersionExtractor, OnFailureListener, ObjectConsumer, Continuation, SuccessContinuation, INativeTokenGeneratorListener, IInvocationCallbackInvoker, ObjectInputStreamProvider, ProgressListener, com.applovin.impl.o2.a, com.applovin.impl.gc.b, com.applovin.impl.q4, com.applovin.impl.wa.a, com.applovin.impl.ve.a {
    // Selects which target each callback forwards to.
    public final int caseId;

    @Override
    public com.applovin.impl.o2 a(Bundle bundle) {
        // Ids 4, 13 to 17, anything above 18 and negative ids all fall to z7; each listed id maps
        // to one class's OooO00o.
        switch (this.caseId) {
            case 0:
                return com.applovin.impl.po.OooO00o(bundle);
            case 1:
                return com.applovin.impl.q6.OooO00o(bundle);
            case 2:
                return com.applovin.impl.qh.b.OooO00o(bundle);
            case 3:
                return com.applovin.impl.qh.f.OooO00o(bundle);
            case 5:
                return com.applovin.impl.r3.OooO00o(bundle);
            case 6:
                return com.applovin.impl.sd.OooO00o(bundle);
            case 7:
                return com.applovin.impl.sd.d.OooO00o(bundle);
            case 8:
                return com.applovin.impl.sd.f.OooO00o(bundle);
            case 9:
                return com.applovin.impl.u.OooO00o(bundle);
            case 10:
                return com.applovin.impl.u.a.OooO00o(bundle);
            case 11:
                return com.applovin.impl.ud.OooO00o(bundle);
            case 12:
                return com.applovin.impl.uo.OooO00o(bundle);
            case 18:
                return com.applovin.impl.xq.OooO00o(bundle);
            default:
                return com.applovin.impl.z7.OooO00o(bundle);
        }
    }

    @Override
    public Task then(Object obj) {
        // Only 13 and 14 get their own branch. The default casts obj to FetchResponse, so a
        // ConfigContainer there throws ClassCastException.
        switch (this.caseId) {
            case 13:
                return FirebaseRemoteConfig.OooO0o0((ConfigContainer) obj);
            case 14:
                return FirebaseRemoteConfig.OooO00o((ConfigFetchHandler.FetchResponse) obj);
            default:
                return FirebaseRemoteConfig.OooO0OO((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    @Override
    public Object a(Object obj) {
        // Casts obj to Long, so any other type throws ClassCastException, while null passes the
        // cast.
        return com.applovin.impl.xe.OooO00o((Long) obj);
    }

    public SwitchDelegate(int i) {
        this.caseId = i;
    }

    @Override
    public ErrorLogger parseKey(MarkerInterface4 markerInterface4) throws GeneralSecurityException {
        // The cast throws ClassCastException unless the serialization is a ServiceInterface.
        ServiceInterface serviceInterface = (ServiceInterface) markerInterface4;
        // This mismatch is thrown outside the try below, so it reaches the caller as
        // IllegalArgumentException rather than GeneralSecurityException.
        if (!serviceInterface.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            HmacKeyProto keyProto = HmacKeyProto.parseFrom(serviceInterface.value, ExtensionRegistry.getDefault());
            // Any nonzero version is rejected before parameters are built.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            ChatMessage chatMessage = new ChatMessage(16);
            // Key size is taken from the stored key bytes' length, so 32 key bytes give keySize
            // 32. The variant comes from the output prefix type, not from the proto.
            chatMessage.keySize = keyProto.getKeyValue().size();
            chatMessage.tagSize = keyProto.getParams().getTagSize();
            chatMessage.hashType = HmacProtoConverter.toHashType(keyProto.getParams().getHash());
            chatMessage.variant = HmacProtoConverter.toVariant(serviceInterface.outputPrefixType);
            Layer parameters = chatMessage.build();
            // The builder gets the parameters, the key bytes wrapped by KeyPath.copyFrom inside a
            // FallbackCipher, and the id requirement, and only then builds.
            KeyBuilder keyBuilder = new KeyBuilder((KeyBuilderToken) null);
            keyBuilder.second = parameters;
            byte[] keyBytes = keyProto.getKeyValue().toByteArray();
            keyBuilder.third = new FallbackCipher(KeyPath.copyFrom(keyBytes), 15);
            keyBuilder.first = serviceInterface.idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Each failure passed to this listener goes to FirebaseCrashlytics.OooO00o, whatever the
        // caseId.
        FirebaseCrashlytics.OooO00o(exc);
    }

    @Override
    public Object then(Task task) {
        // Only id 9 uses OooO0Oo; every other id uses OooO0OO.
        switch (this.caseId) {
            case 9:
                return FcmBroadcastProcessor.OooO0Oo(task);
            default:
                return FcmBroadcastProcessor.OooO0OO(task);
        }
    }

    @Override
    public void onReady(String str) {
        // The token is forwarded unchanged and the caseId is ignored.
        InMemoryTokenStorage.OooO00o(str);
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        // The invocation is forwarded unchanged and the caseId is ignored.
        SharedInstances.OooO00o(invocation);
    }

    @Override
    public void accept(Object obj) {
        // Id 13 calls b(), 14 calls a(), and every other id calls c(); obj must be a z6.a or the
        // cast throws.
        switch (this.caseId) {
            case 13:
                ((com.applovin.impl.z6.a) obj).b();
                break;
            case 14:
                ((com.applovin.impl.z6.a) obj).a();
                break;
            default:
                ((com.applovin.impl.z6.a) obj).c();
                break;
        }
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        // All five ints pass straight to wa.OooO00o, and its boolean is returned unchanged.
        return com.applovin.impl.wa.OooO00o(i, i2, i3, i4, i5);
    }

    @Override
    public void a(Object obj, com.applovin.impl.a9 payload) {
        // obj must be an s0 for the cast to succeed; the payload passes through unchanged.
        com.applovin.impl.r0.OooOOO((com.applovin.impl.s0) obj, payload);
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return ObjectInputStreamFactory.create(inputStream);
    }

    @Override
    public void onProgress(long j, long j2) {
    }

    @Override
    public String extract(Object obj) {
        // Ids 3, 4 and 5 select distinct extractors, and any other id uses OooO00o; every branch
        // casts obj to Context.
        switch (this.caseId) {
            case 3:
                return FirebaseCommonRegistrar.OooO0O0((Context) obj);
            case 4:
                return FirebaseCommonRegistrar.OooO0OO((Context) obj);
            case 5:
                return FirebaseCommonRegistrar.OooO0Oo((Context) obj);
            default:
                return FirebaseCommonRegistrar.OooO00o((Context) obj);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Id 8 passes the report to DataTransportCrashlyticsReportSender.OooO00o and id 11
        // serializes a MessagingClientEventExtension. Every other id treats obj as a PerfMetric,
        // so a mismatched object type throws ClassCastException.
        switch (this.caseId) {
            case 8:
                return DataTransportCrashlyticsReportSender.OooO00o((CrashlyticsReport) obj);
            case 11:
                return ((MessagingClientEventExtension) obj).toByteArray();
            default:
                return ((PerfMetric) obj).toByteArray();
        }
    }
}
