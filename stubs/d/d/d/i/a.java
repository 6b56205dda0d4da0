/* Stand-in for the realtime database client's snapshot of one node. */
package d.d.d.i;

public class a {
    /** The indexed node: its node e holds the value. */
    public final Indexed a_4;

    public a(Object value) {
        a_4 = new Indexed(new Node(value));
    }

    /** getChildren */
    public Iterable<a> a() {
        return new a$a(b());
    }

    /** getValue */
    public Object b() {
        return a_4.e.getValue();
    }

    public static final class Indexed {
        public final Node e;

        Indexed(Node e) {
            this.e = e;
        }
    }

    public static final class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
