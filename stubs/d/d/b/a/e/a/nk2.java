/* Stand-in for the mobile ads flag reader. */
package d.d.b.a.e.a;

public class nk2 {
    public static final nk2 j = new nk2();
    public final Flags f = new Flags();

    public static class Flags {
        public Boolean a(l0 flag) {
            return flag.value;
        }
    }
}
