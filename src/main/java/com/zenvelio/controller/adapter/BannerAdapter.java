/*
 * Supplies ViewPager pages, one per map in imageNameList. Each page inflates pager_item and loads
 * the map's "name", appended to baseurl, into its image. With no images it still reports one page,
 * and that page loads an empty url. When both lType and status are non-empty, the image goes
 * through UiUtils.changeVehicleType instead of UiUtils.loadImage1. The adapter is also a page
 * transformer that shifts each page by a fraction of a pixel based on its offset.
 */
package com.zenvelio.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.utils.AppValidator;
import com.zenvelio.controller.utils.UiUtils;
import com.zenvelio.controller.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BannerAdapter extends PagerAdapter implements ViewPager.PageTransformer, ConstVariable {

    private Context mContext;
    private List<HashMap<String, Object>> imageNameList;
    String baseurl, lType, status;
    int pageCount;

    public BannerAdapter(Context mContext, List<HashMap<String, Object>> imageNameList, String baseurl, String lType, String status) {
        this.mContext = mContext;
        this.imageNameList = imageNameList;
        this.baseurl = baseurl;
        this.lType = lType;
        this.status = status;
        // A null list is replaced by an empty one, so getCount and instantiateItem can call size()
        // without a null check.
        if (imageNameList == null)
            this.imageNameList = new ArrayList<>();
    }


    @Override
    public int getCount() {
        // Returning 1 for an empty list keeps one page on screen; instantiateItem then skips the
        // list lookup and loads an empty url.
        if (imageNameList.size() == 0) {
            return 1;
        }
        return imageNameList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This cast and the one in destroyItem need pager_item's root view to be a RelativeLayout,
        // since instantiateItem returns that root as the page key.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

        String url = "";
        ImageView imageView = itemView.findViewById(R.id.img_pager_item);
        container.addView(itemView);
        if (imageNameList.size() > 0)
            url = AppValidator.toStr(imageNameList.get(position).get("name").toString());
        if (url.length() > 0) {
            url = baseurl + url;
        }
        new Utils(mContext).setUserImageUrl(url);
        if (lType.length() > 0 && status.length() > 0) {
            UiUtils.changeVehicleType(imageView, url, lType, status);
        } else {
            UiUtils.loadImage1(imageView, url);
        }


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public void transformPage(View view, float v) {


        // v is the page offset: at 0 enter is |0-1|/2+0.5 = 1.0, and at ±1 it is 0.5; the same
        // value goes to both X and Y translation.
        float enter = Math.abs(Math.abs(v) - 1) / 2 + 0.5f;
        view.setTranslationX(enter);
        view.setTranslationY(enter);
    }
}
