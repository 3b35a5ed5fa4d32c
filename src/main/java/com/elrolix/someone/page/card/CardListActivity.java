/*
 * Loads the payout accounts once into a list that is also handed to the adapter. On Confirm it
 * scans that list for rows marked "1" and sends each one's id as the new default. A successful
 * save posts a loan-page update and closes the screen; a failed one shows the backend message.
 */
package com.elrolix.someone.page.card;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.someone.R;
import com.elrolix.someone.event.UpdateLoanPageEvent;
import com.elrolix.someone.http.BaseCallBack;
import com.elrolix.someone.http.RetrofitHelper;
import com.elrolix.someone.http.api.SaasHttpResponse;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.response.cardInfoResponse;
import com.elrolix.someone.util.SignUtil;
import com.xjz.commonlibrary.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's payout accounts; Confirm saves the one marked default and tells the loan screen
 * (UpdateLoanPageEvent type 2).
 */
public class CardListActivity extends AppCompatActivity {
    private SetDefaultCardAdapder adapter;
    // The rows the adapter shows: a tap on a row sets their isDefault.
    private final List<cardInfoResponse.cardInfoList> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        ((TextView) findViewById(R.id.tv_title)).setText("My accounts");
        RecyclerView list = findViewById(R.id.rv_cards);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SetDefaultCardAdapder(this);
        list.setAdapter(adapter);
        // Each row marked "1" triggers its own save, so two marked rows send two requests and no
        // marked row sends nothing.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            for (cardInfoResponse.cardInfoList card : cards) {
                // The constant comes first, so a null flag simply compares false.
                if ("1".equals(card.getIsDefault())) {
                    setDefaultCard(card.getId());
                }
            }
        });

        api().getCardListInfo(SignUtil.signParam(new HashMap<>())).enqueue(new BaseCallBack<SaasHttpResponse<cardInfoResponse>, cardInfoResponse>(this, true, true) {
            @Override
            public void onSuccess(Call<SaasHttpResponse<cardInfoResponse>> call, Response<SaasHttpResponse<cardInfoResponse>> response) {
                if (response.body() != null && response.body().getStatus() == 200 && response.body().getData() != null) {
                    // A null list from getList would throw here, because ArrayList.addAll rejects
                    // null.
                    cards.addAll(response.body().getData().getList());
                    // The adapter gets the same row objects, so its default marking is what the
                    // Confirm loop reads.
                    adapter.addAll(cards);
                }
            }
        });
    }

    private void setDefaultCard(String id) {
        // A one-key map holding the chosen row's id, signed before sending.
        api().setDefaultCard(SignUtil.signParam(Collections.singletonMap("id", id))).enqueue(new BaseCallBack<SaasHttpResponse, Object>(this, true, true) {
            @Override
            public void onSuccess(Call<SaasHttpResponse> call, Response<SaasHttpResponse> response) {
                if (response.body() != null && response.body().getStatus() == 200) {
                    EventBus.getDefault().post(new UpdateLoanPageEvent(2));
                    // Closes only on success; a failed save leaves the list open.
                    finish();
                } else if (response.body() != null) {
                    CommonUtils.showToast(CardListActivity.this, response.body().getMessage());
                }
            }
        });
    }

    /**
     * Builds a new service proxy from Retrofit on every call.
     */
    private httpApi api() {
        return RetrofitHelper.getRetrofit().create(httpApi.class);
    }
}
