/*
 * Narrows the map lookups of c_2 by type: keys must be s0 and values a1_2. Any other key or value
 * is reported absent, giving false, null or the given default without reaching the superclass.
 * EMPTY is one shared instance built from m_2.e with size 0.
 */
package app.internal;

import L.a1_2;
import L.q0_2;
import L.s0;

import Q.c_2;
import Q.m_2;

public final class EmptyPersistentMap extends c_2 implements q0_2 {
    public static final EmptyPersistentMap EMPTY = new EmptyPersistentMap(m_2.e, 0);

    public EmptyPersistentMap(m_2 node, int size) {
        super(node, size);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key instanceof s0) {
            return super.containsKey((s0) key);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value instanceof a1_2) {
            return super.containsValue((a1_2) value);
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        if (key instanceof s0) {
            return (a1_2) super.get((s0) key);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // On the s0 path, defaultValue is cast to a1_2, so a non-null default of another type
        // throws ClassCastException.
        return !(key instanceof s0) ? defaultValue : (a1_2) super.getOrDefault((s0) key, (a1_2) defaultValue);
    }
}
