/* Stand-in for the mobile ads settings manager: set-up finishes on the main looper and tells the queued listeners. */
package d.d.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class bn2 {
    private static final bn2 instance = new bn2();

    public final Object b = new Object();
    /** Set-up running. */
    public boolean d_4;
    /** Set-up done. */
    public boolean e;
    public final List<OnInitializationCompleteListener> a_4 = new ArrayList<>();
    public final Client c = new Client();
    public gn2 h;

    public static bn2 e() {
        return instance;
    }

    /** The initialization status. */
    public InitializationStatus a() {
        return new InitializationStatus();
    }

    /** The SDK version. */
    public String b() {
        return "20.0.0";
    }

    public void d(Context context) {
    }

    /** Set-up callback. */
    public class a {
        public a(Object unused) {
        }
    }

    public static class Client {
        public void E0(a callback) throws RemoteException {
        }

        public void P4(bb adapterCreator) {
        }

        public void B0() {
        }

        /** Runs the wrapped completion once set-up is done. */
        public void C6(String unused, d.d.b.a.c.b_2<en2> completion) {
            lk.b.post(completion.a);
        }
    }
}
