/* Stand-in for the mobile ads adapter creator. */
package d.d.b.a.e.a;

public class bb {
}
