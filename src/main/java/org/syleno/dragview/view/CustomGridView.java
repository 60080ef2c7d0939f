package org.syleno.dragview.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.syleno.R;
import org.syleno.dragview.model.GridItem;

/**
 * 
 * make the LinearLayout like a GridView
 */
public class CustomGridView extends LinearLayout {
	
	private LinearLayout parentView;
	// the width of the column
	private int columnWidth;
	// the height of the menu item
	private int itemHeight;
	// the width of the line
	private int dividerWidth;
	// the number of the row
	private int rowCount;
	private ArrayList<GridItem> items = new ArrayList<GridItem>();
	private Context context;
	// the click listener of the item
	private OnChildClickListener childClickListener;
	
	/**
	 * 
	 * Creates a new instance of CustomGridView.
	 */
	public CustomGridView(Context context) {
		super(context);
		initSizes(context);
	}
	
	/**
	 * 
	 * Creates a new instance of CustomGridView.
	 */
	public CustomGridView(Context context, AttributeSet attrs){
		super(context, attrs);
		initSizes(context);
	}
	
	/**
	 * 
	 * initSizes:init all the sizes<br/>
	 */
	private void initSizes(Context context) {
		this.context = context;
		// Thickness in pixels of every divider line, both vertical and horizontal.
		dividerWidth = DensityUtil.dpToPx(this.context, 1f);
		View view = View.inflate(this.context, R.layout.gridview_child_layoutview, null);
		TextView childTV = view.findViewById(R.id.gridview_child_name_tv);
		// Measure one inflated cell with no size limits so itemHeight is its natural height before
		// any layout pass; rebuildGrid multiplies it by rowCount to get the animation target.
		childTV.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		itemHeight = childTV.getMeasuredHeight();
		int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
		// Screen width minus 2dp, shared equally by the columns, with integer division dropping
		// the remainder. For example, a 1080px screen where 2dp is 6px, with 4 columns, gives
		// (1080 - 6) / 4 = 268.
		columnWidth = (screenWidth - DensityUtil.dpToPx(this.context, 2f )) / DeleteHelper.columnCount;
	}
	
	/**
	 * 
	 * animateHeight:animate to change the height of the gridview<br/>
	 * 
	 * @param view the view to change the height
	 * @param originHeight the origin height
	 * @param lastHeight the target height
	 */
	public void animateHeight(
			final View view , final int originHeight, final int lastHeight){

        // Each frame writes the new height into the view's layout params and sets them again so
        // the layout is redone. The view must already have layout params.
        ValueAnimator va = ValueAnimator.ofInt(originHeight, lastHeight);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = height;
                view.setLayoutParams(params);
            }

        });
        va.setDuration(200L);
        va.start();
	}
	
	/**
	 * 
	 * setItems:set the items to insert the sub items<br/>
	 * 
	 * @param items the sub items to insert
	 */
	public void setItems(ArrayList<GridItem> items) {
		// Keep a separate list, so changes to the caller's list after this call do not reach the
		// grid.
		this.items.clear();
		this.items.addAll(items);
		rebuildGrid(false);
	}
	
	/**
	 * 
	 * rebuildGrid:rebuild the grid<br/>
	 */
	public void rebuildGrid(boolean animated) {
		removeAllViews();
		// Round up, so a partial last row still counts. 10 items in 4 columns give 2 + 1 = 3 rows;
		// with no items there are no rows, no views and no animation.
		rowCount = items.size() / DeleteHelper.columnCount;
		rowCount += (items.size() % DeleteHelper.columnCount > 0 ? 1 : 0);
		LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		LayoutParams lineVerParams = new LayoutParams(dividerWidth, LayoutParams.MATCH_PARENT);
		LayoutParams lineHorParams = new LayoutParams(LayoutParams.MATCH_PARENT, dividerWidth);
		for (int i = 0; i < rowCount; i++) {
			LinearLayout rowView = new LinearLayout(context);
			rowView.setOrientation(LinearLayout.HORIZONTAL);
			// One params object is shared by every cell in the row, and it fixes each cell to
			// columnWidth.
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.width = columnWidth;
			for (int j = 0; j < DeleteHelper.columnCount; j++) {
				int index = i * DeleteHelper.columnCount + j;
				// Cells past the last item are still inflated so the last row keeps its full
				// width; they get no text and no click listener.
				boolean isDataCell = index < items.size();
				View view = View.inflate(context, R.layout.gridview_child_layoutview, null);
				TextView textView = view.findViewById(R.id.gridview_child_name_tv);
				if (isDataCell) {
					final GridItem item = items.get(index);
					textView.setText(item.getTitle());
					textView.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// The listener is read at click time, so one set after the rebuild
							// still receives clicks.
							if (childClickListener != null) {
								childClickListener.onChildClick(item);
							}
						}
					});
				}

				rowView.addView(view, params);
				// Lines go only between columns: each row has columnCount cells and columnCount -
				// 1 vertical lines.
				if (j != DeleteHelper.columnCount - 1) {
					// if the last column, not set the line
					View lineView = new View(context);
					lineView.setBackgroundResource(R.mipmap.ver_line);
					rowView.addView(lineView, lineVerParams);
				}
			}
			addView(rowView, rowParams);

			// A horizontal line follows every row, including the last.
			View lineView = new View(context);
			lineView.setBackgroundResource(R.mipmap.hor_line);
			addView(lineView, lineHorParams);

			Log.e("animator", getHeight() + "--" + rowCount * itemHeight);
			// This runs inside the row loop, once for each row. The target height counts each row
			// with the divider line below it. parentView must be set before rebuildGrid(true).
			if (animated) {
				// if can animate, do the animation
				animateHeight(parentView , getHeight(), rowCount * (itemHeight + dividerWidth));
			}

		}
	}
	
	/**
	 * 
	 * getChildClickListener:get the child click listener<br/>
	 * 
	 * @return OnChildClickListener return the child click listener
	 */
	public OnChildClickListener getChildClickListener() {
		return childClickListener;
	}

	/**
	 * 
	 * setChildClickListener:set the child click listener<br/>
	 * 
	 * @param childClickListener the child click listener to set
	 */
	public void setChildClickListener(OnChildClickListener childClickListener) {
		this.childClickListener = childClickListener;
	}

	/**
	 * 
	 * OnChildClickListener <br/>
	 * Listener for clicks on the grid items. <br/>
	 */
	public interface OnChildClickListener {
		void onChildClick(GridItem item);
	}
	/**
	 * The view whose height rebuildGrid(true) animates.
	 */
	public void setParentView(LinearLayout parentView) {
		this.parentView = parentView;
	}
	
}
