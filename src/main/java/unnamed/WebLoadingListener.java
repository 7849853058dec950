package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Page-loading callbacks of JLWebView; implement only the ones needed. Some come under two names
 * (both are called).
 */
public interface WebLoadingListener {
    default void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    default void onPageFinished(WebView view, String url, String title) {
    }

    default void onPageFinished(WebView view, String url) {
    }

    default void onPageCommitVisible(WebView view, String url) {
    }

    default void onProgressChanged(WebView view, int newProgress) {
    }

    default void onLoadProgress(WebView view, int newProgress) {
    }

    default void onReceivedTitle(WebView view, String title) {
    }

    default void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    default void onPageError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    default void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    default void onPageHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    default void onUrlChanged(WebView view, String oldUrl, String newUrl) {
    }
}
