/*
 * Keeps a persistent queue of event names and sends them one at a time as HTTP requests to VK,
 * each tagged with the advertising ID. After every change the queue is saved as a JSON array in
 * SharedPreferences, so unsent events survive restarts and are reloaded in init. proceedNextEvent
 * drives everything: it moves to the main thread, takes a lock so only one request is in flight,
 * and sends the newest queued event. On success it removes that event and schedules itself again.
 * A failed event stays queued until a new event arrives or the network receiver reports
 * connectivity.
 */
package com.melrono.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.TrafficStats
import android.os.Looper

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

import org.json.JSONArray

import timber.log.Timber

class VkontakteEventDispather(private val context: Context, private val adId: String) {

    companion object {
        const val PREFERENCES_KEY = "vkontakte_queue"
    }

    // Resumes sending queued events once the device is back online.
    private inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val conman: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo: NetworkInfo? = conman.activeNetworkInfo
            if (netInfo != null && netInfo.isConnected) {
                proceedNextEvent()
            }
        }
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences("vkontakte_event_queue", Context.MODE_PRIVATE)

    private var eventQueue: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    private var eventProcessing: ReentrantLock = ReentrantLock()

    init {
        // A missing entry defaults to an empty JSON array, so a first run starts with no events.
        val queueJson = preferences.getString(PREFERENCES_KEY, "[]")
        val jArray = JSONArray(queueJson)

        val list = ArrayList<String>()
        for (i in 0 until jArray.length()) {
            list.add(jArray.getString(i))
        }
        eventQueue = CopyOnWriteArrayList(list)

        // Starts sending events left over from an earlier run.
        proceedNextEvent()

        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Retries the queue whenever connectivity returns, covering sends that failed while
        // offline.
        this.context.registerReceiver(NetworkChangeReceiver(), filter)
    }

    /**
     * The whole list is rewritten on each call; apply writes it asynchronously.
     */
    private fun saveEventQueue() {
        preferences
            .edit()
            .putString(PREFERENCES_KEY, JSONArray(eventQueue).toString())
            .apply()
    }

    fun addEvent(event: String) {
        eventQueue.add(event)
        saveEventQueue()
        proceedNextEvent()
    }

    private fun proceedNextEvent() {
        // All queue work is moved to the main thread, so tryLock and the unlock in doFinally
        // happen on the same thread, as ReentrantLock requires.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AndroidSchedulers.mainThread().scheduleDirect { proceedNextEvent() }
            return
        }
        // The isHeldByCurrentThread check stops a main-thread call from starting a second send
        // while one is in flight, since tryLock alone succeeds for the thread that already holds
        // the lock.
        if (!eventProcessing.isHeldByCurrentThread && eventProcessing.tryLock()) {
            // Takes the last item, the most recently added event, not the oldest.
            val nextEvent = if (eventQueue.size > 0) eventQueue[eventQueue.size - 1] else null
            if (nextEvent == null) {
                eventProcessing.unlock()
            } else {
                sendEvent(nextEvent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // Runs after the subscriber's callback. That is why the success path
                        // reposts proceedNextEvent through scheduleDirect instead of calling it
                        // directly: a direct call would still find the lock held.
                        eventProcessing.unlock()
                    }
                    .subscribe(
                        {
                            Timber.d("Vkontakte event tracked: $nextEvent")
                            // Only a successful send removes the event. On error it stays queued
                            // and is retried on the next addEvent or connectivity change.
                            eventQueue.remove(nextEvent)
                            saveEventQueue()
                            AndroidSchedulers.mainThread().scheduleDirect { proceedNextEvent() }
                        },
                        { Timber.w("Vkontakte event tracked failed: $nextEvent") }
                    )
            }
        }
    }

    private fun sendEvent(event: String): Completable {
        return Completable
            .fromAction {
                // Tags socket traffic from this worker thread so TrafficStats can attribute it.
                TrafficStats.setThreadStatsTag(2000)
                val connection =
                    URL("https://vk.com/rtrg?p=VK_PIXEL_ID_PLACEHOLDER&event=$event&device_id=$adId")
                        .openConnection() as HttpURLConnection

                try {
                    // Reading responseCode performs the request. Any status other than 200 becomes
                    // an error, so the event stays in the queue.
                    if (connection.responseCode != 200)
                        throw IllegalStateException("Unexpected response code: ${connection.responseCode}")
                } finally {
                    // Releases the connection whether the request succeeded or threw.
                    connection.disconnect()
                }
            }
            .subscribeOn(Schedulers.computation())
    }

}
