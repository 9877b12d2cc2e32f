/*
 * Static map helpers that pass each call straight through, most to Kotlin's MapsKt and two to
 * h0_2, with no state or checks of their own.
 */
package ke;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;

/**
 * Forwards each call unchanged to g0_2, h0_2 or i0_2. Change behaviour in those classes, not here.
 */
public final class e0_2 extends i0_2 {
    public static int a(int expectedSize) {
        // Returns a HashMap capacity that holds the given count without rehashing, e.g. 3 gives 3
        // / 0.75 + 1 = 5.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> d() {
        return MapsKt.emptyMap();
    }

    public static Map e(Pair... pairs) {
        // When two pairs share a key, the later pair's value is kept.
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> i(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        return MapsKt.toMap(iterable);
    }

    public static <K, V> Map<K, V> k(Map<? extends K, ? extends V> map) {
        return h0_2.k(map);
    }

    public static <K, V> Map<K, V> m(Map<? extends K, ? extends V> map) {
        return h0_2.m(map);
    }

    public static <K, V> Sequence<Map.Entry<K, V>> n(Map<? extends K, ? extends V> map) {
        return MapsKt.asSequence(map);
    }
}
