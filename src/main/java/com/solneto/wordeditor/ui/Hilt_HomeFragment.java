/*
 * Gives the home fragment its dependencies and a wrapped context. The first onAttach builds a
 * context wrapper around the host context, then injects the fragment through a component that is
 * created lazily, once per fragment. getContext and onGetLayoutInflater hand out the wrapper
 * instead of the raw host context, so views inflated here see it. A later attach to a different
 * activity fails the state check.
 */
package com.solneto.wordeditor.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.AppComponent;
import unnamed.FragmentComponents;
import unnamed.FragmentContextFix;

/**
 * Hilt base for HomeFragment, in the pattern of Hilt_VideoCourseFragment: injects the fragment once on
 * its first attach and wraps its context.
 */
public abstract class Hilt_HomeFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that sees it non-null also sees a fully built FragmentComponents;
     * componentLock guards the single creation.
     */
    public volatile FragmentComponents componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the locked
        // re-check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper)
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInjected is stored here and read in getContext to decide whether a null host
            // context still yields the wrapper.
            contextInjected = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null. Unless contextInjected is set, this returns
        // null as a plain fragment would, instead of building a wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag makes only the first attach inject. Reattaching the same instance keeps the
        // fields it already has.
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the activity it wraps must be the one now attaching.
        // Otherwise checkState throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a context wrapper, so views inflated for this fragment get
        // the wrapped context rather than the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
