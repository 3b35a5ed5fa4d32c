/*
 * Hosts the coupon screen with two tabs, "Available" and "Unavailable". Each tab is backed by a
 * CashVoucherFragment whose "pageStatus" argument (1 or 2) selects which coupons it loads. A
 * TabLayoutMediator keeps the TabLayout and ViewPager2 in step and gives each tab a TextView whose
 * colour follows the selected state. At start the activity asks the presenter for usage rules,
 * which arrive later through setUsageRuleList and feed the dialog opened from drag_view. onResume
 * writes the unavailable tab's row count into tv0.
 */
package com.elrolix.someone.page.cashvoucher;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elrolix.someone.MyApplication;
import com.elrolix.someone.R;
import com.elrolix.someone.base.BaseActivity;
import com.elrolix.someone.databinding.ActivityCashVoucherBinding;
import com.elrolix.someone.utils.dateDialog.UsageRuleDialog;
import com.elrolix.someone.utils.dateDialog.UsageRuleDialogUtil;
import com.xjz.commonlibrary.utils.AutoUtils;
import com.xjz.commonlibrary.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CashVoucherActivity extends BaseActivity<CashVoucherPresenter, ActivityCashVoucherBinding> {

    private MyPagerAdapter adapter;

    private CashVoucherFragment fragment1;
    private CashVoucherFragment fragment2;
    private CashVoucherFragment fragment3;
    private ArrayList<String> tab_title_list = new ArrayList<>();
    private ArrayList<Fragment> fragment_list = new ArrayList<>();
    TabLayoutMediator mediator;
    /**
     * Starts empty, so tapping drag_view before the rules request succeeds shows the error toast
     * instead of the dialog.
     */
    List<String> usageRuleList = new ArrayList<>();


    private boolean isShowTwoPage = false;
    /**
     * Used in each tab's ColorStateList: the selected tab gets activeColor, all others get
     * normalColor.
     */
    private int activeColor = Color.parseColor("#222222");
    private int normalColor = Color.parseColor("#666666");
    private int activeSize = 20;
    private int normalSize = 14;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_voucher);
        setStatusBar(R.color.colorWhite, true);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("Coupon");
        mPresenter.getUsageRulesData();
        if (MyApplication.TEXT_TYPE != null) {
            mBaseBinding.commonTitle.tvTitle.setTypeface(MyApplication.TEXT_TYPE);
        }
        tab_title_list.add("Available");
        tab_title_list.add("Unavailable");

        // attach() later repopulates the tabs from the pager adapter, so the tabs that end up
        // visible are the ones built in onConfigureTab.
        mBindingView.myTablayout.addTab(mBindingView.myTablayout.newTab().setText(tab_title_list.get(0)));
        mBindingView.myTablayout.addTab(mBindingView.myTablayout.newTab().setText(tab_title_list.get(1)));

        fragment1 = new CashVoucherFragment();
        Bundle args1 = new Bundle();
        args1.putInt("pageStatus", 1);
        fragment1.setArguments(args1);


        fragment2 = new CashVoucherFragment();
        Bundle args2 = new Bundle();
        args2.putInt("pageStatus", 2);
        fragment2.setArguments(args2);

        fragment_list.add(fragment1);
        fragment_list.add(fragment2);
        AutoUtils.auto(mBindingView.myTablayout);

        adapter = new MyPagerAdapter(this, fragment_list);
        mBindingView.viewPager.setAdapter(adapter);

        // -1 is ViewPager2's default offscreen limit, which leaves page retention to the
        // underlying RecyclerView's caching.
        mBindingView.viewPager.setOffscreenPageLimit(-1);
        mBindingView.viewPager.registerOnPageChangeCallback(changeCallback);

        mediator = new TabLayoutMediator(mBindingView.myTablayout, mBindingView.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        TextView textView = new TextView(CashVoucherActivity.this);
                        // Order matters, because the first matching state wins. The empty state
                        // set matches everything, so it must come after state_selected.
                        int[][] states = new int[2][];
                        states[0] = new int[]{android.R.attr.state_selected};
                        states[1] = new int[]{};
                        ColorStateList csl = new ColorStateList(states, new int[]{activeColor, normalColor});
                        textView.setText(tab_title_list.get(position));
                        textView.setTextSize(normalSize);
                        textView.setTextColor(csl);
                        tab.setCustomView(textView);
                    }
                });
        mediator.attach();
    }

    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The count is the number of rows now in fragment2's adapter, not a server total. Before
        // that fragment has run initView its adapter is null and getSize throws; the catch then
        // shows 0.
        try {
            mBindingView.tv0.setText("Unavailable" + "(" + fragment2.getSize() + ")");
        } catch (Exception e) {
            mBindingView.tv0.setText("Unavailable" + "(" + "0" + ")");
        }


    }


    /**
     * tv_0 only flips isShowTwoPage. drag_view opens the rules dialog when rules are loaded, and
     * the dialog's commit button just dismisses it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_0:
                isShowTwoPage = !isShowTwoPage;
                break;
            case R.id.drag_view:
                if (usageRuleList.size() > 0) {
                    UsageRuleDialogUtil.init().setContext(this).setData(usageRuleList).setOnCommitCancelClickListener(new UsageRuleDialogUtil.OnCommitClickListener() {
                        @Override
                        public void OnCommitClickListener(UsageRuleDialog dialog, View view) {
                            dialog.dismiss();
                        }

                    }).show();
                } else {
                    CommonUtils.showToast(mContext, "Data error please reopen this page");
                }
                break;
        }
    }

    /**
     * Replaces the list reference. The presenter calls this only with a non-empty list.
     */
    public void setUsageRuleList(List<String> list) {
        this.usageRuleList = list;
    }

    @Override
    protected void onDestroy() {
        // The mediator and callback are released before super.onDestroy(), while mBindingView is
        // still in use here.
        mediator.detach();//一定要记得销毁
        mBindingView.viewPager.unregisterOnPageChangeCallback(changeCallback);
        super.onDestroy();
    }
}
