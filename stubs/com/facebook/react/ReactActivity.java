// Stand-in for React Native's ReactActivity: it creates the app's native modules, with no
// JavaScript engine.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.HashMap;
import java.util.Map;

public abstract class ReactActivity extends Activity {
    private final Map<String, NativeModule> modules = new HashMap<>();

    protected abstract String getMainComponentName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getMainComponentName());
        ReactApplicationContext context = new ReactApplicationContext(this);
        context.onHostResume(this);
        for (ReactPackage reactPackage :
                ((ReactApplication) getApplication()).getReactNativeHost().getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                modules.put(module.getName(), module);
            }
        }
    }

    /**
     * Looks modules up by getName() from a map filled in onCreate; React Native's ReactActivity
     * has no such method.
     */
    public NativeModule getNativeModule(String name) {
        return modules.get(name);
    }
}
