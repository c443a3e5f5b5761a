/*
 * Feeds a RecyclerView with pick points. A caller hands a list to setPickPoints, each row inflates
 * item_pick_point, and binding shows that point's metro and address. Tapping a row passes its
 * PickPoint to the OnPickPointActionListener given at construction. Rows are matched by each
 * point's id because stable ids are switched on.
 */
package com.melrono.ui.pickpoint;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.model.order.storage.PickPoint;
import com.melrono.ui.order.R;
import com.melrono.ui.order.databinding.ItemPickPointBinding;

import java.util.Collections;
import java.util.List;

public class PickPointsAdapter extends RecyclerView.Adapter<PickPointsAdapter.PickPointViewHolder> {

    private OnPickPointActionListener mActionListener;

    private List<PickPoint> mPickPoints = Collections.emptyList();


    public PickPointsAdapter(OnPickPointActionListener actionListener) {
        mActionListener = actionListener;

        // With stable ids on, RecyclerView matches rows through getItemId, so each PickPoint id
        // should be unique within the list.
        setHasStableIds(true);
    }


    /**
     * A null list becomes an empty one, so getItemCount and get never meet null. The given list is
     * kept by reference, not copied, and every row is redrawn afterwards.
     */
    public void setPickPoints(List<PickPoint> pickPoints) {
        if (pickPoints == null) {
            mPickPoints = Collections.emptyList();
        } else {
            mPickPoints = pickPoints;
        }
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        return mPickPoints.get(position).getId();
    }


    @Override
    public PickPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View pickPointContainerView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_pick_point, parent, false);

        return new PickPointViewHolder(pickPointContainerView);
    }


    @Override
    public void onBindViewHolder(PickPointViewHolder holder, int position) {
        holder.setPickPoint(mPickPoints.get(position));
    }


    @Override
    public int getItemCount() {
        return mPickPoints.size();
    }


    public class PickPointViewHolder extends RecyclerView.ViewHolder {

        private PickPoint mPickPoint;

        private ItemPickPointBinding mBinding;


        public PickPointViewHolder(View itemView) {
            super(itemView);

            mBinding = ItemPickPointBinding.bind(itemView);

            // The listener is set once per holder and reads mPickPoint at click time, so it
            // reports whichever point was bound last, not the one bound when the holder was
            // created.
            mBinding.getRoot().setOnClickListener(view -> mActionListener.onPickPointSelected(mPickPoint));
        }


        public void setPickPoint(PickPoint pickPoint) {
            mPickPoint = pickPoint;

            // Both branches set visibility because holders are reused: a row that hid an empty
            // metro must show it again for the next point. TextUtils.isEmpty treats null as empty.
            if (TextUtils.isEmpty(mPickPoint.getMetro())) {
                mBinding.metro.setVisibility(View.GONE);
            } else {
                mBinding.metro.setVisibility(View.VISIBLE);
                mBinding.metro.setText(mBinding.getRoot().getContext().getString(R.string.OrderSim_Pickup_MetroFormat, mPickPoint.getMetro()));
            }

            if (TextUtils.isEmpty(mPickPoint.getAddress())) {
                mBinding.address.setVisibility(View.GONE);
            } else {
                mBinding.address.setVisibility(View.VISIBLE);
                mBinding.address.setText(mPickPoint.getAddress());
            }
        }
    }

    public interface OnPickPointActionListener {
        void onPickPointSelected(PickPoint pickPoint);
    }
}
