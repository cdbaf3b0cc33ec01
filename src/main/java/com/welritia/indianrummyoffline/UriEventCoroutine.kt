/*
 * Holds a URI and an input event, and when invoked passes both to owner.manager.registerEvent.
 */
package com.welritia.indianrummyoffline

import android.net.Uri
import android.view.InputEvent

class UriEventCoroutine(
    val owner: MeasurementWrapper,
    val uri: Uri,
    val event: InputEvent
) {
    suspend fun invokeSuspend() {
        owner.manager.registerEvent(uri, event)
    }
}
