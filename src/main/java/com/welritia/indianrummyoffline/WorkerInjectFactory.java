/*
 * A Supplier that builds a SyncWorker by calling get on each of its nine fields and passing the
 * results, cast to the constructor's types. The seven-argument constructor fills these fields from
 * its arguments and gives default providers to the tracer and clock slots. The six-argument
 * constructor stores plain objects in the same fields.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class WorkerInjectFactory implements Supplier2{
    /**
     * Gets the Tagged provider in the seven-argument constructor and a MultiTypeHolder in the
     * other constructor; get reads it last.
     */
    public Object  executorProvider;
    public Object  contextProvider;
    public Object  workerConfigProvider;
    public Object  taskExecutorProvider;
    public Object  dispatcherProvider;
    public Object  databaseProvider;
    /**
     * Defaults to SentinelValue.PROVIDER; get casts its product to ClockSource, as it does for
     * clockProvider.
     */
    public Object  tracerProvider;
    public Object  settingsProvider;
    public Object  clockProvider;

    /**
     * Leaves every field null; each field must be assigned before get is called.
     */
    public WorkerInjectFactory() {
    }
    public WorkerInjectFactory(Provider<Context> contextProvider, Provider<BackendProvider> settingsProvider, Provider<ResourceCloseable> taskExecutorProvider, WorkerConfigProvider workerConfigProvider, Provider<Executor> dispatcherProvider, Provider<ExtrasMarker> databaseProvider, Provider<Tagged> taggedProvider) {
       Object defaultTracer = SentinelValue.PROVIDER;
       Object defaultClock = Preconditions.PROVIDER;
       this.contextProvider = contextProvider;
       this.settingsProvider = settingsProvider;
       this.taskExecutorProvider = taskExecutorProvider;
       this.workerConfigProvider = workerConfigProvider;
       this.dispatcherProvider = dispatcherProvider;
       this.databaseProvider = databaseProvider;
       this.tracerProvider = defaultTracer;
       this.clockProvider = defaultClock;
       this.executorProvider = taggedProvider;
    }

    public WorkerInjectFactory(Context context, WorkConfiguration configuration, TaskRunner taskRunner, ForegroundHandler foregroundHandler, WorkDatabase workDatabase, String str) {
        this.executorProvider = new MultiTypeHolder(10);
        // Stores the application context rather than the context passed in.
        this.contextProvider = context.getApplicationContext();
        this.workerConfigProvider = taskRunner;
        this.taskExecutorProvider = foregroundHandler;
        this.dispatcherProvider = configuration;
        this.databaseProvider = workDatabase;
        this.tracerProvider = str;
    }



    @Override
    public final Object get() {
        // Argument order matters: the tracer and clock slots both produce a ClockSource, so
        // swapping those two fields would still compile but pass the wrong source.
        return (Object) new SyncWorker((Context) ((Provider) this.contextProvider).get(), (BackendProvider) ((Provider) this.settingsProvider).get(), (ResourceCloseable) ((Provider) this.taskExecutorProvider).get(), (MarkerInterface7) ((Provider) this.workerConfigProvider).get(), (Executor) ((Provider) this.dispatcherProvider).get(), (ExtrasMarker) ((Provider) this.databaseProvider).get(), (ClockSource) ((Provider) this.tracerProvider).get(), (ClockSource) ((Provider) this.clockProvider).get(), (Tagged) ((Provider) this.executorProvider).get());
    }

}
