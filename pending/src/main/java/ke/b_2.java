/*
 * Yields iterator elements lazily. hasNext calls the subclass's a() only when no element is
 * buffered. a() must either hand over one element through c or end the sequence through b. The
 * state field n records whether a value is buffered, the end is reached, or a computation is
 * running. next clears the buffer so the following hasNext computes again.
 */
package ke;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class b_2<T> implements Iterator<T>, KMappedMarker {
    private T o;
    private p0_2 n = p0_2.NotReady;

    private final boolean d() {
        // Set to Failed before a() runs, so a hasNext call made from inside a(), or one made after
        // a() threw, fails instead of computing again.
        n = p0_2.Failed;
        a();
        // If a() called neither c nor b, the state stays Failed: this call returns false and the
        // next hasNext throws.
        return n == p0_2.Ready;
    }

    protected abstract void a();

    protected final void b() {
        n = p0_2.Done;
    }

    protected final void c(T value) {
        this.o = value;
        n = p0_2.Ready;
    }

    @Override
    public boolean hasNext() {
        p0_2 state = this.n;
        if (state == p0_2.Failed) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        boolean result;
        switch (state) {
            case Done:
                result = false;
                break;
            case Ready:
                result = true;
                break;
            default:
                result = d();
                break;
        }
        return result;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to NotReady makes the next hasNext call a() for the following element; o still
        // holds the value returned here.
        n = p0_2.NotReady;
        return o;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
