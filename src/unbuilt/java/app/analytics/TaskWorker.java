/*
 * Worker thread that drains a shared task queue for a TaskScheduler. It first blocks until it
 * takes one of the scheduler's permits. It then runs queued tasks in turn, waits up to 30 seconds
 * whenever the queue is empty, and exits if the queue is still empty under the scheduler lock.
 * Exit goes through quit, which returns the permit, wakes threads waiting on the scheduler lock
 * and clears whichever scheduler slot points at this worker.
 */
package app.analytics;

import android.os.Process;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

public final class TaskWorker extends Thread {
    public final TaskScheduler scheduler;
    /**
     * Set once quit has done its work, and guarded by the scheduler lock.
     */
    public boolean terminated = false;
    public final Object lock;
    public final BlockingQueue taskQueue;

    public TaskWorker(TaskScheduler taskScheduler, String name, BlockingQueue queue) {
        super();
        this.scheduler = taskScheduler;
        ma.Checks.checkNotNull(queue);
        lock = new Object();
        taskQueue = queue;
        setName(name);
    }

    /**
     * A second call returns early. This matters because run's normal exit calls quit and then its
     * finally block calls it again, and without the check the permit would be released twice.
     */
    public final void quit() {
        TaskScheduler taskScheduler = scheduler;
        synchronized (taskScheduler.lock) {
            if (terminated) {
                return;
            }
            taskScheduler.permits.release();
            taskScheduler.lock.notifyAll();
            if (this == taskScheduler.worker) {
                taskScheduler.worker = null;
            } else if (this == taskScheduler.networkWorker) {
                taskScheduler.networkWorker = null;
            } else {
                AnalyticsLogger logger = ((AnalyticsContext)taskScheduler.context).logger;
                AnalyticsContext.verifyInitialized(logger);
                logger.warn.log("Current scheduler thread is neither worker nor network");
            }
            terminated = true;
        }
    }

    @Override
    public final void run() {
        AnalyticsLogger logger;
        boolean acquired = false;
        // An interrupt while waiting for a permit is logged and the acquire is retried, so the
        // worker never runs tasks without a permit.
        do {
            try {
                scheduler.permits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logger = ((AnalyticsContext) scheduler.context).logger;
                AnalyticsContext.verifyInitialized(logger);
                logger.error.logWithArg(e, String.valueOf(getName()).concat(" was interrupted"));
            }
        } while (!acquired);

        try {
            int priority = Process.getThreadPriority(Process.myTid());

            while (true) {
                QueuedTask task = (QueuedTask) taskQueue.poll();
                if (task != null) {
                    // Tasks marked background run at the thread's original priority captured
                    // above; all other tasks run at priority 10.
                    Process.setThreadPriority(true == task.background ? priority : 10);
                    task.run();
                    continue;
                }

                Object taskLock = lock;

                synchronized (taskLock) {
                    // The queue is rechecked under the worker lock, so a task added after the
                    // empty poll skips the idle wait.
                    if (taskQueue.peek() == null) {
                        scheduler.getClass();

                        // Idle for up to 30 seconds waiting for new tasks
                        try {
                            taskLock.wait(30000L);
                        } catch (InterruptedException e) {
                            logger = ((AnalyticsContext) scheduler.context).logger;
                            AnalyticsContext.verifyInitialized(logger);
                            logger.error.logWithArg(e, String.valueOf(getName()).concat(" was interrupted"));
                        }
                    }
                }

                Object schedulerLock = scheduler.lock;

                synchronized (schedulerLock) {
                    // Emptiness is rechecked under the scheduler lock, and quit runs while that
                    // lock is still held. If a task arrived during the wait, the loop polls again
                    // instead of exiting.
                    if (taskQueue.peek() == null) {
                        quit();
                        return;
                    }
                }
            }
        } finally {
            quit();
        }
    }
}
