/*
 * Confirms and then clears watch history by key. The positive button opens the default Realm and
 * starts one asynchronous transaction, picked by key. The static helpers rewrite the resume lists
 * in preferences. They take no context, so they use the static application context that
 * onCreateDialog stores, and they work only after a dialog of this class has been created in the
 * process. Key, title and button labels are plain fields set by newInstance.
 */
package com.aj.app.parent.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.aj.app.parent.apps.BaseActivity$$ExternalSyntheticLambda0;
import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.xc.model.ResumeModel;
import com.aj.app.xc.model.ResumeSeriesModel;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

// Asks, then clears the recent marks in the store and, when that write is done, the resume lists.
public class ClearHistoryDlgFragment extends DialogFragment {
    // The listeners below take no arguments: they reach the preferences through this.
    static Context context;
    String key, title, yes, no;

    public static ClearHistoryDlgFragment newInstance(String key, String title, String yes, String no) {
        ClearHistoryDlgFragment fragment = new ClearHistoryDlgFragment();
        fragment.key = key;
        fragment.title = title;
        fragment.yes = yes;
        fragment.no = no;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the application context, not the activity, so the static field does not keep the
        // activity alive after the dialog closes.
        context = requireContext().getApplicationContext();
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setPositiveButton(yes, (dialog, which) -> {
                    // The default Realm needs the Realm.init from the application's onCreate.
                    Realm realm = Realm.getDefaultInstance();
                    // CLEAR_MOVIE and CLEAR_SERIES each pick their own transaction and callback
                    // pair. Any other key takes the default pair.
                    switch (key) {
                        case Constants.CLEAR_MOVIE:
                            // The first argument runs as the transaction on a background thread.
                            // The second, adapted through onItemChanged, runs on success after the
                            // write is committed, and not when the transaction fails.
                            realm.executeTransactionAsync(BaseActivity$$ExternalSyntheticLambda0.INSTANCE, BaseActivity$$ExternalSyntheticLambda0.INSTANCE$11::onItemChanged);
                            break;
                        case Constants.CLEAR_SERIES:
                            realm.executeTransactionAsync(BaseActivity$$ExternalSyntheticLambda0.INSTANCE$8, BaseActivity$$ExternalSyntheticLambda0.INSTANCE$12::onItemChanged);
                            break;
                        default:
                            realm.executeTransactionAsync(BaseActivity$$ExternalSyntheticLambda0.INSTANCE$9, BaseActivity$$ExternalSyntheticLambda0.INSTANCE$13::onItemChanged);
                    }
                })
                .setNegativeButton(no, null)
                .create();
    }

    // Movie resume list.
    public static void clearMovieResumes() {
        // Writes an empty JSON array over the stored movie list, replacing every entry, so a later
        // read returns an empty list.
        new PreferenceHelper(context).setSharedPreferenceResumeModels(new ArrayList<>());
    }

    // Series resume list.
    public static void clearSeriesResumes() {
        new PreferenceHelper(context).setSharedPreferenceResumeSeriesModels(new ArrayList<>());
    }

    // Both resume lists.
    public static void clearAllResumes() {
        // Makes two separate apply() writes to the same preference file, one per list.
        clearMovieResumes();
        clearSeriesResumes();
    }

    // Both resume lists keep their names, back at the start.
    public static void resetResumePositions() {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        List<ResumeModel> resumeModels = new ArrayList<>();
        // Each entry is rebuilt from its name alone, with both other constructor values 0. A
        // stored list of three entries writes back three entries in the same order, and an empty
        // or absent list writes back an empty list.
        for (ResumeModel resumeModel : preferenceHelper.getSharedPreferenceResumeModels()) {
            resumeModels.add(new ResumeModel(resumeModel.getName(), 0, 0));
        }
        preferenceHelper.setSharedPreferenceResumeModels(resumeModels);
        List<ResumeSeriesModel> resumeSeriesModels = new ArrayList<>();
        for (ResumeSeriesModel resumeSeriesModel : preferenceHelper.getSharedPreferenceResumeSeriesModels()) {
            resumeSeriesModels.add(new ResumeSeriesModel(resumeSeriesModel.getName(), 0, 0));
        }
        preferenceHelper.setSharedPreferenceResumeSeriesModels(resumeSeriesModels);
    }
}
