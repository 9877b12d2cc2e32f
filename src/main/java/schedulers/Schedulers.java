/*
 * Sets up shared RxJava schedulers once, in the static block, through RxJavaPlugins init hooks.
 * Each scheduler sits in its own holder class, so it is built only when its callable is first
 * called. Calls to initX go either to an installed init handler or straight to the callable.
 * getComputationScheduler() and getSingleScheduler() return the stored instances after passing
 * them through the runtime hooks. fromExecutor() is independent of this shared state.
 */
package schedulers;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

public final class Schedulers {

    /**
     * Assigned once during class initialisation; it holds whatever initSingleScheduler returned.
     */
    static final Scheduler singleScheduler;

    static final Scheduler computationScheduler;

    static {
        // Calling SingleCallable here first touches SingleHolder, which is what creates the
        // SingleScheduler.
        singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleCallable());

        // TrampolineCallable yields the NewThreadScheduler held in TrampolineHolder.
        TrampolineCallable trampoline = new TrampolineCallable();
        RxJavaPlugins.initNewThreadScheduler(trampoline);
        // If the callable or handler gives null, RxJavaPlugins throws NullPointerException and
        // class initialisation fails.
        computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationCallable());

        TrampolineScheduler.instance();

        RxJavaPlugins.initIoScheduler(new IoCallable());

    }

    /**
     * Creates a scheduler backed by the given executor.
     *
     * @param executor backing executor.
     * @return scheduler whose behavior is backed by an executor.
     */
    public static Scheduler fromExecutor(Executor executor) {
        // Each call wraps the executor in a new ExecutorScheduler. Nothing is cached.
        return new ExecutorScheduler(executor, false);
    }

    /**
     * Returns the shared computation scheduler, passed through the plugin hook.
     */
    public static Scheduler getComputationScheduler() {
        return RxJavaPlugins.onComputationScheduler(computationScheduler);
    }

    /**
     * Returns the shared single scheduler, passed through the plugin hook.
     */
    public static Scheduler getSingleScheduler() {
        return RxJavaPlugins.onSingleScheduler(singleScheduler);
    }

    /**
     * call() touching ComputationHolder triggers that class's initialisation, which the JVM runs
     * once, so one ComputationScheduler exists per class loader.
     */
    static final class ComputationCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    static final class ComputationHolder {
        static final Scheduler instance = new ComputationScheduler();
    }

    static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.instance;
        }
    }

    static final class IoHolder {
        static final Scheduler instance = new IoScheduler();
    }

    static final class TrampolineCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return TrampolineHolder.instance;
        }
    }

    /**
     * Despite the holder's name, its instance is a NewThreadScheduler.
     */
    static final class TrampolineHolder {
        static final Scheduler instance = new NewThreadScheduler();
    }

    static final class SingleCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.instance;
        }
    }

    static final class SingleHolder {
        static final Scheduler instance = new SingleScheduler();
    }
}
