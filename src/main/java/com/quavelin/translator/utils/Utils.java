package com.quavelin.translator.utils;

import android.app.Dialog;
import android.content.Context;

public class Utils {

    /**
     * A plain Dialog whose content is the given layout.
     */
    public static Dialog createDialog(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        return dialog;
    }
}
