package observers;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for one server request: the response each call emits is handed to onSuccess.
 * Subclasses also give onError and onComplete.
 */
public abstract class RequestObserver<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T response);

    @Override
    public void onNext(T response) {
        onSuccess(response);
    }
}
