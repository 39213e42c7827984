// Stand-in for mricheditor's ActionImageView (com.even:mricheditor, served by no registry): a toolbar
// button for one ActionType. A click runs the action's function in the editor page through the
// RichEditorAction it is given ("javascript:justifyLeft()" for JUSTIFY_LEFT: the type's name in
// lower camel case); the page's state reports tint it in the activated or deactivated colour.
package com.even.mricheditor.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorAction;

public class ActionImageView extends AppCompatImageView {
    private ActionType actionType;
    private RichEditorAction richEditorAction;
    private int activatedColor;
    private int deactivatedColor;

    public ActionImageView(Context context) {
        super(context);
    }

    public ActionType getActionType() {
        return actionType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setRichEditorAction(RichEditorAction richEditorAction) {
        this.richEditorAction = richEditorAction;
    }

    public void setActivatedColor(int colorRes) {
        activatedColor = colorRes;
    }

    public void setDeactivatedColor(int colorRes) {
        deactivatedColor = colorRes;
        setColorFilter(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (richEditorAction != null && actionType != null) richEditorAction.runJs("javascript:" + jsName(actionType) + "()");
        return handled;
    }

    /** Shows the page's state of this action: "true" in the activated colour, else deactivated. */
    public void notifyFontStyleChange(ActionType type, String value) {
        post(() -> setColorFilter(ContextCompat.getColor(getContext(), Boolean.parseBoolean(value) ? activatedColor : deactivatedColor)));
    }

    private static String jsName(ActionType type) {
        StringBuilder name = new StringBuilder();
        for (String word : type.name().toLowerCase().split("_")) {
            name.append(name.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        return name.toString();
    }
}
