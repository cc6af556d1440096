package com.ralvonia.smartess.hindi.english.translation;

import java.util.ArrayList;

public class AppItem {
    String subtitle;
    String imageUrl;
    String title;
    /**
     * Both lists are static and shared by the whole process. The setters replace the list
     * reference, not its contents.
     */
    public static ArrayList items = new ArrayList();
    public static ArrayList savedItems = new ArrayList();


    public static ArrayList getItems() {

        return items;
    }
    public static void setItems(ArrayList itemsX) {
        items = itemsX;
    }
    public static ArrayList getSavedItems() {

        return savedItems;
    }
    public static void setSavedItems(ArrayList items) {
        savedItems = items;
    }

    /**
     * Fields start as empty strings, so getters return non-null until a setter is given null.
     */
    public AppItem() {
        this.title = "";
        this.subtitle = "";
        this.imageUrl = "";
    }

    public void setImageUrl(String imageUrl2) {
        this.imageUrl = imageUrl2;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }
}
