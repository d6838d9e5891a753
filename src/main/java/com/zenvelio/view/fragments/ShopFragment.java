/*
 * Shows a paged product list for one category in a two-column grid and loads further pages as the
 * user scrolls. onCreateView builds the views and sends the first request through JsonPost with
 * request code 26, and onStart installs the listener that receives code-26 replies. Each
 * successful reply stores raw product maps in lv_shoplist, replacing them on page 1 and appending
 * after that. loadDataApp then rebuilds shop_List from those maps and binds or refreshes
 * ShopAdapter. The page field is shared by both sides: the request sends it, and the reply handler
 * sets it to the returned page plus one.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.controller.adapter.ShopAdapter;
import com.zenvelio.controller.common.EndlessRecyclerViewScrollListener;
import com.zenvelio.controller.common.SpacesItemDecoration;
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

public class ShopFragment extends Fragment implements ConstVariable {

    RecyclerView rv_shop;
    JsonPost jp;
    TextView tv_placeholder;
    ShopAdapter shopAdapter;
    /**
     * Gap handed to SpacesItemDecoration; the value is passed as given, with no density conversion
     * here.
     */
    int spacingInPixels = 10;
    /**
     * Holds a two-column GridLayoutManager, a LinearLayoutManager subclass, so the endless scroll
     * listener can take it.
     */
    LinearLayoutManager linearLayoutManager;
    EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Next page to request; starts at 1 and changes only in the reply handler, so after a failed
     * reply the next request asks for the same page again.
     */
    int page = 1;
    /**
     * Models bound to ShopAdapter, rebuilt by loadDataApp from the product maps.
     */
    List<GlobalModel> shop_List = new ArrayList<>();
    /**
     * Raw product maps from every page received so far; page 1 replaces the list, later pages
     * append to it.
     */
    public List<HashMap<String, Object>> lv_shoplist = new ArrayList<>();

    public ShopFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        // Created before initViews sends the first request through it, and before onStart attaches
        // the reply listener.
        jp = new JsonPost(getActivity());

        initViews(view);

        return view;
    }

    private void initViews(View view) {
        if (getActivity() != null) {
            // Records a shop-view event only while the fragment is attached to an activity.
            VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustViewShop();
        }
        tv_placeholder = (TextView) view.findViewById(R.id.tv_placeholder);
        rv_shop = (RecyclerView) view.findViewById(R.id.rv_shop);

        linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        rv_shop.setLayoutManager(linearLayoutManager);
        rv_shop.addItemDecoration(new SpacesItemDecoration(spacingInPixels));

        // The first request goes out with page 1; its reply is handled by the listener set later
        // in onStart.
        getShopList();

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (shop_List.size() > 0) {
                    // More is loaded only once at least 10 models are shown, so a first page with
                    // fewer than 10 items never triggers another request.
                    if (shop_List.size() >= 10) {
                        getShopList();
                    }
                }
            }
        };
        rv_shop.addOnScrollListener(scrollListener);
    }

    private void getShopList() {
        // A connectivity status of 0 is treated as offline: no request is made and a toast is
        // shown instead.
        if (NetworkUtil.getConnectivityStatus(getActivity()) != 0) {
            // The dialog is configured but not shown here; it is passed to doOperation along with
            // the request.
            ProgressDialog progDailog = new ProgressDialog(getActivity());
            progDailog.setMessage("Loading....");
            progDailog.setCancelable(false);

            try {
                HashMap<String, Object> req = new HashMap<String, Object>();
                req.put("baseurl", "https://www.company.example/api/");
                req.put("url", "products.php");
                req.put("cat", "foodie");
                req.put("requesttype", "get");
                // Sends the current page field, for example 1 on the first load and 2 after a
                // reply that reported page 1.
                req.put("page", page);
                req.put("Api-Subscription-Key", Settings.getApiSubscriptionKey());
                // Authorizations is added only when Utils.getAccessToken reports a token.
                if (Utils.getAccessToken(getActivity())) {
                    req.put("Authorizations", Settings.ACCESS_TOKEN);
                }
                // 26 is the request code the onStart listener matches to route the reply back
                // here.
                jp.doOperation(progDailog, req, 26);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces the listener JsonPost had, each time the fragment starts; replies with other
        // codes or a null result are ignored.
        jp.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> result, String type, int responseCode) throws ClassNotFoundException {
                if (responseCode == 26) {
                    if (result != null) {
                        int statusCode = Integer.parseInt(result.get("status").toString());

                        if (statusCode == 200) {
                            rv_shop.setVisibility(View.VISIBLE);

                            // The page number comes from the reply, not the request, and decides
                            // whether the products replace or extend the list.
                            page = Integer.parseInt(result.get("page").toString());

                            if (page == 1) {
                                if (lv_shoplist.size() > 0) {
                                    lv_shoplist.clear();
                                }

                                lv_shoplist = new ArrayList<>();
                                // lv_shoplist now points at the reply's own products list, and
                                // later pages are appended into that same list.
                                lv_shoplist = (List<HashMap<String, Object>>) result.get("products");
                                loadDataApp(lv_shoplist, type);
                            } else {
                                List<HashMap<String, Object>> list = new ArrayList(),
                                        temp_data = (List<HashMap<String, Object>>) result.get("products");

                                // Copying through list leaves the reply's list untouched; the copy
                                // is then added to the accumulated maps.
                                list.addAll(temp_data);

                                lv_shoplist.addAll(list);
                                // Type update makes loadDataApp clear shop_List, rebuild it from
                                // all pages and notify the existing adapter; pages of 10 and 10
                                // give 20 models after the second reply.
                                loadDataApp(lv_shoplist, "update");
                            }
                            // Advances past the returned page: a reply for page 2 sets page to 3
                            // for the next scroll load.
                            page = Integer.parseInt(result.get("page").toString()) + 1;
                        } else if (page == 1 && result.get("message").toString().equalsIgnoreCase("No Notification found.")) {
                            rv_shop.setVisibility(View.GONE);
                            tv_placeholder.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    void loadDataApp(List<HashMap<String, Object>> data, String type) {
        // Null or empty data is ignored, so shop_List and the adapter keep their previous
        // contents.
        if (data != null && data.size() > 0) {
            try {
                // Types local, live and update clear shop_List before it is refilled; any other
                // type keeps the current models and adds to them.
                if (shop_List == null) {
                    shop_List = new ArrayList<>();
                } else if (type.equalsIgnoreCase("local")) {
                    shop_List.clear();
                    shopAdapter.notifyItemRemoved(shop_List.size());
                } else if (type.equalsIgnoreCase("live")) {
                    // The inner try lets a missing adapter on the first load pass silently, so the
                    // loop below still fills shop_List.
                    try {
                        shop_List.clear();
                        shopAdapter.notifyItemRemoved(shop_List.size());
                    } catch (Exception e) {
                    }
                } else if (type.equalsIgnoreCase("update")) {
                    try {
                        shop_List.clear();
                        shopAdapter.notifyItemRemoved(shop_List.size());
                    } catch (Exception e) {
                    }
                }

                // Set Main Product ArrayList
                for (int i = 0; i < data.size(); i++) {
                    HashMap<String, Object> hm = new HashMap<String, Object>();
                    hm = data.get(i);

                    if (!shop_List.contains(hm)) {
                        shop_List.add(new GlobalModel(hm, 1));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even when the try block threw. An adapter that already holds items is kept
                // for update and only notified; local and live, or a missing or empty adapter, get
                // a new adapter over shop_List.
                if (shopAdapter != null && shopAdapter.getItemCount() > 0) {
                    if (type == "local") {
                        setAdapterApp();
                    } else if (type.equalsIgnoreCase("live")) {
                        setAdapterApp();
                    } else if (type.equals("update")) {
                        shopAdapter.notifyItemInserted(shop_List.size());
                        shopAdapter.notifyDataSetChanged();
                    }
                } else {
                    setAdapterApp();
                }
            }
        }
    }

    /**
     * Binds a new ShopAdapter over the shared shop_List, replacing any adapter set before.
     */
    void setAdapterApp() {
        shopAdapter = new ShopAdapter(getActivity(), shop_List);
        rv_shop.setAdapter(shopAdapter);
    }
}
