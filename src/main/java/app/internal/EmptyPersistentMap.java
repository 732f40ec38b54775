/*
 * Narrows the map lookups of a PersistentHashMap by type: keys must be CompositionLocal and values
 * ValueHolder. Any other key or value is reported absent, giving false, null or the given default
 * without reaching the map. EMPTY is one shared instance built from TrieNode's EMPTY node with
 * size 0. (Java cannot subclass the Kotlin PersistentHashMap: its clear() returning PersistentMap
 * meets java.util.Map's void clear(); so the map is held, not extended.)
 */
package app.internal;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

public final class EmptyPersistentMap {
    public static final EmptyPersistentMap EMPTY = new EmptyPersistentMap(TrieNode.Companion.getEMPTY$runtime_release(), 0);
    private final PersistentHashMap<CompositionLocal<Object>, ValueHolder<Object>> map;

    public EmptyPersistentMap(TrieNode node, int size) {
        map = new PersistentHashMap<>(node, size);
    }

    public final boolean containsKey(Object key) {
        if (key instanceof CompositionLocal) {
            return map.containsKey((CompositionLocal) key);
        }
        return false;
    }

    public final boolean containsValue(Object value) {
        if (value instanceof ValueHolder) {
            return map.containsValue((ValueHolder) value);
        }
        return false;
    }

    public final Object get(Object key) {
        if (key instanceof CompositionLocal) {
            return (ValueHolder) map.get((CompositionLocal) key);
        }
        return null;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        // On the CompositionLocal path, defaultValue is cast to ValueHolder, so a non-null default
        // of another type throws ClassCastException.
        return !(key instanceof CompositionLocal) ? defaultValue : (ValueHolder) map.getOrDefault((CompositionLocal) key, (ValueHolder) defaultValue);
    }
}
