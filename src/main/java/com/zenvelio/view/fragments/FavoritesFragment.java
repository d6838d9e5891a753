/*
 * Shows two lists of trucks, the user's favorites and the most-favorited, each paged from the
 * customer API. onCreateView builds the views and sends both list requests (codes 9 and 10). The
 * JsonPost listener set in onStart routes replies by code into loadDataApp or loadMostFavData,
 * which turn each row map into a GlobalModel, feed the adapters, and advance fav_page or
 * mostfav_page from the reply's "page". The two tab labels switch which list is visible and
 * refetch it, and scrolling the favorites list fetches further pages. Favorite toggles arrive on
 * GlobalBus as ActivityFragmentMessage events, which getMessage applies to both lists using the
 * static fav and mostfav indices.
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
import com.zenvelio.controller.adapter.FavoriteAdapter;
import com.zenvelio.controller.adapter.MostFavoriteAdapter;
import com.zenvelio.controller.common.EndlessRecyclerViewScrollListener;
import com.zenvelio.controller.common.Events;
import com.zenvelio.controller.common.GlobalBus;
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

import org.greenrobot.eventbus.Subscribe;

public class FavoritesFragment extends Fragment implements View.OnClickListener, ConstVariable {

    private TextView tv_fav, tv_mostfav;
    private LinearLayoutManager mLayoutManager, nLayoutManager;
    private FavoriteAdapter favoriteAdapter;
    private MostFavoriteAdapter mostfavoriteAdapter;
    RecyclerView rv_favlist, rv_mostfavlist;
    /**
     * Both row lists stay null until the first non-empty page arrives, so code reading them has to
     * check for null.
     */
    public List<GlobalModel> lv_favorites;
    public List<GlobalModel> lv_mostfavorites;
    String Tag = "FavoritesFragment";
    /**
     * Truck picture base URLs, filled from each successful reply's "truck_pic_baseurl" and handed
     * to an adapter when that adapter is created.
     */
    String fav_baseurl = "";
    String mostfav_baseurl = "";
    ProgressDialog progressDialog;
    JsonPost jp;
    /**
     * Set once setUserFavorite has created the favorites adapter; later calls only update that
     * adapter.
     */
    boolean flagSetAdapter = false;
    /**
     * Static, so shared by every instance. getMessage uses mostfav first whenever it is 0 or more,
     * falls back to fav, and treats -1 as no row chosen.
     */
    public static int fav = -1;
    public static int mostfav = -1;
    /**
     * The row removed from the favorites list when a code 12 reply succeeds; it must hold a valid
     * index by then.
     */
    int sel_pos = -1;
    /**
     * Next page to request, starting at 1; each successful reply sets it to the returned page plus
     * one.
     */
    int fav_page = 1;
    int mostfav_page = 1;
    EndlessRecyclerViewScrollListener scrollListener;
    HashMap<String, Object> HM;

    public FavoritesFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so getMessage receives bus events for the
        // fragment's whole lifetime.
        GlobalBus.getBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        jp = new JsonPost(getActivity());
        /**
         *Tag Events
         */
        VboutApiUtil.getInstance(requireActivity()).tagEvents().tagCustViewFavorites();
        initViews(view);
        listeners();
        // Both lists are requested straight away; their replies are handled by the listener set in
        // onStart.
        getUserFavorites();
        getMostFavorites();
        return view;
    }

    private void initViews(View view) {
        rv_favlist = (RecyclerView) view.findViewById(R.id.rv_favlist);
        rv_mostfavlist = (RecyclerView) view.findViewById(R.id.rv_mostfavlist);
        tv_fav = (TextView) view.findViewById(R.id.tv_fav);
        tv_mostfav = (TextView) view.findViewById(R.id.tv_mostfav);
        nLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager = new LinearLayoutManager(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);
        rv_favlist.setLayoutManager(mLayoutManager);
        rv_mostfavlist.setLayoutManager(nLayoutManager);
        // Each load-more call runs getUserFavorites, which asks for fav_page as advanced by the
        // last reply; the page number passed to onLoadMore is not used.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                getUserFavorites();
            }
        };
        // Adds the scroll listener to RecyclerView
        rv_favlist.addOnScrollListener(scrollListener);
        // This second dialog replaces the one created above, and it is the instance every later
        // method shows, hides and dismisses. It is shown only when online, because offline no
        // request goes out whose reply would hide it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);
        if (NetworkUtil.getConnectivityStatus(getActivity()) != 0) {
            progressDialog.show();
        }
    }

    private void listeners() {
        tv_fav.setOnClickListener(this);
        tv_mostfav.setOnClickListener(this);
    }

    /**
     * Both tabs restyle the two labels and show one list. Favorites refetch at the current
     * fav_page, while most favorites reset mostfav_page to 1 so that list reloads from the first
     * page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_fav:
                tv_fav.setBackground(getResources().getDrawable(R.drawable.drawable_activefav));
                tv_mostfav.setBackground(getResources().getDrawable(R.drawable.drawable_inactivemostfav));
                tv_fav.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_mostfav.setTextColor(getResources().getColor(R.color.colorBlack));
                rv_favlist.setVisibility(View.VISIBLE);
                rv_mostfavlist.setVisibility(View.GONE);
                progressDialog.show();
                getUserFavorites();
                break;

            case R.id.tv_mostfav:
                tv_fav.setBackground(getResources().getDrawable(R.drawable.drawable_inactivefav));
                tv_mostfav.setBackground(getResources().getDrawable(R.drawable.drawable_activemostfav));
                tv_fav.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_mostfav.setTextColor(getResources().getColor(R.color.colorWhite));
                rv_favlist.setVisibility(View.GONE);
                rv_mostfavlist.setVisibility(View.VISIBLE);
                progressDialog.show();
                // Resetting to 1 makes getMostFavorites hand over the dialog and makes the reply
                // take the first-page path.
                mostfav_page = 1;
                getMostFavorites();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        jp.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> map, String mesg, int reqcode) throws ClassNotFoundException {

                // Code 10 is the most-favorites reply. The dialog is hidden before the map is
                // checked, and the branch returns without reaching the other codes.
                if (reqcode == 10) {
                    if (progressDialog != null)
                        progressDialog.hide();
                    if (map != null) {
                        if (Integer.parseInt(map.get("status").toString()) == 200) {
                            List<HashMap<String, Object>> myData = new ArrayList<HashMap<String, Object>>();
                            if (map.containsKey("truck_pic_baseurl") && map.get("truck_pic_baseurl") != null && !map.get("truck_pic_baseurl").toString().equalsIgnoreCase("")) {
                                mostfav_baseurl = map.get("truck_pic_baseurl").toString();
                                fav_baseurl = map.get("truck_pic_baseurl").toString();
                            }
                            // The first page loads with the reply message as its event, and later
                            // pages are passed as "update". A later page whose data prints as "[]"
                            // adds nothing and calls setUserFavorite instead.
                            if (mostfav_page == 1) {
                                myData = (List<HashMap<String, Object>>) map.get("data");
                                loadMostFavData(myData, mesg);
                            } else {
                                myData = new ArrayList<>();
                                if (map.get("data").toString().equalsIgnoreCase("[]")) {
                                    setUserFavorite();
                                } else {
                                    myData.addAll((List<HashMap<String, Object>>) map.get("data"));
                                    loadMostFavData(myData, "update");
                                }
                            }
                            // Example: a reply with page 2 sets the next request to page 3. A
                            // non-numeric "page" throws here, after the rows are already loaded.
                            mostfav_page = Integer.parseInt(map.get("page").toString()) + 1;
                        } else if (Integer.parseInt(map.get("status").toString()) == 400) {
                            // nothing is shown for most favourites
                        }
                    }
                    return;
                } else if (reqcode == 9) {
                    // Code 9 is the favorites reply from getUserFavorites, handled like code 10
                    // but with fav_page and loadDataApp.
                    if (progressDialog != null)
                        progressDialog.hide();
                    if (map != null) {
                        if (Integer.parseInt(map.get("status").toString()) == 200) {
                            List<HashMap<String, Object>> myData = new ArrayList<HashMap<String, Object>>();
                            if (map.containsKey("truck_pic_baseurl") && map.get("truck_pic_baseurl") != null && !map.get("truck_pic_baseurl").toString().equalsIgnoreCase("")) {
                                mostfav_baseurl = map.get("truck_pic_baseurl").toString();
                                fav_baseurl = map.get("truck_pic_baseurl").toString();
                            }
                            // The total count is read but not stored.
                            if (map.containsKey("fav_total_count")) {
                                map.get("fav_total_count").toString();
                            }
                            if (fav_page == 1) {
                                myData = (List<HashMap<String, Object>>) map.get("data");
                                loadDataApp(myData, mesg);
                            } else {
                                myData = new ArrayList<>();
                                if (map.get("data").toString().equalsIgnoreCase("[]")) {
                                    setUserFavorite();
                                } else {
                                    myData.addAll((List<HashMap<String, Object>>) map.get("data"));
                                    loadDataApp(myData, "update");
                                }
                            }
                            fav_page = Integer.parseInt(map.get("page").toString()) + 1;
                        } else if (Integer.parseInt(map.get("status").toString()) == 400) {
                            // The server's error message is toasted only on the first page, so an
                            // error on a scrolled-to page stays silent.
                            if (fav_page == 1) {
                                Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else if (reqcode == 12) {
                    // For code 12, a 200 drops the row at sel_pos and redraws the list, and a 400
                    // shows the server message in a dialog.
                    if (map != null) {
                        if (Integer.parseInt(map.get("status").toString()) == 200) {
                            lv_favorites.remove(sel_pos);
                            favoriteAdapter.notifyDataSetChanged();
                        } else if (Integer.parseInt(map.get("status").toString()) == 400) {
                            Utils.resultdialog(getActivity(), map.get("message").toString(), "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the code 9 request for fav_page. Customer id, access token and location are added only
     * when the matching Utils getter returns true.
     */
    private void getUserFavorites() {
        if (NetworkUtil.getConnectivityStatus(getActivity()) != 0) {
            try {
                HashMap<String, Object> hm = new HashMap<>();
                hm.put("baseurl", "https://dashboard.mobilevendor.example/api/customer/v8/");
                hm.put("url", "favorite_truck");
                hm.put("requesttype", "get");
                hm.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                hm.put("page", fav_page);
                if (Utils.getAccessToken(getActivity()))
                    hm.put("Authorizations", Settings.ACCESS_TOKEN);
                if (Utils.getUSERID(getActivity()))
                    hm.put("customer_id", Settings.CUSTOMER_ID);
                if (Utils.getLatLng(getActivity())) {
                    hm.put("lat", Settings.LAT);
                    hm.put("long", Settings.LNG);
                }
                jp.doOperation(progressDialog, hm, 9);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void getMostFavorites() {
        if (NetworkUtil.getConnectivityStatus(getActivity()) != 0) {
            try {
                HashMap<String, Object> hm = new HashMap<>();
                hm.put("baseurl", "https://dashboard.mobilevendor.example/api/customer/v8/");
                hm.put("url", "most_favorites");
                hm.put("requesttype", "get");
                hm.put("page", mostfav_page);
                if (Utils.getUSERID(getActivity()))
                    hm.put("customer_id", Settings.CUSTOMER_ID);
                hm.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                if (Utils.getAccessToken(getActivity()))
                    hm.put("Authorizations", Settings.ACCESS_TOKEN);
                if (Utils.getLatLng(getActivity())) {
                    hm.put("lat", Settings.LAT);
                    hm.put("long", Settings.LNG);
                }
                // Only the first page hands the dialog to doOperation; later pages pass null.
                if (mostfav_page == 1) {
                    jp.doOperation(progressDialog, hm, 10);
                } else {
                    jp.doOperation(null, hm, 10);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null or empty list returns with nothing changed, not even a setUserFavorite call. "local"
     * and "live" clear the existing rows before adding, while any other event, such as "update",
     * appends, so scrolled pages build up.
     */
    void loadDataApp(List<HashMap<String, Object>> mList, String event) {
        if (mList != null && mList.size() > 0) {
            try {
                if (lv_favorites == null) {
                    lv_favorites = new ArrayList<>();
                } else {
                    if (event.equalsIgnoreCase("local")) {
                        lv_favorites.clear();
                        // After clear() the size is 0, so this reports a removal at position 0.
                        favoriteAdapter.notifyItemRemoved(lv_favorites.size());
                    } else if (event.equalsIgnoreCase("live")) {
                        try {
                            lv_favorites.clear();
                            favoriteAdapter.notifyItemRemoved(lv_favorites.size());
                        } catch (Exception ignored) {
                        }
                    }
                }
                for (int i = 0; i < mList.size(); i++) {
                    HashMap<String, Object> hm = new HashMap<String, Object>();
                    hm = (HashMap<String, Object>) mList.get(i);
                    // Rows already present by GlobalModel.containsMap are skipped. Example: a page
                    // repeating two known rows out of five adds three.
                    if (!GlobalModel.containsMap(lv_favorites, hm))
                        lv_favorites.add(new GlobalModel(hm, 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Kept in finally so the adapter is created or refreshed even if converting a row
                // threw partway through.
                setUserFavorite();
            }
        }
    }

    void setUserFavorite() {
        if (!flagSetAdapter) {
            // The adapter gets fav_baseurl as it is at this moment; later changes to the field do
            // not reach it.
            favoriteAdapter = new FavoriteAdapter(getActivity(), lv_favorites, this, fav_baseurl);
            rv_favlist.setAdapter(favoriteAdapter);
            flagSetAdapter = true;
        } else {
            favoriteAdapter.updateAdapter(lv_favorites);
        }

    }

    /**
     * Works like loadDataApp, except that "update" also clears first, so each later page replaces
     * the rows. Example: a 10-row page 1 followed by a 4-row page 2 leaves 4 rows.
     */
    void loadMostFavData(List<HashMap<String, Object>> mList, String event) {
        if (mList != null && mList.size() > 0) {
            try {
                if (lv_mostfavorites == null) {
                    lv_mostfavorites = new ArrayList<>();
                } else {
                    if (event.equalsIgnoreCase("local")) {
                        lv_mostfavorites.clear();
                        mostfavoriteAdapter.notifyItemRemoved(lv_mostfavorites.size());
                    } else if (event.equalsIgnoreCase("live")) {
                        try {
                            lv_mostfavorites.clear();
                            mostfavoriteAdapter.notifyItemRemoved(lv_mostfavorites.size());
                        } catch (Exception ignored) {
                        }
                    } else if (event.equalsIgnoreCase("update")) {
                        lv_mostfavorites.clear();
                    }
                }
                for (int i = 0; i < mList.size(); i++) {
                    HashMap<String, Object> hm = new HashMap<String, Object>();
                    hm = (HashMap<String, Object>) mList.get(i);
                    if (!GlobalModel.containsMap(lv_mostfavorites, hm))
                        lv_mostfavorites.add(new GlobalModel(hm, 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // "live" builds a fresh adapter, "update" notifies the existing one, and any other
                // event leaves the adapter untouched.
                if (event.equalsIgnoreCase("live")) {
                    setmostFavorite();
                } else if (event.equals("update")) {
                    mostfavoriteAdapter.notifyItemInserted(lv_mostfavorites.size());
                    mostfavoriteAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    void setmostFavorite() {
        mostfavoriteAdapter = new MostFavoriteAdapter(getActivity(), lv_mostfavorites, this, mostfav_baseurl);
        rv_mostfavlist.setAdapter(mostfavoriteAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
        // The dialog is dismissed here because the fragment is going away and no reply should
        // still show it.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Subscribe
    public void getMessage(Events.ActivityFragmentMessage event) {
        try {
            GlobalModel hashMap = new GlobalModel();
            HashMap<String, Object> Map = new HashMap<>();
            // Most-favorites path. The tapped row's map is copied into the favorites list or its
            // matching favorite is removed, and then the row itself is updated.
            if (mostfav > -1) {
                hashMap = lv_mostfavorites.get(mostfav);
                HashMap<String, Object> mostFavMap = lv_mostfavorites.get(mostfav).getMapMain();
                Map = hashMap.getMapMain();
                if (event.getMessage().equals("")) {
                    if (lv_favorites != null && lv_favorites.size() > 0) {
                        for (int j = 0; j < lv_favorites.size(); j++) {
                            // A favorite matches when its "favorite_id" equals the most-favorite
                            // row's "favourite", compared as text ignoring case; only the first
                            // match is removed.
                            if (lv_favorites.get(j).getMapMain().get("favorite_id").toString().equalsIgnoreCase(mostFavMap.get("favourite").toString())) {
                                lv_favorites.remove(j);
                                favoriteAdapter.notifyItemInserted(lv_favorites.size());
                                favoriteAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                } else {
                    if (lv_favorites != null && lv_favorites.size() > 0) {
                        Map.put("favorite_id", event.getMessage());
                        lv_favorites.add(new GlobalModel(Map, 1));
                        favoriteAdapter.notifyItemInserted(lv_favorites.size());
                        favoriteAdapter.notifyDataSetChanged();
                    } else {
                        // With no favorites yet, a new list and a new adapter are made directly,
                        // bypassing setUserFavorite.
                        lv_favorites = new ArrayList<>();
                        Map.put("favorite_id", event.getMessage());
                        lv_favorites.add(new GlobalModel(Map, 1));
                        favoriteAdapter = new FavoriteAdapter(getActivity(), lv_favorites, this, fav_baseurl);
                        rv_favlist.setAdapter(favoriteAdapter);
                    }
                }
                // Removing and re-adding at the same index swaps in a row whose "favourite" holds
                // the message, keeping its position.
                lv_mostfavorites.remove(mostfav);
                Map.put("favourite", event.getMessage());
                lv_mostfavorites.add(mostfav, new GlobalModel(Map, 1));
                mostfavoriteAdapter.notifyItemInserted(lv_mostfavorites.size());
                mostfavoriteAdapter.notifyDataSetChanged();
            } else if (fav > -1) {
                // Favorites path. The row is removed first and re-inserted at the same index only
                // when the message is non-empty.
                Map = lv_favorites.get(fav).getMapMain();
                lv_favorites.remove(fav);
                if (event.getMessage().equals("")) {
                    if (lv_mostfavorites != null && lv_mostfavorites.size() > 0) {
                        for (int j = 0; j < lv_mostfavorites.size(); j++) {
                            HashMap<String, Object> mostFavMap = lv_mostfavorites.get(j).getMapMain();
                            // The most-favorite row that pointed at the removed id gets an empty
                            // "favourite", so it no longer reads as favorited.
                            if (mostFavMap.get("favourite").toString().equalsIgnoreCase(Map.get("favorite_id").toString())) {
                                lv_mostfavorites.remove(j);
                                mostFavMap.put("favourite", "");
                                lv_mostfavorites.add(j, new GlobalModel(mostFavMap, 1));
                                mostfavoriteAdapter.notifyItemInserted(lv_mostfavorites.size());
                                mostfavoriteAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    Map.put("favourite", event.getMessage());
                } else {
                    Map.put("favourite", event.getMessage());
                    lv_favorites.add(fav, new GlobalModel(Map, 1));
                }
                favoriteAdapter.notifyItemInserted(lv_favorites.size());
                favoriteAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            // Any failure, such as a null list or an out-of-range index, is printed and leaves the
            // lists as far as they got.
            e.printStackTrace();
        }
    }
}
