/*
 * Extends GridView so a long-pressed cell can be dragged as a floating snapshot to reorder the
 * items, and a tapped delete button removes one with a flying animation. Touches enter through
 * dispatchTouchEvent, which records the pressed cell and schedules the long-press task. Once the
 * snapshot window is up, onInterceptTouchEvent and onTouchEvent move it, reorder the shared list
 * through DragGridAdapter over each new cell, and end the drag on finger up. Data moves happen
 * first and the slide animations run on the next pre-draw, with animationDone blocking further
 * moves until a slide ends. setAdapter accepts only a DragGridAdapter, and setDeleteHelper must be
 * called before touches arrive.
 */
package org.syleno.dragview.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.syleno.R;
import org.syleno.dragview.model.ChannelItem;

/**
 * 这个类主要实现了点住Item使其跟随Touch移动、拖动排序以及删除的效果
 */
public class DragGridView extends GridView {
	public DragGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.handler = new Handler();
		this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		this.editList = new ArrayList<ChannelItem>();
		// No reorder animation runs yet, so the first drag may reorder.
		this.animationDone = true;
	}

	private Context context;
	private Handler handler;
	private WindowManager windowManager;// WindowManager对象,主要涉及到ImageView的添加、删除、更新等操作
	private WindowManager.LayoutParams windowParams;// WindowManager的参数对象

	private DragGridAdapter dragAdapter;
	private DeleteHelper deleteHelper;
	private ImageView dragImageView;// 长按拖动的ImageView
	/**
	 * Layer that holds the shrinking, fading snapshot during a delete; it must be set through
	 * setDeletAnimView before any delete.
	 */
	private DragLayout deleteAnimLayer;

	/**
	 * Column count that animateReorder uses to find row wraps; it changes only through
	 * setNumColumns, and a zero value would make its modulo throw ArithmeticException.
	 */
	private int numColumns;
	private int dragPosition;// 手指按住的position
	/** 手指按住的item */
	private View dragView;

	/** 按下位置和移动的x、y坐标 */
	private int rawOffsetX, rawOffsetY, downX, downY, moveX, moveY;
	/**
	 * 手指按住item相对于该Item的位置,以及状态栏的高度
	 */
	private int touchOffsetX, touchOffsetY, statusBarHeight;
	/** 可拖动的GridView的顶部和底部 */
	private int dragTopEdge, dragBottomEdge;
	/** 用户拖动的item的快照 */
	private Bitmap dragBitmap;

	/** 按住多久后判断为用户长按拖动item */
	private long dragResponseMs;
	/** 拖动状态 */
	private boolean dragging, dragStarted;
	private boolean editing;
	/**
	 * False only while a slide animation runs; reorderToPoint skips moves until it is true again.
	 */
	private boolean animationDone;

	private ArrayList<ChannelItem> editList;// 可编辑的List

	public void setDeleteHelper(DeleteHelper deleteHelper) {
		this.deleteHelper = deleteHelper;
	}

	public void setDeletAnimView(DragLayout deleteAnimLayer) {
		this.deleteAnimLayer = deleteAnimLayer;
	}

	/**
	 * Passed to postDelayed on each press; left unset it is zero, so the drag starts as soon as
	 * the handler runs after the press.
	 */
	public void setDragResponseMS(long dragResponseMS) {
		this.dragResponseMs = dragResponseMS;
	}

	@Override
	public void setNumColumns(int numColumns) {
		super.setNumColumns(numColumns);
		this.numColumns = numColumns;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// Any other adapter is refused because every drag and delete step calls the adapter's
		// move, hide and selection methods.
		if (adapter instanceof DragGridAdapter) {
			dragAdapter = (DragGridAdapter) adapter;
		} else {
			throw new IllegalStateException("the adapter must be implements DragGridAdapter");
		}
	}

	/**
	 * 记录按下的位置,并在按住达到响应时间后启动拖动
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean ret = true;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:// 当按下的时候
			downX = (int) ev.getX();
			downY = (int) ev.getY();
			// 通过按下时的x,y坐标获得点击了哪个item
			int tempPosition = pointToPosition(downX, downY);
			// 如果点击了layout之外的地方，直接返回
			if (tempPosition == AdapterView.INVALID_POSITION) {
				// A press outside every cell is consumed here and never reaches GridView, so it
				// can start neither a drag nor a click.
				return ret;
			}
			// 如果有编辑状态了，并且点击其他不是编辑的item
			if (deleteHelper.isShowing() && tempPosition != dragPosition) {
				// Touching another cell while the delete helper is showing only hides the helper
				// and consumes the press; dragPosition keeps its earlier value.
				deleteHelper.setVisible(false, 0);
				return ret;
			}
			dragPosition = tempPosition;
			// The long press is armed here and is cancelled on finger up or when the finger leaves
			// the pressed cell.
			handler.postDelayed(longPressRunnable, dragResponseMs);

			dragView = getChildAt(dragPosition - getFirstVisiblePosition());
			// touchOffset is the finger's place inside the cell and rawOffset is the gap between
			// screen and grid coordinates; moveDragView combines them to keep the snapshot under
			// the finger. E.g. a press at grid (120, 300) on a cell whose top-left is (80, 280),
			// with the grid at screen (0, 200), gives touchOffset (40, 20) and rawOffset (0, 200).
			touchOffsetY = downY - dragView.getTop();
			touchOffsetX = downX - dragView.getLeft();
			rawOffsetY = (int) (ev.getRawY() - downY);
			rawOffsetX = (int) (ev.getRawX() - downX);
			dragTopEdge = getHeight() / 5;
			dragBottomEdge = getHeight() * 4 / 5;

			dragView.setDrawingCacheEnabled(true);
			// Snapshot taken at press time; showDragView takes a fresh one with the edit look
			// before the copy is shown.
			dragBitmap = Bitmap.createBitmap(dragView.getDrawingCache());
			dragView.destroyDrawingCache();
			break;
		case MotionEvent.ACTION_UP:
			handler.removeCallbacks(longPressRunnable);
			handler.removeCallbacks(autoScrollRunnable);
			break;
		case MotionEvent.ACTION_MOVE:
			// These locals shadow the moveX and moveY fields, which only onTouchEvent writes for
			// the auto-scroll task.
			int moveX = (int) ev.getX();
			int moveY = (int) ev.getY();
			// Runs once per drag, on the first move after the long press, because the finger may
			// have drifted and beginDrag sets no offsets.
			if (dragging && !dragStarted) {
				// 由于长按后所点位置有点偏移，所以要矫正
				dragView = getChildAt(dragPosition - getFirstVisiblePosition());
				touchOffsetY = moveY - dragView.getTop();
				touchOffsetX = moveX - dragView.getLeft();
				rawOffsetY = (int) (ev.getRawY() - moveY);
				rawOffsetX = (int) (ev.getRawX() - moveX);
				dragStarted = true;
			}
			if (!isPointInView(dragView, moveX, moveY)) {
				handler.removeCallbacks(longPressRunnable);
			}
			break;
		}
		// Every event except an out-of-cell press or a helper dismissal still goes through the
		// normal GridView dispatch.
		ret = super.dispatchTouchEvent(ev);
		return ret;
	}

	/**
	 * While a drag is on, the grid takes the moves from the touched cell, sideways ones too. The
	 * move that is taken is not handed on to onTouchEvent, so it is given to it here.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (editing && dragImageView != null) {
			onTouchEvent(ev);
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean ret = false;
		// Without a live drag the normal GridView handling applies; during a drag every event is
		// consumed here.
		if (!editing || dragImageView == null) {
			ret = super.onTouchEvent(ev);
		} else {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_UP:
				// Finger up drops the snapshot and clears all three flags, so the next press
				// starts from idle.
				finishDrag((int) ev.getX(), (int) ev.getY());
				editing = false;
				dragging = false;
				dragStarted = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// The fields, not locals, are written so autoScrollRunnable reads the latest
				// finger height.
				moveX = (int) ev.getX();
				moveY = (int) ev.getY();
				moveDragView(moveX, moveY);
				break;

			}
			ret = true;
		}
		return ret;
	}

	/*
	 * 以AT_MOST和极大的高度测量，使GridView展开显示全部item
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps its mode in the top two bits, so the size is shifted down to fit in
		// the bits that remain.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	/**
	 * The new adapter works directly on editList, so later moves and removals change the list
	 * getEditList returns.
	 */
	public void setItems(ArrayList<ChannelItem> items) {
		this.editList.clear();
		this.editList.addAll(items);
		dragAdapter = new DragGridAdapter(this.context, editList, this);
		this.setAdapter(dragAdapter);
		dragAdapter.notifyDataSetChanged();
	}

	/**
	 * Reuses the current adapter, which shares editList, and clears the selection so no stale
	 * delete button shows.
	 */
	public void refreshItems(ArrayList<ChannelItem> items) {
		this.editList.clear();
		this.editList.addAll(items);
		dragAdapter.clearSelection();
		dragAdapter.notifyDataSetChanged();
	}

	/**
	 * 用户是否正在删除列表中的元素
	 */
	public boolean isDeleting() {
		return dragAdapter.isDeleteMode();
	}

	/**
	 * 停止删除状态
	 */
	public void stopEditing() {
		dragAdapter.setDeleteMode(false);
	}

	/**
	 * 恢复被隐藏的元素
	 */
	public void resetSelection() {
		dragAdapter.setHiddenPosition(AdapterView.INVALID_POSITION);
	}

	public void stopDragging() {
		removeDragImage();
	}

	/**
	 * 创建移动动画
	 * 
	 * @param view
	 *            整个item对应的view
	 * @param startX
	 *            item开始的X坐标
	 * @param endX
	 *            item结束的X坐标
	 * @param startY
	 *            item开始的Y坐标
	 * @param endY
	 *            item位移结束的Y坐标
	 */
	private AnimatorSet createTranslateAnimator(View view, float startX, float endX, float startY, float endY) {
		ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
		ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
		AnimatorSet moveAnimatorSet = new AnimatorSet();
		moveAnimatorSet.playTogether(animatorX, animatorY);
		return moveAnimatorSet;
	}

	/**
	 * 创建位移动画
	 * 
	 * @param position
	 *            要删除Item的position
	 * @param lastIndex
	 *            要改变位置Item的lastIndex
	 * @param deleteView
	 *            要删除的item对应的view
	 * @param moveImageView
	 *            删除动画执行对象
	 */
	private AnimatorSet createMoveAnimator(int position, int lastIndex, View deleteView, ImageView moveImageView) {
		// The snapshot travels from the deleted cell's corner to the last child's corner while it
		// shrinks to half size and fades out.
		int startLeft = deleteView.getLeft();
		int startTop = deleteView.getTop();
		View lastView = getChildAt(lastIndex);
		int endLeft = lastView.getLeft();
		int endTop = lastView.getTop();
		ObjectAnimator animatorX = ObjectAnimator.ofFloat(moveImageView, "translationX", startLeft, endLeft);
		ObjectAnimator animatorY = ObjectAnimator.ofFloat(moveImageView, "translationY", startTop, endTop);
		ObjectAnimator animatorSX = ObjectAnimator.ofFloat(moveImageView, "scaleX", 1f, 0.5f);
		ObjectAnimator animatorSY = ObjectAnimator.ofFloat(moveImageView, "scaleY", 1f, 0.5f);
		ObjectAnimator animatorAp = ObjectAnimator.ofFloat(moveImageView, "alpha", 1f, 0f);
		AnimatorSet moveAnimatorSet = new AnimatorSet();
		moveAnimatorSet.playTogether(animatorX, animatorY, animatorSX, animatorSY, animatorAp);
		return moveAnimatorSet;
	}

	public void deleteItem(final int position, ChannelItem item) {
		// The helper is told at once; the adapter's list changes only when the animation ends.
		animateDelete(position);
		this.deleteHelper.delete(item);
	}

	private void animateDelete(final int position) {
		// lastIndex is the last item before removal. E.g. with six items and position 2 deleted,
		// moveItem sends that item to index 5, giving [0,1,3,4,5,2], removeItem(5) drops it, and
		// animateReorder(2, 5) slides cells 2 to 4 in from their former places on the right.
		final int lastIndex = this.editList.size() - 1;
		View deleteView = getChildAt(position);
		deleteView.setDrawingCacheEnabled(true);
		Bitmap cache = Bitmap.createBitmap(deleteView.getDrawingCache());
		deleteView.destroyDrawingCache();
		final ImageView moveImageView = new ImageView(this.context);
		moveImageView.setImageBitmap(cache);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		this.deleteAnimLayer.addView(moveImageView, params);

		AnimatorSet moveAnimator = createMoveAnimator(position, lastIndex, deleteView, moveImageView);

		moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		moveAnimator.setDuration(500);
		moveAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				moveImageView.setVisibility(GONE);
				moveImageView.clearAnimation();
				deleteAnimLayer.removeView(moveImageView);
				// Moving the item to the end first and removing it there leaves the others in
				// order, each one place further left.
				dragAdapter.moveItem(position, lastIndex);
				dragAdapter.removeItem(lastIndex); // 删除动画完成后，界面中真正执行完成删除操作
				final ViewTreeObserver observer = getViewTreeObserver();
				// The slide runs on the next pre-draw, after the grid has laid out the new order,
				// so each view starts at its old place and ends at its new one; the listener
				// removes itself so it runs once.
				observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						observer.removeOnPreDrawListener(this);
						animateReorder(position, lastIndex);
						return true;
					}
				});
			}

			@Override
			public void onAnimationStart(Animator animation) {
				// The real cell hides as the copy sets off, so only the copy is seen moving.
				deleteView.setVisibility(INVISIBLE);
			}
		});
		moveAnimator.start();
	}

	/**
	 * Within the bottom fifth, but more than 30 px above the bottom edge, the grid scrolls down 5
	 * px every 20 ms; within the top fifth, more than 30 px below the top, it scrolls up; anywhere
	 * else the chain stops.
	 */
	@SuppressLint("NewApi")
	private Runnable autoScrollRunnable = new Runnable() {
		@Override
		public void run() {
			// 定成速度滑动
			if (moveY > getHeight() * 4 / 5 && moveY < getHeight() - 30) {
				smoothScrollBy(5, 5);
				handler.postDelayed(this, 20);
			} else if (moveY < getHeight() / 5 && moveY > 30) {
				smoothScrollBy(-5, 5);
				handler.postDelayed(this, 20);
			} else {
				handler.removeCallbacks(this);
			}
		}
	};
	/**
	 * 用户长按事件
	 */
	private Runnable longPressRunnable = new Runnable() {
		@Override
		public void run() {
			dragging = true;
			dragAdapter.setSelectedPosition(dragPosition);
			showDragView();
		}
	};

	/**
	 * 点击移动时相对应的ImageView的位置
	 */
	private void moveDragView(int x, int y) {
		// E.g. a finger at grid (150, 320) with touchOffset (40, 20) and rawOffset (0, 200) puts
		// the window at (110, 500), less statusBarHeight.
		windowParams.x = x - touchOffsetX + rawOffsetX;
		windowParams.y = y - touchOffsetY + rawOffsetY - statusBarHeight;
		windowManager.updateViewLayout(dragImageView, windowParams); // 更新移动
		reorderToPoint(x, y);
		// Posted on each move; it goes on re-posting only while the finger stays in a scroll band.
		handler.post(autoScrollRunnable);
	}

	/**
	 * 是否点击在GridView的item上面
	 */
	private boolean isPointInView(View view, int x, int y) {
		boolean retValue = false;
		if (view != null) {
			int startX = view.getLeft();
			int startY = view.getTop();
			// Bounds are inclusive, and left and top are in the grid's own coordinates, matching
			// getX and getY of the event; a null view gives false.
			if (x < startX || x > startX + view.getWidth() || y < startY || y > startY + view.getHeight()) {
				retValue = false;
			} else {
				retValue = true;
			}
		}
		return retValue;
	}

	private void reorderToPoint(int x, int y) {
		final int tmpPosition = pointToPosition(x, y);
		// A move happens only over a different, valid cell while no slide is running, and never
		// onto the last item.
		if (tmpPosition != dragPosition && tmpPosition != AdapterView.INVALID_POSITION && animationDone
		// 最后一个位置不参与交换
				&& tmpPosition != this.editList.size() - 1) {
			// 交换数组中的位置
			dragAdapter.moveItem(dragPosition, tmpPosition);
			// The target cell now holds the dragged item, so it stays hidden while the floating
			// copy stands in for it.
			dragAdapter.setHiddenPosition(tmpPosition);

			final ViewTreeObserver observer = getViewTreeObserver();
			observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					observer.removeOnPreDrawListener(this);
					// dragPosition changes only here, after the slide starts, so animateReorder
					// still gets the position the drag came from.
					animateReorder(dragPosition, tmpPosition);
					dragPosition = tmpPosition;
					return true;
				}
			});
		}
	}

	/**
	 * 拖动排序动画
	 * 
	 * @param oldPosition
	 * @param newPosition
	 */
	private void animateReorder(int oldPosition, int newPosition) {
		// After a move, each cell between the two positions holds an item shifted one place, and
		// each is animated from that former place back to zero translation.
		boolean isForward = newPosition > oldPosition;
		List<Animator> resultList = new LinkedList<Animator>();
		if (!isForward) {
			for (int pos = oldPosition; pos > newPosition; pos--) {
				// Moving backward, the item now at pos came from pos - 1, one width to the left;
				// for a cell in column 0 that place is the last column of the row above, so it
				// starts at (width × (numColumns - 1), -height).
				View view = getChildAt(pos - getFirstVisiblePosition());
				// 考虑换行的位移特殊性，做单独检查
				if ((pos + numColumns) % numColumns == 0) {
					resultList.add(
							createTranslateAnimator(view, view.getWidth() * (numColumns - 1), 0, -view.getHeight(), 0));
					continue;
				}
				resultList.add(createTranslateAnimator(view, -view.getWidth(), 0, 0, 0));
			}
		} else {
			for (int pos = oldPosition; pos < newPosition; pos++) {
				View view = getChildAt(pos - getFirstVisiblePosition());
				System.out.println(pos);
				// Moving forward, the item at pos came from pos + 1; in the last column that is
				// column 0 of the next row. E.g. with 4 columns and a drag from 1 to 5, pos 3
				// starts 3 widths left and one height down.
				if ((pos + 1) % numColumns == 0) {
					resultList.add(
							createTranslateAnimator(view, -view.getWidth() * (numColumns - 1), 0, view.getHeight(), 0));
					continue;
				}
				resultList.add(createTranslateAnimator(view, view.getWidth(), 0, 0, 0));
			}
		}

		AnimatorSet resultSet = new AnimatorSet();
		resultSet.playTogether(resultList);
		resultSet.setDuration(300);
		resultSet.setInterpolator(new AccelerateDecelerateInterpolator());
		resultSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Set again here so reorderToPoint accepts the next move.
				animationDone = true;
			}

			@Override
			public void onAnimationStart(Animator animation) {
				animationDone = false;
			}
		});
		resultSet.start();
	}

	/**
	 * Shows the cell at the final dragPosition again, clears the hidden position and removes the
	 * floating window.
	 */
	private void finishDrag(int x, int y) {
		View view = getChildAt(dragPosition - getFirstVisiblePosition());
		if (view != null) {
			view.setVisibility(VISIBLE);
		}
		dragAdapter.setHiddenPosition(AdapterView.INVALID_POSITION);

		// 移除拖动
		removeDragImage();
	}

	// ///////////////////////////////////////////拖动对象克隆部分/////////////////////////////////////////////////////////////

	/**
	 * 显示可以拖动的DragView
	 */
	private void showDragView() {
		// 先清除之前创建的view
		removeDragImage();
		editing = true;
		// 设置删除效果
		ImageView dragImageBtn = dragView.findViewById(R.id.delet_iv);
		LinearLayout deleteLayout = dragView.findViewById(R.id.edit_ll);
		if (dragImageBtn != null) {
			dragImageBtn.setVisibility(View.VISIBLE);
		}
		if (deleteLayout != null) {
			deleteLayout.setBackgroundColor(this.context.getResources().getColor(R.color.item_bg));
		}

		// The snapshot is taken while the cell shows the delete button and the highlight, so the
		// floating copy carries the edit look; the background is reset afterwards, but the button
		// stays visible.
		dragView.setDrawingCacheEnabled(true);
		dragBitmap = Bitmap.createBitmap(dragView.getDrawingCache());
		dragView.destroyDrawingCache();

		// 截图后恢复背景色
		if (deleteLayout != null) {
			deleteLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
		}
		windowParams = new WindowManager.LayoutParams();
		windowParams.format = PixelFormat.RGBA_8888;
		windowParams.gravity = Gravity.TOP | Gravity.LEFT;
		int[] location = new int[2];
		dragView.getLocationOnScreen(location);
		windowParams.x = location[0];
		windowParams.y = location[1] - statusBarHeight;
		windowParams.height = LayoutParams.WRAP_CONTENT;
		windowParams.width = LayoutParams.WRAP_CONTENT;

		// The window neither takes focus nor receives touches, so every event keeps going to the
		// grid, which moves the window itself.
		windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
		dragImageView = new ImageView(getContext());
		dragImageView.setBackgroundColor(this.context.getResources().getColor(R.color.item_bg));
		dragImageView.setImageBitmap(dragBitmap);
		windowManager.addView(dragImageView, windowParams);
		// 隐藏被拖动的view
		dragView.setVisibility(View.INVISIBLE);
	}

	/** 移除可移动的View */
	private void removeDragImage() {
		// The null check makes repeated calls do nothing, since stopDragging, finishDrag,
		// showDragView and hideDeleteMode can each call it.
		if (dragImageView != null) {
			windowManager.removeView(dragImageView);
			dragImageView = null;
		}
	}

	/** 放弃编辑状态 */
	public void hideDeleteMode() {
		this.removeDragImage();
		this.deleteHelper.setVisible(false, 0);
	}

	/**
	 * 长按启动拖动模式
	 * 
	 * @param position
	 * @param event
	 */
	public void beginDrag(final int position, final MotionEvent event) {
		// Starts a drag 100 ms later for the given position; no offsets are set here, so the first
		// move after it sets them in dispatchTouchEvent.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				dragPosition = position;
				if (dragPosition == AdapterView.INVALID_POSITION) {
					return;
				}
				dragging = true;
				dragAdapter.setSelectedPosition(dragPosition);

				downX = (int) event.getX();
				downY = (int) event.getY();

				dragView = getChildAt(dragPosition - getFirstVisiblePosition());
				showDragView();
			}
		}, 100);
	}

	/**
	 * The same list the adapter reorders and shrinks, not a copy.
	 */
	public ArrayList<ChannelItem> getEditList() {
		return editList;
	}
}
