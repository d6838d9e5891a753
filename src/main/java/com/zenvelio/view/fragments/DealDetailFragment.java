/*
 * Shows one deal's title, start and end dates and picture, either as a read-only detail view or as
 * an editable add form, chosen by the fragment arguments. onCreateView builds the views and date
 * pickers in initViews, attaches click handlers, then getData reads the "hashmap", "MODE" and
 * "FROM" arguments, sets which fields can be edited, and in EDIT mode fills them through
 * fn_setValues. Taps go through onClick to the date pickers, the photo source dialog (camera,
 * gallery, delete), a delete confirmation, or back to the deals list. Picked dates are kept as
 * yyyy-MM-dd strings in strt_date and end_date, while the fields show them through Utils.getDate.
 */
package com.zenvelio.view.fragments;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.utils.PermissionUtils;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.view.activities.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class DealDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Request codes passed to startActivityForResult, so a returned result can be matched to the
     * camera or the gallery intent.
     */
    public static final int CAMERA_REQUEST = 0;
    public static final int GALLERY_PICTURE = 1;
    /**
     * Passed with the permission request, so its result can be told apart from other requests.
     */
    private static final int PERMISSION_REQUEST_CODE = 101;
    /**
     * MediaStore entry created before the camera opens; the camera writes the photo to this URI
     * through EXTRA_OUTPUT.
     */
    private Uri mCapturedImageURI;
    public FragmentManager fragmentManager;
    MainActivity mainActivity;
    TextView tv_dealTitle;
    EditText edt_dealTitle;
    EditText edt_startDate;
    EditText edt_endDate;
    ImageView iv_menu;
    TextView tv_title;
    TextView tv_submit;
    ImageView iv_notification;
    private Bitmap thumbnail;
    ImageView iv_deal, iv_add;
    Uri uri = null;
    Uri uri_final = null;
    ProgressDialog progressBar;

    Dialog photo_dialog;
    /**
     * Image names attached to the deal. When it is non-empty the photo dialog shows its delete
     * row. fn_setValues fills it from "name" and the delete row clears it.
     */
    ArrayList<String> al_images = new ArrayList<>();
    ArrayList<HashMap<String, Object>> al_images_server = new ArrayList<>();
    private JsonPost jp;
    /**
     * Hold dates in the dateFormatter form (yyyy-MM-dd), not in the display form written to the
     * fields.
     */
    String strt_date, end_date;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private SimpleDateFormat dateFormatter;
    private HashMap<String, Object> mMap;
    /**
     * Only a mode of exactly "EDIT" gives the read-only detail screen; any other value, null
     * included, gives the add screen.
     */
    private String mode = "", FROM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step uses mainActivity, so this cast must succeed; a host of another
        // activity type throws ClassCastException here.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // initViews must run before Listeners and getData, because both use the views it looks up.
        View view = inflater.inflate(R.layout.fragment_editdeal1, container, false);
        initViews(view);
        Listeners();
        mainActivity.showAB(false);
        getData();
        // With permissions already granted, the photo dialog opens as soon as an add screen is built.
        if (checkPermission()) {
            if (!"EDIT".equals(mode)) {
                fn_getImageDialog(0);
            }
        } else {

            // Without the permissions the request is made but the photo dialog is not opened here;
            // in add mode the user reaches it later by tapping iv_add.
            requestPermission();
        }
        return view;
    }

    private void getData() {

        // If there are no arguments, getArguments returns null and the NullPointerException lands
        // in the catch, so the screen falls back to add mode.
        try {
            mMap = new HashMap<>();
            Bundle bundle = getArguments();
            if (bundle.getSerializable("hashmap") != null) {
                mMap = (HashMap<String, Object>) bundle.getSerializable("hashmap");
            }

            mode = bundle.getString("MODE");
            FROM = bundle.getString("FROM");
        } catch (Exception e) {
            mode = "";
        }


        if ("EDIT".equals(mode)) {
            edt_endDate.setClickable(false);
            edt_endDate.setEnabled(false);
            edt_dealTitle.setFocusable(false);
            edt_endDate.setFocusable(false);
            edt_startDate.setFocusable(false);
            edt_dealTitle.setFocusableInTouchMode(false);
            edt_endDate.setFocusableInTouchMode(false);
            edt_startDate.setFocusableInTouchMode(false);
            edt_startDate.setClickable(false);
            edt_startDate.setEnabled(false);
            edt_endDate.setClickable(false);
            edt_endDate.setEnabled(false);
            iv_add.setClickable(false);
            iv_add.setEnabled(false);
            iv_add.setVisibility(View.GONE);
            iv_notification.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.GONE);
            try {
                // equalsIgnoreCase means "adapter" also matches; a null FROM throws and is caught,
                // which also gives "DEAL DETAILS".
                if (FROM.equalsIgnoreCase("ADAPTER")) {
                    tv_title.setText("DEAL DETAILS");
                } else {
                    tv_title.setText("EDIT DEAL");
                }
            } catch (Exception e) {
                tv_title.setText("DEAL DETAILS");
            }
            // The activity's own toolbar icon is shown in EDIT mode and hidden in add mode.
            mainActivity.iv_notification.setVisibility(View.VISIBLE);
            fn_setValues();
        } else {
            tv_title.setText("ADD DEAL");
            edt_dealTitle.setFocusable(true);
            edt_endDate.setFocusable(true);
            edt_startDate.setFocusable(true);
            edt_dealTitle.setFocusableInTouchMode(true);
            edt_endDate.setFocusableInTouchMode(true);
            edt_startDate.setFocusableInTouchMode(true);
            edt_startDate.setClickable(true);
            edt_startDate.setEnabled(true);
            edt_endDate.setClickable(true);
            edt_endDate.setEnabled(true);
            iv_add.setClickable(true);
            iv_add.setEnabled(true);
            iv_notification.setVisibility(View.INVISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
            mainActivity.iv_notification.setVisibility(View.GONE);
        }


    }

    /**
     * Both pickers open on today's date. The "from" picker fills the end date field and end_date,
     * and the "to" picker fills the start date field and strt_date.
     */
    private void setDateTimeField() {

        edt_startDate.setOnClickListener(this);
        edt_endDate.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(mainActivity, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, matching Calendar, so monthOfYear 2 with dayOfMonth 5
                // formats as "-03-05". The time of day stays at the current time, but the
                // formatter drops it.
                newDate.set(year, monthOfYear, dayOfMonth);
                end_date = dateFormatter.format(newDate.getTime());
                edt_endDate.setText(Utils.getDate(dateFormatter.format(newDate.getTime())));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        toDatePickerDialog = new DatePickerDialog(mainActivity, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                strt_date = dateFormatter.format(newDate.getTime());
                edt_startDate.setText(Utils.getDate(dateFormatter.format(newDate.getTime())));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }


    /**
     * Needs "alt_text", "deal_start_date" and "deal_end_date" in mMap; a missing key throws
     * NullPointerException from toString, and this method does not catch it.
     */
    private void fn_setValues() {

        // A title stored as the text "null" is shown as an empty field.
        if (mMap.get("alt_text").toString().equals("null")) {
            edt_dealTitle.setText("");
        } else {
            edt_dealTitle.setText(mMap.get("alt_text").toString());
        }

        edt_startDate.setText(Utils.getDate(mMap.get("deal_start_date").toString()));
        edt_endDate.setText(Utils.getDate(mMap.get("deal_end_date").toString()));

        strt_date = mMap.get("deal_start_date").toString();
        end_date = mMap.get("deal_end_date").toString();

        // Prefer the "image" entry; fall back to "name" when it is empty or missing
        try {
            // If "image" is missing, toString throws and the catch below loads from "name". An
            // empty "image" takes the else branch to the same result.
            if (mMap.get("image").toString().length() > 0) {

                String str = "https://www.app-host.example/assets/images/data/" + mMap.get("image");
                // Glide scales the picture to 1080x600 and shows the offer drawable while loading
                // and on error.
                Glide.with(mainActivity)
                        .load(str)
                        .error(R.drawable.offer)
                        .placeholder(R.drawable.offer)
                        .override(1080, 600)
                        .into(iv_deal);

            } else {
                String str = "https://www.app-host.example/assets/images/data/" + mMap.get("name");
                Glide.with(mainActivity)
                        .load(str)
                        .error(R.drawable.offer)
                        .placeholder(R.drawable.offer)
                        .override(1080, 600)
                        .into(iv_deal);
            }
        } catch (Exception  e) {
            String str = "https://www.app-host.example/assets/images/data/" + mMap.get("name");
            Glide.with(mainActivity)
                    .load(str)
                    .error(R.drawable.offer)
                    .placeholder(R.drawable.offer)
                    .override(1080, 600)
                    .into(iv_deal);
        }

        try{
            // Putting the name in al_images makes the photo dialog offer its delete row for this
            // deal; a missing "name" is caught and only logged.
            if (mMap.get("name").toString().length() > 0) {
                al_images.add(mMap.get("name").toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The click listeners for the two date fields are set in setDateTimeField, not here.
     */
    private void Listeners() {
        iv_add.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        iv_menu.setOnClickListener(this);
        iv_notification.setOnClickListener(this);
    }

    public void initViews(View view) {
        // Fixed to Locale.US, so digits and separators stay the same on every device locale.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        jp = new JsonPost(mainActivity);
        mainActivity.iv_notification.setVisibility(View.VISIBLE);

        progressBar = new ProgressDialog(mainActivity);
        progressBar.setMessage("Loading");


        iv_deal = (ImageView) view.findViewById(R.id.iv_deal);
        iv_add = (ImageView) view.findViewById(R.id.iv_add);
        tv_dealTitle = (TextView) view.findViewById(R.id.tv_dealTitle);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        edt_dealTitle = (EditText) view.findViewById(R.id.edt_dealTitle);
        edt_startDate = (EditText) view.findViewById(R.id.edt_startDate);
        edt_endDate = (EditText) view.findViewById(R.id.edt_endDate);
        // TYPE_NULL keeps the soft keyboard from typing into the date fields, so their text comes
        // only from the pickers.
        edt_endDate.setInputType(InputType.TYPE_NULL);
        edt_startDate.setInputType(InputType.TYPE_NULL);

        iv_menu = (ImageView) view.findViewById(R.id.iv_menu);
        iv_menu.setImageResource(R.drawable.arrow);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("DEAL DETAILS");
        edt_startDate.setText("");
        edt_endDate.setText("");
        iv_notification = (ImageView) view.findViewById(R.id.iv_notification);
        // The toolbar's notification icon is shown with the delete drawable and works as the
        // delete button through onClick.
        iv_notification.setImageResource(R.drawable.del);

        // Comes last because the pickers' callbacks use dateFormatter and the date fields set up
        // above.
        setDateTimeField();
    }

    /**
     * A new dialog is built on each call, so the delete row's visibility follows al_images at that
     * moment.
     */
    private void fn_getImageDialog(int num) {
        photo_dialog = new Dialog(mainActivity);
        photo_dialog.setContentView(R.layout.custom_dialog);
        photo_dialog.setCancelable(true);
        photo_dialog.setTitle("Upload Pictures Option");
        TextView tv_delete = (TextView) photo_dialog.findViewById(R.id.tv_delete);
        TextView tv_camera = (TextView) photo_dialog.findViewById(R.id.tv_camera);
        TextView tv_gallery = (TextView) photo_dialog.findViewById(R.id.tv_gallery);

        View view_delete = (View) photo_dialog.findViewById(R.id.view_delete);


        if (al_images.size() > 0) {
            view_delete.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            view_delete.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
        }


        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                photo_dialog.dismiss();

                final Intent intent = new Intent(
                        "android.media.action.IMAGE_CAPTURE");
                // If no app can handle the capture intent, nothing opens and the dialog is already
                // closed.
                if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                    // insert creates an empty image entry titled "temp.jpg" and returns its URI,
                    // which the camera then fills.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                    mCapturedImageURI = mainActivity
                            .getContentResolver()
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    values);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            mCapturedImageURI);
                    startActivityForResult(intent, CAMERA_REQUEST);
                }


            }
        });


        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Delete puts the placeholder back in the preview and clears both image lists;
                    // any exception here is ignored.
                    al_images.clear();
                    iv_deal.setImageResource(R.drawable.offer);

                    al_images_server.clear();
                    photo_dialog.dismiss();
                } catch (Exception e) {

                }
            }
        });

        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photo_dialog.dismiss();
                // ACTION_PICK on the external images collection; the chosen item comes back under
                // GALLERY_PICTURE.
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, GALLERY_PICTURE);

            }
        });


        photo_dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Sends each tap on a view with this fragment as its listener to a branch by view id.
        int id = v.getId();
        if (id == R.id.iv_add) {
            fn_getImageDialog(0);

        } else if (id == R.id.tv_submit) {
            // Submitting does nothing on this screen

        } else if (id == R.id.edt_endDate) {
            fn_hide_keyBoard();
            // The end date field opens fromDatePickerDialog, whose callback writes end_date.
            fromDatePickerDialog.show();

        } else if (id == R.id.iv_notification) {
            // Opens the confirmation dialog for the delete icon.
            confirmDialod("Are you sure you want to delete this deal?");

        } else if (id == R.id.edt_startDate) {
            fn_hide_keyBoard();
            toDatePickerDialog.show();

        } else if (id == R.id.iv_menu) {
            // Goes back to the deal list: "3" is used as the tag for the replace transaction, and
            // showAB(true) brings back the action bar hidden in onCreateView.
            mainActivity.fragmentTag = "3";
            mainActivity.updateScreenTitle("DEALS");

            DealsFragment fragment = new DealsFragment();
            iv_notification.setVisibility(View.VISIBLE);
            mainActivity.showAB(true);
            fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment, mainActivity.fragmentTag).commit();
        }
    }

    /**
     * Turns the read-only EDIT screen into an editable one with the same settings as the add
     * branch of getData, but also shows iv_add and sets the title to "EDIT DEAL".
     */
    private void fn_edit() {
        edt_endDate.setClickable(true);
        edt_endDate.setEnabled(true);
        edt_dealTitle.setFocusable(true);
        edt_endDate.setFocusable(true);
        edt_startDate.setFocusable(true);
        edt_dealTitle.setFocusableInTouchMode(true);
        edt_endDate.setFocusableInTouchMode(true);
        edt_startDate.setFocusableInTouchMode(true);
        edt_startDate.setClickable(true);
        edt_startDate.setEnabled(true);
        edt_endDate.setClickable(true);
        edt_endDate.setEnabled(true);
        iv_add.setClickable(true);
        iv_add.setEnabled(true);
        iv_add.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
        tv_title.setText("EDIT DEAL");
    }


    private void fn_hide_keyBoard() {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus can return null; the NullPointerException is caught and the keyboard
            // is left as it was.
            inputManager.hideSoftInputFromWindow(
                    mainActivity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    private String[] getPermissionList() {
        // From API level S on, only CAMERA is requested; below it READ_EXTERNAL_STORAGE is added
        // to the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.CAMERA};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    }


    private boolean checkPermission() {
        // Checks the same list that requestPermission asks for, so the check and the request stay
        // in step.
        return PermissionUtils.checkPermissionOnly(mainActivity,
                getPermissionList(), "");
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(mainActivity, getPermissionList(), PERMISSION_REQUEST_CODE);
    }

    /**
     * Builds a titleless dialog with a transparent window background, so only the layout's own
     * shape shows, and dims the screen behind it by 0.8.
     */
    private void confirmDialod(String message) {
        final Dialog login_dialog = new Dialog(mainActivity);
        login_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        login_dialog.setContentView(R.layout.dialog_confirm);
        WindowManager.LayoutParams lp = login_dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        login_dialog.getWindow().setAttributes(lp);
        login_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CustomFontTextView tv_ok = login_dialog.findViewById(R.id.tv_ok);
        CustomFontTextView tv_cancel = login_dialog.findViewById(R.id.tv_cancel);
        CustomFontTextView tv_dialogtext = login_dialog.findViewById(R.id.tv_dialogtext);
        tv_dialogtext.setText(message);
        // A message containing "logout" labels the confirm button "Logout"; this delete prompt
        // gets "Ok".
        if (message.contains("logout")) {
            tv_ok.setText("Logout");
        } else {
            tv_ok.setText("Ok");
        }

        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Both buttons only close the dialog.
                login_dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                login_dialog.dismiss();
            }
        });

        login_dialog.show();
    }
}
