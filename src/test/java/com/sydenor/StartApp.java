package com.sydenor;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command (README): runs the app under Robolectric from its launcher screen against the replacement server,
 * and writes a screenshot of each tab under target/screenshots.
 */
public class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartAppTest.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.out.println(result.wasSuccessful() ? "app started OK: target/screenshots/tab-*.png" : "app did not start");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
