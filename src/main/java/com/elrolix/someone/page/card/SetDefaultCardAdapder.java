/*
 * Binds one bank card per row: a masked account number, the bank name, and a default or
 * non-default look taken from the item's isDefault flag. The default choice lives in the item
 * data, not in view state. Tapping a row's default-check area rewrites isDefault on every item so
 * that only the tapped position holds "1", then redraws the whole list from that data.
 */
package com.elrolix.someone.page.card;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.someone.MyApplication;
import com.elrolix.someone.R;
import com.elrolix.someone.base.BaseRecyclerAdapter;
import com.elrolix.someone.databinding.ItemSetdefaultCardBinding;
import com.elrolix.someone.http.response.cardInfoResponse;

public class SetDefaultCardAdapder extends BaseRecyclerAdapter<ItemSetdefaultCardBinding, cardInfoResponse.cardInfoList> {
    Context mContext;

    public SetDefaultCardAdapder(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(ItemSetdefaultCardBinding binding, cardInfoResponse.cardInfoList cardInfoList, RecyclerView.ViewHolder holder, int position) {
        String cardNo = cardInfoList.getBankAccount();
        // Only accounts longer than four characters reach this branch; shorter ones leave edCardNo
        // as it is. For example, "6222000012345678" becomes "5678" and is shown after three masked
        // groups.
        if (cardNo.length() > 4) {
            cardNo = cardNo.substring(cardNo.length() - 4);
            // only the last four digits are shown
            binding.edCardNo.setText("****   ****   ****   " + cardNo);
        }
        if (MyApplication.TEXT_TYPE != null) {
            binding.edCardName.setTypeface(MyApplication.TEXT_TYPE);
        }
        binding.edCardName.setText(cardInfoList.getBankName());
        binding.ivCheckedStatus.setVisibility(View.VISIBLE);
//判断是否为默认卡，
        if (cardInfoList.getIsDefault().equals("1")) {
            binding.ivCheckedStatus.setBackgroundResource(R.drawable.ic_select_y);
            binding.tvDefaultCard.setText("Default card");
            binding.tvDefaultCard.setTextColor(mContext.getResources().getColor(R.color.color_ff1b));
        } else {
            binding.ivCheckedStatus.setBackgroundResource(R.drawable.ic_select_n);
            binding.tvDefaultCard.setText("Set default card");
            binding.tvDefaultCard.setTextColor(mContext.getResources().getColor(R.color.color_ff99));
        }
        binding.rlAll.setBackgroundResource(R.drawable.jianbian_bg_red);

        binding.llDefaultCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        // position is captured when the row is bound. The full rebind below
                        // re-registers every listener with current positions.
                        if (i == position) {
                            datas.get(i).setIsDefault("1");
                        } else {
                            datas.get(i).setIsDefault("0");
                        }
                    }
                    // A full rebind is needed because two rows change at once: the old default row
                    // and the newly tapped one.
                    notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.item_setdefault_card;
    }
}
