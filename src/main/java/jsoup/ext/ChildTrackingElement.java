/*
 * Extends a jsoup element with a second, separately kept list of children that callers fill
 * through addTrackedChild; a removal through the base class also drops the node from that list.
 */
package jsoup.ext;

import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.Tag;
import org.jsoup.select.Elements;

public class ChildTrackingElement extends Element {
    private Elements children = new Elements();

    public ChildTrackingElement(Tag tag, String baseUri, Attributes attributes) {
        super(tag, baseUri, attributes);
    }

    @Override
    protected void removeChild(Node node) {
        super.removeChild(node);
        children.remove(node);
    }

    public ChildTrackingElement addTrackedChild(Element child) {
        children.add(child);
        return this;
    }

    @Override
    public ChildTrackingElement clone() {
        ChildTrackingElement clone = (ChildTrackingElement) super.clone();
        // The clone gets its own list, so tracking changes on the clone and on the original stay
        // apart.
        clone.children = new Elements(children);
        return clone;
    }
}
