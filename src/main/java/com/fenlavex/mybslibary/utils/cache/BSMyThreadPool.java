/*
 * Holds one eagerly created fixed pool of eight threads, which every caller reaches through
 * getInstance. Tasks go in through execute. Once shutdown is called, this single instance cannot
 * take work again.
 */
package com.fenlavex.mybslibary.utils.cache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BSMyThreadPool {
    private static int poolSize = 8;
    private static BSMyThreadPool pool = new BSMyThreadPool();
    private ExecutorService executorService;

    private BSMyThreadPool() {
        executorService = Executors.newFixedThreadPool(poolSize);
    }

    public static BSMyThreadPool getInstance() {
        return pool;
    }

    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }

    /**
     * 销毁线程池
     */
    public void shutdown() {
        executorService.shutdown();
    }

    /**
     * 判断线程池是否销毁
     */
    public boolean isTerminated() {
        return isTerminated(1);
    }

    /**
     * 判断线程池是否销毁
     *
     * @param second 多少秒自检查一次
     */
    public boolean isTerminated(int second) {
        // Waits only after shutdown; if the pool was never shut down, the loop is skipped and
        // false is returned. With second = 2, the pool is rechecked every 2000 ms.
        while (executorService.isShutdown() && !executorService.isTerminated()) {
            try {
                Thread.sleep(second * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag and stops waiting, then reports whatever state the
                // pool is in.
                Thread.currentThread().interrupt();
                break;
            }
        }
        return executorService.isTerminated();
    }

    /**
     * 判断线程池是否关闭
     */
    public boolean isShutdown() {
        return executorService.isShutdown();
    }
}
