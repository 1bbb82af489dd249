package com.torvato.biusta.api.imageupload;

/**
 * Reply to an image upload. errorCode is text that callers parse to an int; data holds the
 * address of the stored image.
 */
public class ImageUploadResponse {

    private boolean error;
    private String errorCode;
    private ImageUploadResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public ImageUploadResponseData getData() {
        return data;
    }
}
