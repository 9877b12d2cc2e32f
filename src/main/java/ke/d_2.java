/*
 * Mutable list base whose subclasses supply the size through a() and removal by index through b();
 * remove(int) and size() are final and forward to them.
 */
package ke;

import java.util.AbstractList;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class d_2<E> extends AbstractList<E> implements KMutableList {
    protected d_2() {}

    public abstract int a();

    public abstract E b(int index);

    @Override
    public final E remove(int index) {
        return b(index);
    }

    @Override
    public final int size() {
        return a();
    }
}
