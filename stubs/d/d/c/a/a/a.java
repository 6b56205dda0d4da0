/* Stand-in for the listenable future type. */
package d.d.c.a.a;

public interface a {
}
