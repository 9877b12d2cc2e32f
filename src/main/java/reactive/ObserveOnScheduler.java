package reactive;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

// Delivers the source's result or error to the observer on the given scheduler.
public final class ObserveOnScheduler<T> extends Single<T> {
    final SingleSource<T> source;

    final Scheduler scheduler;

    public ObserveOnScheduler(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DeliveringObserver<>(observer, scheduler));
    }

    /**
     * Keeps the result until the scheduled run() hands it downstream. The reference is passed to
     * DisposableHelper on every signal and on dispose().
     */
    static final class DeliveringObserver<T> extends AtomicReference<Disposable>
            implements SingleObserver<T>, Runnable, Disposable {
        private static final long serialVersionUID = 3528003840217436037L;

        final SingleObserver<? super T> downstream;

        final Scheduler scheduler;

        T value;
        Throwable error;

        DeliveringObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSuccess(T value) {
            // The value is stored before scheduling, so run() can read it on the scheduler's
            // thread.
            this.value = value;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // downstream.onSubscribe is called only when DisposableHelper.setOnce accepts d, and downstream receives this
            // object, not d.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void run() {
            // The error is checked first. A null error counts as success, so a null value is still
            // delivered.
            Throwable ex = error;

            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onSuccess(value);
            }
        }

    }
}
