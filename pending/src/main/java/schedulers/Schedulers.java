package schedulers;

import ce.l_2;
import ce.m_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import nd.i_2;

/**
 * Both static fields are set once, in the static block, before any method here can run.
 */
public final class Schedulers {

    static final i_2 singleScheduler;

    static final i_2 computationScheduler;

    static {
        // Each Callable reads its holder's field. The holder class, and so its instance,
        // initializes when call() first runs, under the JVM class-init lock.
        singleScheduler = ge.a_2.h(new SingleCallable());

        TrampolineCallable trampoline = new TrampolineCallable();
        ge.a_2.e(trampoline);
        computationScheduler = ge.a_2.f(new ComputationCallable());

        m_2.e();

        ge.a_2.g(new IoCallable());

    }

    /**
     * Creates a scheduler backed by the given executor.
     *
     * @param executor backing executor.
     * @return scheduler whose behavior is backed by an executor.
     */
    public static i_2 fromExecutor(Executor executor) {
        // Each call wraps the executor in a new ce.d_2. Nothing is cached.
        return new ce.d_2(executor, false);
    }

    /**
     * Returns the shared computation scheduler, passed through the plugin hook.
     */
    public static i_2 getComputationScheduler() {
        return ge.a_2.p(computationScheduler);
    }

    /**
     * Returns the shared single scheduler, passed through the plugin hook.
     */
    public static i_2 getSingleScheduler() {
        return ge.a_2.r(singleScheduler);
    }

    static final class ComputationCallable implements Callable<i_2> {
        @Override
        public i_2 call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    /**
     * Holds the value until first use, as a lazy holder.
     */
    static final class ComputationHolder {
        static final i_2 instance = new ce.e_2();
    }

    static final class IoCallable implements Callable<i_2> {
        @Override
        public i_2 call() throws Exception {
            return IoHolder.instance;
        }
    }

    static final class IoHolder {
        static final i_2 instance = new ce.f_2();
    }

    static final class TrampolineCallable implements Callable<i_2> {
        @Override
        public i_2 call() throws Exception {
            return TrampolineHolder.instance;
        }
    }

    static final class TrampolineHolder {
        static final i_2 instance = new ce.b_2();
    }

    static final class SingleCallable implements Callable<i_2> {
        @Override
        public i_2 call() throws Exception {
            return SingleHolder.instance;
        }
    }

    static final class SingleHolder {
        static final i_2 instance = new l_2();
    }
}
