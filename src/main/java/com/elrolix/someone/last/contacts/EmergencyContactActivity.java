/*
 * Starts two loads at create time: the saved emergency contacts, shown as lines of text, and the
 * relationship choices, shown in a spinner. Both callbacks fill fields that save reads: contacts
 * for resending and relations for turning the spinner position into a value. Save sends every
 * saved contact plus the form's new one in a single signed request. On success it posts a
 * loan-page update and closes; on failure it shows the backend message.
 */
package com.elrolix.someone.last.contacts;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrolix.someone.R;
import com.elrolix.someone.event.UpdateLoanPageEvent;
import com.elrolix.someone.http.BaseCallBack;
import com.elrolix.someone.http.RetrofitHelper;
import com.elrolix.someone.http.api.SaasHttpResponse;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.response.ContactsBean;
import com.elrolix.someone.http.response.MoreConfigResponse;
import com.elrolix.someone.util.SignUtil;
import com.xjz.commonlibrary.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The emergency contacts: the saved ones, and a form that adds one. The backend keeps the list it
 * is sent, so the saved contacts go with the new one. A save tells the loan screen (type 3).
 */
public class EmergencyContactActivity extends AppCompatActivity {
    /**
     * Filled once by the load in onCreate and read by save, which resends every entry.
     */
    private final List<ContactsBean> contacts = new ArrayList<>();
    /**
     * Relationship options in the same order as the adapter's labels, so a spinner position
     * indexes this list directly.
     */
    private final List<MoreConfigResponse.DictionListDTO> relations = new ArrayList<>();
    private ArrayAdapter<String> relationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
        ((TextView) findViewById(R.id.tv_title)).setText("Emergency contacts");
        // Starts empty; labels are added when the dictionary arrives.
        relationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        ((Spinner) findViewById(R.id.sp_relationship)).setAdapter(relationAdapter);
        findViewById(R.id.btn_save).setOnClickListener(v -> save());

        api().getContactsListInfo(SignUtil.signParam(new HashMap<>())).enqueue(new BaseCallBack<SaasHttpResponse<List<ContactsBean>>, List<ContactsBean>>(this) {
            @Override
            public void onSuccess(Call<SaasHttpResponse<List<ContactsBean>>> call, Response<SaasHttpResponse<List<ContactsBean>>> response) {
                // Only a 200 reply with data is handled; any other reply changes nothing here.
                if (response.body() != null && response.body().getStatus() == 200 && response.body().getData() != null) {
                    contacts.addAll(response.body().getData());
                    StringBuilder text = new StringBuilder();
                    for (ContactsBean c : contacts) {
                        // One line per contact: name, phone and relationship label separated by
                        // two spaces; the trim below drops the final newline.
                        text.append(c.getFullName()).append("  ").append(c.getPhone()).append("  ").append(c.getRelationshipName()).append('\n');
                    }
                    ((TextView) findViewById(R.id.tv_contacts)).setText(text.toString().trim());
                }
            }
        });
        api().getMoreInfoDict().enqueue(new BaseCallBack<SaasHttpResponse<List<MoreConfigResponse.DictionListDTO>>, List<MoreConfigResponse.DictionListDTO>>(this) {
            @Override
            public void onSuccess(Call<SaasHttpResponse<List<MoreConfigResponse.DictionListDTO>>> call, Response<SaasHttpResponse<List<MoreConfigResponse.DictionListDTO>>> response) {
                if (response.body() != null && response.body().getStatus() == 200 && response.body().getData() != null) {
                    relations.addAll(response.body().getData());
                    for (MoreConfigResponse.DictionListDTO r : relations) {
                        // The label goes to the spinner, and the matching value stays in relations
                        // at the same index.
                        relationAdapter.add(r.getLabel());
                    }
                }
            }
        });
    }

    private void save() {
        // Each entry is a map of fullName, phone and relationship, so saved contacts and the new
        // one share one shape.
        List<Map<String, String>> list = new ArrayList<>();
        for (ContactsBean c : contacts) {
            // Saved contacts send their relationship value, not the label shown on screen.
            list.add(contact(c.getFullName(), c.getPhone(), c.getRelationship()));
        }
        // Position -1 means nothing is selected, e.g. before the dictionary has loaded; the
        // relationship is then sent as null.
        int relation = ((Spinner) findViewById(R.id.sp_relationship)).getSelectedItemPosition();
        // Name and phone are sent as typed, with no trimming or checks.
        list.add(contact(((EditText) findViewById(R.id.et_name)).getText().toString(), ((EditText) findViewById(R.id.et_phone)).getText().toString(),
                relation < 0 ? null : relations.get(relation).getValue()));
        api().saveContactInfo(SignUtil.signParam(list)).enqueue(new BaseCallBack<SaasHttpResponse<Boolean>, Boolean>(this, true, true) {
            @Override
            public void onSuccess(Call<SaasHttpResponse<Boolean>> call, Response<SaasHttpResponse<Boolean>> response) {
                if (response.body() != null && response.body().getStatus() == 200) {
                    EventBus.getDefault().post(new UpdateLoanPageEvent(3));
                    // The screen closes only on success, so a failed save leaves the form open for
                    // another try.
                    finish();
                } else if (response.body() != null) {
                    CommonUtils.showToast(EmergencyContactActivity.this, response.body().getMessage());
                }
            }
        });
    }

    /**
     * Builds one contact entry; null values stay as map entries because HashMap accepts them.
     */
    private static Map<String, String> contact(String fullName, String phone, String relationship) {
        Map<String, String> c = new HashMap<>();
        c.put("fullName", fullName);
        c.put("phone", phone);
        c.put("relationship", relationship);
        return c;
    }

    /**
     * Asks Retrofit for a new service proxy on each call.
     */
    private httpApi api() {
        return RetrofitHelper.getRetrofit().create(httpApi.class);
    }
}
