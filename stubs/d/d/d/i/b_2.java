/* Stand-in for the realtime database client's error. */
package d.d.d.i;

public class b_2 {
    public final String message;

    public b_2(String message) {
        this.message = message;
    }
}
