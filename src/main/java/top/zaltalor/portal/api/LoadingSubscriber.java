/*
 * Base RxJava subscriber for API calls. It shows a loading popup the user cannot dismiss while a
 * request runs, and toasts errors. Subclasses override onSuccess to receive each result.
 */
package top.zaltalor.portal.api;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import rx.Subscriber;

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.NetworkUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.PortalApplication;

public abstract class LoadingSubscriber<T> extends Subscriber<T> {
    private boolean loadingDisabled = false;
    private LoadingPopupView loadingDialog;
    private Activity activity;

    public LoadingSubscriber() {
    }

    // hides the loading dialog when the request completes
    @Override
    public void onCompleted() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // shows the loading dialog when the request starts, or fails fast without network
    @Override
    public void onStart() {
        super.onStart();

        // Without network the call fails before any request. onError receives ApiException 5000,
        // whose own message is toasted, and the subscriber unsubscribes.
        if (NetworkUtils.isNetworkAvailable(PortalApplication.getInstance()) || loadingDisabled) {
            // No popup is shown without an activity (the no-argument constructor) or while the
            // activity is finishing.
            if (activity == null || activity.isFinishing() || loadingDisabled) {
                return;
            }

            // Back presses and outside touches cannot close it; only onCompleted or onError
            // dismiss it.
            loadingDialog = new XPopup.Builder(activity).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading();
            loadingDialog.bindLayout(R.layout.loading_dialog_view);
            loadingDialog.show();

        } else {
            onError(new ApiException(5000, "当前网络不可用"));
            if (!isUnsubscribed()) {
                unsubscribe();
            }
        }
    }


    public LoadingSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(T t) {
        // Each item goes to onSuccess, which does nothing unless a subclass overrides it.
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Code 500, which ApiClient uses for transport and HTTP failures, shows a generic text.
        // Other codes show the server's message, and non-ApiException errors show nothing.
        if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;

            if (ex.getCode() != 500) {
                ToastUtils.show(PortalApplication.getInstance(), ex.getErrorMessage(), 2000);
            } else {
                ToastUtils.show(PortalApplication.getInstance(), "网络错误", 2000);
            }

        }

    }

}
