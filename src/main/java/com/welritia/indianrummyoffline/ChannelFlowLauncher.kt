package com.welritia.indianrummyoffline

// Produces the values of a channel flow in a new coroutine and forwards them to the consumer
class ChannelFlowLauncher<T>(
    private val consumer: FlowCollector<T>,
    private val channelFlow: ProducerBlock<T>
) {

    suspend fun launch(scope: LaunchScope) {
        val capacity = channelFlow.capacity
        // A capacity of -3 is replaced with -2 before the channel is created
        val defaultedCapacity = if (capacity == -3) -2 else capacity
        // The producer is started before emitAll, so values flow through the channel to the
        // consumer as the producer sends them.
        val channel = ChannelSupport.createChannel(defaultedCapacity, channelFlow.onBufferOverflow, 4)
        val coroutine = ArrayCopies<T>(ContextSupport.newContext(scope, channelFlow.context), channel)
        StartMode.ATOMIC(ChannelCollectBlock(channelFlow, null), coroutine, coroutine)
        ChannelSupport.emitAll(consumer, coroutine, true)
    }
}
