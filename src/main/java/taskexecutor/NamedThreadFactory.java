/*
 * Thread factory with three naming schemes chosen by variant. It makes a counter-named disk IO
 * thread, a counter-named worker thread labelled with a string, or a thread from the platform
 * default factory that gets one fixed name. delegate and name change type with the variant, so
 * each case casts them back to what its constructor stored.
 */
package taskexecutor;

import checks.NullChecks;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import threads.WrappedRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final int variant;
    public final Object delegate;
    /**
     * Holds an AtomicInteger counter for every variant except 2, and the fixed thread name for
     * variant 2.
     */
    public final Serializable name;

    public NamedThreadFactory(DefaultTaskExecutor defaultTaskExecutor) {
        this.variant = 0;
        this.delegate = defaultTaskExecutor;
        this.name = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0: {
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.name).getAndIncrement());
                return thread;
            }
            case 1: {
                // This counter starts at 1, so with label x the first thread is AdWorker(x) #1 and
                // the second is #2.
                int andIncrement = ((AtomicInteger) this.name).getAndIncrement();
                String threadName = "AdWorker(" + (String) this.delegate + ") #" + andIncrement;
                return new Thread(runnable, threadName);
            }
            default: {
                // Every thread from this variant gets the same name, and the runnable is wrapped
                // before the default factory sees it.
                Thread newThread = ((ThreadFactory) this.delegate).newThread(new WrappedRunnable(runnable, 0));
                newThread.setName((String) this.name);
                return newThread;
            }
        }
    }

    public NamedThreadFactory(String str, int i) {
        this.variant = i;
        // Any variant other than 2 stores the string as the label with a counter starting at 1;
        // variant 2 instead keeps the string as the fixed name, and a null name is rejected.
        if (i != 2) {
            this.delegate = str;
            this.name = new AtomicInteger(1);
            return;
        }
        this.delegate = Executors.defaultThreadFactory();
        NullChecks.checkNotNull(str, "Name must not be null");
        this.name = str;
    }
}
