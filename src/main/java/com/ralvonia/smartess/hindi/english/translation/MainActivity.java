/*
 * Browses a bundled SQLite catalog in three levels (product types, then a type's sub-types or its
 * products, then one product's detail), building each screen's rows in code and swapping them into
 * a single ScrollView. onCreate copies the asset database into the app's database path, opens it
 * and draws the type list. Rows get click listeners constructed with this activity, and the query
 * methods read typeId, subTypeId, productId and subProductId to pick their rows. The string fields
 * currentLevel and mode record which screen is shown, and onBackPressed and applyNightMode both
 * dispatch on them to redraw the right screen. Night mode, detail font size and a JSON array of
 * bookmarked product IDs live in SharedPreferences under PREF_NAME; the bookmarks feed a separate
 * list screen and set the detail screen's bookmark button state.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONException;

public class MainActivity extends ActionBarActivity {

    /**
     * Set by openDatabase; every query method assumes it is already open, which onCreate arranges
     * before the first screen is drawn.
     */
    private SQLiteDatabase database;

    /**
     * IDs the queries filter on: typeId and subTypeId for the sub-type and product lists,
     * productId or subProductId for a single product (see showProductById).
     */
    int typeId;
    int subTypeId;
    int productId;
    int subProductId;
    /**
     * Plain text of the shown product's description, set by showProductDetail from column 4, or
     * from column 6 when column 4 is empty.
     */
    String sharedText;
    /**
     * JSON array text of bookmarked product IDs read from the "bookmark" preference, e.g.
     * "[12,40]"; showBookmarks and showProductDetail each parse it anew.
     */
    String bookmarks;
    /**
     * Detail text size in sp, kept as text; showProductDetail passes it to Float.parseFloat, so by
     * then it must hold a number such as "18".
     */
    String fontSize;

    /**
     * Holds "true", "false" or null; every check compares it with == against the literal "true",
     * so a value meant as on must be that literal instance, which onCreate and the menu toggle
     * both assign.
     */
    private String nightMode;


    SharedPreferences preferences;

    /**
     * Name (column 3) of the product last shown in detail.
     */
    String productName = null;

    /**
     * "" for the type list, "products_type" for a type's sub-types or direct products,
     * "products_sub_type" for a sub-type's products, "products" for a product detail; compared
     * with ==, so only these literals may be assigned.
     */
    private String currentLevel = null;
    /**
     * "" while browsing, "bookmark" on the bookmark list, "bookmark_product" on a product opened
     * from that list; the bookmark screens never change currentLevel, so leaving them can redraw
     * the browse screen underneath.
     */
    String mode = null;

    FloatingActionButton bookmarkButton;
    private FloatingActionButton shareButton;
    private ImageView fontIncreaseView;
    private ImageView fontDecreaseView;
    ScrollView scrollView;
    /**
     * Assigned only when the bookmark list menu item is picked; showBookmarks and the bookmark
     * branch of onBackPressed use it, so they rely on that pick having happened first.
     */
    private MenuItem bookmarkMenuItem;

    /**
     * Requested once in setupAds; onBackPressed shows it on leaving the top level if it has
     * loaded.
     */
    private InterstitialAd interstitialAd;

    /**
     * True when showSubTypes found no sub-types and listed the type's products directly;
     * onBackPressed then returns from a detail through showSubTypes rather than showProducts.
     */
    private boolean productsFromType = false;

    /**
     * Badge colour groups: the upper-cased first letter of a name picks one of four drawables by
     * the group that contains it, and anything in no group, such as a digit or a non-Latin letter,
     * falls back to the lial drawable like group A.
     */
    private static String letterGroupA = "AEIMQU";
    private static String letterGroupB = "BFJNRVY";
    private static String letterGroupC = "CGKOSWZ";
    private static String letterGroupD = "DHLPTX";

    /**
     * Loads the banner into the layout's banner_ad view, so it must run after setContentView; the
     * interstitial is requested up front so it may be ready when the user backs out of the top
     * level.
     */
    private void setupAds() {
        AdView adView = (AdView) this.findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.setAdListener(new ExitAdListener(this));
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInterstitial);
    }

    /**
     * Rebuilds the scroll content as one framed row per cursor row, with column 0 as the ID and
     * column 2 as the name; the caller owns and closes the cursor, and an empty cursor gives an
     * empty list.
     */
    public void showSubTypes(Cursor cursor) {

        //Layout to show different Types
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);

        // A fresh query cursor sits before the first row, so moveToNext visits each row once and
        // stops after the last.
        while (cursor.moveToNext()) {
            LinearLayout rowLayout = new LinearLayout(this);
            LinearLayout.LayoutParams rowLayoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            rowLayout.setLayoutParams(rowLayoutParam);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            // The frame follows night mode at build time only, which is why applyNightMode redraws
            // the screen instead of restyling existing rows.
            if (nightMode == "true")
                rowLayout.setBackgroundResource(android.R.drawable.dialog_holo_dark_frame);
            else
                rowLayout.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);
            rowLayout.setGravity(Gravity.CENTER);
            int padding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    getResources().getDisplayMetrics()));
            rowLayout.setPadding(padding, padding, padding, padding);
            // View id is the row's ID plus 200, e.g. sub-type 7 gets 207; type rows use +100 and
            // product rows +700.
            rowLayout.setId(cursor.getInt(0) + 200);

            TextView textLetter = new TextView(this);
            int size = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                    getResources().getDisplayMetrics()));
            LinearLayout.LayoutParams paramsLetter = new LinearLayout.LayoutParams(
                    size,
                    size);
            textLetter.setLayoutParams(paramsLetter);
            textLetter.setTextColor(Color.parseColor("#FFFFFF"));
            textLetter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
            textLetter.setGravity(Gravity.CENTER);
            // Badge shows the upper-cased first character of the name, e.g. "bread" gives "B";
            // substring(0, 1) needs a non-empty name.
            textLetter.setText(cursor.getString(2).substring(0, 1).toUpperCase());
            // E.g. "B" is in letterGroupB so the badge gets libr, while "A" and "E" get lial.
            if (letterGroupA.contains(cursor.getString(2).substring(0, 1).toUpperCase()))
                textLetter.setBackgroundResource(R.drawable.lial);
            else if (letterGroupB.contains(cursor.getString(2).substring(0, 1).toUpperCase()))
                textLetter.setBackgroundResource(R.drawable.libr);
            else if (letterGroupC.contains(cursor.getString(2).substring(0, 1).toUpperCase()))
                textLetter.setBackgroundResource(R.drawable.lich);
            else if (letterGroupD.contains(cursor.getString(2).substring(0, 1).toUpperCase()))
                textLetter.setBackgroundResource(R.drawable.lide);
            else
                textLetter.setBackgroundResource(R.drawable.lial);


            TextView textView = new TextView(this);
            LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(paramsText);
            textView.setText(cursor.getString(2));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
            int textPadding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    getResources().getDisplayMetrics()));
            textView.setPadding(textPadding, textPadding, textPadding, textPadding);

            if (nightMode == "true")
                textView.setTextColor(Color.parseColor("#FFFFFF"));
            else
                textView.setTextColor(Color.parseColor("#000000"));

            rowLayout.addView(textLetter);

            rowLayout.addView(textView);

            rowLayout.setOnClickListener(new ButtonPickClickListener(this));

            layout.addView(rowLayout);

        }

        // A ScrollView holds one direct child, so the previous screen's layout is removed before
        // the new one is added.
        scrollView.removeAllViews();
        scrollView.addView(layout);
    }

    public void showToast(String errorMessage) {

        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Rows for PRODUCTS cursors (column 0 ID, 3 name, 5 and 7 image file names), used for a type's
     * products, a sub-type's products and the bookmark list; the caller closes the cursor.
     */
    public void showProducts(Cursor cursor) {

        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);

        while (cursor.moveToNext()) {
            LinearLayout rowLayout = new LinearLayout(this);
            LinearLayout.LayoutParams rowLayoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            rowLayout.setLayoutParams(rowLayoutParam);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            if (nightMode == "true")
                rowLayout.setBackgroundResource(android.R.drawable.dialog_holo_dark_frame);
            else
                rowLayout.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);
            rowLayout.setGravity(Gravity.CENTER);
            int padding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    getResources().getDisplayMetrics()));
            rowLayout.setPadding(padding, padding, padding, padding);
            // Product rows use ID plus 700, e.g. product 40 gets view id 740.
            rowLayout.setId(cursor.getInt(0) + 700);

            ImageView imageProduct = new ImageView(this);
            int size = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                    getResources().getDisplayMetrics()));
            LinearLayout.LayoutParams paramsImage = new LinearLayout.LayoutParams(
                    size,
                    size);

            imageProduct.setLayoutParams(paramsImage);
            // Image is column 5's file name, or column 7's when 5 is empty; getIdentifier wants
            // the resource name without ".png", so "apple.png" looks up drawable "apple", and a
            // name with no matching drawable returns 0.
            String imageName = cursor.getString(5).equals("") ? cursor.getString(7) : cursor.getString(5);
            imageProduct.setImageResource(this.getResources().getIdentifier(imageName.replace(".png", ""), "drawable", this.getPackageName()));

            TextView textLetter = new TextView(this);
            int letterSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                    getResources().getDisplayMetrics()));
            LinearLayout.LayoutParams paramsLetter = new LinearLayout.LayoutParams(
                    letterSize,
                    letterSize);
            textLetter.setLayoutParams(paramsLetter);
            textLetter.setTextColor(Color.parseColor("#FFFFFF"));
            textLetter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
            textLetter.setGravity(Gravity.CENTER);
            // Same first-letter badge as the other lists, taken from the name in column 3.
            textLetter.setText(cursor.getString(3).substring(0, 1).toUpperCase());
            if (letterGroupA.contains(cursor.getString(3).substring(0, 1).toUpperCase()))
                textLetter.setBackgroundResource(R.drawable.lial);
            else if (letterGroupB.contains(cursor.getString(3).substring(0, 1).toUpperCase()))
                textLetter.setBackgroundResource(R.drawable.libr);
            else if (letterGroupC.contains(cursor.getString(3).substring(0, 1).toUpperCase()))
                textLetter.setBackgroundResource(R.drawable.lich);
            else if (letterGroupD.contains(cursor.getString(3).substring(0, 1).toUpperCase()))
                textLetter.setBackgroundResource(R.drawable.lide);
            else
                textLetter.setBackgroundResource(R.drawable.lial);

            TextView textView = new TextView(this);
            LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(paramsText);
            textView.setText(cursor.getString(3));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
            int textPadding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    getResources().getDisplayMetrics()));
            textView.setPadding(textPadding, textPadding, textPadding, textPadding);

            if (nightMode == "true")
                textView.setTextColor(Color.parseColor("#FFFFFF"));
            else
                textView.setTextColor(Color.parseColor("#000000"));

            // Stays null outside bookmark mode, where it is never added to the row.
            ImageView bookmarkRemoveView = null;

            // On the bookmark list the name and a remove icon share the row with weights 1 and 4;
            // the icon's id is the product ID plus 2000, e.g. 40 gives 2040.
            if (mode == "bookmark") {
                LinearLayout.LayoutParams paramsTextWeighted = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                textView.setLayoutParams(paramsTextWeighted);

                bookmarkRemoveView = new ImageView(this);
                LinearLayout.LayoutParams paramsRemove = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 4);
                bookmarkRemoveView.setLayoutParams(paramsRemove);
                bookmarkRemoveView.setId(cursor.getInt(0) + 2000);
                if (nightMode == "true")
                    bookmarkRemoveView.setImageResource(R.drawable.clwh);
                else
                    bookmarkRemoveView.setImageResource(R.drawable.clbl);
                bookmarkRemoveView.setOnClickListener(new BookmarkRemoveClickListener(this));
            }

            // The letter badge is used only when both image columns are empty; otherwise the image
            // view goes in even if its drawable lookup returned 0.
            if (cursor.getString(5).equals("") && cursor.getString(7).equals(""))
                rowLayout.addView(textLetter);
            else
                rowLayout.addView(imageProduct);

            rowLayout.addView(textView);

            if (mode == "bookmark")
                rowLayout.addView(bookmarkRemoveView);

            rowLayout.setOnClickListener(new ItemSelectClickListener(this));

            layout.addView(rowLayout);

        }

        scrollView.removeAllViews();
        scrollView.addView(layout);
    }

    /**
     * Shows the first row of a PRODUCTS cursor as the name, then each of image column 5, HTML
     * description column 4, image column 7 and HTML description column 6 only when that column is
     * non-empty; it also sets productName, sharedText and the bookmark and share buttons, and
     * reads column 0 at the end, so the caller closes the cursor afterwards.
     */
    public void showProductDetail(Cursor cursor) {

        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Moves from before-first to the first row; the one caller only passes cursors already
        // checked to hold a row.
        cursor.moveToNext();

        productName = cursor.getString(3);

        TextView nameText = new TextView(this);
        LinearLayout.LayoutParams paramsName = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        nameText.setLayoutParams(paramsName);
        nameText.setText(cursor.getString(3));
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        nameText.setGravity(Gravity.CENTER);
        nameText.setTypeface(null, Typeface.BOLD);
        nameText.setPadding(0, 0, 0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics())));

        if (nightMode == "true")
            nameText.setTextColor(Color.parseColor("#FFFFFF"));

        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        imageParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(imageParams);
        Log.d("check", cursor.getString(5).replace(".png", ""));
        imageView.setImageResource(this.getResources().getIdentifier(cursor.getString(5).replace(".png", ""), "drawable", this.getPackageName()));
        imageView.setMinimumHeight((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                getResources().getDisplayMetrics())));
        imageView.setMaxHeight((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                getResources().getDisplayMetrics())));
        int imagePadding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics()));
        imageView.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
        imageView.setAdjustViewBounds(true);


        TextView descriptionText = new TextView(this);
        LinearLayout.LayoutParams paramsDescription = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        descriptionText.setLayoutParams(paramsDescription);
        // Size comes from the stored preference in sp, e.g. "18" gives 18sp; the same value sizes
        // both descriptions.
        descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(this.fontSize));
        // fromHtml turns the stored markup into styled text, and getText later yields its plain
        // text for sharing.
        descriptionText.setText(Html.fromHtml(cursor.getString(4)));
        // Bottom padding starts at 60dp; it drops to 16dp below when more blocks can follow this
        // description.
        descriptionText.setPadding(0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                        getResources().getDisplayMetrics())), 0,
                (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                        getResources().getDisplayMetrics())));

        if (nightMode == "true")
            descriptionText.setTextColor(Color.parseColor("#FFFFFF"));

        ImageView imageViewHindi = new ImageView(this);
        LinearLayout.LayoutParams imageParamsHindi = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        imageParamsHindi.gravity = Gravity.CENTER;
        imageViewHindi.setLayoutParams(imageParamsHindi);
        imageViewHindi.setImageResource(this.getResources().getIdentifier(cursor.getString(7).replace(".png", ""), "drawable", this.getPackageName()));
        imageViewHindi.setMinimumHeight((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                getResources().getDisplayMetrics())));
        imageViewHindi.setMaxHeight((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                getResources().getDisplayMetrics())));
        int imagePaddingHindi = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics()));
        imageViewHindi.setPadding(imagePaddingHindi, imagePaddingHindi, imagePaddingHindi, imagePaddingHindi);
        imageViewHindi.setAdjustViewBounds(true);

        TextView descriptionTextHindi = new TextView(this);
        LinearLayout.LayoutParams paramsDescriptionHindi = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        descriptionTextHindi.setLayoutParams(paramsDescriptionHindi);
        descriptionTextHindi.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(this.fontSize));
        descriptionTextHindi.setText(Html.fromHtml(cursor.getString(6)));
        int textPadding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics()));
        descriptionTextHindi.setPadding(0, textPadding, 0,
                (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                        getResources().getDisplayMetrics())));

        if (nightMode == "true")
            descriptionTextHindi.setTextColor(Color.parseColor("#FFFFFF"));

        // Share text prefers column 4's rendered text and falls back to column 6's when 4 is
        // empty; with both empty it is the empty string.
        if (cursor.getString(4).equals(""))
            sharedText = descriptionTextHindi.getText().toString();
        else
            sharedText = descriptionText.getText().toString();

        layout.addView(nameText);

        // If column 6 or 7 has content, more blocks can follow the first description, so its
        // bottom padding is cut to textPadding while the second description keeps 60dp.
        if (!(cursor.getString(7).equals("") && cursor.getString(6).equals(""))) {
            descriptionText.setPadding(0, textPadding, 0, textPadding);
        }

        if (!cursor.getString(5).equals(""))
            layout.addView(imageView);

        if (!cursor.getString(4).equals(""))
            layout.addView(descriptionText);

        if (!cursor.getString(7).equals(""))
            layout.addView(imageViewHindi);

        if (!cursor.getString(6).equals(""))
            layout.addView(descriptionTextHindi);


        // Font controls appear only when at least one description is shown; this method never
        // hides them, which onBackPressed does on leaving.
        if (!(cursor.getString(4).equals("") && cursor.getString(6).equals(""))) {
            fontIncreaseView.setVisibility(View.VISIBLE);
            fontDecreaseView.setVisibility(View.VISIBLE);
        }

        scrollView.removeAllViews();
        scrollView.addView(layout);

        // Each stored entry is compared with column 0; e.g. stored "[12,40]" and product 40 set
        // alreadyBookmarked.
        boolean alreadyBookmarked = false;
        try {
            JSONArray jsonArray = new JSONArray(bookmarks);
            int i = 0;
            while (i < jsonArray.length()) {
                try {
                    if (jsonArray.getInt(i) == cursor.getInt(0)) {
                        alreadyBookmarked = true;
                    }
                    i++;
                } catch (JSONException e) {
                }
            }
        } catch (JSONException e) {
            // When the stored text is not a JSON array the product counts as not bookmarked; the
            // button state set here is set the same way again just below.
            e.printStackTrace();
            if (alreadyBookmarked) {
                bookmarkButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AEAEAE")));
                bookmarkButton.setClickable(false);
            } else {
                bookmarkButton.setBackgroundTintList(ColorStateList.valueOf(this.getResources().getColor(R.color.colorAccent)));
                bookmarkButton.setClickable(true);
            }
            bookmarkButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
        }

        // A bookmarked product gets a grey tint and an unclickable button, any other the accent
        // colour and a clickable one; both buttons then show.
        if (alreadyBookmarked) {
            bookmarkButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AEAEAE")));
            bookmarkButton.setClickable(false);
        } else {
            bookmarkButton.setBackgroundTintList(ColorStateList.valueOf(this.getResources().getColor(R.color.colorAccent)));
            bookmarkButton.setClickable(true);
        }
        bookmarkButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the detail-only controls first, since a back step redraws a list or, from the bookmark
     * screens, a detail that showProductDetail shows them on again; then steps back one screen by
     * mode and currentLevel.
     */
    @Override
    public void onBackPressed() {
        shareButton.setVisibility(View.GONE);
        bookmarkButton.setVisibility(View.GONE);
        fontIncreaseView.setVisibility(View.GONE);
        fontDecreaseView.setVisibility(View.GONE);

        if (mode == "") {
            // Back on the top list exits: the interstitial is shown if loaded, otherwise the exit
            // activity starts and this one finishes.
            if (currentLevel == "") {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), Activity_Exit.class));
                    finish();
                }
            } else if (currentLevel == "products_type") {
                currentLevel = "";
                showProductTypes();
            } else if (currentLevel == "products_sub_type") {
                currentLevel = "products_type";
                showSubTypes();
            } else if (currentLevel == "products") {
                if (productsFromType) {
                    productsFromType = false;
                    currentLevel = "products_type";
                    showSubTypes();
                } else {
                    currentLevel = "products_sub_type";
                    showProducts();
                }
            }
        } else if (mode == "bookmark") {
            mode = "";
            bookmarkMenuItem.setVisible(true);
            if (currentLevel == "") {
                showProductTypes();
            } else if (currentLevel == "products_type") {
                showSubTypes();
            } else if (currentLevel == "products_sub_type") {
                showProducts();
            } else if (currentLevel == "products") {
                showProductById();
            }
        } else if (mode == "bookmark_product") {
            mode = "bookmark";
            showBookmarks();
        }
    }

    /**
     * Order matters: the content view comes before any findViewById, preferences before the night
     * styling, and the views before showProductTypes draws into scrollView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.amain);

        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));

        setupAds();

        // All stored settings come from one private preferences file, and missing keys read as
        // null.
        preferences = this.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        nightMode = preferences.getString("night_mode", null);
        // The night mode flag is compared by reference, so use the literal instance
        if ("true".equals(nightMode))
            nightMode = "true";
        fontSize = preferences.getString("font_size", null);
        bookmarks = preferences.getString("bookmark", null);
        Log.d("check", bookmarks);
        shareButton = (FloatingActionButton) findViewById(R.id.share);
        bookmarkButton = (FloatingActionButton) findViewById(R.id.bookmark);
        fontIncreaseView = (ImageView) findViewById(R.id.text_increase);
        fontDecreaseView = (ImageView) findViewById(R.id.text_decrease);
        // Start on the top list in browse mode; these literals are the values the == checks
        // elsewhere expect.
        currentLevel = "";
        mode = "";
        productsFromType = false;
        scrollView = (ScrollView) this.findViewById(R.id.show_data);

        // Only the night styling is applied here; the day case leaves the layout's own icons and
        // background.
        if (nightMode == "true") {
            scrollView.setBackgroundColor(Color.parseColor("#000000"));
            fontIncreaseView.setImageResource(R.drawable.infosiwh);
            fontDecreaseView.setImageResource(R.drawable.defosiwh);
        }

        bookmarkButton.setOnClickListener(new BookmarkSaveClickListener(this));

        shareButton.setOnClickListener(new ShareClickListener(this));

        fontIncreaseView.setOnClickListener(new FontSizeUpClickListener(this));

        fontDecreaseView.setOnClickListener(new FontSizeDownClickListener(this));

        // An IOException from the copy skips opening and reports a missing file; any failure while
        // opening or drawing the first screen gets its own toast.
        try {
            copyDatabase();
            try {
                openDatabase();
                showProductTypes();
            } catch (Exception e) {
                e.printStackTrace();
                showToast("Error Connecting Database");
            }
        } catch (IOException e) {
            e.printStackTrace();
            showToast("Database File not Found");
        }
    }


    /**
     * Menu position 1 must be the night mode item; its title offers the opposite of the current
     * state.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        if (nightMode == "true")
            menu.getItem(1).setTitle(R.string.action_disable_night_mode);
        else
            menu.getItem(1).setTitle(R.string.action_enable_night_mode);

        return true;
    }


    /**
     * The bookmark list item is kept so the list can hide it and back can show it again; the night
     * toggle flips the literal, saves it with commit, which writes before returning, and redraws.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_bookmark_list) {
            bookmarkMenuItem = item;
            showBookmarks();

            return true;
        } else if (id == R.id.action_night_mode) {
            SharedPreferences.Editor editor = preferences.edit();
            if (nightMode == "true") {
                nightMode = "false";
                item.setTitle(R.string.action_enable_night_mode);
            } else {
                nightMode = "true";
                item.setTitle(R.string.action_disable_night_mode);
            }
            editor.putString("night_mode", nightMode);
            editor.commit();

            applyNightMode();
        }
        // Night mode falls through to the superclass result; only the bookmark branch returns true
        // itself.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overwrites the app's forall.db with the asset copy on every call, and onCreate calls it each
     * time the activity is created, so the database always starts from the asset.
     */
    public void copyDatabase() throws IOException {
        // Opening and closing once creates the databases directory and file, so the
        // FileOutputStream below has a path to write to.
        openOrCreateDatabase("forall.db", MODE_PRIVATE, null).close();

        InputStream sourceDbStream = getAssets().open("databases/forall.db");

        String outputDirectoryDbPath = getDatabasePath("forall.db").getPath();

        OutputStream targetDbStream = new FileOutputStream(outputDirectoryDbPath);

        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, ending the loop, and each pass writes only the bytes
        // read, at most 1024.
        while ((length = sourceDbStream.read(buffer)) > 0) {
            targetDbStream.write(buffer, 0, length);
        }

        targetDbStream.flush();
        targetDbStream.close();
        sourceDbStream.close();
    }

    /**
     * Opens the file copyDatabase just wrote; it must follow the copy to see the fresh contents.
     */
    public void openDatabase() {
        database = openOrCreateDatabase("forall.db", MODE_PRIVATE, null);
    }

    /**
     * Debug helper that joins column 1 of every PRODUCT_TYPE row into one log line.
     */
    public void logProductTypes() {
        Cursor cursor = database.rawQuery("Select * from " + "PRODUCT_TYPE", null);
        String text = "";
        while (cursor.moveToNext()) {
            text += cursor.getString(1);
        }
        Log.d("test", text);
    }

    /**
     * Draws the top level from PRODUCT_TYPE (column 0 ID, column 1 name) with row ids of ID plus
     * 100, e.g. 3 gives 103; with no rows only a toast shows and the old screen stays, and callers
     * keep currentLevel at "" themselves.
     */
    public void showProductTypes() {
        Cursor cursor = database.rawQuery("Select * from " + "PRODUCT_TYPE", null);
        Log.d("check", Integer.toString(cursor.getCount()));
        if (cursor.getCount() > 0) {
            //Layout to show different Types
            LinearLayout layout = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(params);
            layout.setOrientation(LinearLayout.VERTICAL);

            while (cursor.moveToNext()) {
                LinearLayout rowLayout = new LinearLayout(this);
                LinearLayout.LayoutParams rowLayoutParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                rowLayout.setLayoutParams(rowLayoutParam);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                if (nightMode == "true")
                    rowLayout.setBackgroundResource(android.R.drawable.dialog_holo_dark_frame);
                else
                    rowLayout.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);
                rowLayout.setGravity(Gravity.CENTER);
                int padding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                        getResources().getDisplayMetrics()));
                rowLayout.setPadding(padding, padding, padding, padding);
                rowLayout.setId(cursor.getInt(0) + 100);

                TextView textLetter = new TextView(this);
                int size = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                        getResources().getDisplayMetrics()));
                LinearLayout.LayoutParams paramsLetter = new LinearLayout.LayoutParams(
                        size,
                        size);
                textLetter.setLayoutParams(paramsLetter);
                textLetter.setTextColor(Color.parseColor("#FFFFFF"));
                textLetter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
                textLetter.setGravity(Gravity.CENTER);
                textLetter.setText(cursor.getString(1).substring(0, 1).toUpperCase());
                if (letterGroupA.contains(cursor.getString(1).substring(0, 1).toUpperCase()))
                    textLetter.setBackgroundResource(R.drawable.lial);
                else if (letterGroupB.contains(cursor.getString(1).substring(0, 1).toUpperCase()))
                    textLetter.setBackgroundResource(R.drawable.libr);
                else if (letterGroupC.contains(cursor.getString(1).substring(0, 1).toUpperCase()))
                    textLetter.setBackgroundResource(R.drawable.lich);
                else if (letterGroupD.contains(cursor.getString(1).substring(0, 1).toUpperCase()))
                    textLetter.setBackgroundResource(R.drawable.lide);
                else
                    textLetter.setBackgroundResource(R.drawable.lial);

                TextView textView = new TextView(this);
                LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(paramsText);
                textView.setText(cursor.getString(1));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
                int textPadding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                        getResources().getDisplayMetrics()));
                textView.setPadding(textPadding, textPadding, textPadding, textPadding);

                if (nightMode == "true")
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                else
                    textView.setTextColor(Color.parseColor("#000000"));

                rowLayout.addView(textLetter);

                rowLayout.addView(textView);

                rowLayout.setOnClickListener(new ItemPickClickListener(this));

                layout.addView(rowLayout);
            }

            scrollView.removeAllViews();
            scrollView.addView(layout);
        } else {
            showToast("No Records Found");
        }
        cursor.close();
    }

    /**
     * Second level for typeId: its sub-types when PRODUCT_SUB_TYPE has any, else the products
     * whose TYPE_ID matches, flagged by productsFromType; with neither, only a toast shows and the
     * level is unchanged.
     */
    public void showSubTypes() {
        Cursor cursor = database.rawQuery("Select * from PRODUCT_SUB_TYPE WHERE TYPE_ID = " + typeId, null);
        Log.d("check", Integer.toString(cursor.getCount()));
        if (cursor.getCount() > 0) {
            currentLevel = "products_type";
            productsFromType = false;
            showSubTypes(cursor);
        } else {
            Cursor productCursor = database.rawQuery("Select * from PRODUCTS WHERE TYPE_ID = " + typeId, null);
            Log.d("check", Integer.toString(productCursor.getCount()));
            if (productCursor.getCount() > 0) {
                currentLevel = "products_type";
                productsFromType = true;
                showProducts(productCursor);
            } else {
                showToast("No Records Found");
            }
            productCursor.close();
        }
        cursor.close();
    }

    /**
     * Products matching both typeId and subTypeId; the level changes only when rows exist.
     */
    public void showProducts() {
        Cursor cursor = database.rawQuery("Select * from PRODUCTS WHERE TYPE_ID = " + typeId + " AND SUB_TYPE_ID = " + subTypeId, null);
        Log.d("check", Integer.toString(cursor.getCount()));
        if (cursor.getCount() > 0) {
            currentLevel = "products_sub_type";
            showProducts(cursor);
        } else {
            showToast("No Records Found");
        }
        cursor.close();
    }

    /**
     * Builds an OR chain from the stored IDs, e.g. [12,40] gives "Select * from PRODUCTS WHERE ID
     * = 12 OR ID = 40"; an empty array, no matching rows or text that is not a JSON array each end
     * in the same toast with mode unchanged.
     */
    public void showBookmarks() {
        try {
            JSONArray jsonArray = new JSONArray(bookmarks);
            if (jsonArray.length() != 0) {
                String where = "";
                for (int i = 0; i < jsonArray.length(); i++) {
                    where += " ID = " + jsonArray.getInt(i);
                    if (i < jsonArray.length() - 1)
                        where += " OR";
                }
                Cursor cursor = database.rawQuery("Select * from PRODUCTS WHERE" + where, null);
                Log.d("check", Integer.toString(cursor.getCount()));
                if (cursor.getCount() > 0) {
                    // Hides the menu item and the detail controls while the list shows;
                    // onBackPressed shows the item again.
                    bookmarkMenuItem.setVisible(false);
                    shareButton.setVisibility(View.GONE);
                    bookmarkButton.setVisibility(View.GONE);
                    fontIncreaseView.setVisibility(View.GONE);
                    fontDecreaseView.setVisibility(View.GONE);
                    mode = "bookmark";
                    showProducts(cursor);
                } else {
                    showToast("No Records Found");
                }
                cursor.close();
            } else {
                showToast("No Records Found");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("No Records Found");
        }
    }

    /**
     * In normal browsing the product comes from subProductId, which also becomes the productId
     * that the bookmark button saves, and on the bookmark screens from productId.
     */
    public void showProductById() {
        if (mode == "")
            productId = subProductId;
        Cursor cursor = database.rawQuery("Select * from PRODUCTS WHERE ID = " + productId, null);
        Log.d("check", Integer.toString(cursor.getCount()));
        if (cursor.getCount() > 0) {
            // Opening a product from the bookmark list, or redrawing it, sets mode to
            // "bookmark_product" and leaves currentLevel untouched, so onBackPressed can return to
            // the bookmark list and then to the earlier browse screen.
            if (mode == "")
                currentLevel = "products";
            else
                mode = "bookmark_product";
            showProductDetail(cursor);
        } else {
            showToast("No Records Found");
        }
        cursor.close();
    }

    /**
     * Applies nightMode to the scroll background and font icons, then redraws the current screen
     * with the same dispatch on mode and currentLevel, since row frames and text colours are fixed
     * when rows are built.
     */
    public void applyNightMode() {
        if (nightMode == "true") {
            scrollView.setBackgroundColor(Color.parseColor("#000000"));
            fontIncreaseView.setImageResource(R.drawable.infosiwh);
            fontDecreaseView.setImageResource(R.drawable.defosiwh);
        } else {
            scrollView.setBackgroundColor(Color.TRANSPARENT);
            fontIncreaseView.setImageResource(R.drawable.infosibl);
            fontDecreaseView.setImageResource(R.drawable.defosibl);
        }

        if (mode == "") {
            if (currentLevel == "") {
                showProductTypes();
            } else if (currentLevel == "products_type") {
                showSubTypes();
            } else if (currentLevel == "products_sub_type") {
                showProducts();
            } else if (currentLevel == "products") {
                showProductById();
            }
        } else if (mode == "bookmark") {
            showBookmarks();
        } else if (mode == "bookmark_product") {
            showProductById();
        }
    }

    /**
     * Name of the preferences file read in onCreate and written by the night mode toggle.
     */
    public static final String PREF_NAME = "App_Storage_Pref";
}
