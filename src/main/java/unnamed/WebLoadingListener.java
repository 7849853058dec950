/*
 * Every method has an empty default body, so an implementation overrides only the page-loading
 * events it needs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Page-loading callbacks of JLWebView; implement only the ones needed.
 */
public interface WebLoadingListener {
    default void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    /**
     * Unlike WebViewClient's onPageFinished, this also passes the page title.
     */
    default void onPageFinished(WebView view, String url, String title) {
    }

    default void onPageCommitVisible(WebView view, String url) {
    }

    default void onProgressChanged(WebView view, int newProgress) {
    }

    default void onReceivedTitle(WebView view, String title) {
    }

    default void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    default void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    /**
     * Carries both the previous and the new URL, so an implementation need not track the last URL
     * itself.
     */
    default void onUrlChanged(WebView view, String oldUrl, String newUrl) {
    }
}
