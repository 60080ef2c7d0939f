/*
 * Binds a list of ChannelItem cells for the drag grid and keeps each cell's edit state: which
 * position shows the delete button, which one is hidden while its copy is dragged, and whether
 * delete mode is on. DragGridView calls moveItem, setHiddenPosition and removeItem as a drag or
 * delete goes on. The adapter works on the very list it was given, so these changes show up in the
 * caller's list too. Cell clicks and delete taps call back into the grid view, which runs the
 * animations.
 */
package org.syleno.dragview.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import org.syleno.R;
import org.syleno.dragview.model.ChannelItem;

public class DragGridAdapter extends BaseAdapter {
	private ArrayList<ChannelItem> items;

	private Context context;

	/** 是否处于删除编辑状态 */
	private boolean deleteMode = false;
	/**
	 * -100 matches no adapter position, so selectedPosition or hiddenPosition set to it marks no
	 * cell.
	 */
	private final int emptyPosition = -100;
	private int hiddenPosition = emptyPosition, selectedPosition = emptyPosition;
	private Handler handler = new Handler();
	private DragGridView gridView;

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	/**
	 * Shifts one item to newPosition by swapping it step by step with its neighbour, so the items
	 * in between slide one place toward oldPosition; e.g. [a,b,c,d] with 1→3 gives [a,c,b,d] then
	 * [a,c,d,b]. Afterwards the moved item is selected and delete mode is on; no notify is issued
	 * here, so callers refresh through setHiddenPosition or removeItem.
	 */
	public void moveItem(int oldPosition, int newPosition) {
		ChannelItem temp = this.items.get(oldPosition);
		if (oldPosition < newPosition) {
			for (int i = oldPosition; i < newPosition; i++) {
				Collections.swap(items, i, i + 1);
			}
		} else if (oldPosition > newPosition) {
			for (int i = oldPosition; i > newPosition; i--) {
				Collections.swap(items, i, i - 1);
			}
		}
		this.items.set(newPosition, temp);
		this.selectedPosition = newPosition;
		this.deleteMode = true;
	}

	/**
	 * Set the delete mode
	 * 
	 * @param deleteMode
	 */
	public void setDeleteMode(boolean deleteMode) {
		this.deleteMode = deleteMode;
	}

	/**
	 * @return the delete mode
	 */
	public boolean isDeleteMode() {
		return deleteMode;
	}

	public void clearSelection() {
		this.selectedPosition = emptyPosition;
	}

	public void setHiddenPosition(int position) {
		hiddenPosition = position;
		notifyDataSetChanged();
	}

	/**
	 * Once the removal has redrawn the grid, a task 500 ms later turns delete mode on and has the
	 * grid drop any drag image and hide its delete helper.
	 */
	public void removeItem(int position) {
		this.items.remove(position);
		notifyDataSetChanged();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				deleteMode = true;
				gridView.hideDeleteMode();
			}
		}, 500);
	}

	public DragGridAdapter(Context context, ArrayList<ChannelItem> items, DragGridView gridView) {
		this.context = context;
		this.items = items;
		this.gridView = gridView;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids follow places, not items, and change whenever items move.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.gridview_behind_itemview, null);
			holder.editLayout = convertView.findViewById(R.id.edit_ll);
			holder.iconView = convertView.findViewById(R.id.icon_iv);
			holder.nameView = convertView.findViewById(R.id.name_tv);
			holder.deleteButton = convertView.findViewById(R.id.delet_iv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final ChannelItem item = items.get(position);
		holder.iconView.setImageResource(item.getIconRes());
		holder.nameView.setText(item.getName());

		// Clears the selection before handing the position and item captured at this bind to the
		// grid, which animates the delete.
		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedPosition = emptyPosition;
				gridView.deleteItem(position, item);
			}
		});
		if (selectedPosition == position) {
			holder.editLayout.setBackgroundColor(this.context.getResources().getColor(R.color.item_bg));
			holder.deleteButton.setVisibility(View.VISIBLE);
		} else {
			holder.editLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
			holder.deleteButton.setVisibility(View.GONE);
		}

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 如果此时点击不是同一个item，收起之前状态
				if (position != selectedPosition) {
					selectedPosition = emptyPosition;
					gridView.hideDeleteMode();
				}
			}
		});

		// 隐藏掉被拖动的item对应的view
		if (position == hiddenPosition) {
			// INVISIBLE rather than GONE keeps the cell's space, so the layout does not shift
			// while the floating copy stands in for the item.
			convertView.setVisibility(View.INVISIBLE);
		} else {
			convertView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	class ViewHolder {
		public ImageView deleteButton;
		public LinearLayout editLayout;
		public ImageView iconView;
		public TextView nameView;
	}
}
