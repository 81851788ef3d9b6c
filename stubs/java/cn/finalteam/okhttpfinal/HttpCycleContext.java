/*
 * Stand-in for OkHttpFinal's HttpCycleContext: a screen that owns requests, named by its task key.
 */
package cn.finalteam.okhttpfinal;

public interface HttpCycleContext {
    String getHttpTaskKey();
}
