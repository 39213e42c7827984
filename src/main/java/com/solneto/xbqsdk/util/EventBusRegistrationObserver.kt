/*
 * Ties a fragment's EventBus subscription to a lifecycle, registering it on create and
 * unregistering it on destroy; the isRegistered checks stop a repeated call from registering it
 * twice or unregistering it when it is not registered.
 */
package com.solneto.xbqsdk.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

internal class EventBusRegistrationObserver(private val fragment: Fragment) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        if (!EventBus.getDefault().isRegistered(fragment)) {
            EventBus.getDefault().register(fragment)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (EventBus.getDefault().isRegistered(fragment)) {
            EventBus.getDefault().unregister(fragment)
        }
    }
}
