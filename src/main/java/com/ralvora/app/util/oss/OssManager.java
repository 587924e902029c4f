/*
 * Uploads local files to object storage through a single shared manager. init must run before
 * upLoadImage: it stores the result callback and builds the OSS client. The client's endpoint and
 * credential-service address come from the system property when it is set, or from fixed defaults
 * otherwise. upLoadImage sends an asynchronous put of one local file under the given object key
 * and logs progress. On completion it hands the callback either the object's public URL or the
 * service's raw error message. The callback is read only when an upload finishes, so calling init
 * again redirects results of uploads still in flight.
 */
package com.ralvora.app.util.oss;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ralvora.app.di.module.HttpModule;

public class OssManager {

    private OSS oss;
    private UpLoadCallback mUpLoadCallback;
    public static String objectKey ;

    /**
     * Holder class: the singleton is created once, the first time getInstance loads this class.
     */
    private static class OssInstance {
        private static final OssManager instance = new OssManager();
    }

    public static OssManager getInstance() {
        return OssManager.OssInstance.instance;
    }

    private OssManager() {

    }

    /**
     * Each call builds a new client and replaces the callback. It returns the singleton so calls
     * chain, as in getInstance().init(ctx, cb).upLoadImage(key, path).
     */
    public OssManager init(Context context,UpLoadCallback callback) {

        mUpLoadCallback = callback;

        // 鉴权服务地址
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(base() == null ? "https://wa.app-host.example/config/oss_info" : base() + "config/oss_info");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        //endPoint:域名
        oss = new OSSClient(context, base() == null ? "oss-cn-hangzhou.aliyuncs.com" : base(), credentialProvider);

        return OssInstance.instance;
    }

    /**
     * Requires init first; otherwise oss is null and the call throws NullPointerException. object
     * is the key inside the fixed bucket, and uploadFilePath is a local file path.
     */
    public void upLoadImage(String object, String uploadFilePath) {
        PutObjectRequest put = new PutObjectRequest("demo-bucket", object, uploadFilePath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // 异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // With a base set, the URL is path-style: base "B/" and key "a.png" give "B/" +
                // bucket + "/a.png". Without one, it is the bucket-as-subdomain form on the
                // default endpoint.
                if (mUpLoadCallback != null){
                    mUpLoadCallback.loadSuccess(base() == null ? "https://" + "demo-bucket" + "." + "oss-cn-hangzhou.aliyuncs.com" + "/" + object : base() + "demo-bucket/" + object);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (mUpLoadCallback != null){
                    // A purely client-side failure has no serviceException, so loadFail then
                    // receives an empty string rather than null.
                    String ServiceExceptionMsg = serviceException ==null ?"":serviceException.getRawMessage();
                    mUpLoadCallback.loadFail(ServiceExceptionMsg);
                }
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /** The stand-in's http://HOST:PORT/ when the system property ralvora.api.base is set (path-style bucket URLs); null otherwise. */
    private static String base() {
        // The property is read on every call, so a change between init and an upload's completion
        // changes only the reported URL, not the client already built.
        return System.getProperty(HttpModule.API_BASE_PROPERTY);
    }

    /**
     * Despite its parameter name, loadSuccess receives the full public URL of the uploaded object,
     * not just the key.
     */
    public interface UpLoadCallback {
        void loadSuccess(String objectKey);

        void loadFail(String error);
    }

}
