package com.almetia.interview.user.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxJavaUtil {

    /**
     * Runs doInBackground on an IO thread, then hands its result (which may be null) to onFinish,
     * or the exception it threw to onError, on the main thread.
     */
    public static <T> void run(final OnRxAndroidListener<T> listener) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                final T result = listener.doInBackground();
                AndroidSchedulers.mainThread().scheduleDirect(() -> listener.onFinish(result));
            } catch (final Throwable e) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> listener.onError(e));
            }
        });
    }

    public interface OnRxAndroidListener<T> {
        T doInBackground() throws Exception;

        void onFinish(T result);

        void onError(Throwable e);
    }
}
