/*
 * Sends a single public platform string; nothing checks or restricts its value.
 */
package com.sydenor.entity.checkVersion;

public class CheckVersionRequest {
    public String platform;
}
