/*
 * Handles one page of channels from an adult genre. The page's channels are converted to
 * EPGChannel objects and upserted into Realm, then the next page of the same genre is requested;
 * after the last page, loading moves on to VOD genres. The paging state travels in this callback's
 * own page and genre fields, while the item total is stored on the activity. A failure retries the
 * same page up to three times using the activity's shared counter.
 */
package com.aj.app.parent.apps;

import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.stalker.model.Channel;
import com.aj.app.stalker.model.ChannelResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BaseActivity$16 implements Callback<ChannelResponse> {
    public final String genre;
    public final BaseActivity activity;
    public final int page;
    public final String token;

    public BaseActivity$16(BaseActivity enclosing, int i, String string, String string2) {
        this.activity = enclosing;
        this.page = i;
        this.token = string;
        this.genre = string2;
    }

    @Override
    public void onFailure(Call<ChannelResponse> call, Throwable th) {
        if (!this.activity.is_stop) {
            if (this.activity.onFailed_count < 3) {
                this.activity.onFailed_count++;
                this.activity.getAdultChannel(this.token, this.genre, this.page);
                return;
            }
            BaseActivity.resetFailedCount(this.activity);
            this.activity.getVodGenre(this.token);
        }
    }

    @Override
    public void onResponse(Call<ChannelResponse> call, Response<ChannelResponse> response) {
        BaseActivity.resetFailedCount(this.activity);
        // An empty or missing reply ends the genre and moves on to VOD genres.
        if (response.body() == null || response.body().toString().isEmpty() || response.body().getChannelData() == null || response.body().getChannelData().getTotal_items() == 0) {
            if (!this.activity.is_stop) {
                this.activity.getVodGenre(this.token);
            }
            return;
        }
        // Pages hold 14 items, so the page count is the ceiling of total_items / 14. For 30 items,
        // 30 % 14 is 2, giving 30 / 14 + 1 = 3 pages; for 28 items it is exactly 2.
        this.activity.total_items = response.body().getChannelData().getTotal_items();
        int page_count = this.activity.total_items % 14 == 0 ? this.activity.total_items / 14 : (this.activity.total_items / 14) + 1;
        List<Channel> allData = response.body().getChannelData().getData();
        ArrayList finalAllChannels = new ArrayList();
        for (Channel _data : allData) {
            EPGChannel channel = new EPGChannel();
            try {
                channel.setNum(Integer.parseInt(_data.getNumber()));
            } catch (NumberFormatException ignored) {
                // an empty or non-numeric number leaves the channel at 0
            }
            channel.setName(_data.getName());
            channel.setCmd(_data.getCmd());
            channel.setStream_id(_data.getId());
            channel.setStream_icon(_data.getLogo());
            channel.setEpg_channel_id(_data.getXmltv_id());
            channel.setCategory_id(_data.getTv_genre_id());
            channel.setTv_archive(_data.getArchive());
            finalAllChannels.add(channel);
        }
        this.activity.realm.executeTransaction(realm -> realm.insertOrUpdate(finalAllChannels));
        // Paging ends only when this page number equals the computed count. Pages start at 1 (the
        // first request passes 1), so page 3 of 3 stops here, while page 2 of 3 requests page 3.
        if (page_count == this.page) {
            if (!this.activity.is_stop) {
                this.activity.getVodGenre(this.token);
            }
        } else if (!this.activity.is_stop) {
            this.activity.getAdultChannel(this.token, this.genre, this.page + 1);
        }
    }
}
