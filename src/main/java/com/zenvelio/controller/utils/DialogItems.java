/*
 * Holds the message, button labels and optional tint for a confirm dialog; the labels start as Yes
 * and No, so a caller only has to set the message.
 */
package com.zenvelio.controller.utils;

/**
 * Texts and optional tint colour of Utils.commonConfirmDialog.
 */
public class DialogItems {
    private String message;
    private String yesButton = "Yes";
    private String noButton = "No";
    /**
     * Boxed so that null can mean no tint colour was chosen.
     */
    private Integer colorId;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getYesButton() {
        return yesButton;
    }

    public void setYesButton(String yesButton) {
        this.yesButton = yesButton;
    }

    public String getNoButton() {
        return noButton;
    }

    public void setNoButton(String noButton) {
        this.noButton = noButton;
    }

    public Integer getColorId() {
        return colorId;
    }

    public void setColorId(Integer colorId) {
        this.colorId = colorId;
    }
}
