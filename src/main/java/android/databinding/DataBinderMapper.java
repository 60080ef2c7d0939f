/*
 * Routes the data-binding runtime's requests to the generated binding class of each layout.
 * getDataBinder switches on the layout id and calls that class's static inflate or bind with the
 * root view and component. getLayoutId turns a view's root tag back into a layout id by resource
 * name, and convertBrIdToString names a binding variable id. No layout here has several roots, so
 * the View[] overload returns null for every id.
 */
package android.databinding;

import android.view.View;

import org.syleno.fan.App;
import org.syleno.fan.R;
import org.syleno.fan.databinding.ActivityDetailsBinding;
import org.syleno.fan.databinding.ActivityIndexBinding;
import org.syleno.fan.databinding.ActivityLaunchBinding;
import org.syleno.fan.databinding.ActivityMainBinding;
import org.syleno.fan.databinding.ActivityOrderBinding;
import org.syleno.fan.databinding.CommonRecyclerBinding;
import org.syleno.fan.databinding.IndexAdapterItemBinding;
import org.syleno.fan.databinding.IndexFragmentBinding;
import org.syleno.fan.databinding.ItemOrderAdapterBinding;
import org.syleno.fan.databinding.MainAdapterItemBinding;
import org.syleno.fan.databinding.UserActivityBinding;

/**
 * Maps each data-binding layout of the app to its binding class; DataBindingUtil creates one and
 * asks it for every inflate, bind and setContentView.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    // Variable names by id: 0 is every property, 1 each layout's one variable.
    private static final String[] BR_NAMES = {"_all", "variable"};

    /**
     * Each case hands the root view to its layout's binding class; an id not listed, such as 0,
     * reaches the null return below.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_details:
                return ActivityDetailsBinding.inflate(view, bindingComponent);
            case R.layout.activity_index:
                return ActivityIndexBinding.inflate(view, bindingComponent);
            case R.layout.activity_launch:
                return ActivityLaunchBinding.inflate(view, bindingComponent);
            case R.layout.activity_main:
                return ActivityMainBinding.inflate(view, bindingComponent);
            case R.layout.activity_order:
                return ActivityOrderBinding.inflate(view, bindingComponent);
            case R.layout.common_recycler:
                return CommonRecyclerBinding.bind(view, bindingComponent);
            case R.layout.item_index_adapter:
                return IndexAdapterItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_index:
                return IndexFragmentBinding.bind(view, bindingComponent);
            case R.layout.item_order_adapter:
                return ItemOrderAdapterBinding.inflate(view, bindingComponent);
            case R.layout.item_main_adapter:
                return MainAdapterItemBinding.bind(view, bindingComponent);
            case R.layout.activity_user:
                return UserActivityBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * No layout of the app is a merge of several roots.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * The layout id named by a root tag such as "layout/activity_main_0", or 0 for none.
     */
    int getLayoutId(String tag) {
        // A tag needs the "layout/" prefix and an underscore. The prefix holds none, so any
        // underscore found lies past it and the substring below never gets a negative length.
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 0) {
            return 0;
        }
        // The text between the prefix and the last underscore is the layout name:
        // "layout/item_main_adapter_0" gives "item_main_adapter".
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        // getIdentifier returns 0 when the app has no layout of that name.
        return App.getInstance().getResources().getIdentifier(name, "layout", "org.syleno.fan");
    }

    String convertBrIdToString(int id) {
        // Ids outside the table give null: 0 gives "_all", 1 gives "variable", and 2 gives null.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
