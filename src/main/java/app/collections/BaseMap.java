package app.collections;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Map kept as a doubly linked list of nodes in insertion order; lookups walk the list unless a
 * subclass finds nodes faster.
 */
public class BaseMap<K, V> {
    private Node<K, V> start;
    private Node<K, V> end;

    protected Node<K, V> findNode(K key) {
        Node<K, V> node = this.start;
        while (node != null && !node.entry.getKey().equals(key)) {
            node = node.next;
        }
        return node;
    }

    protected Node<K, V> insertNode(K key, V value) {
        Node<K, V> node = new Node<>(key, value);
        if (this.end == null) {
            this.start = node;
        } else {
            this.end.next = node;
            node.previous = this.end;
        }
        this.end = node;
        return node;
    }

    // Keeps an existing value; only adds the pair when the key is absent.
    public V put(K key, V value) {
        Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }
        insertNode(key, value);
        return null;
    }

    public V remove(K key) {
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }
        if (node.previous == null) {
            this.start = node.next;
        } else {
            node.previous.next = node.next;
        }
        if (node.next == null) {
            this.end = node.previous;
        } else {
            node.next.previous = node.previous;
        }
        return node.value;
    }

    static class Node<K, V> {
        final V value;
        final Map.Entry<K, V> entry;
        Node<K, V> next;
        Node<K, V> previous;

        Node(K key, V value) {
            this.value = value;
            this.entry = new AbstractMap.SimpleImmutableEntry<>(key, value);
        }
    }
}
