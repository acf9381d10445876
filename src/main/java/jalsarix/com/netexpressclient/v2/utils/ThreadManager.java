/*
 * A single shared instance that runs submitted tasks on a cached pool, which starts threads as
 * needed and reuses idle ones.
 */
package jalsarix.com.netexpressclient.v2.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread pool for the app's own work.
 */
public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();

    /**
     * A cached pool sets no limit on its thread count.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
