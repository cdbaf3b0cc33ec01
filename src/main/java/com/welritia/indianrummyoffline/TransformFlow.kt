package com.welritia.indianrummyoffline

/**
 * Flow that collects [upstream] through a collector which also runs [action].
 */
class TransformFlow<T>(
    val upstream: ResultHolder2<T>,
    val action: suspend FlowCollector<T>.() -> Unit
) : ResultHolder2<T> {
    /**
     * Returns Nothing, so collection ends only by throwing or cancellation.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing =
        upstream.collect(SuspendFunction(collector, action))
}
