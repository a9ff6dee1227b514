package com.aj.app.parent.dialogfragment;

import androidx.fragment.app.DialogFragment;

public class ClearHistoryDlgFragment extends DialogFragment {
    public static void $r8$lambda$EBQckxBx2butkRXqC679dgDgy5k() {
        throw new UnsupportedOperationException("issue 13");
    }

    public static void $r8$lambda$dVaxkfPWA71ff0a_4rJ8WKc1bkU() {
        throw new UnsupportedOperationException("issue 13");
    }

    public static void $r8$lambda$ggWcc4EEatZHmyCgewQFpIE_QuI() {
        throw new UnsupportedOperationException("issue 13");
    }

    public static void $r8$lambda$WiKsibKhkTMhtyhNaA_DROWDufM() {
        throw new UnsupportedOperationException("issue 13");
    }
}
