/*
 * A Map.Entry view over one key of an ArrayBackedMap that stays usable as the map changes. The key
 * is fixed at construction, and the remembered slot index is checked again before each read or
 * write; when the map has a delegate map, all access goes there instead.
 */
package app.support;

import java.util.Map;

public final class MapEntryView extends MapEntryBase {
    public final ArrayBackedMap map;
    public final Object key;
    public int index;

    public MapEntryView(ArrayBackedMap map, int index) {
        super(0);
        this.map = map;
        Object absent = ArrayBackedMap.ABSENT;
        this.key = map.keyArray()[index];
        this.index = index;
    }

    // Re-resolves the slot of the key when the backing arrays have shifted
    public final void refreshIndex() {
        int i = this.index;
        // The cached index is stale if it is -1, past the current size, or its slot now holds
        // another key; only then is indexOf run, which also finds a key re-added after removal.
        if (i == -1 || i >= this.map.size() || !ObjectsUtil.equal(this.key, this.map.keyArray()[this.index])) {
            Object absent = ArrayBackedMap.ABSENT;
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return this.map.valueArray()[i];
    }

    @Override
    public final Object setValue(Object value) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        refreshIndex();
        int i = this.index;
        // The key is no longer present, so the value is put back into the map and null is returned
        // as the previous value.
        if (i == -1) {
            this.map.put(this.key, value);
            return null;
        }
        Object[] values = this.map.valueArray();
        Object previous = values[i];
        int current = this.index;
        Object[] target = this.map.valueArray();
        target[current] = value;
        return previous;
    }
}
