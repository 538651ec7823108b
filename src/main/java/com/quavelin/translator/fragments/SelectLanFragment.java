/*
 * Dialog fragment whose dialog is built by Utils.createDialog from the activity_favourite_words
 * layout, using mContext, which the base class sets in onCreate before onCreateDialog runs.
 */
package com.quavelin.translator.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.quavelin.translator.R;
import com.quavelin.translator.utils.Utils;

public class SelectLanFragment extends DialogBaseFragment {
    Dialog mDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mDialog = Utils.createDialog(mContext, R.layout.activity_favourite_words);


        return mDialog;
    }


}
