/* Stand-in for the mobile ads status holder used when set-up is unavailable. */
package d.d.b.a.e.a;

public class gn2 {
    public gn2(bn2 settings) {
    }
}
