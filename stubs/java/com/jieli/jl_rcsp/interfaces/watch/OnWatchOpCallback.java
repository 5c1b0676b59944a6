// Stand-in for the JieLi RCSP SDK's watch operation callback (com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback);
// the vendor AAR is served by no registry. Written from the app's implementations.
package com.jieli.jl_rcsp.interfaces.watch;

import com.jieli.jl_rcsp.model.base.BaseError;

public interface OnWatchOpCallback<T> {
    void onSuccess(T result);

    void onFailed(BaseError error);
}
