/*
 * Receives Firebase data messages, drops them when the user's message preference is off or the
 * title repeats the last one, and turns the rest into a PushBean that showNotification posts as a
 * notification opening SplashActivity when tapped. onMessageReceived fills the static
 * ApiConfig.preferences and AppPreferences.sharedPreferences before reading them, and the rest of
 * the flow relies on that shared state. parsePushBean in the companion converts the raw data map
 * into the bean. onNewToken fetches the current token again for TokenLogger. The title's hash
 * serves as the duplicate marker, the PendingIntent request code and the notification id.
 */
package com.valdavel.plus.gcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.PushBean
import com.valdavel.plus.ui.SplashActivity

import config.AppPreferences
import config.ApiConfig

import com.bumptech.glide.Glide

import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.InboxStyle
import androidx.core.app.NotificationCompat

import push.TokenLogger

class FcmIntentService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // Any exception thrown while handling the message is printed and swallowed, so a faulty
        // message is dropped without a notification.
        try {
            Log.e(TAG, message.data.toString())

            val data = message.data
            // Create the shared AppPreferences if none exists, since the lines below dereference it with
            // !!.
            if (ApiConfig.preferences == null) {
                ApiConfig.preferences = AppPreferences(applicationContext)
            }
            val client = ApiConfig.preferences!!
            val prefs = client.context.getSharedPreferences(client.context.getString(R.string.pref_name), Context.MODE_PRIVATE)
            AppPreferences.sharedPreferences = prefs
            // The message preference defaults to true, so delivery stays on until a false value is
            // stored under this key.
            if (!prefs.getBoolean(client.context.getString(R.string.pref_key_msg_import), true)) {
                return
            }

            if (data.isNotEmpty()) {
                Log.e(TAG, data.toString())

                // A missing title key yields the text "null" here, and that text is hashed like
                // any other title.
                val msgtitle = data["title"].toString()

                val markerClient = ApiConfig.preferences!!
                val markerPrefs = markerClient.context.getSharedPreferences(markerClient.context.getString(R.string.pref_name), Context.MODE_PRIVATE)
                AppPreferences.sharedPreferences = markerPrefs
                // Only the hash of the most recent title is kept: if titles A, A arrive, the
                // second is dropped, but A, B, A shows all three. An unrelated title with an equal
                // hashCode is also dropped.
                if (markerPrefs.getInt(markerClient.context.getString(R.string.pref_key_push_marker), 0) == msgtitle.hashCode()) {
                    return
                }
                // The marker is written before the permission check below, so a message that
                // arrives while notifications are off still becomes the last-seen title.
                val editor = AppPreferences.sharedPreferences!!.edit()
                editor.putInt(ApiConfig.preferences!!.context.getString(R.string.pref_key_push_marker), msgtitle.hashCode())
                editor.apply()

                val mPushBean = parsePushBean(data)
                if (!NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
                    return
                }
                showNotification(mPushBean)
            }
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The token is requested again and the result is handed to TokenLogger.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e(TAG, "onNewToken: $token")

        // The token argument is only logged; the listener receives the token from a fresh request.
        val onCompleteListener = TokenLogger()
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            onCompleteListener
        );
    }

    fun showNotification(mPushBean: PushBean) {
        val requestCode: Int
        val intent: Intent
        val pendingIntent: PendingIntent?
        val nBuilder: NotificationCompat.Builder
        val mNManager: NotificationManager

        // The same title gives the same requestCode, which is also the notification id in the
        // notify call. A repeat therefore replaces the earlier notification, and
        // FLAG_UPDATE_CURRENT refreshes its intent extras.
        requestCode = if (mPushBean.title != null) mPushBean.title.hashCode() else 0
        val bundle = Bundle()
        // The whole bean travels as a Parcelable extra under "item" for SplashActivity to read.
        bundle.putParcelable("item", mPushBean)
        intent = Intent(this, SplashActivity::class.java)
        intent.setAction(Intent.ACTION_VIEW)
        // NEW_TASK is needed because a service has no activity task; CLEAR_TASK discards the app's
        // existing task so the splash screen starts fresh.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_FORWARD_RESULT
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        intent.putExtras(bundle)

        // From Android 12 a PendingIntent must declare its mutability, so the S branch adds
        // FLAG_MUTABLE.
        pendingIntent = PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
        // No channel is given here; on Android O and above the channel id is set just before
        // posting.
        nBuilder = NotificationCompat.Builder(this)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            nBuilder.setSmallIcon(applicationInfo.icon)
        } else {
            nBuilder.setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
            nBuilder.setSmallIcon(R.drawable.app_icon_1)
        }

        /* ticker text shown when the notification first arrives */
        nBuilder.setTicker(mPushBean.title)

        /* bold content title taken from bigtitle */
        if (!TextUtils.isEmpty(mPushBean.bigtitle)) {
            val label = mPushBean.bigtitle
            if (label != null) {
                val spannableString = SpannableString(label)
                val sStyle = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(sStyle, 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                nBuilder.setContentTitle(spannableString)
            }
        }
        nBuilder.setContentText(mPushBean.title)
        /* when the user touches a notification entry, it will disappear */
        nBuilder.setAutoCancel(true)
        /* this is where you provide a pendingintent, which is basically a modified normal intent
        * that allows for some signifigant notification behavior (e.g. opening things in your app) */
        nBuilder.setContentIntent(pendingIntent)
        /* this prioritizes the delivery of our notification, allowing it to pop-up and make sounds
         * without the user needing to manually refresh/reset the activity */
        nBuilder.setPriority(Notification.PRIORITY_MAX)

        try {
            // The image checks are plain substring tests anywhere in the attachment text, so
            // "pic.jpg?x=1" counts as an image and anything containing "mp4" never does.
            if (!mPushBean.attachment.isNullOrEmpty()) {

                //顯示圖片
                if (!mPushBean.attachment!!.contains("mp4") &&
                    (
                            mPushBean.attachment!!.contains("png") ||
                            mPushBean.attachment!!.contains("gif") ||
                            mPushBean.attachment!!.contains("jpg")
                            )
                ) {
                    // load the attachment as a bitmap and wait for the result
                    val bitmap = Glide.with(this).asBitmap().load(mPushBean.attachment).submit().get()
                    // submit().get() above blocks until the download finishes, which Firebase
                    // permits because onMessageReceived runs off the main thread. A failed load
                    // throws into the catch below, and the notification is posted without a
                    // picture.
                    nBuilder.setLargeIcon(bitmap)
                    val bigPictureStyle = BigPictureStyle()
                    bigPictureStyle.bigPicture(bitmap)
                    // Clearing the large icon for the expanded view leaves only the big picture
                    // there, while the collapsed view keeps the bitmap as its large icon.
                    bigPictureStyle.bigLargeIcon(null as Bitmap?)
                    nBuilder.setStyle(bigPictureStyle)
                    nBuilder.setSubText("")
                }
            }
            else {
                // This text style applies only when the attachment is empty.
                val bigTextStyle = BigTextStyle()
                bigTextStyle.bigText(mPushBean.title)
                nBuilder.setStyle(bigTextStyle)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }


        /* default notification sound */
        nBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        nBuilder.setColor(resources.getColor(R.color.notification_icon_bg))
        if (mPushBean.title?.contains("\n") == true) {
        }
        // The builder keeps one style, so setStyle with this inbox style replaces the big-picture
        // or big-text style chosen above.
        val inboxStyle = InboxStyle()
        // Each newline-separated part of the title becomes one inbox line, e.g. "A\nB" gives two
        // lines.
        val lines = mPushBean.title?.split("\n")?.toTypedArray()
        if (lines != null) {
            for (line in lines) {
                //設定展開後的顯示訊息
                inboxStyle.addLine(line);
            }
        }
        nBuilder.setStyle(inboxStyle);

        try {
            mNManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second one, so running
                // this for every notification is harmless.
                val mChannel = NotificationChannel("plus", "plus", NotificationManager.IMPORTANCE_HIGH)
                mNManager.createNotificationChannel(mChannel)
                nBuilder.setChannelId("plus")
            }

            mNManager.notify(requestCode, nBuilder.build()) //sends our notification to our NotificationManager
            Log.d(TAG, "notification_id:$requestCode");
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "FcmIntentService"

        fun parsePushBean(data: Map<*, *>): PushBean {
            val mPushBean = PushBean()
            // Each value passes through a string template, so a missing key becomes the text
            // "null" rather than null; attachment and bigtitle are therefore non-empty when
            // absent. Only the title is trimmed, of leading and trailing characters up to the
            // space character, which covers spaces and control characters.
            mPushBean.title = "${data["title"]}".trim { it <= ' ' }
            mPushBean._title_fa = "${data["title_fa"]}"
            mPushBean.article_id = "${data["article_id"]}"
            mPushBean.publish_date = "${data["publish_date"]}"
            mPushBean.api_url = "${data["api_url"]}"
            mPushBean.url = "${data["url"]}"
            mPushBean.category_id = "${data["category_id"]}"
            mPushBean.category_name = "${data["category_name"]}"
            mPushBean.attachment = "${data["attachment"]}"
            mPushBean.push_type = "${data["push_type"]}"
            mPushBean.bigtitle = "${data["bigtitle"]}"
            return mPushBean
        }
    }
}
