/*
 * Handles the single request for the full live-channel list. Each channel is turned into an
 * EPGChannel, flagged as favorite or locked when its name matches an entry in the given lists, and
 * saved to Realm. Afterwards it starts adult-channel paging for the first entry of
 * Constants.xxx_live_categories, or calls getVodGenre when that list is empty or the response has
 * no channels. Retry and stop state are shared with BaseActivity through onFailed_count and
 * is_stop.
 */
package com.aj.app.parent.apps;

import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.stalker.model.Channel;
import com.aj.app.stalker.model.ChannelResponse;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChannelsCallback implements Callback<ChannelResponse> {
    final BaseActivity baseActivity;
    /**
     * Channel names to flag as favorites; each element is cast to String, so the list must hold
     * only strings, and matching ignores case.
     */
    final List liveFavorites;
    /**
     * Channel names to flag as locked, matched the same way as liveFavorites.
     */
    final List lockChannels;

    final String token;

    ChannelsCallback(BaseActivity baseActivity, List liveFavorites, List lockChannels, String token) {
        this.baseActivity = baseActivity;
        this.liveFavorites=liveFavorites;
        this.lockChannels=lockChannels;
        this.token = token;
    }
    @Override
    public void onFailure(Call<ChannelResponse> call, Throwable t) {
        if (!baseActivity.is_stop){
            // The whole list request is retried up to three times (counts 0 to 2), then the
            // counter is reset and loading continues with VOD genres instead.
            if (baseActivity.onFailed_count<3){
                baseActivity.onFailed_count+=1;
                baseActivity.getAllChannel(token);
            } else {
                baseActivity.onFailed_count=0;
                baseActivity.getVodGenre(token);
            }
        }
    }

    @Override
    public void onResponse(Call<ChannelResponse> call, Response<ChannelResponse> response) {
        // Success clears the failure count so later requests start with a full retry budget.
        baseActivity.onFailed_count=0;
        if (response.body()!=null && !response.body().toString().isEmpty() && response.body().getChannelData()!=null && response.body().getChannelData().getTotal_items()!=0) {

            List<Channel> channels = response.body().getChannelData().getData();
            List<EPGChannel> epgChannels = new ArrayList<>();
            for (Channel channel:channels){
                EPGChannel epgChannel = new EPGChannel();
                //EPG Channel Num is Channel Number here
                try {
                    epgChannel.setNum(Integer.parseInt(channel.getNumber()));
                } catch (NumberFormatException ignored) {
                    // an empty or non-numeric number leaves the channel at 0
                }
                epgChannel.setName(channel.getName());
                epgChannel.setCmd(channel.getCmd());//live
                epgChannel.setStream_id(channel.getId());//ID
                epgChannel.setStream_icon(channel.getLogo());//logo
                epgChannel.setEpg_channel_id(channel.getXmltv_id());//xmltv-id
                epgChannel.setCategory_id(channel.getTv_genre_id());//category
                epgChannel.setTv_archive(channel.getArchive());//archive
                // This is a linear scan per channel: n channels and f favorites cost up to n × f
                // comparisons, and the break stops at the first match, e.g. a channel "News"
                // matches a stored "news".
                if (liveFavorites.size() > 0) {
                    for (Object favorite:liveFavorites){
                        if (((String) favorite).equalsIgnoreCase(channel.getName())) {
                            epgChannel.setIs_favorite(true);
                            break;
                        }
                    }
                }
                if (lockChannels.size() > 0) {
                    for (Object lock:lockChannels){
                        if (((String) lock).equalsIgnoreCase(channel.getName())){
                            epgChannel.setIs_lock(true);
                            break;
                        }
                    }
                }
                epgChannels.add(epgChannel);
            }
            // Saved synchronously before the next request, so the favorite and lock flags are
            // written together with the channel data.
            baseActivity.realm.executeTransaction(realm -> saveChannels(epgChannels,realm));
            if (!baseActivity.is_stop) {
                // Only the first adult category starts paging at page 1; AdultChannelCallback
                // keeps that same genre for every later page.
                if (Constants.xxx_live_categories.size() > 0) {
                    Constants.xxx_live_categories.size();
                    baseActivity.getAdultChannel(token,Constants.xxx_live_categories.get(0), 1);
                } else {
                    baseActivity.getVodGenre(token);
                }
            }

        }else {
            if (!baseActivity.is_stop) {
                baseActivity.getVodGenre(token);
            }
        }
    }

    private static void saveChannels(List<EPGChannel> livechannels, Realm realm){
        realm.insertOrUpdate(livechannels);
    }

}
