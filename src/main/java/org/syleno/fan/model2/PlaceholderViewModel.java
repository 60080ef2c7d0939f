/*
 * Observable view model that adds no state or behavior to its base class.
 */
package org.syleno.fan.model2;

import org.syleno.fan.base.ObservableViewModel;

public class PlaceholderViewModel extends ObservableViewModel {

    public PlaceholderViewModel() {
    }
}
