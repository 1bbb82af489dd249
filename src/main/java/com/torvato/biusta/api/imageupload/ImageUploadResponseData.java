package com.torvato.biusta.api.imageupload;

/**
 * Carries only the address of the uploaded image.
 */
public class ImageUploadResponseData {

    private String url;

    public String getUrl() {
        return url;
    }
}
