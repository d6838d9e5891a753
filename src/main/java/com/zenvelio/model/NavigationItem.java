package com.zenvelio.model;

/**
 * A row of the side menu: label, icon, whether it is hidden and whether it is the selected item.
 */
public class NavigationItem {
    private final String name;
    private final int imageId;
    private boolean hideItem;
    private boolean checked;

    public NavigationItem(String name, int imageId, boolean hideItem) {
        this.name = name;
        this.imageId = imageId;
        this.hideItem = hideItem;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }

    public boolean isHideItem() {
        return hideItem;
    }

    public void setHideItem(boolean hideItem) {
        this.hideItem = hideItem;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
