/*
 * Gives React Native one host for the whole application, which builds native modules from
 * AsthmaPackage alone and runs with developer support turned off.
 */
package org.evnotia.bwhresearchapp.asthma20;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Arrays;
import java.util.List;

/**
 * Hands React Native the packages of native modules that this app registers.
 */
public class MainApplication extends Application implements ReactApplication {

    /**
     * Created once per application object, so getReactNativeHost returns this same host on every
     * call.
     */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // Developer support stays off whatever the build type.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.asList(new AsthmaPackage());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}
