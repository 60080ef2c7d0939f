package org.syleno.dragview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import org.syleno.dragview.model.ChannelItem;

/**
 * 
 * handle the view which can be draged, like an item menu in the ListView
 */
public class DragLayout extends RelativeLayout {
	/**
	 * Every public method forwards to this controller, so it must be set before any of them is
	 * called.
	 */
	private DragGridView controller;

	public DragLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The grid inside this layout is the controller, and deleted cells fly over this layout.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		controller = (DragGridView) getChildAt(0);
		controller.setDeletAnimView(this);
	}

	/**
	 * 
	 * onItemTouch:handle the touch event from the item ui<br/>
	 * 
	 * @param position
	 *            the position of the item
	 * @param event
	 *            the event from the item
	 */
	public void onItemTouch(int position, MotionEvent event) {
		// The item position and the same event are passed on unchanged to start the drag.
		controller.beginDrag(position, event);
	}

	/**
	 * 
	 * forwardTouchEvent:transmit the touch event to the controller<br/>
	 * 
	 * @param event
	 *            the touch event
	 */
	public void forwardTouchEvent(MotionEvent event) {
		// The event goes through the controller's normal dispatch path.
		controller.dispatchTouchEvent(event);
	}

	/**
	 * 
	 * setEditList:set the edit menu list<br/>
	 * 
	 * @param itemList
	 *            the list of the menu to edit
	 */
	public void setEditList(ArrayList<ChannelItem> itemList) {
		controller.setItems(itemList);
	}

	/**
	 * 
	 * isEditMode:if is in editing<br/>
	 */
	public boolean isEditMode() {
		return controller.isDeleting();
	}

	/**
	 * 
	 * startEditing:start editing<br/>
	 */
	public void startEditing() {
		((DragGridAdapter) controller.getAdapter()).setDeleteMode(true);
	}

	/**
	 * 
	 * setSelectedList:set the selected menu list<br/>
	 * 
	 * @param arrayList
	 *            the item list which is selected
	 */
	public void setSelectedList(ArrayList<ChannelItem> arrayList) {
		controller.refreshItems(arrayList);
	}

	/**
	 * 
	 * stopEditing:stop editing<br/>
	 */
	public void stopEditing() {
		controller.resetSelection();
	}

	/**
	 * 
	 * saveChannels:stop dragging<br/>
	 */
	public void saveChannels() {
		controller.stopDragging();
	}

	/**
	 * 
	 * getEditList:get the menu list which is in editing<br/>
	 * 
	 * @return List the result
	 */
	public ArrayList<ChannelItem> getEditList() {
		// Returns the controller's list as is.
		return controller.getEditList();
	}

}
