/*
 * Empty view model; it defines no fields or methods yet.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public class MapViewModel extends ViewModel {
}
