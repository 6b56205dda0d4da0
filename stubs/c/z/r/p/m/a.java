/* Stand-in for the work manager's task executor type. */
package c.z.r.p.m;

public interface a {
}
