package reactive;

import java.util.concurrent.atomic.AtomicReference;

import nd.i_2;
import nd.j_2;
import nd.k_2;
import nd.l_2;

import td.e_2;

// Subscribes to the source on the given scheduler.
public final class SubscribeOnScheduler<T> extends j_2<T> {
    final l_2<? extends T> source;

    final i_2 scheduler;

    public SubscribeOnScheduler(l_2<? extends T> source, i_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    /**
     * Downstream receives the parent before the task is scheduled. This lets it call c() before
     * the source is subscribed.
     */
    @Override
    protected void e(k_2<? super T> observer) {
        SubscribingObserver<T> parent = new SubscribingObserver<>(observer, source);
        observer.f(parent);

        qd.b_2 f = scheduler.c(parent);

        // The scheduled task's handle goes into parent.task, which c() reaches through task.c().
        parent.task.a(f);
    }

    /**
     * Forwards every signal unchanged. Only the subscription to the source runs on the scheduler.
     */
    static final class SubscribingObserver<T>
            extends AtomicReference<qd.b_2>
            implements k_2<T>, Runnable, qd.b_2 {
        private static final long serialVersionUID = 7000911171163930287L;

        final k_2<? super T> downstream;

        final e_2 task;

        final l_2<? extends T> source;

        SubscribingObserver(k_2<? super T> downstream, l_2<? extends T> source) {
            this.downstream = downstream;
            this.source = source;
            this.task = new e_2();
        }

        @Override
        public void a(T value) {
            downstream.a(value);
        }

        @Override
        public void b(Throwable error) {
            downstream.b(error);
        }

        @Override
        public void c() {
            td.b_2.a(this);
            task.c();
        }

        @Override
        public void f(qd.b_2 d) {
            td.b_2.e(this, d);
        }

        @Override
        public void run() {
            // Runs on the scheduler. The source's handle then arrives in f().
            source.a(this);
        }
    }
}
