/*
 * Collects the shared source's flow through a ForwardingCollector that wraps the caller's
 * collector, the scope, the source and a per-call flag.
 */
package com.welritia.indianrummyoffline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class CollectingCoroutine(
    private val source: SharedSource,
    private val flowCollector: FlowCollector<Any?>
) {


    suspend fun collectInto(scope: CoroutineScope) {
        // Created fresh on each call, so separate collections never share a flag.
        val collectedFlag = CollectedFlag()
        val mutableFlow: Flow<Any?> = source.flow
        val collector: FlowCollector<Any?> =
            ForwardingCollector(collectedFlag, scope, source, flowCollector)
        mutableFlow.collect(collector)
    }


}
