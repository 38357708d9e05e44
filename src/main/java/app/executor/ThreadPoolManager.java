package app.executor;

import androidx.customview.widget.g_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolManager extends g_2 {
    public final Object lock = new Object();
    /**
     * At most four tasks run at once, and further tasks wait in the queue.
     */
    public final ExecutorService executor =
            Executors.newFixedThreadPool(4, new PoolThreadFactory());
}
