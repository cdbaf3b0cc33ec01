package com.welritia.indianrummyoffline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref

/**
 * Collector with two behaviours, chosen by [mode]:
 * - 0: wraps a FlowCollector [unsafeFlow] and performs an additional action before each value is emitted to it.
 * - 1: emits [SharingCommand.START] to [unsafeFlow] once, when the first positive count is collected.
 */
class FlowCollectorWrapper : FlowCollector<Any?> {
    val mode: Int
    val extra: Any
    val unsafeFlow: FlowCollector<Any?>

    @Suppress("UNCHECKED_CAST")
    constructor(unsafeFlow: FlowCollector<*>, action: suspend (Any?) -> Unit) {
        this.mode = 0
        this.unsafeFlow = unsafeFlow as FlowCollector<Any?>
        this.extra = action
    }

    @Suppress("UNCHECKED_CAST")
    constructor(gate: Ref.BooleanRef, command: FlowCollector<*>) {
        this.mode = 1
        this.extra = gate
        this.unsafeFlow = command as FlowCollector<Any?>
    }

    suspend fun emitCount(value: Int) {
        val gate = extra as Ref.BooleanRef
        // The flag is kept on the gate, so START goes out at most once for that gate. Zero or
        // negative counts never send it.
        if (value > 0 && !gate.element) {
            gate.element = true
            unsafeFlow.emit(SharingCommand.START)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any mode other than 0 expects numeric values; a non-Number value fails the cast.
        when (mode) {
            0 -> {
                val action = extra as suspend (Any?) -> Unit
                // The action runs before the value is passed on. If it throws, the value never
                // reaches unsafeFlow.
                action(value)
                unsafeFlow.emit(value)
            }
            else -> emitCount((value as Number).toInt())
        }
    }
}
