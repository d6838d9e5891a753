/*
 * Sends an HTTP request described by a map of parameters through Retrofit and hands the parsed
 * JSON reply to a listener, tagged with the caller's request number n. The caller puts the routing
 * keys "url", "baseurl" and "requesttype", and optionally two header values, into the map.
 * doOperation removes the routing and header keys, picks a service interface by request type and
 * sends what remains as query, form or body data. Each reply is parsed into the shared fields
 * jsonObject1 and dataMap and then passed to ml. setOnEventListener must therefore be called
 * before any reply arrives.
 */
package com.zenvelio.controller.json;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.ServiceGenerator;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JsonPost implements ConstVariable {

    /**
     * Log tag used when the outgoing parameters are printed.
     */
    public static String TAG = "Json";
    /**
     * dataMap holds the parsed reply only between parsing and dispatch, and is reset to null after
     * each dispatch. recievedMap keeps a copy of the request map as passed in, taken before any
     * keys are removed from it.
     */
    HashMap<String, Object> dataMap = null, recievedMap, paranMap = null;
    /**
     * Holds the most recently parsed reply or error body, and is overwritten by each response.
     */
    JSONObject jsonObject1;
    /**
     * Listener that receives every result. onFailure calls it without a null check, so a missing
     * listener ends there in a caught exception.
     */
    MyListener ml;
    Context mcontext;
    private Utils utils_obj;

    /**
     * Stores the context and builds a Utils helper from it.
     */
    public JsonPost(Context mcontext) {
        this.mcontext = mcontext;
        utils_obj = new Utils(this.mcontext);

    }

    /**
     * Returns the value under key cast to a HashMap, or null when the key is absent or maps to
     * null. A value of any other type throws ClassCastException at the cast, and a null map throws
     * NullPointerException.
     */
    public static HashMap<String, Object> getMap(HashMap<String, Object> map, String key) {//This Is a Helper Function for getting HashMap from Other hash Map
        if (map.get(key) != null) {
            return (HashMap<String, Object>) map.get(key);

        } else {
            return null;
        }
    }

    public void setOnEventListener(MyListener ml) {
        this.ml = ml;
    }

    /**
     * Same request with toShowError false, so an unknown-host failure shows no toast.
     */
    public void doOperation(ProgressDialog progressBar,
                            HashMap<String, Object> dataMap, int n) {
        doOperation(progressBar, dataMap, n, false);
    }


    /**
     * The map must hold non-null "url", "baseurl" and "requesttype", or the setup throws and the
     * outer catch only prints the error, with no callback. The caller's map is changed in place,
     * because the url, baseurl and header keys are removed from it. Only n from 0 to 31 ever
     * reaches the listener.
     */
    public void doOperation(final ProgressDialog progressBar, HashMap<String, Object> map, final int n,
                            boolean toShowError) {
        String Authorizations = "";
        String Api_Key = "";
        // The copy is taken before the removals below, so it still holds the routing and header
        // keys.
        this.recievedMap = new HashMap<String, Object>();
        recievedMap.putAll(map);

        try {
            // The dialog is shown before the map is read, and it is dismissed only inside the
            // response or failure callbacks.
            if (progressBar != null)
                progressBar.show();

            String URL = map.get("url").toString();

            // Sets the base URL before any service is created below. The log line prints
            // Settings.SERVICE_URL joined to the relative path.
            Utils.setServiceUrl(map.get("baseurl").toString());
            Log.e("BASEURL", Settings.SERVICE_URL + URL);
            // The header values are taken out of the map so that they travel as headers and not as
            // parameters. An absent key leaves the header value as the empty string.
            if (map.containsKey("Api-Subscription-Key")) {
                Api_Key = map.get("Api-Subscription-Key").toString();
                map.remove("Api-Subscription-Key");
            }

            if (map.containsKey("Authorizations")) {
                Authorizations = map.get("Authorizations").toString();
                map.remove("Authorizations");
            }

            // Only url and baseurl are stripped here. "requesttype" stays in the map, so it is
            // sent along with the other parameters.
            map.remove("url");
            map.remove("baseurl");

            Call<ResponseBody> call = null;

            final Gson gson1 = new Gson();
            // This JSON string is used only for the log line.
            String jsonStr = gson1.toJson(map);

            Log.e(TAG, "params: " + jsonStr);
            // The match on the request type ignores case. For "get" the map becomes query
            // parameters, for "post" form fields, and for "put" and "delete" a converted body. For
            // "jsonpost" it becomes a JSON body built with org.json, and only the subscription key
            // is sent as a header.
            if (map.get("requesttype").toString().equalsIgnoreCase("get")) {
                ServiceApiGet serviceCaller = new ServiceGenerator().createService(ServiceApiGet.class);
                call = serviceCaller.getData(URL, map, Api_Key, Authorizations);

            } else if (map.get("requesttype").toString().equalsIgnoreCase("post")) {// for form data
                ServiceApiPost serviceCaller = new ServiceGenerator().createService(ServiceApiPost.class);
                call = serviceCaller.getData(URL, map, Api_Key, Authorizations);
            } else if (map.get("requesttype").toString().equalsIgnoreCase("put")) {
                ServiceApiPut serviceCaller = new ServiceGenerator().createService(ServiceApiPut.class);
                call = serviceCaller.getData(URL, map, Api_Key, Authorizations);
            } else if (map.get("requesttype").toString().equalsIgnoreCase("jsonpost")) {
                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                JSONObject json = new JSONObject(map);
                final RequestBody body = RequestBody.create(JSON, json.toString());
                ServiceApiJsonPost serviceCaller = new ServiceGenerator().createService(ServiceApiJsonPost.class);
                call = serviceCaller.getData(URL, body, Api_Key);
            } else if (map.get("requesttype").toString().equalsIgnoreCase("delete")) {
                ServiceApiDel serviceCaller = new ServiceGenerator().createService(ServiceApiDel.class);
                call = serviceCaller.getData(URL, map, Api_Key, Authorizations);
            }


            // Any other request type leaves call null, so enqueue throws a NullPointerException.
            // The outer catch prints it and no callback follows.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    // Set just before the switch, so that if the listener itself throws, the catch
                    // below does not call it a second time with null.
                    boolean dispatched = false;
                    try {

                        if (progressBar != null) {
                            progressBar.dismiss();
                        }

                        // Retrofit fills body() only for successful HTTP responses. Other replies
                        // go to the else branch, which reads errorBody().
                        if (response.body() != null) {

                            // string() consumes the response stream, so the body is read once here
                            // and the text is reused for parsing and logging.
                            String jsonString = response.body().string();

                            jsonObject1 = new JSONObject(jsonString);
                            // The status comes from the JSON "status" field, not the HTTP code. If
                            // the field is missing, optString returns "" and parseInt throws. The
                            // catch below then calls back with a null map.
                            String status = jsonObject1.optString("status");
                            // Both branches parse the same way. The non-200 branch swallows parse
                            // errors, which leaves dataMap as it was: null after the previous
                            // reset. For example, "200" parses the reply, while "500" with an
                            // unparsable shape calls back with null.
                            if (Integer.parseInt(status) == 200) {
                                dataMap = new JsonHelper().getMapData(jsonObject1);
                            } else {
                                try {
                                    dataMap = new JsonHelper().getMapData(jsonObject1);
                                } catch (Exception e) {

                                }

                            }
                            try {
                                Log.e("response url", "" + response.raw().request().url());
                            } catch (Exception e) {

                            }
                            Log.e("response", " " + jsonString);
                            dispatched = true;
                            // Cases 0 to 31 all pass the same map, source tag "live" and n to the
                            // listener. Any other n gets no callback, and dataMap is simply
                            // cleared.
                            switch (n) {
                                case 0:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 1:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 2:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 3:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                // For status 201 this parses jsonObject1 again with the same
                                // helper and replaces the map built just above.
                                case 4:
                                    if (Integer.parseInt(status) == 201) {
                                        dataMap = new JsonHelper().getMapData(jsonObject1);
                                    }
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 5:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 6:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 7:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 8:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 9:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 10:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 11:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 12:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 13:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 14:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 15:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 16:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 17:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 18:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 19:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 20:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 21:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 22:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 23:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 24:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 25:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 26:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 27:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 28:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 29:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 30:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 31:
                                    ml.callback(dataMap, "live", n);
                                    break;


                                default:
                                    break;
                            }
                            // Cleared so that a later error reply whose status is not 400 calls
                            // back with null rather than with this map.
                            dataMap = null;
                        } else {

                            // The error body must be JSON with a numeric "status", or the catch
                            // below calls back with a null map.
                            String errorBody = response.errorBody().string();
                            // The error body is expected to be JSON carrying a "status" field. The
                            // dialog is dismissed only after this parse succeeds, so a parse error
                            // leaves the dismissal to nothing in this branch.
                            jsonObject1 = new JSONObject(errorBody);
                            String status = jsonObject1.optString("status");
                            if (progressBar != null) {
                                progressBar.dismiss();
                            }
                            // Only status 400 yields a map. Any other status, for example 404,
                            // passes dataMap as left by the last reset, normally null.
                            if (Integer.parseInt(status) == 400) {
                                dataMap = new JsonHelper().getMapData(jsonObject1);
                            }
                            dispatched = true;
                            switch (n) {
                                case 0:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 1:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 2:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 3:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 4:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 5:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 6:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 7:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 8:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 9:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 10:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 11:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 12:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 13:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 14:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 15:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 16:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 17:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 18:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 19:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 20:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 21:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 22:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 23:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 24:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 25:
                                    ml.callback(dataMap, "live", n);
                                    break;
                                case 26:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 27:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 28:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 29:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 30:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                case 31:
                                    ml.callback(dataMap, "live", n);
                                    break;

                                default:
                                    break;
                            }
                            dataMap = null;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            // Fallback for a parse or read error: the listener gets a null map
                            // once, and only when no dispatch has happened yet and n is in the 0
                            // to 31 range. Errors thrown by the listener here are only printed.
                            if (!dispatched && ml != null && n >= 0 && n <= 31)
                                ml.callback(null, "live", n);
                        } catch (Exception listenerError) {
                            listenerError.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Runs on transport failures where no HTTP response arrived. The toast needs
                    // the dialog's context, so no toast is shown when progressBar is null.
                    try {
                        if (progressBar != null) {
                            progressBar.dismiss();
                            showUnKnownHostException(progressBar.getContext(), t, toShowError);
                        }
                        // Callback with a null map so that callers can tell a failed request from
                        // a parsed reply.
                        if (n >= 0 && n <= 31)
                            ml.callback(null, "live", n);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    t.printStackTrace();

                }

            });
        } catch (Exception e) {
            // Errors raised while building the request end here. There is no callback, and the
            // dialog shown above is not dismissed.
            e.printStackTrace();
        }

    }

    /**
     * Shows a short toast only when toShowError is true and the failure is an
     * UnknownHostException. A null context returns at once, and any error while showing the toast
     * is ignored.
     */
    private void showUnKnownHostException(Context context, Throwable t, Boolean toShowError) {
        if (context == null)
            return;
        try {
            if (toShowError) {
                if (t instanceof UnknownHostException) {
                    String msg = "Please check your internet connection.";
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Builds a new list holding one path name on every call.
     */
    private ArrayList<String> urlListToShowError() {
        ArrayList<String> list = new ArrayList<>();
        list.add("search_by_cuisine");

        return list;
    }

}
