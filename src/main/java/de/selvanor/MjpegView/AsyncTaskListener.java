/*
 * Callback contract that delivers a finished task's result, or a message, both typed T.
 */
package de.selvanor.MjpegView;

public interface AsyncTaskListener<T> {
    void onTaskComplete(T result);
    void onPopToast(T message);
}
