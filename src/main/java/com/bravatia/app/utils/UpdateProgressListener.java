/*
 * Callbacks for a task's start, integer progress updates, success and error.
 */
package com.bravatia.app.utils;

public interface UpdateProgressListener{
    public void start();

    public void update(int progress);

    public void success();

    public void error();
}
