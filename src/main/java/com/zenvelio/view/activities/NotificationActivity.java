/*
 * Shows a paged list of customer notifications fetched from the server. onCreate binds the header
 * and list views, wires the back and home buttons, creates the JsonPost client and asks for the
 * first page. onStart registers the callback that handles replies with request code 22. Each reply
 * either replaces or extends the list of raw maps, and loadDataApp turns that list into
 * GlobalModel items for NotificationAdapter. The page field is shared: getNotifications sends it
 * and the callback advances it, and the scroll listener's onLoadMore calls getNotifications again
 * for the next page.
 */
package com.zenvelio.view.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.controller.adapter.NotificationAdapter;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.common.EndlessRecyclerViewScrollListener;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.GlobalModel;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.databinding.ActivityNotificationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationActivity extends Activity implements ConstVariable {
    ImageView ivBack, ivFav, ivHome;
    CustomFontTextView tvTitle, tvPlaceholder;
    RelativeLayout rlHomeheader, llHeader;
    private NotificationAdapter notificationAdapter;
    RecyclerView rvNotifications;
    /**
     * Page number sent with the next request. It starts at 1, and after each successful reply it
     * becomes the page the server reported plus one, so a reply for page 2 makes the next request
     * ask for page 3.
     */
    int page = 1;
    ProgressDialog progressDialog;
    HashMap<String, Object> HM;
    JsonPost jp;
    private EndlessRecyclerViewScrollListener scrollListener;
    private LinearLayoutManager mLayoutManager;
    /**
     * Raw notification maps from every page received so far; page 1 replaces the list and later
     * pages are appended to it.
     */
    public List<HashMap<String, Object>> lv_notificationlist = new ArrayList<>();
    /**
     * GlobalModel wrappers shown by the adapter; setAdapterApp hands this same list instance to a
     * new NotificationAdapter.
     */
    List<GlobalModel> notification_List = new ArrayList<>();
    ActivityNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        bindViews();
        setonClickListener();
        jp = new JsonPost(this);
        initViews();
        // Requests page 1; the reply is handled by the listener that onStart registers on jp.
        getNotifications();
    }

    private void initViews() {
        ivFav.setVisibility(View.GONE);
        tvTitle.setText("NOTIFICATIONS");

        mLayoutManager = new LinearLayoutManager(this);
        rvNotifications.setLayoutManager(mLayoutManager);

        // The page argument of onLoadMore is not used; getNotifications reads the activity's own
        // page field, which the callback has already moved to the next page.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                getNotifications();
            }
        };
        rvNotifications.addOnScrollListener(scrollListener);
        // This dialog is shown only for page 1 requests; later pages load without it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
    }

    void bindViews() {
        ivBack = binding.layoutBackheader.ivBack;
        tvTitle = binding.layoutBackheader.tvTitle;
        ivFav = binding.layoutBackheader.ivFav;
        ivHome = binding.layoutBackheader.ivHome;
        rlHomeheader = binding.layoutBackheader.rlHomeheader;
        llHeader = binding.llHeader;
        tvPlaceholder = binding.tvPlaceholder;
        rvNotifications = binding.rvNotifications;
    }

    @SuppressWarnings("unchecked")

    @Override
    public void onStart() {
        super.onStart();
        // Handles only replies tagged with request code 22, the code getNotifications uses.
        jp.setOnEventListener(new MyListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void callback(final HashMap<String, Object> result, String from, int requestCode) throws ClassNotFoundException {
                if (requestCode == 22) {
                    if (result != null) {
                        if (Integer.parseInt(result.get("status").toString()) == 200) {
                            rvNotifications.setVisibility(View.VISIBLE);
                            // The page number the server reports decides whether the list is
                            // replaced or extended, not the value that was sent.
                            page = Integer.parseInt(result.get("page").toString());
                            if (page == 1) {
                                if (lv_notificationlist.size() > 0) {
                                    lv_notificationlist.clear();
                                }
                                lv_notificationlist = new ArrayList<>();
                                // Page 1 takes the reply's list object itself, so later pages are
                                // appended to that same list.
                                lv_notificationlist = ((List<HashMap<String, Object>>) result.get("data"));
                                loadDataApp(lv_notificationlist, from);
                            } else {
                                List<HashMap<String, Object>> data_list = new ArrayList<>();
                                data_list = (List<HashMap<String, Object>>) result.get("data");
                                lv_notificationlist.addAll(data_list);
                                // Passes the whole accumulated list with update, so loadDataApp
                                // rebuilds the model list from every page, not only the new one.
                                loadDataApp(lv_notificationlist, "update");
                            }
                            // Advances to the following page, so a reply for page 1 leaves page at
                            // 2 for the next scroll load.
                            page = Integer.parseInt(result.get("page").toString()) + 1;
                        } else {
                            // A failed reply changes the screen only on the first page and only
                            // with this message, ignoring case; failures on later pages leave the
                            // shown list in place.
                            if (page == 1 && result.get("message").toString().equalsIgnoreCase("No Notification found.")) {
                                rvNotifications.setVisibility(View.GONE);
                                tvPlaceholder.setVisibility(View.VISIBLE);
                            }
                        }

                    } else if (page == 1) {
                        rvNotifications.setVisibility(View.GONE);
                        tvPlaceholder.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    private void getNotifications() {
        // A connectivity status of 0 is treated as offline: only a toast is shown and page stays
        // unchanged.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            try {
                // Builds the request map that JsonPost reads: base URL, path, method, subscription
                // key, page and type.
                HM = new HashMap<>();
                HM.put("baseurl", "https://dashboard.vendor.example/api/customer/v6/");
                HM.put("url", "notification");
                HM.put("requesttype", "get");
                HM.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                HM.put("page", page);
                HM.put("type", "both");

                // The token and the customer id are added only when these Utils checks return
                // true; otherwise the request is sent without them.
                if (Utils.getAccessToken(this)) {
                    HM.put("Authorizations", Settings.ACCESS_TOKEN);
                }
                if (Utils.getUSERID(this)) {
                    HM.put("customer_id", Settings.CUSTOMER_ID);
                }

                // Only the first page shows the progress dialog; scroll loads pass null instead.
                if (page == 1) {
                    jp.doOperation(progressDialog, HM, 22);
                } else {
                    jp.doOperation(null, HM, 22);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(this, this.getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    void loadDataApp(List<HashMap<String, Object>> dataList, String value) {
        // When dataList is null or empty nothing happens, because the whole try block, including
        // its finally, is the body of this if.
        if (dataList != null && dataList.size() > 0)
            try {
                if (notification_List == null) {
                    notification_List = new ArrayList<>();
                } else {
                    // For local, live and update alike the existing models are cleared before the
                    // loop, so the list is rebuilt from dataList on each call.
                    if (value.equalsIgnoreCase("local")) {
                        notification_List.clear();
                        notificationAdapter.notifyItemRemoved(notification_List.size());
                    } else if (value.equalsIgnoreCase("live")) {
                        try {
                            notification_List.clear();
                            notificationAdapter.notifyItemRemoved(notification_List.size());
                        } catch (Exception ex) {
                        }
                    } else if (value.equalsIgnoreCase("update")) {
                        try {
                            notification_List.clear();
                            notificationAdapter.notifyItemRemoved(notification_List.size());
                        } catch (Exception ex) {
                        }
                    }
                }
                // Each map is wrapped as a GlobalModel with the value 1 and is skipped when
                // GlobalModel.containsMap reports it is already in the list.
                for (int i = 0; i < dataList.size(); i++) {
                    HashMap<String, Object> custom_list = new HashMap<>();
                    custom_list = dataList.get(i);
                    if (!GlobalModel.containsMap(notification_List, custom_list)) {
                        notification_List.add(new GlobalModel(custom_list, 1));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // A fresh adapter is created when none exists or when it has no items; with items
                // present, local and live replace the adapter, while update keeps it and calls
                // notifyDataSetChanged.
                if (notificationAdapter != null) {
                    if (notificationAdapter.getItemCount() > 0) {
                        if (value == "local") {
                            setAdapterApp();
                        } else {
                            if (value.equalsIgnoreCase("live")) {
                                setAdapterApp();
                            } else if (value.equals("update")) {
                                notificationAdapter.notifyItemInserted(notification_List.size());
                                notificationAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        setAdapterApp();
                    }
                } else {
                    setAdapterApp();
                }
            }
    }

    void setAdapterApp() {
        // The adapter receives the notification_List instance itself, which loadDataApp later
        // clears and refills in place for update replies.
        notificationAdapter = new NotificationAdapter(this, notification_List);
        rvNotifications.setAdapter(notificationAdapter);
    }

    void setonClickListener() {
        ivBack.setOnClickListener(view -> {
            finish();
        });
        ivHome.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
            // task, so the user returns to it; this activity is not finished here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }
}
