/* Stand-in for the realtime database client's children of a snapshot, in the tree's order. */
package d.d.d.i;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class a$a implements Iterable<a> {
    final List<a> children = new ArrayList<>();

    public a$a(Object value) {
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) children.add(new a(child));
        } else if (value instanceof List) {
            for (Object child : (List<?>) value) children.add(new a(child));
        }
    }

    @Override
    public Iterator<a> iterator() {
        return new a$a$a(this);
    }
}
