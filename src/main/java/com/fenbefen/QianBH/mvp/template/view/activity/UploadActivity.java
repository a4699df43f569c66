/*
 * Uploads one local file in parts of up to 5 MB and returns the server's file id to the caller.
 * initView measures the file and computes the part count, and startThread then runs MyThread on a
 * pool. MyThread builds the JSON for currentPartNumber, waits two seconds, and posts it to
 * MyHandler, which sends it with UploadUtil. On success MyHandler either advances to the next part
 * or returns RESULT_OK with fileId, so parts go one at a time and each waits for the previous one
 * to succeed.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.utils.Base64Utils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadActivity extends BaseActivity {
    MyHandler handler;
    private int fileType,partSize,partMaxNumber;
    boolean isRun = true;
    private int currentPartNumber = 1;
    /**
     * context must be an Activity because of the cast. The caller receives the result under
     * request code 1011, with the id in the extra named fileId.
     */
    public static void start(Context context, String localFilePath, int fileType){
        Intent intent = new Intent(context,UploadActivity.class);
        intent.putExtra("localFilePath",localFilePath);
        intent.putExtra("fileType",fileType);
        ((Activity) context).startActivityForResult(intent,1011);
    }
    private long fileSize;
    String localFilePath;
    ExecutorService fixedThreadPool;
    MyThread fileThread;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        localFilePath = getIntent().getStringExtra("localFilePath");
        fileType = getIntent().getIntExtra("fileType",0);
        // With no path or no such file, the activity stays open and nothing is uploaded.
        if (TextUtils.isEmpty(localFilePath)){
            return;
        }
        File file = new File(localFilePath);
        if (!file.exists()) {
            return;
        }
        fileSize=file.length();
        // 5 MB per part
        partSize = 5242880;
        // Ceiling division. A 12,000,000-byte file gives 2 full parts plus a remainder, so 3.
        // Exactly 10,485,760 bytes gives 2, and an empty file gives 0.
        partMaxNumber =(int) (fileSize % partSize == 0 ? fileSize / partSize : fileSize / partSize + 1);
        showProgress();
        startThread();
    }

    /**
     * Each of the handler, MyThread and the pool is created once on first use, and the same
     * Runnable is submitted again for every later part.
     */
    private void startThread(){
        if (handler==null){
            handler = new MyHandler(this);
        }
        if (fileThread==null){
            fileThread = new MyThread();
        }
        if (fixedThreadPool==null){
            fixedThreadPool = Executors.newFixedThreadPool(2);
        }
        fixedThreadPool.execute(fileThread);
    }

    /**
     * Runs as a plain Runnable on a pool thread, so the file reading and Base64 work in createJson
     * stay off the thread the handler was created on.
     */
    public class MyThread extends Thread{
        @Override
        public void run() {
            super.run();
            try {
                if (isRun){
                    String message = createJson();
                    // Adds two seconds before each part, so n parts take at least 2n seconds.
                    Thread.sleep(2000);
                    handler.obtainMessage(1,message).sendToTarget();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static with a weak reference so a pending message does not keep a closed activity alive. It
     * also receives the upload callbacks.
     */
    public static class MyHandler extends Handler implements UploadPartListener{
        WeakReference<UploadActivity> mActivityReference;

        public MyHandler(UploadActivity activity) {
            mActivityReference = new WeakReference<UploadActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final Activity activity = mActivityReference.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 1){
                // The part is sent only when a token and non-empty JSON exist. Otherwise no upload
                // callback arrives and the progress stays shown.
                if (!TextUtils.isEmpty(Contact.CONSTANT_VALUE.TOKEN)&&
                        !TextUtils.isEmpty(msg.obj.toString())){

                    UploadUtil.uploadPartFile(msg.obj.toString(), Contact.CONSTANT_VALUE.TOKEN,this);
                }
            }
        }
        @Override
        public void uploadPartSuc(UploadPartBean uploadPartBean) {
            LogUtil.LogDebug("uploadPartSuc  currentPartNumber="+mActivityReference.get().currentPartNumber+",partMaxNumber="+
            mActivityReference.get().partMaxNumber);
            // For 3 parts, success of part 1 moves to 2, part 2 moves to 3, and part 3 finishes.
            // With 0 parts, the first success finishes.
            if (mActivityReference.get().currentPartNumber<mActivityReference.get().partMaxNumber){
                mActivityReference.get().currentPartNumber++;
                mActivityReference.get().startThread();

            }else {
                mActivityReference.get().dismissProgress();
                Intent intent = new Intent();
                intent.putExtra("fileId",uploadPartBean.getFileID());
                mActivityReference.get().setResult(RESULT_OK,intent);
                mActivityReference.get().finish();
            }
        }

        @Override
        public void OnFail(String message) {
            // A failure ends the chain with no retry. The activity stays open and the message is
            // shown.
            mActivityReference.get().dismissProgress();
            Utils.ToastShow(mActivityReference.get(),message);
        }
    }


    private String createJson() {
        LogUtil.LogDebug("createJson");
        // Takes the text after the last "/" up to the last "." of the name, or to the end when the
        // name has no extension.
        String baseName = localFilePath.substring(localFilePath.lastIndexOf("/")+1);
        // For example, /sdcard/docs/report.v2.pdf gives report.v2, and /sdcard/docs/notes gives
        // notes.
        String fileName = baseName.lastIndexOf(".") >= 0 ? baseName.substring(0, baseName.lastIndexOf(".")) : baseName;
        String filePath = "";
        // A file no larger than one part is sent whole. A larger file gets a path from
        // FileUtils.writeToCache for part currentPartNumber of partMaxNumber.
        if (fileSize<=partSize){
            filePath = localFilePath;
        }else {
            filePath = FileUtils.writeToCache(localFilePath, currentPartNumber, partMaxNumber);
        }
        File partFile = new File(filePath);
        // The MD5 covers the whole original file, so every part carries the same mD5.
        String mD5 = MD5Utils.getFileMD5(localFilePath);
        Map<String, Object> map = new HashMap<>();
        // This is the length of the file actually sent, which for a last part can be smaller than
        // the 5 MB field.
        map.put("partSize", partFile.length());
        map.put("partNumber", currentPartNumber);
        map.put("totalSize", fileSize);
        map.put("totalPart", partMaxNumber);
        map.put("mD5", mD5);
        map.put("fileType", fileType);
        map.put("displayName", "init_file");
        map.put("fileName", fileName);
        // The bytes travel inline as Base64, about four thirds of the part's size.
        String passbuffer = Base64Utils.fileToBase64(new File(filePath));
        map.put("fileBase64",passbuffer);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_upload;
    }
}
