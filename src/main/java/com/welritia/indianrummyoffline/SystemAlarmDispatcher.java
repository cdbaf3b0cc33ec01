/*
 * Queues system-alarm intents and processes them through a background executor. addCommand runs on
 * the main thread: it drops intents with no action and repeated constraints-changed commands,
 * stamps each intent with its start id, and starts processing only when the queue was empty. The
 * WorkProcessor reports finished work to onExecuted, which posts a completion intent back to the
 * main thread. onDestroy unregisters that callback and stops the executor.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

final public class SystemAlarmDispatcher implements ExecutionCompletedListener {
    public static final int NO_START_ID = 0;
    public final Handler                mainHandler;
    /**
     * Pending intents, shared across threads and guarded by synchronizing on the list itself.
     */
    public final ArrayList intents;
    public Intent currentIntent;
    public CommandsCompletedListener                    commandRunner;
    public final AlarmCommandHandler        commandHandler;
    public final Context                context;
    public final WorkerConfig workTaskExecutor;
    public final WorkManagerHandle         workManagerImpl;
    public final WorkProcessor                processor;
    public final TaskExecutor                  taskExecutor;

    static {
        Logger2.createTag("SystemAlarmDispatcher");
    }

    public SystemAlarmDispatcher(Context appContext) {
        super();
        context = appContext.getApplicationContext();
        commandHandler = new AlarmCommandHandler(this.context);
        workTaskExecutor = new WorkerConfig();
        this.workManagerImpl = WorkManagerHandle.getInstance(appContext);
        processor = this.workManagerImpl.processor;
        taskExecutor = this.workManagerImpl.taskExecutor;
        // Registering here is what routes finished work to onExecuted until onDestroy removes it.
        processor.addExecutionListener(this);
        intents = new ArrayList();
        currentIntent = null;
        // Tied to the main looper, so assertMainThread and postOnMainThread both refer to the UI
        // thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void addCommand(int startId, Intent intent) {
        Logger2 logger = Logger2.get();
        String.format("Adding command %s (%s)", intent, Integer.valueOf(startId));
        logger.debug();
        assertMainThread();
        String action = intent.getAction();
        if(TextUtils.isEmpty(action)) {
            Logger2.get().warning();
            return;
        }

        if("ACTION_CONSTRAINTS_CHANGED".equals(action)) {
            // The loop leaves this true only if a queued intent already has the
            // constraints-changed action.
            boolean alreadyQueued = true;
                assertMainThread();
                synchronized(this.intents) {
                    Iterator iterator = this.intents.iterator();
                    while(true) {
                        if(!iterator.hasNext()) {
                            alreadyQueued = false;
                        break;
                        }
                        else if ("ACTION_CONSTRAINTS_CHANGED".equals(((Intent) iterator.next()).getAction())) {
                            break;
                        }
                    }

                    // A pending constraints-changed command already covers this one
                    if (alreadyQueued) {
                        return;
                    }
                }
        }

        intent.putExtra("KEY_START_ID", startId);
        synchronized(this.intents) {
            // This is true when the list already held intents before the current one is added.
            boolean hasPendingCommands = this.intents.isEmpty() ^ true;
            this.intents.add(intent);
            // Processing starts only when this intent arrives at an empty queue; otherwise it
            // waits behind the queued ones.
            if (!hasPendingCommands) {
                this.processCommands();
            }
        }
    }

    public final void assertMainThread() {
        // The check compares the main looper's thread with the caller, so any background call
        // throws.
        if(this.mainHandler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Needs to be invoked on the main thread.");
        }
    }

    public final void onDestroy() {
        Logger2.get().debug();
        WorkProcessor workProcessor = this.processor;
        // The removal takes the processor's own lock, so it cannot interleave with other changes
        // to that listener list.
        synchronized (workProcessor.lock) {
            workProcessor.executionListeners.remove(this);
        }

        ExecutorService executorService = this.workTaskExecutor.executorService;
        // The executor is shut down only if it is still running, so a second call does nothing.
        if(!executorService.isShutdown()) {
            executorService.shutdownNow();
        }

        this.commandRunner = null;
    }

    public final void postOnMainThread(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    public final void processCommands() {
        this.assertMainThread();
        // A wake lock keeps the CPU awake while the dispatcher runnable is handed to the task
        // executor.
        PowerManager.WakeLock wakeLock = WakeLocks.newWakeLock(this.context, "ProcessCommand");

        try {
            wakeLock.acquire();
            TaskExecutor executor = this.workManagerImpl.taskExecutor;
            DispatcherRunnable runnable = new DispatcherRunnable(this, 0);
            ((BackgroundTaskExecutor) executor).executeTask(runnable);
        }
        finally {
            // The lock is released in finally even if submitting the task throws.
            wakeLock.release();
        }
    }

    /**
     * Runs when the processor finishes a work spec, and turns the result into an
     * ACTION_EXECUTION_COMPLETED intent for SystemAlarmService.
     */
    @Override
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        int commandId = AlarmCommandHandler.DEFAULT_COMMAND_ID;
        Context appContext = this.context;
        Intent completedIntent = new Intent(appContext, SystemAlarmService.class);
        completedIntent.setAction("ACTION_EXECUTION_COMPLETED");
        completedIntent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        completedIntent.putExtra("KEY_NEEDS_RESCHEDULE", needsReschedule);
        // Posting moves the completion back onto the main thread.
        this.postOnMainThread(new DispatchTask(0, this, completedIntent));
    }
}
