package com.aj.app.parent.apps;

import android.accounts.NetworkErrorException;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.parent.parentmodel.WordModels;
import com.aj.app.xc.model.MovieModel;
import com.aj.app.xc.model.ResumeModel;
import com.aj.app.xc.model.ResumeSeriesModel;
import com.aj.app.xc.model.SeriesModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class BaseActivity extends AppCompatActivity {
    public boolean is_stop = false;
    public int onFailed_count = 0;
    public int total_items = 0;
    public Realm realm;
    public PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        preferenceHelper = new PreferenceHelper(this);
    }

    public void setStop(boolean is_stop) {
        this.is_stop = is_stop;
    }

    // Screens that load a playlist override this: success opens the playlist's home.
    public void doNextTask(boolean success) {
    }

    static int access$302(BaseActivity baseActivity) {
        baseActivity.onFailed_count = 0;
        return 0;
    }

    // ---- Xtream-Codes / XUI playlist ----

    public void goToLogin(String url, WordModels wordModels) {
        throw new UnsupportedOperationException("issue 5");
    }

    public void goToXUILogin(String url, WordModels wordModels) {
        throw new UnsupportedOperationException("issue 5");
    }

    public void getLiveStreams() {
        throw new UnsupportedOperationException("issue 5");
    }

    public void getSecondLiveStreams() {
        throw new UnsupportedOperationException("issue 5");
    }

    public void getVodStreams() {
        throw new UnsupportedOperationException("issue 5");
    }

    public void getSecondVodStreams() {
        throw new UnsupportedOperationException("issue 5");
    }

    public void getSeriesStreams() {
        throw new UnsupportedOperationException("issue 5");
    }

    public void getSecondSeriesStreams() {
        throw new UnsupportedOperationException("issue 5");
    }

    // ---- Stalker / MAG portal ----

    public void mac_login(String userId, String mac) {
        throw new UnsupportedOperationException("issue 6");
    }

    public void getAllChannel(String token) {
        throw new UnsupportedOperationException("issue 6");
    }

    public void getAdultChannel(String token, String genre, int page) {
        throw new UnsupportedOperationException("issue 6");
    }

    public void getVodGenre(String token) {
        throw new UnsupportedOperationException("issue 6");
    }

    // ---- plain M3U playlist ----

    public void reloadM3UData(String url, WordModels wordModels) {
        throw new UnsupportedOperationException("issue 7");
    }

    public static void $r8$lambda$fSe8kC0mH36Lb_ErCjZ_js6aias(BaseActivity baseActivity, List list) {
        throw new UnsupportedOperationException("issue 7");
    }

    public static void $r8$lambda$IY_Qn501AJAoZ_SAMXVYQfTpOJA(BaseActivity baseActivity, Exception exception) {
        throw new UnsupportedOperationException("issue 7");
    }

    public static void $r8$lambda$bul1HSGFYPhGlRjZm3t7wthFA_Y(BaseActivity baseActivity, Exception exception) {
        throw new UnsupportedOperationException("issue 7");
    }

    public static void $r8$lambda$Nsn_mRGWc9SPkA0rrHtuYFIDQ8M(BaseActivity baseActivity, Exception exception) {
        throw new UnsupportedOperationException("issue 7");
    }

    public static void $r8$lambda$L54KYL6lAXpxplrvN3tTRugq6lA(BaseActivity baseActivity, Exception exception) {
        throw new UnsupportedOperationException("issue 7");
    }

    public static void $r8$lambda$62yFtB_ym2t2WzQMJ_bKpmWHYIA(BaseActivity baseActivity, NetworkErrorException exception) {
        throw new UnsupportedOperationException("issue 7");
    }

    public static void $r8$lambda$INI0lgddynifom4H22opNJnfypE(BaseActivity baseActivity, RealmResults realmResults, List list, List result) {
        throw new UnsupportedOperationException("issue 7");
    }

    public static void $r8$lambda$BLgMP4r8SrETikBlw1pcbuyE9I0(BaseActivity baseActivity, RealmResults realmResults, List result) {
        throw new UnsupportedOperationException("issue 7");
    }

    public static void $r8$lambda$K364BXxlJ4QBYWoMUpili3AGghs(String name, Realm realm) {
        EPGChannel epgChannel = realm.where(EPGChannel.class).equalTo("name", name).findFirst();
        if (epgChannel != null) {
            epgChannel.setIs_lock(true);
        }
    }

    public static void $r8$lambda$1_Mj46ZVd_7RGEXvnD8Pf4qigpA(String name, Realm realm) {
        EPGChannel epgChannel = realm.where(EPGChannel.class).equalTo("name", name).findFirst();
        if (epgChannel != null) {
            epgChannel.setIs_favorite(false);
        }
    }

    public static void $r8$lambda$eLM50zYVMpMvFoTO64aqn7EwkCM(String name, Realm realm) {
        MovieModel movieModel = realm.where(MovieModel.class).equalTo("name", name).findFirst();
        if (movieModel != null) {
            movieModel.setIs_favorite(false);
        }
    }

    public static void $r8$lambda$_rmJJL5i21feJdljy51uIRINVmc(List list, Realm realm) {
        realm.where(EPGChannel.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(list);
    }

    public static void $r8$lambda$_QirZaPWQ37LCgCqUBigZfoY0ts(List list, Realm realm) {
        realm.where(MovieModel.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(list);
    }

    public static void $r8$lambda$NAH8EnBJOWR8F8cZubYgjSuinjY(List list, Realm realm) {
        realm.where(SeriesModel.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(list);
    }

    public static void $r8$lambda$bpPK2UHVVDWTzMg1__y0N9tG6y0(List list, Realm realm) {
        for (Object name : list) {
            EPGChannel epgChannel = realm.where(EPGChannel.class).equalTo("name", (String) name).findFirst();
            if (epgChannel != null) {
                epgChannel.setIs_favorite(true);
            }
        }
    }

    // ---- resume entries (movie and series players) ----

    public static void $r8$lambda$3_VL02ypXBKbT1o40KkPWDkZgkE(ResumeModel resumeModel, Realm realm) {
        MovieModel movieModel = realm.where(MovieModel.class).equalTo("name", resumeModel.getName()).findFirst();
        if (movieModel != null) {
            movieModel.setIs_recent(true);
            movieModel.setPro(resumeModel.getPro());
            movieModel.setTime(resumeModel.getLast_position());
        }
    }

    public static void $r8$lambda$NYpSwbh9iLMN0UDVcMzknYvyUws(ResumeSeriesModel resumeSeriesModel, Realm realm) {
        SeriesModel seriesModel = realm.where(SeriesModel.class).equalTo("name", resumeSeriesModel.getName()).findFirst();
        if (seriesModel != null) {
            seriesModel.setIs_recent(true);
            seriesModel.setSeason_pos(resumeSeriesModel.getSeason_pos());
            seriesModel.setEpisode_pos(resumeSeriesModel.getEpisode_pos());
        }
    }

    // ---- history clears (settings) ----

    public static void $r8$lambda$hU429dTBOFzXRDpHsagFIBBE1U4(Realm realm) {
        throw new UnsupportedOperationException("issue 13");
    }

    public static void $r8$lambda$SqhC_nLc6zvlHQtnCLa960TKqJ8(Realm realm) {
        throw new UnsupportedOperationException("issue 13");
    }

    public static void $r8$lambda$8COevAHEDvomotP0hgFhfMXI56c(Realm realm) {
        throw new UnsupportedOperationException("issue 13");
    }

    public static void $r8$lambda$g63uEJV_XH7ToCQapgBTiNFaPdU(Realm realm) {
        throw new UnsupportedOperationException("issue 13");
    }
}
