package com.example.boxapp_7;

import com.example.iptvsdk.IptvApplication;

/**
 * The app's Application: the SDK's IptvApplication with this app's package, version and flavour,
 * as a box (not mobile) app. Android needs the no-argument constructor.
 */
public class App extends IptvApplication {

    public App() {
        super("com.example.boxapp_7", "1.0", "box", false);
    }
}
