/*
 * Provides an always-empty, read-only Map shared as the single instance n. Lookups always report
 * absence, and the views come from empty set and list singletons. Each mutator throws
 * UnsupportedOperationException even when there would be nothing to change. readResolve returns n,
 * so deserializing does not produce a second instance. equals accepts any empty Map, and hashCode
 * 0 equals the hash the Map contract gives any empty map.
 */
package ke;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.markers.KMappedMarker;

final class b0_2 implements Map, Serializable, KMappedMarker {
    /**
     * Changing this value makes previously serialized forms of this class fail to deserialize.
     */
    private static final long serialVersionUID = 8246714829545688274L;
    public static final b0_2 n = new b0_2();

    private b0_2() {}

    private final Object readResolve() {
        return n;
    }

    public boolean a(Void value) {
        return false;
    }

    @Override
    public Void get(Object key) {
        return null;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Void has no instances and null fails instanceof, so a() is never reached with a value
        // and this always returns false.
        if (!(value instanceof Void)) {
            return false;
        }
        return a((Void) value);
    }

    public Set<Map.Entry> e() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set<Map.Entry> entrySet() {
        return e();
    }

    @Override
    public boolean equals(Object other) {
        // Any empty Map is equal, e.g. equals(new HashMap()) is true, while a map with one entry
        // gives false.
        return other instanceof Map && ((Map) other).isEmpty();
    }

    public Set<Object> f() {
        return EmptySet.INSTANCE;
    }

    public int g() {
        return 0;
    }

    public Collection h() {
        return EmptyList.INSTANCE;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public Void remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public final Set<Object> keySet() {
        return f();
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return g();
    }

    @Override
    public String toString() {
        return "{}";
    }

    @Override
    public final Collection values() {
        return h();
    }
}
