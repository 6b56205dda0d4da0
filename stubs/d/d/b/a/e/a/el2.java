/* Stand-in for the mobile ads loaded ad. */
package d.d.b.a.e.a;

import android.os.RemoteException;

public interface el2 {
    /** isLoaded */
    boolean f0() throws RemoteException;
}
