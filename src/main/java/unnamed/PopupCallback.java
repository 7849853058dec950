/*
 * Callbacks for each stage of a BasePopupView's life, from creation and showing, through
 * scrolling, back key and keyboard height changes while shown, to the steps of dismissal; each
 * receives the popup it concerns.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 弹窗各种回调
 */
public interface PopupCallback {
    void onCreate(BasePopupView popupView);                                    //弹窗创建后不久的回调
    void onShow(BasePopupView popupView);                                      //弹窗显示时的回调
    void onScrolling(BasePopupView popupView ,int curIndex, float curChange, boolean isNext);   //弹窗滚动时的回调
    boolean onBackPressed(BasePopupView popupView);                            //回退键监听
    void onDismiss(BasePopupView popupView);                                   //弹窗被关闭时的回调
    void onBeforeShow(BasePopupView popupView);                                //弹窗显示之前的回调
    void onKeyboardHeightChanged(BasePopupView popupView ,int height);                                      //键盘高度监听
    void onBeforeDismiss(BasePopupView popupView);                             //弹窗执行关闭动画前的回调
    void onAfterDismiss(BasePopupView popupView);                              //弹窗关闭之后的回调
}
