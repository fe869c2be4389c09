/*
 * Keeps a HashMap index from each key to the node made by the inherited insertNode, so findNode,
 * contains and getEntry answer with one hash lookup. put adds only keys that are absent, and
 * remove clears the key from the base structure and from the index.
 */
package app.collections;

import java.util.HashMap;
import java.util.Map;

public class NodeMap<K, V> extends BaseMap<K, V>{
    private HashMap<K, BaseMap.Node<K, V>> map;

    public NodeMap() {
        this.map = new HashMap<K, Node<K, V>>();
    }


    public boolean contains(K key) {
        return this.map.containsKey(key);
    }

    @Override
    protected BaseMap.Node<K, V> findNode(K key) {
        return this.map.get(key);
    }

    // Keeps an existing value; only adds the pair when the key is absent.
    @Override
    public V put(K key, V value) {
        BaseMap.Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        } else {
            this.map.put(key, insertNode(key, value));
            return null;
        }
    }

    @Override
    public V remove(K key) {
        // The inherited removal runs first, and then the index entry is dropped, so map and the
        // base nodes keep the same keys.
        V removed = super.remove(key);
        map.remove(key);
        return removed;
    }

    public Map.Entry<K, V> getEntry(K key) {
        // Checking contains first makes an absent key return null rather than dereference a
        // missing node.
        if (contains(key)) {
            return map.get(key).entry;
        } else {
            return null;
        }
    }


}
