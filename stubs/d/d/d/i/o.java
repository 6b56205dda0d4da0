/* Stand-in for the realtime database client's value listener. */
package d.d.d.i;

public interface o {
    /** onDataChange */
    void b(a snapshot);

    /** onCancelled */
    void a(b_2 error);
}
