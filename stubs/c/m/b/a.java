/* Stand-in for androidx's non-public fragment transaction class: hands on to FragmentManager's own transaction. */
package c.m.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class a {
    private final FragmentTransaction transaction;

    public a(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    /** replace */
    public a e(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** commit */
    public int c() {
        return transaction.commit();
    }
}
