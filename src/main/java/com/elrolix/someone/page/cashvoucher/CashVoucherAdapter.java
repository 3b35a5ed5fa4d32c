/*
 * Renders coupon rows for one tab. The status passed in by the fragment (1 for available) chooses
 * the background and whether the select icon shows. Tapping the select icon posts a CouponUseEvent
 * carrying that row's coupon on the default EventBus, then finishes the host activity, so the
 * chosen coupon reaches whichever component subscribes to that event.
 */
package com.elrolix.someone.page.cashvoucher;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.someone.MyConstants;
import com.elrolix.someone.R;
import com.elrolix.someone.base.BaseRecyclerAdapter;
import com.elrolix.someone.databinding.ItemCashVoucherBinding;
import com.elrolix.someone.event.CouponUseEvent;
import com.elrolix.someone.http.response.CouponResponse;
import com.elrolix.someone.http.response.TopicResponse;
import com.elrolix.someone.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class CashVoucherAdapter extends BaseRecyclerAdapter<ItemCashVoucherBinding, CouponResponse.CouponList> {
    Activity mContext;
    int status;

    public CashVoucherAdapter(Activity context, int status) {
        super(context);
        this.mContext = context;
        this.status = status;

    }

    @Override
    public void onBindViewHolder(ItemCashVoucherBinding binding, CouponResponse.CouponList userCoupon, RecyclerView.ViewHolder holder, int position) {

        // Any status other than 1 gets the unusable background and hides the select icon, so those
        // rows cannot be picked.
        if (status == 1) {
            binding.llVoucherBg.setBackgroundResource(R.drawable.bg_coupon_use);
            binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            binding.llVoucherBg.setBackgroundResource(R.drawable.bg_coupon_use_no);
            binding.ivSelect.setVisibility(View.GONE);
        }
        // Keeps only the first ten characters of the end time. Values that are empty or shorter
        // are shown whole, and a null one prints as "null".
        if (StringUtils.isNotEmpty(userCoupon.getEffectiveTimeEnd()) && userCoupon.getEffectiveTimeEnd().length() >= 10) {
            binding.tvValidTime.setText("Expiration Date\uff1a" + userCoupon.getEffectiveTimeEnd().substring(0, 10));
        } else {
            binding.tvValidTime.setText("Expiration Date\uff1a" + userCoupon.getEffectiveTimeEnd());
        }

        binding.tvUnit.setText(MyConstants.amountUnit);

        binding.tvAmount.setText(userCoupon.getCouponAmount() + "");

        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish() so that it is delivered while the coupon
                // object is still in hand.
                EventBus.getDefault().post(new CouponUseEvent(userCoupon));
                mContext.finish();
            }
        });



    }

    @Override
    protected int setLayoutResId() {
        return R.layout.item_cash_voucher;
    }

    OnItemClickListener itemClickListener;


    public interface OnItemClickListener {
        void OnItemClickListener(String choose_date, TopicResponse orderTransaction);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }
}
