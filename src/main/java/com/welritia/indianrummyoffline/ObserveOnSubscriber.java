/*
 * Moves signals from an upstream source onto a scheduler worker and delivers them to downstream
 * there. onNext, onError and onComplete record the signal, either queueing the item or setting
 * done and error, and then bump a work counter. Only the call that raises the counter from zero
 * schedules run, which drains on the worker until no missed work remains. When upstream can fuse,
 * its own queue replaces the buffer. When downstream asks to fuse, run only wakes it up and
 * downstream pulls items through poll.
 */
package com.welritia.indianrummyoffline;

public final class ObserveOnSubscriber extends BasicQueueSubscription
        implements SubscriberCallbacks, Runnable {

    private static final long serialVersionUID = 6576896619930983584L;

    public final AbstractScheduler worker;
    public final boolean delayError;
    public final int bufferSize;
    public final SubscriberCallbacks downstream;

    public Disposable2 upstream;

    /**
     * Either the fused upstream itself or a buffer of bufferSize; items reach downstream only
     * through it.
     */
    public Disposable queue;

    public Throwable error;

    public volatile boolean done;
    public volatile boolean cancelled;

    public boolean outputFenced;

    /**
     * 0 when upstream is not fused; otherwise the mode upstream granted, 1 or 2, which changes how
     * onNext and run treat the queue.
     */
    public int sourceMode;

    public ObserveOnSubscriber(SubscriberCallbacks observer, AbstractScheduler worker, boolean delayError, int bufferSize) {
        this.downstream = observer;
        this.worker = worker;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof Fusible) {
                Fusible qs = (Fusible) s;

                // try to use the upstream itself as the queue
                int m = qs.requestFusion(7);

                // Mode 1: every upstream item is already available through poll, so the stream is
                // treated as done at once and a drain is scheduled immediately.
                if (m == 1) {
                    sourceMode = m;
                    queue = qs;
                    done = true;

                    downstream.onSubscribe(this);

                    if (getAndIncrement() == 0) {
                        worker.scheduleDirect(this);
                    }
                    return;
                }
                // Mode 2: upstream fills its own queue and calls onNext to signal, so draining
                // waits for those calls.
                if (m == 2) {
                    sourceMode = m;
                    queue = qs;

                    downstream.onSubscribe(this);

                    return;
                }
            }

            queue = new SpscChunkedArrayQueue(bufferSize);

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }

        // In mode 2 the item is already in upstream's queue, so onNext only triggers a drain.
        if (sourceMode != 2) {
            queue.offer(t);
        }
        if (getAndIncrement() == 0) {
            worker.scheduleDirect(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A terminal signal after done is not delivered downstream; it is passed to
            // ResultUtils.onError.
            ResultUtils.onError(t);
            return;
        }
        // error is written before the volatile write of done, so a worker that reads done as true
        // also sees the error.
        error = t;
        done = true;
        if (getAndIncrement() == 0) {
            worker.scheduleDirect(this);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        if (getAndIncrement() == 0) {
            worker.scheduleDirect(this);
        }
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            upstream.dispose();
            worker.dispose();
            // The queue is cleared only when no drain is running and downstream does not own it
            // through fusion. The counter stays raised, so later signals never schedule another
            // drain.
            if (!outputFenced && getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public void run() {
        // Fused output: downstream polls the queue itself, so each pass calls onNext(null) as a
        // wake-up and then delivers any terminal signal.
        if (outputFenced) {
            int missed = 1;

            for (;;) {
                if (cancelled) {
                    return;
                }

                boolean d = done;
                Throwable e = error;

                if (!delayError && d && e != null) {
                    cancelled = true;
                    downstream.onError(error);
                    worker.dispose();
                    return;
                }
                downstream.onNext(null);

                if (d) {
                    cancelled = true;
                    e = error;
                    if (e != null) {
                        downstream.onError(e);
                    } else {
                        downstream.onComplete();
                    }
                    worker.dispose();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        } else {
            int missed = 1;
            Disposable q = queue;
            SubscriberCallbacks a = downstream;

            for (;;) {

                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }

                for (;;) {
                    // done is read before poll: if it was true and poll then returns null, every
                    // item has already been emitted, so finishing here cannot drop one.
                    boolean d = done;
                    Object v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        // After throwIfFatal, a failed poll cancels upstream, empties the queue
                        // and ends downstream with that error.
                        GameSession.throwIfFatal(ex);
                        cancelled = true;
                        upstream.dispose();
                        q.clear();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);
                }

                // Subtracts the work handled in this pass. If two signals arrived meanwhile, the
                // counter goes from 3 to 2 and the loop repeats, then from 2 to 0 and it stops.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    /**
     * Returns true when draining must stop. On cancel it clears the queue. With delayError a
     * terminal signal waits until the queue is empty; without it an error is delivered at once,
     * dropping queued items, while completion still waits for an empty queue. Each terminal path
     * marks the subscriber cancelled and disposes the worker.
     */
    public boolean checkTerminated(boolean d, boolean empty, SubscriberCallbacks a) {
        if (cancelled) {
            queue.clear();
            return true;
        }
        if (d) {
            Throwable e = error;
            if (delayError) {
                if (empty) {
                    cancelled = true;
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    worker.dispose();
                    return true;
                }
            } else {
                if (e != null) {
                    cancelled = true;
                    queue.clear();
                    a.onError(e);
                    worker.dispose();
                    return true;
                } else if (empty) {
                    cancelled = true;
                    a.onComplete();
                    worker.dispose();
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int requestFusion(int mode) {
        // Mode 2 is granted only when it is requested; otherwise no fusion takes place.
        if ((mode & 2) != 0) {
            // From now on run takes the fused-output branch.
            outputFenced = true;
            return 2;
        }
        return 0;
    }

    @Override
    public Object poll() {
        return queue.poll();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
