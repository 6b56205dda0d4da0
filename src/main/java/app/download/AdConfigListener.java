package app.download;

import d.d.d.i.a;
import d.d.d.i.b_2;
import d.d.d.i.o;

public final class AdConfigListener implements o {

    @Override
    public void a(b_2 bVar) {

    }

    @Override
    public void b(a aVar) {
        // The remote value must be a numeric string, else this throws.
        int adStatus = Integer.valueOf((String) aVar.b());

    }
}
