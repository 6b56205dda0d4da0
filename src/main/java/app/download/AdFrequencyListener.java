package app.download;

import d.d.d.i.a;
import d.d.d.i.b_2;
import d.d.d.i.o;

public final class AdFrequencyListener implements o {

    @Override
    public void b(a aVar) {
        // The value must be a numeric string; it replaces the default interval of 3.
        int adInterval = Integer.valueOf((String) aVar.b());
        AdHelper.adInterval = adInterval;
    }
    @Override
    public void a(b_2 bVar) {

    }
}
