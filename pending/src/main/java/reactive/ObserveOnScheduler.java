package reactive;

import java.util.concurrent.atomic.AtomicReference;

import nd.i_2;
import nd.j_2;
import nd.k_2;
import nd.l_2;

// Delivers the source's result or error to the observer on the given scheduler.
public final class ObserveOnScheduler<T> extends j_2<T> {
    final l_2<T> source;

    final i_2 scheduler;

    public ObserveOnScheduler(l_2<T> source, i_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void e(k_2<? super T> observer) {
        source.a(new DeliveringObserver<>(observer, scheduler));
    }

    /**
     * Keeps the result until the scheduled run() hands it downstream. The reference is passed to
     * td.b_2 on every signal and on c().
     */
    static final class DeliveringObserver<T> extends AtomicReference<qd.b_2>
            implements k_2<T>, Runnable, qd.b_2 {
        private static final long serialVersionUID = 3528003840217436037L;

        final k_2<? super T> downstream;

        final i_2 scheduler;

        T value;
        Throwable error;

        DeliveringObserver(k_2<? super T> downstream, i_2 scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void a(T value) {
            // The value is stored before scheduling, so run() can read it on the scheduler's
            // thread.
            this.value = value;
            td.b_2.b(this, scheduler.c(this));
        }

        @Override
        public void b(Throwable error) {
            this.error = error;
            td.b_2.b(this, scheduler.c(this));
        }

        @Override
        public void c() {
            td.b_2.a(this);
        }

        @Override
        public void f(qd.b_2 d) {
            // downstream.f is called only when td.b_2.e accepts d, and downstream receives this
            // object, not d.
            if (td.b_2.e(this, d)) {
                downstream.f(this);
            }
        }

        @Override
        public void run() {
            // The error is checked first. A null error counts as success, so a null value is still
            // delivered.
            Throwable ex = error;

            if (ex != null) {
                downstream.b(ex);
            } else {
                downstream.a(value);
            }
        }

    }
}
