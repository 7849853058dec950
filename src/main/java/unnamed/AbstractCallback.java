package unnamed;

import android.graphics.Bitmap;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

/**
 * Runs one request with cache lookup, timeout retries and result delivery through onSuccess or
 * onError.
 */
public abstract class AbstractCallback<T> implements CachePolicy<T> {

    protected boolean executed;
    protected volatile boolean canceled;
    protected Call call;
    protected Request<T, ? extends Request> request;
    protected CacheEntity<T> cacheEntity;

    protected ResultCallback<T> responseCallback;

    protected volatile int retryTimes = 0;

    public AbstractCallback(Request<T, ? extends Request> request) {
        this.request = request;
    }

    /**
     * 切换到主线程执行
     */
    protected void runOnUiThread(Runnable runnable) {
        com.lzy.okgo.u1583.ᆜ().ᄧ().post(runnable);
    }

    /**
     * 读缓存
     */
    @Override
    @SuppressWarnings("unchecked")
    public CacheEntity<T> readCache() {
        // A missing cache key defaults to the base URL plus the URL params, and a missing mode
        // defaults to NO_CACHE.
        if (request.getCacheKey() == null) request.cacheKey(UrlUtils.createUrlFromParams(request.getBaseUrl(), request.getParams().urlParamsMap));
        if (request.getCacheMode() == null) request.cacheMode(CacheMode.NO_CACHE);
        CacheMode cacheMode = request.getCacheMode();
        if (cacheMode != CacheMode.NO_CACHE) {
            cacheEntity = (CacheEntity<T>) CacheManager.getInstance().get(request.getCacheKey());
            // Cache headers are added even when no entry was found.
            CacheHeaderUtils.addCacheHeaders(request, cacheEntity, cacheMode);
            if (cacheEntity != null && cacheEntity.checkExpire(cacheMode, request.getCacheTime(), System.currentTimeMillis())) {
                cacheEntity.setExpire(true);
            }
        }
        // Only an unexpired entry with both data and response headers is returned; otherwise the
        // field is reset to null.
        if (cacheEntity == null || cacheEntity.isExpire() || cacheEntity.getData() == null || cacheEntity.getResponseHeaders() == null) {
            cacheEntity = null;
        }
        return cacheEntity;
    }

    public synchronized Call execute() throws Throwable {
        // Single use: a second call throws. A cancel made before this point cancels the new call
        // at once.
        if (executed) throw HttpException.COMMON("Already executed!");
        executed = true;

        call = request.getRawCall();
        if (canceled) call.cancel();

        return call;
    }

    /**
     * 响应拦截，默认不拦截
     */
    public boolean interceptResponse(Call call, Response response) {
        return false;
    }

    protected void enqueueCall() {
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Only socket timeouts are retried, up to getRetryCount times. Each retry builds a
                // fresh raw call, because an OkHttp Call runs only once, and re-enqueues this same
                // callback.
                if (e instanceof SocketTimeoutException && retryTimes < request.getRetryCount()) {
                    retryTimes++;
                    AbstractCallback.this.call = request.getRawCall();
                    if (canceled) {
                        AbstractCallback.this.call.cancel();
                    } else {
                        AbstractCallback.this.call.enqueue(this);
                    }

                } else {
                    // Failures of a cancelled call are not reported.
                    if (!call.isCanceled()) {
                        com.lzy.okgo.model.u1583<T> error = com.lzy.okgo.model.u1583.ߙ(false, call, null, e);
                        onError(error);
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int responseCode = response.code();
                // A 404 or any 5xx code is an error without conversion. Every other code,
                // including other 4xx, goes to the converter.
                if (responseCode == 404 || responseCode >= 500) {
                    com.lzy.okgo.model.u1583<T> error = com.lzy.okgo.model.u1583.ߙ(false, call, response, HttpException.NET_ERROR());
                    onError(error);
                    return;
                }

                // When this returns true, neither onSuccess nor onError is called.
                if (interceptResponse(call, response)) {
                    return;
                }

                try {
                    T body = request.getConverter().convertResponse(response);
                    // The cache is written before onSuccess. A converter or cache failure is
                    // reported through onError instead.
                    saveCache(response.headers(), body);

                    com.lzy.okgo.model.u1583<T> success = com.lzy.okgo.model.u1583.ᚬ(false, body, call, response);
                    onSuccess(success);
                } catch (Throwable throwable) {
                    com.lzy.okgo.model.u1583<T> error = com.lzy.okgo.model.u1583.ߙ(false, call, response, throwable);
                    onError(error);
                }
            }
        });
    }

    /**
     * 缓存请求成功的数据。
     */
    private void saveCache(Headers headers, T data) {
        // Bitmaps are never cached. A null entry from CacheHeaderUtils removes any stored entry
        // for this key.
        if (request.getCacheMode() == CacheMode.NO_CACHE) return;
        if (data instanceof Bitmap) return;
        CacheEntity<T> entity = CacheHeaderUtils.createCacheEntity(headers, data, request.getCacheMode(), request.getCacheKey());
        if (entity == null) {
            CacheManager.getInstance().remove(request.getCacheKey());
        } else {
            CacheManager.getInstance().save(request.getCacheKey(), entity);
        }
    }
}
