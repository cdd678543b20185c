/*
 * Holds a version-check result: text content, downUrl, an int force value and a version string.
 * Each is readable and writable directly or through its accessor.
 */
package com.sydenor.entity.checkVersion;

public class CheckVersionEntity {

    public String content;
    public String downUrl;
    /**
     * Defaults to 0 when never set; the shown code gives no meaning to any value.
     */
    public int force;
    public String version;

    public String getContent() {
        return content;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public int getForce() {
        return force;
    }

    public String getVersion() {
        return version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
