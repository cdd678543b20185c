package com.sydenor.entity.uploadheadimg;

import java.util.List;

/**
 * Result of the multipart user/uploadHeadImg: the addresses of the uploaded images, in order.
 */
public class UploadImageEntity {
    public List<String> headImg;

    public List<String> getHeadImg() {
        return headImg;
    }
}
