package org.syleno.dragview.view;

import org.syleno.dragview.model.ChannelItem;

/**
 * Shows and hides the delete button of the draggable grid's cells, and hands each deleted channel
 * on to the listener.
 */
public class DeleteHelper {
	/** The number of columns of both grids. */
	public static int columnCount = 4;

	private final DragGridView gridView;
	private final OnDeleteListener listener;
	private boolean showing;

	public DeleteHelper(DragGridView gridView, OnDeleteListener listener) {
		this.gridView = gridView;
		this.listener = listener;
	}

	public boolean isShowing() {
		return showing;
	}

	/**
	 * setVisible:show the delete button of the cell at position, or hide every one<br/>
	 */
	public void setVisible(boolean visible, int position) {
		showing = visible;
		DragGridAdapter adapter = (DragGridAdapter) gridView.getAdapter();
		if (visible) {
			adapter.setSelectedPosition(position);
		} else {
			adapter.clearSelection();
		}
		adapter.notifyDataSetChanged();
	}

	public void delete(ChannelItem item) {
		listener.onDelete(item);
	}

	public interface OnDeleteListener {
		void onDelete(ChannelItem item);
	}
}
