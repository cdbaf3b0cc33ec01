/*
 * Receives messages on a WebView message port and passes each one to WebMessageUtil.handle; the
 * kind set at construction picks a switch branch, though both branches make the same call.
 */
package com.welritia.indianrummyoffline;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class MessagePortCallback extends WebMessagePort.WebMessageCallback {

    /**
     * Fixed at construction; 0 selects the first case and any other value the default case.
     */
    public final int kind;

    public MessagePortCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        switch (kind) {
            case 0: {
                WebMessageUtil.handle(webMessage);
                throw null;
            }
            default: {
                WebMessageUtil.handle(webMessage);
                throw null;
            }
        }
    }
}
