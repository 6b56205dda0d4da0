/*
 * Empty view model with no members beyond the base class.
 */
package app.addons.viewmodel;

import androidx.lifecycle.ViewModel;

public class TextureViewModel extends ViewModel {
}
