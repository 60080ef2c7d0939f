package org.syleno.fan.base;

import android.databinding.BaseObservable;

/**
 * An item of a list. Bindings register the items they show, so every item is observable.
 */
public class BaseItem extends BaseObservable {
}
