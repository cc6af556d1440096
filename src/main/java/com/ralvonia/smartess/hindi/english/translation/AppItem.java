/*
 * Plain data holder for one listed app's title, subtitle and image URL, each set through setters.
 * Two static raw lists, items and savedItems, are shared by all code in the process.
 */
package com.ralvonia.smartess.hindi.english.translation;

import java.util.ArrayList;

public class AppItem {
    String subtitle;
    String imageUrl;
    String title;
    public static ArrayList items = new ArrayList();
    public static ArrayList savedItems = new ArrayList();


    public static ArrayList getItems() {

        return items;
    }
    /**
     * Keeps the caller's list itself, not a copy, so later changes by the caller show through
     * getItems(); setSavedItems does the same.
     */
    public static void setItems(ArrayList items) {
        AppItem.items = items;
    }
    public static ArrayList getSavedItems() {

        return savedItems;
    }
    public static void setSavedItems(ArrayList items) {
        AppItem.savedItems = items;
    }

    public AppItem() {
        this.title = "";
        this.subtitle = "";
        this.imageUrl = "";
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }
}
