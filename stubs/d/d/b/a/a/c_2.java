/* Stand-in for the mobile ads listener: every event is a no-op unless overridden. */
package d.d.b.a.a;

public abstract class c_2 {
    public void y() {}

    public void s(int errorCode) {}

    /** onAdLoaded */
    public void B() {}

    public void o() {}

    public void g() {}

    public void G() {}
}
