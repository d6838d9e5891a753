/*
 * Puts images into Android views. Two methods choose a fallback truck or tent drawable from
 * vehicle type and status, then load a logo URL over it with Glide. The marker variant also
 * redraws an open map info window once the image arrives. Two methods load a URL with a fixed logo
 * or placeholder drawable, and one tints an activity's status bar. Exceptions inside each image
 * method's try block are logged and replaced by the fallback drawable set directly on the view.
 */
package com.zenvelio.controller.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.model.Marker;
import com.zenvelio.R;

public class UiUtils {



    /**
     * Both strings match case-insensitively, and a null vehicle_type or status throws before the
     * try block. A truck with an unknown status falls back to the open truck, and a tent to the
     * open tent. Any other vehicle type leaves id at 0.
     */
    public static void changeVehicleType(ImageView view,String truckLogo, String vehicle_type, String status){

        int id = 0;
        if(vehicle_type.equalsIgnoreCase("truck")){
            if(status.equalsIgnoreCase("open")){
                id=R.drawable.truck;
            }else if(status.equalsIgnoreCase("closed")){
                id=R.drawable.grey_truck;
            }else if(status.equalsIgnoreCase("moving")){
                id=R.drawable.truck_moving;
            }else {
                id=(R.drawable.truck);
            }

        }else if(vehicle_type.equalsIgnoreCase("tent")){
            if(status.equalsIgnoreCase("open")){
                id=R.mipmap.ic_open_tent;
            }else if(status.equalsIgnoreCase("closed")){
                id=R.mipmap.ic_closed_tent;
            }else {
                id=R.mipmap.ic_open_tent;
            }
        }


        try {

            // An empty logo shows only the chosen drawable. A null logo throws here, is caught,
            // and ends with the same drawable.
            if (truckLogo.length() == 0) {
                view.setImageResource(id);
                return;
            }
            Glide.with(view.getContext()).load(truckLogo).placeholder(id).
                    placeholder(id).into(view);

        } catch (Exception e) {
            e.printStackTrace();
            view.setImageResource(id);
        }

    }


    /**
     * Map info windows are drawn as a snapshot, so an image that finishes loading after the window
     * opens only shows once the window is hidden and shown again. The listener below does that.
     * There is no empty-logo shortcut here, so a blank URL goes to Glide and fails into error(id).
     */
    public static void changeMarkerVehicleType(Marker marker,ImageView view,String truckLogo, String vehicle_type, String status){
    
        int id = 0;
        if(vehicle_type.equalsIgnoreCase("truck")){
            if(status.equalsIgnoreCase("open")){
                id=R.drawable.truck;
            }else if(status.equalsIgnoreCase("closed")){
                id=R.drawable.grey_truck;
            }else if(status.equalsIgnoreCase("moving")){
                id=R.drawable.truck_moving;
            }else {
                id=(R.drawable.truck);
            }

        }else if(vehicle_type.equalsIgnoreCase("tent")){
            if(status.equalsIgnoreCase("open")){
                id=R.mipmap.ic_open_tent;
            }else if(status.equalsIgnoreCase("closed")){
                id=R.mipmap.ic_closed_tent;
            }else {
                id=R.mipmap.ic_open_tent;
            }
        }

        // Set before loading so the view already holds the drawable if the window is rendered
        // before Glide responds.
        view.setImageResource(id);
        try {
            Glide.with(view.getContext()).load(truckLogo).error(id).placeholder(id)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            e.printStackTrace();
                            // Returning false lets Glide go on to apply the error drawable to the
                            // view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Re-show an open info window so it picks up the loaded image
                            if (marker != null && marker.isInfoWindowShown()) {
                                // Set directly because the view must hold the image before the
                                // re-show takes its snapshot, which happens before Glide's own
                                // target update.
                                view.setImageDrawable(resource);
                                marker.hideInfoWindow();
                                marker.showInfoWindow();
                            }
                            // Returning false still lets Glide place the resource into the view as
                            // usual.
                            return false;
                        }
                    })
                    .into(view);

        } catch (Exception e) {
            e.printStackTrace();
            view.setImageResource(id);

        }

    }


    public static void loadImage(ImageView view, String url) {

        try {

            // A null url throws here and the catch shows the logo, so null and empty both end with
            // R.drawable.logo.
            if(url.isEmpty()){
                view.setImageResource(R.drawable.logo);
                return;
            }

            if (url.length() == 0) {
                view.setImageResource(R.drawable.logo);
                return;
            }

            Glide.with(view.getContext()).load(url).placeholder(R.drawable.logo).
                    error(R.drawable.logo).into(view);

        } catch (Exception e) {
            e.printStackTrace();
            view.setImageResource(R.drawable.logo);
        }
    }

    /**
     * Works like loadImage but falls back to R.drawable.placeholder in every path.
     */
    public static void loadImage1(ImageView view, String url) {

        try {
            if(url.isEmpty()){
                view.setImageResource(R.drawable.placeholder);
                return;
            }
            if (url.length() == 0) {
                view.setImageResource(R.drawable.placeholder);
                return;
            }


            Glide.with(view.getContext()).load(url).placeholder(R.drawable.placeholder).
                    error(R.drawable.placeholder).into(view);



        } catch (Exception e) {
            e.printStackTrace();
            view.setImageResource(R.drawable.placeholder);

        }


    }


    /**
     * color is a color resource id, not an ARGB value, and is resolved through getColor. The
     * window flag must be set for setStatusBarColor to take effect.
     */
    public static void changeStatusBarColor(Activity activity,int color){
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(color));
    }
}
