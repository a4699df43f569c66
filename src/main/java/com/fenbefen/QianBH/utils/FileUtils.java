/*
 * Reads, writes and converts files for the app on Android storage. writeToStorage and writeToDir
 * decode base64 payloads that carry a data-URI prefix. They take the file extension from the
 * prefix, refuse names that resolve outside the target folder, and return the path or an empty
 * string; raw bytes go through the same steps without prefix handling. The public listener methods
 * run this work on the RxJava io scheduler and call the listener on the main thread, treating an
 * empty path or a null bitmap as failure. Base64 and byte writes, copyFile, renameFile and
 * deleteFile post a ScanFileEvent on the default EventBus, while other methods list files through
 * MediaStore or a folder, split a file into cache parts, sum or format sizes, and fetch bitmaps
 * over HTTP.
 */
package com.fenbefen.QianBH.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.event.ScanFileEvent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.listener.UrlToBitmapListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import java.io.RandomAccessFile;
import java.io.FileOutputStream;

/**
 * 文件类
 */
public class FileUtils {


    /**
     * MIME type lists in the form getLocalFile expects: each entry becomes a condition MIME_TYPE
     * LIKE '%entry', so a list of n entries gives n conditions joined by OR. ALL holds the .doc,
     * .pdf and .docx types that PDF and WORD hold separately.
     */
    public static final String[] ALL = new String[]{
            "application/msword",
            "application/pdf",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    };

    public static final String[] PDF = new String[]{
            "application/pdf"};

    public static final String[] WORD = new String[]{
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    };

    /**
     * Image MIME types for getLocalFile; since the match is on the ending, an entry matches any
     * stored MIME type that ends with it.
     */
    public static final String[] IMAGES = new String[]{
            "image/jpeg",
            "image/jpeg",
            "image/png"
    };


    /**
     * base64转文件
     *
     * @param base64
     * @return
     */
    private static String writeToStorage(String name, String base64) {
        // A null payload gives an empty path, which the async wrappers report to the listener as a
        // failure.
        if (base64 == null) {
            return "";
        }
        // The data-URI prefix decides the extension and is removed before decoding. If no listed
        // prefix matches, suffix stays empty and the string is decoded as given. Example:
        // "data:application/pdf;base64,..." sets ".pdf" and keeps only the text after the comma.
        String suffix = "";
        //base64获取前缀，生成文件后缀
        if (base64.startsWith("data:image/png;base64,")) {
            suffix = ".png";
            base64 = base64.replace("data:image/png;base64,", "");
        } else if (base64.startsWith("data:image/jpeg;base64,")) {
            suffix = ".jpg";
            base64 = base64.replace("data:image/jpeg;base64,", "");
        } else if (base64.startsWith("data:image/bmp;base64,")) {
            suffix = ".bmp";
            base64 = base64.replace("data:image/bmp;base64,", "");
        } else if (base64.startsWith("data:application/pdf;base64,")) {
            suffix = ".pdf";
            base64 = base64.replace("data:application/pdf;base64,", "");
        } else if (base64.startsWith("data:application/msword;base64,")) {
            suffix = ".doc";
            base64 = base64.replace("data:application/msword;base64,", "");
        } else if (base64.startsWith("data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;base64,")) {
            suffix = ".docx";
            base64 = base64.replace("data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;base64,", "");
        } else if (base64.startsWith("data:application/octet-stream;base64,")) {
            base64 = base64.replace("data:application/octet-stream;base64,", "");
            // For generic binary data the extension comes from the caller's name, from its last
            // dot on, so "a.b.txt" gives ".txt". A name with no dot makes substring throw here,
            // outside the try, so the exception goes to the caller and reaches onError in the
            // Observable wrappers.
            suffix = name.substring(name.lastIndexOf("."));
        }

        try {
            byte[] bytes = Base64Utils.decode(base64);
            for (int j = 0; j < bytes.length; ++j) {
                if (bytes[j] < 0) {
                    bytes[j] += 256;
                }
            }

            // Output goes to a fixed temporary folder under FileConstant.DEFAULT_ROOT, created
            // with its parents on first use.
            String path = FileConstant.DEFAULT_ROOT;
            path += "/temporary";

            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // A name that already ends in a known extension has it replaced by the prefix's
            // extension; any other name gets the prefix's extension appended. Example:
            // "report.doc" with a PDF prefix becomes "report.pdf", and "report" also becomes
            // "report.pdf". With no prefix match the suffix is empty, so "report.doc" is saved as
            // "report".
            boolean hasEnd = hasEndSuffix(name);
            LogUtil.LogError("base64转文件 hasEnd=" + hasEnd);
            if (hasEnd) {//有后缀
                String startName = name.substring(0, name.lastIndexOf("."));
                path += File.separator + startName + suffix;
            } else {
                path += File.separator + name + suffix;//增加后缀
            }

            File localFile = new File(path);
            // The canonical-path check resolves ".." segments, so a name such as "../x" that would
            // land outside the temporary folder yields an empty path and nothing is written.
            if (!isInsideDir(dir, localFile)) {
                return "";
            }
            // Any file already at this path is removed and recreated empty, so the write below
            // starts on a zero-length file.
            if (localFile.exists()) {
                localFile.delete();
            }
            localFile.createNewFile();

            LogUtil.LogError("base64开始转文件" + localFile.length());

            BufferedRandomAccessFile buff = new BufferedRandomAccessFile(localFile, "rw");
            buff.write(bytes);
            buff.close();

            // After the write, the full path is posted as a ScanFileEvent so EventBus subscribers
            // learn of the new file.
            EventBus.getDefault().post(new ScanFileEvent(path));

            LogUtil.LogError("base64转文件 成功:" + localFile.length());

            return path;
        } catch (Exception e) {
            // Any failure in decoding, folder creation or writing is logged and turned into an
            // empty path instead of being thrown.
            LogUtil.LogError("base64转文件错误:" + e.getMessage());
            return "";
        }
    }


    /**
     * 写文件流到储存
     *
     * @param name
     * @param stream
     * @return
     */
    private static String writeStreamBytesToStorage(String name, byte[] stream) {
        // Follows the same storage steps as writeToStorage but takes raw bytes, with no prefix
        // parsing and no extension logic.
        try {

            byte[] bytes = stream;
            for (int j = 0; j < bytes.length; ++j) {
                if (bytes[j] < 0) {
                    bytes[j] += 256;
                }
            }

            String path = FileConstant.DEFAULT_ROOT;
            path += "/temporary";

            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The name is appended exactly as given, so it has to carry its own extension.
            path += File.separator + name;

            File localFile = new File(path);
            // The same containment check rejects names that resolve outside the temporary folder
            // and returns an empty path without writing.
            if (!isInsideDir(dir, localFile)) {
                return "";
            }
            if (localFile.exists()) {
                localFile.delete();
            }
            localFile.createNewFile();

            LogUtil.LogError("base64开始转文件" + localFile.length());

            BufferedRandomAccessFile buff = new BufferedRandomAccessFile(localFile, "rw");
            buff.write(bytes);
            buff.close();

            EventBus.getDefault().post(new ScanFileEvent(path));

            LogUtil.LogError("base64转文件 成功:" + localFile.length());

            return path;
        } catch (Exception e) {
            LogUtil.LogError("base64转文件错误:" + e.getMessage());
            return "";
        }
    }

    /**
     * 文件流download到本地
     *
     * @param name
     * @param str
     * @param base64ToFileListener
     */
    public static void downloadStreamBytesToFile(String name, byte[] str, Base64ToFileListener base64ToFileListener) {
        // The write runs on the RxJava io scheduler and the result is observed on the Android main
        // thread, so the listener callbacks run on the UI thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String filePath = writeStreamBytesToStorage(name, str);
                e.onNext(filePath);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // An empty path is how writeStreamBytesToStorage signals failure, so it is
                        // mapped to base64ToFileFail with a fixed message.
                        if (!TextUtils.isEmpty(s)) {
                            base64ToFileListener.base64ToFileSuc(s);
                        } else {
                            base64ToFileListener.base64ToFileFail("系统错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown out of subscribe arrive here and are passed on with
                        // their localized message.
                        base64ToFileListener.base64ToFileFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * base64转文件到指定目录
     *
     * @param dirpath
     * @param name
     * @param base64
     * @return
     */
    private static String writeToDir(String dirpath, String name, String base64) {
        // Uses the same decoding and naming rules as writeToStorage, but the target folder comes
        // from dirpath instead of the fixed temporary folder.
        LogUtil.LogError("base64转文件dirPath=" + dirpath + "，fileName=" + name);
        if (base64 == null) {
            return "";
        }
        String suffix = "";
        //base64获取前缀，生成文件后缀
        if (base64.startsWith("data:image/png;base64,")) {
            suffix = ".png";
            base64 = base64.replace("data:image/png;base64,", "");
        } else if (base64.startsWith("data:image/jpeg;base64,")) {
            suffix = ".jpg";
            base64 = base64.replace("data:image/jpeg;base64,", "");
        } else if (base64.startsWith("data:image/bmp;base64,")) {
            suffix = ".bmp";
            base64 = base64.replace("data:image/bmp;base64,", "");
        } else if (base64.startsWith("data:application/pdf;base64,")) {
            suffix = ".pdf";
            base64 = base64.replace("data:application/pdf;base64,", "");
        } else if (base64.startsWith("data:application/msword;base64,")) {
            suffix = ".doc";
            base64 = base64.replace("data:application/msword;base64,", "");
        } else if (base64.startsWith("data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;base64,")) {
            suffix = ".docx";
            base64 = base64.replace("data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;base64,", "");
        } else if (base64.startsWith("data:application/octet-stream;base64,")) {
            base64 = base64.replace("data:application/octet-stream;base64,", "");
            // As in writeToStorage, generic binary data takes its extension from the name's last
            // dot, and a name without a dot throws before the try.
            suffix = name.substring(name.lastIndexOf("."));
        }

        try {
            byte[] bytes = Base64Utils.decode(base64);
            for (int j = 0; j < bytes.length; ++j) {
                if (bytes[j] < 0) {
                    bytes[j] += 256;
                }
            }

            //判断目录是否存在
            File dir = new File(dirpath);
            // If the folder cannot be created, the failure surfaces as an exception from
            // createNewFile, which the catch turns into an empty path.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            boolean hasEnd = hasEndSuffix(name);
            LogUtil.LogError("base64转文件 hasEnd=" + hasEnd);
            String filename = "";
            // Example: dirpath "/d" and name "img.jpg" with a PNG prefix give "/d/img.png"; name
            // "img" gives the same.
            if (hasEnd) {//有后缀
                String startName = name.substring(0, name.lastIndexOf("."));
                filename = dirpath + File.separator + startName + suffix;
            } else {
                filename = dirpath + File.separator + name + suffix;//增加后缀
            }

            //判断文件是否存在
            File localFile = new File(filename);
            // The file has to resolve inside dirpath itself, so a name like "sub/../../x" returns
            // an empty path without writing.
            if (!isInsideDir(dir, localFile)) {
                return "";
            }
            if (localFile.exists()) {
                localFile.delete();
            }
            localFile.createNewFile();

            BufferedRandomAccessFile buff = new BufferedRandomAccessFile(localFile, "rw");
            buff.write(bytes);
            buff.close();

            // Unlike writeToStorage, this success log also records the chosen path.
            EventBus.getDefault().post(new ScanFileEvent(filename));

            LogUtil.LogError("base64转文件 成功: 路径=" + filename + "，文件大小=" + localFile.length());

            return filename;
        } catch (Exception e) {
            LogUtil.LogError("base64转文件错误:" + e.getMessage());
            return "";
        }
    }

    /**
     * 判断文件是否位于目录之内
     *
     * @param dir
     * @param file
     * @return
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        // Both paths are canonicalised so "." and ".." segments and symbolic links are resolved
        // before comparing. getCanonicalPath can throw IOException, which the callers' catch
        // blocks handle.
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // A separator is appended to the folder path so that a sibling such as
        // "/root/temporary2/f" does not pass as inside "/root/temporary". A file whose path equals
        // the folder's path also fails.
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * 判断字符串是否有结尾的后缀
     *
     * @param str
     * @return
     */
    private static boolean hasEndSuffix(String str) {
        // Spaces anywhere in the name are removed before matching, so "a.pdf " counts as having an
        // extension. The match is case-sensitive, so "a.PDF" does not. The result decides whether
        // the writers replace an extension or append one.
        String s = str.replace(" ", "");
        boolean hasEnd = s.endsWith(".doc") || s.endsWith(".pdf") || s.endsWith(".docx")
                || s.endsWith(".png") || s.endsWith(".jpeg") || s.endsWith(".jpg")
                || s.endsWith(".bmp");
        return hasEnd;
    }

    /**
     * 读取文件列表
     */
    public static void getLocalFile(String[] mime, Context context, ReadFileListener readFileListener) {

        Observable.create(new ObservableOnSubscribe<List<AddFileInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AddFileInfoBean>> e) throws Exception {
                List<AddFileInfoBean> list = new ArrayList<AddFileInfoBean>();

                // The query loop walks an array of content URIs; here it holds only the external
                // files collection.
                Uri[] uris = new Uri[1];

                Uri uri1 = MediaStore.Files.getContentUri("external");

                uris[0] = uri1;

                // The projection order fixes the column indexes read below: 0 is size, 1 is
                // modification time, 2 is the file path.
                String[] columns = new String[]{MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.DATE_MODIFIED,
                        MediaStore.Files.FileColumns.DATA};

                //文件类型
                String selection = "";
                // Builds one LIKE condition per MIME type joined by OR; for example, PDF gives one
                // condition and WORD gives two. The values are placed in the SQL text itself, not
                // passed as selection arguments.
                for (int i = 0; i < mime.length; i++) {
                    if (i != 0) {
                        selection = selection + " OR ";
                    }
                    selection = selection + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE '%" + mime[i] + "'";
                }

                ContentResolver resolver = context.getContentResolver();

                for (int i = 0; i < uris.length; i++) {
                    Cursor cursor = resolver.query(uris[i], columns, selection, null, null);
                    if (cursor != null) {
                        long start = System.currentTimeMillis();

                        // Reading from the last row back with moveToPrevious stores rows in the
                        // list in the reverse of the cursor's order. An empty cursor adds nothing.
                        if (cursor.moveToLast()) {
                            do {
                                //获取文件大小
                                long size = cursor.getLong(0);

                                //获取文件日期
                                String modified = cursor.getString(1);

                                //获取文件路径
                                String dataStr = cursor.getString(2);
                                // The display name is the part of the stored path after the last
                                // "/".
                                String path = dataStr.substring(dataStr.lastIndexOf("/") + 1);

                                // DATE_MODIFIED is stored in seconds, so appending "000" turns the
                                // string into milliseconds; "123" becomes "123000".
                                AddFileInfoBean bean = new AddFileInfoBean(path, size, modified + "000", false, dataStr);

                                list.add(bean);

                            } while (cursor.moveToPrevious());
                        }

                        cursor.close();

                        // Logs how many milliseconds the cursor walk took.
                        Log.e("endTime", (System.currentTimeMillis() - start) + "");

                    } else {
                        // If the resolver returns no cursor, subscribe ends without emitting, so
                        // neither readFileSuc nor readFileFail is called.
                        return;
                    }
                }

                e.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AddFileInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<AddFileInfoBean> addFileInfoBeans) {
                // Delivered on the main thread with the full list, which may be empty.
                readFileListener.readFileSuc(addFileInfoBeans);
            }

            @Override
            public void onError(Throwable e) {
                readFileListener.readFileFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * 读取文件列表
     */
    public static void getLocalFileWithPath(String path, ReadFileListener readFileListener) {
        Observable.create(new ObservableOnSubscribe<List<AddFileInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AddFileInfoBean>> e) throws Exception {
                List<AddFileInfoBean> list = new ArrayList<AddFileInfoBean>();

                // Lists only the direct entries of path, folders included, without recursion. A
                // missing path gives an empty list.
                File dir = new File(path);
                if (dir.exists()) {
                    // If path exists but is not a folder, listFiles returns null and the loop
                    // throws, which reaches readFileFail through onError.
                    File[] files = dir.listFiles();
                    for (int j = 0; j < files.length; j++) {
                        File file = files[j];
                        // File.lastModified is already in milliseconds, so unlike in getLocalFile
                        // no "000" is appended.
                        AddFileInfoBean bean = new AddFileInfoBean(file.getName(), file.length(), file.lastModified() + "", file.getAbsolutePath());
                        list.add(bean);
                    }
                }

                e.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AddFileInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<AddFileInfoBean> addFileInfoBeans) {
                readFileListener.readFileSuc(addFileInfoBeans);
            }

            @Override
            public void onError(Throwable e) {
                readFileListener.readFileFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 写入base64到本地文件
     *
     * @param base64
     * @param base64ToFileListener
     */
    public static void writeBase64ToFile(String base64, Base64ToFileListener base64ToFileListener) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The file is saved under a fixed base name in the temporary folder, with the
                // extension taken from the data prefix, so each call replaces the previous file of
                // that name and type.
                String filePath = writeToStorage("合约", base64);
                e.onNext(filePath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // An empty path from writeToStorage means failure and becomes base64ToFileFail
                // with a fixed message.
                if (!TextUtils.isEmpty(s)) {
                    base64ToFileListener.base64ToFileSuc(s);
                } else {
                    base64ToFileListener.base64ToFileFail("系统错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                base64ToFileListener.base64ToFileFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 写入base64到本地文件
     *
     * @param base64
     * @param base64ToFileListener
     */
    public static void writeBase64ToFile(String originFileName, String base64, Base64ToFileListener base64ToFileListener) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Keeps only the extension of originFileName and puts it on the fixed base name,
                // so "x.docx" gives that name plus ".docx". writeToStorage then swaps this
                // extension for the prefix's one. A name without a dot throws here and reaches
                // onError.
                String fileName = "合约" + originFileName.substring(originFileName.lastIndexOf("."));
                String filePath = writeToStorage(fileName, base64);
                e.onNext(filePath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    base64ToFileListener.base64ToFileSuc(s);
                } else {
                    base64ToFileListener.base64ToFileFail("系统错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                base64ToFileListener.base64ToFileFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 下载base64到本地文件
     *
     * @param base64
     * @param base64ToFileListener
     */
    public static void downloadBase64ToFile(String fileName, String base64, Base64ToFileListener base64ToFileListener) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The caller's name and the data prefix together decide the stored file name, as
                // described in writeToStorage.
                String filePath = writeToStorage(fileName, base64);
                e.onNext(filePath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    base64ToFileListener.base64ToFileSuc(s);
                } else {
                    base64ToFileListener.base64ToFileFail("系统错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                base64ToFileListener.base64ToFileFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 下载base64到本地文件
     *
     * @param base64
     * @param base64ToFileListener
     */
    public static void downloadBase64ToDir(String dirpath, String fileName, String base64, Base64ToFileListener base64ToFileListener) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Works like downloadBase64ToFile, except the file goes into dirpath through
                // writeToDir.
                String filePath = writeToDir(dirpath, fileName, base64);
                e.onNext(filePath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    base64ToFileListener.base64ToFileSuc(s);
                } else {
                    base64ToFileListener.base64ToFileFail("系统错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                base64ToFileListener.base64ToFileFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 拷贝文件
     *
     * @param sourceFile
     * @param targetDir
     * @return
     */
    public static String copyFile(String sourceFile, String targetDir) {
        File file = new File(sourceFile);
        // Returns null when the source does not exist.
        if (!file.exists()) {
            return null;
        }

        File dir = new File(targetDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The source's last "/" is kept and joins folder and file name, so "/a/b/c.pdf" copied
        // into "/d" gives "/d/c.pdf". A targetDir ending in "/" gives a doubled separator.
        String targetFileName = targetDir + sourceFile.substring(sourceFile.lastIndexOf("/"));

        File copy = new File(targetFileName);
        // An existing copy is deleted and recreated empty before copying.
        if (copy.exists()) {
            copy.delete();
        }

        try {
            copy.createNewFile();

            // Copies in 1024-byte blocks until read returns -1. Only count bytes of each block are
            // written, so a short last block is not padded.
            byte[] bytes = new byte[1024];
            BufferedRandomAccessFile in = new BufferedRandomAccessFile(file, "rw");
            BufferedRandomAccessFile out = new BufferedRandomAccessFile(copy, "rw");
            int count;
            while ((count = in.read(bytes)) != -1) {
                out.write(bytes, 0, count);
            }
            in.close();
            out.close();

            // Posts a scan event for the new path and returns it; any IOException is printed and
            // gives null.
            EventBus.getDefault().post(new ScanFileEvent(targetFileName));

            return targetFileName;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 分片上传：把文件均分为 partMaxNumber 片，第 partNumber 片(从 1 开始)写入缓存文件并返回其路径；失败返回 null
     */
    public static String writeToCache(String filePath, int partNumber, int partMaxNumber) {
        File file = new File(filePath);
        // Returns null for a missing file, a part count of zero or less, or a part number outside
        // 1 to partMaxNumber.
        if (!file.exists() || partMaxNumber <= 0 || partNumber < 1 || partNumber > partMaxNumber) {
            return null;
        }
        // Rounds the division up so the parts cover the whole file. A 10-byte file in 3 parts
        // gives partLength 4, parts start at 0, 4 and 8, and the last one is min(4, 10 - 8) = 2
        // bytes.
        long partLength = (file.length() + partMaxNumber - 1) / partMaxNumber;
        long start = partLength * (partNumber - 1);
        // When the file has fewer bytes than parts, later parts start at or past the end and
        // length is zero or negative. A 1-byte file in 3 parts gives part 3 a length of -1, so the
        // loop below never runs and an empty part file is still created.
        long length = Math.min(partLength, file.length() - start);
        File dir = new File(FileConstant.APP_ROOT + File.separator + "cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Part files go to a cache folder under APP_ROOT, named after the source plus ".part" and
        // the number, such as "a.pdf.part2". FileOutputStream overwrites an existing part file.
        File part = new File(dir, file.getName() + ".part" + partNumber);
        try {
            RandomAccessFile in = new RandomAccessFile(file, "r");
            FileOutputStream out = new FileOutputStream(part);
            in.seek(start);
            byte[] bytes = new byte[1024];
            long left = length;
            int count;
            // Each read is capped at the bytes this part still needs, so copying stops exactly at
            // the part boundary even though the file continues. A -1 from read ends it early at
            // end of file.
            while (left > 0 && (count = in.read(bytes, 0, (int) Math.min(bytes.length, left))) != -1) {
                out.write(bytes, 0, count);
                left -= count;
            }
            in.close();
            out.close();
            // Returns the absolute path of the part file; an IOException is printed and gives
            // null.
            return part.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 文件转base64
     *
     * @param filePath
     * @param fileToBase64Listener
     */
    public static void fileToBase64(String filePath, FileToBase64Listener fileToBase64Listener) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The name is the text after the last "/". Its lowercase ending picks the data-URI
                // prefix, matching the prefixes that writeToStorage removes.
                String name = filePath.substring(filePath.lastIndexOf("/") + 1);
                String prefix = "";
                String lowerCase = name.toLowerCase();
                if (lowerCase.endsWith(".pdf")) {
                    prefix = "data:application/pdf;base64,";
                } else if (lowerCase.endsWith(".doc")) {
                    prefix = "data:application/msword;base64,";
                } else if (lowerCase.endsWith(".docx")) {
                    prefix = "data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;base64,";
                } else if (lowerCase.endsWith("png")) {
                    prefix = "data:image/png;base64,";
                } else if (lowerCase.endsWith("jpeg") || lowerCase.endsWith("jpg")) {
                    prefix = "data:image/jpeg;base64,";
                } else if (lowerCase.endsWith("bmp")) {
                    prefix = "data:image/bmp;base64,";
                } else {
                    // For any other extension, subscribe returns without emitting, so neither
                    // fileToBase64Suc nor fileToBase64Fail is called.
                    return;
                }

                // The prefix is placed before Base64Utils' encoding of the whole file. An
                // exception there goes to fileToBase64Fail.
                e.onNext(prefix + Base64Utils.fileToBase64(new File(filePath)));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String base64) {
                fileToBase64Listener.fileToBase64Suc(base64);

            }

            @Override
            public void onError(Throwable e) {
                fileToBase64Listener.fileToBase64Fail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * 获取文件夹大小
     *
     * @param file
     * @return
     */
    public static long getFolderSize(File file) {
        // Adds file lengths through all subfolders recursively; folder entries add nothing
        // themselves.
        long size = 0;
        try {
            // For a path that is not a folder, listFiles returns null and the loop throws, so the
            // catch returns the total gathered so far, which is 0 at the top level. Any other
            // exception likewise ends that call with its partial total.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);

                } else {
                    size = size + fileList[i].length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 删除目录下所有文件
     *
     * @param sPath        要删除文件或文件夹的路径
     * @param readContinue 为true时同时删除子目录中的文件
     */
    public static void deleteFolderFile(String sPath, boolean readContinue) {
        // Only files are removed; no folder, sPath included, is deleted.
        try {
            File file = new File(sPath);
            File photo[] = file.listFiles();
            for (int i = 0; i < photo.length; i++) {
                // Files directly inside sPath are deleted whatever readContinue is.
                if (photo[i].isFile()) {
                    File photoPath = new File(photo[i].getPath());
                    LogUtil.LogDebug("photoPath -->> ", photoPath.getPath());
                    photoPath.delete();
                } else if (readContinue) {
                    File photoChildren[] = photo[i].listFiles();
                    for (int j = 0; j < photoChildren.length; j++) {
                        File file2 = new File(photoChildren[j].getPath());
                        file2.delete();
                    }
                }
            }
        } catch (Exception e) {
            // An exception, such as sPath not being a folder so that listFiles returns null, stops
            // the loop and is only printed.
            e.printStackTrace();
        }
    }


    /**
     * 运算并且显示出文件的大小
     */
    public static String ShowLongFileSize(Long size) {
        // Picks the largest 1024-based unit the size reaches (M, KB or B) and rounds to two places
        // half up. For example, 1536 gives "1.50KB", 1048576 gives "1.00M" and 500 gives
        // "500.00B".
        if (size >= 1024 * 1024) {
            float size1 = size / (1024f * 1024f);
            // BigDecimal is built from the float, so the shown value carries float precision
            // before rounding.
            return new BigDecimal(size1).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "M";
        } else if (size >= 1024) {
            float size1 = size / 1024f;
            return new BigDecimal(size1).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "KB";
        } else {
            float size1 = size;
            return new BigDecimal(size1).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "B";
        }
    }

    /**
     * 判断文件是否为图片文件
     *
     * @param path
     * @return
     */
    public static boolean checkIsImageFile(String path) {
        // The text after the last dot, lowercased, is compared with five image extensions, so
        // "/a/B.PNG" gives "png" and true. With no dot the whole lowercased path is compared.
        String suffix = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
        if (suffix.equals("jpg") || suffix.equals("png") || suffix.equals("gif")
                || suffix.equals("jpeg") || suffix.equals("bmp")) {
            return true;
        }
        return false;
    }

    /**
     * 重命名文件
     *
     * @param file
     * @param newName
     * @return
     */
    public static String renameFile(String file, String newName) {
        File file1 = new File(file);
        // The new path keeps the folder up to and including the last "/" and the old extension, so
        // "/a/old.pdf" with "new" gives "/a/new.pdf". A path without a dot makes substring throw.
        String path = file.substring(0, file.lastIndexOf("/") + 1);
        String newFile = path + newName + file.substring(file.lastIndexOf("."));

        LogUtil.LogDebug("renameFile  新文件路径：" + newFile);

        if (file1.renameTo(new File(newFile))) {
            deleteFile(file);
            // Posts a scan event for the whole APP_ROOT instead of the new path. A failed renameTo
            // returns null.
            EventBus.getDefault().post(new ScanFileEvent(FileConstant.APP_ROOT));
            return newFile;
        } else {
            return null;
        }
    }

    /**
     * 删除文件
     *
     * @param file
     */
    public static boolean deleteFile(String file) {
        // Returns false for a missing file or a failed delete. A scan event for APP_ROOT is posted
        // only when the delete succeeds.
        File file1 = new File(file);
        if (file1.exists()) {
            boolean delete = file1.delete();
            if (delete) {
                EventBus.getDefault().post(new ScanFileEvent(FileConstant.APP_ROOT));
            }
            return delete;
        } else {
            return false;
        }
    }

    //下载图片
    public static Bitmap getBitmapByUrl(String urlStr) {
        // A blocking network call. Android forbids network access on the main thread, so this must
        // run on a worker thread, as the listener version below does.
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode. Any exception is logged and
            // also leaves the result null.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.LogError("getBitmapByUrl erroe=" + e.getLocalizedMessage());
        }
        return bitmap;
    }


    /**
     * Runs the blocking download on the io scheduler and, on the main thread, maps a null bitmap
     * from a network error or undecodable data to urlToBitmapFail with a fixed message.
     */
    public static void getBitmapByUrl(String url, UrlToBitmapListener urlToBitmapListener) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                e.onNext(getBitmapByUrl(url));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bitmap bitmap) {
                if (bitmap != null) {
                    urlToBitmapListener.urlToBitmapSuc(bitmap);
                } else {
                    urlToBitmapListener.urlToBitmapFail("系统错误");
                }
            }

            @Override

            public void onError(Throwable e) {
                urlToBitmapListener.urlToBitmapFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public static InputStream baseToInputStream(String base64) {
        // Removes the first matching known data-URI prefix. If none matches, base stays empty and
        // the given text itself is never decoded. A null argument throws at startsWith before the
        // try.
        String base = "";
        //去掉base64前缀
        if (base64.startsWith("data:image/png;base64,")) {
            base = base64.replace("data:image/png;base64,", "");
        } else if (base64.startsWith("data:image/jpeg;base64,")) {
            base = base64.replace("data:image/jpeg;base64,", "");
        } else if (base64.startsWith("data:image/bmp;base64,")) {
            base = base64.replace("data:image/bmp;base64,", "");
        } else if (base64.startsWith("data:application/pdf;base64,")) {
            base = base64.replace("data:application/pdf;base64,", "");
        } else if (base64.startsWith("data:application/msword;base64,")) {
            base = base64.replace("data:application/msword;base64,", "");
        } else if (base64.startsWith("data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;base64,")) {
            base = base64.replace("data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;base64,", "");
        } else if (base64.startsWith("data:application/octet-stream;base64,")) {
            base = base64.replace("data:application/octet-stream;base64,", "");
        }
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            // If decoding throws, the exception is ignored and null is returned, so callers must
            // check the result for null.
            byteArrayInputStream = new ByteArrayInputStream(Base64Utils.decode(base));
        } catch (Exception e) {
        }
        return byteArrayInputStream;
    }


}
