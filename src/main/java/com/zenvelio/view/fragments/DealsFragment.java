/*
 * Shows two paged lists of deals, one for truck vendors and one for admin deals, with two tabs
 * that switch between them. fn_getAllWTFdeals posts a request through JsonPost with a request id:
 * 30 for the truck list and 31 for the admin list. The listener set in onStart reads the reply,
 * stores the page counters, and hands the rows to loadDataApp or loadWTFDealsDataApp. Those
 * methods merge the rows into the model list the adapter shows. A "live" action builds the adapter
 * and its endless-scroll listener, and that listener asks for the next page. The truck list loads
 * first, when the views are built.
 */
package com.zenvelio.view.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.controller.adapter.WtfDealsAdapter;
import com.zenvelio.controller.common.EndlessRecyclerViewScrollListener;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.GlobalModel;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;
import com.zenvelio.view.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each tab has its own page counter, item lists, adapter and scroll listener. The two tabs share
 * total_page, tv_placeholder, the JsonPost instance and the progress dialog.
 */
public class DealsFragment extends Fragment implements ConstVariable, View.OnClickListener {

    private TextView tv_placeholder;
    RecyclerView rv_deals,rv_admin;
    /**
     * Both fields are kept so that setAdapterApp and setWTFDealsAdapter can remove the old
     * listener before adding a new one.
     */
    private EndlessRecyclerViewScrollListener scrollListener,wtfscrollListener;

    HashMap<String, Object> HM;

    JsonPost jp;

    private TextView tv_truck_deals,tv_admin_deals;
    private RecyclerView.LayoutManager mLayoutManager,wtfLayoutManager;
    ProgressDialog progressDialog;
    MainActivity mainActivity;


    /**
     * These are the lists the adapters display. Rows from every loaded page build up here, while
     * lv_itemslist holds only the last response.
     */
    private ArrayList<GlobalModel> lv_vendordeals = new ArrayList<GlobalModel>();
    private ArrayList<GlobalModel> lv_wtfadmindeals = new ArrayList<GlobalModel>();

    WtfDealsAdapter dealsAdapter,wtfdealsAdapter;
    Boolean isWtfdeals;

    /**
     * vendor_page and wtf_page start at 1 and are overwritten by current_page from each reply.
     * total_page is one value for both tabs: each tab click resets it to 1 and each reply sets it
     * again.
     */
    int vendor_page = 1,wtf_page=1, total_page = 1;
    String pic_baseurl = "";

    List<HashMap<String, Object>> lv_itemslist = new ArrayList<>();
    List<HashMap<String, Object>> lv_wtfitemslist = new ArrayList<>();

    /**
     * Scratch holder for the rows of a page after the first, used by both reply branches.
     */
    List<HashMap<String, Object>> temp_list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deals, container, false);
        initViews(view);
        setClickListeners();

        return view;
    }

    private void setClickListeners() {
        tv_truck_deals.setOnClickListener(this);
        tv_admin_deals.setOnClickListener(this);
    }

    public void initViews(View view){
        jp = new JsonPost(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);


        tv_placeholder =view.findViewById(R.id.tv_placeholder);
        tv_truck_deals = view.findViewById(R.id.tv_truck_deals);
        tv_admin_deals =view.findViewById(R.id.tv_admin_deals);
        rv_deals = view.findViewById(R.id.rv_deals);
        mLayoutManager = new LinearLayoutManager(getActivity());
        rv_deals.setLayoutManager(mLayoutManager);
        rv_admin = view.findViewById(R.id.rv_admin);

        wtfLayoutManager = new LinearLayoutManager(getActivity());
        rv_admin.setLayoutManager(wtfLayoutManager);

        // Loads the first truck page as soon as the views exist. vendor_page is still 1 here, so
        // fn_getAllWTFdeals shows the progress dialog.
        fn_getAllWTFdeals(1,"truck",30);

        if (getActivity() != null){

            // Sends the analytics tag only when the fragment is attached, because getInstance
            // needs a context.
            VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustViewDeals();
        }



    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_truck_deals:
                isWtfdeals = false;
                // Resets paging so the first truck page is fetched again. The list is not cleared
                // here; loadDataApp clears it if the reply action is "local" or "live".
                vendor_page = 1;
                total_page = 1;
                tv_truck_deals.setBackground(getResources().getDrawable(R.drawable.drawable_activefav));
                tv_admin_deals.setBackground(getResources().getDrawable(R.drawable.drawable_inactivemostfav));
                tv_truck_deals.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_admin_deals.setTextColor(getResources().getColor(R.color.colorBlack));
                rv_deals.setVisibility(View.VISIBLE);
                rv_admin.setVisibility(View.GONE);
                // The truck tab and the first load both use request id 30. The listener maps that
                // id to the truck list.
                fn_getAllWTFdeals(vendor_page,"truck",30);

                break;
            case R.id.tv_admin_deals:
                wtf_page = 1;
                total_page = 1;
                isWtfdeals = true;
                // Only the raw item list is cleared here. lv_wtfadmindeals keeps its entries until
                // loadWTFDealsDataApp clears it on a "local" or "live" action.
                lv_wtfitemslist.clear();
                tv_truck_deals.setBackground(getResources().getDrawable(R.drawable.drawable_inactivefav));
                tv_admin_deals.setBackground(getResources().getDrawable(R.drawable.drawable_activemostfav));
                tv_truck_deals.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_admin_deals.setTextColor(getResources().getColor(R.color.colorWhite));
                rv_deals.setVisibility(View.GONE);
                rv_admin.setVisibility(View.VISIBLE);
                fn_getAllWTFdeals(wtf_page,"wtf",31);

                break;
        }
    }

    /**
     * Does nothing but show a toast when NetworkUtil reports status 0. Otherwise it builds the
     * request map for JsonPost: endpoint, method, deal type and optional fields. Any exception
     * raised while building or sending is printed and dropped.
     */
    private void fn_getAllWTFdeals(int page,String type,int ReqID) {
        if (NetworkUtil.getConnectivityStatus(getActivity()) == 0) {
            Toast.makeText(getActivity(), getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        } else {
            try {

                HM = new HashMap<String, Object>();
                HM.put("baseurl", "https://app-backend.example/api/customer/v7/");
                HM.put("url", "get_vendor_deals");
                HM.put("requesttype", "post");

                HM.put("type", type);
                HM.put("Api-Subscription-Key", Settings.getApiSubscriptionKey());
                // The customer id, token and coordinates are added only when the matching Utils
                // check returns true. Otherwise the request goes out without those keys.
                if (Utils.getUSERID(getActivity())) {
                    HM.put("id",Settings. CUSTOMER_ID);
                }
                if (Utils.getAccessToken(getActivity())) {
                    HM.put("Authorizations", Settings.ACCESS_TOKEN);
                }
                if (Utils.getLatLng(getActivity())) {
                    HM.put("lat", Settings.LAT);
                    HM.put("lng", Settings.LNG);
                }
                HM.put("page", page);
                // The progress dialog shows only for a first page. The check reads the page field,
                // not the page argument. For example, a scroll load first raises vendor_page to 2,
                // so it passes null and loads silently.
                if ((ReqID == 31 && wtf_page == 1) || (ReqID == 30 &&  vendor_page == 1)) {
                    jp.doOperation(progressDialog, HM, ReqID);
                } else {
                    jp.doOperation(null, HM, ReqID);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The callback is set again on every onStart. Replies for both request ids arrive through
        // this one listener and are sorted by REQID. A reply whose result is null is ignored.
        jp.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> result, String action, int REQID) throws ClassNotFoundException {
                if (REQID == 30) {
                    if (result != null) {
                        if (Integer.parseInt(result.get("status").toString()) == 200) {


                            // These parse the server's paging values. A missing key or a
                            // non-numeric value throws here, before any rows are handled.
                            total_page = Integer.parseInt(result.get("total_page").toString());
                            vendor_page = Integer.parseInt(result.get("current_page").toString());

                            // Only this reply's rows pass to loadDataApp. Earlier pages stay in
                            // lv_vendordeals, which the adapter displays.
                            lv_itemslist = new ArrayList<>();

                            if (vendor_page == 1) {
                                // The check compares the data's string form with "[]", so an empty
                                // page leaves the list and the adapter as they are.
                                if (result.get("data") != null && !result.get("data").toString().equals("[]")) {
                                    lv_itemslist = (List<HashMap<String, Object>>) result.get("data");
                                    loadDataApp(lv_itemslist, action);
                                }
                            } else {
                                if (result.get("data") != null && !result.get("data").toString().equals("[]")) {
                                    temp_list = new ArrayList<>();
                                    temp_list = (List<HashMap<String, Object>>) result.get("data");
                                    lv_itemslist.addAll(temp_list);
                                    loadDataApp(lv_itemslist, "update");
                                }
                            }


                        } else {
                            // A non-200 status shows the placeholder and removes the adapter only
                            // on the first page. A failed later page leaves the rows already
                            // shown.
                            if (vendor_page == 1) {
                                tv_placeholder.setVisibility(View.VISIBLE);
                                rv_deals.setAdapter(null);
                            }
                        }
                    }
                } else if (REQID == 31) {
                    if (result != null) {
                        if (Integer.parseInt(result.get("status").toString()) == 200) {


                            total_page = Integer.parseInt(result.get("total_page").toString());
                            wtf_page = Integer.parseInt(result.get("current_page").toString());


                            lv_wtfitemslist = new ArrayList<>();

                            if (wtf_page == 1) {
                                if (result.get("data") != null && !result.get("data").toString().equals("[]")) {
                                    lv_wtfitemslist = (List<HashMap<String, Object>>) result.get("data");
                                    loadWTFDealsDataApp(lv_wtfitemslist, action);
                                }
                            } else {
                                if (result.get("data") != null && !result.get("data").toString().equals("[]")) {
                                    temp_list = new ArrayList<>();
                                    temp_list = (List<HashMap<String, Object>>) result.get("data");
                                    lv_wtfitemslist.addAll(temp_list);
                                    loadWTFDealsDataApp(lv_wtfitemslist, "update");
                                }
                            }


                        } else {
                            if (wtf_page == 1) {
                                tv_placeholder.setVisibility(View.VISIBLE);
                                rv_admin.setAdapter(null);
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * Merges one page of rows into lv_vendordeals as GlobalModel items. The action decides whether
     * the list is cleared first ("local", "live") and how the view is refreshed ("live" builds the
     * adapter, "update" notifies it). An empty or null page does nothing.
     */
    void loadDataApp(List<HashMap<String, Object>> items, String action) {
        if (items != null && items.size() > 0) {
            try {
                if (lv_vendordeals == null) {
                    lv_vendordeals = new ArrayList<>();
                } else {
                    // "local" and "live" replace the contents, so a reload of page 1 does not
                    // append to old rows. An action of "update" keeps them and appends.
                    if (action.equalsIgnoreCase("local")) {
                        lv_vendordeals.clear();
                        dealsAdapter.notifyItemRemoved(lv_vendordeals.size());
                    } else if (action.equalsIgnoreCase("live")) {
                        try {
                            lv_vendordeals.clear();
                            dealsAdapter.notifyItemRemoved(lv_vendordeals.size());
                        } catch (Exception e) {
                        }
                    }
                }
                for (int i = 0; i < items.size(); i++) {
                    HashMap<String, Object> db_hash = new HashMap<>();
                    db_hash = items.get(i);
                    // A row already present by GlobalModel.containsMap is skipped, so a page
                    // fetched twice adds no duplicate entries.
                    if (!GlobalModel.containsMap(lv_vendordeals, db_hash)) {
                        lv_vendordeals.add(new GlobalModel(db_hash, 1));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // This step sits in finally, so the view is refreshed even when merging threw
                // partway. Only "live" creates dealsAdapter. An "update" before any "live" reply
                // calls dealsAdapter while it is still null.
                if (action.equalsIgnoreCase("live")) {
                    setAdapterApp();
                } else if (action.equals("update")) {
                    dealsAdapter.notifyItemInserted(lv_vendordeals.size());
                    dealsAdapter.notifyDataSetChanged();
                }
            }

        }

    }

    /**
     * Works like loadDataApp, but for lv_wtfadmindeals and wtfdealsAdapter. It is reached from the
     * request-31 branch of the listener.
     */
    void loadWTFDealsDataApp(List<HashMap<String, Object>> items, String action) {
        if (items != null && items.size() > 0) {
            try {
                if (lv_wtfadmindeals == null) {
                    lv_wtfadmindeals = new ArrayList<>();
                } else {
                    if (action.equalsIgnoreCase("local")) {
                        lv_wtfadmindeals.clear();
                        wtfdealsAdapter.notifyItemRemoved(lv_wtfadmindeals.size());
                    } else if (action.equalsIgnoreCase("live")) {
                        try {
                            lv_wtfadmindeals.clear();
                            wtfdealsAdapter.notifyItemRemoved(lv_wtfadmindeals.size());
                        } catch (Exception e) {
                        }
                    }
                }
                for (int i = 0; i < items.size(); i++) {
                    HashMap<String, Object> db_hash = new HashMap<>();
                    db_hash = items.get(i);
                    // GlobalModel.containsMap drops duplicates, so the admin list can accumulate
                    // pages without repeating rows.
                    if (!GlobalModel.containsMap(lv_wtfadmindeals, db_hash)) {
                        lv_wtfadmindeals.add(new GlobalModel(db_hash, 1));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // "live" replaces the admin adapter. "update" refreshes the existing one, which
                // must already have been created by an earlier "live" reply.
                if (action.equalsIgnoreCase("live")) {
                    setWTFDealsAdapter();
                } else if (action.equals("update")) {
                    wtfdealsAdapter.notifyItemInserted(lv_wtfadmindeals.size());
                    wtfdealsAdapter.notifyDataSetChanged();
                }
            }

        }

    }


    /**
     * Makes a new truck adapter over lv_vendordeals, hides the placeholder, and replaces the
     * endless-scroll listener.
     */
    void setAdapterApp() {

        dealsAdapter = new WtfDealsAdapter(getActivity(), lv_vendordeals,"truck");
        rv_deals.setAdapter(dealsAdapter);
        tv_placeholder.setVisibility(View.GONE);
        rv_deals.setVisibility(View.VISIBLE);

        // Removing the previous listener first means repeated "live" loads, such as switching
        // tabs, leave only one listener to request pages.
        rv_deals.removeOnScrollListener(scrollListener);
        // Loads the next vendor page while pages remain
        scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The counter goes up before the check. With total_page 3 and vendor_page 3 it
                // becomes 4, 3 >= 4 fails, and no request is sent.
                vendor_page++;
                if (total_page >= vendor_page) {
                    fn_getAllWTFdeals(vendor_page,"truck",30);
                }
            }
        };
        rv_deals.addOnScrollListener(scrollListener);
    }


    /**
     * Makes the admin adapter over lv_wtfadmindeals and replaces its scroll listener. Unlike
     * setAdapterApp, it does not change rv_admin's visibility; onClick handles that.
     */
    void setWTFDealsAdapter() {

        wtfdealsAdapter = new WtfDealsAdapter(getActivity(), lv_wtfadmindeals,"wtf");
        rv_admin.setAdapter(wtfdealsAdapter);
        tv_placeholder.setVisibility(View.GONE);

        rv_admin.removeOnScrollListener(wtfscrollListener);
        // Loads the next admin page while pages remain
        wtfscrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) wtfLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Same rule as the truck list: wtf_page is raised first, and a request goes out
                // only while it is at most total_page.
                wtf_page++;
                if (total_page >= wtf_page) {
                    fn_getAllWTFdeals(wtf_page,"wtf",31);
                }
            }
        };
        rv_admin.addOnScrollListener(wtfscrollListener);
    }
}
