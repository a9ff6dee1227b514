/*
 * Handles the reply to a full channel-list request. Each returned channel becomes an EPGChannel,
 * flagged as favourite or locked when its name matches an entry in the saved lists, ignoring case,
 * and all of them are upserted into the activity's Realm. The callback shares the activity's
 * failure counter and is_stop flag. When it finishes, it starts the next step of the load chain:
 * the first adult live category if any exist, otherwise the VOD genre request. A failure retries
 * the same request up to three times before skipping to VOD genres.
 */
package com.aj.app.parent.apps;

import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.stalker.model.Channel;
import com.aj.app.stalker.model.ChannelResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BaseActivity$13 implements Callback<ChannelResponse> {
    public final BaseActivity activity;
    public final List lockChannels;
    public final List liveFavorites;
    public final String token;

    /**
     * Mind the argument order: the first list becomes liveFavorites and the second lockChannels.
     * Swapping them at the call site would lock the favourites instead.
     */
    public BaseActivity$13(BaseActivity enclosing, List list, List list2, String string) {
        this.activity = enclosing;
        this.liveFavorites = list;
        this.lockChannels = list2;
        this.token = string;
    }

    @Override
    public void onFailure(Call<ChannelResponse> call, Throwable th) {
        if (!this.activity.is_stop) {
            // onFailed_count is shared with the activity. Starting from 0, the request is retried
            // three times (counts 0, 1 and 2); on the fourth failure the counter is reset and
            // loading moves on to VOD genres.
            if (this.activity.onFailed_count < 3) {
                this.activity.onFailed_count++;
                this.activity.getAllChannel(this.token);
                return;
            }
            BaseActivity.resetFailedCount(this.activity);
            this.activity.getVodGenre(this.token);
        }
    }

    @Override
    public void onResponse(Call<ChannelResponse> call, Response<ChannelResponse> response) {
        // A reply of any kind clears the retry counter, so the next request in the chain starts
        // with a fresh budget.
        BaseActivity.resetFailedCount(this.activity);
        if (response.body() == null || response.body().toString().isEmpty() || response.body().getChannelData() == null || response.body().getChannelData().getTotal_items() == 0) {
            if (!this.activity.is_stop) {
                this.activity.getVodGenre(this.token);
            }
            return;
        }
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
            // Matching stops at the first saved name that equals the channel name ignoring case,
            // so duplicates in the list have no extra effect.
            if (this.liveFavorites.size() > 0) {
                Iterator it = this.liveFavorites.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((String) it.next()).equalsIgnoreCase(_data.getName())) {
                        channel.setIs_favorite(true);
                        break;
                    }
                }
            }
            if (this.lockChannels.size() > 0) {
                Iterator it2 = this.lockChannels.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (((String) it2.next()).equalsIgnoreCase(_data.getName())) {
                        channel.setIs_lock(true);
                        break;
                    }

                }
            }
            finalAllChannels.add(channel);
        }
        // All channels are written in one transaction after the loop.
        this.activity.realm.executeTransaction(realm -> realm.insertOrUpdate(finalAllChannels));
        if (!this.activity.is_stop) {
            if (Constants.xxx_live_categories.size() > 0) {
                Constants.xxx_live_categories.size();
                this.activity.getAdultChannel(this.token, Constants.xxx_live_categories.get(0), 1);
                return;
            }
            this.activity.getVodGenre(this.token);
        }
    }
}
