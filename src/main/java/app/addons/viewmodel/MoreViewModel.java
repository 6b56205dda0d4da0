/*
 * Empty view model with no state or methods of its own.
 */
package app.addons.viewmodel;

import androidx.lifecycle.ViewModel;

public class MoreViewModel extends ViewModel {
}
