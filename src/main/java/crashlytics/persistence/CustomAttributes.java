/*
 * Holds two BoundedAttributeMap instances, one created with 64 and 1024 for user attributes and
 * one with 64 and 8192 for internal attributes. Only the user map is written here, through
 * putAttributes, while both are read back as maps.
 */
package crashlytics.persistence;

import java.util.Map;

public class CustomAttributes
{
  private final BoundedAttributeMap attributes = new BoundedAttributeMap(64, 1024);

  private final BoundedAttributeMap internalAttributes = new BoundedAttributeMap(64, 8192);

  public Map<String, String> getAttributes() {
    return this.attributes.asMap();
  }

  public Map<String, String> getInternalAttributes() {
    return this.internalAttributes.asMap();
  }

  public void putAttributes(Map<String, String> map) {
    this.attributes.putAll(map);
  }
}
