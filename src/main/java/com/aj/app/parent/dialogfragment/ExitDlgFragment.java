/*
 * Shows a confirm dialog from a custom layout. Its title, text and both button labels come from
 * arguments set in newInstance. The caller's listener receives OK and Cancel clicks. Cancel also
 * dismisses the dialog itself, while OK leaves dismissing to the listener.
 */
package com.aj.app.parent.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.aj.app.R;

public class ExitDlgFragment extends DialogFragment {
    private OkButtonClickListener okButtonClickListener;

    public interface OkButtonClickListener {
        void onCancelClick();

        void onOkClick();
    }

    public static ExitDlgFragment newInstance(String title, String description, String ok, String cancel) {
        ExitDlgFragment fragment = new ExitDlgFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putString("ok", ok);
        args.putString("cancel", cancel);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOkButtonClickListener(OkButtonClickListener listener) {
        this.okButtonClickListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_exit, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.txt_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.txt_description)).setText(args.getString("description"));
        Button btn_ok = view.findViewById(R.id.btn_ok);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_ok.setText(args.getString("ok"));
        btn_cancel.setText(args.getString("cancel"));
        // There is no dismiss here, so the dialog stays up unless onOkClick closes it or ends the
        // screen.
        btn_ok.setOnClickListener(v -> okButtonClickListener.onOkClick());
        btn_cancel.setOnClickListener(v -> {
            // The listener runs before dismiss, so it is called while the dialog is still
            // attached.
            okButtonClickListener.onCancelClick();
            dismiss();
        });
        // Cancel takes the first focus, so pressing select right away cancels.
        btn_cancel.requestFocus();
        return view;
    }
}
