package com.bravatia.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlavex.mybslibary.utils.cache.BSMyThreadPool;

import org.junit.Test;

public class BSMyThreadPoolTest {

    /** A running pool is reported at once as not terminated; once shut down and idle, as terminated. */
    @Test(timeout = 10000)
    public void isTerminatedAnswersForARunningPool() {
        BSMyThreadPool pool = BSMyThreadPool.getInstance();
        assertFalse(pool.isTerminated());
        pool.shutdown();
        assertTrue(pool.isTerminated());
    }
}
