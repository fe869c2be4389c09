package proto.lite;

import java.util.List;

/**
 * A plain List of String with no members of its own.
 */
public interface ProtocolStringList extends List<String> {
}
