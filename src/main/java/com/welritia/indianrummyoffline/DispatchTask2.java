/*
 * Packs a small action into a Runnable: the tag picks a switch branch, and arg0 and arg1 hold its
 * operands, whose types differ for each tag. Most branches drive socket transports by emitting
 * error, drain, open, packet or responseHeaders events, forcing a close, sending packets, or
 * pausing a polling transport once its poll and write finish. Tag 11 builds a tag-10 task that
 * points back at itself, so the pause can run later. Any tag not listed falls into a loop that
 * drains a task queue and reuses arg1 as the current task.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.os.Message;

import io.socket.engineio.client.EngineIOException;
import io.socket.utf8.UTF8Exception;

import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.logging.Logger;

// Runs one of several small tasks, selected by tag.
public final class DispatchTask2 implements Runnable {
    public final int tag;
    public final Object arg0;
    /**
     * Not final because the default branch overwrites it with each task it takes from the queue.
     */
    public Object arg1;

    public DispatchTask2(int tag, Object arg0, Object arg1) {
        this.tag = tag;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Fills the same fields as the other constructor with the parameters in a different order, so
     * each caller must put the types its tag expects in the right slots.
     */
    public DispatchTask2(Object arg1, Object arg0, int tag) {
        this.tag = tag;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                // This branch always fails, and the AssertionError text carries the Message's what
                // code.
                throw new AssertionError("Unhandled stats message." + ((Message) arg1).what);
            case 1: {
                ActivityManagerCallbackDispatcher dispatcher = ((BaseRegistry) arg0).controller;
                dispatcher.handleActivity(((Activity) arg1));
                return;
            }
            case 2:
                ((PendingResultHandler) arg1).deliver(null);
                return;
            case 3:
                ((DeferredResultHandler) arg1).deliver(null);
                return;
            case 4:
                ((AdMobRewardedAd) arg1).dispatch(null);
                return;
            case 5:
                ((EventDispatcher) arg0).subscribers.dispatch((ObserverWrapper) arg1);
                return;
            case 6:
                ((OrderedItem) arg1).getClass();
                ((ResponseSpec) arg0).getClass();
                throw null;
            case 7: {
                EngineSocket socket = (EngineSocket) arg1;
                EngineIOException ex = new EngineIOException("No transports available");
                socket.emit("error", ex);
                return;
            }
            case 8: {
                EngineSocket engineSocket = (EngineSocket) arg1;
                Logger logger = EngineSocket.logger;
                // The socket is closed with the reason "forced close" before a mode-1
                // ConnectionRunnable is dispatched on its transport.
                engineSocket.onClose("forced close", null);
                logger = EngineSocket.logger;
                logger.fine("socket closing - telling transport to close");
                Transport transport2 = ((EngineSocket) arg1).transport;
                transport2.getClass();
                TaskDispatcher.dispatch(new ConnectionRunnable(transport2, 1));
                return;
            }
            case 9:
                // Sending is refused unless the transport is OPEN, and a UTF8Exception from the
                // send is rethrown unchecked.
                if (((Transport) arg0).readyState != ReadyState.OPEN) {
                    throw new RuntimeException("Transport not open");
                }

                try {
                    ((Transport) arg0).send(((TaggedValue[]) arg1));
                    return;
                } catch (UTF8Exception e) {
                    throw new RuntimeException(e);
                }
            case 10:
                // Runs as the pause task built by tag 11: arg1 is the transport and arg0 is that
                // tag-11 task, whose own arg1 holds the callback run once the state is PAUSED.
                PollingTransport.logger.fine("paused");
                ((PollingTransport) arg1).readyState = ReadyState.PAUSED;
                ((Runnable) ((DispatchTask2) arg0).arg1).run();
                return;
            case 11: {
                PollingTransport t2 = (PollingTransport) arg0;
                PollingTransport t = t2;
                t.readyState = ReadyState.PAUSED;
                Logger logger = PollingTransport.logger;
                Runnable pause = new DispatchTask2(10, this, t2);
                // Pause only once any running poll and write have finished.
                if (t.pollingActive || !t.writable) {
                    // The counter lives in a one-element array so both PauseCallbacks share it; it
                    // ends at 1 or 2, one for each event awaited.
                    int[] total = new int[]{0};
                    if (t.pollingActive) {
                        PollingTransport.logger.fine("we are currently polling - waiting to pause");
                        ++total[0];
                        t.once("pollComplete", new PauseCallback(total, pause, 0));
                    }

                    if (!t.writable) {
                        PollingTransport.logger.fine("we are currently writing - waiting to pause");
                        ++total[0];
                        t.once("drain", new PauseCallback(total, pause, 1));
                    }
                } else {
                    // Neither a poll nor a write is in progress, so the pause runs at once.
                    pause.run();
                }

                return;
            }

            case 12: {
                PollingTransport polling = (PollingTransport) arg1;
                // Writable is set before drain is emitted, so drain listeners already see the
                // transport as writable.
                polling.writable = true;
                polling.emit("drain");
                return;
            }

            case 13: {
                ResponseListener listener = (ResponseListener) arg0;
                // The first callback argument becomes the responseHeaders payload; an empty array
                // throws ArrayIndexOutOfBoundsException here.
                listener.emitter.emit("responseHeaders", ((Object[]) arg1)[0]);
                return;
            }

            case 14: {
                Object[] args = (Object[]) arg1;
                // A missing or non-Exception first argument leaves the EngineIOException with a
                // null cause.
                Object arg = args.length > 0 ? args[0] : null;
                Exception error = arg instanceof Exception ? (Exception) arg : null;
                ResponseListener listener = (ResponseListener) arg0;
                Logger logger = HttpClient.LOGGER;
                listener.emitter.getClass();
                listener.emitter.emit("error", new EngineIOException("xhr post error", error));
                return;
            }

            case 15: {
                Object[] args = (Object[]) arg1;
                Object arg = null;
                // Strings and byte arrays go to the matching onData overload; an empty array or
                // any other type is ignored.
                if (args.length > 0 && (arg = args[0]) instanceof String) {
                    ((ResponseListener) arg0).emitter.onData((String) arg);
                } else if (arg instanceof byte[]) {
                    ((ResponseListener) arg0).emitter.onData((byte[]) arg);
                }
                return;
            }

            case 16: {
                Object[] args = (Object[]) arg1;
                Object arg = args.length > 0 ? args[0] : null;
                Exception error = arg instanceof Exception ? (Exception) arg : null;
                ResponseListener listener = (ResponseListener) arg0;
                Logger logger = HttpClient.LOGGER;
                listener.emitter.getClass();
                // Same as tag 14, but the error is labelled as a poll error.
                listener.emitter.emit("error", new EngineIOException("xhr poll error", error));
                return;
            }

            case 17: {
                PacketDecoder decoder = (PacketDecoder) arg0;
                ((WebSocketTransport) decoder.transport).emit("responseHeaders", (Map) arg1);
                WebSocketTransport t3 = (WebSocketTransport) decoder.transport;
                t3.getClass();
                t3.readyState = ReadyState.OPEN;
                t3.writable = true;
                t3.emit("open");
                return;
            }

            case 18: {
                WebSocketTransport transport = (WebSocketTransport) ((PacketDecoder) arg0).transport;
                Logger logger = WebSocketTransport.logger;
                // Text frames are decoded with the flag false; binary frames are turned into bytes
                // and then decoded.
                transport.emit("packet", new Object[]{PacketCodec.decodePacket((String) arg1, false)});
                return;
            }

            case 19: {
                WebSocketTransport transport = (WebSocketTransport) ((PacketDecoder) arg0).transport;
                Logger logger = WebSocketTransport.logger;
                transport.emit("packet", new Object[]{PacketCodec.decodeBinaryPacket(((BinaryData) arg1).toBytes())});
                return;
            }

            case 20: {
                WebSocketTransport transport = (WebSocketTransport) ((PacketDecoder) arg0).transport;
                // arg1 must be an Exception, because any other Throwable fails this cast.
                Exception cause = (Exception) (Throwable) arg1;
                Logger logger = WebSocketTransport.logger;
                transport.emit("error", new Object[]{new EngineIOException("websocket error", cause)});
                return;
            }

            case 21:
                // Schedules a delayed CleanupRunnable in mode 29 that wraps this task.
                TaskDispatcher.dispatchDelayed(new CleanupRunnable((DispatchTask2) this, 29));
                return;

            case 22: {
                PacketSink sink = (PacketSink) arg0;
                sink.write((DecodedPacket) arg1);
                return;
            }
            case 23:
                ((PacketSink) arg1).write((Payload2) arg0);
                return;

            default: {
                // Runs queued tasks; after 16 of them, hands back to the executor if it wants to dispatch.
                TaskQueue queue;
                // Counts the tasks taken from the queue after the first. For example, once the
                // 16th follow-up has been taken and the executor has other work, the loop stops
                // with that task still unrun in arg1, and this task is resubmitted to run it
                // later.
                int count = 0;
                while (true) {
                    try {
                        ((Runnable) arg1).run();
                    } catch (Throwable t) {
                        // A task that throws is logged, and the loop goes on to the next task.
                        ErrorLogger.logError(EmptyContext.INSTANCE, t);
                    }

                    queue = (TaskQueue) arg0;
                    AtomicIntegerFieldUpdater updater = TaskQueue.updater;
                    Runnable next = queue.pollTask();
                    // An empty queue ends the drain without resubmitting this task.
                    if (next == null) {
                        return;
                    }

                    arg1 = next;
                    count++;
                    if (count >= 16 && queue.executor.hasTasks()) {
                        break;
                    }
                }

                queue.executor.execute(queue, this);
                return;
            }
        }
    }
}
