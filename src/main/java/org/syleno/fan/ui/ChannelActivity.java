/*
 * Loads both column lists from MenuEntity's JSON text. The selected columns appear as ChannelItems
 * in the drag layout and the rest as GridItems in the lower grid, and both lists are saved back as
 * JSON when the activity finishes. Deleting a cell moves its column to the end of the lower list,
 * and tapping one below appends it to the selected list. The columns map ties each ChannelItem to
 * its column, and otherItems mirrors others index for index.
 */
package org.syleno.fan.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.syleno.dragview.model.ChannelItem;
import org.syleno.dragview.model.GridItem;
import org.syleno.dragview.view.CustomGridView;
import org.syleno.dragview.view.DeleteHelper;
import org.syleno.dragview.view.DragGridView;
import org.syleno.dragview.view.DragLayout;
import org.syleno.fan.R;
import org.syleno.fan.model.MenuEntity;

/**
 * Edits the columns: the selected ones in the drag grid (a long press drags one to its place, its
 * delete button removes it), the others below (a tap adds one). Leaving keeps the edit in
 * MenuEntity's two lists.
 */
public class ChannelActivity extends Activity implements DeleteHelper.OnDeleteListener, CustomGridView.OnChildClickListener {
    private final Gson gson = new Gson();
    /**
     * ChannelItem has no equals or hashCode, so lookups need the exact instance channelOf made,
     * and two columns with the same name stay apart.
     */
    private final Map<ChannelItem, MenuEntity.ColumnsArrEntity> columns = new HashMap<>();
    private final ArrayList<GridItem> otherItems = new ArrayList<>();
    private List<MenuEntity.ColumnsArrEntity> others;
    private DragLayout dragLayout;
    private CustomGridView moreGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        dragLayout = findViewById(R.id.drag_layout);
        DragGridView dragGrid = findViewById(R.id.drag_grid);
        dragGrid.setDeleteHelper(new DeleteHelper(dragGrid, this));
        // Dragging starts only after a press as long as the system's long-press timeout.
        dragGrid.setDragResponseMS(ViewConfiguration.getLongPressTimeout());
        moreGrid = findViewById(R.id.more_grid);
        moreGrid.setChildClickListener(this);
        ArrayList<ChannelItem> selected = new ArrayList<>();
        for (MenuEntity.ColumnsArrEntity column : gson.fromJson(MenuEntity.selectMenu, MenuEntity.class).getColumnsArr()) {
            selected.add(channelOf(column));
        }
        dragLayout.setEditList(selected);
        others = gson.fromJson(MenuEntity.unSelectMenu, MenuEntity.class).getColumnsArr();
        showOthers();
    }

    private ChannelItem channelOf(MenuEntity.ColumnsArrEntity column) {
        ChannelItem item = new ChannelItem(column.getName(), R.mipmap.ic_launcher);
        columns.put(item, column);
        return item;
    }

    private void showOthers() {
        otherItems.clear();
        for (MenuEntity.ColumnsArrEntity column : others) {
            GridItem item = new GridItem();
            item.setTitle(column.getName());
            otherItems.add(item);
        }
        moreGrid.setItems(otherItems);
    }

    @Override
    public void onDelete(ChannelItem item) {
        others.add(columns.get(item));
        showOthers();
    }

    @Override
    public void onChildClick(GridItem item) {
        ArrayList<ChannelItem> selected = new ArrayList<>(dragLayout.getEditList());
        // otherItems is rebuilt from others after every change, so the tapped item's index is also
        // its column's index. Example: with others C and D, tapping D removes index 1 and appends
        // D after the selected columns.
        selected.add(channelOf(others.remove(otherItems.indexOf(item))));
        dragLayout.setSelectedList(selected);
        showOthers();
    }

    @Override
    public void finish() {
        List<MenuEntity.ColumnsArrEntity> selected = new ArrayList<>();
        // Walks the edit list in its current order, so the saved selection keeps the order the
        // user dragged it into.
        for (ChannelItem item : dragLayout.getEditList()) {
            selected.add(columns.get(item));
        }
        MenuEntity.selectMenu = gson.toJson(new MenuEntity(selected));
        MenuEntity.unSelectMenu = gson.toJson(new MenuEntity(others));
        setResult(RESULT_OK);
        super.finish();
    }
}
