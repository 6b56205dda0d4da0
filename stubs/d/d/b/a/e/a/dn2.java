/* Stand-in for the mobile ads fallback that tells one listener at once. */
package d.d.b.a.e.a;

import d.d.b.a.a.x.c_2;

public class dn2 implements Runnable {
    private final bn2 settings;
    private final c_2 listener;

    public dn2(bn2 settings, c_2 listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(settings.a());
    }
}
