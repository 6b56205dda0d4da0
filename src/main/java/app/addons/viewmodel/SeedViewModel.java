/*
 * Empty view model; it adds nothing to the lifecycle base class.
 */
package app.addons.viewmodel;

import androidx.lifecycle.ViewModel;

public class SeedViewModel extends ViewModel {
}
