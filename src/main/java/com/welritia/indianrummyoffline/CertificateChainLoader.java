/*
 * Produces a cleaned certificate chain as a no-argument function: invoke delegates to
 * cleanCertificateChain, and mode decides how chain and host are read. In mode 0, chain is a list
 * of certificates and host is a string. The owner's chainCleaner output is used when the cleaner
 * exists and returns non-null; otherwise the raw list is used, and each entry is cast to
 * X509Certificate. Other modes read the peer certificates from a TlsHandshake and the host from a
 * ConnectionAddress URL, and they require chainCleaner to be set.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CertificateChainLoader extends AbstractLambda implements Supplier3 {
    public final int mode;
    public final CertificatePinning owner;
    public final Object chain;
    public final Object host;

    public CertificateChainLoader(CertificatePinning pinning, Object obj, Object obj2, int i) {
        super(0);
        this.mode = i;
        this.owner = pinning;
        this.chain = obj;
        this.host = obj2;
    }

    public final List cleanCertificateChain() {
        switch (this.mode) {
            case 0: {
                ThemeUtils themeUtils = this.owner.chainCleaner;
                List list = (List) this.chain;
                if (themeUtils != null) {
                    list = themeUtils.clean(list, (String) this.host);
                }
                Iterable iterable = list;
                // A null result from the cleaner falls back to the uncleaned input list.
                if (list == null) {
                    iterable = (List) this.chain;
                }
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // An entry that is not an X509Certificate throws ClassCastException here.
                    arrayList.add((X509Certificate) ((Certificate) it.next()));
                }
                return arrayList;
            }
            default: {
                CertificatePinning pinning = this.owner;
                ThemeUtils themeUtils2 = pinning.chainCleaner;
                // Throws NullPointerException when no cleaner is set; unlike mode 0, this path has
                // no fallback to the raw chain.
                Intrinsics.checkNotNull(themeUtils2);
                return themeUtils2.clean(((TlsHandshake) this.chain).peerCertificates(), ((ConnectionAddress) this.host).url.host);
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return cleanCertificateChain();
            default:
                return cleanCertificateChain();
        }
    }
}
