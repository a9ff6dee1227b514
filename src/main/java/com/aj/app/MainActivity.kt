/*
 * Startup screen that registers the device with a remote service, logs in, fetches the device's
 * playlists and then opens the matching home screen or a subscription dialog. Control starts in
 * onCreate, passes through an optional storage-permission request and preference defaults, then
 * chains three network calls. Their results all return through OnGetResponseResult, keyed by
 * request code: device info leads to login, login to the playlist request, and the playlist result
 * to checkAppInfoModel. If the device request gets no response, locally stored account data is
 * used instead. Once a playlist is chosen, loadingData hands off to login helpers, and doNextTask
 * receives their outcome.
 */
package com.aj.app

import android.Manifest
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.aj.app.parent.apps.BaseActivity
import com.aj.app.parent.apps.Constants
import com.aj.app.parent.dialogfragment.DescriptionDlgFragment
import com.aj.app.parent.dialogfragment.ExitDlgFragment
import com.aj.app.parent.helper.GetSharedInfo
import com.aj.app.parent.helper.PreferenceHelper
import com.aj.app.parent.parentmodel.AppInfoModel
import com.aj.app.parent.parentmodel.LanguageModel
import com.aj.app.parent.parentmodel.WordModels
import com.aj.app.parent.remote.GetDataRequest
import com.aj.app.parent.utils.Security
import com.aj.app.parent.utils.Utils
import com.aj.app.stalker.activities.StalkerHomeActivity
import com.aj.app.xc.activities.XCChangePlaylistActivity
import com.aj.app.xc.activities.XCHomeActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import pl.droidsonroids.gif.GifImageView

class MainActivity : BaseActivity(),
 GetDataRequest.OnGetResponseListener {
    /**
     * Starts as a default instance and is replaced by GetSharedInfo.getWordModel in
     * checkAppInfoModel, so the exit dialog shown before that point uses the default texts.
     */
    var wordModels = WordModels()
    /**
     * Built from the device response, the Base64 file or preferences. The login and playlist
     * handlers dereference it with !!, so they depend on the device step having set it first.
     */
    var appInfoModel: AppInfoModel? = null
    var preferenceHelper: PreferenceHelper? = null
    var image_gif: GifImageView? = null
    var descriptionDlgFragment: DescriptionDlgFragment? = null
    var exitDlgFragment: ExitDlgFragment? = null
    var subscription: String? = null
    var description: String? = null

    /**
     * Counts failed local-storage fallbacks. checkAppInfoModel resets it to 0, and
     * checkLocalStorageAccount retries the device request while the incremented count stays below
     * 3.
     */
    var failed_count = 0
    /**
     * Index into appInfoModel.result for the playlist to open, read from shared info and clamped
     * in loadingData.
     */
    var playlist_position = 0

    var real_url: String? = null
    /**
     * Assigned in loadingData before any read; reading it earlier would throw.
     */
    lateinit var currentUrlModel: AppInfoModel.UrlModel

    /**
     * Continues startup with getMacAddress whether or not the user granted the permission;
     * grantResults is not inspected.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        getMacAddress()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun CheckSDK23Permission() {
        val failed_str: MutableList<String> = ArrayList()
        val permissionsNeeded: MutableList<String> = ArrayList()
        val permission = "READ / WRITE SD CARD"
        if (!addPermission(permissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE)) failed_str.add(
            permission
        )
        if (permissionsNeeded.size > 0) {
            requestPermissions(permissionsNeeded.toTypedArray(), 124)
            return
        }
        getMacAddress()
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun addPermission(permissionsList: MutableList<String>, permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission)
            if (!shouldShowRequestPermissionRationale(permission)) return false
        }
        return true
    }

    /**
     * Sets the device type once, on first launch only, because later launches find a stored value.
     * Devices below API 23 have no runtime permissions, so they skip straight to getMacAddress.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        Utils.FullScreenCall(this)

        image_gif = findViewById<GifImageView>(R.id.image_gif)
        preferenceHelper = PreferenceHelper(this)
        if (preferenceHelper!!.getSharedPreferenceDeviceType() == null) {
            if (Utils.checkIsTelevision(this)) {
                preferenceHelper!!.setSharedPreferenceDeviceType("tv")
            } else {
                preferenceHelper!!.setSharedPreferenceDeviceType("mobile")
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CheckSDK23Permission()
        } else {
            getMacAddress()
        }
    }

    /**
     * Fills in unset preferences before the first network call. The language code defaults to the
     * system locale string, such as "en_US". A subtitle size of 0 means unset: TVs get 46, Amazon
     * TVs 35, and other devices 12.
     */
    private fun getMacAddress() {
        if (preferenceHelper!!.getSharedPreferenceLanguageCode() != null) {
            preferenceHelper!!.getSharedPreferenceLanguageCode()
        } else {
            val localCode = Locale.getDefault().toString()
            preferenceHelper!!.setSharedPreferenceLanguageCode(localCode)
        }
        if (preferenceHelper!!.getSharedPreferenceSubtitleSize() == 0) {
            if (GetSharedInfo.isTVDevice(this)) {
                preferenceHelper!!.setSharedPreferenceSubtitleSize(46)
                if (Utils.IsAmazonDevice()) {
                    preferenceHelper!!.setSharedPreferenceSubtitleSize(35)
                }
            } else {
                preferenceHelper!!.setSharedPreferenceSubtitleSize(12)
            }
        }
        getUserInfoModel()
    }

    // GET MAC ADDRESS ACCOUNT INFO
    private fun getUserInfoModel() {
        // The request code chosen here is how OnGetResponseResult tells this reply apart; a
        // success reply leads to getLogin.
        val getDataRequest = GetDataRequest(this, Constants.create_request_code)
        getDataRequest.getResponse(
            Security.getDeviceData(Utils.getDeviceId(this), 1),
            "https://service.example/api/box/getDevice",
            1
        )
        getDataRequest.setOnGetResponseListener(this)
    }

    // GET LOGIN
    private fun getLogin() {
        // Uses the device ID and key stored by the device-response handler, so this must run after
        // that handler has saved them.
        val getDataRequest = GetDataRequest(this, Constants.create_login_code)
        getDataRequest.getResponse(
            Security.getTokenData(
                preferenceHelper!!.getSharedPreferenceDeviceID(),
                preferenceHelper!!.getSharedPreferenceDeviceKey(),
                1
            ), "https://service.example/api/box/tolog", 1
        )
        getDataRequest.setOnGetResponseListener(this)
    }

    // GET PLAYLIST DATA
    private fun getPlaylist() {
        val getDataRequest = GetDataRequest(this, Constants.create_playlist_code)
        // The token saved by the login handler goes into the query string, trimmed of surrounding
        // whitespace.
        val dns =
            "https://service.example/api/box/getPlayList?token=" + preferenceHelper!!.getSharedPreferenceToken().trim()
        getDataRequest.getResponse(null, dns, 0)
        getDataRequest.setOnGetResponseListener(this)
    }

    /**
     * Decides between opening a playlist and showing the description dialog. The playlist-size
     * argument controls the dialog's Continue button: -1 closes the app, and any other value calls
     * loadingData. An expiry of "never", or one at least seven days away, opens the playlist
     * directly when one exists. Under seven days shows the remaining days, and a past expiry shows
     * the renewal text with -1.
     */
    private fun checkAppInfoModel(appInfoModel: AppInfoModel) {
        wordModels = GetSharedInfo.getWordModel(this)
        failed_count = 0

        val sdff = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        if (appInfoModel.expiredDate.equals("never", ignoreCase = true)) {
            // check playlist_size again
            if (appInfoModel.result.isNotEmpty()) {
                loadingData()
            } else {
                subscription = ""
                description = wordModels.no_playlist_description
                showDescriptionDlgFragment(subscription, description, 0)
            }
        } else {
            var startT: Long = 0
            // If parsing fails, startT stays 0, so the date counts as past and the expired branch
            // below is taken.
            try {
                val date = sdff.parse(appInfoModel.expiredDate)
                startT = date!!.time
            } catch (ex: Exception) {

            }

            // 7*24*60*60*1000 = 604,800,000 ms, which still fits in an Int before widening.
            if (startT - Date().time >= (7 * 24 * 60 * 60 * 1000).toLong()) {
                if (appInfoModel.result.isNotEmpty()) {
                    loadingData()
                } else {
                    subscription = ""
                    description = wordModels.no_playlist_description
                    showDescriptionDlgFragment(subscription, description, 0)
                }
            } else if (startT - Date().time > 0 && startT - Date().time < (7 * 24 * 60 * 60 * 1000).toLong()) {
                // Whole days, rounded down: an expiry 3 days and 5 hours ahead gives 3.
                val remaining = ((startT - Date().time) / 1000 / 3600 / 24).toInt()
                val remainingText = wordModels.sub_remaining + " " + remaining + " " + wordModels.days
                description = if (appInfoModel.result.isNotEmpty()) {
                    wordModels.to_add_manage
                } else {
                    wordModels.no_playlist_description
                }
                showDescriptionDlgFragment(remainingText, description, appInfoModel.result.size)
            } else {
                // An is_trial of exactly 1 picks the trial text; any other value gets the expired
                // text.
                subscription = if (appInfoModel.is_trial == 1) {
                    wordModels.trial_ended
                } else {
                    wordModels.tv_mac_expired
                }
                description = wordModels.to_continue + " €" + appInfoModel.price + " " + wordModels.via_website
                showDescriptionDlgFragment(subscription, description, -1)
            }
        }
    }

    // load data from server
    private fun loadingData() {
        // The visible GIF marks loading in progress; dispatchKeyEvent checks this to decide where
        // Back goes.
        image_gif!!.visibility = View.VISIBLE
        playlist_position = GetSharedInfo.getPlaylistPosition(this@MainActivity)
        if (appInfoModel != null && appInfoModel!!.result != null && appInfoModel!!.result.size > 0) {
            // A stored index past the end of the list, such as 3 with two playlists, falls back to
            // the first playlist.
            if (playlist_position >= appInfoModel!!.result.size) playlist_position = 0
            currentUrlModel = appInfoModel!!.result[playlist_position]
            // Routing order: a "portal" type wins first. Then playlist_type "xc", a URL containing
            // "username", or an XUI link uses an xc login. Anything else loads as M3U. The portal
            // type saved here is read back in doNextTask to pick the home screen.
            if (currentUrlModel.type.equals("portal", ignoreCase = true)) {
                // go portal
                preferenceHelper!!.setSharedPreferencePortalType("portal")
                real_url = Utils.getRealPortal(Utils.getRedirectUrl(currentUrlModel.url))

                preferenceHelper!!.setSharedPreferenceServerUrl(real_url)
                preferenceHelper!!.setSharedPreferenceMacAddress(null)
                mac_login(Utils.getUserId(real_url + null), null)
            } else {
                // go m3u_url
                if (currentUrlModel.playlist_type.equals("xc", ignoreCase = true)) {
                    // go xcode login
                    preferenceHelper!!.setSharedPreferencePortalType("xc")
                    goToLogin(currentUrlModel.url, wordModels)
                } else if (currentUrlModel.url.contains("username")) {
                    // go xcode login
                    preferenceHelper!!.setSharedPreferencePortalType("xc")
                    goToLogin(currentUrlModel.url, wordModels)
                } else if (GetSharedInfo.checkXUILink(currentUrlModel.url)) {
                    // go xcode login
                    preferenceHelper!!.setSharedPreferencePortalType("xc")
                    goToXUILogin(currentUrlModel.url, wordModels)
                } else {
                    // go m3u
                    preferenceHelper!!.setSharedPreferencePortalType("m3u")
                    reloadM3UData(currentUrlModel.url, wordModels)
                }
            }
        } else {
            // With no playlists at all, the user is sent to the playlist-change screen instead.
            startActivity(Intent(this@MainActivity, XCChangePlaylistActivity::class.java))
            finish()
        }
    }

    /**
     * Fallback used when the device request returns no response. An empty file means the account
     * saved in preferences is used. Otherwise the file content is Base64-decoded as UTF-8 JSON
     * into an AppInfoModel. With nothing usable, the device request is retried up to two more
     * times before a toast is shown.
     */
    private fun checkLocalStorageAccount() {
        if (Utils.ReadFile().isEmpty()) {
            appInfoModel = preferenceHelper!!.getSharedPreferenceAppInfo()
            if (appInfoModel == null) {
                if (++failed_count < 3) getUserInfoModel() else {
                    Toast.makeText(
                        this@MainActivity,
                        "Network Error! Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                checkAppInfoModel(appInfoModel!!)
            }
        } else {
                val appInfoString = Utils.ReadFile()
                appInfoModel = Gson().fromJson<AppInfoModel>(String(Base64.decode(appInfoString, Base64.DEFAULT), StandardCharsets.UTF_8).trim(), object :
                    TypeToken<AppInfoModel>() {
                }.type)
            if (appInfoModel != null) {
                checkAppInfoModel(appInfoModel!!)
                // Stores the device ID only after checkAppInfoModel has already started its route.
                preferenceHelper!!.setSharedPreferenceDeviceID(appInfoModel!!.mac_address)
            } else {
                if (++failed_count < 3) getUserInfoModel()
                else {
                    Toast.makeText(
                        this@MainActivity,
                        "Network Error! Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Hides the first app task from recents, removes the task and then ends the process.
     */
    private fun finishApp() {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
        if (am != null) {
            val tasks = am.appTasks
            if (tasks != null && tasks.size > 0) {
                tasks[0].setExcludeFromRecents(true)
            }
        }
        finishAndRemoveTask()
        System.exit(0)
        Process.killProcess(Process.myPid())
    }

    /**
     * If a dialog with this tag is already showing, the call only removes it and returns, so no
     * new dialog appears on that call.
     */
    private fun showDescriptionDlgFragment(
        subscription: String?,
        description: String?,
        playlist_size: Int
    ) {
        image_gif!!.visibility = View.GONE
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val prev =
            fragmentManager.findFragmentByTag("fragment_description")
        if (prev != null) {
            fragmentTransaction.remove(prev)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
            return
        }
        descriptionDlgFragment = DescriptionDlgFragment.newInstance(
            this@MainActivity, subscription, description, playlist_size
        )
        descriptionDlgFragment!!.setButtonClickListener(object : DescriptionDlgFragment.ButtonClickListener {
            override fun onContinueClick() {
                descriptionDlgFragment!!.dismiss()
                // -1 is the size passed for expired subscriptions.
                if (playlist_size == -1) { // close app
                    finishApp()
                } else {
                    loadingData()
                }
            }

            override fun onCancelClick() {
                descriptionDlgFragment!!.dismiss()
                finishApp()
            }
        })
        descriptionDlgFragment!!.show(fragmentManager, "fragment_description")
    }

    /**
     * Uses the same tag check as the description dialog, so a second Back while the dialog is up
     * closes it. Cancel does nothing; OK ends the app the same way finishApp does.
     */
    private fun showExitDlgFragment() {
        val ft = supportFragmentManager.beginTransaction()
        val prev =
            supportFragmentManager.findFragmentByTag("fragment_exit")
        if (prev != null) {
            ft.remove(prev)
            ft.addToBackStack(null)
            ft.commit()
            return
        }
        exitDlgFragment = ExitDlgFragment.newInstance(
            wordModels.exit, wordModels.exit_description, wordModels.str_yes, wordModels.no
        )
        exitDlgFragment!!.setOkButtonClickListener(object : ExitDlgFragment.OkButtonClickListener {
            override fun onCancelClick() {}
            override fun onOkClick() {
                val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
                if (am != null) {
                    val tasks = am.appTasks
                    if (tasks != null && tasks.size > 0) {
                        tasks[0].setExcludeFromRecents(true)
                    }
                }
                finishAndRemoveTask()
                System.exit(0)
                Process.killProcess(Process.myPid())
            }
        })
        exitDlgFragment!!.show(supportFragmentManager, "fragment_exit")
    }

    /**
     * Each branch acts only when "msg" holds its own success text, compared without case. Other
     * messages are ignored, except on the playlist request, where they show the expired dialog.
     * JSON errors are logged and stop the chain. A null response is handled only for the device
     * request.
     */
    override fun OnGetResponseResult(response: JSONObject?, requestId: Int) {
        if (response != null) {
            if (requestId == Constants.create_request_code) {
                if (response.has("msg")) {
                    try {
                        if (response.getString("msg").equals("success", ignoreCase = true)) {
                            val dataObject = response.getJSONObject("data")
                            val deviceid = dataObject.getString("deviceid")
                            val devicekey = dataObject.getString("devicekey")
                            val expired = dataObject.getString("expired")
                            // A fresh model replaces any earlier one, so data loaded before this
                            // point is discarded.
                            appInfoModel = AppInfoModel()
                            appInfoModel!!.device_key = devicekey
                            appInfoModel!!.mac_address = deviceid
                            appInfoModel!!.expiredDate = expired
                            // language items add
                            val languagesArray = response.getJSONArray("languages")
                            val gson = Gson()
                            val languages: List<LanguageModel> = gson.fromJson(
                                languagesArray.toString(),
                                object : TypeToken<List<LanguageModel?>?>() {}.type
                            )
                            appInfoModel!!.languageModels = ArrayList(languages)
                            preferenceHelper!!.setSharedPreferenceDeviceID(appInfoModel!!.mac_address)
                            preferenceHelper!!.setSharedPreferenceDeviceKey(appInfoModel!!.device_key)
                            getLogin()
                        }
                    } catch (e: Exception) {
                        Log.e("error", "get device catch error")
                    }
                }
            } else if (requestId == Constants.create_login_code) {
                if (response.has("msg")) {
                    try {
                        // The login reply uses "Login Success" rather than the "success" text of
                        // the other two requests.
                        if (response.getString("msg").equals("Login Success", ignoreCase = true)) {
                            val dataObject = response.getJSONObject("data")
                            val token = dataObject.getString("token")
                            appInfoModel!!.token = token
                            preferenceHelper!!.setSharedPreferenceToken(token)
                            getPlaylist()
                        }
                    } catch (e: Exception) {
                        Log.e("error", "login catch error")
                    }
                }
            } else if (requestId == Constants.create_playlist_code) {
                if (response.has("msg")) {
                    try {
                        if (response.getString("msg").equals("success", ignoreCase = true)) {
                            val dataObject = response.getJSONArray("data")

                            // An empty list leaves the previous result and the stored copies
                            // unchanged, and checkAppInfoModel still runs.
                            if (dataObject.length() > 0) {
                                val array = ArrayList<AppInfoModel.UrlModel>()
                                for (i in 0 until dataObject.length()) {
                                    val playlistObject = dataObject.getJSONObject(i)
                                    val urlModel = AppInfoModel.UrlModel()
                                    // The numeric id is stored as a string; a missing key throws
                                    // and lands in the catch below.
                                    urlModel.id = playlistObject.getInt("id").toString()
                                    urlModel.name = playlistObject.getString("PlayListName")
                                    urlModel.url = playlistObject.getString("PlaylistURL")
                                    urlModel.pin = playlistObject.getString("Pin")
                                    urlModel.username = playlistObject.getString("username")
                                    urlModel.password = playlistObject.getString("password")
                                    urlModel.playlist_type = playlistObject.getString("playlist_type")
                                    array.add(urlModel)
                                }
                                appInfoModel!!.result = array
                                preferenceHelper!!.setSharedPreferenceAppInfo(appInfoModel)

                                // Writes the same model to the file that checkLocalStorageAccount
                                // later reads back.
                                Utils.saveToFile(appInfoModel!!)
                            }

                            checkAppInfoModel(appInfoModel!!)
                        } else {
                            subscription = wordModels.tv_mac_expired
                            // The non-success playlist reply is treated as expired and shown with
                            // -1, so Continue closes the app.
                            description = wordModels.to_continue + " €" + appInfoModel!!.price + " " + wordModels.via_website
                            showDescriptionDlgFragment(subscription, description, -1)
                        }
                    } catch (e: Exception) {
                        Log.e("error", "playlist catch error")
                    }
                }
            }
        } else {
            if (requestId == Constants.create_request_code) {
                checkLocalStorageAccount()
            }
        }
    }

    /**
     * Only ACTION_DOWN of Back is handled and consumed. While loading shows, Back leaves for the
     * playlist-change screen; otherwise it opens the exit dialog. setStop(true) is called first on
     * both paths.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyAction = event.action
        val keyCode = event.keyCode
        if (keyAction == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (image_gif!!.visibility == View.VISIBLE) { // move to change playlist
                    setStop(true)
                    startActivity(
                        Intent(
                            this@MainActivity,
                            XCChangePlaylistActivity::class.java
                        )
                    )
                    finish()
                } else {
                    setStop(true)
                    showExitDlgFragment()
                }
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * On success, records the current time in seconds, then opens the Stalker home for "portal" or
     * "stalker" types and the XC home for any other type. On failure, hides loading, shows a toast
     * and opens the playlist-change screen. This activity finishes in both cases.
     */
    override fun doNextTask(success: Boolean) {
        if (success) {
            preferenceHelper!!.setSharedPreferenceLastPlaylistDate(System.currentTimeMillis() / 1000)

            if (preferenceHelper!!.getSharedPreferencePortalType()
                    .equals(
                        "portal",
                        ignoreCase = true
                    ) || preferenceHelper!!.getSharedPreferencePortalType()
                    .equals("stalker", ignoreCase = true)
            ) {
                startActivity(Intent(this@MainActivity, StalkerHomeActivity::class.java))
            } else {
                startActivity(Intent(this@MainActivity, XCHomeActivity::class.java))
            }
        } else {
            image_gif!!.visibility = View.GONE
            Toast.makeText(
                this@MainActivity, "" + wordModels.playlist_is_not_working,
                Toast.LENGTH_SHORT
            ).show()
            startActivity(Intent(this@MainActivity, XCChangePlaylistActivity::class.java))
        }
        finish()
    }
}
