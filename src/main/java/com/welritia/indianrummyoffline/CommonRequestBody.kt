/*
 * Serializable request payload; device is required, while app, user, ext and request default to
 * null.
 */
package com.welritia.indianrummyoffline

import kotlinx.serialization.Serializable

@Serializable
data class CommonRequestBody(
    val device: Device,
    val app: App? = null,
    val user: User? = null,
    var ext: Extension? = null,
    var request: Request? = null,

)
