/*
 * Injects the buy screen, which extends BasePayActivity rather than BaseActivity, from the
 * component held by the application. The injected flag makes injection run once per instance, and
 * it runs before the superclass onCreate.
 */
package com.solneto.wordeditor.ui;

import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.AppComponent;

/**
 * Hilt base for BuyVipActivity: injects the activity once, before its onCreate runs.
 */
public abstract class Hilt_BuyVipActivity extends BasePayActivity implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The application must implement GeneratedComponentManager, or this cast fails.
        return ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so injected fields are set before any superclass
        // setup runs.
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectBuyVipActivity((BuyVipActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
