package ke;

import java.util.Map;

/**
 * Forwards each call unchanged to g0_2, h0_2 or i0_2. Change behaviour in those classes, not here.
 */
public final class e0_2 extends i0_2 {
    public static int a(int expectedSize) {
        return g0_2.a(expectedSize);
    }

    public static <K, V> Map<K, V> d() {
        return h0_2.d();
    }

    public static Map e(je.n_2... pairs) {
        return h0_2.e(pairs);
    }

    public static <K, V> Map<K, V> i(Iterable<? extends je.n_2<? extends K, ? extends V>> iterable) {
        return h0_2.i(iterable);
    }

    public static <K, V> Map<K, V> k(Map<? extends K, ? extends V> map) {
        return h0_2.k(map);
    }

    public static <K, V> Map<K, V> m(Map<? extends K, ? extends V> map) {
        return h0_2.m(map);
    }

    public static <K, V> af.g_2<Map.Entry<K, V>> n(Map<? extends K, ? extends V> map) {
        return i0_2.n(map);
    }
}
