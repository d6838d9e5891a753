/*
 * Holds one callback interface for PushDialog and one for TemplateDialog, so both can be carried
 * together and handed on as a single object.
 */
package com.zenvelio.model;

import com.zenvelio.controller.utils.PushDialog;
import com.zenvelio.controller.utils.TemplateDialog;

public class HandleNotificationData {

    /**
     * Both callback fields stay null until their setters are called, and the getters return
     * whatever was last set.
     */
    private PushDialog.PushDialogInterface pushDialogInterface;
    private TemplateDialog.TemplateDialogInterface templateDialogInterface;

    public PushDialog.PushDialogInterface getPushDialogInterface() {
        return pushDialogInterface;
    }

    public void setPushDialogInterface(PushDialog.PushDialogInterface pushDialogInterface) {
        this.pushDialogInterface = pushDialogInterface;
    }

    public TemplateDialog.TemplateDialogInterface getTemplateDialogInterface() {
        return templateDialogInterface;
    }

    public void setTemplateDialogInterface(TemplateDialog.TemplateDialogInterface templateDialogInterface) {
        this.templateDialogInterface = templateDialogInterface;
    }
}
