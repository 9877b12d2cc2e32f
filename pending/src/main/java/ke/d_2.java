package ke;

import java.util.AbstractList;

public abstract class d_2<E> extends AbstractList<E> implements ve.c_2 {
    protected d_2() {}

    public abstract int a();

    public abstract E b(int index);

    /**
     * remove(index) is routed to b(index), and size() to a().
     */
    @Override
    public final E remove(int index) {
        return b(index);
    }

    @Override
    public final int size() {
        return a();
    }
}
