/*
 * Injects the video player screen from the component the application holds. This runs once, at the
 * start of onCreate, before BaseActivity takes over.
 */
package com.solneto.wordeditor.ui;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.AppComponent;

/**
 * Hilt base for PlayVideoActivity: injects the activity once, before its onCreate runs.
 */
public abstract class Hilt_PlayVideoActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The application must implement GeneratedComponentManager for this cast to succeed.
        return ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Running before super.onCreate gives the superclass and its callbacks injected fields. A
        // repeat onCreate skips injection because of the flag.
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectPlayVideoActivity((PlayVideoActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
