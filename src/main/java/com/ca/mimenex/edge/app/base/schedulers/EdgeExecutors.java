package com.ca.mimenex.edge.app.base.schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

/**
 * The thread pools shared by the console's background work: a cached pool for
 * one-off tasks and a scheduled pool for periodic tasks. {@link #start()} and
 * {@link #shutdown()} are called by the environment initializer; a pool that is
 * asked for while it is not running is created again.
 */
public final class EdgeExecutors {

    private static Logger logger = Logger.getLogger(EdgeExecutors.class);

    /**
     * At most four periodic tasks run at once. Others that are due start late.
     */
    private static final int SCHEDULE_POOL_SIZE = 4;
    private static final long SHUTDOWN_WAIT_SECONDS = 30;

    private static ExecutorService cachedPool;
    private static ScheduledExecutorService schedulePool;

    private EdgeExecutors() {
    }

    /**
     * Creates the pools that are not running.
     */
    public static synchronized void start() {
        getCachedPool();
        getSchedulePool();
        logger.info("EdgeExecutors started.");
    }

    /**
     * Stops the pools: running tasks get some time to end, then are
     * interrupted. The pools can be started again afterwards.
     */
    public static void shutdown() {
        ExecutorService cached;
        ScheduledExecutorService scheduled;
        // The fields are cleared under the lock, but the pools are stopped outside it. Callers are
        // not blocked during the waits, and any caller meanwhile gets a fresh pool.
        synchronized (EdgeExecutors.class) {
            cached = cachedPool;
            scheduled = schedulePool;
            cachedPool = null;
            schedulePool = null;
        }
        // Each pool may take up to 30 s, so a shutdown can last about a minute.
        shutdownPool("schedule pool", scheduled);
        shutdownPool("cached pool", cached);
        logger.info("EdgeExecutors shut down.");
    }

    public static synchronized ExecutorService getCachedPool() {
        // A pool that was shut down elsewhere is replaced instead of being handed out and
        // rejecting work.
        if (cachedPool == null || cachedPool.isShutdown()) {
            cachedPool = Executors.newCachedThreadPool(new NamedThreadFactory("EdgeExecutors-cached"));
        }
        return cachedPool;
    }

    public static synchronized ScheduledExecutorService getSchedulePool() {
        if (schedulePool == null || schedulePool.isShutdown()) {
            schedulePool = Executors.newScheduledThreadPool(SCHEDULE_POOL_SIZE,
                    new NamedThreadFactory("EdgeExecutors-schedule"));
        }
        return schedulePool;
    }

    /**
     * Runs the tasks in the cached pool and returns when all of them have
     * ended. A failing task is logged and does not stop the others.
     */
    public static void submitAndWaitTermination(Collection<? extends Runnable> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        ExecutorService pool = getCachedPool();
        // The results are awaited in submit order. A slow early task delays noticing the failure
        // of a later one, but every task is still awaited.
        List<Future<?>> futures = new ArrayList<Future<?>>(tasks.size());
        for (Runnable task : tasks) {
            futures.add(pool.submit(task));
        }
        for (int i = 0; i < futures.size(); i++) {
            Future<?> future = futures.get(i);
            try {
                future.get();
            } catch (ExecutionException e) {
                // The task's own exception is logged, not the wrapper.
                logger.error("submitAndWaitTermination: a task failed.", e.getCause());
            } catch (CancellationException e) {
                logger.warn("submitAndWaitTermination: a task was cancelled.");
            } catch (InterruptedException e) {
                logger.warn("submitAndWaitTermination: interrupted while waiting, cancelling the remaining tasks.");
                // Cancellation starts at the future being waited on. The earlier ones have already
                // ended.
                for (int j = i; j < futures.size(); j++) {
                    futures.get(j).cancel(true);
                }
                // The interrupt flag is restored so the caller can see it.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static void shutdownPool(String name, ExecutorService pool) {
        if (pool == null) {
            return;
        }
        pool.shutdown();
        try {
            if (!pool.awaitTermination(SHUTDOWN_WAIT_SECONDS, TimeUnit.SECONDS)) {
                logger.warn("EdgeExecutors: " + name + " did not end in time, interrupting its tasks.");
                // Tasks that ignore interrupts keep running after this.
                pool.shutdownNow();
            }
        } catch (InterruptedException e) {
            pool.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private final String prefix;
        private final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, prefix + "-" + count.incrementAndGet());
            // Daemon threads, so the pools never keep the JVM alive.
            thread.setDaemon(true);
            return thread;
        }
    }
}
