/*
 * A lazily created singleton around a fixed thread pool with twice as many threads as processors,
 * for example 8 threads on 4 cores. Tasks beyond that wait in the pool's queue.
 */
package com.fenverex.apps.dongmai.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理器，执行各类耗时操作。
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance = null;
    private static ExecutorService executor;
    private static int poolSize;

    private ThreadPoolManager() {
        poolSize = Runtime.getRuntime().availableProcessors();
        executor = Executors.newFixedThreadPool(poolSize * 2);
    }

    public static final ThreadPoolManager getInstance(){
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
