/* Stand-in for the mobile ads initialization status. */
package d.d.b.a.a.x;

public class b_2 {
}
