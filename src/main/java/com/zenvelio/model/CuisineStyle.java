/*
 * Plain data holder for one cuisine choice: its id, name and description, plus a selection flag
 * that callers read and change through getChecked and setChecked.
 */
package com.zenvelio.model;

public class CuisineStyle {

    String cuisine_id;
    String cuisine_name;
    String cuisine_desc;
    /**
     * Boxed Boolean, so it can hold null as well as true or false; unboxing a null value from
     * getChecked into a boolean throws NullPointerException.
     */
    Boolean isChecked;

    public CuisineStyle(String cuisine_id, String cuisine_name, String cuisine_desc, Boolean isChecked) {
        this.cuisine_id = cuisine_id;
        this.cuisine_name = cuisine_name;
        this.cuisine_desc = cuisine_desc;
        this.isChecked = isChecked;
    }

    public String getCuisine_id() {
        return cuisine_id;
    }

    public void setCuisine_id(String cuisine_id) {
        this.cuisine_id = cuisine_id;
    }

    public String getCuisine_name() {
        return cuisine_name;
    }

    public void setCuisine_name(String cuisine_name) {
        this.cuisine_name = cuisine_name;
    }

    public String getCuisine_desc() {
        return cuisine_desc;
    }

    public void setCuisine_desc(String cuisine_desc) {
        this.cuisine_desc = cuisine_desc;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }
}
