/*
 * Loads one page of the adult live-channel listing, turns each channel into an EPGChannel and
 * saves it to Realm. It then asks for the next page until the last one, after which it hands
 * control to getVodGenre. Paging and retry state live on the shared BaseActivity: onFailed_count
 * counts consecutive failures and is_stop halts the chain. Each instance keeps its own page, token
 * and genre, so a retry asks for the same page again.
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

class AdultChannelCallback implements Callback<ChannelResponse> {
    final BaseActivity baseActivity;
    /**
     * 1-based page this instance handles; ChannelsCallback starts the chain at 1 and each success
     * builds the next callback with page+1.
     */
    final int page;
    final String token;
    final String genre;

    AdultChannelCallback(BaseActivity baseActivity,int page,String token,String genre) {
        this.baseActivity = baseActivity;
        this.page=page;
        this.token = token;
        this.genre=genre;
    }
    @Override
    public void onFailure(Call<ChannelResponse> call, Throwable t) {
        if (!baseActivity.is_stop){
            // Failure counts 0, 1 and 2 each retry the same page, so a page is tried at most four
            // times. The fourth failure resets the counter and skips ahead to the VOD genres.
            if (baseActivity.onFailed_count<3){
                baseActivity.onFailed_count+=1;
                baseActivity.getAdultChannel(token,genre,page);
            } else {
                baseActivity.onFailed_count=0;
                baseActivity.getVodGenre(token);
            }
        }
    }

    @Override
    public void onResponse(Call<ChannelResponse> call, Response<ChannelResponse> response) {
        // Any response, even an empty one, ends the run of failures, so the next request gets a
        // full retry budget.
        baseActivity.onFailed_count=0;
        if (response.body()!=null && !response.body().toString().isEmpty() && response.body().getChannelData()!=null && response.body().getChannelData().getTotal_items()!=0) {

            baseActivity.total_items = response.body().getChannelData().getTotal_items();
            // number of pages, 14 channels per page
            int count = 0;
            // Ceiling division by the page size: 30 items give 30 % 14 = 2, so count = 1 + 30 / 14
            // = 3 pages, while 28 items give exactly 2.
            if (baseActivity.total_items % 14 == 0) {
                count = baseActivity.total_items / 14;
            }else {
                count = 1 + baseActivity.total_items / 14;
            }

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
                epgChannels.add(epgChannel);
            }
            // executeTransaction runs synchronously, so this page is stored before the next
            // request is issued.
            baseActivity.realm.executeTransaction(realm -> saveChannels(epgChannels,realm));
            // On the last page the chain moves on to VOD genres; otherwise it asks for the
            // following page with the same token and genre.
            if (count == page) {
                if (!baseActivity.is_stop) {
                    baseActivity.getVodGenre(token);
                }
            } else {
                if (!baseActivity.is_stop) {
                    baseActivity.getAdultChannel(token, genre,page+1);
                }
            }

        }else {
            // A missing body or a zero total ends the adult listing and goes straight to VOD
            // genres.
            if (!baseActivity.is_stop) {
                baseActivity.getVodGenre(token);
            }
        }
    }

    private static void saveChannels(List<EPGChannel> livechannels, Realm realm){
        realm.insertOrUpdate(livechannels);
    }

}
