/* Stand-in for the mobile ads initialization listener. */
package d.d.b.a.a.x;

public interface c_2 {
    void onInitializationComplete(b_2 status);
}
