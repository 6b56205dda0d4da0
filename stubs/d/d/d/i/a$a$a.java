/* Stand-in for the realtime database client's iterator over a snapshot's children. */
package d.d.d.i;

import java.util.Iterator;

public class a$a$a implements Iterator<a> {
    private final Iterator<a> children;

    public a$a$a(a$a children) {
        this.children = children.children.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public a next() {
        return children.next();
    }
}
