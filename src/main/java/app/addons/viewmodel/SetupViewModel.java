/*
 * Empty view model with no fields, methods or stored state.
 */
package app.addons.viewmodel;

import androidx.lifecycle.ViewModel;

public class SetupViewModel extends ViewModel {
}
