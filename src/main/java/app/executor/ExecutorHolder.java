package app.executor;

import androidx.customview.widget.g_2;

public final class ExecutorHolder extends g_2 {
    public static volatile ExecutorHolder instance;
    public ThreadPoolManager manager;

    /**
     * Uses double-checked locking, and instance is volatile so no thread sees the holder before
     * manager is set.
     */
    public static ExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (ExecutorHolder.class) {
                if (instance == null) {
                    ExecutorHolder h = new ExecutorHolder();
                    h.manager = new ThreadPoolManager();
                    instance = h;
                }
            }
        }
        return instance;
    }
}
