/* Stand-in for the mobile ads request, under its shrunk name. */
package d.d.b.a.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
