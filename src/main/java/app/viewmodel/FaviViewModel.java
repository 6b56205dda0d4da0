/*
 * Empty view model with no state and no methods at all.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public class FaviViewModel extends ViewModel {
}
