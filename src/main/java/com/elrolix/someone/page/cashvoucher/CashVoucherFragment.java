/*
 * One tab of the coupon screen. It reads pageStatus from its arguments, asks the presenter for
 * coupons page by page, and shows them in an XRecyclerView. The page counter is shared between the
 * refresh and load-more listeners and showCashVoucher, which uses it to decide whether to replace
 * or append results. orderNo is forwarded with every request.
 */
package com.elrolix.someone.page.cashvoucher;

import android.view.View;
import android.widget.Toast;

import com.example.xrecyclerview.XRecyclerView;
import com.elrolix.someone.R;
import com.elrolix.someone.base.BaseFragment;
import com.elrolix.someone.databinding.FragmentCashVoucherBinding;
import com.elrolix.someone.http.response.CouponResponse;
import com.elrolix.someone.utils.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CashVoucherFragment extends BaseFragment<CashVoucherFragmentPresenter, FragmentCashVoucherBinding> {
    /**
     * Page numbers start at 1. Refresh resets the counter to 1, load-more raises it before
     * requesting, and an empty later page lowers it again.
     */
    private int page = 1;
    private List<CouponResponse.CouponList> records = new ArrayList<>();
    private CashVoucherAdapter adapter;
    private String orderNo;
    private int pageStatus = -1;

    @Override
    protected void initPresenter() {
        if (mPresenter != null)
            mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        hideTitle();
        // The fragment must be created with a "pageStatus" int argument, as CashVoucherActivity
        // does. get returns Object, so the cast unboxes the stored Integer.
        pageStatus = (int) getArguments().get("pageStatus");
        adapter = new CashVoucherAdapter(getActivity(),pageStatus);
        mBindingView.xrcyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
        mBindingView.xrcyclerView.setPullRefreshEnabled(true);
        // Only the available tab (1) pages further. The other tab loads its first page and
        // supports pull-to-refresh only.
        mBindingView.xrcyclerView.setLoadingMoreEnabled(pageStatus==1);
        mBindingView.xrcyclerView.setNestedScrollingEnabled(false);
        mBindingView.xrcyclerView.setHasFixedSize(true);
        mBindingView.xrcyclerView.setAdapter(adapter);
        mBindingView.xrcyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getCouponListData(pageStatus, page,orderNo);
            }

            @Override
            public void onLoadMore() {
                page += 1;
                mPresenter.getCouponListData(pageStatus, page,orderNo);
            }
        });
        mPresenter.getCouponListData(pageStatus, page,orderNo);
    }

    /**
     * Accumulates pages in records, then refills the adapter with all of them. Page 1 replaces
     * earlier results; later pages append. An empty or null result on page 1 shows the empty
     * header; on later pages it shows a toast and steps the page back, so the next load-more asks
     * for the same page again.
     */
    public void showCashVoucher(List<CouponResponse.CouponList> list) {
        if (list != null && list.size() > 0) {
            // The adapter is emptied and refilled with everything accumulated so far. For example,
            // after a first page of 10 and a second page of 10, records and the adapter both hold
            // 20.
            adapter.clear();
            if (page == 1) {
                records.clear();
            }
            records.addAll(list);
            adapter.addAll(records);
            mBindingView.xrcyclerView.refreshComplete();
            mBindingView.xrcyclerView.setVisibility(View.VISIBLE);
            mBindingView.header.setVisibility(View.GONE);
        } else {
            if (page == 1) {
                mBindingView.xrcyclerView.refreshComplete();
                mBindingView.xrcyclerView.setVisibility(View.GONE);
                mBindingView.header.setVisibility(View.VISIBLE);
            } else {
                page -= 1;
                Toast.makeText(getContext(), "There's no more data", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs on every path, including an empty later page, where neither branch above calls it.
        mBindingView.xrcyclerView.refreshComplete();

    }

    /**
     * Reports the rows currently shown, as text; CashVoucherActivity reads this in onResume. It
     * fails if called before initView has created the adapter.
     */
    public String getSize(){

        return String.valueOf(adapter.getItemCount());
    }


    @Override
    public int setContent() {
        return R.layout.fragment_cash_voucher;
    }
}
