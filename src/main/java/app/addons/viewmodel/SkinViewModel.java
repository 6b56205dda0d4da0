/*
 * Empty view model; it holds no data for its screen.
 */
package app.addons.viewmodel;

import androidx.lifecycle.ViewModel;

public class SkinViewModel extends ViewModel {
}
