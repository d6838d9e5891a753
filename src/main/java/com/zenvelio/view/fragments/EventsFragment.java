/*
 * Shows a paged list of events fetched through JsonPost with request id 7. onCreateView sends the
 * first request, and onStart registers the callback that parses the reply. The callback records
 * the image base URL, passes the events to loadDataApp, and advances page from the server's page
 * value. loadDataApp merges the rows into lv_events. A "live" action builds the adapter and an
 * endless-scroll listener, which calls fn_getAllEvents for whatever page is stored.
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
import com.zenvelio.controller.adapter.EventAdapter;
import com.zenvelio.controller.common.EndlessRecyclerViewScrollListener;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.GlobalModel;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventsFragment extends Fragment implements ConstVariable {

    String Tag = "EventsFragment";
    TextView tv_placeholder;
    RecyclerView rv_eventlist;
    ProgressDialog progressDialog;
    HashMap<String, Object> HM;
    private LinearLayoutManager mLayoutManager;
    /**
     * Stays null until the first non-empty reply. loadDataApp creates it then, and the adapter
     * shares this list.
     */
    public List<GlobalModel> lv_events;

    JsonPost jp;

    private EventAdapter eventAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * The page field is what fn_getAllEvents sends. It is set to 1 before the first request and,
     * after each successful reply, to the server's page plus one.
     */
    int page = 1;
    /**
     * Updated from each reply before loadDataApp runs, so an adapter built on that reply gets the
     * current base URL.
     */
    String pic_baseurl = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_events, container, false);


        // jp must exist before fn_getAllEvents runs below and before onStart sets the listener on
        // it.
        jp = new JsonPost(getActivity());
        initViews(view);
        // Resets paging whenever the view is recreated, so the list starts again from the first
        // page.
        page = 1;
        fn_getAllEvents();

        return view;
    }

    private void initViews(View view) {

        tv_placeholder = view.findViewById(R.id.tv_placeholder);
        rv_eventlist = view.findViewById(R.id.rv_eventlist);

        mLayoutManager = new LinearLayoutManager(getActivity());
        rv_eventlist.setLayoutManager(mLayoutManager);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);

        if (getActivity() != null){

            VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustViewEvents();
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // The listener is set in onStart, which runs after onCreateView has already sent the first
        // request.
        jp.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> result, String action, int REQID) throws ClassNotFoundException {
                if (REQID == 7) {
                    if (result != null) {
                        if (Integer.parseInt(result.get("status").toString()) == 200) {
                            rv_eventlist.setVisibility(View.VISIBLE);

                            List<HashMap<String, Object>> loadmore = new ArrayList<>();

                            // The base URL is kept only when present and not blank. Otherwise the
                            // previous value stays.
                            if (result.containsKey("event_pic_baseurl") && result.get("event_pic_baseurl") != null && !result.get("event_pic_baseurl").toString().equalsIgnoreCase("")) {
                                pic_baseurl = result.get("event_pic_baseurl").toString();
                            }

                            // page is still 1 only before the first successful reply. Later
                            // replies are appended with the "update" action.
                            if (page == 1) {
                                List<HashMap<String, Object>> items = (List<HashMap<String, Object>>) result.get("events");
                                loadDataApp(items, action);
                            } else {
                                loadmore = new ArrayList<>();
                                loadmore.addAll((List<HashMap<String, Object>>) result.get("events"));
                                loadDataApp(loadmore, "update");
                            }
                            // For example, a reply with page 2 sets page to 3, and the next scroll
                            // sends page 3. The scroll listener's own page argument is not used.
                            page = Integer.parseInt(result.get("page").toString()) + 1;

                        } else {
                            // A non-200 reply on the first page shows the placeholder and detaches
                            // the adapter. Later pages that fail leave the list as it is.
                            if (page == 1) {
                                tv_placeholder.setVisibility(View.VISIBLE);
                                rv_eventlist.setAdapter(null);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends a GET for the current page when connectivity is not 0; otherwise it only shows a
     * toast. Exceptions are printed and dropped.
     */
    private void fn_getAllEvents() {
        if (NetworkUtil.getConnectivityStatus(getActivity()) == 0) {
            Toast.makeText(getActivity(), getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        } else {
            try {

                HM = new HashMap<String, Object>();
                HM.put("baseurl", "https://app-backend.example/api/customer/v6/");
                HM.put("url", "events");
                HM.put("requesttype", "get");
                HM.put("Api-Subscription-Key", Settings.getApiSubscriptionKey());
                if (Utils.getAccessToken(getActivity())) {
                    HM.put("Authorizations", Settings.ACCESS_TOKEN);
                }
                if (Utils.getLatLng(getActivity())) {
                    HM.put("lat", Settings.LAT);
                    // The longitude key here is "long", not "lng" as in DealsFragment.
                    HM.put("long", Settings.LNG);
                }
                HM.put("page", page);
                // The blocking progress dialog is used only for the first page. Later pages load
                // with null and show no dialog.
                if (page == 1) {
                    jp.doOperation(progressDialog, HM, 7);
                } else {
                    jp.doOperation(null, HM, 7);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Merges a page of event rows into lv_events, wrapping each in GlobalModel and skipping rows
     * that GlobalModel.containsMap already finds. "local" and "live" clear the list first. "live"
     * then builds the adapter and "update" notifies it. That last step runs in finally, even after
     * a failed merge. A null or empty page does nothing.
     */
    void loadDataApp(List<HashMap<String, Object>> items, String action) {
        if (items != null && items.size() > 0) {
            try {
                if (lv_events == null) {
                    lv_events = new ArrayList<>();
                } else {
                    if (action.equalsIgnoreCase("local")) {
                        lv_events.clear();
                        eventAdapter.notifyItemRemoved(lv_events.size());
                    } else if (action.equalsIgnoreCase("live")) {
                        try {
                            lv_events.clear();
                            eventAdapter.notifyItemRemoved(lv_events.size());
                        } catch (Exception e) {
                        }
                    }
                }
                for (int i = 0; i < items.size(); i++) {
                    HashMap<String, Object> db_hash = new HashMap<>();
                    db_hash = items.get(i);
                    if (!GlobalModel.containsMap(lv_events, db_hash)) {
                        lv_events.add(new GlobalModel(db_hash, 1));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (action.equalsIgnoreCase("live")) {
                    setAdapterApp();
                } else if (action.equals("update")) {
                    eventAdapter.notifyItemInserted(lv_events.size());
                    eventAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * A new adapter and a new scroll listener are made on each "live" reply. No earlier scroll
     * listener is removed first.
     */
    void setAdapterApp() {
        eventAdapter = new EventAdapter(getActivity(), lv_events,pic_baseurl);
        rv_eventlist.setAdapter(eventAdapter);

        // Requests the next page of events when the list end is reached
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Requests the page stored from the last reply.
                fn_getAllEvents();
            }
        };
        // Adds the scroll listener to RecyclerView
        rv_eventlist.addOnScrollListener(scrollListener);
    }
}
