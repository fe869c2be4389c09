package crashlytics.persistence;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps at most maxEntries pairs; keys and values are trimmed and cut to maxEntryLength.
 */
class BoundedAttributeMap
{
  private final Map<String, String> entries = new HashMap<>();
  private final int maxEntries;
  private final int maxEntryLength;

  BoundedAttributeMap(int maxEntries, int maxEntryLength) {
    this.maxEntries = maxEntries;
    this.maxEntryLength = maxEntryLength;
  }

  synchronized Map<String, String> asMap() {
    return Collections.unmodifiableMap(new HashMap<>(this.entries));
  }

  /**
   * An existing key is always updated; a new key is dropped once the map is full. A null value is
   * kept as "".
   */
  synchronized void putAll(Map<String, String> map) {
    for (Map.Entry<String, String> entry : map.entrySet()) {
      String key = bound(entry.getKey());
      if (this.entries.containsKey(key) || this.entries.size() < this.maxEntries) {
        this.entries.put(key, entry.getValue() == null ? "" : bound(entry.getValue()));
      }
    }
  }

  private String bound(String text) {
    text = text.trim();
    return text.length() > this.maxEntryLength ? text.substring(0, this.maxEntryLength) : text;
  }
}
