/*
 * Names file kinds in two forms: extension strings, where the document ones carry a leading dot
 * and the image ones do not, and data-URI prefixes ending in "base64,". A prefix is completed by
 * appending Base64 text, so MIME_TYPE_PDF followed by the encoded bytes reads
 * "data:application/pdf;base64,<encoded bytes>". An extension cut from a file name must keep its
 * dot to match FILE_PDF but lose it to match IMAGE_PNG.
 */
package com.fenbefen.QianBH.constant;

public class FileType {

    /**
     * pdf文件
     */
    public static final String FILE_PDF = ".pdf";

    /**
     * word
     */
    public static final String FILE_DOC = ".doc";

    /**
     * word07
     */
    public static final String FILE_DOCX = ".docx";

    /**
     * 二进制图片bmp
     */
    public static final String IMAGE_BMP = "bmp";

    /**
     * 二进制图片jpeg
     */
    public static final String IMAGE_JPEG = "jpeg";

    /**
     * 二进制图片jpg
     */
    public static final String IMAGE_JPG = "jpg";

    /**
     * 二进制图片png
     */
    public static final String IMAGE_PNG = "png";

    /**
     * pdf的转换格式
     */
    public static final String MIME_TYPE_PDF = "data:application/pdf;base64,";

    /**
     * 二进制流
     */
    public static final String MIME_TYPE_STREAM = "data:application/octet-stream;base64,";

    /**
     * 图片的类型
     */
    public static final String MIME_TYPE_JPG = "data:image/jpeg;base64,";

    /**
     * 图片的类型
     */
    public static final String MIME_TYPE_BMP = "data:image/bmp;base64,";

    /**
     * 图片的类型
     */
    public static final String MIME_TYPE_PNG = "data:image/png;base64,";

    /**
     * word文档
     */
    public static final String MIME_TYPE_DOC = "data:application/msword;base64,";

    /**
     * word文档07
     */
    public static final String MIME_TYPE_DOCX = "data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;base64,";
}
