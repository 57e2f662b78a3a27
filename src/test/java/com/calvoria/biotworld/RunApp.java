package com.calvoria.biotworld;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs LaunchApp under Robolectric, the app's host here, in a JVM of its own that it
 * ends when the app has shown its screens (Volley's and Robolectric's threads would keep it up).
 */
public class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
