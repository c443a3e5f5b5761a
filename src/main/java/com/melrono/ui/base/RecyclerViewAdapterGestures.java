/*
 * Adds tap, double-tap and long-press callbacks to the items of a RecyclerView adapter. The
 * adapter must call onBindViewHolder for each holder it binds. On first sight of a holder, that
 * call attaches a GestureDetector to the holder's item view, and a detected gesture is turned into
 * the item's current adapter position and passed to every registered listener of that kind. Adding
 * the first listener of a kind, or removing the last one, flips the clickable or long-clickable
 * flag of every holder seen so far. Bind time sets those flags in the same way.
 */
package com.melrono.ui.base;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class RecyclerViewAdapterGestures {

    private static final boolean DEBUG = false;

    /**
     * Holders are added here on their first bind and are not removed in this class. The update
     * loops therefore reach every holder bound so far.
     */
    private HashMap<RecyclerView.ViewHolder, ItemGestureDetectorListener> mDetectorHashMap;
    protected RecyclerView.Adapter<?> mAdapter;

    private List<OnTapListener> mOnTapListeners;
    private List<OnDoubleTapListener> mOnDoubleTapListeners;
    private List<OnLongPressListener> mOnLongPressListeners;

    public RecyclerViewAdapterGestures(RecyclerView.Adapter<?> baseAdapter) {
        mAdapter = baseAdapter;
        mDetectorHashMap = new HashMap<>();
        mOnTapListeners = new ArrayList<>();
        mOnDoubleTapListeners = new ArrayList<>();
        mOnLongPressListeners = new ArrayList<>();
    }

    /**
     * The index is not used. Because the position is looked up when a gesture happens, a recycled
     * or moved view reports where it is now, not where it was bound.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ItemGestureDetectorListener listener = mDetectorHashMap.get(holder);
        if (listener == null) {

            Context context = holder.itemView.getContext();

            listener = new ItemGestureDetectorListener(this, holder.itemView);
            GestureDetector gestureDetector = new GestureDetector(context, listener);
            holder.itemView.setOnTouchListener(new ItemOnTouchListener(gestureDetector));

            mDetectorHashMap.put(holder, listener);
        }

        // The flags follow the listener lists, so a view with no interested listeners does not
        // claim touches.
        holder.itemView.setLongClickable(!mOnLongPressListeners.isEmpty());
        holder.itemView.setClickable(!mOnTapListeners.isEmpty() || !mOnDoubleTapListeners.isEmpty());
    }

    private void updateAllClickable(boolean clickable) {
        Set<RecyclerView.ViewHolder> viewHolders = mDetectorHashMap.keySet();
        for (RecyclerView.ViewHolder v : viewHolders) {
            v.itemView.setClickable(clickable);
        }
    }

    private void updateAllLongClickable(boolean longClickable) {
        Set<RecyclerView.ViewHolder> viewHolders = mDetectorHashMap.keySet();
        for (RecyclerView.ViewHolder v : viewHolders) {
            v.itemView.setLongClickable(longClickable);
        }
    }

    public final void addOnTapListener(OnTapListener listener) {
        // Tap and double tap share one clickable flag, so the flag changes only when both lists go
        // from empty to non-empty.
        if (mOnTapListeners.isEmpty() && mOnDoubleTapListeners.isEmpty()) {
            updateAllClickable(true);
        }
        mOnTapListeners.add(listener);
    }

    public final void removeOnTapListener(OnTapListener listener) {
        mOnTapListeners.remove(listener);
        // Removing a listener that is absent changes nothing. Clickable is turned off only once
        // neither tap nor double-tap listeners remain.
        if (mOnTapListeners.isEmpty() && mOnDoubleTapListeners.isEmpty()) {
            updateAllClickable(false);
        }
    }

    public final void addOnDoubleTapListener(OnDoubleTapListener listener) {
        if (mOnTapListeners.isEmpty() && mOnDoubleTapListeners.isEmpty()) {
            updateAllClickable(true);
        }
        mOnDoubleTapListeners.add(listener);
    }

    public final void removeOnDoubleTapListener(OnDoubleTapListener listener) {
        mOnDoubleTapListeners.remove(listener);
        if (mOnTapListeners.isEmpty() && mOnDoubleTapListeners.isEmpty()) {
            updateAllClickable(false);
        }
    }

    public final void addOnLongPressListener(OnLongPressListener listener) {
        if (mOnLongPressListeners.isEmpty()) {
            updateAllLongClickable(true);
        }
        mOnLongPressListeners.add(listener);
    }

    public final void removeOnLongPressListener(OnLongPressListener listener) {
        mOnLongPressListeners.remove(listener);
        if (mOnLongPressListeners.isEmpty()) {
            updateAllLongClickable(false);
        }
    }

    /**
     * Listeners are called in the order they were added, and a listener added twice is called
     * twice.
     */
    private void notifyTapItem(View v, int position) {
        for (OnTapListener l : mOnTapListeners) {
            l.onRecyclerViewItemTap(mAdapter, v, position);
        }
    }

    private void notifyDoubleTapItem(View v, int position) {
        for (OnDoubleTapListener l : mOnDoubleTapListeners) {
            l.onRecyclerViewItemDoubleTap(mAdapter, v, position);
        }
    }

    private void notifyLongPressItem(View v, int position) {
        for (OnLongPressListener l : mOnLongPressListeners) {
            l.onRecyclerViewItemLongPress(mAdapter, v, position);
        }
    }

    /**
     * When the detector reports an event as unhandled, the view's own onTouchEvent still runs.
     * Because onDown returns false, a clickable item view consumes the DOWN event itself, which
     * keeps the rest of the gesture coming to this listener.
     */
    private static class ItemOnTouchListener implements View.OnTouchListener {

        private GestureDetector mGestureDetector;

        public ItemOnTouchListener(GestureDetector gestureDetector) {
            mGestureDetector = gestureDetector;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return mGestureDetector.onTouchEvent(motionEvent);
        }
    }

    private static class ItemGestureDetectorListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

        private View mView;
        private RecyclerViewAdapterGestures mRecyclerViewAdapterGestures;

        public ItemGestureDetectorListener(RecyclerViewAdapterGestures baseAdapterGestures, View view) {
            mRecyclerViewAdapterGestures = baseAdapterGestures;
            mView = view;
        }

        /**
         * This returns -1 when the view is not attached to a RecyclerView, and also when the
         * RecyclerView has no adapter position for it. RecyclerView.NO_POSITION is -1, so one
         * check covers both cases.
         */
        private int getPosition() {
            ViewParent parent = mView.getParent();
            if (parent instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) parent;
                return list.getChildAdapterPosition(mView);
            }
            return -1;
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
            // Long presses come from GestureDetector's default long-press detection and are
            // ignored while the view has no position.
            int position = getPosition();
            if (position != -1) {
                mRecyclerViewAdapterGestures.notifyLongPressItem(mView, position);
            }
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            // The detector calls this only once the double-tap timeout passes without a second
            // tap. A single tap and a double tap therefore never both fire, and single taps arrive
            // slightly late.
            int position = getPosition();
            if (position != -1) {
                mRecyclerViewAdapterGestures.notifyTapItem(mView, position);
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            // This fires on the second tap's DOWN event, before that finger is lifted.
            int position = getPosition();
            if (position != -1) {
                mRecyclerViewAdapterGestures.notifyDoubleTapItem(mView, position);
            }
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return false;
        }
    }

    /**
     * The adapter passed to these callbacks is always the one given to the constructor.
     */
    public interface OnTapListener {
        void onRecyclerViewItemTap(RecyclerView.Adapter<?> adapter, View v, int position);
    }

    public interface OnDoubleTapListener {
        void onRecyclerViewItemDoubleTap(RecyclerView.Adapter<?> adapter, View v, int position);
    }

    public interface OnLongPressListener {
        void onRecyclerViewItemLongPress(RecyclerView.Adapter<?> adapter, View v, int position);
    }

}
