package reactive;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.disposables.SequentialDisposable;

// Subscribes to the source on the given scheduler.
public final class SubscribeOnScheduler<T> extends Single<T> {
    final SingleSource<? extends T> source;

    final Scheduler scheduler;

    public SubscribeOnScheduler(SingleSource<? extends T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    /**
     * Downstream receives the parent before the task is scheduled. This lets it call dispose() before
     * the source is subscribed.
     */
    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        SubscribingObserver<T> parent = new SubscribingObserver<>(observer, source);
        observer.onSubscribe(parent);

        Disposable f = scheduler.scheduleDirect(parent);

        // The scheduled task's handle goes into parent.task, which dispose() reaches through task.dispose().
        parent.task.replace(f);
    }

    /**
     * Forwards every signal unchanged. Only the subscription to the source runs on the scheduler.
     */
    static final class SubscribingObserver<T>
            extends AtomicReference<Disposable>
            implements SingleObserver<T>, Runnable, Disposable {
        private static final long serialVersionUID = 7000911171163930287L;

        final SingleObserver<? super T> downstream;

        final SequentialDisposable task;

        final SingleSource<? extends T> source;

        SubscribingObserver(SingleObserver<? super T> downstream, SingleSource<? extends T> source) {
            this.downstream = downstream;
            this.source = source;
            this.task = new SequentialDisposable();
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void run() {
            // Runs on the scheduler. The source's handle then arrives in onSubscribe().
            source.subscribe(this);
        }
    }
}
