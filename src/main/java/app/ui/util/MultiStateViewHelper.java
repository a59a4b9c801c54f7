/*
 * Configures the empty, loading and error pages of a MultiStateView: their day or night icons and
 * colours, messages, back and retry buttons, status bar spacers and the loading animation. Each
 * method looks up the page view for a state, then its children by id, and skips any that is
 * absent, so layouts lacking some children still work. switchViewState and showLoadingWithDelay
 * tie a state change to the Lottie loading animation, starting it when the loading page appears
 * and cancelling it otherwise. The theme methods share the same colour pair: grey text on white in
 * day mode, lighter grey on a dark background at night.
 */
package app.ui.util;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.kennyc.view.MultiStateView;
import com.ch.medicine.R;

import app.dialog.NavigationBarUtils;

public class MultiStateViewHelper {
    /**
     * Day mode uses the black back arrow and the day icon; night mode uses the white arrow and the
     * night icon, with the same colour pair as the other pages.
     */
    public static void setEmptyTheme(MultiStateView multiStateView, boolean isDayMode) {
        if (multiStateView != null) {
            //空白页面
            View emptyResView = multiStateView.getView(MultiStateView.ViewState.EMPTY);
            if (emptyResView != null) {
                ImageView ivBackBtn = emptyResView.findViewById(R.id.ivBackBtn);
                ImageView ivIcon = emptyResView.findViewById(R.id.ivIcon);
                TextView tvMsg = emptyResView.findViewById(R.id.tvMsg);

                if (ivBackBtn != null) {
                    ivBackBtn.setImageResource(isDayMode ? R.drawable.fanhui_black : R.drawable.fanhui_white);
                }

                if (ivIcon != null) {
                    ivIcon.setImageResource(isDayMode ? R.drawable.empty_icon_day : R.drawable.empty_icon_night);
                }

                if (tvMsg != null) {
                    tvMsg.setTextColor(Color.parseColor(isDayMode ? "#686868" : "#9C9C9C"));
                }
                // The background goes on the page root so the whole empty page, not only its
                // children, follows the theme.
                emptyResView.setBackgroundColor(isDayMode ? Color.WHITE : Color.parseColor("#2D2D2D"));
            }
        }
    }


    /**
     * The string is resolved from the view's own context, and the text is then set through
     * setEmptyText.
     */
    public static void showEmptyMessageRes(MultiStateView multiStateView, @StringRes int emptyRes) {
        if (multiStateView != null && multiStateView.getContext()!=null) {
            String text = multiStateView.getContext().getString(emptyRes);
            setEmptyText(multiStateView, text);
        }
    }

    /**
     * 设置加载框是否显示动画
     *
     * @param multiStateView MultiStateView
     * @param animating      是否播放动画
     */
    public static void setLoadingAnimating(MultiStateView multiStateView, boolean animating) {
        if (multiStateView != null) {
            View loadingView = multiStateView.getView(MultiStateView.ViewState.LOADING);
            if (loadingView != null) {
                LottieAnimationView pdLoading = loadingView.findViewById(R.id.pdLoading);

                if (pdLoading != null) {
                    if (animating) {
                        // In both branches the repeat count is made infinite so the animation
                        // loops until cancelled; a running animation is resumed rather than
                        // started again.
                        if (pdLoading.isAnimating()) {
                            pdLoading.setRepeatCount(ValueAnimator.INFINITE);//无限次播放动画
                            pdLoading.resumeAnimation();
                        } else {
                            pdLoading.setRepeatCount(ValueAnimator.INFINITE);
                            pdLoading.playAnimation();
                        }
                    } else {
                        // Cancelling stops the infinite loop, so a hidden loading page does not
                        // keep animating.
                        pdLoading.cancelAnimation();
                    }
                }
            }
        }
    }

    //切换到加载中状态并延时执行runnable，返回所用的Handler
    public static Handler showLoadingWithDelay(MultiStateView multiStateView, Runnable runnable) {
        // Returns null and schedules nothing when the view is null or already loading, so a second
        // call while loading does not queue the runnable again; callers must check for null.
        if (multiStateView != null && multiStateView.getViewState() != MultiStateView.ViewState.LOADING) {
            multiStateView.setViewState(MultiStateView.ViewState.LOADING);
            setLoadingAnimating(multiStateView, true); //播放缓冲动画

            // The handler uses the calling thread's looper, so this must be called from a thread
            // with a looper, such as the main thread, and the runnable runs there 1500 ms later.
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(runnable, 1500);

            // The handler is returned so the caller can remove the pending runnable, for example
            // when the page is closed.
            return handler;
        }
        return null;
    }


    /**
     * 设置错误重试框内容及点击事件
     *
     * @param multiStateView MultiStateView
     * @param listener       点击事件
     */
    public static void setErrorRetryListener(MultiStateView multiStateView, View.OnClickListener listener) {
        // The back listener is null, so the error page's back button is hidden, and isDayMode is
        // false, so the status bar spacer keeps its layout height.
        setupErrorView(multiStateView, null, listener, false);
    }

    /**
     * MultiStateView 状态切换
     *
     * @param multiStateView MultiStateView
     * @param viewState      MultiStateView.ViewState
     */
    public static void switchViewState(MultiStateView multiStateView, MultiStateView.ViewState viewState) {
        // An unchanged state is ignored, so the animation is not restarted; moving to any other
        // state cancels it, and moving to LOADING starts it.
        if (multiStateView != null && multiStateView.getViewState() != viewState) {
            multiStateView.setViewState(viewState);
            setLoadingAnimating(multiStateView, viewState == MultiStateView.ViewState.LOADING);
        }
    }

    /**
     * 设置加载中的主题
     *
     * @param multiStateView MultiStateView
     * @param isDayMode      是否使用日间模式主题
     */
    public static void setLoadingTheme(MultiStateView multiStateView, boolean isDayMode) {
        // Applies the shared day or night icon, text colour and background to the loading page,
        // tinting its tvHint text view.
        if (multiStateView != null) {
            //加载中页面
            View loadingView = multiStateView.getView(MultiStateView.ViewState.LOADING);
            if (loadingView != null) {
                ImageView ivIcon = loadingView.findViewById(R.id.ivIcon);
                TextView tvHint = loadingView.findViewById(R.id.tvHint);


                if (ivIcon != null) {
                    ivIcon.setImageResource(isDayMode ? R.drawable.error_icon_day : R.drawable.error_icon_night);
                }

                if (tvHint != null) {
                    tvHint.setTextColor(Color.parseColor(isDayMode ? "#686868" : "#9C9C9C"));
                }

                loadingView.setBackgroundColor(isDayMode ? Color.WHITE : Color.parseColor("#2D2D2D"));
            }
        }
    }

    /**
     * 设置错误页面的主题
     *
     * @param multiStateView MultiStateView
     * @param isDayMode      是否使用日间模式主题
     */
    public static void setErrorTheme(MultiStateView multiStateView, boolean isDayMode) {
        // Does for the error page what setEmptyTheme does for the empty page, but with the error
        // icons.
        if (multiStateView != null) {
            //错误重试页面
            View errorView = multiStateView.getView(MultiStateView.ViewState.ERROR);
            if (errorView != null) {
                ImageView ivBackBtn = errorView.findViewById(R.id.ivBackBtn);
                ImageView ivIcon = errorView.findViewById(R.id.ivIcon);
                TextView tvMsg = errorView.findViewById(R.id.tvMsg);


                if (ivIcon != null) {
                    ivIcon.setImageResource(isDayMode ? R.drawable.error_icon_day : R.drawable.error_icon_night);
                }

                if (ivBackBtn != null) {
                    ivBackBtn.setImageResource(isDayMode ? R.drawable.fanhui_black : R.drawable.fanhui_white);
                }

                if (tvMsg != null) {
                    tvMsg.setTextColor(Color.parseColor(isDayMode ? "#686868" : "#9C9C9C"));
                }
                errorView.setBackgroundColor(isDayMode ? Color.WHITE : Color.parseColor("#2D2D2D"));
            }
        }
    }

    /**
     * 设置空页面显示文案
     *
     * @param multiStateView MultiStateView
     * @param msg            显示文案
     */
    public static void setEmptyText(MultiStateView multiStateView, String msg) {
        // Only the message changes; the theme and buttons are set by setEmptyTheme and
        // setupEmptyView.
        if (multiStateView != null) {
            View emptyView = multiStateView.getView(MultiStateView.ViewState.EMPTY);
            if (emptyView != null) {
                TextView tvMsg = emptyView.findViewById(R.id.tvMsg);
                if (tvMsg != null) {
                    tvMsg.setText(msg);
                }
            }
        }
    }

    public static void setupEmptyView(MultiStateView multiStateView,
                                      View.OnClickListener backOnClickListener,
                                      boolean isDayMode) {
        if (multiStateView != null) {
            View emptyView = multiStateView.getView(MultiStateView.ViewState.EMPTY);
            if (emptyView != null) {
                View ivBackBtn = emptyView.findViewById(R.id.ivBackBtn);
                if (ivBackBtn != null) {
                    // The back button is shown only when a listener is given, and passing null
                    // also clears any earlier listener.
                    ViewUtils.setVisibleOrGone(ivBackBtn, backOnClickListener != null);
                    ivBackBtn.setOnClickListener(backOnClickListener);
                }

                // The spacer is resized only in day mode; in night mode it keeps the height from
                // its layout.
                if (isDayMode) {
                    //调整状态栏占位高度
                    View emptyStatusBarView = emptyView.findViewById(R.id.emptyStatusBarView);
                    if (emptyStatusBarView != null) {
                        ViewGroup.LayoutParams layoutParams = emptyStatusBarView.getLayoutParams();
                        // The changed params are set back on the view so it lays out again at the
                        // status bar height.
                        layoutParams.height = NavigationBarUtils.getStatusBarHeight(multiStateView.getContext());
                        emptyStatusBarView.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    public static void setupErrorView(MultiStateView multiStateView,
                                      View.OnClickListener backOnClickListener,
                                      View.OnClickListener retrylOnClickListener,
                                      boolean isDayMode) {
        if (multiStateView != null) {
            View errorView = multiStateView.getView(MultiStateView.ViewState.ERROR);
            if (errorView != null) {
                View ivBackBtn = errorView.findViewById(R.id.ivBackBtn);
                // The retry button has id btn_reloading and, like the back button, is hidden and
                // loses its listener when its listener is null.
                View tvRetry = errorView.findViewById(R.id.btn_reloading);
                if (ivBackBtn != null) {
                    ViewUtils.setVisibleOrGone(ivBackBtn, backOnClickListener != null);
                    ivBackBtn.setOnClickListener(backOnClickListener);
                }

                if (tvRetry != null) {
                    ViewUtils.setVisibleOrGone(tvRetry, retrylOnClickListener != null);
                    tvRetry.setOnClickListener(retrylOnClickListener);
                }

                if (isDayMode) {
                    //调整状态栏占位高度
                    View errorStatusBarView = errorView.findViewById(R.id.errorStatusBarView);
                    if (errorStatusBarView != null) {
                        ViewGroup.LayoutParams layoutParams = errorStatusBarView.getLayoutParams();
                        layoutParams.height = NavigationBarUtils.getStatusBarHeight(multiStateView.getContext());
                        errorStatusBarView.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }
}
