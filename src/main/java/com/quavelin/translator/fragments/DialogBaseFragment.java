/*
 * Base for dialogs that report a result code and an optional Intent back to whoever showed them.
 * showForResult either sets a target fragment or, for an activity, stores the request code in the
 * arguments; setResult later resolves the receiver the same way and calls its Callback. mContext
 * is the host activity, set in onCreate.
 */
package com.quavelin.translator.fragments;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class DialogBaseFragment extends DialogFragment {
    public Context mContext;

    public DialogBaseFragment() {
    }

    public void showForResult(Fragment fragment, int requestCode) {
        setTargetFragment(fragment, requestCode);
        show(fragment.getChildFragmentManager(), getClass().getName());
    }

    public void showForResult(Activity activity, int requestCode) {
        Bundle data = getArguments();
        if (data == null) {
            data = new Bundle();
        }
        // The key joins the activity's class name and "requestCode"; setResult rebuilds it from
        // the current activity's class to read the code back.
        data.putInt(activity.getClass().getName() + "requestCode",
                requestCode);
        setArguments(data);
        show(activity.getFragmentManager(), getClass().getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    protected void setResult(int code) {
        setResult(code, null);
    }

    protected void setResult(int code, Intent intent) {
        Fragment fragment = getTargetFragment();

        Callback callback = null;
        int requestCode = 0;
        // A target fragment that is not a Callback gets nothing, and the activity is not tried
        // then; with no target, the activity is used, with request code 0 if there are no
        // arguments.
        if (fragment != null && fragment instanceof Callback) {
            callback = (Callback) fragment;
            requestCode = getTargetRequestCode();
        } else if (fragment == null) {
            Activity activity = getActivity();
            if (activity != null && activity instanceof Callback) {
                callback = (Callback) activity;
                if (getArguments() != null) {
                    requestCode = getArguments().getInt(activity.getClass().getName() + "requestCode");
                }
            }
        }
        if (callback != null) {
            callback.onDialogResult(requestCode, code, intent);
        }
    }

    public interface Callback {
        void onDialogResult(int requestCode, int resultCode, Intent data);
    }

}
