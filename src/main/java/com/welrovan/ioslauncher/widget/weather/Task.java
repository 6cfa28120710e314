/*
 * Callback contract that receives a result together with whether the producing operation
 * succeeded.
 */
package com.welrovan.ioslauncher.widget.weather;

public interface Task<T> {
    void callback(T data, boolean isSuccess);
}
