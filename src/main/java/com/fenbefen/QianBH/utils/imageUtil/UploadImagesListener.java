/*
 * Receives a map of string results on success, or a failure message.
 */
package com.fenbefen.QianBH.utils.imageUtil;

import java.util.Map;

public interface UploadImagesListener {
    void uploadImageFail(String msg);

    void uploadImageSuc(Map<String, String> stringMap);
}
